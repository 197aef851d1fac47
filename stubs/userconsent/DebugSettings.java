/*
 * Stand-in for the User Messaging Platform's ConsentDebugSettings: a debug geography and the test
 * devices it applies to. The stand-in's status comes from its own setting, so these are only kept.
 */
package userconsent;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class DebugSettings {
    public final int geography;
    public final List<String> testDeviceIds;

    public DebugSettings(Builder builder) {
        geography = builder.geography;
        testDeviceIds = builder.testDeviceIds;
    }

    public static final class Builder {
        public int geography;
        public final List<String> testDeviceIds = new ArrayList<>();

        public Builder(Context context) {
        }

        public DebugSettings build() {
            return new DebugSettings(this);
        }
    }
}
