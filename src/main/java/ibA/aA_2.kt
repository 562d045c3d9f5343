/*
 * Unlocks mutex g for owner Y when invoked, ignoring the throwable.
 */
package ibA

class aA_2(@JvmField val g: kotlinx.coroutines.sync.Mutex, @JvmField val Y: Any?) : Function1<Throwable, Unit> {

    override fun invoke(cause: Throwable) {
        g.unlock(Y)
    }
}
