/*
 * Shows a speed gauge screen that takes its readings from the shared GpsState.locationLiveData and
 * tints its views with a colour chosen in the saved preferences. onCreateView() inflates the
 * layout and packs every child view into a MeterBinding. onViewCreated() then runs two setup
 * tasks, starts observing the location stream and gives each icon its click listener. Each
 * onResume() reads the preferences again and redraws the views that depend on them: the
 * speed-limit card, the colour tint, the four satellite-accuracy cards, the unit label and the
 * gauge value. It then runs one of two theme tasks, chosen by MainActivity.themeFlag. The
 * lifecycle order onCreateView(), onViewCreated(), onResume() is required, because the later steps
 * dereference binding.
 */
package app.analog;

import android.content.res.ColorStateList;
import android.graphics.Point;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;

import compat.ColorCompat;

import utils.ViewUtils;

import app.text.StringUtils;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.GaugeView;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.MainActivity;

import app.ads.AppUtils;
import app.ads.GpsState;
import app.ads.SettingsClickHandler;
import app.ads.ViewClickHandler;

import app.model.LiveLocationObserver;

import app.listeners.InflaterDialogListener;
import app.listeners.MultiClickListener;
import app.listeners.PremiumClickListener2;
import app.listeners.SettingsClickListener;
import app.listeners.SettingsOrRefreshClickListener;
import app.listeners.SettingsOrRestartClickListener;
import app.listeners.ColorDialogListener;
import app.listeners.SoundToggleListener;
import app.listeners.VibrateToggleListener;

import databinding.MeterBinding;

import app.util.Pair;

/**
 * No shown method saves instance state. Each onResume() rebuilds the values on screen from
 * preferences and the shared location stream, so a recreated fragment shows the same screen.
 */
public final class AnalogFragment extends Fragment {
    /**
     * Used when no "color" preference is saved, so it must be a valid index into
     * AppUtils.getRatingColors().
     */
    public static final int DEFAULT_COLOR_INDEX = 0;

    /**
     * Assigned only in onCreateView() once every child view has been found; it stays null until then, so
     * every other method here relies on onCreateView() having run first.
     */
    public MeterBinding binding;
    /**
     * Index into AppUtils.getRatingColors(); reloaded in onResume() before any tinting, so a stale value only
     * lasts until the next onResume().
     */
    public int colorIndex;
    /**
     * There is one observer per fragment instance, created along with the fragment, so it outlives
     * any single view. Each onViewCreated() registers it again. Because it is tied to the view
     * lifecycle owner, LiveData removes it when that view is destroyed, which lets the same
     * instance be added to the next view.
     */
    public final LiveLocationObserver locationObserver = new LiveLocationObserver(this);

