/*
 * Click listener that dispatches on kind. Kind 0 dismisses a dialog. Kind 1 builds and shows the
 * speed-limit dialog for SettingsActivity. Any other value posts an AnalogFreeTask for an
 * AnalogFragment to the UI thread. The speed-limit path inflates its layout, looks up the required
 * views one by one, and reads the stored "speedLimit" ("value:unit") and current "speedUnit"
 * preferences. It converts the limit into the current unit and gives the confirm button a
 * SpeedLimitConfirmListener. The target is cast according to kind, so kind must match the target's
 * class.
 */
package app.ads;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

import util.MathUtil;
import utils.ViewUtils;

import app.text.StringUtils;

import app.analog.AnalogFragment;
import app.analog.AnalogFreeTask;

import app.listeners.SpeedLimitConfirmListener;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.SettingsActivity;

import databinding.DialogBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickHandler implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = target;
        switch (kind) {
            case 0:
                Dialog dialog = (Dialog) obj;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 1:
                SettingsActivity activity = (SettingsActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Inflated without a parent. The root is later cast to CardView, so the layout's
                // root must be one.
                View dialogView = activity.getLayoutInflater().inflate(R.layout.speed_limit_dialog, null, false);
                int i = R.id.btn1;
                // Each required view is checked in turn. A missing one throws NullPointerException
                // carrying the resource name of its id.
                MaterialButton btn1Binding = (MaterialButton) ViewUtils.findChildViewById(dialogView, i);
                if (btn1Binding == null) {
                    String resourceName = dialogView.getResources().getResourceName(i);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                MaterialButton materialButton = btn1Binding;
                // i holds the id currently being looked up, so the shared throw at the end reports
                // whichever lookup failed.
                i = R.id.ll;
                LinearLayout ll = (LinearLayout) ViewUtils.findChildViewById(dialogView, i);
                if (ll != null) {
                    EditText editText = (EditText) ViewUtils.findChildViewById(dialogView, R.id.speed_limit_dialog_edit_text);
                    if (editText != null) {
                        TextView textView = (TextView) ViewUtils.findChildViewById(dialogView, R.id.speed_limit_dialog_text);
                        if (textView != null) {
                            // The title view is only checked for presence and is not kept in the
                            // binding. Its id comes from the io.paperdb R class.
                            if ((TextView) ViewUtils.findChildViewById(dialogView, io.paperdb.R.id.title) != null) {
                                CardView cardView = (CardView) dialogView;
                                DialogBinding binding = new DialogBinding(cardView, materialButton, editText, textView);
                                Dialog rootView = new Dialog(activity);
                                rootView.setContentView(cardView);
                                Window window = rootView.getWindow();
                                if (window != null) {
                                    // A transparent background inset by 40 px on each side.
                                    window.setBackgroundDrawable(new InsetDrawable(new ColorDrawable(Color.TRANSPARENT), 40));
                                }
                                Window window1 = rootView.getWindow();
                                if (window1 != null) {
                                    // Full width and content height, applied inside the 40 px
                                    // inset.
                                    window1.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                }
                                // Default "120:kmph". Part 0 is parsed as a float and rounded to
                                // an int, and part 1 is the unit the limit was saved in.
                                List<String> speedLimitparts = StringUtils.split((String) AppUtils.getPreference(activity, "speedLimit", "120:kmph"), new String[]{":"});
                                int convertedSpeedLimit = MathUtil.roundFloatToInt(Float.parseFloat(speedLimitparts.get(0)));
                                String presetUnit = speedLimitparts.get(1);
                                String speedUnit = (String) AppUtils.getPreference(activity, "speedUnit", "kmph");
                                // convert the stored limit into the currently selected unit
                                if (Intrinsics.areEqual((Object) presetUnit, (Object) "kmph") && Intrinsics.areEqual((Object) speedUnit, (Object) "mph")) {
                                    // Example: 120 kmph shown in mph gives 120 × 0.621 = 74.52
                                    // before rounding.
                                    convertedSpeedLimit = MathUtil.roundDoubleToInt(convertedSpeedLimit * 0.621);
                                } else if (Intrinsics.areEqual((Object) presetUnit, (Object) "mph") && Intrinsics.areEqual((Object) speedUnit, (Object) "kmph")) {
                                    // Example: 75 mph shown in kmph gives 75 / 0.621 ≈ 120.77
                                    // before rounding. Matching units skip both branches and keep
                                    // the stored number.
                                    convertedSpeedLimit = MathUtil.roundDoubleToInt(((double) convertedSpeedLimit) / 0.621);
                                }
                                // The label shows the raw unit key, such as "kmph", and the field
                                // shows the converted number, centered.
                                textView.setText(speedUnit);
                                editText.setText(String.valueOf(convertedSpeedLimit));
                                editText.setGravity(Gravity.CENTER);
                                // The confirm button receives the binding, the current unit, the
                                // activity and this dialog. What gets saved is decided in that
                                // listener.
                                materialButton.setOnClickListener(new SpeedLimitConfirmListener(binding, speedUnit, activity, rootView));
                                rootView.show();
                                return;
                            }
                            i = io.paperdb.R.id.title;
                        } else {
                            i = R.id.speed_limit_dialog_text;
                        }
                    } else {
                        i = R.id.speed_limit_dialog_edit_text;
                    }
                }
                // Reached when the row, the edit text, the unit label or the title is missing. i
                // names that view.
                String resourceName = dialogView.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                // Handles every kind other than 0 and 1.
                Intrinsics.checkNotNullParameter(obj, "this$0");

                ((AnalogFragment) obj).requireActivity().runOnUiThread(new AnalogFreeTask((AnalogFragment) obj));
                return;
        }
    }

    public ViewClickHandler(View.OnCreateContextMenuListener listener, int i) {

        target = listener;
        kind = i;
    }

    public final int kind;
    public final View.OnCreateContextMenuListener target;
}
