package app.cache6

import bundle.model.BundleParams

/**
 * BundleWorker's command queue. Entries sit in a ring of slots; pending holds their slot indices
 * in the order they were queued, and indexById finds a queued LOAD (by params id) or UPDATE (by
 * nextParams id). Callers hold lock while they touch it.
 */
class AuditScene {

    enum class ChangeType { LOAD, UNLOAD, UPDATE, CALLBACK }

    /** One command: the bundle to load or unload (params), the one to update to (nextParams), or a callback. */
    class Entry(
        val kind: ChangeType,
        val params: BundleParams? = null,
        val nextParams: BundleParams? = null,
        val callback: (() -> Unit)? = null
    )

    val lock = Any()
    var slots = arrayOfNulls<Entry>(8)
    val pending = ArrayList<Int>()
    val indexById = HashMap<Long, Int>()

    /** The slot taken last. */
    var nextSlot = -1

    /** Moves nextSlot to the next free slot after it, going round the ring. */
    fun reserveSlot() {
        var slot = nextSlot
        do {
            slot = (slot + 1) % slots.size
        } while (slots[slot] != null)
        nextSlot = slot
    }

    /**
     * Makes room: the pending entries move, in order, to the front of a ring twice the size, and
     * the indices are rebuilt for their new slots.
     */
    fun compact() {
        val entries = pending.map { slots[it]!! }
        slots = arrayOfNulls(slots.size * 2)
        pending.clear()
        indexById.clear()
        entries.forEachIndexed { slot, entry ->
            slots[slot] = entry
            pending.add(slot)
            when (entry.kind) {
                ChangeType.LOAD -> indexById[entry.params!!.id] = slot
                ChangeType.UPDATE -> indexById[entry.nextParams!!.id] = slot
                else -> {}
            }
        }
        nextSlot = entries.size - 1
    }

    fun addLoad(entry: Entry) {
        add(entry)
        indexById[entry.params!!.id] = nextSlot
    }

    fun addUnload(entry: Entry) {
        add(entry)
    }

    fun addUpdate(entry: Entry) {
        add(entry)
        indexById[entry.nextParams!!.id] = nextSlot
    }

    private fun add(entry: Entry) {
        reserveSlot()
        slots[nextSlot] = entry
        pending.add(nextSlot)
    }
}
