package app.ads2;

import android.util.Log;

import s6.b_2;
import s6.f_2;

public final class ConsentFormDismissListener implements b_2 {

    public final AdManager controller;

    public ConsentFormDismissListener(AdManager controller) {
        this.controller = controller;
    }

    @Override
    final public void a(final f_2 error) {

        // onDismissed fires first, on failure as well.
        controller.consentListener.onDismissed();

        Log.d("consentControllerTAG", "onConsentFormDismissed");
        // A null error means a normal close, and only then is consent status checked again.
        if (error != null) {
            controller.consentListener.onShowFailure();
            Log.e("consentControllerTAG", "onConsentFormShowFailure: " + error.a);
        } else {
            Log.d("consentControllerTAG", "check Consent And Privacy Status After Form Dismissed");
            controller.checkConsentStatus();
        }
    }
}
