package app.ads;

import android.app.Activity;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.App;

import adevents.AdEvent;
import adevents.AdListener;

public final class AdStateListener implements AdListener {
    @Override
    public final void onAdEvent(AdEvent event) {
        Activity activity = App.currentActivity;
    }
}
