/*
 * Shows the welcome layout and sets the tv_back label from the first-install flag in
 * ConsentPreferences. The continue card and the optional close image each get a click listener
 * built with this activity and 1. The back button is disabled.
 */
package gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ads2.ConsentPreferences;

import androidx.appcompat.app.AppCompatActivity;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R;

import app.listeners.ActionClickListener;
import app.listeners.ResetOrProceedClickListener;

public final class WelcomeScreenActivity extends AppCompatActivity {
    public TextView backTextView;
    public ImageView closeImage;
    public boolean isFirstRun = true;
    public static final int areWeSetThisTime = 0;
    // Page of the welcome screen in view; this screen has a single page.
    public static int currentPage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_screen);

        // Replaces the default of true with the stored first-install flag before the views are set
        // up.
        isFirstRun = ConsentPreferences.getInstance(this).getFirstInstall();

        backTextView = findViewById(R.id.tv_back);
        closeImage = findViewById(R.id.btn_close);

        // When the layout has no tv_back view, both label updates are skipped.
        if (isFirstRun && backTextView != null) {
            backTextView.setText("TO");
        } else if (backTextView != null) {

            backTextView.setText(getString(R.string.back));
        }

        CardView cardView = findViewById(R.id.contBtn);
        cardView.setOnClickListener(new ActionClickListener(this, 1));

        // The close image is optional; no listener is attached when the layout has no btn_close
        // view.
        if (closeImage != null) {
            closeImage.setOnClickListener(new ResetOrProceedClickListener(this, 1));
        }

    }

    /**
     * Consumes the back press without calling super, so back does nothing on this screen.
     */
    @Override
    public final void onBackPressed() {

    }

}
