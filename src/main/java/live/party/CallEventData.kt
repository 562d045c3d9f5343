/*
 * Data type with no fields: any two instances are equal, and toString builds its text from fixed
 * labels and constant null and false values.
 */
package live.party

import formats.LabelCloser
import strings.StringDecoder

class CallEventData {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any other CallEventData is equal, since there are no fields to compare.
        if (other !is CallEventData) return false

        return true
    }

    // 所有实例的哈希值相同
    override fun hashCode(): Int {
        // All instances are equal, so they share one constant hash value.
        return 0
    }

    override fun toString(): String {
        // The builder holds the middle labels and constant values; LabelCloser.closeWith joins it
        // with the leading and trailing pieces.
        return LabelCloser.closeWith(
            "callScene=, ",
            StringBuilder().append(StringDecoder.decode("llEventData(anchorUid=Ca")).append(null as String?)
                .append(StringDecoder.decode("canExperienceCall=, ")).append(false).append(StringDecoder.decode("roomCallId=, "))
                .append(null as String?).append(StringDecoder.decode("eventScene=, ")).append(null as Any?),
            "null)"
        )
    }
}
