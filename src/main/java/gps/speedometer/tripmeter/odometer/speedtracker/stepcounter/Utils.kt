/*
 * Builds the two rating dialogs from a freshly inflated RatingDialogBinding each time. A shared
 * helper wraps the binding in a Dialog and sets the common look. exit and rateUs then choose which
 * views show, attach the star and button listeners and show the dialog. The exit dialog reads the
 * stored rating flag and drops the stars once the user has rated.
 */
package gps.speedometer.tripmeter.odometer.speedtracker.stepcounter

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.View
import android.view.ViewGroup
import app.ads.AppUtils
import app.ads.ExitAppListener
import app.ads.ExitRatingListener
import app.ads.FeedbackEmailListener
import app.ads.FeedbackEmailRatingListener
import app.ads.ReviewRatingListener
import databinding.RatingDialogBinding

/**
 * Builds the rating dialog of the star flow: the stars show the action button (store at five
 * stars, feedback mail below) and hide the hint.
 */
private fun ratingDialog(activity: Activity, binding: RatingDialogBinding): Dialog {
    val dialog = Dialog(activity)
    dialog.setContentView(binding.root)
    // The transparent inset leaves a 40 pixel margin on each side, and the window fills the width
    // inside it.
    dialog.window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 40))
    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    binding.reviewText.visibility = View.GONE
    binding.hintView.visibility = View.VISIBLE
    return dialog
}

/** Exit dialog: asks for stars until the user has rated once; Yes closes the app. */
fun exit(activity: Activity) {
    val binding = RatingDialogBinding.inflate(activity.layoutInflater)
    val dialog = ratingDialog(activity, binding)
    // This runs after the helper made the hint visible, so the hint is hidden again here; with the
    // flag unset or stored false the stars and hint stay.
    if (AppUtils.getPreference(activity, "rating", false) as Boolean) {
        binding.ratingBar.visibility = View.GONE
        binding.hintView.visibility = View.GONE
        binding.messageText.text = "Are you sure you want to exit."
    }
    // The star and action listeners are attached even when the stars are hidden.
    binding.ratingBar.onRatingBarChangeListener = ExitRatingListener(binding, activity)
    binding.noButton.setOnClickListener { dialog.dismiss() }
    binding.yesButton.setOnClickListener(ExitAppListener(dialog, activity))
    binding.actionButton.setOnClickListener(FeedbackEmailRatingListener(binding, activity, dialog))
    dialog.show()
}

/** Rate-us dialog: stars, then the store or the feedback mail; No closes it. */
fun rateUs(activity: Activity) {
    val binding = RatingDialogBinding.inflate(activity.layoutInflater)
    val dialog = ratingDialog(activity, binding)
    binding.titleText.text = activity.getString(R.string.rate_us)
    binding.messageText.visibility = View.GONE
    binding.yesButton.visibility = View.GONE
    binding.ratingBar.onRatingBarChangeListener = ReviewRatingListener(binding, activity)
    binding.noButton.setOnClickListener { dialog.dismiss() }
    binding.actionButton.setOnClickListener(FeedbackEmailListener(binding, activity, dialog))
    dialog.show()
}
