/*
 * Lets the user choose the app language and shows a cached native ad on the same screen. onCreate
 * inflates the layout, checks that every required child view exists, builds the binding and sets
 * it as content. It then fills the ad container or hides it, marks the saved language in a fixed
 * list of six and applies its locale, and hands the list to the adapter. Item clicks go to
 * LanguageClickListener and tick clicks go to OptionClickListener, and each of them receives this
 * activity.
 */
package gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities

import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.LanguageAdapter
import app.ads2.ConsentPreferences
import app.ads2.NativeAdHelper
import app.ads.AppUtils
import app.listeners.OptionClickListener
import callbacks.LanguageClickListener
import com.google.android.gms.ads.nativead.NativeAdView
import databinding.ActivitySelectLanguageBinding
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.App
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R
import models.LanguageItem
import splash.BaseActivity
import utils.ViewUtils
import java.util.ArrayList
import java.util.Locale

/**
 * A class responsible to handle Language activity operations.
 */
class LanguageActivity : BaseActivity()
{
    /**
     * Filled in onCreate with six entries, and only English starts out selected. It is passed to
     * the adapter, whose click listener also gets this activity.
     */
    private val languages: ArrayList<LanguageItem> = ArrayList()
    private var adapter: LanguageAdapter? = null
    @JvmField var prefs: SharedPreferences? = null
    /**
     * Stays "en" unless the preferences hold a "selected_lang" value. When they do, that stored
     * code replaces it, even if no list entry matches it.
     */
    @JvmField var selectedLanguage: String = "en"

    // Set once the tick starts the navigation onwards.
    @JvmField var navigationStarted = false

    @JvmField var binding : ActivitySelectLanguageBinding? = null

    /**
     * Kotlin's lazy creates the ConsentPreferences instance only on the first read of value, and
     * it uses synchronized initialization by default.
     */
    @JvmField val prefsToCheckFirstRun = lazy { ConsentPreferences.getInstance(this) }

    /**
     * Looked up with findViewById using the same id as binding.banner, after setContentView has
     * attached the layout.
     */
    private var bannerContainer: FrameLayout? = null

