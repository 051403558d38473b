/*
 * Holds the suspended state of SettingsStore.updateValue between resumptions. Resuming stores the
 * result, flags the top bit of label, and re-enters updateValue with null for its first two
 * arguments and this frame.
 */
package app.sessions;

import app.async.SuspendCallback;
import app.async.frames.SuspendFrame;

public final class SettingsContinuation extends SuspendFrame {
  public Object result;
  public int label;
  public final SettingsStore this$0;

  public SettingsContinuation(SettingsStore settingsStore, SuspendCallback completion) {
    super(completion);
    this.this$0 = settingsStore;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;

    return this.this$0.updateValue(null, null, this);
  }
}
