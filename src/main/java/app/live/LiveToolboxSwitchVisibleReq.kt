/*
 * Holds a proto3 request with three fields: a live id string, a LiveToolboxSwitchType value and an
 * enable flag, each defaulting to its identity value. The companion ADAPTER decodes these from
 * wire bytes and encodes them back, skipping any field still at its default. A type number with no
 * matching enum constant is not dropped during decode: it is kept as an unknown varint under tag 2
 * and written back with the other unknown fields. copy makes changed instances and redact uses it.
 * hashCode caches its result on the instance.
 */
package app.live

import app.text.StringDecoder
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
 * Each default here ("", NONE, false) is the value the adapter omits when encoding.
 */
class LiveToolboxSwitchVisibleReq(
    @field:WireField(1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "liveId", schemaIndex = 0)
    val live_id: String = "",
    @field:WireField(2, adapter = "com.jalsazo.lib.api.live.LiveToolboxSwitchType#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val type: LiveToolboxSwitchType = LiveToolboxSwitchType.LIVE_TOOLBOX_SWITCH_TYPE_NONE,
    @field:WireField(3, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    val enable: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<LiveToolboxSwitchVisibleReq, Nothing>(ADAPTER, unknownFields) {

    override fun newBuilder(): Nothing {
        throw AssertionError(("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120, 122)
                + "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120)))
    }

    /**
     * Two messages are equal only if their unknown fields and all three declared fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LiveToolboxSwitchVisibleReq) return false
        if (unknownFields != other.unknownFields) return false
        if (live_id != other.live_id) return false
        if (type != other.type) return false
        return enable == other.enable
    }

    /**
     * The hash folds each part in with a factor of 37: ((unknown*37 + live_id)*37 + type)*37 +
     * enable. It is cached, and 0 counts as not yet computed.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode() * 37
            result = (result + live_id.hashCode()) * 37
            result = (result + type.hashCode()) * 37
            result += enable.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // toString lists all three fields even when they hold defaults, and passes live_id through
        // sanitize first.
        result += StringDecoder.decode("ve_id=li") + sanitize(live_id)
        result += StringDecoder.decode("pe=ty") + type
        result += StringDecoder.decode("able=en") + enable
        return result.joinToString(StringDecoder.decode(", "), StringDecoder.decode("itchLiveToolboxVisibleEntryReq{Sw"), StringDecoder.decode("}"))
    }

    /**
     * Returns a new instance and leaves this one unchanged; any argument left out keeps the
     * current value.
     */
    fun copy(
        live_id: String = this.live_id,
        type: LiveToolboxSwitchType = this.type,
        enable: Boolean = this.enable,
        unknownFields: ByteString = this.unknownFields
    ): LiveToolboxSwitchVisibleReq = LiveToolboxSwitchVisibleReq(live_id, type, enable, unknownFields)

    companion object {
        private const val serialVersionUID = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<LiveToolboxSwitchVisibleReq> = object : ProtoAdapter<LiveToolboxSwitchVisibleReq>(
                FieldEncoding.LENGTH_DELIMITED, LiveToolboxSwitchVisibleReq::class, "ty" + "pe.googleapis.com/api.live.SwitchLiveToolboxVisibleEntryReq", Syntax.PROTO_3, null, "ap" + "i/live.proto") {

            // The locals start at the proto3 defaults, so a field missing from the input decodes
            // to its default.
            override fun decode(reader: ProtoReader): LiveToolboxSwitchVisibleReq {
                var liveId = ""
                var type: LiveToolboxSwitchType = LiveToolboxSwitchType.LIVE_TOOLBOX_SWITCH_TYPE_NONE
                var enable = false
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> liveId = ProtoAdapter.STRING.decode(reader)
                        // If the number on the wire has no matching constant, type stays NONE and
                        // the raw number is kept as an unknown varint field with tag 2. For
                        // example, an unrecognised value 9 is stored as unknown field 2 = 9 and is
                        // written back from unknownFields on re-encode.
                        2 -> try { type = LiveToolboxSwitchType.ADAPTER.decode(reader) }
                             catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                 reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                             }
                        3 -> enable = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LiveToolboxSwitchVisibleReq(liveId, type, enable, reader.endMessageAndGetUnknownFields(token))
            }

            // A field is written only when it differs from its default, in tag order 1, 2, 3, and
            // then the unknown fields.
            override fun encode(writer: ProtoWriter, value: LiveToolboxSwitchVisibleReq) {
                if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
                if (value.type != LiveToolboxSwitchType.LIVE_TOOLBOX_SWITCH_TYPE_NONE) LiveToolboxSwitchType.ADAPTER.encodeWithTag(writer, 2, value.type)
                if (value.enable) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.enable)
                writer.writeBytes(value.unknownFields)
            }

            // This must use the same skip conditions as encode, or the reported size will not
            // match the bytes actually written.
            override fun encodedSize(value: LiveToolboxSwitchVisibleReq): Int {
                var size = value.unknownFields.size
                if (value.live_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.live_id)
                if (value.type != LiveToolboxSwitchType.LIVE_TOOLBOX_SWITCH_TYPE_NONE) size += LiveToolboxSwitchType.ADAPTER.encodedSizeWithTag(2, value.type)
                if (value.enable) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.enable)
                return size
            }

            // The steps run in reverse because this writer builds its output from the end, so the
            // bytes come out in the same order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: LiveToolboxSwitchVisibleReq) {
                writer.writeBytes(value.unknownFields)
                if (value.enable) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.enable)
                if (value.type != LiveToolboxSwitchType.LIVE_TOOLBOX_SWITCH_TYPE_NONE) LiveToolboxSwitchType.ADAPTER.encodeWithTag(writer, 2, value.type)
                if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
            }

            // Only the unknown fields are cleared; live_id, type and enable are kept unchanged.
            override fun redact(value: LiveToolboxSwitchVisibleReq): LiveToolboxSwitchVisibleReq = value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}
