/*
 * Forwards a failed consent info update to the ConsentListener as onInitError with only the
 * message, while the log line prints the error object's string form instead.
 */
package app.ads2;

import android.util.Log;

import userconsent.FormError;
import userconsent.OnConsentInfoUpdateFailureListener;

public final class ConsentInitErrorListener implements OnConsentInfoUpdateFailureListener {

    public final AdManager controller;

    public ConsentInitErrorListener(AdManager controller) {
        this.controller = controller;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        controller.consentListener.onInitError(error.message);
        Log.e("consentControllerTAG", "onInitializationError: " + error);
    }
}
