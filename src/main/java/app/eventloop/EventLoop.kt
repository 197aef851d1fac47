package app.eventloop

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.internal.ArrayQueue

/**
 * Dispatcher base that keeps a queue of unconfined tasks and a use counter.
 */
public abstract class EventLoop : CoroutineDispatcher() {
    /**
     * Use counter: unconfined uses are counted in the upper 32 bits,
     * other uses in the lower bits.
     */
    private var useCount = 0L

    /**
     * Set to `true` when [incrementUseCount] is invoked with `unconfined` set to `false`.
     * Checked in [decrementUseCount] once the counter drops to zero.
     */
    private var shutdownRequested = false

    // Created lazily on the first enqueued task.
    private var unconfinedQueue: ArrayQueue<DispatchedTask<*>>? = null

    /**
     * Shuts down this event loop and cleans up its internal resources.
     */
    public open fun shutdown() {}

    public fun enqueue(task: DispatchedTask<*>) {
        val queue = unconfinedQueue ?: run {
            val newQueue = ArrayQueue<DispatchedTask<*>>()
            unconfinedQueue = newQueue
            newQueue
        }
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        // The mask wraps the index, which relies on the array size being a power of two. With size
        // 16 and tail 15, the next tail is 15 and 16, which is 0.
        queue.tail = (elements.size - 1) and (tail + 1)
        val head = queue.head
        // After an insert, tail equal to head means full. Otherwise one slot always stays free, so
        // head equal to tail means empty.
        if (queue.tail == head) {
            // Queue is full: double the storage, moving the head segment to the front.
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            // With size 16 and head 5, slots 5..15 move to 0..10 and slots 0..4 move to 11..15.
            // The tail becomes 16 in the new 32-slot array.
            elements.copyInto(grown, 0, head)
            val current = queue.elements
            val currentHead = queue.head
            current.copyInto(grown, current.size - currentHead, 0, currentHead)
            queue.elements = grown
            queue.head = 0
            queue.tail = size
        }
    }

    /**
     * Adds one use: `1 shl 32` for an unconfined use, otherwise 1.
     * A non-unconfined use also requests a shutdown once the counter drops to zero.
     */
    public fun incrementUseCount(unconfined: Boolean) {
        // Unconfined uses sit in the upper 32 bits so both counts share one Long.
        useCount += if (unconfined) (1L shl 32) else 1
        if (!unconfined) shutdownRequested = true
    }

    /**
     * Removes one unconfined use and shuts down if the counter reached zero
     * and a shutdown was requested.
     */
    public fun decrementUseCount() {
        useCount -= (1L shl 32)
        // The whole value is compared, so remaining non-unconfined uses in the low bits also keep
        // the loop alive.
        if (useCount > 0) return
        // Reached zero -- no more unconfined loop invocations
        if (shutdownRequested) shutdown()
    }

    /**
     * Runs the next queued unconfined task.
     *
     * Returns `false` if there was no task to run.
     */
    public fun processUnconfinedEvent(): Boolean {
        val queue = unconfinedQueue ?: return false
        val head = queue.head
        val item = if (head == queue.tail) null else {
            val elements = queue.elements
            val element = elements[head]
            elements[head] = null
            // Uses the same power-of-two mask as enqueue to wrap the head.
            queue.head = (head + 1) and (elements.size - 1)
            element as DispatchedTask<*>
        }
        val task = item ?: return false
        task.run()
        return true
    }

}
