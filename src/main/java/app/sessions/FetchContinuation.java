/*
 * Holds the suspended state of SessionConfigFetcher.updateConfigs between resumptions: saved
 * locals including a Mutex, the last result, and a label.
 */
package app.sessions;

import kotlinx.coroutines.sync.Mutex;

import app.async.SuspendCallback;
import app.async.frames.SuspendFrame;

public final class FetchContinuation extends SuspendFrame {
  public Object L$0;
  public Mutex L$1;
  public Object result;
  public int label;
  public final SessionConfigFetcher this$0;

  public FetchContinuation(SessionConfigFetcher sessionConfigFetcher, SuspendCallback completion) {
    super(completion);
    this.this$0 = sessionConfigFetcher;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sets the top bit of label as a flag beside the state number in the low bits, then re-enters
    // updateConfigs with this frame.
    this.label |= Integer.MIN_VALUE;

    return this.this$0.updateConfigs(this);
  }
}
