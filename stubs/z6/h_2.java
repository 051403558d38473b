// Stand-in for Play Core's internal app-update requests: the request-info one answers "no update available"
// for the package, the complete-update one completes with nothing to install, and the posting wrapper (kind
// 2) runs the request it wraps.
package z6;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import com.google.android.gms.tasks.TaskCompletionSource;

public class h_2 implements Runnable {
    private final int kind;
    private final TaskCompletionSource source;
    private final String packageName;
    private final h_2 inner;

    public h_2(l_2 service, TaskCompletionSource source, String packageName, TaskCompletionSource listenerSource) {
        this.kind = 0;
        this.source = source;
        this.packageName = packageName;
        this.inner = null;
    }

    public h_2(l_2 service, TaskCompletionSource source, TaskCompletionSource listenerSource, String packageName, int kind) {
        this.kind = kind;
        this.source = source;
        this.packageName = packageName;
        this.inner = null;
    }

    public h_2(a7.o_2 connection, TaskCompletionSource source, TaskCompletionSource listenerSource, h_2 inner, int kind) {
        this.kind = kind;
        this.source = source;
        this.packageName = null;
        this.inner = inner;
    }

    @Override
    public void run() {
        if (inner != null) {
            inner.run();
        } else if (kind == 0) {
            // Always reports no update, unlike Play Core, which asks the Play Store for this
            // package's update state.
            source.setResult(new AppUpdateInfo(packageName, AppUpdateInfo.UPDATE_NOT_AVAILABLE));
        } else {
            source.setResult(null);
        }
    }
}
