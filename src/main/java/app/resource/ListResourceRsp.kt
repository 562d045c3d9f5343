/*
 * Defines the proto3 message ListResourceRsp, which has three optional sub-messages at tags 1, 2
 * and 3, and defines the Wire ProtoAdapter that serializes it. ADAPTER is handed to the Message
 * superclass, and the client in ListResourceClient uses it to decode response bodies. Its
 * encodedSize, both encode methods and decode must agree on tag numbers and on skipping null
 * fields. Tags the adapter does not recognise are kept in unknownFields on decode and written back
 * on encode, so a decode followed by an encode keeps bytes this class has no property for.
 */
package app.resource

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import text.StringDecoder

/**
 * Each field is nullable, and null means the field is absent on the wire. ListResourceRsp() has
 * all three null and is the value the client substitutes for an empty body.
 */
public class ListResourceRsp(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.api.resource.GiftResource#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    public val gift: GiftResource? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.jalsazo.lib.api.resource.PrivateRoomResource#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "privateRoom",
        schemaIndex = 1
    )
    public val private_room: PrivateRoomResource? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.jalsazo.lib.api.resource.GameResource#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    public val game: GameResource? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ListResourceRsp, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so new instances must come from the constructor.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120, 122) + "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120))

    /**
     * unknownFields is compared too, so two messages with equal gift, private_room and game but
     * different unknown bytes are not equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListResourceRsp) return false
        if (unknownFields != other.unknownFields) return false
        if (gift != other.gift) return false
        if (private_room != other.private_room) return false
        if (game != other.game) return false
        return true
    }

    public override fun hashCode(): Int {
        // The inherited hashCode field caches the result, and 0 means it is not computed yet. With
        // unknown-field hash u and all fields null, the result is ((u*37)*37)*37 = u*50653. A
        // combination that truly equals 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (gift?.hashCode() ?: 0)
            result = result * 37 + (private_room?.hashCode() ?: 0)
            result = result * 37 + (game?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed, so a message with all fields null prints only the prefix
     * and the suffix.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (gift != null) result += "ft=gi".substring(3, 5) + "ft=gi".substring(0, 3) + gift
        if (private_room != null) result += "ivate_room=pr".substring(11, 13) + "ivate_room=pr".substring(0, 11) + private_room
        if (game != null) result += "me=ga".substring(3, 5) + "me=ga".substring(0, 3) + game
        return result.joinToString(StringDecoder.decode(", "), StringDecoder.decode("stResourceRsp{Li"), StringDecoder.decode("}"))
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ListResourceRsp> = object : ProtoAdapter<ListResourceRsp>(
            FieldEncoding.LENGTH_DELIMITED, 
            ListResourceRsp::class, 
            "ty" + "pe.googleapis.com/api.resource.ListResourceRsp", 
            Syntax.PROTO_3, 
            null, 
            "ap" + "i/resource.proto"
        ) {
            // Must equal the byte count that encode writes. That count is the length of
            // unknownFields plus the tagged size of each non-null field.
            public override fun encodedSize(value: ListResourceRsp): Int {
                var size = value.unknownFields.size
                if (value.gift != null) size += GiftResource.ADAPTER.encodedSizeWithTag(1, value.gift)
                if (value.private_room != null) size += PrivateRoomResource.ADAPTER.encodedSizeWithTag(2, value.private_room)
                if (value.game != null) size += GameResource.ADAPTER.encodedSizeWithTag(3, value.game)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: ListResourceRsp) {
                if (value.gift != null) GiftResource.ADAPTER.encodeWithTag(writer, 1, value.gift)
                if (value.private_room != null) PrivateRoomResource.ADAPTER.encodeWithTag(writer, 2, value.private_room)
                if (value.game != null) GameResource.ADAPTER.encodeWithTag(writer, 3, value.game)
                // Unknown fields go after the known ones, so re-encoding a decoded message puts
                // any unrecognised tags at the end.
                writer.writeBytes(value.unknownFields)
            }

            // A ReverseProtoWriter fills its buffer from the end. The steps here therefore run in
            // mirror order, unknownFields first and then tags 3 down to 1, so the output matches
            // the forward encode byte for byte.
            public override fun encode(writer: ReverseProtoWriter, value: ListResourceRsp) {
                writer.writeBytes(value.unknownFields)
                if (value.game != null) GameResource.ADAPTER.encodeWithTag(writer, 3, value.game)
                if (value.private_room != null) PrivateRoomResource.ADAPTER.encodeWithTag(writer, 2, value.private_room)
                if (value.gift != null) GiftResource.ADAPTER.encodeWithTag(writer, 1, value.gift)
            }

            public override fun decode(reader: ProtoReader): ListResourceRsp {
                var gift: GiftResource? = null
                var private_room: PrivateRoomResource? = null
                var game: GameResource? = null
                // forEachTag reads one tag at a time and returns the collected unknown bytes. If a
                // tag appears twice, the later decode replaces the earlier value rather than
                // merging with it.
                val unknownFields = reader.forEachTag { tag -> when (tag) {
                    1 -> gift = GiftResource.ADAPTER.decode(reader)
                    2 -> private_room = PrivateRoomResource.ADAPTER.decode(reader)
                    3 -> game = GameResource.ADAPTER.decode(reader)
                    else -> reader.readUnknownField(tag)
                } }
                return ListResourceRsp(gift, private_room, game, unknownFields)
            }

            // Each present sub-message goes through its own adapter's redact. Unknown fields are
            // dropped because their contents cannot be inspected.
            public override fun redact(value: ListResourceRsp): ListResourceRsp = ListResourceRsp(
                gift = value.gift?.let(GiftResource.ADAPTER::redact),
                private_room = value.private_room?.let(PrivateRoomResource.ADAPTER::redact),
                game = value.game?.let(GameResource.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
