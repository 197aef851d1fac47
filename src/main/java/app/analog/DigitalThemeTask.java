/*
 * Fills the seven digital and six analog theme thumbnails on the fragment's binding. The image set
 * depends on a "purchase" preference read through AppUtils with the activity. That flag is
 * separate from the Paper "inapp" key the Pro tasks read.
 */
package app.analog;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R;

import app.ads.AppUtils;

public final class DigitalThemeTask implements Runnable {
    @Override
    public final void run() {
        try {
            // The default is Boolean false, and the result is cast to Boolean and unboxed, so a
            // missing value gives the first image set. A null result would throw
            // NullPointerException on unboxing.
            boolean isPurchased = (Boolean) AppUtils.getPreference(activity, "purchase", Boolean.valueOf(false));
            if (!isPurchased) {
                // Digital thumbnails 2, 3, 4, 5 and 7 use the ic_p_ drawables. Analog thumbnails 5
                // and 6 use the ic_analog_meter drawables.
                fragment.binding.digitalThumb1.setBackgroundResource(R.drawable.ic_digital01_128x128);
                fragment.binding.digitalThumb2.setBackgroundResource(R.drawable.ic_p_digital02_1_128x128);
                fragment.binding.digitalThumb3.setBackgroundResource(R.drawable.ic_p_digital03_5_128x128);
                fragment.binding.digitalThumb4.setBackgroundResource(R.drawable.ic_p_digital04_128x128);
                fragment.binding.digitalThumb5.setBackgroundResource(R.drawable.ic_p_digital05_128x128);
                fragment.binding.digitalThumb6.setBackgroundResource(R.drawable.ic_dgital06_128x128);
                fragment.binding.digitalThumb7.setBackgroundResource(R.drawable.ic_p_digital07_128x128);
                fragment.binding.analogThumb1.setBackgroundResource(R.drawable.meter_128x128);
                fragment.binding.analogThumb2.setBackgroundResource(R.drawable.meter_yellow_128x128);
                fragment.binding.analogThumb3.setBackgroundResource(R.drawable.meter_red_128x128);
                fragment.binding.analogThumb4.setBackgroundResource(R.drawable.meter_green_128x128);
                fragment.binding.analogThumb5.setBackgroundResource(R.drawable.ic_analog_meter_128x128);
                fragment.binding.analogThumb6.setBackgroundResource(R.drawable.ic_analog_meter_02_128x128);
            } else {
                // Only digital thumbnails 2 to 5 and 7 and analog thumbnails 5 and 6 differ from
                // the other branch. Digital 1 and 6 and analog 1 to 4 get the same drawables
                // either way.
                fragment.binding.digitalThumb1.setBackgroundResource(R.drawable.ic_digital01_128x128);
                fragment.binding.digitalThumb2.setBackgroundResource(R.drawable.ic_digital02_128x128);
                fragment.binding.digitalThumb3.setBackgroundResource(R.drawable.ic_digital03_128x128);
                fragment.binding.digitalThumb4.setBackgroundResource(R.drawable.ic_digital04_128x128);
                fragment.binding.digitalThumb5.setBackgroundResource(R.drawable.ic_digital05_1_128x128);
                fragment.binding.digitalThumb6.setBackgroundResource(R.drawable.ic_dgital06_128x128);
                fragment.binding.digitalThumb7.setBackgroundResource(R.drawable.ic_digital07_128x128);
                fragment.binding.analogThumb1.setBackgroundResource(R.drawable.meter_128x128);
                fragment.binding.analogThumb2.setBackgroundResource(R.drawable.meter_yellow_128x128);
                fragment.binding.analogThumb3.setBackgroundResource(R.drawable.meter_red_128x128);
                fragment.binding.analogThumb4.setBackgroundResource(R.drawable.meter_green_128x128);
                fragment.binding.analogThumb5.setBackgroundResource(R.drawable.meter_01_128x128);
                fragment.binding.analogThumb6.setBackgroundResource(R.drawable.meter_02_128x128);
            }
        } catch (OutOfMemoryError error) {
            // Only OutOfMemoryError is caught, and thumbnails set before it keep their new image.
            Toast.makeText(fragment.requireContext(), "Out Of Memmory", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The activity is used only for the preference lookup. The fragment supplies the views and the
     * toast context.
     */
    public DigitalThemeTask(FragmentActivity activity, AnalogFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public final FragmentActivity activity;

    public final AnalogFragment fragment;
}
