/*
 * Dispatches a click on one of two targets chosen by the action code: 0 builds and shows a
 * color-choice dialog over a SettingsActivity, and any other code posts an AnalogProTask for an
 * AnalogFragment on its activity's UI thread. The dialog path inflates the layout and checks the
 * five required child views one at a time. If one is absent, it throws, naming the first missing
 * view. Each of the four color views gets its own listener holding both the activity and the
 * dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.analog.AnalogFragment;
import app.analog.AnalogProTask;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.SettingsActivity;
import utils.ViewUtils;

/**
 * Click listener whose behavior and expected target type are both fixed at construction by the
 * action code.
 */
public final class ColorDialogListener implements View.OnClickListener {
    /**
     * 0 means the target must be a SettingsActivity; every other value means an AnalogFragment. A
     * mismatched pair fails with ClassCastException only when the view is clicked.
     */
    public final int action;
    public final Object target;

    public ColorDialogListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            case 0:
                {
                    SettingsActivity activity = (SettingsActivity) this.target;
                    // Inflated with a null parent, so the layout's own root size is not applied;
                    // the window layout is set explicitly further down.
                    View dialogView = activity.getLayoutInflater().inflate(R.layout.color_dialog, null, false);
                    // Tracks which required view is being looked up, for the error message below.
                    int missingId = R.id.green;
                    View green = (ImageView) ViewUtils.findChildViewById(dialogView, R.id.green);
                    if (green != null) {
                        missingId = R.id.red;
                        View red = (ImageView) ViewUtils.findChildViewById(dialogView, R.id.red);
                        if (red != null) {
                            // The title id comes from the paperdb library's R class; only the
                            // presence of the TextView is checked, and the view itself is not
                            // kept.
                            missingId = io.paperdb.R.id.title;
                            if ((TextView) ViewUtils.findChildViewById(dialogView, io.paperdb.R.id.title) != null) {
                                missingId = R.id.turquoise;
                                View turquoise = (ImageView) ViewUtils.findChildViewById(dialogView, R.id.turquoise);
                                if (turquoise != null) {
                                    missingId = R.id.yellow;
                                    View yellow = (ImageView) ViewUtils.findChildViewById(dialogView, R.id.yellow);
                                    if (yellow != null) {
                                        // Assumes the layout root is a CardView; any other root
                                        // type throws ClassCastException here.
                                        CardView root = (CardView) dialogView;
                                        Dialog dialog = new Dialog(activity);
                                        ColorDrawable transparent = new ColorDrawable(Color.TRANSPARENT);
                                        // Insets the transparent background by 40 pixels on every
                                        // side, leaving that margin between the window edge and
                                        // the card.
                                        InsetDrawable inset = new InsetDrawable(transparent, 40);
                                        Window window = dialog.getWindow();
                                        if (window != null) {
                                            window.setBackgroundDrawable(inset);
                                        }
                                        dialog.setContentView(root);
                                        Window layoutWindow = dialog.getWindow();
                                        if (layoutWindow != null) {
                                            // Full screen width, with height wrapping the card's
                                            // content.
                                            layoutWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        }
                                        // Each color view maps to its own numbered listener:
                                        // turquoise 0, green 1, red 2, yellow 3.
                                        turquoise.setOnClickListener(new ColorChoice0ClickListener(activity, dialog));
                                        green.setOnClickListener(new ColorChoice1ClickListener(activity, dialog));
                                        red.setOnClickListener(new ColorChoice2ClickListener(activity, dialog));
                                        yellow.setOnClickListener(new ColorChoice3ClickListener(activity, dialog));
                                        dialog.show();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    // Reached only after a lookup returned null, and missingId then names that
                    // first absent view. For example, if green exists but red does not, the
                    // message names red.
                    String resourceName = dialogView.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            default:
                {
                    // Any action other than 0 lands here, negative values included.
                    AnalogFragment fragment = (AnalogFragment) this.target;
                    fragment.requireActivity().runOnUiThread(new AnalogProTask(fragment));
                    return;
                }
        }
    }
}
