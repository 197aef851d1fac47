/*
 * Walks the app's screens from a cold start, checking that the launcher resolves to Splash and
 * that Splash leads to another screen. Each step idles eight seconds of main-looper time, records
 * the screen, and then follows the intent that screen started by building that activity with the
 * same intent. The walk stops after four steps or when a screen starts nothing. texts() and
 * screenshot() only produce output; the assertions rest on the resolved launcher and the list of
 * screen names.
 */
package gps.speedometer.tripmeter.odometer.speedtracker.stepcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.Splash;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android would: the manifest's application, then its launcher activity, and
 * follows each screen it opens while the main looper runs through the splash timers. Each screen
 * reached is printed with its visible texts and drawn to target/screens/N-Activity.png (README:
 * the start command).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherTest {

    @Test
    public void appStartsAtTheLauncherAndMovesOn() throws Exception {
        // The runner created the application named in the manifest.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The package manager resolves MAIN with LAUNCHER against the manifest, and exactly one
        // activity must answer.
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        assertEquals(1, launchers.size());
        Class<?> launcher = Class.forName(launchers.get(0).activityInfo.name);
        assertEquals(Splash.class, launcher);

        // Started with the launch intent, as the system would.
        Activity activity = Robolectric.buildActivity(launcher.asSubclass(Activity.class), main).setup().get();
        List<String> screens = new ArrayList<>();
        for (int step = 0; activity != null && step < 4; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
            screens.add(activity.getClass().getSimpleName());
            System.out.println("Screen: " + activity.getClass().getName() + " " + texts(activity.getWindow().getDecorView()));
            screenshot(activity.getWindow().getDecorView(), new File("target/screens", step + "-" + activity.getClass().getSimpleName() + ".png"));
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The next screen gets the started intent itself, extras included; when no intent was
            // started, the walk ends.
            activity = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        assertEquals("Splash", screens.get(0));
        assertTrue("the splash moves on: " + screens, screens.size() > 1);
    }

    private static void screenshot(View view, File file) throws Exception {
        // A view that was never laid out has zero size, and a zero-sized bitmap cannot be created,
        // so each side is at least one pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Creates target/screens on first use.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // An invisible or gone view hides its whole subtree, so its texts are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        // Children are visited in index order, giving texts in depth-first order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
