/*
 * Defines an immutable protobuf message holding five scalar gift fields and a string-to-long map,
 * along with the adapter that sizes, writes, reads and redacts it. The companion's ADAPTER is
 * handed to the Message superclass, so every serialization path runs through GiftActionAdapter. On
 * write, scalar fields still at their default are skipped. Unrecognized tags read during decode
 * are kept as raw bytes in unknownFields and written back out, so a read-then-write round trip
 * does not drop them.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.reflect.KClass

class GiftAction(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val action: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "giftId",
        schemaIndex = 1,
    )
    val gift_id: Long = 0,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "giftName",
        schemaIndex = 2,
    )
    val gift_name: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "giftIcon",
        schemaIndex = 3,
    )
    val gift_icon: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "giftGroup",
        schemaIndex = 4,
    )
    val gift_group: String = "",
    line_gift_id_map: Map<String, Long> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GiftAction, Nothing>(ADAPTER, unknownFields) {
    /**
     * Declared in the class body rather than as a constructor property, so the stored map is what
     * immutableCopyOf returns for the argument, not the argument object itself. The string passed
     * to immutableCopyOf labels this field.
     */
    @field:WireField(
        tag = 6,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "lineGiftIdMap",
        schemaIndex = 5,
    )
    val line_gift_id_map: Map<String, Long> = immutableCopyOf("line_gift_id_map", line_gift_id_map)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws, and is hidden from Kotlin callers. Use copy() to derive a modified message
     * instead.
     */
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields takes part in equality, so two messages with identical declared fields but
     * different retained unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GiftAction) return false
        if (unknownFields != other.unknownFields) return false
        if (action != other.action) return false
        if (gift_id != other.gift_id) return false
        if (gift_name != other.gift_name) return false
        if (gift_icon != other.gift_icon) return false
        if (gift_group != other.gift_group) return false
        if (line_gift_id_map != other.line_gift_id_map) return false
        return true
    }

    /**
     * The hash is cached in the superclass's hashCode slot, where 0 means "not yet computed". A
     * message whose real hash is 0 is therefore recomputed on every call, but the result is still
     * correct. Each step multiplies by 37 and adds the next field's hash, in declaration order
     * after unknownFields. Keep this order and field set consistent with equals().
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + action.hashCode()
            result = result * 37 + gift_id.hashCode()
            result = result * 37 + gift_name.hashCode()
            result = result * 37 + gift_icon.hashCode()
            result = result * 37 + gift_group.hashCode()
            result = result * 37 + line_gift_id_map.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Builds one labeled entry per field, passing string values through sanitize. It then joins
     * them with a prefix, separator and suffix, all produced by StringDecoder.decode.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """${StringDecoder.decode("tion=ac")}${sanitize(action)}"""
        result += """${StringDecoder.decode("ft_id=gi")}$gift_id"""
        result += """${StringDecoder.decode("ft_name=gi")}${sanitize(gift_name)}"""
        result += """${StringDecoder.decode("ft_icon=gi")}${sanitize(gift_icon)}"""
        result += """${StringDecoder.decode("ft_group=gi")}${sanitize(gift_group)}"""
        // The map entry is left out entirely when the map is empty, while scalar fields always
        // appear.
        if (line_gift_id_map.isNotEmpty()) result += """${StringDecoder.decode("ne_gift_id_map=li")}$line_gift_id_map"""
        return result.joinToString(prefix = StringDecoder.decode("ftAction{Gi"), separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
    }

    /**
     * Rebuilds through the primary constructor, so a replacement map gets the same immutableCopyOf
     * treatment. Retained unknownFields carry over unless they are overridden.
     */
    fun copy(
        action: String = this.action,
        gift_id: Long = this.gift_id,
        gift_name: String = this.gift_name,
        gift_icon: String = this.gift_icon,
        gift_group: String = this.gift_group,
        line_gift_id_map: Map<String, Long> = this.line_gift_id_map,
        unknownFields: ByteString = this.unknownFields,
    ): GiftAction = GiftAction(action, gift_id, gift_name, gift_icon, gift_group, line_gift_id_map, unknownFields)

    // Proto3 wire adapter; fields holding their default value are not written.
    class GiftActionAdapter(
        fieldEncoding: FieldEncoding,
        type: KClass<GiftAction>,
        syntax: Syntax,
    ) : ProtoAdapter<GiftAction>(fieldEncoding, type, "type.googleapis.com/api.live.GiftAction", syntax, null, "api/live.proto") {
        // Created on first use. The map adapter writes each entry as its own tag-6 record holding
        // a key and a value.
        private val lineGiftIdMapAdapter: ProtoAdapter<Map<String, Long>> by lazy {
            ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.INT64)
        }

        // Must mirror encode() exactly, including the skip-if-default tests, or writers would size
        // the output wrong. For example, gift_id = 5 costs 2 bytes: one byte for the tag-2 varint
        // key (16) and one byte for the varint 5. An action of "ab" costs 4 bytes: tag, length 2,
        // and two bytes of text.
        override fun encodedSize(value: GiftAction): Int {
            var size = value.unknownFields.size
            if (value.action != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.action)
            if (value.gift_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.gift_id)
            if (value.gift_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.gift_name)
            if (value.gift_icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.gift_icon)
            if (value.gift_group != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.gift_group)
            // Called without a default check. The map adapter sizes each entry under tag 6, so an
            // empty map adds no entries.
            size += lineGiftIdMapAdapter.encodedSizeWithTag(6, value.line_gift_id_map)
            return size
        }

        // Writes tags in ascending order, then appends the retained unknown bytes last.
        override fun encode(writer: ProtoWriter, value: GiftAction) {
            if (value.action != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.action)
            if (value.gift_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.gift_id)
            if (value.gift_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.gift_name)
            if (value.gift_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.gift_icon)
            if (value.gift_group != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.gift_group)
            lineGiftIdMapAdapter.encodeWithTag(writer, 6, value.line_gift_id_map)
            writer.writeBytes(value.unknownFields)
        }

        // A ReverseProtoWriter builds output from the end backwards. Calling the steps in the
        // opposite order of the forward encode yields the same byte layout: ascending tags
        // followed by unknown bytes.
        override fun encode(writer: ReverseProtoWriter, value: GiftAction) {
            writer.writeBytes(value.unknownFields)
            lineGiftIdMapAdapter.encodeWithTag(writer, 6, value.line_gift_id_map)
            if (value.gift_group != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.gift_group)
            if (value.gift_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.gift_icon)
            if (value.gift_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.gift_name)
            if (value.gift_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.gift_id)
            if (value.action != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.action)
        }

        // Each local starts at its default and keeps it if its tag never appears. The starting
        // string values come from StringDecoder.decode.
        override fun decode(reader: ProtoReader): GiftAction {
            var action: String = StringDecoder.decode("")
            var giftId: Long = 0L
            var giftName: String = StringDecoder.decode("")
            var giftIcon: String = StringDecoder.decode("")
            var giftGroup: String = StringDecoder.decode("")
            val lineGiftIdMap = mutableMapOf<String, Long>()
            // forEachTag collects the bytes of every tag passed to readUnknownField and returns
            // them once the message ends.
            val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    // For a repeated scalar tag, the last occurrence wins.
                    1 -> action = ProtoAdapter.STRING.decode(reader)
                    2 -> giftId = ProtoAdapter.INT64.decode(reader)
                    3 -> giftName = ProtoAdapter.STRING.decode(reader)
                    4 -> giftIcon = ProtoAdapter.STRING.decode(reader)
                    5 -> giftGroup = ProtoAdapter.STRING.decode(reader)
                    // Each tag-6 record decodes to a one-entry map. putAll merges them, and a
                    // later record with the same key overwrites the earlier one.
                    6 -> lineGiftIdMap.putAll(lineGiftIdMapAdapter.decode(reader))
                    else -> reader.readUnknownField(tag)
                }
            }
            return GiftAction(
                action = action,
                gift_id = giftId,
                gift_name = giftName,
                gift_icon = giftIcon,
                gift_group = giftGroup,
                line_gift_id_map = lineGiftIdMap,
                unknownFields = unknownFields
            )
        }

        // No field is marked redacted, so only the retained unknown bytes are dropped and every
        // declared value survives.
        override fun redact(value: GiftAction): GiftAction = value.copy(
            unknownFields = ByteString.EMPTY
        )
    }

    companion object {
        /**
         * Exposed as a static field for Java callers. The message is length-delimited when nested
         * and uses proto3 rules, where defaults are omitted on the wire.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<GiftAction> = GiftActionAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            GiftAction::class,
            Syntax.PROTO_3
        )

        /**
         * Fixed at zero, so the serialized form carries no version distinction for this class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
