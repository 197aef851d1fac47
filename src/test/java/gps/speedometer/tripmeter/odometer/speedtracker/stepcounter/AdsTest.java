/*
 * Drives the ad flows with Robolectric. One is the app open ad that App loads while a screen is in
 * the foreground and later shows behind a loading dialog when the process returns. The other is
 * the interstitial that AdManager.loader shows on the third request. Ad state lives in static
 * fields of App and AdManager that survive between tests, so setUp clears them first, and each
 * test reads them back to see whether an ad was shown. Setting the ads.fail property makes
 * interstitial loads fail.
 */
package gps.speedometer.tripmeter.odometer.speedtracker.stepcounter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.ads.AdManager;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.MainActivity;

/** The app open ad on return to the foreground and the interstitial of AdManager.Loader. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before
    public void setUp() {
        App.adsAllowed = true;
        App.adRetryCount = 0;
        App.adHolder = null;
        App.adTimeoutMillis = 0;
        AdManager.lastShownTime = 0;
        AdManager.loadingDialog = null;
    }

    @After
    public void tearDown() {
        // Cleared so a failing load set by one test does not leak into the next.
        System.clearProperty("ads.fail");
    }

    @Test
    public void appOpenAdLoadedInForegroundIsShownOnTheNextReturn() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Robolectric starts no content providers, so the process lifecycle is attached here.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // A resumed screen brings the process to the foreground, and idling lets the app open ad
        // finish loading.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        ShadowLooper.idleMainLooper();
        assertNotNull(app.appOpenAdManager.appOpenAd);

        // Stopping the only screen sends the process to the background; the process lifecycle
        // reports stop only after a delay, which the one-second idle covers.
        screen.pause().stop();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.start().resume();
        // The loading dialog appears before the ad; idling the looper runs the show and its
        // dismissal.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        ShadowLooper.idleMainLooper();

        assertFalse(loading.isShowing());
        assertTrue(AdManager.lastShownTime > 0);
        assertFalse(app.appOpenAdManager.isShowingAd);
        // After the ad closes, an ad is held again for the next return.
        assertNotNull(app.appOpenAdManager.appOpenAd);
        // The process lifecycle outlives this test's application: leave it stopped.
        screen.pause().stop().destroy();
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.CREATED);
    }

    @Test
    public void appOpenAdIsKeptForTheNextScreenWhenTheCurrentOneIsFinishing() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Loads an ad against a screen that is then finished, so the show attempt finds it
        // finishing.
        Activity finishing = Robolectric.buildActivity(Activity.class).setup().get();
        app.appOpenAdManager.loadAd(finishing);
        ShadowLooper.idleMainLooper();
        finishing.finish();
        app.appOpenAdManager.showAdsAppOpen(finishing, new AppOpenAdDismissListener());
        // Nothing is shown on a finishing screen, and the loaded ad is kept.
        assertFalse(app.appOpenAdManager.isShowingAd);

        // A live screen then shows the kept ad, which stamps lastShownTime.
        app.appOpenAdManager.showAdsAppOpen(Robolectric.buildActivity(Activity.class).setup().get(),
                new AppOpenAdDismissListener());
        ShadowLooper.idleMainLooper();
        assertTrue(AdManager.lastShownTime > 0);
    }

    @Test
    public void thirdRequestShowsAnInterstitialUnderTheTimeout() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        // adRetryCount counts requests since the last show; the first two return without a dialog.
        App.adRetryCount = 0;
        AdManager.loader.showAd(main);
        AdManager.loader.showAd(main);
        assertNull(AdManager.loadingDialog);

        // The third request shows a loading dialog while the interstitial is fetched.
        AdManager.loader.showAd(main);
        ProgressDialog waiting = AdManager.loadingDialog;
        assertTrue(waiting.isShowing());
        ShadowLooper.idleMainLooper();

        // Once the ad is shown, the dialog is gone, the counter is back to zero and adHolder holds
        // no ad.
        assertFalse(waiting.isShowing());
        assertTrue(AdManager.lastShownTime > 0);
        assertEquals(0, App.adRetryCount);
        assertTrue(App.adsAllowed);
        assertNull(App.adHolder);
        long shownAt = AdManager.lastShownTime;
        // Sixteen more seconds bring no second show, so lastShownTime keeps its stamp.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertEquals(shownAt, AdManager.lastShownTime);
    }

    @Test
    public void failedInterstitialLoadEndsTheWaitWithoutStamping() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        System.setProperty("ads.fail", "true");
        // Two earlier requests are counted, so this call is the one that fetches an interstitial.
        App.adRetryCount = 2;
        AdManager.loader.showAd(main);
        ProgressDialog waiting = AdManager.loadingDialog;
        // The failed load still ends the wait and resets the counter, but nothing stamps
        // lastShownTime.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(16));

        assertFalse(waiting.isShowing());
        assertEquals(0, App.adRetryCount);
        assertEquals(0, AdManager.lastShownTime);
    }
}
