package app.listeners;

import android.content.DialogInterface;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.LanguageActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int i) {
        int i2 = LanguageActivity.OPTION_NONE;
        dialog.dismiss();
    }
}
