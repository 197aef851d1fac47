/*
 * Applies digital meter "digital05". The chosen digitalMeter is saved only when the Paper "inapp"
 * flag reads true. The digital_pro_04 event, the digitalMeterApply write and the digital05 image
 * happen in every case.
 */
package app.analog;

import android.os.Bundle;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.App;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R;

import io.paperdb.Paper;

public final class DigitalProFourTask implements Runnable {
    @Override
    public final void run() {
        // A missing "inapp" reads as false. RestoreDigitalThemeTask later uses digitalMeter, so
        // without the flag this meter is shown now but not restored.
        Object inApp = Paper.book().read("inapp", false);
        if (((Boolean) inApp).booleanValue()) {
            Paper.book().write("digitalMeter", "digital05");
        }

        Bundle bundle = new Bundle();
        bundle.putString("digital_pro_04", "digital_pro_04");
        App.AnalyticsAccessor.getFirebaseAnalytics().logEvent("digital_pro_04", bundle);
        Paper.book().write("digitalMeterApply", "digital05");
        fragment.binding.digitalMeterImage.setBackgroundResource(R.drawable.digital05);
    }

    public DigitalProFourTask(AnalogFragment fragment) {
        this.fragment = fragment;
    }

    public final AnalogFragment fragment;
}
