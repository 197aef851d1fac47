/*
 * Shows a loaded consent form inside a full-screen translucent dialog on the AdManager's activity.
 * It first tells the ConsentListener that the form loaded and is about to be shown. It then
 * enforces main-thread use and a single display, and wires a lifecycle callback and the host
 * activity into the form. Next it sizes the dialog window, registers a ConsentFormDismissListener,
 * shows the dialog and signals the form that it was presented. Setup failures go through that same
 * dismiss listener, so the ConsentListener sees onDismissed and then onShowFailure.
 */
package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import userconsent.OnConsentFormDismissedListener;
import userconsent.OnConsentFormLoadSuccessListener;
import userconsent.InternalFormError;
import userconsent.FormLifecycleCallbacks;
import userconsent.ConsentForm;

public final class ConsentFormLoadListener implements OnConsentFormLoadSuccessListener {

    public final AdManager controller;

    public ConsentFormLoadListener(AdManager controller) {
        this.controller = controller;
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        controller.consentListener.onFormLoaded();
        Log.d("consentControllerTAG", "onConsentFormLoadSuccess");

        controller.consentListener.onRequestShowForm();
        Log.d("consentControllerTAG", "onRequestShowConsentForm");

        OnConsentFormDismissedListener listener = new ConsentFormDismissListener(controller);

        // The form may only be shown from the main thread
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Both listener notifications above have already fired by the time this throws.
            throw new IllegalStateException("Method must be call on main thread.");
        }

        // Form can only be shown once. Return if it's called again.
        if (!consentForm.shownOnce.compareAndSet(false, true)) {
            // compareAndSet flips shownOnce from false to true atomically, so only the first call
            // proceeds. A later call picks its message by privacyOptionsFormLoading: true gives
            // the "being loading" text and false the "only once" text, both with code 3.
            InternalFormError formError = new InternalFormError(
                    true != consentForm.privacyOptionsFormLoading ? "ConsentForm#show can only be invoked once."
                            : "Privacy options form is being loading. Please try again later.",
                    3);
            listener.onConsentFormDismissed(formError.toFormError());
            return;
        }

        // Attach a lifecycle callback for the activity showing the form.
        Activity activity = controller.activity;
        FormLifecycleCallbacks callback = new FormLifecycleCallbacks(consentForm, activity);
        consentForm.application.registerActivityLifecycleCallbacks(callback);
        consentForm.lifecycleCallback.set(callback);

        // Set the activity the form is shown in
        consentForm.host.activity = activity;

        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(consentForm.formView);
        // Because the dialog is not cancelable, the back key does not close it.
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        if (window == null) {
            InternalFormError formError =
                    new InternalFormError(
                            "Activity with null windows is passed in.",
                            3);
            listener.onConsentFormDismissed(formError.toFormError());
            return;
        } else {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }

        // Notified when the form is dismissed.
        consentForm.dismissListener.set(listener);

        dialog.show();

        consentForm.dialog = dialog;

        // Sends the presented event with an empty payload only after the dialog is visible and
        // stored on the form.
        consentForm.formView.handleFormEvent("UMP_messagePresented", "");
    }
}
