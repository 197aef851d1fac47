/*
 * Shows an interstitial ad for MainActivity once enough time has passed since the last ad and
 * enough calls have been skipped. Loader.showAd puts up a full-screen, transparent, non-cancelable
 * loading dialog and stores it in loadingDialog. It then requests the ad with the shared adRequest
 * and starts a 15-second AdTimeoutTimer. InterstitialLoadCallback, InterstitialDismissCallback and
 * the timer share the two MutableFlag objects made per call. They later dismiss loadingDialog and
 * update lastShownTime and the App ad fields.
 */
package app.ads;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.App;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.MainActivity;

import requests.AdLoadRequest;

import interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;
import runtime.MutableFlag;

public final class AdManager {
    /**
     * Built once in the static block and reused by every load.
     */
    public static final AdLoadRequest adRequest;
    public static final Loader loader;
    /**
     * Set by showAd before each load starts; the load, dismiss and timeout callbacks dismiss it
     * but keep the reference.
     */
    public static ProgressDialog loadingDialog;
    /**
     * Epoch milliseconds of the last ad close or show failure, written only while secondaryFlag is
     * false. It starts at 0, so the time check passes on the first call.
     */
    public static long lastShownTime;

    public AdManager() {
    }

    static {
        loader = new AdManager.Loader();
        // The builder gets no options, so the request carries only the builder defaults.
        AdLoadRequest.Builder builder = new AdLoadRequest.Builder();
        adRequest = new AdLoadRequest(builder);
    }

    public static final class Loader {
        public static void showAd(MainActivity ctx) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            // flag is set true by the load failure path, the dismiss callbacks and the timer's
            // onFinish. secondaryFlag is only read by the timer and the dismiss callback, which
            // act while it is false.
            MutableFlag flag = new MutableFlag();
            MutableFlag secondaryFlag = new MutableFlag();
            // Both checks must pass. With adTimeoutMillis 30000, a call 20 s after the last ad
            // only raises adRetryCount. Starting from adRetryCount 0, calls one and two are
            // skipped (0→1, 1→2), and call three loads if 30 s have passed.
            if (System.currentTimeMillis() - lastShownTime >= App.adTimeoutMillis && App.adRetryCount >= 2) {
                // A held ad is dropped instead of shown, so this call loads nothing and the next
                // passing call loads a fresh ad.
                if (App.adHolder != null) {
                    App.adHolder = null;
                } else {
                    ProgressDialog secondaryProgressDialog = new ProgressDialog(ctx);
                    secondaryProgressDialog.show();
                    secondaryProgressDialog.setContentView(R.layout.appopen_ad_loading_dialog);
                    // Back presses cannot close the dialog, so only the callbacks or the timer
                    // remove it.
                    secondaryProgressDialog.setCancelable(false);
                    Window window = secondaryProgressDialog.getWindow();
                    if (window != null) {
                        // The dialog covers the whole screen.
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    }

                    window = secondaryProgressDialog.getWindow();
                    if (window != null) {
                        // With a transparent window background, only the loading layout is visible
                        // over the screen.
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }

                    loadingDialog = secondaryProgressDialog;
                    String secondaryAdUnitId = App.secondaryAdUnitId;
                    AdLoadRequest request = adRequest;
                    Intrinsics.checkNotNull(request);
                    // No intent and no completion callback are passed, so after the load nothing
                    // is started or invoked beyond showing the ad and updating App state.
                    InterstitialLoadCallback callback = new InterstitialLoadCallback(ctx, null, null, secondaryFlag, flag);
                    InterstitialAd.load(ctx, secondaryAdUnitId, request, callback);
                    // The timer is started right after the load request and dismisses the dialog
                    // after 15 s if it is still showing.
                    AdTimeoutTimer timeoutTimer = new AdTimeoutTimer(flag, secondaryFlag, ctx, null);
                    timeoutTimer.start();
                }
            } else {
                // Each skipped call counts toward the two needed before a load is tried.
                App.adRetryCount++;
            }

        }
    }
}
