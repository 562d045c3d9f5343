package app.flags

/**
 * The steps of a drag gesture.
 */
object CommentStats {
    /** One move of a drag: [delta] is the offset moved, x and y packed as in PackedOffsets. */
    class Delta(val delta: Long)
}
