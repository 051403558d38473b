// Stand-in for w3.b_2, Remote Config's continuation that opens the realtime connection once the id and token
// tasks are done. No connection is opened here: it gives the id or token failure, or else a task with no
// connection (null).
package w3;

import com.google.android.gms.tasks.Continuation;

import v5.o_2;

public final class b_2 implements Continuation {
  public final f9.l_2 client;
  public final o_2 idTask;
  public final o_2 tokenTask;
  public final int kind;

  public b_2(f9.l_2 client, o_2 idTask, o_2 tokenTask, int kind) {
    this.client = client;
    this.idTask = idTask;
    this.tokenTask = tokenTask;
    this.kind = kind;
  }

  @Override
  public o_2 then(o_2 task) {
    for (o_2 step : new o_2[] {idTask, tokenTask}) {
      if (!step.isSuccessful()) {
        return qb.e_2.l(step.getException());
      }
    }
    return qb.e_2.m(null);
  }
}
