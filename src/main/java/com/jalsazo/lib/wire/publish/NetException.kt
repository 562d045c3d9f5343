/*
 * Describes a request failure with both a network-level code and message and a business-level code
 * and message, along with an optional toast map, optional raw bytes and a sequence id. equals and
 * hashCode cover every field and compare the byte array by content. toString writes each field in
 * order, through helper appenders.
 */
package com.jalsazo.lib.wire.publish

import decoder.StringDecoder
import text.StringAppender
import unnamed.IntAppender
import unnamed.LongAppender
import unnamed.TextFinisher

import java.util.Arrays

/**
 * The exception message is bizMessage when it is non-null, otherwise netMessage; for example, a
 * null bizMessage with netMessage "timeout" gives the message "timeout".
 */
class NetException(

    val netCode: Int,

    private val netMessage: String?,

    val code: Long,

    val bizMessage: String?,

    private val toast: Map<String, String>?,

    private val extraData: ByteArray?,

    private val seqId: Long
) : Exception(bizMessage ?: netMessage) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NetException

        if (netCode != other.netCode) return false
        if (netMessage != other.netMessage) return false
        if (code != other.code) return false
        if (bizMessage != other.bizMessage) return false
        if (toast != other.toast) return false
        // ByteArray equality is by reference, so the arrays are compared by content, and two null
        // arrays count as equal.
        if (extraData != null) {
            if (other.extraData == null) return false
            if (!extraData.contentEquals(other.extraData)) return false
        } else if (other.extraData != null) return false
        if (seqId != other.seqId) return false

        return true
    }

    /**
     * Each field is folded in with multiplier 31, and extraData uses contentHashCode so that
     * instances equal by content hash alike.
     */
    override fun hashCode(): Int {
        var result = netCode
        result = 31 * result + (netMessage?.hashCode() ?: 0)
        result = 31 * result + code.hashCode()
        result = 31 * result + (bizMessage?.hashCode() ?: 0)
        result = 31 * result + (toast?.hashCode() ?: 0)
        result = 31 * result + (extraData?.contentHashCode() ?: 0)
        result = 31 * result + seqId.toInt()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("tException(netCode=Ne"))
        // Each appender writes one field value followed by the given text, so this order sets the
        // field order of the output.
        IntAppender.appendIntAndText(builder, netCode, "netMessage=, ")
        StringAppender.appendStringAndText(builder, netMessage, "code=, ")
        LongAppender.appendLongAndText(builder, code, "bizMessage=, ")
        StringAppender.appendStringAndText(builder, bizMessage, "toast=, ")
        builder.append(toast)
        builder.append(StringDecoder.decode("extraData=, "))
        // extraData is rendered as its element list through Arrays.toString, or passed as null
        // when absent.
        StringAppender.appendStringAndText(builder, if (extraData != null) Arrays.toString(extraData) else null, "seqId=, ")
        return TextFinisher.finishWithLongAndChar(builder, seqId, ')')
    }
}
