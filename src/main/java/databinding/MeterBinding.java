/*
 * Holds the meter page's views: the gauge, the speed and unit texts, the skin thumbnails, the
 * satellite cards and the speed limit card. The constructor then points a second set of final
 * fields at the same objects, so changing a view through one name is visible through the other.
 * LiveLocationObserver and MeterRoutine both write to guage and speed, and RestoreAnalogThemeTask
 * switches views through the second names.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.GaugeView;

/**
 * View binding of fragment_analog. The skin tasks reach some views under a second name:
 * gaugeView is guage, analogThumb1..6 are analog0..analog05, digitalThumb1..7 are
 * digital01..digital07, digitalMeterImage and digitalView are the digital face (digital),
 * digitalLayout and analogMeterImage are the digital and analog thumbnail rows, digitalText and
 * digitalSubText are the speed and its unit.
 */
public final class MeterBinding {
    public final FrameLayout rootView;
    public final ImageView analog0;
    public final ImageView analog01;
    public final ImageView analog02;
    public final ImageView analog03;
    public final ImageView analog04;
    public final ImageView analog05;
    public final LinearLayout analogIc;
    public final LinearLayout digital;
    public final ImageView digital01;
    public final ImageView digital02;
    public final ImageView digital03;
    public final ImageView digital04;
    public final ImageView digital05;
    public final ImageView digital06;
    public final ImageView digital07;
    public final LinearLayout digitalIc;
    /**
     * Updated by both LiveLocationObserver and MeterRoutine's analog passes.
     */
    public final GaugeView guage;
    public final TextView kmph;
    public final MaterialCardView satStrength100;
    public final MaterialCardView satStrength25;
    public final MaterialCardView satStrength50;
    public final MaterialCardView satStrength75;
    public final TextView satelliteCount;
    /**
     * Written by LiveLocationObserver directly and by digital MeterRoutine passes through
     * digitalText.
     */
    public final TextView speed;
    public final MaterialCardView speedLimitCard;
    public final TextView speedLimitText;

    /**
     * Alias fields; each is set below from a constructor parameter and never holds a view of its
     * own.
     */
    public final GaugeView gaugeView;
    public final ImageView analogThumb1, analogThumb2, analogThumb3, analogThumb4, analogThumb5, analogThumb6;
    public final ImageView digitalThumb1, digitalThumb2, digitalThumb3, digitalThumb4, digitalThumb5, digitalThumb6,
            digitalThumb7;
    public final LinearLayout digitalMeterImage;
    public final LinearLayout digitalView;
    public final LinearLayout digitalLayout;
    public final LinearLayout analogMeterImage;
    public final TextView digitalText;
    public final TextView digitalSubText;

    /**
     * All 27 views are positional; two swapped arguments of the same type compile and silently
     * mislabel views.
     */
    public MeterBinding(FrameLayout rootView, ImageView analog0, ImageView analog01, ImageView analog02,
            ImageView analog03, ImageView analog04, ImageView analog05, LinearLayout analogIc, LinearLayout digital,
            ImageView digital01, ImageView digital02, ImageView digital03, ImageView digital04, ImageView digital05,
            ImageView digital06, ImageView digital07, LinearLayout digitalIc, GaugeView guage, TextView kmph,
            MaterialCardView satStrength100, MaterialCardView satStrength25, MaterialCardView satStrength50,
            MaterialCardView satStrength75, TextView satelliteCount, TextView speed,
            MaterialCardView speedLimitCard, TextView speedLimitText) {
        this.rootView = rootView;
        this.analog0 = analog0;
        this.analog01 = analog01;
        this.analog02 = analog02;
        this.analog03 = analog03;
        this.analog04 = analog04;
        this.analog05 = analog05;
        this.analogIc = analogIc;
        this.digital = digital;
        this.digital01 = digital01;
        this.digital02 = digital02;
        this.digital03 = digital03;
        this.digital04 = digital04;
        this.digital05 = digital05;
        this.digital06 = digital06;
        this.digital07 = digital07;
        this.digitalIc = digitalIc;
        this.guage = guage;
        this.kmph = kmph;
        this.satStrength100 = satStrength100;
        this.satStrength25 = satStrength25;
        this.satStrength50 = satStrength50;
        this.satStrength75 = satStrength75;
        this.satelliteCount = satelliteCount;
        this.speed = speed;
        this.speedLimitCard = speedLimitCard;
        this.speedLimitText = speedLimitText;

        // The aliases are assigned after the primaries, from the same parameters, so every pair
        // refers to one view.
        this.gaugeView = guage;
        this.analogThumb1 = analog0;
        this.analogThumb2 = analog01;
        this.analogThumb3 = analog02;
        this.analogThumb4 = analog03;
        this.analogThumb5 = analog04;
        this.analogThumb6 = analog05;
        this.digitalThumb1 = digital01;
        this.digitalThumb2 = digital02;
        this.digitalThumb3 = digital03;
        this.digitalThumb4 = digital04;
        this.digitalThumb5 = digital05;
        this.digitalThumb6 = digital06;
        this.digitalThumb7 = digital07;
        // digitalMeterImage and digitalView are both the single digital container, so showing or
        // hiding one does the same to the other.
        this.digitalMeterImage = digital;
        this.digitalView = digital;
        // RestoreAnalogThemeTask hides digitalLayout and shows analogMeterImage, which swaps which
        // of these two thumbnail rows is visible.
        this.digitalLayout = digitalIc;
        this.analogMeterImage = analogIc;
        // digitalText is the speed TextView, so digital MeterRoutine passes and
        // LiveLocationObserver write to the same view.
        this.digitalText = speed;
        this.digitalSubText = kmph;
    }
}
