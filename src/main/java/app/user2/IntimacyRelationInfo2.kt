/*
 * Holds one immutable proto3 message with two 64-bit integer fields and two string fields, and
 * keeps any unrecognised wire bytes in unknownFields. The companion ADAPTER does all wire work.
 * decode starts each field at its proto3 default, overwrites it per tag and then builds the
 * instance. Both encode variants write only non-default fields, and encodedSize applies the same
 * skip rule, so the computed size matches the bytes written. equals and hashCode cover every field
 * including unknownFields, and the base Message caches the hash.
 */
package app.user2

import app.StringDecoder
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
 * OMIT_IDENTITY fields are left off the wire when they equal 0L or "", so after decoding an
 * explicit zero or empty string cannot be told apart from an absent field.
 */
class IntimacyRelationInfo2(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "intimacyLevel",
        schemaIndex = 0,
    )
    val intimacy_level: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "intimacyStatus",
        schemaIndex = 1,
    )
    val intimacy_status: Long = 0L,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val icon: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "whiteIcon",
        schemaIndex = 3,
    )
    val white_icon: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<IntimacyRelationInfo2, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * This always throws an AssertionError, and DeprecationLevel.HIDDEN keeps it out of Kotlin
     * source, so only Java callers can reach it; Kotlin code builds instances through the
     * constructor or copy.
     */
    override fun newBuilder(): Nothing {
        // The message is stored rotated: its last two characters go in front
        val message = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        throw AssertionError(message.substring(120, 122) + message.substring(0, 120))
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IntimacyRelationInfo2) return false
        // Unknown bytes are compared by content, so two messages that differ only in unrecognised
        // fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (intimacy_level != other.intimacy_level) return false
        if (intimacy_status != other.intimacy_status) return false
        if (icon != other.icon) return false
        if (white_icon != other.white_icon) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // A cached value of 0 means the hash has not been computed yet; if the real hash is 0, it
        // is recomputed on every call and comes out the same each time.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash in
            // declaration order, so reordering these lines changes every hash value.
            result = result * 37 + intimacy_level.hashCode()
            result = result * 37 + intimacy_status.hashCode()
            result = result * 37 + icon.hashCode()
            result = result * 37 + white_icon.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Each entry is a decoded label followed by the raw value; unknownFields is left out of
        // the text.
        result += StringDecoder.decode("timacy_level=in") + intimacy_level
        result += StringDecoder.decode("timacy_status=in") + intimacy_status
        result += StringDecoder.decode("on=ic") + icon
        result += StringDecoder.decode("ite_icon=wh") + white_icon
        return result.joinToString(
            prefix = StringDecoder.decode("mpleUserInfoExtIntimacyRelationInfo{Si"),
            separator = ", ",
            postfix = StringDecoder.decode("}"),
        )
    }

    /**
     * Keeps all four field values and replaces only the unknown bytes; redact calls this with an
     * empty ByteString.
     */
    fun copy(unknownFields: ByteString): IntimacyRelationInfo2 = IntimacyRelationInfo2(
        intimacy_level = intimacy_level,
        intimacy_status = intimacy_status,
        icon = icon,
        white_icon = white_icon,
        unknownFields = unknownFields
    )

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<IntimacyRelationInfo2> = object : ProtoAdapter<IntimacyRelationInfo2>(
            FieldEncoding.LENGTH_DELIMITED, 
            IntimacyRelationInfo2::class, 
            "ty" + "pe.googleapis.com/api.mcommon.SimpleUserInfoExtIntimacyRelationInfo", 
            Syntax.PROTO_3, 
            null, 
            "ap" + "i/mcommon.proto"
        ) {
            override fun encodedSize(`value`: IntimacyRelationInfo2): Int {
                var size = value.unknownFields.size
                // Uses the same non-default checks as encode. For example, a message with only
                // icon = "ab" and no unknown bytes sizes to one key byte plus one length byte plus
                // two data bytes, which is 4.
                if (value.intimacy_level != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.intimacy_level)
                if (value.intimacy_status != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.intimacy_status)
                if (value.icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.icon)
                if (value.white_icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.white_icon)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: IntimacyRelationInfo2) {
                if (value.intimacy_level != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.intimacy_level)
                if (value.intimacy_status != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.intimacy_status)
                if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.icon)
                if (value.white_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.white_icon)
                // Unknown bytes are appended after all known fields.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its output from back to front, so fields are written here
            // in reverse order. The result has the same byte layout as the forward encoder: known
            // fields by ascending tag, then unknown bytes.
            override fun encode(writer: ReverseProtoWriter, `value`: IntimacyRelationInfo2) {
                writer.writeBytes(value.unknownFields)
                if (value.white_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.white_icon)
                if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.icon)
                if (value.intimacy_status != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.intimacy_status)
                if (value.intimacy_level != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.intimacy_level)
            }

            override fun decode(reader: ProtoReader): IntimacyRelationInfo2 {
                var intimacy_level = 0L
                var intimacy_status = 0L
                var icon = ""
                var white_icon = ""
                // forEachTag reads to the end of the message and returns the bytes that
                // readUnknownField kept for unrecognised tags. If a tag appears more than once,
                // the last value read wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> intimacy_level = ProtoAdapter.INT64.decode(reader)
                        2 -> intimacy_status = ProtoAdapter.INT64.decode(reader)
                        3 -> icon = ProtoAdapter.STRING.decode(reader)
                        4 -> white_icon = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return IntimacyRelationInfo2(
                    intimacy_level = intimacy_level,
                    intimacy_status = intimacy_status,
                    icon = icon,
                    white_icon = white_icon,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; none of the four fields is marked for redaction,
            // so they pass through unchanged.
            override fun redact(`value`: IntimacyRelationInfo2): IntimacyRelationInfo2 = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
