// Stand-in for Play Core's AppUpdateInfo: the package and whether an update is available (1 not available, 2
// available); no update type is allowed without one.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;

    private final String packageName;
    private final int availability;

    public AppUpdateInfo(String packageName, int availability) {
        this.packageName = packageName;
        this.availability = availability;
    }

    public String packageName() {
        return packageName;
    }

    public int updateAvailability() {
        return availability;
    }

    /**
     * updateType is ignored here; the real method answers separately for flexible and immediate
     * updates.
     */
    public boolean isUpdateTypeAllowed(int updateType) {
        return availability == UPDATE_AVAILABLE;
    }
}
