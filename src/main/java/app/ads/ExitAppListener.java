/*
 * Click handler that dismisses the dialog it holds and then calls finishAffinity on the activity
 * it holds. That finishes the activity together with every activity below it in the same task, so
 * the app's visible screen stack closes.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ExitAppListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        dialog.dismiss();
        activity.finishAffinity();
    }

    public ExitAppListener(Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    public final Dialog dialog;
    public final Activity activity;
}
