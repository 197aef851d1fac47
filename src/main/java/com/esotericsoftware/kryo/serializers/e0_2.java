package com.esotericsoftware.kryo.serializers;

import android.os.VibrationEffect;

/**
 * The shrunk build's outline of an API 26 call (not a kryo class): the speed-limit vibration
 * pattern as a VibrationEffect, repeating from its second entry like Vibrator.vibrate(pattern, 1).
 */
public final class e0_2 {
    public static VibrationEffect b(long[] pattern) {
        return VibrationEffect.createWaveform(pattern, 1);
    }
}
