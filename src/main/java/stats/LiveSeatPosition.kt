package stats

import java.util.concurrent.ConcurrentHashMap

/**
 * The on-screen positions of the mic seats, kept per chat room (room id -> seat index -> x/y in
 * pixels); a room's positions are dropped when its seats are laid out afresh.
 */
object LiveSeatPosition {
    private val positions = ConcurrentHashMap<String, MutableMap<Int, IntArray>>()

    /** Forgets every seat position kept for the given chat room; a null id forgets nothing. */
    @JvmStatic
    fun clearRoom(roomId: String?) {
        if (roomId == null) return
        positions.remove(roomId)
    }
}
