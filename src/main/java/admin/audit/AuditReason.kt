/*
 * Defines an immutable protobuf message with three string fields, plus a companion adapter that
 * converts it to and from wire bytes. All encoding, size calculation and decoding go through
 * ADAPTER, which the Message base class receives in the constructor. Fields left empty are never
 * written, and decoding gives an empty default to any field that is absent. Tags the adapter does
 * not recognise are kept as unknownFields, so they survive a decode and re-encode. The hash is
 * cached in the base class after its first computation.
 */
package admin.audit

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import strings.StringDecoder
import java.io.IOException

/**
 * The three fields hold tags 1, 2 and 3. OMIT_IDENTITY means an empty string counts as unset and
 * is left out of the encoded bytes.
 */
public class AuditReason(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val reason: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "showReason",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val showReason: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "punishType",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    public val punishType: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<AuditReason, Nothing>(ADAPTER, unknownFields) {
    // The message text is stored with its last two characters moved to the end.
    override fun newBuilder(): Nothing = throw
            AssertionError("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120,
            122) + "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0,
            120))

    /**
     * Equality covers unknownFields and all three strings. Two messages that differ only in
     * unrecognised tags are therefore not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AuditReason) return false
        if (unknownFields != other.unknownFields) return false
        if (reason != other.reason) return false
        if (showReason != other.showReason) return false
        if (punishType != other.punishType) return false
        return true
    }

    /**
     * The base class field serves as a cache, with 0 meaning "not yet computed". If the combined
     * result is itself 0, it is recomputed on every call. Each step multiplies by 37 before adding
     * the next field's hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + reason.hashCode()
            result = result * 37 + showReason.hashCode()
            result = result * 37 + punishType.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Each field is rendered with a decoded label followed by its sanitized value, and the pieces
     * are joined with commas inside a decoded prefix and suffix. unknownFields is not included in
     * the output.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("ason=re") + sanitize(reason)
        result += StringDecoder.decode("ow_reason=sh") + sanitize(showReason)
        result += StringDecoder.decode("nish_type=pu") + sanitize(punishType)
        return result.joinToString(prefix = StringDecoder.decode("ditReason{Au"), separator = ", ", postfix = StringDecoder.decode("}"))
    }

    /**
     * Any argument left out keeps the current value, so copy() alone produces an equal message.
     */
    public fun copy(
        reason: String = this.reason,
        showReason: String = this.showReason,
        punishType: String = this.punishType,
        unknownFields: ByteString = this.unknownFields,
    ): AuditReason = AuditReason(reason, showReason, punishType, unknownFields)

    public companion object {
        // Marked as a Java static field so Java code can reach the adapter directly. The type URL
        // and proto path passed here identify the message to Wire.
        @JvmField
        public val ADAPTER: ProtoAdapter<AuditReason> = object : ProtoAdapter<AuditReason>(
            FieldEncoding.LENGTH_DELIMITED,
            AuditReason::class,
            "ty" + "pe.googleapis.com/api.admin.AuditReason",
            Syntax.PROTO_3,
            null,
            "ap" + "i/admin.proto"
        ) {
            // This must match what encode writes. For example, reason "ab" costs 1 byte for the
            // tag key, 1 byte for the length and 2 bytes of data, which is 4. Adding an
            // unknownFields size of 0 gives 4.
            override fun encodedSize(value: AuditReason): Int {
                var size = value.unknownFields.size
                if (value.reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.reason)
                if (value.showReason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.showReason)
                if (value.punishType != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.punishType)
                return size
            }

            // Fields are written in ascending tag order, and any preserved unknown bytes are
            // appended last.
            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: AuditReason) {
                if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.reason)
                if (value.showReason != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.showReason)
                if (value.punishType != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.punishType)
                writer.writeBytes(value.unknownFields)
            }

            // A reverse writer fills its buffer from the end. Writing unknownFields first and the
            // tags in descending order produces the same byte layout as the forward encode.
            @Throws(IOException::class)
            override fun encode(writer: ReverseProtoWriter, value: AuditReason) {
                writer.writeBytes(value.unknownFields)
                if (value.punishType != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.punishType)
                if (value.showReason != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.showReason)
                if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.reason)
            }

            // forEachTag reads until the message ends and returns the bytes of every unrecognised
            // tag. If a tag appears more than once, the last value read wins.
            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): AuditReason {
                var reason: String = StringDecoder.decode("")
                var showReason: String = StringDecoder.decode("")
                var punishType: String = StringDecoder.decode("")
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> reason = ProtoAdapter.STRING.decode(reader)
                        2 -> showReason = ProtoAdapter.STRING.decode(reader)
                        3 -> punishType = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AuditReason(
                    reason = reason,
                    showReason = showReason,
                    punishType = punishType,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped. All three string fields are kept unchanged.
            override fun redact(value: AuditReason): AuditReason = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixed at 0 so the serialized form of the class stays stable.
        private const val serialVersionUID: Long = 0L
    }
}
