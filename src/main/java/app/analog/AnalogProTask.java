/*
 * Applies the pro analog meter "analog05" using the meter_02 and needle_02 drawables. The saved
 * analogMeter choice changes only when the Paper "inapp" flag is true, while analogMeterApply and
 * the gauge always change. Its needle layout uses different divisors, a third argument of 18 and a
 * start angle of 41.
 */
package app.analog;

import android.os.Bundle;
import android.widget.Toast;

import util.MathUtil;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.App;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.GaugeView;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R;

import io.paperdb.Paper;

public final class AnalogProTask implements Runnable {
    @Override
    public final void run() {
        try {
            App.adRetryCount++;
            // "inapp" defaults to false when absent and is cast to Boolean, so it must have been
            // stored as one. Without it, analogMeterApply still records analog05 and the previous
            // analogMeter choice is kept.
            Object inApp = Paper.book().read("inapp", false);
            if (((Boolean) inApp).booleanValue()) {
                Paper.book().write("analogMeter", "analog05");
            }

            Bundle bundle = new Bundle();
            bundle.putString("analog_pro_02", "analog_pro_02");
            App.AnalyticsAccessor.getFirebaseAnalytics().logEvent("analog_pro_02", bundle);
            Paper.book().write("analogMeterApply", "analog05");
            GaugeView gauge = fragment.binding.gaugeView;
            gauge.setGaugeBackgroundResource(R.drawable.meter_02);
            gauge.setNeedleBackgroundResource(R.drawable.needle_02);
            gauge.setDiameter(((Number) fragment.getScreenSize().second).intValue() / 3);
            // With a first screen value of 1080, scaled is 900.0, the width ratio is 900 / 1.1 ≈
            // 818.2 and the offset ratio is 900 / 2.04 ≈ 441.2. The needle width therefore comes
            // out close to its height, unlike the free layout.
            double scaled = ((Number) fragment.getScreenSize().first).doubleValue() / 1.2;
            int needleHeight = MathUtil.round(scaled);
            double ratio = (double) needleHeight / 1.1D;
            int needleWidth = MathUtil.round(ratio);
            ratio = (double) needleHeight / 2.04D;
            int offset = MathUtil.round(ratio);
            gauge.setNeedleLayout(needleWidth, needleHeight, 18, -offset);
            gauge.setStartAngle(41.0F);
            gauge.setCurrentValue(0.0F);
        } catch (OutOfMemoryError error) {
            Toast.makeText(fragment.requireContext(), "Out Of Memmory", Toast.LENGTH_LONG).show();
        }
    }

    public AnalogProTask(AnalogFragment fragment) {
        this.fragment = fragment;
    }

    public final AnalogFragment fragment;
}
