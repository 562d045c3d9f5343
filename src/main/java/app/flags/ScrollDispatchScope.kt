package app.flags

/**
 * Receives the scroll offsets of a drag: [source] says where they come from (1: the user's
 * input), [offset] is the packed x and y offset (PackedOffsets).
 */
interface ScrollDispatchScope {
    fun dispatch(source: Int, offset: Long)
}
