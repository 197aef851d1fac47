/*
 * Exercises, each on its own, the library helpers the app leans on. They are the event loop's
 * queue and use counting, seen through a subclass that runs dispatched blocks inline and counts
 * shutdowns, and the main coroutine dispatcher, read by reflection from MainThreadHandlers and
 * driven by Robolectric's main looper. They also cover equality of the generated FileSpec value
 * class and the two roles of LocationTrackerTask: resetting a store through Uploader and grouping
 * cursor rows into metadata sets. No test shares state with another.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.MatrixCursor;
import android.os.Handler;
import android.os.Looper;

import app.eventloop.DispatchedTask;
import app.eventloop.EventLoop;
import app.handler.MainThreadHandlers;
import app.location.LocationTrackerTask;
import jobscheduling.Uploader;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;
import payload.Payload;
import persistence.EventStore;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The library helpers (event loop, main-thread handlers, location tracker task) as the app calls them. */
@RunWith(RobolectricTestRunner.class)
public class LibraryHelpersTest {
    /** An event loop that counts its shutdowns. */
    static final class CountingLoop extends EventLoop {
        /**
         * Bumped by shutdown(), so tests can assert exactly when the loop decides to stop.
         */
        int shutdowns;

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            // Runs the block on the calling thread, so no real scheduling is needed.
            block.run();
        }

        @Override
        public void shutdown() {
            shutdowns++;
        }
    }

    @Test
    public void eventLoopRunsQueuedTasksInOrderPastItsFirstCapacity() {
        CountingLoop loop = new CountingLoop();
        // An empty queue reports that no event was processed.
        assertFalse(loop.processUnconfinedEvent());
        List<Integer> ran = new ArrayList<>();
        // Forty tasks push the queue past its first capacity, so growth must keep insertion order.
        for (int i = 0; i < 40; i++) {
            // A per-iteration copy, since the anonymous class can only capture an effectively
            // final value.
            int n = i;
            loop.enqueue(new DispatchedTask<Object>() {
                @Override
                public void run() {
                    ran.add(n);
                }
            });
            // Taking one task while enqueuing is still under way checks that later growth after a
            // dequeue keeps the order.
            if (i == 5) {
                assertTrue(loop.processUnconfinedEvent());
            }
        }
        // Drains the rest; the loop ends when processUnconfinedEvent returns false.
        while (loop.processUnconfinedEvent()) {
        }
        assertEquals(40, ran.size());
        for (int i = 0; i < 40; i++) {
            assertEquals(i, (int) ran.get(i));
        }
    }

    @Test
    public void eventLoopShutsDownOnlyAfterANonUnconfinedUse() {
        CountingLoop loop = new CountingLoop();
        // An unconfined use alone never triggers shutdown when released.
        loop.incrementUseCount(true);
        loop.decrementUseCount();
        assertEquals(0, loop.shutdowns);
        loop.incrementUseCount(false);
        loop.incrementUseCount(true);
        loop.decrementUseCount();
        assertEquals(0, loop.shutdowns);
        // This last release brings the count to zero after a non-unconfined use was recorded, so
        // shutdown runs exactly once.
        loop.decrementUseCount();
        assertEquals(1, loop.shutdowns);
    }

    @Test
    public void mainSchedulerPostsToTheMainLooper() throws Exception {
        Handler handler = MainThreadHandlers.INSTANCE.createMainHandler(Looper.getMainLooper());
        assertSame(Looper.getMainLooper(), handler.getLooper());
        // The dispatcher sits in a private static field named main, read by reflection because the
        // test needs the instance itself.
        Field field = MainThreadHandlers.class.getDeclaredField("main");
        field.setAccessible(true);
        MainCoroutineDispatcher main = (MainCoroutineDispatcher) field.get(null);
        List<Looper> ranOn = new ArrayList<>();
        main.dispatch(EmptyCoroutineContext.INSTANCE, () -> ranOn.add(Looper.myLooper()));
        // dispatch only posts to the main looper, so nothing has run until the looper is idled.
        assertTrue(ranOn.isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(Looper.getMainLooper()), ranOn);
        // The test runs on the main looper's thread, so the immediate dispatcher needs no
        // dispatch.
        assertFalse(main.getImmediate().isDispatchNeeded(EmptyCoroutineContext.INSTANCE));
    }

    @Test
    public void fileSpecIsAValueClass() {
        Payload request = new Payload() { };
        // The generated class compares by its fields: the same request, file and key are equal,
        // and a different key makes the two unequal.
        FileSpec spec = new AutoValue_FileSpec(request, new File("a.bin"), "k1");
        assertEquals(spec, new AutoValue_FileSpec(request, new File("a.bin"), "k1"));
        assertNotEquals(spec, new AutoValue_FileSpec(request, new File("a.bin"), "k2"));
    }

    @Test
    public void locationTrackerTaskResetsTheStoreAndGroupsMetadata() {
        // An array lets the lambda count resets, since captured locals must be effectively final.
        int[] resets = {0};
        // execute returns null after resetting the store once.
        assertNull(new LocationTrackerTask(new Uploader(() -> resets[0]++)).execute());
        assertEquals(1, resets[0]);

        MatrixCursor cursor = new MatrixCursor(new String[] {"event_id", "name", "value"});
        cursor.addRow(new Object[] {1L, "a", "1"});
        cursor.addRow(new Object[] {1L, "b", "2"});
        cursor.addRow(new Object[] {2L, "c", "3"});
        // Rows are grouped by event_id: id 1 gets the two rows a and b, id 2 only c with its value
        // 3.
        Map<Long, Set<EventStore.Metadata>> byId = new HashMap<>();
        new LocationTrackerTask(byId).apply(cursor);
        cursor.close();
        assertEquals(2, byId.get(1L).size());
        EventStore.Metadata only = byId.get(2L).iterator().next();
        assertEquals("c", only.key);
        assertEquals("3", only.value);
    }
}
