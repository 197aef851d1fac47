/*
 * Applies digital meter "digital04", which OpenProDialogClickListener runs on a click. The
 * digitalMeter choice is written only if Paper's "inapp" flag is true. The digital_pro_03 event,
 * digitalMeterApply and the digital04 image follow unconditionally.
 */
package app.analog;

import android.os.Bundle;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.App;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R;

import io.paperdb.Paper;

public final class DigitalProThreeTask implements Runnable {
    @Override
    public final void run() {
        Object inApp = Paper.book().read("inapp", false);
        if (((Boolean) inApp).booleanValue()) {
            Paper.book().write("digitalMeter", "digital04");
        }

        Bundle bundle = new Bundle();
        bundle.putString("digital_pro_03", "digital_pro_03");
        App.AnalyticsAccessor.getFirebaseAnalytics().logEvent("digital_pro_03", bundle);
        Paper.book().write("digitalMeterApply", "digital04");
        fragment.binding.digitalMeterImage.setBackgroundResource(R.drawable.digital04);
    }

    public DigitalProThreeTask(AnalogFragment fragment) {
        this.fragment = fragment;
    }

    public final AnalogFragment fragment;
}
