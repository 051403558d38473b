// Stand-in for com.google.protobuf.j_2, the IOException protobuf's writer throws (CodedOutputStream's).
package com.google.protobuf;

import java.io.IOException;

public class j_2 extends IOException {

  public j_2(Throwable cause) {
    super(cause);
  }
}
