/*
 * Reads the saved analog skin, picks its dial image and sizes the gauge and needle from the screen
 * dimensions. It then writes the skin back as the applied one and switches the page's views to
 * analog. Skin "analog05" has its own dial, needle and geometry; every other value uses the common
 * needle.
 */
package app.analog;

import android.view.View;

import databinding.MeterBinding;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.GaugeView;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R;
import io.paperdb.Paper;
import util.MathUtil;

/**
 * Kind 1: applies the saved analog skin ("analogMeter", default analog0) to the gauge with the
 * geometry its skin task uses, records it as applied and switches the page to analog mode, as
 * RestoreDigitalThemeTask does for digital.
 */
public final class RestoreAnalogThemeTask implements Runnable {
    public final int kind;
    public final AnalogFragment fragment;

    public RestoreAnalogThemeTask(int kind, AnalogFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        String skin = Paper.book().read("analogMeter", "analog0");
        GaugeView gauge = fragment.binding.gaugeView;
        // R.drawable.meter covers "analog0" and any unrecognised saved value. The "analog05"
        // branch ignores dial.
        int dial = R.drawable.meter;
        if (skin.equals("analog01")) dial = R.drawable.meter_yellow;
        if (skin.equals("analog02")) dial = R.drawable.meter_red;
        if (skin.equals("analog03")) dial = R.drawable.meter_green;
        if (skin.equals("analog04")) dial = R.drawable.meter_01;
        // Integer division of getScreenSize().second by 3, e.g. 2340 gives a diameter of 780.
        gauge.setDiameter(((Number) fragment.getScreenSize().second).intValue() / 3);
        double screenWidth = ((Number) fragment.getScreenSize().first).doubleValue();
        if (skin.equals("analog05")) {
            gauge.setGaugeBackgroundResource(R.drawable.meter_02);
            gauge.setNeedleBackgroundResource(R.drawable.needle_02);
            // For a width of 1080: needleHeight is round(900) = 900, its width is about 900/1.1 ≈
            // 818, and its offset is about -900/2.04 ≈ -441.
            int needleHeight = MathUtil.round(screenWidth / 1.2);
            gauge.setNeedleLayout(MathUtil.round(needleHeight / 1.1), needleHeight, 18, -MathUtil.round(needleHeight / 2.04));
            gauge.setStartAngle(41.0F);
        } else {
            gauge.setGaugeBackgroundResource(dial);
            gauge.setNeedleBackgroundResource(R.drawable.needle);
            // For a width of 1080: needleHeight is 432, its width is about 432/4.7 ≈ 92, and its
            // offset is about -432/3.857 ≈ -112.
            int needleHeight = MathUtil.round(screenWidth / 2.5);
            gauge.setNeedleLayout(MathUtil.round(needleHeight / 4.7), needleHeight, 0, -MathUtil.round(needleHeight / 3.857));
            gauge.setStartAngle(68.0F);
        }
        // The skin is written only after the gauge is configured, so "analogMeterApply" names what
        // the gauge now shows.
        Paper.book().write("analogMeterApply", skin);

        // The reverse of RestoreDigitalThemeTask.
        MeterBinding binding = fragment.binding;
        binding.gaugeView.setVisibility(View.VISIBLE);
        binding.digitalLayout.setVisibility(View.GONE);
        binding.digitalText.setVisibility(View.GONE);
        binding.analogMeterImage.setVisibility(View.VISIBLE);
        binding.digitalMeterImage.setVisibility(View.GONE);
        binding.digitalSubText.setVisibility(View.GONE);
    }
}
