package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Window;

import s6.b_2;
import s6.h_2;
import v4.g1_2;
import v4.j0_2;
import v4.k_2;
import v4.m_2;

public final class ConsentFormLoadListener implements h_2 {

    public final AdManager controller;

    public ConsentFormLoadListener(AdManager controller) {
        this.controller = controller;
    }

    @Override
    public final void c(m_2 consentForm) {
        // Both callbacks fire before the thread and show-once checks, so they run even when
        // showing fails.
        controller.consentListener.onFormLoaded();
        Log.d("consentControllerTAG", "onConsentFormLoadSuccess");

        controller.consentListener.onRequestShowForm();
        Log.d("consentControllerTAG", "onRequestShowConsentForm");

        b_2 listener = new ConsentFormDismissListener(controller);

        // The form may only be shown from the main thread
        Handler mainHandler = j0_2.a;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }

        // Form can only be shown once. Return if it's called again.
        if (!consentForm.h.compareAndSet(false, true)) {
            g1_2 formError = new g1_2(
                    true != consentForm.l ? "ConsentForm#show can only be invoked once."
                            : "Privacy options form is being loading. Please try again later.",
                    3);
            // The dismiss listener handles this error by firing onDismissed, then onShowFailure.
            listener.a(formError.a());
            return;
        }

        // Attach a lifecycle callback for the activity showing the form.
        Activity activity = controller.activity;
        k_2 callback = new k_2(consentForm, activity);
        consentForm.a.registerActivityLifecycleCallbacks(callback);
        consentForm.k.set(callback);

        // Set the activity the form is shown in
        consentForm.b.a = activity;

        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(consentForm.g);
        // Not cancelable, so back presses and outside taps do not close the form.
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        if (window == null) {
            g1_2 formError =
                    new g1_2(
                            "Activity with null windows is passed in.",
                            3);
            listener.a(formError.a());
            return;
        } else {
            // Full-screen window with a transparent background, so only the form content shows.
            window.setLayout(-1, -1);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setFlags(16777216, 16777216);
        }

        // Notified when the form is dismissed.
        consentForm.j.set(listener);

        // The dismiss listener is set before show, so an immediate dismissal still reaches it.
        dialog.show();

        // Stored only once show has been called.
        consentForm.f = dialog;

        consentForm.g.a("UMP_messagePresented", "");
    }
}
