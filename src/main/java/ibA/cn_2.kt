package ibA

// Function reference to createSegment
object cn_2 : Function2<Long, SemaphoreSegment?, SemaphoreSegment> {
    override fun invoke(p1: Long, p2: SemaphoreSegment?): SemaphoreSegment {
        // Every new segment starts with a count of 0, taking p1 and p2 as given.
        return SemaphoreSegment(
            p1,
            p2,
            0
        )
    }
}
