/*
 * Applies digital meter "digital02". The stored digitalMeter choice changes only when Paper's
 * "inapp" flag is true, while the digital_pro_01 event, digitalMeterApply and the digital02 image
 * are set in every case.
 */
package app.analog;

import android.os.Bundle;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.App;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R;

import io.paperdb.Paper;

public final class DigitalProTask implements Runnable {
    @Override
    public final void run() {
        // Absent "inapp" defaults to false; the value is cast to Boolean, so a stored non-Boolean
        // would throw ClassCastException here.
        Object inApp = Paper.book().read("inapp", false);
        if (((Boolean) inApp).booleanValue()) {
            Paper.book().write("digitalMeter", "digital02");
        }

        Bundle bundle = new Bundle();
        bundle.putString("digital_pro_01", "digital_pro_01");
        App.AnalyticsAccessor.getFirebaseAnalytics().logEvent("digital_pro_01", bundle);
        Paper.book().write("digitalMeterApply", "digital02");
        fragment.binding.digitalMeterImage.setBackgroundResource(R.drawable.digital02);
    }

    public DigitalProTask(AnalogFragment fragment) {
        this.fragment = fragment;
    }

    public final AnalogFragment fragment;
}
