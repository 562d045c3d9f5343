/*
 * Holds a status code and a message. Equality and the hash both use those two fields, and the text
 * form is built through shared appender helpers.
 */
package app.live.model

import app.reward.ListAppender
import formatting.FieldAppender
import textappend.TextAppender

class CommonResponse constructor(
    @JvmField val statusCode: Int,
    @JvmField val message: String?,
) {
    /**
     * The no-arg form gives code 0 and an empty, not null, message.
     */
    constructor() : this(0, "")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other as? CommonResponse)?.let { that ->
            !(if (statusCode != that.statusCode) {
                true
            } else message != that.message)
        } ?: false
    }

    /**
     * A null message hashes to 0 through Kotlin's null-safe hashCode, so statusCode 1 with no
     * message gives 31.
     */
    override fun hashCode() =
        statusCode * 31 + (message.hashCode())

    override fun toString(): String {
        val builder = StringBuilder()
        // 2 % 26 is 2, so the split index is 24 into the 26-character label.
        val splitIndex = 26 - 2 % 26
        TextAppender.appendRotated(
            "mmonResponse(statusCode=Co",
            splitIndex,
            26,
            "mmonResponse(statusCode=Co".substring(0, splitIndex),
            builder
        )
        val messageSplitIndex = ListAppender.appendIntAndSplitIndex(builder, statusCode, 2, 10, 10)
        TextAppender.appendRotated(
            "message=, ",
            messageSplitIndex,
            10,
            "message=, ".substring(0, messageSplitIndex),
            builder
        )
        return FieldAppender.appendLast(builder, message, ')')
    }
}
