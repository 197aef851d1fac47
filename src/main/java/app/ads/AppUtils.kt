/*
 * Stateless helpers that an activity calls to send feedback or share through system intents, show
 * rating and exit dialogs, open the store page or a website, and read or write flags in the
 * private "prefs" shared preferences file. The two dialogs inflate the same layout and share the
 * "rating" flag: any star change in either one saves it as true, and showExitDialog reads that
 * flag to decide whether to offer the rating bar again. Both dialogs send a typed review by email
 * only after isNetworkAvailable passes, and a top rating leads to the store page.
 */
package app.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.Toast

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R

import databinding.RatingDialogBinding

object AppUtils {

    @JvmStatic
    fun sendFeedbackEmail(activity: Activity) {
        // The subject is the app's display name followed by " Feedback"; the body is empty, so
        // Uri.encode("") adds nothing after "body=".
        val subject = activity.resources.getString(R.string.app_name) + " Feedback"
        val uriText = "mailto:" + Uri.encode("feedback@mail.example") +
                "?subject=" + Uri.encode(subject) +
                "&body=" + Uri.encode("")
        val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse(uriText))
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        sendIntent.putExtra(Intent.EXTRA_TEXT, "")
        // With the mailto SENDTO intent as selector, only email handlers are matched for the
        // chooser, while the SEND intent's extras carry the recipient, subject and text.
        sendIntent.selector = emailIntent
        activity.startActivity(Intent.createChooser(sendIntent, "Send email"))
    }

    @SuppressLint("SetTextI18n")
    @JvmStatic
    fun showRateDialog(activity: Activity, inflater: LayoutInflater) {
        val dialog = Dialog(activity)
        val binding = RatingDialogBinding.inflate(inflater)
        dialog.setContentView(binding.root)
        // The transparent drawable is inset by 40 pixels on every side, which leaves a margin
        // around the content while the window spans the full width.
        val inset = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 40)
        dialog.window?.setBackgroundDrawable(inset)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.titleText.text = "Rate Us"
        val ratingBar = binding.ratingBar


        // The rating is reset before the listener is attached below, so this reset does not save
        // the "rating" flag; the Yes button is hidden since this dialog wires no handler to it.
        ratingBar.rating = 0f
        binding.yesButton.visibility = View.GONE
        ratingBar.visibility = View.VISIBLE


        dialog.setCancelable(true)
        // Any star change, even one under five, marks the user as having rated, which makes
        // showExitDialog hide its rating bar afterwards.
        ratingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { _, rating, _ ->
                savePreference(activity, "rating", true)
                when {
                    // A rating under five, such as 3.5, keeps the dialog open and reveals the
                    // message and the submit button for a written review.
                    rating < 5 -> {
                        binding.messageText.text = activity.getString(R.string.txt_average_ratting_msg)
                        binding.submitButton.visibility = View.VISIBLE
                    }
                    // Five stars open the store listing instead of the feedback form.
                    else -> {
                        openPlayStore(activity)
                        dialog.dismiss()
                    }
                }
            }
        binding.noButton.setOnClickListener {
            dialog.dismiss()
        }
        binding.submitButton.setOnClickListener {
            // Offline, only a toast is shown and the dialog stays open with the typed review
            // intact.
            if (isNetworkAvailable(activity)) {
                // trim { it <= ' ' } strips spaces and control characters from both ends of the
                // review, and the same text fills both the mailto body and EXTRA_TEXT.
                val uriText = "mailto:" + Uri.encode("feedback@mail.example") +
                        "?subject=" + Uri.encode("Ratting") +
                        "&body=" + Uri.encode(
                    binding.reviewText.text.toString().trim { it <= ' ' }
                )
                val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse(uriText))
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Ratting")
                sendIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    binding.reviewText.text.toString().trim { it <= ' ' })
                sendIntent.selector = emailIntent
                activity.startActivity(Intent.createChooser(sendIntent, "Send email"))
                dialog.dismiss()
            } else {
                Toast.makeText(
                    activity,
                    "Please connect with the internet...",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        dialog.show()
    }

    @SuppressLint("SetTextI18n")
    @JvmStatic
    fun showExitDialog(activity: Activity) {
        val dialog = Dialog(activity)
        val binding = RatingDialogBinding.inflate(LayoutInflater.from(activity))
        dialog.setContentView(binding.root)
        val inset = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 40)
        dialog.window?.setBackgroundDrawable(inset)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val ratingBar = binding.ratingBar
        ratingBar.rating = 0f
        // The Boolean default makes getPreference take its Boolean branch, so the cast holds; a
        // user who has never changed a rating sees the rating bar, and anyone else sees only the
        // exit question.
        if ((getPreference(activity, "rating", false) as Boolean) == false) {
            ratingBar.visibility = View.VISIBLE
        } else {
            ratingBar.visibility = View.GONE
            binding.messageText.text = "Are you sure you want to exit."
        }
        dialog.setCancelable(true)
        ratingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { _, rating, _ ->
                savePreference(activity, "rating", true)
                when {
                    rating < 5 -> {
                        binding.messageText.text = activity.getString(R.string.txt_average_ratting_msg)
                        binding.submitButton.visibility = View.VISIBLE
                    }
                    rating >= 5 -> {
                        val appClose: Intent
                        try {
                            appClose = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(("market://details?id=" + activity.applicationContext.packageName))
                            )
                            if (appClose.resolveActivity(activity.packageManager) != null) {
                                activity.startActivity(appClose)
                            }
                        } catch (e: java.lang.Exception) {
                        }
                        // Handler() takes the looper of the UI thread this listener runs on; 200
                        // ms later this activity and the activities below it in the task with the
                        // same affinity are finished.
                        Handler().postDelayed({
                            activity.finish()
                            activity.finishAffinity()
                        }, 200)
                    }
                }
            }
        // Yes ends this activity and the ones below it with the same affinity; No only closes the
        // dialog.
        binding.yesButton.setOnClickListener {
            activity.finish()
            activity.finishAffinity()
        }
        binding.noButton.setOnClickListener {
            dialog.dismiss()
        }
        // This follows the same email path as showRateDialog: when a network is available, the
        // trimmed review goes out with subject "Ratting" through an email-only chooser, and
        // otherwise a toast is shown.
        binding.submitButton.setOnClickListener {
            if (isNetworkAvailable(activity)) {
                val uriText = "mailto:" + Uri.encode("feedback@mail.example") +
                        "?subject=" + Uri.encode("Ratting") +
                        "&body=" + Uri.encode(
                    binding.reviewText.text.toString().trim { it <= ' ' }
                )
                val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse(uriText))
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Ratting")
                sendIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    binding.reviewText.text.toString().trim { it <= ' ' })
                sendIntent.selector = emailIntent
                activity.startActivity(Intent.createChooser(sendIntent, "Send email"))
                dialog.dismiss()
            } else {
                Toast.makeText(
                    activity,
                    "Please connect with the internet...",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        dialog.show()
    }



    @JvmStatic
    fun shareApp(activity: Activity) {
        // A plain-text share whose message links to this app's store web page, built from the
        // running package name.
        val i = Intent()
        i.action = Intent.ACTION_SEND
        i.putExtra(
            Intent.EXTRA_TEXT,
            "I am recommending this app\nhttps://play.google.com/store/apps/details?id=" + activity.packageName
        )
        i.type = "text/plain"
        activity.startActivity(Intent.createChooser(i, "Share To:"))
    }


    @JvmStatic
    fun getRatingColors(): ArrayList<Int> {
        // These are color resource IDs, not ARGB values, so callers must resolve them through a
        // Context; the order is turquoise, green, red, yellow.
        val colors = ArrayList<Int>()
        colors.add(R.color.turquoise)
        colors.add(R.color.green)
        colors.add(R.color.red)
        colors.add(R.color.yellow)
        return colors
    }

    @JvmStatic
    fun getPreference(context: Context, key: String, defaultValue: Any): Any {
        val prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        // The default's runtime type picks the getter, so getPreference(ctx, "rating", false)
        // returns a Boolean; for any other type the when yields null and the elvis returns the
        // default unchanged.
        return when (defaultValue) {
            is Boolean -> prefs.getBoolean(key, defaultValue)
            is Int -> prefs.getInt(key, defaultValue)
            is String -> prefs.getString(key, defaultValue)
            else -> null
        } ?: defaultValue
    }
    @JvmStatic
    fun savePreference(context: Context, key: String, value: Any) {
        val prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        // Only Boolean, Int and String values are put; a value of any other type, such as a Long,
        // leaves the file unchanged, while apply and the log line still run.
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is String -> editor.putString(key, value)
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getPreference already sees the value.
        editor.apply()
        Log.e("QWQWQW", "Saved in shared prefs: $key = $value")
    }
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From API 29 the active network's capabilities decide: a Wi-Fi, cellular or Ethernet
        // transport counts as available, and any other transport or no active network returns
        // false; this checks the transport, not whether the internet is reachable.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    ?: return false
            when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        } else {
            // Older releases fall back to the deprecated NetworkInfo, where a connection that is
            // still being set up also counts.
            if (connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isConnectedOrConnecting) {
                true
            } else false
        }
    }
    @JvmStatic
    fun openPlayStore(activity: Activity) {
        val packageName = activity.packageName
        val directLink = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        val packageManager = activity.packageManager
        var directLinkFound = false
        val resolveInfoList = packageManager.queryIntentActivities(directLink, 0)
        for (resolveInfo in resolveInfoList) {
            val packageName2: String = resolveInfo.activityInfo.applicationInfo.packageName
            if (packageName2 == "com.android.vending") {
                val activityInfo = resolveInfo.activityInfo
                val name = ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name)
                // These flags launch the store in a task of its own and, if the target is already
                // running there, clear the activities above it.
                directLink.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                directLink.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                directLink.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                directLink.component = name
                activity.startActivity(directLink)
                directLinkFound = true
                break
            }
        }
        // With no matching store app, the same details page opens as an https link in whatever
        // handles web URLs.
        if (!directLinkFound) {
            val fallbackLink =
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            activity.startActivity(fallbackLink)
        }
    }

    /** Interstitials are only requested while a network is available. */
    @JvmStatic
    fun canShowAds(activity: Activity): Boolean = isNetworkAvailable(activity)

    /** The store row in settings: this app's page in the store. */
    @JvmStatic
    fun handleSettingsAction(activity: Activity) = openPlayStore(activity)

    @JvmStatic
    fun openWebsite(activity: Activity) {
        // The link opens only if some activity resolves it, and any exception is swallowed, so
        // with no browser nothing happens.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://apps.example/2022/01/gps-speedometer.html"))
            val packageManager = activity.packageManager
            if (intent.resolveActivity(packageManager) != null) {
                activity.startActivity(intent)
            }

        }catch (e: Exception){

        }
    }

}
