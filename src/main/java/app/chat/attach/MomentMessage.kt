/*
 * Holds a moment notification as a MomentCommentAttachmentData that readFromJson builds from a
 * ParamMap and toJsonObject writes back under the same decoded keys. data stays null until
 * readFromJson receives a non-null map. Until then getSummary returns an empty string and
 * toJsonObject returns an empty map. getSummary picks its text according to the data's type.
 */
package app.chat.attach

import app.config13.ResourceUtils
import json.ParamMap
import jalsazo.camvideo.live.R
import strings.StringDecoder

class MomentMessage : BaseAttachment(13) {

    var data: MomentCommentAttachmentData? = null
        private set

    companion object {
        const val MOMENT_TYPE_COMMENT = "moment_comment"
        const val MOMENT_TYPE_TASK = "moment_task"
        const val MOMENT_TYPE_AUDIT = "moment_audit"
    }

    /**
     * A null map returns early and keeps any data read before. A non-null map always replaces the
     * whole data object.
     */
    override fun readFromJson(value: ParamMap?) {
        val data = value ?: return
        this.data = MomentCommentAttachmentData(
            type = data.getString(StringDecoder.decode("pety")),
            uid = data.getString(StringDecoder.decode("tion_uidac")),
            userType = data.getString(StringDecoder.decode("tion_utypeac")),
            nickname = data.getString(StringDecoder.decode("tion_nicknameac")),
            cashLevel = data.getInt(StringDecoder.decode("tion_cash_levelac")),
            specieLevel = data.getInt(StringDecoder.decode("tion_specie_levelac")),
            commentId = data.getLong(StringDecoder.decode("mment_idco")),
            momentId = data.getLong(StringDecoder.decode("ment_idmo")),
            text = data.getString(StringDecoder.decode("ment_textmo")),
            momentPicUrl = data.getString(StringDecoder.decode("ment_pic_urlmo")),
            title = data.getString(StringDecoder.decode("tleti")),
            content = data.getString(StringDecoder.decode("ntentco")),
            deeplink = data.getString(StringDecoder.decode("mp_urlju"))
        )
    }

    override fun getSummary(): String {
        // With no data or no type, the summary is the content, or an empty string when the content
        // is missing too.
        val type = this.data?.type ?: return this.data?.content ?: ""
        return when (type) {
            MOMENT_TYPE_COMMENT -> {
                // Comment notices format the content into the rpi string resource and put the
                // commenter's nickname and a space in front of it.
                val string = ResourceUtils.getFormattedString(
                    R.string.rpi,
                    this.data?.content ?: ""
                )
                "${this.data?.nickname} $string"
            }

            // Task, audit and any other type all fall back to the raw content, or an empty string.
            MOMENT_TYPE_TASK -> {
                this.data?.content ?: ""
            }

            MOMENT_TYPE_AUDIT -> {
                this.data?.content ?: ""
            }

            else -> {
                this.data?.content ?: ""
            }
        }

    }

    override fun toJsonObject(): ParamMap {
        val data = this.data ?: return ParamMap()
        return ParamMap().apply {
            // putValue takes the value first and the key second. The keys mirror those read in
            // readFromJson, so a round trip restores the data.
            putValue(data.type, StringDecoder.decode("pety"))
            putValue(data.uid, StringDecoder.decode("tion_uidac"))
            putValue(data.userType, StringDecoder.decode("tion_utypeac"))
            putValue(data.nickname, StringDecoder.decode("tion_nicknameac"))
            putValue(data.cashLevel, StringDecoder.decode("tion_cash_levelac"))
            putValue(data.specieLevel, StringDecoder.decode("tion_specie_levelac"))
            putValue(data.momentId, StringDecoder.decode("ment_idmo"))
            putValue(data.commentId, StringDecoder.decode("mment_idco"))
            putValue(data.text, StringDecoder.decode("ment_textmo"))
            putValue(data.momentPicUrl, StringDecoder.decode("ment_pic_urlmo"))
            putValue(data.title, StringDecoder.decode("tleti"))
            putValue(data.content, StringDecoder.decode("ntentco"))
            putValue(data.deeplink, StringDecoder.decode("mp_urlju"))
        }
    }

}
