/*
 * Stand-in for the User Messaging Platform's ConsentForm, shown by the app's own show code:
 * application, host holding the showing activity, its dialog, its formView content, "shownOnce",
 * the dismissListener, the activity lifecycleCallback, "privacyOptionsFormLoading". When told the
 * form is presented, the stand-in takes the user's consent on the main thread and closes the form,
 * as a tap on its consent button would.
 */
package userconsent;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentForm {
    public final Application application;
    public final Host host = new Host();
    public Dialog dialog;
    public final FormView formView;
    public final AtomicBoolean shownOnce = new AtomicBoolean();
    public final AtomicReference<OnConsentFormDismissedListener> dismissListener = new AtomicReference<>();
    public final AtomicReference<FormLifecycleCallbacks> lifecycleCallback = new AtomicReference<>();
    public boolean privacyOptionsFormLoading;
    public final ConsentInformation information;

    public ConsentForm(Application application, ConsentInformation information) {
        this.application = application;
        this.information = information;
        formView = new FormView(application, this);
    }

    /** Closes the form and tells the dismiss listener: null error on a normal close. */
    public void dismiss(FormError error) {
        if (dialog != null) {
            dialog.dismiss();
        }
        FormLifecycleCallbacks callback = lifecycleCallback.getAndSet(null);
        if (callback != null) {
            application.unregisterActivityLifecycleCallbacks(callback);
        }
        OnConsentFormDismissedListener listener = dismissListener.getAndSet(null);
        if (listener != null) {
            listener.onConsentFormDismissed(error);
        }
    }

    /** Holds the activity the form is shown in. */
    public static final class Host {
        public Activity activity;
    }

    /** The form's content; handleFormEvent passes it the form's events. */
    public static final class FormView extends TextView {
        public final ConsentForm form;

        public FormView(Context context, ConsentForm form) {
            super(context);
            this.form = form;
            // Fixed text, where the real UMP form shows the message set up for the app and loaded
            // from the server.
            setText("This app asks for your consent to use your data for ads.");
        }

        public void handleFormEvent(String event, String args) {
            if ("UMP_messagePresented".equals(event)) {
                MainThread.handler.post(() -> {
                    form.information.status = ConsentInformation.OBTAINED;
                    form.dismiss(null);
                });
            }
        }
    }
}
