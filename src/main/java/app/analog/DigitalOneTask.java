/*
 * Sets the fragment's digital meter image to the digital01 drawable, with no Paper writes and no
 * analytics event.
 */
package app.analog;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R;

public final class DigitalOneTask implements Runnable {
    @Override
    public final void run() {
        fragment.binding.digitalMeterImage.setBackgroundResource(R.drawable.digital01);
    }

    public DigitalOneTask(AnalogFragment fragment) {
        this.fragment = fragment;
    }

    public final AnalogFragment fragment;
}
