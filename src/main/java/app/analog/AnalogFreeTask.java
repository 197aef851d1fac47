/*
 * Applies the default analog meter "analog0" with the meter and needle drawables, after saving it
 * to Paper as both analogMeter and analogMeterApply and logging analog_free_01. The gauge is sized
 * the same way as in GaugeSetupTask. Both the saves and the event run before the views change.
 */
package app.analog;

import android.os.Bundle;
import android.widget.Toast;

import util.MathUtil;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.App;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.GaugeView;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R;

import io.paperdb.Paper;

public final class AnalogFreeTask implements Runnable {
    @Override
    public final void run() {
        try {
            App.adRetryCount++;
            Paper.book().write("analogMeter", "analog0");
            Paper.book().write("analogMeterApply", "analog0");
            Bundle bundle = new Bundle();
            bundle.putString("analog_free_01", "analog_free_01");
            App.AnalyticsAccessor.getFirebaseAnalytics().logEvent("analog_free_01", bundle);
            GaugeView gauge = fragment.binding.gaugeView;
            gauge.setGaugeBackgroundResource(R.drawable.meter);
            gauge.setNeedleBackgroundResource(R.drawable.needle);
            // The diameter is a third of the second screen value, truncated toward zero by
            // intValue after the int division; for 1920 it is 640.
            gauge.setDiameter(((Number) fragment.getScreenSize().second).intValue() / 3);
            double scaled = ((Number) fragment.getScreenSize().first).doubleValue() / 2.5;
            int needleHeight = MathUtil.round(scaled);
            double ratio = (double) needleHeight / 4.7D;
            int needleWidth = MathUtil.round(ratio);
            ratio = (double) needleHeight / 3.857D;
            int offset = MathUtil.round(ratio);
            gauge.setNeedleLayout(needleWidth, needleHeight, 0, -offset);
            gauge.setStartAngle(68.0F);
            gauge.setCurrentValue(0.0F);
        } catch (OutOfMemoryError error) {
            // requireContext throws IllegalStateException if the fragment is no longer attached,
            // so the toast assumes the fragment is still on screen.
            Toast.makeText(fragment.requireContext(), "Out Of Memmory", Toast.LENGTH_LONG).show();
        }
    }

    public AnalogFreeTask(AnalogFragment fragment) {
        this.fragment = fragment;
    }

    public final AnalogFragment fragment;
}
