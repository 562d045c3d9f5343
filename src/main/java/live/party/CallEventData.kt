package live.party

import formats.LabelCloser
import strings.StringDecoder

/**
 * Has no fields, so every instance equals every other.
 */
class CallEventData {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallEventData) return false

        return true
    }

    // 不支持计算哈希值
    override fun hashCode(): Int {
        // Hashing always throws, so instances cannot be used as HashMap keys or HashSet members.
        throw NullPointerException()
    }

    /**
     * Prints a fixed text with null and false placeholders, since there is no state to show.
     */
    override fun toString(): String {
        return LabelCloser.closeWith(
            "callScene=, ",
            StringBuilder().append(StringDecoder.decode("llEventData(anchorUid=Ca")).append(null as String?)
                .append(StringDecoder.decode("canExperienceCall=, ")).append(false).append(StringDecoder.decode("roomCallId=, "))
                .append(null as String?).append(StringDecoder.decode("eventScene=, ")).append(null as Any?),
            "null)"
        )
    }
}
