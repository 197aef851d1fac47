/*
 * Drives a MapFragment through the shared GpsState.locationLiveData. The fragment is attached
 * while the live data holds null, so no map exists yet. The first non-null fix builds the map,
 * turns on my-location, adds one marker and centres the camera. Later fixes move and retitle that
 * same marker. Pausing the activity reaches the map view's lifecycle, and detaching the fragment
 * stops its observer. Because the live data is static, the test clears it at both ends.
 */
package gps.speedometer.tripmeter.odometer.speedtracker.stepcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ads.GpsState;
import app.analog.MapFragment;
import remote.MapRemote;

/** The map page sets up its map on the first fix and follows later fixes. */
@RunWith(RobolectricTestRunner.class)
public class MapPageTest {

    /**
     * Sets only latitude, longitude and speed. Speed is in metres per second, so 10f shows as 36
     * kmph (10 × 3.6) and 20f as 72 kmph.
     */
    private static Location fix(double lat, double lng, float speed) {
        Location location = new Location("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setSpeed(speed);
        return location;
    }

    @Test
    public void firstFixSetsUpTheMapAndLaterFixesMoveTheMarker() {
        // Cleared first because LiveData hands its current value to a new observer, so a fix left
        // by another test would build the map before the null check below.
        GpsState.locationLiveData.setValue(null);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        MapFragment fragment = new MapFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertNull(fragment.map);

        GpsState.locationLiveData.setValue(fix(52.5, 13.4, 10f));
        // Kept as a local so the later checks prove the same map still holds exactly one marker: a
        // later fix moves it rather than adding another.
        MapRemote map = fragment.map.remote;
        assertTrue(map.myLocationEnabled);
        assertEquals(1, map.markers.size());
        assertEquals("36 kmph", fragment.marker.delegate.title);
        assertEquals(18f, map.camera.zoom, 0f);
        assertEquals(52.5, map.camera.target.latitude, 1e-9);

        GpsState.locationLiveData.setValue(fix(52.6, 13.5, 20f));
        assertEquals(1, map.markers.size());
        assertEquals("72 kmph", fragment.marker.delegate.title);
        assertEquals(52.6, fragment.marker.delegate.position.latitude, 1e-9);
        assertEquals(13.5, fragment.marker.delegate.position.longitude, 1e-9);

        controller.pause();
        // The pause is observed as the state of the delegate behind the map view's lifecycle
        // helper.
        assertEquals("paused", fragment.binding.mapView.lifecycleHelper.delegate.viewDelegate.state);

        // A destroyed page view gets no more fixes.
        fragment.getParentFragmentManager().beginTransaction().detach(fragment).commitNow();
        // Sent after the detach; the title staying at 72 kmph shows the observer went away with
        // the view.
        GpsState.locationLiveData.setValue(fix(52.7, 13.6, 30f));
        assertEquals("72 kmph", fragment.marker.delegate.title);
        // Reset so this fix does not leak into the next test through the static live data.
        GpsState.locationLiveData.setValue(null);
    }
}
