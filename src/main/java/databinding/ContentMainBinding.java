/*
 * Looks up content_main's views by id from the given root, once, in the constructor. MeterRoutine
 * shows pauseButton and resetButton whenever it launches the trip clock.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R;

/**
 * Views of content_main: the top bar, the meter/map pager, the trip stats and the meter controls.
 */
public final class ContentMainBinding {
    public final ImageView menuButton;
    public final View mapButton;
    public final View modeButton;
    public final ImageView premiumButton;
    public final ImageView settingsButton;
    public final ViewPager viewPager;
    public final TextView distanceText;
    public final TextView maxSpeedText;
    public final TextView avgSpeedText;
    public final TextView titleText;
    public final Button startButton;
    public final ImageView pauseButton;
    public final ImageView resetButton;
    public final TextView statusText;
    public final ImageView stopButton;
    public final ImageView playPauseButton;
    /** The trip clock's names for the top speed, average speed and distance texts. */
    public final TextView countText;
    public final TextView valueText;
    public final TextView formattedText;

    /**
     * root must contain these ids; findViewById gives null for any id it lacks.
     */
    public ContentMainBinding(View root) {
        this.menuButton = root.findViewById(R.id.menu_button);
        this.mapButton = root.findViewById(R.id.map_button);
        this.modeButton = root.findViewById(R.id.mode_button);
        this.premiumButton = root.findViewById(R.id.premium_button);
        this.settingsButton = root.findViewById(R.id.settings_button);
        this.viewPager = root.findViewById(R.id.view_pager);
        this.distanceText = root.findViewById(R.id.distance_text);
        this.maxSpeedText = root.findViewById(R.id.max_speed_text);
        this.avgSpeedText = root.findViewById(R.id.avg_speed_text);
        this.titleText = root.findViewById(R.id.title_text);
        this.startButton = root.findViewById(R.id.start_button);
        this.pauseButton = root.findViewById(R.id.pause_button);
        this.resetButton = root.findViewById(R.id.reset_button);
        this.statusText = root.findViewById(R.id.status_text);
        this.stopButton = root.findViewById(R.id.stop_button);
        this.playPauseButton = root.findViewById(R.id.play_pause_button);
        // These are the same objects, not copies: text set through countText appears in
        // maxSpeedText, and so on.
        this.countText = maxSpeedText;
        this.valueText = avgSpeedText;
        this.formattedText = distanceText;
    }
}
