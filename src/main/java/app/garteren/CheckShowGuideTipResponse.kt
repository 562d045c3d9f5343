/*
 * Holds an immutable proto3 message with one flag, one text field and two 64-bit counts, together
 * with any bytes from tags it does not recognize. The Wire ProtoAdapter in the companion converts
 * it to and from the protobuf wire format. encodedSize and both encode overloads skip every field
 * that still holds its default value, and decode builds a fresh instance from a reader. Instances
 * change only through copy, because newBuilder always throws. equals and hashCode include
 * unknownFields, while redact removes them.
 */
package app.garteren

import app.collections.ListJoiner
import app.flags.ListJoiner as FlagsListJoiner
import app.format.LongAppender
import app.media.ValueFormatter
import app.strings.BooleanAppender
import app.thumbnail.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Under OMIT_IDENTITY a field equal to its default is never written, so a decoded message cannot
 * tell a field sent as its default from one left out. unknownFields keeps the raw bytes of tags
 * this class lacks, so re-encoding writes them back out.
 */
class CheckShowGuideTipResponse(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BOOL", jsonName = "showGuide", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val showGuide: Boolean = false,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "guideContent", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val guideContent: String = "",
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64", jsonName = "waitSec", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    val waitSec: Long = 0L,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT64", jsonName = "showSec", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
    val showSec: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CheckShowGuideTipResponse, Nothing>(ADAPTER, unknownFields) {

    /**
     * The builder type parameter is Nothing, so this can only throw AssertionError, and callers
     * must use copy to get a changed message.
     */
    override fun newBuilder(): Nothing {
        // The text is stored with its first two characters moved to the end
        val text = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        // substring(120, 122) takes the characters at indices 120 and 121 and puts them in front
        // of the first 120 characters before throwing.
        throw AssertionError(text.substring(120, 122) + text.substring(0, 120))
    }

    /**
     * Any argument left out is taken from this instance, which lets redact replace unknownFields
     * and keep every known field.
     */
    fun copy(
        showGuide: Boolean = this.showGuide,
        guideContent: String = this.guideContent,
        waitSec: Long = this.waitSec,
        showSec: Long = this.showSec,
        unknownFields: ByteString = this.unknownFields
    ): CheckShowGuideTipResponse = CheckShowGuideTipResponse(showGuide, guideContent, waitSec, showSec, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CheckShowGuideTipResponse) return false
        // unknownFields is checked first, so two messages with the same known fields are still
        // unequal if only one kept extra tags from decoding.
        if (unknownFields != other.unknownFields) return false
        if (showGuide != other.showGuide) return false
        if (guideContent != other.guideContent) return false
        if (waitSec != other.waitSec) return false
        if (showSec != other.showSec) return false
        return true
    }

    override fun hashCode(): Int {
        // The value is cached in the hashCode property inherited from Message, with 0 meaning not
        // yet computed, so a message whose hash really is 0 recomputes it on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, and Int overflow wraps
            // silently. For example, an unknownFields hash of 1 with showGuide true gives 1 * 37 +
            // 1231 = 1268.
            result = result * 37 + showGuide.hashCode()
            result = result * 37 + guideContent.hashCode()
            result = result * 37 + waitSec.hashCode()
            result = result * 37 + showSec.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * The same list and StringBuilder pass through each helper in tag order, so the pieces for
     * showGuide, guideContent, waitSec and showSec are appended in that sequence before
     * ListJoiner.join assembles the result.
     */
    override fun toString(): String {
        val result = ArrayList<String>()
        val builder = BooleanAppender.appendBoolean(StringBuilder().append(StringDecoder.decodeText("ow_guide=sh")), showGuide, result)
            .append(StringDecoder.decodeText("ide_content=gu"))
        return ListJoiner.join(
            result,
            FlagsListJoiner.appendLastLong(
                LongAppender.appendLong(ValueFormatter.appendSanitized(guideContent, builder, result).append(StringDecoder.decodeText("it_sec=wa")), waitSec, result)
                    .append(StringDecoder.decodeText("ow_sec=sh")), showSec, result, ", "
            ),
            StringDecoder.decodeText("eckShowGuideTipRsp{Ch"),
            StringDecoder.decodeText("}"),
            null,
            56
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CheckShowGuideTipResponse> = object : ProtoAdapter<CheckShowGuideTipResponse>(FieldEncoding.LENGTH_DELIMITED, CheckShowGuideTipResponse::class, "type.googleapis.com/api.activation_giftbag.CheckShowGuideTipRsp", Syntax.PROTO_3, null, "api/activation_giftbag.proto") {
            // The size must match what encode writes, so it uses the same default checks. With
            // showGuide true and all else default, tag 1 costs one key byte (1 << 3 | 0 = 8) plus
            // one value byte, giving 2 plus unknownFields.size.
            override fun encodedSize(value: CheckShowGuideTipResponse): Int {
                var size = value.unknownFields.size
                if (value.showGuide) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.showGuide)
                if (value.guideContent != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.guideContent)
                if (value.waitSec != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.waitSec)
                if (value.showSec != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.showSec)
                return size
            }

            override fun encode(writer: ProtoWriter, value: CheckShowGuideTipResponse) {
                if (value.showGuide) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.showGuide)
                if (value.guideContent != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.guideContent)
                if (value.waitSec != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.waitSec)
                if (value.showSec != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.showSec)
                // Unknown bytes go after the known tags, so a decoded message re-encodes its
                // preserved data at the end.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds output back to front, so unknownFields is written first
            // and tags go from 4 down to 1. The final bytes come out in the same order as the
            // forward encode.
            override fun encode(writer: ReverseProtoWriter, value: CheckShowGuideTipResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.showSec != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.showSec)
                if (value.waitSec != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.waitSec)
                if (value.guideContent != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.guideContent)
                if (value.showGuide) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.showGuide)
            }

            override fun decode(reader: ProtoReader): CheckShowGuideTipResponse {
                // Every field starts at its default, so a tag missing from the input leaves that
                // default in the result.
                var showGuide = false
                var guideContent = ""
                var waitSec = 0L
                var showSec = 0L
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of the message. Any other unlisted tag is kept
                    // by readUnknownField, and a tag that repeats overwrites the earlier value, so
                    // the last one wins.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> showGuide = ProtoAdapter.BOOL.decode(reader)
                        2 -> guideContent = ProtoAdapter.STRING.decode(reader)
                        3 -> waitSec = ProtoAdapter.INT64.decode(reader)
                        4 -> showSec = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The token from beginMessage must be passed back here. The call closes the
                // message and returns the unknown bytes gathered during the loop.
                return CheckShowGuideTipResponse(showGuide, guideContent, waitSec, showSec, reader.endMessageAndGetUnknownFields(token))
            }

            // No field is marked as redacted, so only unknownFields is cleared and every known
            // value stays.
            override fun redact(value: CheckShowGuideTipResponse): CheckShowGuideTipResponse = value.copy(unknownFields = ByteString.EMPTY)
        }

        /**
         * Fixed Java serialization version for the message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
