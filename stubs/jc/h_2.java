// Stand-in for jc.h_2.y, Kotlin's StringsKt.indexOf(text, string, startIndex, ignoreCase); hands on to kotlin-stdlib.
package jc;

public final class h_2 {

  public static int y(String text, String other, int startIndex, boolean ignoreCase) {
    return kotlin.text.StringsKt.indexOf(text, other, startIndex, ignoreCase);
  }
}
