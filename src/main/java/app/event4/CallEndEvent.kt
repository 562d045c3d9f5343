package app.event4

/**
 * Posted on the EventBus when a call screen releases its resources at the end of a call
 * (CallBaseActivity, AvCallActivity); subscribers refresh what a call may have changed.
 */
class CallEndEvent {
    override fun toString(): String {
        return "CallEndEvent()"
    }
}
