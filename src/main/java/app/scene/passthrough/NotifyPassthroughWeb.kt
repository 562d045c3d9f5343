/*
 * Models a proto3 message with a boolean flag, a repeated list of PassthroughScene values, an int
 * type and a string stored in data_ (declared as "data" on the wire). Each scalar has
 * OMIT_IDENTITY, so false, 0 and "" are never written, and an absent field decodes back to the
 * same default. The companion ADAPTER computes the size, encodes forward or in reverse, decodes
 * and redacts. copy lets callers, and redact, replace single fields while keeping the rest.
 */
package app.scene.passthrough

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import okio.ByteString

class NotifyPassthroughWeb(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "allScenes",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val all_scenes: Boolean,
    scenes: List<PassthroughScene>,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val type: Int, @field:WireField(tag =
        4, adapter = "com.squareup.wire.ProtoAdapter#STRING", declaredName = "data", label =
        WireField.Label.OMIT_IDENTITY, schemaIndex = 3
    ) val data_: String, unknownFields: ByteString
) : Message<NotifyPassthroughWeb, Nothing>(ADAPTER,
        unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.jalsazo.lib.hiiu.api.notify2web.PassthroughScene#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1
    )
    /**
     * Stores an immutable copy of the list, so later changes to the list passed in, such as the
     * mutable list built in decode, do not affect this message.
     */
    val scenes: List<PassthroughScene> = immutableCopyOf("scenes", scenes)

    /**
     * Builds the message with every field at its proto3 default; encoding it writes nothing beyond
     * the empty unknown bytes.
     */
    constructor() : this(false, emptyList(), 0, "", ByteString.EMPTY)

    override fun newBuilder(): Nothing {
        // Builder instances are only available in a Wire Java interop build.
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotifyPassthroughWeb) return false
        return unknownFields == other.unknownFields
                && all_scenes == other.all_scenes
                && scenes == other.scenes
                && type == other.type
                && data_ == other.data_
    }

    /**
     * Uses the same lazy caching as the other messages: each field folds in with a multiplier of
     * 37, and the result is stored in hashCode once it is non-zero.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + all_scenes.hashCode()
            result = result * 37 + scenes.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + data_.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "all_scenes=$all_scenes"
        // Scalars are always printed but an empty list is skipped, so the default instance prints
        // as "NotifyPassthroughWeb{all_scenes=false, type=0, data_=}".
        if (scenes.isNotEmpty()) result += "scenes=$scenes"
        result += "type=$type"
        result += "data_=$data_"
        return result.joinToString(prefix =
        "NotifyPassthroughWeb{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value; the scenes list passes through the constructor
     * again and is copied once more.
     */
    fun copy(
        all_scenes: Boolean = this.all_scenes,
        scenes: List<PassthroughScene> = this.scenes,
        type: Int = this.type,
        data_: String = this.data_,
        unknownFields: ByteString = this.unknownFields
    ): NotifyPassthroughWeb = NotifyPassthroughWeb(all_scenes, scenes, type, data_, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NotifyPassthroughWeb> = object :
            ProtoAdapter<NotifyPassthroughWeb>(
                FieldEncoding.LENGTH_DELIMITED,
                NotifyPassthroughWeb::class,
                "type.googleapis.com/api.notify2web.NotifyPassthroughWeb",
                Syntax.PROTO_3,
                null,
                "api/notify2web.proto"
            ) {
            override fun encodedSize(value: NotifyPassthroughWeb): Int {
                var size = value.unknownFields.size
                // Default values add no bytes at all; for example, type = 0 contributes nothing,
                // while type = 5 adds 2 bytes (one tag byte for field 3 and one varint byte).
                if (value.all_scenes != false)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.all_scenes)
                // The repeated adapter is called even for an empty list, which contributes 0
                // bytes.
                size += PassthroughScene.ADAPTER.asRepeated().encodedSizeWithTag(2,
                        value.scenes)
                if (value.type != 0) size +=
                        ProtoAdapter.INT32.encodedSizeWithTag(3, value.type)
                if (value.data_ != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(4,
                    value.data_)
                return size
            }

            override fun encode(writer: ProtoWriter, value: NotifyPassthroughWeb) {
                if (value.all_scenes != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
                    value.all_scenes)
                PassthroughScene.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.scenes)
                if (value.type != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
                    value.type)
                if (value.data_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
                    value.data_)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills from the end, so this runs unknown bytes, then 4, 3, 2, 1,
            // which gives the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: NotifyPassthroughWeb) {
                writer.writeBytes(value.unknownFields)
                if (value.data_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
                    value.data_)
                if (value.type != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
                    value.type)
                PassthroughScene.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.scenes)
                if (value.all_scenes != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
                    value.all_scenes)
            }

            override fun decode(reader: ProtoReader): NotifyPassthroughWeb {
                var all_scenes = false
                // Entries from every occurrence of tag 2 are appended here, so repeated elements
                // spread across the stream all collect into one list.
                val scenes = mutableListOf<PassthroughScene>()
                var type = 0
                var data_ = ""
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        1 -> all_scenes = ProtoAdapter.BOOL.decode(reader)
                        // If tag 2 carries a number PassthroughScene cannot map, the catch keeps
                        // it as an unknown varint on tag 2 instead of failing; it ends up in
                        // unknownFields and is written back on re-encode.
                        2 -> try {
                            PassthroughScene.ADAPTER.tryDecode(reader, scenes)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT,
                                e.value.toLong())
                        }
                        // For tags 1, 3 and 4, a later occurrence overwrites an earlier one.
                        3 -> type = ProtoAdapter.INT32.decode(reader)
                        4 -> data_ = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return NotifyPassthroughWeb(
                    all_scenes = all_scenes,
                    scenes = scenes,
                    type = type,
                    data_ = data_,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are cleared; the flag, the scenes, the type and the data_
            // string are copied as they are.
            override fun redact(value: NotifyPassthroughWeb): NotifyPassthroughWeb = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