    /**
     * Dereferences binding right away, so this throws if onCreateView() has not stored a binding yet.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // onViewCreated() is called on the main thread, so Activity.runOnUiThread runs both tasks
        // at once rather than queuing them. They therefore finish before the speed text and the
        // listeners below are set.
        FragmentActivity activity = requireActivity();
        requireActivity().runOnUiThread(new DigitalThemeTask(activity, this));
        requireActivity().runOnUiThread(new GaugeSetupTask(binding.guage, this));

        // The speed text starts at "0" until a location arrives. LiveData hands its latest value
        // to a new observer only once the view lifecycle reaches STARTED, which is after this
        // method returns.
        binding.speed.setText("0");

        // The shared locationLiveData gets the observer this fragment built around itself, so its
        // updates reach this screen until its view is destroyed.
        GpsState.locationLiveData.observe(getViewLifecycleOwner(), this.locationObserver);

        // Each icon gets its own listener object that keeps a reference to this fragment. The
        // listeners are held by the views in binding, so they are dropped with the view, and they
        // are built again on the next onViewCreated().
        this.binding.analog0.setOnClickListener(new ViewClickHandler(this, 2));

        final MultiClickListener multiClickListener = new MultiClickListener(1, this);
        this.binding.analog01.setOnClickListener(multiClickListener);
        final SoundToggleListener soundToggleListener = new SoundToggleListener(1, this);
        this.binding.analog02.setOnClickListener(soundToggleListener);
        final VibrateToggleListener vibrateToggleListener = new VibrateToggleListener(1, this);
        this.binding.analog03.setOnClickListener(vibrateToggleListener);
        this.binding.analog04.setOnClickListener(new SettingsClickHandler(this, 2));
        final ColorDialogListener colorDialogListener = new ColorDialogListener(1, this);
        this.binding.analog05.setOnClickListener(colorDialogListener);
        final PremiumClickListener2 premiumClickListener = new PremiumClickListener2(1, this);
        this.binding.digital01.setOnClickListener(premiumClickListener);
        final InflaterDialogListener inflaterDialogListener = new InflaterDialogListener(1, this);
        this.binding.digital02.setOnClickListener(inflaterDialogListener);
        this.binding.digital03.setOnClickListener(new OpenDialogClickListener(this));
        this.binding.digital04.setOnClickListener(new OpenProDialogClickListener(this));
        final SettingsClickListener settingsClickListener = new SettingsClickListener(1, this);
        this.binding.digital05.setOnClickListener(settingsClickListener);
        final SettingsOrRefreshClickListener settingsOrRefreshClickListener = new SettingsOrRefreshClickListener(1, this);
        this.binding.digital06.setOnClickListener(settingsOrRefreshClickListener);
        final SettingsOrRestartClickListener settingsOrRestartClickListener = new SettingsOrRestartClickListener(1, this);
        this.binding.digital07.setOnClickListener(settingsOrRestartClickListener);
    }

    /**
     * Builds binding by looking up each required child view in turn. It returns the root only when
     * all of them were found and otherwise throws, so the fragment never holds a partly filled
     * binding.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment's inflater is built once and cached by getLayoutInflater(); the passed-in
        // inflater is not used.
        LayoutInflater layoutInflater = getLayoutInflater();
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. Here container only supplies layout parameters for the root.
        final View view = layoutInflater.inflate(
                gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R.layout.fragment_analog, container, false);

        // Bind every child view; the first one missing is reported by its ID
        int id;
        // Each lookup writes its ID into id before the null check, so after any break id names the
        // view that was missing. The lookups run in the order written, so if several views are
        // missing, only the first in that order is reported. A view found with the wrong class
        // throws ClassCastException from its cast, not the NullPointerException below.
        missingId: {
            id = gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R.id.analog_0;
            final ImageView analog0 = (ImageView) ViewUtils.findChildViewById(view, id);
            if (analog0 == null) break missingId;
            id = gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R.id.analog_01;
            final ImageView analog01 = (ImageView) ViewUtils.findChildViewById(view, id);
            if (analog01 == null) break missingId;
            id = gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R.id.analog_02;
            final ImageView analog02 = (ImageView) ViewUtils.findChildViewById(view, id);
            if (analog02 == null) break missingId;
            id = gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R.id.analog_03;
            final ImageView analog03 = (ImageView) ViewUtils.findChildViewById(view, id);
            if (analog03 == null) break missingId;
            id = gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R.id.analog_04;
            final ImageView analog04 = (ImageView) ViewUtils.findChildViewById(view, id);
            if (analog04 == null) break missingId;
            id = gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R.id.analog_05;
            final ImageView analog05 = (ImageView) ViewUtils.findChildViewById(view, id);
            if (analog05 == null) break missingId;
            id = gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R.id.analog_ic;
            final LinearLayout analogIc = (LinearLayout) ViewUtils.findChildViewById(view, id);
            if (analogIc == null) break missingId;
            id = gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R.id.digital;
            final LinearLayout digital = (LinearLayout) ViewUtils.findChildViewById(view, id);
            if (digital == null) break missingId;
            id = gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R.id.digital_01;
            final ImageView digital01 = (ImageView) ViewUtils.findChildViewById(view, id);
            if (digital01 == null) break missingId;
            id = gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R.id.digital_02;
            final ImageView digital02 = (ImageView) ViewUtils.findChildViewById(view, id);
            if (digital02 == null) break missingId;
            id = gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R.id.digital_03;
            final ImageView digital03 = (ImageView) ViewUtils.findChildViewById(view, id);
            if (digital03 == null) break missingId;
            id = gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R.id.digital_04;
            final ImageView digital04 = (ImageView) ViewUtils.findChildViewById(view, id);
            if (digital04 == null) break missingId;
            id = gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R.id.digital_05;
            final ImageView digital05 = (ImageView) ViewUtils.findChildViewById(view, id);
            if (digital05 == null) break missingId;
            id = gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R.id.digital_06;
            final ImageView digital06 = (ImageView) ViewUtils.findChildViewById(view, id);
            if (digital06 == null) break missingId;
            id = gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R.id.digital_07;
            final ImageView digital07 = (ImageView) ViewUtils.findChildViewById(view, id);
            if (digital07 == null) break missingId;
            id = gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R.id.digital_ic;
            final LinearLayout digitalIc = (LinearLayout) ViewUtils.findChildViewById(view, id);
            if (digitalIc == null) break missingId;
            id = gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R.id.guage;
            final GaugeView guage = (GaugeView) ViewUtils.findChildViewById(view, id);
            if (guage == null) break missingId;
            id = gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R.id.kmph;
            final TextView kmph = (TextView) ViewUtils.findChildViewById(view, id);
            if (kmph == null) break missingId;
            id = gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R.id.sat_strength_100;
            final MaterialCardView satStrength100 = (MaterialCardView) ViewUtils.findChildViewById(view, id);
            if (satStrength100 == null) break missingId;
            id = gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R.id.sat_strength_25;
            final MaterialCardView satStrength25 = (MaterialCardView) ViewUtils.findChildViewById(view, id);
            if (satStrength25 == null) break missingId;
            id = gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R.id.sat_strength_50;
            final MaterialCardView satStrength50 = (MaterialCardView) ViewUtils.findChildViewById(view, id);
            if (satStrength50 == null) break missingId;
            id = gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R.id.sat_strength_75;
            final MaterialCardView satStrength75 = (MaterialCardView) ViewUtils.findChildViewById(view, id);
            if (satStrength75 == null) break missingId;
            id = gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R.id.satellite_count;
            final TextView satelliteCount = (TextView) ViewUtils.findChildViewById(view, id);
            if (satelliteCount == null) break missingId;
            id = gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R.id.speed;
            final TextView speed = (TextView) ViewUtils.findChildViewById(view, id);
            if (speed == null) break missingId;
            id = gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R.id.speed_limit_card;
            final MaterialCardView speedLimitCard = (MaterialCardView) ViewUtils.findChildViewById(view, id);
            if (speedLimitCard == null) break missingId;
            id = gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R.id.speed_limit_text;
            final TextView speedLimitText = (TextView) ViewUtils.findChildViewById(view, id);
            if (speedLimitText == null) break missingId;

            // The layout's root must be a FrameLayout, or this cast throws. binding is assigned
            // before the return, so onViewCreated() can rely on it.
            final FrameLayout root = (FrameLayout) view;
            this.binding = new MeterBinding(root,
                    analog0, analog01, analog02, analog03, analog04,
                    analog05, analogIc, digital, digital01, digital02,
                    digital03, digital04, digital05, digital06, digital07,
                    digitalIc, guage, kmph, satStrength100, satStrength25,
                    satStrength50, satStrength75, satelliteCount, speed, speedLimitCard,
                    speedLimitText);
            return root;
        }
        // This point is reached only through a break. getResourceName() returns the full
        // "package:type/entry" form of the missing ID, which goes into the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs on every return to the screen, so changes made in other screens show up here.
     * colorIndex must be read before anything that calls getColorStateList() or indexes
     * AppUtils.getRatingColors().
     */
    @Override
    public final void onResume() {
        super.onResume();
        try {
            // AppUtils.getPreference() returns an Object that is cast here. A value stored under
            // another type throws ClassCastException, and the OutOfMemoryError catch below does
            // not handle that.
            Boolean b = (Boolean) AppUtils.getPreference(requireContext(), "sound", false);
            if (!b && !(Boolean) AppUtils.getPreference(requireContext(), "vibrate", false)) {
                // The limit card shows only when sound or vibrate is on.
                binding.speedLimitCard.setVisibility(View.GONE);
            } else {
                binding.speedLimitCard.setVisibility(View.VISIBLE);
                // Only the part before the first ":" is shown. For the default "120:kmph" the card
                // reads "120". A saved value with no ":" is shown whole.
                binding.speedLimitText.setText((CharSequence)(StringUtils.split(AppUtils.getPreference(requireContext(), "speedLimit", "120:kmph").toString(), new String[]{":"}).get(0)));
            }
            // The tinting calls below all index AppUtils.getRatingColors() with this value, so
            // this line must stay ahead of them.
            colorIndex = (Integer) AppUtils.getPreference(requireContext(), "color", DEFAULT_COLOR_INDEX);

            binding.satelliteCount.setTextColor(this.getColorStateList());
            binding.satStrength25.setStrokeColor(this.getColorStateList());
            binding.satStrength50.setStrokeColor(this.getColorStateList());
            binding.satStrength75.setStrokeColor(this.getColorStateList());
            binding.satStrength100.setStrokeColor(this.getColorStateList());

            // Both setValue() and postValue() change a LiveData value on the main thread. The
            // repeated getValue() calls below therefore all see the same Location within this
            // onResume(). With no location yet, the four cards keep whatever tint they had before.
            final LiveData<Location> liveLocation = GpsState.locationLiveData;
            if (liveLocation.getValue() != null) {
                // Each strength card is lit only when the accuracy beats its threshold (0 means unknown)
                View card = this.binding.satStrength25;
                // The thresholds are in metres of accuracy, as Location.getAccuracy() reports
                // them, and they get stricter card by card. For example, at 30 m the 25, 50 and 75
                // cards take the chosen colour and the 100 card stays primary_color. At 600 m, or
                // at 0, all four stay primary_color. Both branches produce a colour resource ID
                // that ColorCompat.getColor() resolves.
                int colorRes = !(liveLocation.getValue().getAccuracy() < 500.0F) || liveLocation.getValue().getAccuracy() == 0.0F ? gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R.color.primary_color : ((Number) AppUtils.getRatingColors().get(colorIndex)).intValue();
                card.setBackgroundTintList(ColorStateList.valueOf(ColorCompat.getColor(requireContext(), colorRes)));
                card = this.binding.satStrength50;
                colorRes = !(liveLocation.getValue().getAccuracy() < 100.0F) || liveLocation.getValue().getAccuracy() == 0.0F ? gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R.color.primary_color : ((Number) AppUtils.getRatingColors().get(colorIndex)).intValue();
                card.setBackgroundTintList(ColorStateList.valueOf(ColorCompat.getColor(requireContext(), colorRes)));
                card = this.binding.satStrength75;
                colorRes = !(liveLocation.getValue().getAccuracy() < 50.0F) || liveLocation.getValue().getAccuracy() == 0.0F ? gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R.color.primary_color : ((Number) AppUtils.getRatingColors().get(colorIndex)).intValue();
                card.setBackgroundTintList(ColorStateList.valueOf(ColorCompat.getColor(requireContext(), colorRes)));
                card = this.binding.satStrength100;
                colorRes = !(liveLocation.getValue().getAccuracy() < 10.0F) || liveLocation.getValue().getAccuracy() == 0.0F ? gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R.color.primary_color : ((Number) AppUtils.getRatingColors().get(colorIndex)).intValue();
                card.setBackgroundTintList(ColorStateList.valueOf(ColorCompat.getColor(requireContext(), colorRes)));
            }

            binding.speed.setTextColor(this.getColorStateList());
            binding.kmph.setTextColor(this.getColorStateList());
            // Shows the saved unit label, or "kmph" when none is saved.
            binding.kmph.setText((CharSequence)((String) AppUtils.getPreference(requireContext(), "speedUnit", "kmph")));
            // Location.getSpeed() gives metres per second, and the value goes to the gauge
            // unchanged. Without a location the gauge is reset to 0.
            if (liveLocation.getValue() != null) {
                binding.guage.setCurrentValue(liveLocation.getValue().getSpeed());
            } else {
                binding.guage.setCurrentValue(0.0F);
            }
        } catch (OutOfMemoryError error) {
            Toast.makeText(requireContext(), "Out Of Memmory", Toast.LENGTH_LONG).show();
        }
        // MainActivity.themeFlag is a static flag read on each resume. Whichever branch runs, it
        // runs after the preference tinting above, not in place of it.
        if (MainActivity.themeFlag) {
            FragmentActivity fragmentActivity = requireActivity();
            fragmentActivity.runOnUiThread(new RestoreAnalogThemeTask(1, this));
        } else {
            try {
                FragmentActivity fragmentActivity = requireActivity();
                fragmentActivity.runOnUiThread(new RestoreDigitalThemeTask(this));
            } catch (OutOfMemoryError error) {
                Toast.makeText(requireContext(), "Out Of Memmory", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Resolves the colour entry at colorIndex against the current context, treating it as a colour
     * resource ID just as onResume() does. It builds a new ColorStateList on each call. colorIndex
     * must be a valid index, or the get() throws. requireContext() throws if the fragment is not
     * attached.
     */
    public final ColorStateList getColorStateList() {
        Number colorState = (Number) AppUtils.getRatingColors().get(colorIndex);
        return ColorStateList.valueOf(ColorCompat.getColor(requireContext(), colorState.intValue()));
    }

    /**
     * Returns (width, height) in pixels of the whole display, because getRealSize() does not
     * subtract system bars.
     */
    public final Pair<Integer, Integer> getScreenSize() {
        Point point = new Point();
        Pair<Integer, Integer> size;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Activity.getDisplay() needs API 30; it may return null
            final Display display = requireActivity().getDisplay();
            // If the activity has no display, point stays at (0, 0), and that is what gets
            // returned.
            if (display != null) display.getRealSize(point);

            size = new Pair<>(point.x, point.y);
            return size;
        }

        // Before API 30 the size comes from the window manager's default display, the lookup that
        // Activity.getDisplay() replaces from API 30 on.
        requireActivity().getWindowManager().getDefaultDisplay().getRealSize(point);
        size = new Pair<>(point.x, point.y);
        return size;
    }
}
