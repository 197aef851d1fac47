package app.listeners;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.MainActivity;

public final class AppUpdateListener implements i5.f_2 {
    public final o6.b_2 appUpdateManager;
    public final MainActivity activity;

    public AppUpdateListener(o6.b_2 appUpdateManager, MainActivity activity) {
        this.appUpdateManager = appUpdateManager;
        this.activity = activity;
    }

    @Override
    public final void d(Object obj) {
        o6.a_2 appUpdateInfo = (o6.a_2) obj;
        boolean ignored = MainActivity.J;
        o6.b_2 appUpdateManager = this.appUpdateManager;
        z8.e_2.e(appUpdateManager, "$appUpdateManager");
        MainActivity mainActivity = activity;
        z8.e_2.e(mainActivity, "this$0");
        if (appUpdateInfo.a == 2 && appUpdateInfo.a(o6.c_2.c()) != null) {
            appUpdateManager.a(appUpdateInfo, mainActivity);
        }
    }
}
