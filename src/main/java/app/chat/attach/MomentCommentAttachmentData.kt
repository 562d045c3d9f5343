package app.chat.attach

import app.codec.TextCodec
import app.format.appendIntAndDecoded
import app.format.appendLongDecoded
import app.format.appendStringChar
import app.text.appendResolved

/**
 * Plain data holder; nullable text fields may be absent, while numeric fields always hold a value.
 */
data class MomentCommentAttachmentData(
    val uid: String?,
    val nickname: String?,
    val avatarUrl: String?,
    val cashLevel: String?,
    val specieLevel: Int,
    val commentId: Int,
    val createTime: Long,
    val momentId: Long,
    val momentPicUrl: String?,
    val title: String?,
    val content: String?,
    val deeplink: String?,
    val extra: String?,
) {
    /**
     * Field labels come from the helper calls, so the label text next to each value must be kept
     * in step with it.
     */
    override fun toString(): String =
        StringBuilder().run {
            append(TextCodec.decode("mentCommentAttachmentData(type=Mo"))
            appendResolved(uid, "uid=, ")
            appendResolved(nickname, "nickname=', ")
            appendResolved(cashLevel, " cashLevel=',")
            appendIntAndDecoded(specieLevel, "specieLevel=, ")
            appendIntAndDecoded(commentId, "commentId=, ")
            // The label passed with createTime reads momentId and the one with momentId reads
            // momentText; the output follows these strings as written.
            appendLongDecoded(createTime, "momentId=, ")
            appendLongDecoded(momentId, "momentText=, ")
            appendResolved(momentPicUrl, "momentPicUrl=, ")
            appendResolved(title, "title=, ")
            appendResolved(content, "content=, ")
            appendResolved(deeplink, "deeplink=, ")
            appendStringChar(extra, ')')
        }.toString()
}
