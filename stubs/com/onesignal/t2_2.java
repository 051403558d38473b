// Stand-in for com.onesignal.t2_2, the REST client's response handler wrapping the caller's y3_2 handler.
package com.onesignal;

public final class t2_2 {
  public final u3_2 client;
  public final int kind;
  public final y3_2 handler;

  public t2_2(u3_2 client, int kind, y3_2 handler) {
    this.client = client;
    this.kind = kind;
    this.handler = handler;
  }
}
