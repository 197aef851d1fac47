/*
 * On a click, bumps App.adRetryCount and runs a DigitalPro03Setter built on the fragment through
 * the activity's runOnUiThread.
 */
package app.analog;

import android.view.View;
import android.widget.Toast;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.App;

public final class OpenDialogClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        try {
            App.adRetryCount++;
            // Click handlers run on the UI thread, so runOnUiThread executes the task at once. An
            // OutOfMemoryError raised inside it reaches this catch.
            fragment.requireActivity().runOnUiThread(new DigitalPro03Setter(fragment));
        } catch (OutOfMemoryError error) {
            Toast.makeText(fragment.requireContext(), "Out Of Memmory", Toast.LENGTH_LONG).show();
        }
    }

    public OpenDialogClickListener(AnalogFragment fragment) {
        this.fragment = fragment;
    }

    public final AnalogFragment fragment;
}
