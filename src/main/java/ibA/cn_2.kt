@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ibA

import kotlinx.coroutines.sync.SemaphoreSegment

// Function reference to createSegment (kotlinx keeps SemaphoreSegment private to its file, so the
// segments are typed as Any here)
object cn_2 : Function2<Long, Any?, Any> {
    override fun invoke(p1: Long, p2: Any?): Any {
        // Every new segment starts with a count of 0, taking p1 and p2 as given.
        return SemaphoreSegment(
            p1,
            p2 as SemaphoreSegment?,
            0
        )
    }
}
