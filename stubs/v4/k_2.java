/*
 * Stand-in for the User Messaging Platform's form lifecycle callback (shrunk name v4.k): when the
 * activity showing the form is destroyed, the form closes with an error.
 */
package v4;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class k_2 implements Application.ActivityLifecycleCallbacks {
    public final m_2 form;
    public final Activity activity;

    public k_2(m_2 form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed == activity) {
            form.dismiss(new g1_2("Activity is destroyed.", 3).a());
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle b) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle b) {
    }
}
