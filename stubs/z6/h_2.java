// Stand-in for Play Core's internal app-update requests: the request-info one answers "no update available"
// for the package, the complete-update one completes with nothing to install, and the posting wrapper (kind
// 2) runs the request it wraps.
package z6;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import v5.i_2;

public class h_2 implements Runnable {
    private final int kind;
    private final i_2 source;
    private final String packageName;
    private final h_2 inner;

    public h_2(l_2 service, i_2 source, String packageName, i_2 listenerSource) {
        this.kind = 0;
        this.source = source;
        this.packageName = packageName;
        this.inner = null;
    }

    public h_2(l_2 service, i_2 source, i_2 listenerSource, String packageName, int kind) {
        this.kind = kind;
        this.source = source;
        this.packageName = packageName;
        this.inner = null;
    }

    public h_2(a7.o_2 connection, i_2 source, i_2 listenerSource, h_2 inner, int kind) {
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
            source.b(new AppUpdateInfo(packageName, AppUpdateInfo.UPDATE_NOT_AVAILABLE));
        } else {
            source.b(null);
        }
    }
}
