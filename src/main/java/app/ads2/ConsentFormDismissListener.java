/*
 * Reacts to the consent form closing: it always reports the dismissal to the AdManager's
 * ConsentListener, then either reports a show failure when an error arrives or asks the AdManager
 * to recheck the consent status.
 */
package app.ads2;

import android.util.Log;

import userconsent.FormError;
import userconsent.OnConsentFormDismissedListener;

public final class ConsentFormDismissListener implements OnConsentFormDismissedListener {

    public final AdManager controller;

    public ConsentFormDismissListener(AdManager controller) {
        this.controller = controller;
    }

    @Override
    final public void onConsentFormDismissed(final FormError error) {

        // This runs before the error check, so a failed show produces onDismissed followed by
        // onShowFailure.
        controller.consentListener.onDismissed();

        Log.d("consentControllerTAG", "onConsentFormDismissed");
        if (error != null) {
            controller.consentListener.onShowFailure();
            Log.e("consentControllerTAG", "onConsentFormShowFailure: " + error.message);
        } else {
            Log.d("consentControllerTAG", "check Consent And Privacy Status After Form Dismissed");
            controller.checkConsentStatus();
        }
    }
}
