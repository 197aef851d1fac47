/*
 * Receives the app update info once the update check succeeds. It starts an update only when one
 * is available and the immediate update type is allowed. The update flow runs immediately, with
 * MainActivity as the host, using the manager and activity fixed at construction.
 */
package app.listeners;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.MainActivity;

public final class AppUpdateListener implements OnSuccessListener<Object> {
    public final AppUpdateManager appUpdateManager;
    public final MainActivity activity;

    public AppUpdateListener(AppUpdateManager appUpdateManager, MainActivity activity) {
        this.appUpdateManager = appUpdateManager;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast assumes the success value is always an AppUpdateInfo; any other type throws
        // ClassCastException.
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appUpdateManager, "$appUpdateManager");
        MainActivity mainActivity = activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // A flexible-only update, or no update at all, leaves the app untouched.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
            appUpdateManager.startUpdateFlow(appUpdateInfo, mainActivity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE));
        }
    }
}
