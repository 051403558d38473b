// Stand-in for w3.b_2, Remote Config's continuation that opens the realtime connection once the id and token
// tasks are done. No connection is opened here: it gives the id or token failure, or else a task with no
// connection (null).
package w3;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class b_2 implements Continuation {
  public final f9.l_2 client;
  public final Task idTask;
  public final Task tokenTask;
  public final int kind;

  public b_2(f9.l_2 client, Task idTask, Task tokenTask, int kind) {
    this.client = client;
    this.idTask = idTask;
    this.tokenTask = tokenTask;
    this.kind = kind;
  }

  @Override
  public Task then(Task task) {
    for (Task step : new Task[] {idTask, tokenTask}) {
      if (!step.isSuccessful()) {
        return Tasks.forException(step.getException());
      }
    }
    // Opens no connection, unlike Remote Config, which opens its realtime HTTP connection here.
    return Tasks.forResult(null);
  }
}
