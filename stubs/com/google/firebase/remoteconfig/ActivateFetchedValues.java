/*
 * Stand-in for Firebase Remote Config's activate step: makes the fetched values the active ones
 * when they are newer, and answers whether it did.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import config.ConfigValue;
import config.RemoteConfig;

public final class ActivateFetchedValues implements SuccessContinuation<Object, Boolean> {
    public final RemoteConfig remoteConfig;

    public ActivateFetchedValues(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task<Boolean> then(Object unused) {
        ConfigValue fetched = remoteConfig.fetchHandler.fetchedConfigsCache.value;
        ConfigValue active = remoteConfig.configRepository.activeContainer.value;
        if (fetched == null || (active != null && active.fetchTime >= fetched.fetchTime)) {
            return Tasks.forResult(false);
        }
        remoteConfig.configRepository.activeContainer.value = fetched;
        return Tasks.forResult(true);
    }
}
