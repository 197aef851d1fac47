/*
 * Finishes this activity as soon as it launches the next screen, once finishOnLoad is set. The
 * finish is skipped only when the target is the Google Mobile Ads ad activity, so an ad shown on
 * top of this screen does not end it.
 */
package splash;

import android.content.ComponentName;
import android.content.Intent;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    // When set, this activity finishes itself after starting any activity other than an ad
    public boolean finishOnLoad;

    /**
     * This method is final, so subclasses cannot bypass the finish check. The launch always runs
     * before finish(), so the next screen is already requested when this one closes.
     */
    @Override
    public final void startActivity(Intent intent) {
        super.startActivity(intent);
        if (finishOnLoad) {
            ComponentName componentName;
            String name = null;
            // The target is null for a null intent or an intent without a component. Null never
            // equals the ad class name, so such launches still finish this activity when the flag
            // is set.
            String targetClassName = intent != null && (componentName = intent.getComponent()) != null ? componentName.getClassName() : null;
            if (!Intrinsics.areEqual(targetClassName, "com.google.android.gms.ads.AdActivity")) {

                StringBuilder sb = new StringBuilder();
                sb.append("Finishing activity ");
                sb.append(getLocalClassName());
                sb.append(" due to load next activity as  ");
                if (intent != null) {
                    ComponentName component = intent.getComponent();
                    if (component != null) {
                        name = component.getClassName();
                    }
                }
                // name is null under the same conditions, and StringBuilder then logs the text
                // "null".
                sb.append(name);
                sb.append(' ');

                Log.i("BaseActivity", sb.toString());
                finish();
            }
        }
    }
}
