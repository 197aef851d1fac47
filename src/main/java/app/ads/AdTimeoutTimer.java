/*
 * Counts down 15 seconds after an interstitial load begins. It then sets flag and, unless
 * secondaryFlag is set, dismisses AdManager.loadingDialog and runs the optional callback. It
 * shares its flag objects with the load and dismiss callbacks made in the same AdManager call.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.MainActivity;

import kotlin.Unit;

import functions.Callback;

import runtime.MutableFlag;

public final class AdTimeoutTimer extends CountDownTimer {
    public final MutableFlag flag;
    public final MutableFlag secondaryFlag;
    public final Activity activity;
    public final Callback<Unit> callback;

    @Override
    public final void onFinish() {
        // flag is set before secondaryFlag is checked, so it is set even when the rest is skipped.
        flag.value = true;
        if (!this.secondaryFlag.value) {
            // A finishing activity's dialog is left alone. The catch handles dismiss() throwing
            // IllegalArgumentException when the dialog's window is no longer attached.
            if (activity != null && !activity.isFinishing()) {
                Dialog dialog = AdManager.loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    try {
                        Dialog shownDialog = AdManager.loadingDialog;
                        if (shownDialog != null) {
                            shownDialog.dismiss();
                        }
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
            }

            // The callback runs even when the activity is finishing, as long as secondaryFlag is
            // false.
            if (callback != null) {
                callback.invoke();
            }

        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }


    /**
     * Total of 15000 ms with 1000 ms ticks; onTick does nothing, so only onFinish acts.
     */
    public AdTimeoutTimer(MutableFlag flag, MutableFlag secondaryFlag, MainActivity activity, Callback<Unit> callback) {
        // Stops waiting for the ad after 15 seconds
        super(15000L, 1000L);
        this.flag = flag;
        this.secondaryFlag = secondaryFlag;
        this.activity = activity;
        this.callback = callback;
    }
}
