/*
 * Builds Handlers whose messages are posted as asynchronous, so synchronization barriers on the
 * looper do not hold them back.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlerFactory {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // runCatching absorbs any exception from building the main-looper dispatcher.
        runCatching {
            val mainLooper = Looper.getMainLooper()
            createAsyncHandler(mainLooper).asCoroutineDispatcher()
        }
    }


    /**
     * Creates a handler that does not need synchronous barriers.
     */
    fun createAsyncHandler(looper: Looper): Handler {
        // From API 28 the static Handler.createAsync exists, and it is called through reflection.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
        // Below API 28 the constructor that takes an async flag is tried. If it does not exist, a
        // plain Handler with ordinary synchronous messages is returned.
        return try {
            Handler::class.java
                .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                .newInstance(looper, null, true)
        } catch (_: NoSuchMethodException) {
            Handler(looper)
        }
    }
}
