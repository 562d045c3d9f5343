/*
 * Task entry read from JSON through Gson names: a task code, icon URL and the completed and target
 * counts. The code is private and only used in equality, hashing and text. progress has a private
 * setter, so outside code only reads it.
 */
package live.party

import builders.StringLabelAppender
import com.google.gson.annotations.SerializedName
import strings.StringDecoder
import unnamed.AppendHelper
import unnamed.IntAppendHelper

/**
 * Plain class, not Serializable, unlike the other PK types here.
 */
class PkTaskItem {

    /**
     * 任务code
     */
    @SerializedName("code")
    private val code: String? = null

    /**
     * 任务图标url
     */
    @SerializedName("icon_url")
    val iconUrl: String? = null

    /**
     * 已完成任务数量
     */
    @SerializedName("progress")
    var progress: Int = 0
        /**
         * Private setter; the value comes from the progress JSON field.
         */
        private set

    /**
     * 任务数量
     */
    @SerializedName("target")
    val target: Int = 0

    /**
     * Compares all four fields, including the private code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PkTaskItem) return false

        if (code != other.code) return false
        if (iconUrl != other.iconUrl) return false
        if (progress != other.progress) return false
        if (target != other.target) return false

        return true
    }

    /**
     * A null code or iconUrl adds 0; the int counts are added directly after multiplying by 31.
     */
    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + progress
        result = 31 * result + target
        return result
    }

    /**
     * In the text, iconUrl is labeled taskUrl and target is labeled targetCount, so logs show
     * those names.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("omAnchorTaskItem(code=Ro"))
        StringLabelAppender.appendThenLabel(builder, code, "taskUrl=, ")
        StringLabelAppender.appendThenLabel(builder, iconUrl, "progress=, ")
        AppendHelper.appendIntThenLabel(builder, progress, "targetCount=, ")
        return IntAppendHelper.appendThenClose(builder, target, ')')
    }
}
