/*
 * Runnable that switches the analog gauge to the red meter. It writes "analog02" to both the
 * analogMeter and analogMeterApply Paper keys and logs an analog_free_03 analytics event before it
 * checks the binding, so both happen even when the view is unbound. An OutOfMemoryError thrown
 * while loading the drawables is caught and shown as a long Toast instead.
 */
package app.analog;

import android.os.Bundle;
import android.widget.Toast;

import databinding.MeterBinding;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.App;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.GaugeView;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R;

import io.paperdb.Paper;

import kotlin.jvm.internal.Intrinsics;

import util.MathUtil;

public final class AnalogRedSetter implements Runnable {

    public final AnalogFragment fragment;

    public final void run() {
        try {
            App.adRetryCount++;
            Paper.book().write("analogMeter", "analog02");
            Paper.book().write("analogMeterApply", "analog02");
            Bundle bundle = new Bundle();
            bundle.putString("analog_free_03", "analog_free_03");
            App.AnalyticsAccessor.getFirebaseAnalytics().logEvent("analog_free_03", bundle);
            MeterBinding meterBinding = this.fragment.binding;
            if (meterBinding != null) {
                GaugeView gaugeView = meterBinding.gaugeView;
                gaugeView.setGaugeBackgroundResource(R.drawable.meter_red);
                gaugeView.setNeedleBackgroundResource(R.drawable.needle);
                // This uses integer division of the second screen-size value, e.g. 1920 / 3 = 640.
                gaugeView.setDiameter(((Number) this.fragment.getScreenSize().second).intValue() / 3);
                // With a first value of 1080, round is 1080 / 2.5 = 432, so the needle layout gets
                // MathUtil.round of 432 / 4.7 (about 92), then 432, 0 and the negated
                // MathUtil.round of 432 / 3.857 (about 112).
                int round = MathUtil.round(((Number) this.fragment.getScreenSize().first).doubleValue() / 2.5d);
                gaugeView.setNeedleLayout(MathUtil.round(((double) round) / 4.7d), round, 0, -MathUtil.round(((double) round) / 3.857d));
                gaugeView.setStartAngle(68.0f);
                gaugeView.setCurrentValue(0.0f);
                return;
            }
            // This is reached only when binding is null, so the gauge is left untouched.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } catch (OutOfMemoryError e) {
            Toast.makeText(this.fragment.requireContext(), "Out Of Memmory", Toast.LENGTH_LONG).show();
        }
    }

    public AnalogRedSetter(AnalogFragment analogFragment) {
        this.fragment = analogFragment;
    }
}
