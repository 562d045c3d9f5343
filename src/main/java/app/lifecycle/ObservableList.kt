package app.lifecycle

/**
 * A list that tells [listener] after every element that is added or removed; it starts with the
 * elements of [initial]. Put in place of a framework list (WindowManagerGlobal's roots) to follow it.
 */
class ObservableList(initial: List<Any?>?, private val listener: Listener) : ArrayList<Any?>() {

    fun interface Listener {
        fun onChanged(list: ObservableList)
    }

    init {
        if (initial != null) {
            super.addAll(initial)
        }
    }

    override fun add(element: Any?): Boolean {
        val added = super.add(element)
        listener.onChanged(this)
        return added
    }

    override fun add(index: Int, element: Any?) {
        super.add(index, element)
        listener.onChanged(this)
    }

    override fun remove(element: Any?): Boolean {
        val removed = super.remove(element)
        if (removed) listener.onChanged(this)
        return removed
    }

    override fun removeAt(index: Int): Any? {
        val removed = super.removeAt(index)
        listener.onChanged(this)
        return removed
    }
}
