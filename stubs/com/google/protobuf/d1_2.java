// Stand-in for com.google.protobuf.d1_2, protobuf's Schema: h writes a message's fields to the writer.
package com.google.protobuf;

public interface d1_2 {

  void h(Object message, Object writer) throws j_2;
}
