/*
 * Coroutine body that recreates the shared beep player in GpsState and loads beep.mp3 from the
 * activity's assets. The player is prepared at full volume and set to loop, but playback is not
 * started here. Any exception while opening or preparing is printed and swallowed. In that case
 * GpsState.beepPlayer stays a new player that may be unprepared. invoke builds a fresh instance
 * for the given continuation and runs the body once.
 */
package app.ads;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import utils.ViewUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.LocationKt$setSound$1", f = "location.kt", l = {}, m = "invokeSuspend")
public final class SoundSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SoundSetupCoroutine coroutine = (SoundSetupCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);

        return unit;
    }

    public SoundSetupCoroutine(Activity activity, Continuation<? super SoundSetupCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SoundSetupCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ViewUtils.throwOnFailure(obj);
        try {
            // A player that is still playing is stopped, and any earlier player is released before
            // being replaced, so its looping beep does not keep sounding.
            if (GpsState.beepPlayer == null || !GpsState.beepPlayer.isPlaying()) {
                if (GpsState.beepPlayer != null) {
                    GpsState.beepPlayer.release();
                }
                GpsState.beepPlayer = new MediaPlayer();
            } else {
                GpsState.beepPlayer.stop();
                GpsState.beepPlayer.release();
                GpsState.beepPlayer = new MediaPlayer();
            }
            // The asset descriptor supplies an offset and length because the clip sits inside the
            // packaged asset file. It is closed once setDataSource returns, before prepare.
            AssetFileDescriptor openFd = this.activity.getAssets().openFd("beep.mp3");
            Intrinsics.checkNotNullExpressionValue(openFd, "activity.assets.openFd(\"beep.mp3\")");
            GpsState.beepPlayer.setDataSource(openFd.getFileDescriptor(), openFd.getStartOffset(), openFd.getLength());
            openFd.close();
            // prepare blocks until the player is ready, on whichever thread runs this body. Volume
            // and looping are set after it so the player is fully configured before anyone starts
            // it.
            GpsState.beepPlayer.prepare();
            GpsState.beepPlayer.setVolume(1.0f, 1.0f);
            GpsState.beepPlayer.setLooping(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    public final Activity activity;
}
