package wallsetup

import app.dordario.DordaRioAdapter

/**
 * Readies the DordaRio wall for a new list: the picture-load records (DordaRioAdapter.eventFlags,
 * which the exposure reports wait for) start empty, so the list's items are recorded afresh as
 * their covers load.
 */
object WallSetup {
    @JvmStatic
    fun prepare() {
        DordaRioAdapter.eventFlags.clear()
    }
}
