/*
 * Builds an asynchronous Handler on a given Looper, using the public factory from API 28 and a
 * hidden constructor before that. It keeps a wrapped handler for the main looper in a field that
 * is null when creation fails.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

import java.lang.reflect.Constructor

object MainThreadHandlers {

    @Volatile
    private var choreographer: Choreographer? = null
    /**
     * If creating the handler throws, the catch yields Unit and the safe cast turns it into null.
     */
    private val main = try {
        MainHandlerWrapper(createMainHandler(Looper.getMainLooper()))
    } catch (ignored: Throwable) {
    } as? MainThreadScheduler

    // Creates an asynchronous Handler; below API 28 the hidden async constructor is used when present.
    fun createMainHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // createAsync is reached through reflection; messages from an asynchronous handler are
            // not held back by synchronization barriers.
            val handler = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper)
            return handler as Handler
        }
        val constructor: Constructor<Handler>
        try {
            constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (ignored: NoSuchMethodException) {
            return Handler(looper)
        }
        // The arguments are the looper, no callback, and true for asynchronous; without this
        // constructor an ordinary synchronous Handler is returned above.
        return constructor.newInstance(looper, null, true)
    }
}
