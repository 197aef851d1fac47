/*
 * Tracks one touch at a time on the main screen. The down position is stored on MainActivity, and
 * when the finger lifts, the horizontal distance from that point decides whether the view pager
 * moves one page back or forward.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.MainActivity;
import holder.ActivityBinding;
import kotlin.jvm.internal.Intrinsics;

// Switches the main view pager page on a horizontal swipe that exceeds the activity's threshold.
public final class SwipeTouchListener implements View.OnTouchListener {
    public final MainActivity activity;

    public SwipeTouchListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                ActivityBinding activityBinding = activity.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int currentItem = activityBinding.content.viewPager.getCurrentItem();
                // Positive delta means a rightward drag, which selects the previous page. For
                // example, with the threshold at 100 and page 2 showing, a drag of +150 selects
                // page 1 and a drag of -150 selects page 3.
                float deltaX = motionEvent.getX() - activity.touchStartX;
                int targetItem = deltaX > 0.0F ? currentItem - 1 : currentItem + 1;
                // A distance exactly equal to the threshold does not switch pages.
                if (Math.abs(deltaX) > activity.swipeThreshold) {
                    ActivityBinding currentBinding = activity.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    currentBinding.content.viewPager.setCurrentItem(targetItem);
                }
            }
        } else {
            // Start point kept on the activity so the later up event can measure against it.
            activity.touchStartX = motionEvent.getX();
        }
        // Returns true for every event, moves and cancels included, so the touch is consumed and
        // the view's own touch handling does not see it.
        return true;
    }
}
