/*
 * Stand-in for the User Messaging Platform's ConsentDebugSettings, built from a debug geography
 * and the test devices it applies to. The stand-in's status comes from its own setting, so the
 * built settings carry nothing.
 */
package userconsent;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class DebugSettings {
    public static final class Builder {
        public int geography;
        public final List<String> testDeviceIds = new ArrayList<>();

        public Builder(Context context) {
        }

        /**
         * Drops geography and testDeviceIds, which in UMP make listed test devices act as if in
         * that geography.
         */
        public DebugSettings build() {
            return new DebugSettings();
        }
    }
}
