/*
 * Immutable pair of a time in seconds and a title. CalendarEventInserter reads timeSeconds as the
 * target moment and title as the event title. toString builds its text piece by piece and ends
 * with the title and a closing parenthesis.
 */
package app.core3

import app.flags.StringHelper.StringAppender
import unnamed.appendStringChar

/**
 * 通用键值对数据类，用于传递事件标题等信息。
 */
data class LongStringPair(val timeSeconds: Long, val title: String) {

    override fun toString(): String {
        val builder = StringBuilder()
        // Precedence makes this 27 - (2 % 27) = 25, not 0.
        val headLength = 27 - 2 % 27
        StringAppender.appendRotated("lendarEventData(expireAt=Ca", headLength, 27, "lendarEventData(expireAt=Ca".substring(0, headLength), builder)
        builder.append(timeSeconds)
        // By the same precedence this is 8 - 2 = 6.
        val titleHeadLength = 8 - 2 % 8
        StringAppender.appendRotated("title=, ", titleHeadLength, 8, "title=, ".substring(0, titleHeadLength), builder)
        return appendStringChar(builder, title, ')')
    }
}
