package app.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.location.Criteria
import android.location.LocationManager
import android.os.Build
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import app.ads.GpsState
import app.ads.GpsStatusListener
import app.ads.LocationTracker
import app.ads.SatelliteStatusListener
import app.ads.SoundSetupCoroutine
import kotlinx.coroutines.Dispatchers
import compat.ColorCompat
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.MainActivity
import persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import jobscheduling.Uploader
import com.google.android.gms.tasks.OnSuccessListener
import utils.ViewUtils

/**
 * Shared callback holder: depending on the target it runs a critical section, collects
 * event metadata from a cursor, or starts GPS tracking for the main screen.
 */
class LocationTrackerTask(val _currentLocation: Any?) :
    SynchronizationGuard.CriticalSection<Any?>, EventStore.Function, OnSuccessListener<Any?>
{
    // Only valid when the held value is an Uploader; any other value makes this cast throw
    // ClassCastException.
    override fun execute(): Any?
    {
        (_currentLocation as Uploader).store.reset()
        return null
    }

    // Expects the held value to be a mutable map of id to metadata sets and the input to be a
    // Cursor. Reading starts at the cursor's current position, using column 0 as the id and
    // columns 1 and 2 as the two metadata values.
    override fun apply(input: Any?): Any?
    {
        // Groups the metadata rows of the cursor by their event id.
        @Suppress("UNCHECKED_CAST")
        val metadataById = _currentLocation as MutableMap<Long, MutableSet<EventStore.Metadata>>
        val cursor = input as Cursor
        while (cursor.moveToNext())
        {
            val id = cursor.getLong(0)
            var metadata = metadataById[id]
            // The first row for an id creates its set, so ids with no rows never appear in the
            // map.
            if (metadata == null)
            {
                metadata = HashSet()
                metadataById[id] = metadata
            }
            metadata.add(EventStore.Metadata(cursor.getString(1), cursor.getString(2)))
        }
        return null
    }

    override fun onSuccess(result: Any?)
    {
        val activity = _currentLocation as MainActivity
        ViewUtils.launch(CoroutineScope(Dispatchers.IO), SoundSetupCoroutine(activity, null))
        // Stored globally before registration, so every enabled provider below reports to this
        // same listener; a tracker from an earlier start is unregistered first.
        GpsState.locationListener?.let { GpsState.locationManager.removeUpdates(it) }
        GpsState.locationListener = LocationTracker(activity)
        GpsState.locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Fine accuracy with speed, no bearing or altitude, low power.
        val criteria = Criteria()
        criteria.accuracy = Criteria.ACCURACY_FINE
        criteria.isSpeedRequired = true
        criteria.isBearingRequired = false
        criteria.isAltitudeRequired = false
        criteria.isCostAllowed = true
        criteria.powerRequirement = Criteria.POWER_LOW

        if (GpsState.locationManager.getBestProvider(criteria, true).toString().length > 0)
        {
            val providers = GpsState.locationManager.getProviders(true)
            for (provider in providers)
            {
                val listener = GpsState.locationListener
                // Checked per provider; without the fine location grant, no updates or status
                // callbacks are registered.
                if (ColorCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                {
                    // Updates arrive at most every 500 ms. A minimum distance of 0 means they
                    // arrive even when the device has not moved.
                    GpsState.locationManager.requestLocationUpdates(provider, 500L, 0.0f, listener)
                    // GnssStatus callbacks exist from API 24; older releases only offer the
                    // GpsStatus listener.
                    if (Build.VERSION.SDK_INT < 24)
                    {
                        GpsState.locationManager.addGpsStatusListener(GpsStatusListener())
                    }
                    else
                    {
                        // One shared callback: registering it again replaces its earlier registration.
                        if (GpsState.satelliteListener == null) GpsState.satelliteListener = SatelliteStatusListener()
                        GpsState.locationManager.registerGnssStatusCallback(GpsState.satelliteListener)
                    }
                }
            }
        }
        Log.d("CHECKER", "initiator: REACHED")
    }
}
