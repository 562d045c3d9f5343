package ibA

import kotlinx.coroutines.sync.Mutex

class av(@JvmField val g: Mutex, @JvmField val Y: Any?) : Function1<Throwable, Unit> {

    override fun invoke(cause: Throwable) {
        // Only the owner Y is passed on; cause is not used.
        g.unlock(Y)
    }
}
