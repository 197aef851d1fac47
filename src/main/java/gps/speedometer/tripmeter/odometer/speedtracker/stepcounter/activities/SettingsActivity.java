/*
 * Fills the settings rows from stored preferences when the screen is created, then gives each row
 * its own click handler, each built with this activity. Text rows show the unit and the limit
 * value, and the switches show the sound and vibrate flags. applyColor tints the swatch with the
 * colour whose index is stored. onBackupSettingsClick is a static entry that just finishes the
 * given screen.
 */
package gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities;

import android.content.res.ColorStateList;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.ads.AppUtils;
import app.ads.SettingsClickHandler;
import app.ads.ViewClickHandler;
import app.analog.AnalogFragment;
import app.listeners.ColorDialogListener;
import app.listeners.InflaterDialogListener;
import app.listeners.MultiClickListener;
import app.listeners.OptionClickListener;
import app.listeners.PremiumClickListener2;
import app.listeners.SettingsActionListener;
import app.listeners.SettingsClickListener;
import app.listeners.SettingsOrRefreshClickListener;
import app.listeners.SettingsOrRestartClickListener;
import app.listeners.SoundToggleListener;
import app.listeners.VibrateToggleListener;
import app.text.StringUtils;
import databinding.ActivitySettingsBinding;

/**
 * Settings screen: speed unit and limit, sound and vibrate alerts, meter colour, language,
 * feedback, share, website, rating, premium and the store page.
 */
public final class SettingsActivity extends AppCompatActivity {
    public ActivitySettingsBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        // The limit is stored as "<value>:<unit>"; the screen shows the value.
        binding.speedUnitText.setText((String) AppUtils.getPreference(this, "speedUnit", "kmph"));
        // With the default "120:kmph", the first part, "120", is shown.
        binding.speedLimitText.setText(StringUtils.split((String) AppUtils.getPreference(this, "speedLimit", "120:kmph"), new String[]{":"}).get(0));
        // Each cast throws ClassCastException if getPreference returns another type, so these keys
        // must keep the type of their defaults.
        binding.soundSwitch.setChecked((Boolean) AppUtils.getPreference(this, "sound", false));
        binding.vibrateSwitch.setChecked((Boolean) AppUtils.getPreference(this, "vibrate", false));
        applyColor((Integer) AppUtils.getPreference(this, "color", AnalogFragment.DEFAULT_COLOR_INDEX));

        binding.backButton.setOnClickListener(new MultiClickListener(0, this));
        binding.speedUnitLayout.setOnClickListener(new SettingsClickListener(0, this));
        binding.speedLimitLayout.setOnClickListener(new ViewClickHandler(this, 1));
        binding.soundLayout.setOnClickListener(new SoundToggleListener(0, this));
        binding.vibrateLayout.setOnClickListener(new VibrateToggleListener(0, this));
        binding.colorLayout.setOnClickListener(new ColorDialogListener(0, this));
        binding.languageLayout.setOnClickListener(new SettingsClickHandler(this, 1));
        binding.feedbackLayout.setOnClickListener(new OptionClickListener(this, 1));
        binding.shareLayout.setOnClickListener(new SettingsOrRefreshClickListener(0, this));
        binding.websiteLayout.setOnClickListener(new SettingsOrRestartClickListener(0, this));
        binding.rateLayout.setOnClickListener(new InflaterDialogListener(0, this));
        binding.premiumLayout.setOnClickListener(new PremiumClickListener2(0, this));
        binding.storeLayout.setOnClickListener(new SettingsActionListener(this));
    }

    /** Shows the meter colour of the given index of AppUtils.getRatingColors() on the swatch. */
    public final void applyColor(int index) {
        // getRatingColors() holds colour resource ids, which ContextCompat resolves to a colour
        // value; an index outside the list makes get throw.
        int color = ContextCompat.getColor(this, AppUtils.getRatingColors().get(index));
        // Tinting keeps the swatch image and changes only its colour, so one drawable serves every
        // choice.
        binding.colorPreview.setImageTintList(ColorStateList.valueOf(color));
    }

    /** The back arrow leaves the settings screen. */
    public static void onBackupSettingsClick(SettingsActivity activity) {
        // It is static and takes the screen as its argument, so a handler that holds the activity
        // can close it.
        activity.finish();
    }
}
