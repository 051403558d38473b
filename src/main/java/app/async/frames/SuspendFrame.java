/*
 * Chains steps: resumeWith runs invokeSuspend on the incoming result and passes its return value
 * to completion, which may itself be a frame; a null completion ends the chain there.
 */
package app.async.frames;

import app.async.SuspendCallback;

/**
 * One suspended step: resuming it runs invokeSuspend and hands the result on to the caller.
 */
public abstract class SuspendFrame implements SuspendCallback {
  public final SuspendCallback completion;

  public SuspendFrame(SuspendCallback completion) {
    this.completion = completion;
  }

  public abstract Object invokeSuspend(Object result);

  @Override
  public void resumeWith(Object result) {
    Object outcome = invokeSuspend(result);
    if (completion != null) {
      completion.resumeWith(outcome);
    }
  }
}
