/*
 * Click handler shared by SettingsActivity and AnalogFragment, selected by mode. Mode 0 builds the
 * speed unit dialog from its layout and reads the saved speed limit and unit. It then wires the
 * two buttons to unit listeners that share the parsed limit and the dialog. Any other mode counts
 * a retry in App.adRetryCount and runs DigitalProFourTask on the fragment's UI thread.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

import app.ads.AppUtils;

import app.analog.AnalogFragment;
import app.analog.DigitalProFourTask;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.App;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.SettingsActivity;

import java.util.List;

import app.text.StringUtils;
import util.MathUtil;
import utils.ViewUtils;

public final class SettingsClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * The target must be a SettingsActivity for mode 0 and an AnalogFragment otherwise; a mismatch
     * fails at the cast.
     */
    public final Object target;

    public SettingsClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                View inflate = settingsActivity.getLayoutInflater().inflate(R.layout.speed_unit_dialog, null, false);
                // i2 tracks the view being looked up, so the exception below names the first
                // missing one.
                int i2 = R.id.btn1;
                MaterialButton materialButton = (MaterialButton) ViewUtils.findChildViewById(inflate, R.id.btn1);
                if (materialButton != null) {
                    i2 = R.id.btn2;
                    MaterialButton materialButton2 = (MaterialButton) ViewUtils.findChildViewById(inflate, R.id.btn2);
                    if (materialButton2 != null) {
                        i2 = io.paperdb.R.id.title;
                        TextView textView = (TextView) ViewUtils.findChildViewById(inflate, io.paperdb.R.id.title);
                        if (textView != null) {
                            // The layout root must be a CardView; it becomes the dialog's whole
                            // content.
                            CardView cardView = (CardView) inflate;
                            Dialog dialog = new Dialog(settingsActivity);
                            dialog.setContentView(cardView);
                            ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
                            // The transparent inset leaves a 40-pixel empty margin around the
                            // card, and the window is then widened to full width.
                            InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 40);
                            Window window = dialog.getWindow();
                            if (window != null) {
                                window.setBackgroundDrawable(insetDrawable);
                            }
                            Window window2 = dialog.getWindow();
                            if (window2 != null) {
                                window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            }
                            // The preference holds a number and a unit separated by a colon; e.g.
                            // the default 120:kmph gives a limit of 120 and unit kmph.
                            String string = (String) AppUtils.getPreference(settingsActivity, "speedLimit", "120:kmph");
                            List parts = StringUtils.split(string, new String[]{":"});
                            // Both button listeners receive this same IntRef holder rather than
                            // separate copies of the int.
                            kotlin.jvm.internal.Ref.IntRef intRef = new kotlin.jvm.internal.Ref.IntRef();
                            intRef.element = MathUtil.round(Float.parseFloat((String) parts.get(0)));
                            String str = (String) parts.get(1);
                            materialButton.setOnClickListener(new KmphUnitClickListener(settingsActivity, str, intRef, dialog));
                            materialButton2.setOnClickListener(new MphUnitClickListener(settingsActivity, str, intRef, dialog));
                            dialog.show();
                            return;
                        }
                    }
                }
                // Reached when any of the three views is absent; the message names the resource of
                // the missing id.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            }
            default: {
                AnalogFragment analogFragment = (AnalogFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analogFragment, "this$0");
                try {
                    // The count is raised before the task is posted, so it still counts when an
                    // OutOfMemoryError is caught.
                    App.adRetryCount++;
                    // requireActivity throws if the fragment is no longer attached, and that
                    // exception is not caught here.
                    analogFragment.requireActivity().runOnUiThread(new DigitalProFourTask(analogFragment));
                    return;
                } catch (OutOfMemoryError unused) {
                    Toast.makeText(analogFragment.requireContext(), "Out Of Memmory", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        }
    }
}
