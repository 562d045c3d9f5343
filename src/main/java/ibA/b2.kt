package ibA

import kotlinx.coroutines.sync.Mutex

class b2(@JvmField val g: Mutex, @JvmField val Y: Any?) : Function1<Throwable, Unit> {

    override fun invoke(cause: Throwable) {
        // Releases g for the owner Y (the mutex records its owner itself; its owner field is
        // private to kotlinx).
        g.unlock(Y)
    }
}
