/*
 * Stand-in for the User Messaging Platform's ConsentForm (shrunk name v4.m), shown by the app's
 * own show code: a application, b the host holding the showing activity, f its dialog, g its
 * content, h "shown once", j the dismiss listener, k the activity lifecycle callback, l "privacy
 * options form loading". When told the form is presented, the stand-in takes the user's consent on
 * the main thread and closes the form, as a tap on its consent button would.
 */
package v4;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import s6.b_2;
import s6.f_2;

public final class m_2 {
    public final Application a;
    public final Host b = new Host();
    public Dialog f;
    public final FormView g;
    public final AtomicBoolean h = new AtomicBoolean();
    public final AtomicReference<b_2> j = new AtomicReference<>();
    public final AtomicReference<k_2> k = new AtomicReference<>();
    public boolean l;
    public final ConsentInformation information;

    public m_2(Application application, ConsentInformation information) {
        a = application;
        this.information = information;
        g = new FormView(application, this);
    }

    /** Closes the form and tells the dismiss listener: null error on a normal close. */
    public void dismiss(f_2 error) {
        if (f != null) {
            f.dismiss();
        }
        k_2 callback = k.getAndSet(null);
        if (callback != null) {
            a.unregisterActivityLifecycleCallbacks(callback);
        }
        b_2 listener = j.getAndSet(null);
        if (listener != null) {
            listener.a(error);
        }
    }

    /** Holds the activity the form is shown in. */
    public static final class Host {
        public Activity a;
    }

    /** The form's content; a passes it the form's events. */
    public static final class FormView extends TextView {
        public final m_2 form;

        public FormView(Context context, m_2 form) {
            super(context);
            this.form = form;
            setText("This app asks for your consent to use your data for ads.");
        }

        public void a(String event, String args) {
            if ("UMP_messagePresented".equals(event)) {
                j0_2.a.post(() -> {
                    form.information.status = ConsentInformation.OBTAINED;
                    form.dismiss(null);
                });
            }
        }
    }
}
