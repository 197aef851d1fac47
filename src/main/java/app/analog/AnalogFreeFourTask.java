/*
 * Applies the green analog meter "analog03" to the fragment's gauge. It first bumps
 * App.adRetryCount, saves the meter to Paper as both the chosen and the applied analog meter, and
 * logs an analog_free_04 event. It then sets the gauge images and a needle layout sized from
 * fragment.getScreenSize(). The saves and the event come before any view work, so they stay
 * recorded if an OutOfMemoryError is thrown while the images load.
 */
package app.analog;

import android.os.Bundle;
import android.widget.Toast;

import util.MathUtil;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.App;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.GaugeView;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R;

import io.paperdb.Paper;

public final class AnalogFreeFourTask implements Runnable {
    @Override
    public final void run() {
        try {
            App.adRetryCount++;
            Paper.book().write("analogMeter", "analog03");
            Paper.book().write("analogMeterApply", "analog03");

            Bundle bundle = new Bundle();
            bundle.putString("analog_free_04", "analog_free_04");
            App.AnalyticsAccessor.getFirebaseAnalytics().logEvent("analog_free_04", bundle);
            GaugeView gauge = fragment.binding.gaugeView;
            gauge.setGaugeBackgroundResource(R.drawable.meter_green);
            gauge.setNeedleBackgroundResource(R.drawable.needle);
            gauge.setDiameter(((Number) fragment.getScreenSize().second).intValue() / 3);
            // Example with a first screen value of 1080: scaled is 432.0. If MathUtil.round
            // returns 432, the width ratio is 432 / 4.7 ≈ 91.9 and the offset ratio is 432 / 3.857
            // ≈ 112.0.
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
            Toast.makeText(fragment.requireContext(), "Out Of Memmory", Toast.LENGTH_LONG).show();
        }
    }

    public AnalogFreeFourTask(AnalogFragment fragment) {
        this.fragment = fragment;
    }

    public final AnalogFragment fragment;
}
