/*
 * Configures a given GaugeView with the meter and needle drawables, a diameter of a third of the
 * second screen value, and a needle layout scaled from the first. It then sets a start angle of 68
 * and a current value of 0. It writes nothing to Paper, logs no event and catches no error.
 */
package app.analog;

import util.MathUtil;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.GaugeView;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R;

public final class GaugeSetupTask implements Runnable {
    @Override
    public final void run() {
        gauge.setGaugeBackgroundResource(R.drawable.meter);
        gauge.setNeedleBackgroundResource(R.drawable.needle);
        gauge.setDiameter(((Number) fragment.getScreenSize().second).intValue() / 3);
        double scaled = ((Number) fragment.getScreenSize().first).doubleValue() / 2.5;
        int needleHeight = MathUtil.round(scaled);
        // For a first screen value of 1080, needleHeight is about 432, so the width is about 432 /
        // 4.7 ≈ 92 and the offset about 432 / 3.857 ≈ 112.
        double ratio = (double) needleHeight / 4.7D;
        int needleWidth = MathUtil.round(ratio);
        ratio = (double) needleHeight / 3.857D;
        int offset = MathUtil.round(ratio);
        gauge.setNeedleLayout(needleWidth, needleHeight, 0, -offset);
        gauge.setStartAngle(68.0F);
        gauge.setCurrentValue(0.0F);
    }

    public GaugeSetupTask(GaugeView gauge, AnalogFragment fragment) {
        this.gauge = gauge;
        this.fragment = fragment;
    }

    public final GaugeView gauge;

    public final AnalogFragment fragment;
}
