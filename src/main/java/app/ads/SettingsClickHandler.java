package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.App;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.LanguageActivity;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.SettingsActivity;

import app.analog.AnalogFragment;

import app.listeners.DeferredAction;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared click listener keyed by kind. 0 dismisses a Dialog, 1 switches SettingsActivity to
 * LanguageActivity, and any other value posts DeferredAction(1, ...) for an AnalogFragment.
 */
public final class SettingsClickHandler implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((Dialog) target, "$dialog");
                ((Dialog) target).dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter((SettingsActivity) target, "this$0");
                // Set before the new activity is started, so LanguageActivity sees true from its
                // first lifecycle call. finish then drops SettingsActivity from the back stack.
                App.splashShown = true;
                ((SettingsActivity) target).startActivity(new Intent((SettingsActivity) target, LanguageActivity.class));
                ((SettingsActivity) target).finish();
                return;
            default:
                // Any kind other than 0 or 1 reaches here, so target must then be an
                // AnalogFragment.
                Intrinsics.checkNotNullParameter((AnalogFragment) target, "this$0");

                ((AnalogFragment) target).requireActivity().runOnUiThread(new DeferredAction(1, (AnalogFragment) target));
                return;
        }
    }

    public SettingsClickHandler(View.OnCreateContextMenuListener listener, int i) {

        target = listener;
        kind = i;
    }

    public final int kind;
    public final View.OnCreateContextMenuListener target;
}
