package app.ads2;

import android.util.Log;

import s6.c_2;
import s6.f_2;

public final class ConsentInitErrorListener implements c_2 {

    public final AdManager controller;

    public ConsentInitErrorListener(AdManager controller) {
        this.controller = controller;
    }

    @Override
    public final void a(f_2 error) {
        // Only the error's message reaches the listener; the full error is logged.
        controller.consentListener.onInitError(error.a);
        Log.e("consentControllerTAG", "onInitializationError: " + error);
    }
}
