/*
 * Re-applies the digital meter saved under Paper's digitalMeter key, records it as
 * digitalMeterApply, and then hides the analog views and shows the digital ones. The chosen value
 * comes from the Free and Pro digital tasks, which write digitalMeter.
 */
package app.analog;

import android.view.View;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R;

import io.paperdb.Paper;

public final class RestoreDigitalThemeTask implements Runnable {
    @Override
    public final void run() {
        // Apply the saved digital meter, if any, then switch the screen to digital mode
        if (Paper.book().read("digitalMeter", "digital01").equals("digital01")) {
            // Each read's default equals the value it is compared with, so a missing key matches
            // here and selects digital01. A stored "digital03" fails the first two tests and
            // matches the third.
            fragment.binding.digitalMeterImage.setBackgroundResource(R.drawable.digital01);
            // digitalMeterApply is rewritten to the value just shown, keeping it in step with the
            // image.
            Paper.book().write("digitalMeterApply", "digital01");
        } else if (Paper.book().read("digitalMeter", "digital02").equals("digital02")) {
            fragment.binding.digitalMeterImage.setBackgroundResource(R.drawable.digital02);
            Paper.book().write("digitalMeterApply", "digital02");
        } else if (Paper.book().read("digitalMeter", "digital03").equals("digital03")) {
            fragment.binding.digitalMeterImage.setBackgroundResource(R.drawable.digital03);
            Paper.book().write("digitalMeterApply", "digital03");
        } else if (Paper.book().read("digitalMeter", "digital04").equals("digital04")) {
            fragment.binding.digitalMeterImage.setBackgroundResource(R.drawable.digital04);
            Paper.book().write("digitalMeterApply", "digital04");
        } else if (Paper.book().read("digitalMeter", "digital05").equals("digital05")) {
            fragment.binding.digitalMeterImage.setBackgroundResource(R.drawable.digital05);
            Paper.book().write("digitalMeterApply", "digital05");
        } else if (Paper.book().read("digitalMeter", "digital06").equals("digital06")) {
            // Value "digital06" maps to the drawable named dgital06, as DigitalFreeTask also uses.
            fragment.binding.digitalMeterImage.setBackgroundResource(R.drawable.dgital06);
            Paper.book().write("digitalMeterApply", "digital06");
        } else if (Paper.book().read("digitalMeter", "digital07").equals("digital07")) {
            fragment.binding.digitalMeterImage.setBackgroundResource(R.drawable.digital07);
            Paper.book().write("digitalMeterApply", "digital07");
        }

        // A stored value outside digital01 to digital07 matches no branch, which leaves the image
        // and digitalMeterApply unchanged, but the views still switch.
        fragment.binding.gaugeView.setVisibility(View.GONE);
        // gaugeView and analogMeterImage are hidden, while digitalLayout, digitalText,
        // digitalMeterImage and digitalSubText are shown.
        fragment.binding.digitalLayout.setVisibility(View.VISIBLE);
        fragment.binding.digitalText.setVisibility(View.VISIBLE);
        fragment.binding.analogMeterImage.setVisibility(View.GONE);
        fragment.binding.digitalMeterImage.setVisibility(View.VISIBLE);
        fragment.binding.digitalSubText.setVisibility(View.VISIBLE);
    }

    public RestoreDigitalThemeTask(AnalogFragment fragment) {
        this.fragment = fragment;
    }

    public final AnalogFragment fragment;
}
