/*
 * Holds the splash layout's root and its continue text, passed in already found.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of activity_splash: the root and the continue text hidden during consent.
 */
public final class ActivitySplashBinding {
    public final ConstraintLayout rootView;
    public final TextView contTxt;

    public ActivitySplashBinding(ConstraintLayout rootView, TextView contTxt) {
        this.rootView = rootView;
        this.contTxt = contTxt;
    }
}
