// Stand-in for com.google.protobuf.g_2, protobuf's ByteString under its shrunk name; a is the real ByteString.
package com.google.protobuf;

public final class g_2 {
  public final ByteString a;

  public g_2(ByteString bytes) {
    this.a = bytes;
  }
}
