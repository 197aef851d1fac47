/*
 * Stand-in for Firebase Remote Config's activate step (shrunk name w2.b): makes the fetched values
 * the active ones when they are newer, and answers whether it did.
 */
package w2;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import config.ConfigValue;
import config.RemoteConfig;

public final class b_2 implements SuccessContinuation<Object, Boolean> {
    public final RemoteConfig remoteConfig;

    public b_2(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task<Boolean> then(Object unused) {
        ConfigValue fetched = remoteConfig.e.e.value;
        ConfigValue active = remoteConfig.configRepository.activeContainer.value;
        if (fetched == null || (active != null && active.fetchTime >= fetched.fetchTime)) {
            return Tasks.forResult(false);
        }
        remoteConfig.configRepository.activeContainer.value = fetched;
        return Tasks.forResult(true);
    }
}
