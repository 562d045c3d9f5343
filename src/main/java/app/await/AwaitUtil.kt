package app.await

import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/** Suspends a coroutine until the main thread has nothing left to do (its message queue is idle). */
object AwaitUtil {
    suspend fun awaitIdle() = withContext(Dispatchers.Main) {
        suspendCancellableCoroutine<Unit> { cont ->
            Looper.myQueue().addIdleHandler {
                if (cont.isActive) cont.resume(Unit)
                false
            }
        }
    }
}
