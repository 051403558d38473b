/*
 * Holds the suspended state of RemoteConfigLoader.loadConfigs between resumptions. Resuming stores
 * the result, flags the top bit of label, and re-enters loadConfigs with this frame.
 */
package app.sessions;

import app.async.SuspendCallback;
import app.async.frames.SuspendFrame;

public final class RemoteConfigContinuation extends SuspendFrame {
  public RemoteConfigLoader L$0;
  public Object result;
  public int label;
  public final RemoteConfigLoader this$0;

  public RemoteConfigContinuation(RemoteConfigLoader rcl, SuspendCallback completion) {
    super(completion);
    this.this$0 = rcl;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;

    return this.this$0.loadConfigs(this);
  }
}
