/*
 * On a click, bumps App.adRetryCount and runs DigitalProThreeTask on the UI thread, which applies
 * digital04.
 */
package app.analog;

import android.view.View;
import android.widget.Toast;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.App;

public final class OpenProDialogClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        try {
            App.adRetryCount++;
            // Because onClick is already on the UI thread, the task runs synchronously here, so
            // its errors surface in this try.
            fragment.requireActivity().runOnUiThread(new DigitalProThreeTask(fragment));
        } catch (OutOfMemoryError error) {
            Toast.makeText(fragment.requireContext(), "Out Of Memmory", Toast.LENGTH_LONG).show();
        }
    }

    public OpenProDialogClickListener(AnalogFragment fragment) {
        this.fragment = fragment;
    }

    public final AnalogFragment fragment;
}
