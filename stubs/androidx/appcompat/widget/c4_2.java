// Stand-in for Play Core's internal app-update component (shrunk into an androidx package): y provides the
// AppUpdateManager.
package androidx.appcompat.widget;

import androidx.emoji2.text.p_2;

public class c4_2 {
    public final Object y;

    public c4_2(p_2 module) {
        this.y = new a7.c_2(module.context);
    }
}
