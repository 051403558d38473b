// Stand-in for Play Core's AppUpdateManagerFactory holder: a is the one app-update component.
package z6;

import androidx.appcompat.widget.c4_2;

public class b_2 {
    public static c4_2 a;
}
