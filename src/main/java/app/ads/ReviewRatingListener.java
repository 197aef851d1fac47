/*
 * Rating-bar callback for the review dialog. It toggles between a hint and an action button based
 * on whether any stars are selected. When stars are present, it relabels the button from
 * resources, using the full-rating string for exactly 5 and the feedback string otherwise. The
 * resulting button text is what the dialog's click listeners inspect to decide their action.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RatingBar;

import com.google.android.material.button.MaterialButton;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R;

import databinding.RatingDialogBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewRatingListener implements RatingBar.OnRatingBarChangeListener {
    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        RatingDialogBinding ratingDialogBindingP = this.binding;
        Intrinsics.checkNotNullParameter(ratingDialogBindingP, "$exitDialogBinding");
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "$activity");
        // Reads the bar's current rating rather than the callback's f argument. Exactly 5 stars
        // labels the button rate_us and lower ratings label it feedback.
        if (ratingDialogBindingP.ratingBar.getRating() > 0.0f) {
            // The hint is hidden before the button is shown, the reverse of the exit dialog's
            // order. The end state is the same.
            ratingDialogBindingP.hintView.setVisibility(View.GONE);
            ratingDialogBindingP.actionButton.setVisibility(View.VISIBLE);
            // Example: 5.0 gives rate_us, while 4.5 or 1.0 gives feedback. The comparison is an
            // exact float equality on the bar's value.
            String string = context.getResources().getString(ratingDialogBindingP.ratingBar.getRating() == 5.0f ? R.string.rate_us : R.string.feedback);
            MaterialButton materialButton = ratingDialogBindingP.actionButton;
            materialButton.setText(string);
            // Early return so the zero-rating branch below does not run.
            return;
        }
        // Zero stars restores the hint and hides the button, so the button cannot be clicked
        // without a rating.
        ratingDialogBindingP.hintView.setVisibility(View.VISIBLE);
        ratingDialogBindingP.actionButton.setVisibility(View.GONE);
    }

    public ReviewRatingListener(RatingDialogBinding ratingDialogBinding, Activity activity2) {
        this.binding = ratingDialogBinding;
        this.activity = activity2;
    }

    public final RatingDialogBinding binding;
    public final Activity activity;
}
