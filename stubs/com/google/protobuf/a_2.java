// Stand-in for com.google.protobuf.a_2, protobuf's AbstractMessageLite: g gives the message's serialized size.
package com.google.protobuf;

public interface a_2 {

  int g(d1_2 schema);
}
