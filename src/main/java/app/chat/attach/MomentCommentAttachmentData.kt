/*
 * Holds the fields of a moment-comment attachment as an immutable data class. A hand-built
 * toString renders them in declaration order, using helper appenders for nullable strings, ints
 * and longs and closing with the deeplink and ')'. Equality and hashing still come from the data
 * class over all thirteen properties.
 */
package app.chat.attach

import app.codec.TextCodec
import app.format.appendIntAndDecoded
import app.format.appendLongDecoded
import app.format.appendStringChar
import app.text.appendResolved

data class MomentCommentAttachmentData(
    val type: String?,
    val uid: String?,
    val userType: String?,
    val nickname: String?,
    val cashLevel: Int,
    val specieLevel: Int,
    val commentId: Long,
    val momentId: Long,
    val text: String?,
    val momentPicUrl: String?,
    val title: String?,
    val content: String?,
    val deeplink: String?,
) {
    /**
     * Field labels come from the helper calls: each call appends one value and the label of the
     * field after it.
     */
    override fun toString(): String =
        StringBuilder().run {
            append(TextCodec.decode("mentCommentAttachmentData(type=Mo"))
            // Each call appends the preceding value, then the label for the next field, so
            // reordering properties means moving labels too. The text property prints under the
            // momentText label.
            appendResolved(type, "uid=, ")
            appendResolved(uid, "userType=, ")
            appendResolved(userType, "nickname=, ")
            appendResolved(nickname, "cashLevel=, ")
            appendIntAndDecoded(cashLevel, "specieLevel=, ")
            appendIntAndDecoded(specieLevel, "commentId=, ")
            appendLongDecoded(commentId, "momentId=, ")
            appendLongDecoded(momentId, "momentText=, ")
            appendResolved(text, "momentPicUrl=, ")
            appendResolved(momentPicUrl, "title=, ")
            appendResolved(title, "content=, ")
            appendResolved(content, "deeplink=, ")
            appendStringChar(deeplink, ')')
        }.toString()
}
