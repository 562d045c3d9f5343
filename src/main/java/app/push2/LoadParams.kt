/*
 * Holds five string fields as an immutable Serializable value with structural equality. equals and
 * hashCode cover all five fields in declaration order, so equal instances hash alike. toString
 * builds its text through StringCodec and ToStringHelper.
 */
package app.push2

import app.format.ToStringHelper
import app.strings.StringCodec
import java.io.Serializable

/** Serializable payload carrying the anchor, model, tracking, title and log fields. */
class LoadParams(
    val anchorId: String,
    val modelId: String,
    val eventTracking: String,
    val pushTitle: String,
    val extLog: String,
) : Serializable {

    companion object;

    /**
     * Every field becomes an empty string, so any two instances built this way are equal.
     */
    constructor() : this("", "", "", "", "")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadParams) return false
        if (anchorId != other.anchorId) return false
        if (modelId != other.modelId) return false
        if (eventTracking != other.eventTracking) return false
        if (pushTitle != other.pushTitle) return false
        if (extLog != other.extLog) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is folded as r = r * 31 + next, with Int overflow wrapping silently.
        var r = anchorId.hashCode()
        r = r * 31 + modelId.hashCode()
        r = r * 31 + eventTracking.hashCode()
        r = r * 31 + pushTitle.hashCode()
        r = r * 31 + extLog.hashCode()
        return r
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringCodec.decode("yLoadBean(anchorId=Pa"))
        // Each call passes one field's value along with the text for the field that follows it.
        ToStringHelper.appendField(builder, anchorId, "modelId=, ")
        ToStringHelper.appendField(builder, modelId, "eventTracking=, ")
        ToStringHelper.appendField(builder, eventTracking, "pushTitle=, ")
        ToStringHelper.appendField(builder, pushTitle, "extLog=, ")
        // extLog comes last, so it is appended directly and then the closing parenthesis is added.
        builder.append(extLog)
        builder.append(')')
        return builder.toString()
    }
}
