/*
 * Adds a fixed arity to SuspendFrame; subclasses supply create, while resuming still runs
 * SuspendFrame's invokeSuspend-then-completion chain.
 */
package app.async.frames;

import app.async.SuspendCallback;

/**
 * A suspending block of the given arity; create binds its argument to a fresh copy.
 */
public abstract class SuspendBlock extends SuspendFrame {
  public final int arity;

  public SuspendBlock(int arity, SuspendCallback completion) {
    super(completion);
    this.arity = arity;
  }

  public abstract SuspendCallback create(Object value, SuspendCallback completion);
}
