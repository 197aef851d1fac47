/*
 * Inflates activity_settings and looks up each row and value view by id once, in the private
 * constructor. Callers reach a binding only through inflate and then set root as the content.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R;

/**
 * View binding of activity_settings: the two alert switches, the unit and limit values, the
 * colour swatch and one row per settings action.
 */
public final class ActivitySettingsBinding {
    public final View root;
    public final View backButton;
    public final View speedUnitLayout;
    public final TextView speedUnitText;
    public final View speedLimitLayout;
    public final TextView speedLimitText;
    public final View soundLayout;
    public final SwitchCompat soundSwitch;
    public final View vibrateLayout;
    public final SwitchCompat vibrateSwitch;
    public final View colorLayout;
    public final ImageView colorPreview;
    public final View languageLayout;
    public final View feedbackLayout;
    public final View shareLayout;
    public final View websiteLayout;
    public final View rateLayout;
    public final View premiumLayout;
    public final View storeLayout;

    /**
     * findViewById returns null for an id missing from the layout, so such a field is null rather
     * than an error. A view of the wrong type fails with ClassCastException here.
     */
    private ActivitySettingsBinding(View root) {
        this.root = root;
        backButton = root.findViewById(R.id.back_button);
        speedUnitLayout = root.findViewById(R.id.speed_unit_layout);
        speedUnitText = root.findViewById(R.id.speed_unit_text);
        speedLimitLayout = root.findViewById(R.id.speed_limit_layout);
        speedLimitText = root.findViewById(R.id.speed_limit_text);
        soundLayout = root.findViewById(R.id.sound_layout);
        soundSwitch = root.findViewById(R.id.sound_switch);
        vibrateLayout = root.findViewById(R.id.vibrate_layout);
        vibrateSwitch = root.findViewById(R.id.vibrate_switch);
        colorLayout = root.findViewById(R.id.color_layout);
        colorPreview = root.findViewById(R.id.color_preview);
        languageLayout = root.findViewById(R.id.language_layout);
        feedbackLayout = root.findViewById(R.id.feedback_layout);
        shareLayout = root.findViewById(R.id.share_layout);
        websiteLayout = root.findViewById(R.id.website_layout);
        rateLayout = root.findViewById(R.id.rate_layout);
        premiumLayout = root.findViewById(R.id.premium_layout);
        storeLayout = root.findViewById(R.id.store_layout);
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root unattached. The
        // caller must add it, typically with setContentView(root).
        return new ActivitySettingsBinding(inflater.inflate(R.layout.activity_settings, null, false));
    }
}
