/*
 * Wraps a channel id; two events are equal, and hash alike, exactly when their channel ids match.
 */
package app.event4

/**
 * 呼叫等待
 */
class CallWaitEvent(val channelId: String) {
    override fun toString(): String {
        return "CallWaitEvent(channelId=$channelId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallWaitEvent) return false

        return channelId == other.channelId
    }

    override fun hashCode(): Int {
        return channelId.hashCode()
    }
}
