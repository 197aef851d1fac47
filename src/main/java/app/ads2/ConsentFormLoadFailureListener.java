package app.ads2;

import android.util.Log;

import s6.f_2;
import s6.g_2;

public final class ConsentFormLoadFailureListener implements g_2 {

    public final AdManager controller;

    public ConsentFormLoadFailureListener(AdManager controller) {
        this.controller = controller;
    }

    @Override
    final public void b(f_2 error) {

        // Only the error's message is forwarded, and the listener is notified before logging.
        controller.consentListener.onLoadError(error.a);
        Log.e("consentControllerTAG", "onConsentFormLoadFailure: " + error.a);

    }
}
