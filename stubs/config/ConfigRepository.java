/*
 * Stand-in for Firebase Remote Config's ConfigGetParameterHandler: a value comes from the active
 * values, else from the defaults, else it is the type's default ("" or false) and a warning is
 * logged.
 */
package config;

import android.util.Log;

import java.util.regex.Pattern;

public final class ConfigRepository {
    static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    public final ConfigContainer activeContainer = new ConfigContainer();
    public final ConfigContainer defaultContainer = new ConfigContainer();

    public static ConfigValue getConfigValue(ConfigContainer container) {
        return container.value;
    }

    public void removeKey(ConfigValue value, String key) {
        value.json.remove(key);
    }

    public static void logMissingKey(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }

    public String getString(String key) {
        for (ConfigContainer container : new ConfigContainer[] {activeContainer, defaultContainer}) {
            ConfigValue value = getConfigValue(container);
            if (value != null && value.json.has(key)) {
                return value.json.optString(key);
            }
        }
        logMissingKey(key, "String");
        return "";
    }

    /** A value that is neither a true nor a false word counts as absent from its source. */
    public boolean getBoolean(String key) {
        for (ConfigContainer container : new ConfigContainer[] {activeContainer, defaultContainer}) {
            ConfigValue value = getConfigValue(container);
            if (value != null && value.json.has(key)) {
                String text = value.json.optString(key);
                if (TRUE.matcher(text).matches()) {
                    return true;
                }
                if (FALSE.matcher(text).matches()) {
                    return false;
                }
            }
        }
        logMissingKey(key, "Boolean");
        return false;
    }
}
