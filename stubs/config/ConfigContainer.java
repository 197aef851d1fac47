/*
 * Stand-in for Firebase Remote Config's ConfigCacheClient: keeps one set of values (fetched, active
 * or default) in memory; get returns them as a task.
 */
package config;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigContainer {
    public volatile ConfigValue value;

    public Task<ConfigValue> get() {
        return Tasks.forResult(value);
    }
}
