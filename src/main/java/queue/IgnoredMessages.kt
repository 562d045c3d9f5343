package queue

import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * Ids (uuids) of the incoming IM messages that the filter told the SDK to ignore, kept in arrival
 * order so later handling can skip them. Used on the main thread.
 */
object IgnoredMessages {
    @JvmField
    val ids = LinkedHashSet<String>()

    @JvmStatic
    fun add(message: IMMessage) {
        val uuid = message.uuid ?: return
        ids.add(uuid)
    }

    @JvmStatic
    fun contains(uuid: String?): Boolean = uuid != null && ids.contains(uuid)
}
