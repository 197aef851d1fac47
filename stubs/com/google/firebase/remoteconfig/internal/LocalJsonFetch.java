/*
 * Stand-in for Firebase Remote Config's fetch: there is no backend, so a fetch reads the JSON
 * object of the file named by the system property "remoteconfig.file", else of the asset
 * "remote_config.json", else an empty one; a missing named file fails the fetch. Values fetched
 * less than the minimum interval ago are served again instead.
 */
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import config.ConfigValue;

public final class LocalJsonFetch implements Continuation<ConfigValue, Task<ConfigValue>> {
    public final ConfigFetchHandler handler;
    public final long minimumFetchInterval;

    /** The custom headers would go to the backend, which the stand-in does not have. */
    public LocalJsonFetch(ConfigFetchHandler handler, long minimumFetchInterval, Map<String, String> customHeaders) {
        this.handler = handler;
        this.minimumFetchInterval = minimumFetchInterval;
    }

    @Override
    public Task<ConfigValue> then(Task<ConfigValue> cached) throws Exception {
        long now = System.currentTimeMillis();
        ConfigValue last = cached.getResult();
        if (last != null && now - last.fetchTime < minimumFetchInterval * 1000L) {
            return Tasks.forResult(last);
        }
        ConfigValue fetched = new ConfigValue(read(), now);
        handler.fetchedConfigsCache.value = fetched;
        return Tasks.forResult(fetched);
    }

    private JSONObject read() throws Exception {
        String file = System.getProperty("remoteconfig.file");
        InputStream in;
        if (file != null) {
            in = new FileInputStream(file);
        } else if (Arrays.asList(handler.context.getAssets().list("")).contains("remote_config.json")) {
            in = handler.context.getAssets().open("remote_config.json");
        } else {
            return new JSONObject();
        }
        try (Scanner scanner = new Scanner(in, "UTF-8")) {
            return new JSONObject(scanner.useDelimiter("\\A").next());
        }
    }
}
