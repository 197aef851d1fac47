/*
 * Posts coroutine blocks to a given Handler. The immediate twin skips the post only when the
 * caller is already on that handler's looper.
 */
package app.handler

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/** The main-thread dispatcher type that [MainThreadHandlers] keeps. */
typealias MainThreadScheduler = MainCoroutineDispatcher

/**
 * Main-thread scheduler that posts each block to [handler]; its [immediate] form runs a block at
 * once when it is already on the handler's thread.
 */
class MainHandlerWrapper(val handler: Handler, private val invokeImmediately: Boolean = false) : MainThreadScheduler() {
    /**
     * Built eagerly; the twin passes true, so its own immediate is itself and construction stops
     * after one extra instance.
     */
    override val immediate: MainHandlerWrapper = if (invokeImmediately) this else MainHandlerWrapper(handler, true)

    /**
     * The plain form always dispatches. The immediate form runs inline on the handler's looper and
     * posts from any other thread.
     */
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}
