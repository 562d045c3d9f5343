/*
 * Carries a proto3 message of four singular fields (two INT32 values, an optional gift message and
 * a string) and converts it to and from bytes through the companion ADAPTER. Every field is marked
 * OMIT_IDENTITY: encodedSize and both encode methods skip 0, null and the empty string, and decode
 * starts from those same defaults. As a result, an absent field and one set to its default read
 * back alike. Unknown tags survive a decode and encode in unknownFields, while redact clears them
 * and redacts the gift through copy.
 */
package app.garteren

import app.gift3.Gift2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * The constructor is the only place show_popup, wait_seconds and guide_content can be set; copy
 * below changes only gift and unknownFields.
 */
class GuideSendGarteRenRsp(@field:WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", jsonName = "showPopup", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0, tag = 1) val show_popup: Int = 0, @field:WireField(adapter = "com.jalsazo.lib.hiiu.api.gift.Gift#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1, tag = 2) val gift: Gift2? = null, @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", jsonName = "waitSeconds", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2, tag = 3) val wait_seconds: Int = 0, @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "guideContent", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3, tag = 4) val guide_content: String = "", unknownFields: ByteString = ByteString.EMPTY) : Message<GuideSendGarteRenRsp, Nothing>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * redact uses this method, and the three other fields are carried over from this instance
     * unchanged.
     */
    public fun copy(gift: Gift2? = this.gift, unknownFields: ByteString = this.unknownFields): GuideSendGarteRenRsp = GuideSendGarteRenRsp(show_popup, gift, wait_seconds, guide_content, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GuideSendGarteRenRsp) return false
        if (unknownFields != other.unknownFields) return false
        if (show_popup != other.show_popup) return false
        if (gift != other.gift) return false
        if (wait_seconds != other.wait_seconds) return false
        if (guide_content != other.guide_content) return false
        return true
    }

    /**
     * The hash is cached in the base class field, with 0 meaning not yet computed. A null gift
     * contributes 0 at its step, and the running total is multiplied by 37 before each field is
     * added.
     */
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + show_popup.hashCode()
            result = result * 37 + (gift?.hashCode() ?: 0)
            result = result * 37 + wait_seconds.hashCode()
            result = result * 37 + guide_content.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Unlike gift, which appears only when set, the three scalar fields are printed even at their
     * defaults. guide_content is passed through sanitize first.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """show_popup=$show_popup"""
        if (gift != null) result += """gift=$gift"""
        result += """wait_seconds=$wait_seconds"""
        result += """guide_content=${sanitize(guide_content)}"""
        return result.joinToString(prefix = "GuideSendGarteRenRsp{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GuideSendGarteRenRsp> = object : ProtoAdapter<GuideSendGarteRenRsp>(
            FieldEncoding.LENGTH_DELIMITED, 
            GuideSendGarteRenRsp::class, 
            "type.googleapis.com/api.activation_giftbag.GuideSendGarteRenRsp",
            Syntax.PROTO_3, 
            null, 
            "api/activation_giftbag.proto"
        ) {
            // Example: with show_popup = 1, wait_seconds = 5 and the rest at defaults, the size is
            // 2 + 2 = 4 bytes, a one-byte key plus a one-byte varint for each field. A negative
            // INT32 is sign-extended to a ten-byte varint, so show_popup = -1 on its own costs 11
            // bytes.
            public override fun encodedSize(value: GuideSendGarteRenRsp): Int {
                var size = value.unknownFields.size
                if (value.show_popup != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.show_popup)
                if (value.gift != null) size += Gift2.ADAPTER.encodedSizeWithTag(2, value.gift)
                if (value.wait_seconds != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.wait_seconds)
                if (value.guide_content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.guide_content)
                return size
            }

            // Fields go out in tag order 1 to 4, followed by the unknown bytes. Each skip
            // condition must match the one in encodedSize, or the length prefix written for this
            // message by an enclosing one would not match the bytes.
            public override fun encode(writer: ProtoWriter, value: GuideSendGarteRenRsp) {
                if (value.show_popup != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.show_popup)
                if (value.gift != null) Gift2.ADAPTER.encodeWithTag(writer, 2, value.gift)
                if (value.wait_seconds != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.wait_seconds)
                if (value.guide_content != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.guide_content)
                writer.writeBytes(value.unknownFields)
            }

            // This writer prepends, so the fields are written in reverse order, and the resulting
            // bytes match those of the forward encode.
            public override fun encode(writer: ReverseProtoWriter, value: GuideSendGarteRenRsp) {
                writer.writeBytes(value.unknownFields)
                if (value.guide_content != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.guide_content)
                if (value.wait_seconds != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.wait_seconds)
                if (value.gift != null) Gift2.ADAPTER.encodeWithTag(writer, 2, value.gift)
                if (value.show_popup != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.show_popup)
            }

            // The locals start at the proto3 defaults, so fields missing from the input end up as
            // 0, null or empty.
            public override fun decode(reader: ProtoReader): GuideSendGarteRenRsp {
                var showPopup: Int = 0
                var gift: Gift2? = null
                var waitSeconds: Int = 0
                var guideContent: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> showPopup = ProtoAdapter.INT32.decode(reader)
                        // If tag 2 appears more than once, the last gift read replaces the earlier
                        // ones instead of merging with them.
                        2 -> gift = Gift2.ADAPTER.decode(reader)
                        3 -> waitSeconds = ProtoAdapter.INT32.decode(reader)
                        4 -> guideContent = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GuideSendGarteRenRsp(
                    show_popup = showPopup,
                    gift = gift,
                    wait_seconds = waitSeconds,
                    guide_content = guideContent,
                    unknownFields = unknownFields
                )
            }

            // Only the gift is redacted, by its own adapter. The integers and guide_content are
            // kept as they are, and unknown fields are emptied.
            public override fun redact(value: GuideSendGarteRenRsp): GuideSendGarteRenRsp = value.copy(
                gift = value.gift?.let(Gift2.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
