/*
 * Stand-in for Firebase Remote Config's ConfigContainer: the values of one fetch as a JSON object,
 * and when they were fetched.
 */
package config;

import org.json.JSONObject;

public final class ConfigValue {
    public final JSONObject json;
    public final long fetchTime;

    public ConfigValue(JSONObject json, long fetchTime) {
        this.json = json;
        this.fetchTime = fetchTime;
    }
}
