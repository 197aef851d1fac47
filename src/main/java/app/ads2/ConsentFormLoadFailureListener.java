/*
 * Forwards a failed consent form load to the AdManager's ConsentListener as onLoadError with the
 * error's message text, and logs it under the shared consent tag.
 */
package app.ads2;

import android.util.Log;

import userconsent.FormError;
import userconsent.OnConsentFormLoadFailureListener;

public final class ConsentFormLoadFailureListener implements OnConsentFormLoadFailureListener {

    public final AdManager controller;

    public ConsentFormLoadFailureListener(AdManager controller) {
        this.controller = controller;
    }

    @Override
    final public void onConsentFormLoadFailure(FormError error) {

        controller.consentListener.onLoadError(error.message);
        Log.e("consentControllerTAG", "onConsentFormLoadFailure: " + error.message);

    }
}
