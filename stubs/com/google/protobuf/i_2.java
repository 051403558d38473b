// Stand-in for com.google.protobuf.i_2, protobuf's CodedOutputStream under its shrunk name; hands each write on
// to the real CodedOutputStream a. i is the Writer that nested messages are written through.
package com.google.protobuf;

import java.io.IOException;

public final class i_2 {
  public final CodedOutputStream a;
  public Object i;

  public i_2(CodedOutputStream output) {
    this.a = output;
  }

  private interface Write {
    void run() throws IOException;
  }

  private static void io(Write write) throws j_2 {
    try {
      write.run();
    } catch (IOException e) {
      throw new j_2(e);
    }
  }

  public void V(int fieldNumber, int wireType) throws j_2 {
    io(() -> a.writeTag(fieldNumber, wireType));
  }

  public void M(byte value) throws j_2 {
    io(() -> a.write(value));
  }

  public void O(g_2 bytes) throws j_2 {
    io(() -> a.writeBytesNoTag(bytes.a));
  }

  public void P(int fieldNumber, int value) throws j_2 {
    io(() -> a.writeFixed32(fieldNumber, value));
  }

  public void R(int fieldNumber, long value) throws j_2 {
    io(() -> a.writeFixed64(fieldNumber, value));
  }

  public void T(int value) throws j_2 {
    io(() -> a.writeInt32NoTag(value));
  }

  public void W(int value) throws j_2 {
    io(() -> a.writeUInt32NoTag(value));
  }

  public void X(int fieldNumber, long value) throws j_2 {
    io(() -> a.writeUInt64(fieldNumber, value));
  }
}
