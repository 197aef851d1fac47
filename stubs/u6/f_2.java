/*
 * Stand-in for Firebase Remote Config's fetch step (shrunk name u6.f) that drops the fetch
 * response once the fetch has succeeded.
 */
package u6;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class f_2 implements SuccessContinuation<Object, Void> {
    @Override
    public Task<Void> then(Object fetchResponse) {
        return Tasks.forResult(null);
    }
}
