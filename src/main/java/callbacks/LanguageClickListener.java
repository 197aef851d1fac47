/*
 * Bridges LanguageAdapter's taps to the language screen by recording the tapped item's code on the
 * activity.
 */
package callbacks;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.LanguageActivity;

import models.LanguageItem;

/**
 * Told by LanguageAdapter which language row was tapped; that language becomes the screen's
 * selection, saved and applied later by the tick.
 */
public final class LanguageClickListener {
    public final LanguageActivity activity;

    public LanguageClickListener(LanguageActivity activity) {
        this.activity = activity;
    }

    public void onLanguageClick(LanguageItem item) {
        // Only the field changes; nothing is saved here, so a later tap simply overwrites the
        // pending choice.
        activity.selectedLanguage = item.getCode();
    }
}
