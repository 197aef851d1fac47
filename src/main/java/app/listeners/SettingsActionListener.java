/*
 * Click listener that passes every click, whatever view it came from, to
 * AppUtils.handleSettingsAction with the SettingsActivity it was built with.
 */
package app.listeners;

import android.view.View;

import app.ads.AppUtils;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.SettingsActivity;

public final class SettingsActionListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public SettingsActionListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.handleSettingsAction(this.activity);
    }
}
