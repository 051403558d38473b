// Stand-in for com.google.protobuf.a0_2, protobuf's Internal; a is its UTF-8 charset.
package com.google.protobuf;

import java.nio.charset.Charset;

public final class a0_2 {
  public static final Charset a = Internal.UTF_8;
}
