// Stand-in for x3.i_2, Remote Config's listener on the realtime connection task: without an open connection
// it asks the client to retry once the backoff ends.
package x3;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class i_2 implements OnCompleteListener {
  public final f9.l_2 client;
  public final int kind;
  public final Task connectionTask;

  public i_2(f9.l_2 client, int kind, Task connectionTask) {
    this.client = client;
    this.kind = kind;
    this.connectionTask = connectionTask;
  }

  @Override
  public void onComplete(Task task) {
    if (!connectionTask.isSuccessful() || connectionTask.getResult() == null) {
      client.g();
    }
  }
}
