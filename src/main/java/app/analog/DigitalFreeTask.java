/*
 * Applies digital meter "digital06", saving it as both digitalMeter and digitalMeterApply, logging
 * digital_free_02 and setting the dgital06 drawable. Unlike the analog tasks it catches no error
 * and leaves App.adRetryCount alone.
 */
package app.analog;

import android.os.Bundle;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.App;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R;

import io.paperdb.Paper;

public final class DigitalFreeTask implements Runnable {
    @Override
    public final void run() {
        Paper.book().write("digitalMeter", "digital06");
        Paper.book().write("digitalMeterApply", "digital06");
        Bundle bundle = new Bundle();
        bundle.putString("digital_free_02", "digital_free_02");
        App.AnalyticsAccessor.getFirebaseAnalytics().logEvent("digital_free_02", bundle);
        fragment.binding.digitalMeterImage.setBackgroundResource(R.drawable.dgital06);
    }

    public DigitalFreeTask(AnalogFragment fragment) {
        this.fragment = fragment;
    }

    public final AnalogFragment fragment;
}
