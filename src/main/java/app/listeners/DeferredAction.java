/*
 * A Runnable whose kind field picks one of two jobs to run on an untyped target. Kind 0 treats the
 * target as MainActivity and moves its view pager to page 1. Any other kind treats it as
 * AnalogFragment: it logs an analytics event, stores "analog04" as the applied analog meter and
 * sets the fragment's gauge to the meter_01 face, sized from the screen. An OutOfMemoryError
 * raised on that path is caught and shown as a toast.
 */
package app.listeners;

import android.os.Bundle;
import android.widget.Toast;

import app.analog.AnalogFragment;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.App;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.GaugeView;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.MainActivity;
import util.MathUtil;

import io.paperdb.Paper;

public final class DeferredAction implements Runnable {
  public final int kind;
  public final Object target;

  public DeferredAction(int kind, Object target) {
    this.kind = kind; this.target = target;
  }

  @Override
  public void run() {
    // The target's runtime type must match kind, or the cast below throws ClassCastException.
    switch (kind) {
      case 0: {
        MainActivity activity = (MainActivity) target;
        activity.binding.content.viewPager.setCurrentItem(1);
        return;
      }
      default: {
        AnalogFragment fragment = (AnalogFragment) target;
        try {
          ++App.adRetryCount;
          // The "analogMeter" key is written only when the stored "inapp" flag is true, while
          // "analogMeterApply" is written in every case.
          if (Paper.book().read("inapp", Boolean.FALSE)) {
            Paper.book().write("analogMeter", "analog04");
          }
          Bundle params = new Bundle();
          params.putString("analog_pro_01", "analog_pro_01");
          App.AnalyticsAccessor.getFirebaseAnalytics().logEvent("analog_pro_01", params);
          Paper.book().write("analogMeterApply", "analog04");
          GaugeView gauge = fragment.binding.gaugeView;
          gauge.setGaugeBackgroundResource(R.drawable.meter_01);
          gauge.setNeedleBackgroundResource(R.drawable.needle);
          // The diameter is a third of the second screen-size value. For example, 1800 gives 600.
          gauge.setDiameter(((Number) fragment.getScreenSize().second).intValue() / 3);
          double screenWidth = ((Number) fragment.getScreenSize().first).doubleValue();
          int needleHeight = MathUtil.round(screenWidth / 2.5);
          // Example with a value of 2000: needleHeight is 800 (2000 / 2.5), the first bound is about
          // 170 (800 / 4.7) and the last is about -207 (800 / 3.857).
          gauge.setNeedleLayout(MathUtil.round(needleHeight / 4.7), needleHeight, 0, -MathUtil.round(needleHeight / 3.857D));
          gauge.setStartAngle(68.0F);
          gauge.setCurrentValue(0.0F);
        } catch (OutOfMemoryError err) {
          Toast.makeText(fragment.requireContext(), "Out Of Memmory", Toast.LENGTH_LONG).show();
        }
        return;
      }
    }
  }
}
