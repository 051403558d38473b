// Stand-in for com.bumptech.glide.d_2.l, Kotlin's Result.throwOnFailure outlined under a Glide class name;
// hands on to kotlin-stdlib.
package com.bumptech.glide;

public final class d_2 {

  public static void l(Object result) {
    kotlin.ResultKt.throwOnFailure(result);
  }
}
