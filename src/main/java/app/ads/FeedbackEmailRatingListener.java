/*
 * Click handler for a rating dialog's action button, paired with SaveRatingForExitCoroutine. Each
 * click fires a background save of the "rating" flag as true, then reads the button label. The
 * label "Feedback" sends the user to an email chooser and closes the dialog. Any other label, such
 * as the full-rating one, opens the store page through AppUtils without closing the dialog.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import utils.ViewUtils;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R;

import databinding.RatingDialogBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackEmailRatingListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        RatingDialogBinding exitDialogBinding = binding;
        Intrinsics.checkNotNullParameter(exitDialogBinding, "$exitDialogBinding");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The scope is built fresh for each click and the job is launched without waiting. The
        // branch below therefore does not depend on the preference being saved first.
        CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        ViewUtils.launch(scope, new SaveRatingForExitCoroutine(activity, null));
        // The comparison uses equals between the button's CharSequence text and the literal
        // "Feedback". The label set by the rating listener decides which branch runs.
        if (Intrinsics.areEqual((Object) exitDialogBinding.actionButton.getText(), (Object) "Feedback")) {
            String str = activity.getResources().getString(R.string.app_name) + " Feedback";
            String body = "";
            Intent intentPutExtra = new Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:" + Uri.encode("feedback@mail.example") + "?subject=" + Uri.encode(str) + "&body=" + Uri.encode("")));
            Intent selector = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"}).putExtra(Intent.EXTRA_SUBJECT, str).putExtra(Intent.EXTRA_TEXT, body);
            // Setting the mailto SENDTO intent as selector restricts the chooser to email apps.
            // The ACTION_SEND intent still supplies the address, subject and empty text.
            selector.setSelector(intentPutExtra);
            activity.startActivity(Intent.createChooser(selector, "Send email"));
            // The dialog is dismissed only after the chooser has been started, and only on the
            // email path.
            dialog.dismiss();
        } else {
            AppUtils.openPlayStore(activity);
        }
    }

    public FeedbackEmailRatingListener(RatingDialogBinding ratingDialogBinding, Activity activity2, Dialog dialog2) {
        this.binding = ratingDialogBinding;
        this.activity = activity2;
        this.dialog = dialog2;
    }

    public final RatingDialogBinding binding;
    public final Activity activity;
    public final Dialog dialog;
}
