// Stand-in for x3.i_2, Remote Config's listener on the realtime connection task: without an open connection
// it asks the client to retry once the backoff ends.
package x3;

import com.google.android.gms.tasks.OnCompleteListener;

import v5.o_2;

public final class i_2 implements OnCompleteListener {
  public final f9.l_2 client;
  public final int kind;
  public final o_2 connectionTask;

  public i_2(f9.l_2 client, int kind, o_2 connectionTask) {
    this.client = client;
    this.kind = kind;
    this.connectionTask = connectionTask;
  }

  @Override
  public void onComplete(o_2 task) {
    if (!connectionTask.isSuccessful() || connectionTask.getResult() == null) {
      client.g();
    }
  }
}
