/*
 * Logs a failed remote config fetch as an error, taking the message as its first argument.
 */
package app.sessions;

import android.util.Log;

import app.async.SuspendCallback;
import app.async.frames.SuspendBlock;
import app.functions.BinaryFunction;
import app.lang.EmptyResult;

public final class FetchErrorLogger extends SuspendBlock implements BinaryFunction {
  public Object L$0;

  public FetchErrorLogger(SuspendCallback completion) {
    super(2, completion);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Each call builds a new instance bound to the message and runs it at once, so the block never
    // suspends and always returns EmptyResult.
    FetchErrorLogger fetchErrorLogger =
        (FetchErrorLogger) create((String) obj, (SuspendCallback) obj2);
    EmptyResult empty = EmptyResult.INSTANCE;
    fetchErrorLogger.invokeSuspend(empty);

    return empty;
  }

  @Override
  public final SuspendCallback create(Object obj, SuspendCallback completion) {
    FetchErrorLogger fetchErrorLogger = new FetchErrorLogger(completion);

    fetchErrorLogger.L$0 = obj;
    return fetchErrorLogger;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // A failure result passed in is rethrown before anything is logged.
    kotlin.ResultKt.throwOnFailure(obj);
    String str = (String) this.L$0;
    Log.e(
        "SessionConfigFetcher",
        "Error failing to fetch the remote configs: " + str);

    return EmptyResult.INSTANCE;
  }
}
