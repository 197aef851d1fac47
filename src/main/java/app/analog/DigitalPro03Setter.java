/*
 * Runnable that puts the digital03 background on the fragment's digital view. digitalMeterApply is
 * always set to "digital03", but digitalMeter is set only when the inapp flag in Paper is true. An
 * absent flag reads as the FALSE default. The digital_pro_02 event is logged before the binding is
 * checked, so a null binding throws only after storage and logging have happened.
 */
package app.analog;

import android.os.Bundle;

import databinding.MeterBinding;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.App;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R;

import io.paperdb.Paper;

import kotlin.jvm.internal.Intrinsics;

public final class DigitalPro03Setter implements Runnable {

    public final AnalogFragment fragment;

    public final void run() {
        Object b = Paper.book().read("inapp", Boolean.FALSE);
        Intrinsics.checkNotNull(b);
        // The chosen meter is only stored permanently after an in-app purchase
        if (((Boolean) b).booleanValue()) {
            Paper.book().write("digitalMeter", "digital03");
        }
        Bundle bundle = new Bundle();
        bundle.putString("digital_pro_02", "digital_pro_02");
        App.AnalyticsAccessor.getFirebaseAnalytics().logEvent("digital_pro_02", bundle);
        Paper.book().write("digitalMeterApply", "digital03");
        MeterBinding meterBinding = this.fragment.binding;
        if (meterBinding != null) {
            // The background is replaced only after both Paper writes have completed.
            meterBinding.digitalView.setBackgroundResource(R.drawable.digital03);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public DigitalPro03Setter(AnalogFragment analogFragment) {
        this.fragment = analogFragment;
    }
}
