/*
 * Stand-in for Firebase's direct executor (shrunk name c7.v): runs each task on the calling thread.
 */
package c7;

import java.util.concurrent.Executor;

public enum v_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