    /**
     * Back is blocked only when App.adLoadCount is exactly 1. Any other value, including 0, gets
     * the default back handling.
     */
    override fun onBackPressed()
    {
        // Back is blocked while the ad load count is 1.
        if (App.adLoadCount != 1)
        {
            super.onBackPressed()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        // Inflating the layout and binding its views.
        val view = layoutInflater.inflate(R.layout.activity_select_language, null, false)

        // Looks up a required child view, failing with its resource name when it is missing.
        fun requireView(id: Int): View = ViewUtils.findChildViewById(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup throws a NullPointerException naming the missing resource, so the binding is
        // built only after all seven views are found.
        val banner = requireView(R.id.banner) as FrameLayout
        val drawerBtn = requireView(R.id.drawer_btn) as ImageView
        val nativePlaceHolder = requireView(R.id.nativePlaceHolderLanguage) as FrameLayout
        val premium = requireView(R.id.premium) as ImageView
        val recyc = requireView(R.id.recyc) as RecyclerView
        val tickBtn = requireView(R.id.tick_btn) as ImageView
        val topBar = requireView(R.id.top_bar) as LinearLayout
        // The inflated root has to be a LinearLayout, or this cast throws a ClassCastException.
        binding = ActivitySelectLanguageBinding(view as LinearLayout, banner, drawerBtn, nativePlaceHolder, premium, recyc, tickBtn, topBar)

        // Setting content view.
        setContentView(binding!!.root)

        bannerContainer = findViewById(R.id.banner)

        // Show the native ad only for non-premium users with network access.
        if (!(AppUtils.getPreference(this, "purchase", false) as Boolean) && AppUtils.isNetworkAvailable(this))
        {
            // Runs only when NativeAdHelper already holds a loaded ad. If it holds none, the
            // banner is hidden instead.
            NativeAdHelper.nativeAd?.let { nativeAd ->
                val adView = layoutInflater.inflate(R.layout.large_native, null) as NativeAdView

                // The asset views are registered on the ad view before their content is filled in
                // and before setNativeAd is called.
                adView.mediaView = adView.findViewById(R.id.ad_media)
                adView.headlineView = adView.findViewById(R.id.ad_headline)
                adView.bodyView = adView.findViewById(R.id.ad_body)
                adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
                adView.iconView = adView.findViewById(R.id.ad_app_icon)

                (adView.headlineView as TextView?)?.text = nativeAd.headline
                adView.headlineView?.isSelected = true

                // A missing body or call to action is made INVISIBLE, so its layout space stays. A
                // missing icon below is made GONE and collapses.
                if (nativeAd.body == null) {
                    adView.bodyView?.visibility = View.INVISIBLE
                } else {
                    adView.bodyView?.visibility = View.VISIBLE
                    (adView.bodyView as TextView?)?.text = nativeAd.body
                }

                if (nativeAd.callToAction == null) {
                    adView.callToActionView?.visibility = View.INVISIBLE
                } else {
                    adView.callToActionView?.visibility = View.VISIBLE
                    (adView.callToActionView as Button?)?.text = nativeAd.callToAction
                }

                if (nativeAd.icon == null) {
                    adView.iconView?.visibility = View.GONE
                } else {
                    (adView.iconView as ImageView?)?.setImageDrawable(nativeAd.icon?.drawable)
                    adView.iconView?.visibility = View.VISIBLE
                }

                if (nativeAd.advertiser == null) {
                    adView.advertiserView?.visibility = View.GONE
                } else {
                    (adView.advertiserView as TextView?)?.text = nativeAd.advertiser
                    adView.advertiserView?.visibility = View.GONE
                }
                // The ad is bound only after its asset views are registered and filled. The
                // container is then cleared so it holds just this ad view.
                adView.setNativeAd(nativeAd)
                bannerContainer?.removeAllViews()
                bannerContainer?.addView(adView)
                // Sets the request count to 2 and then starts loading another native ad with this
                // activity.
                NativeAdHelper.adRequestCount = 2
                NativeAdHelper.loadNativeAd(this)
            } ?: run {
                binding!!.banner.visibility = View.GONE
            }


        } else
        {
            // Hide the ad container for premium users or when offline.
            binding!!.banner.visibility = View.GONE
        }

        // Creating default preferences instance.
        prefs = PreferenceManager.getDefaultSharedPreferences(this)

        // Filling the list of available languages.
        languages.add(LanguageItem("English", "en", true))
        languages.add(LanguageItem("French", "fr", false))
        languages.add(LanguageItem("Spanish", "es", false))
        languages.add(LanguageItem("German", "de", false))
        languages.add(LanguageItem("Russian", "ru", false))
        languages.add(LanguageItem("Italian", "it", false))

        // Check if preferences is not equal to null.
        if (prefs != null)
        {
            // Get selected language from preferences.
            val language = prefs!!.getString("selected_lang", null)

            // Check if language not null.
            if (language != null)
            {
                // Loop to fetch each language.
                for (languageItem in languages) // Check if item code is equal to preferences language.
                {
                    // Every item's flag is reassigned, so at most one item ends up selected. For
                    // example, a stored "de" selects only German, while a stored "pt" leaves all
                    // six unselected.
                    languageItem.selected = languageItem.code == language
                }

                // Setting as selected language.
                selectedLanguage = language
                // The stored code becomes the process default locale and is also written into the
                // base context's resource configuration. A fresh Configuration is used for this,
                // with only its locale set.
                val locale = Locale(selectedLanguage)
                Locale.setDefault(locale)
                val config = Configuration()
                config.locale = locale
                baseContext.resources.updateConfiguration(
                    config,
                    baseContext.resources.displayMetrics
                )
            }
        }

        // Initializing adapter.
        adapter = LanguageAdapter(languages, this, LanguageClickListener(this))

        // Setting adapter to recycle view with parameters.
        binding!!.recyc.isNestedScrollingEnabled = true
        binding!!.recyc.setHasFixedSize(false)
        // A grid with a span count of 1 lays out one language per row.
        binding!!.recyc.layoutManager = GridLayoutManager(applicationContext, 1)
        binding!!.recyc.adapter = adapter

        // Setting on click listener to tick button.
        binding!!.tickBtn.setOnClickListener(OptionClickListener(this, OPTION_NONE))
    }

    companion object
    {
        const val OPTION_NONE = 0
    }
}
