package app.analog;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R;

import io.paperdb.Paper;

public final class RestoreDigitalThemeTask implements Runnable {
    @Override
    public final void run() {
        int colorIndex = AnalogFragment.DEFAULT_COLOR_INDEX;
        // Apply the saved digital meter, if any, then switch the screen to digital mode
        if (Paper.book().read("digitalMeter", "digital01").equals("digital01")) {
            // With no digitalMeter stored, the first read returns its default and this branch
            // matches, so digital01 is the fallback. The defaults of the later reads are never
            // used.
            fragment.binding.digitalMeterImage.setBackgroundResource(R.drawable.digital01);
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
            // The stored value digital06 maps to the drawable named dgital06.
            fragment.binding.digitalMeterImage.setBackgroundResource(R.drawable.dgital06);
            Paper.book().write("digitalMeterApply", "digital06");
        } else if (Paper.book().read("digitalMeter", "digital07").equals("digital07")) {
            fragment.binding.digitalMeterImage.setBackgroundResource(R.drawable.digital07);
            Paper.book().write("digitalMeterApply", "digital07");
        }

        // A stored value outside digital01 to digital07 matches no branch, which leaves the image
        // and digitalMeterApply unchanged, but the views still switch. 8 is View.GONE and 0 is
        // View.VISIBLE.
        fragment.binding.gaugeView.setVisibility(8);
        fragment.binding.digitalLayout.setVisibility(0);
        fragment.binding.digitalText.setVisibility(0);
        fragment.binding.analogMeterImage.setVisibility(8);
        fragment.binding.digitalMeterImage.setVisibility(0);
        fragment.binding.digitalSubText.setVisibility(0);
    }

    public RestoreDigitalThemeTask(AnalogFragment fragment) {
        this.fragment = fragment;
    }

    public final AnalogFragment fragment;
}
