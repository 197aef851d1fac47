/*
 * Observes location fixes and writes the satellite count, the formatted speed and the gauge value
 * into the meter page's binding. A null fix or a detached page is ignored, so the views keep their
 * last values.
 */
package app.model;

import android.location.Location;

import androidx.lifecycle.Observer;

import app.ads.GpsState;
import app.analog.AnalogFragment;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.MainActivity;
import util.MathUtil;

/**
 * Shows each location fix on the meter page: the satellite count, and the speed in the chosen
 * unit as text and on the gauge.
 */
public final class LiveLocationObserver implements Observer<Location> {
    public final AnalogFragment fragment;

    public LiveLocationObserver(AnalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Location location) {
        // A page no longer attached to its activity is skipped.
        if (location == null || fragment.getContext() == null) {
            return;
        }
        // requireContext is safe only because of the null check above. The speed comes from the
        // fix's value times speedFactor, e.g. 5 m/s with a factor of 2 becomes 10.
        double speed = location.getSpeed() * MainActivity.speedFactor(fragment.requireContext());
        fragment.binding.satelliteCount.setText(String.valueOf(GpsState.satelliteCount));
        fragment.binding.speed.setText(MathUtil.format(speed));
        // The speed text and the gauge get the same number, once formatted and once cast to float.
        fragment.binding.guage.setCurrentValue((float) speed);
    }
}
