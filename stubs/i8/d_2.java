// Stand-in for i8.d_2, Firebase Installations: d() gives the installation id and c() its auth token, each
// as a finished task; the id is made once per instance.
package i8;

import java.util.UUID;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class d_2 {
  public final String id = UUID.randomUUID().toString().replace("-", "");

  public Task d() {
    return Tasks.forResult(id);
  }

  public Task c() {
    return Tasks.forResult("token-" + id);
  }
}
