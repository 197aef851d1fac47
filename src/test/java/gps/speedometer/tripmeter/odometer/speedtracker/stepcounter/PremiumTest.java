/*
 * Tests InAppActivity's subscription flow with the a_2 and c_2 classes from
 * com.android.billingclient.api. A purchase unlocks premium in two stores at once, the purchase
 * preference through AppUtils and the inapp flag in Paper, and the tests check both. Static
 * switches on App and ExperimentTools shape the screen: close-button placement, whether billing is
 * ready and where the screen was opened from. So reset runs before and after every test, and
 * a_2.ownedPurchases is cleared so purchases added in one test are not owned in the next. Each
 * start idles the main looper so setup callbacks have run before the checks.
 */
package gps.speedometer.tripmeter.odometer.speedtracker.stepcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.c_2;

import app.ads.AppUtils;
import app.listeners.BillingQueryHandler;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.InAppActivity;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.LanguageActivity;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.SettingsActivity;
import io.paperdb.Paper;
import splash.ExperimentTools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The premium screen against the unpaid billing stand-in, and a purchase a test adds. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    /**
     * Runs both before and after each test because the purchase list and flags are static;
     * clearing afterwards also protects other test classes in the same JVM.
     */
    @Before
    @After
    public void reset() {
        a_2.ownedPurchases.clear();
        ExperimentTools.inAppCloseEnabled = true;
        App.billingReady = true;
        App.inAppFromSettings = false;
    }

    /**
     * Idling after setup lets callbacks posted while the screen opens finish first, including the
     * owned-purchase check that the third test relies on.
     */
    private InAppActivity start(Intent intent) {
        InAppActivity activity = Robolectric.buildActivity(InAppActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void showsThePriceAndACancelledFlowLeavesItUnpaid() {
        InAppActivity activity = start(null);
        // The yearly label is a_2.PRICE and the trial text joined by one space.
        assertEquals(a_2.PRICE + " " + activity.getString(R.string._3_day_trial),
                ((TextView) activity.findViewById(R.id.yearlyprice)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.price_des)).getText().toString().contains(a_2.PRICE));
        activity.findViewById(R.id.subscribe_button).performClick();
        ShadowLooper.idleMainLooper();
        // With no purchase added, the flow ends unfinished: a toast, both paid flags false and no
        // dialog.
        assertEquals("Billing not Completed..!", ShadowToast.getTextOfLatestToast());
        assertFalse((Boolean) AppUtils.getPreference(activity, "purchase", false));
        assertFalse(Paper.book().read("inapp", false));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aPaidFlowIsAcknowledgedUnlocksPremiumAndAsksForARestart() throws Exception {
        InAppActivity activity = start(null);
        // The product id comes from the activity's own subscriptionSku, so it matches the product
        // the button buys.
        Purchase purchase = new Purchase("{\"productId\":\"" + activity.subscriptionSku
                + "\",\"purchaseToken\":\"token-1\",\"purchaseState\":0}");
        a_2.addPurchase(purchase);
        activity.findViewById(R.id.subscribe_button).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(purchase.c.optBoolean("acknowledged"));
        assertTrue((Boolean) AppUtils.getPreference(activity, "purchase", false));
        assertTrue(Paper.book().read("inapp", false));
        // A paid flow ends with a dialog showing, while the cancelled flow in the first test shows
        // none.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Subscribing again finds it owned: restored, not paid twice.
        activity.findViewById(R.id.subscribe_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Purchases Restored...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOwnedPurchaseFoundWhenTheScreenOpensKeepsTheUserPaid() throws Exception {
        // An owned purchase present before the screen opens is enough: both paid flags are set
        // without any tap.
        a_2.ownedPurchases.add(new Purchase("{\"productId\":\"premium_yearly\",\"purchaseToken\":\"t\"}"));
        InAppActivity activity = start(null);
        assertTrue(Paper.book().read("inapp", false));
        assertTrue((Boolean) AppUtils.getPreference(activity, "purchase", false));
    }

    @Test
    public void settingsOpensThePremiumScreenOnlyWhileBillingSetsUp() {
        // After this handler call, the settings row starts nothing; starting InAppActivity again
        // makes the same row open the premium screen.
        new BillingQueryHandler(start(null)).a(new c_2(3, "Billing unavailable"));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.binding.premiumLayout.performClick();
        assertNull(shadowOf(settings).getNextStartedActivity());
        start(null);
        settings.binding.premiumLayout.performClick();
        assertEquals(InAppActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closePlacedByTheExperimentAndLeadsOnFromOnboarding() {
        // false places the close button at the start edge; reset sets it back to true afterwards.
        ExperimentTools.inAppCloseEnabled = false;
        InAppActivity activity = start(null);
        TextView close = activity.findViewById(R.id.inapp_close);
        assertEquals(Gravity.START, ((LinearLayout.LayoutParams) close.getLayoutParams()).gravity);
        close.performClick();
        assertEquals(LanguageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Opened with inapp_type main, close just finishes instead of moving on to the language
        // screen.
        InAppActivity fromMain = start(new Intent().putExtra("inapp_type", "main"));
        fromMain.findViewById(R.id.inapp_close).performClick();
        assertNull(shadowOf(fromMain).getNextStartedActivity());
        assertTrue(fromMain.isFinishing());
    }
}
