/*
 * Defines a proto3 message with an optional nested GameLobbyList, a repeated GameLobbyList, a
 * boolean flag, a repeated GameFunctionEntrance and an optional FloatingGameFunctionEntrance, plus
 * the ProtoAdapter that sizes, writes, reads and redacts it. Each nested message field is written
 * only when non-null, and the flag only when true, so absent or default values cost no bytes.
 * Decoding starts from null, false and empty lists and fills them tag by tag. Unknown tags are
 * kept in unknownFields and written back after the known fields. Nested fields are sized, encoded
 * and redacted through their own types' adapters.
 */
package app.game

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString
import text.StringDecoder

/**
 * reco and floating_entrance are nullable, and null means the field was absent on the wire. The
 * two list parameters are copied into the immutable properties declared in the body.
 */
class GameLobbyRsp(
    @field:WireField(schemaIndex = 0, tag = 1, label = WireField.Label.OMIT_IDENTITY, adapter = "com.jalsazo.lib.hiiu.api.game.GameLobbyList#ADAPTER")
    val reco: GameLobbyList?,
    customs: List<GameLobbyList>,
    @field:WireField(jsonName = "showBlueDiamond", adapter = "com.squareup.wire.ProtoAdapter#BOOL", schemaIndex = 2, tag = 3, label = WireField.Label.OMIT_IDENTITY)
    val show_blue_diamond: Boolean,
    function_entrance_list: List<GameFunctionEntrance>,
    @field:WireField(jsonName = "floatingEntrance", adapter = "com.jalsazo.lib.hiiu.api.game.FloatingGameFunctionEntrance#ADAPTER", schemaIndex = 4, tag = 5, label = WireField.Label.OMIT_IDENTITY)
    val floating_entrance: FloatingGameFunctionEntrance?,
    unknownFields: ByteString
) : Message<GameLobbyRsp, Nothing>(ADAPTER, unknownFields) {
    // The field names are stored rotated and put back together before the copies.
    @field:WireField(adapter = "com.jalsazo.lib.hiiu.api.game.GameLobbyList#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 1, tag = 2)
    val customs: List<GameLobbyList> = immutableCopyOf("stomscu".substring(5, 7) + "stomscu".substring(0, 5), customs)

    /**
     * Like customs, this list passes through immutableCopyOf, so the property's list is not the
     * caller's list.
     */
    @field:WireField(adapter = "com.jalsazo.lib.hiiu.api.game.GameFunctionEntrance#ADAPTER", jsonName = "functionEntranceList", label = WireField.Label.REPEATED, schemaIndex = 3, tag = 4)
    val function_entrance_list: List<GameFunctionEntrance> =
        immutableCopyOf("nction_entrance_listfu".substring(20, 22) + "nction_entrance_listfu".substring(0, 20), function_entrance_list)

    /**
     * The single ADAPTER used by the Message base class and by any message that nests this one.
     */
    companion object {
        @JvmField
        val ADAPTER = object : ProtoAdapter<GameLobbyRsp>(
            FieldEncoding.LENGTH_DELIMITED,
            GameLobbyRsp::class,
            "ty"+"pe.googleapis.com/api.game.GameLobbyRsp",
            Syntax.PROTO_3,
            null,
            "ap"+"i/game.proto"
        ) {
            // Uses the same null, false and empty checks as both encode methods, so the computed
            // size matches the bytes written. For example, show_blue_diamond = true adds 2 bytes:
            // the key (3 shl 3 = 24) and a one-byte value.
            override fun encodedSize(value: GameLobbyRsp): Int {
                var size = value.unknownFields.size
                if (value.reco != null) size += GameLobbyList.ADAPTER.encodedSizeWithTag(1, value.reco)
                // Each list element is sized as its own tagged, length-delimited entry. An empty
                // list adds nothing.
                size += GameLobbyList.ADAPTER.asRepeated().encodedSizeWithTag(2, value.customs)
                if (value.show_blue_diamond != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.show_blue_diamond)
                size += GameFunctionEntrance.ADAPTER.asRepeated().encodedSizeWithTag(4, value.function_entrance_list)
                if (value.floating_entrance != null) size += FloatingGameFunctionEntrance.ADAPTER.encodedSizeWithTag(5, value.floating_entrance)
                return size
            }

            // Writes tags 1 to 5 in ascending order, each under the same condition as encodedSize,
            // then appends the unknown bytes.
            override fun encode(writer: ProtoWriter, value: GameLobbyRsp) {
                if (value.reco != null) GameLobbyList.ADAPTER.encodeWithTag(writer, 1, value.reco)
                GameLobbyList.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.customs)
                if (value.show_blue_diamond != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.show_blue_diamond)
                GameFunctionEntrance.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.function_entrance_list)
                if (value.floating_entrance != null) FloatingGameFunctionEntrance.ADAPTER.encodeWithTag(writer, 5, value.floating_entrance)
                writer.writeBytes(value.unknownFields)
            }

            // Calls run from tag 5 down to tag 1 because the reverse writer fills from the back.
            // The unknown bytes are written first so they end up last in the output.
            override fun encode(writer: ReverseProtoWriter, value: GameLobbyRsp) {
                writer.writeBytes(value.unknownFields)
                if (value.floating_entrance != null) FloatingGameFunctionEntrance.ADAPTER.encodeWithTag(writer, 5, value.floating_entrance)
                GameFunctionEntrance.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.function_entrance_list)
                if (value.show_blue_diamond != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.show_blue_diamond)
                GameLobbyList.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.customs)
                if (value.reco != null) GameLobbyList.ADAPTER.encodeWithTag(writer, 1, value.reco)
            }

            // A repeated tag 1 or 5 replaces the earlier nested value rather than merging with it.
            // A repeated tag 3 keeps the last boolean read.
            override fun decode(reader: ProtoReader): GameLobbyRsp {
                var reco: GameLobbyList? = null
                val customs = mutableListOf<GameLobbyList>()
                var showBlueDiamond = false
                val functionEntranceList = mutableListOf<GameFunctionEntrance>()
                var floatingEntrance: FloatingGameFunctionEntrance? = null
                val token = reader.beginMessage()
                while (true) {
                    val fieldType = reader.nextTag()
                    when(fieldType) {
                        -1 -> break
                        1 -> reco = GameLobbyList.ADAPTER.decode(reader)
                        2 -> customs.add(GameLobbyList.ADAPTER.decode(reader))
                        3 -> showBlueDiamond = ProtoAdapter.BOOL.decode(reader)
                        4 -> functionEntranceList.add(GameFunctionEntrance.ADAPTER.decode(reader))
                        5 -> floatingEntrance = FloatingGameFunctionEntrance.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(fieldType)
                    }
                }
                // The token returned by beginMessage must be passed back here so the reader closes
                // this message and returns the unknown bytes collected for it.
                return GameLobbyRsp(reco, customs, showBlueDiamond, functionEntranceList, floatingEntrance, reader.endMessageAndGetUnknownFields(token))
            }

            // Each nested message and list element is redacted through its own adapter, and
            // unknown fields are dropped. show_blue_diamond is kept because copy takes its current
            // value.
            override fun redact(value: GameLobbyRsp): GameLobbyRsp = value.copy(
                reco = value.reco?.let(GameLobbyList.ADAPTER::redact),
                customs = value.customs.redactElements(GameLobbyList.ADAPTER),
                function_entrance_list = value.function_entrance_list.redactElements(GameFunctionEntrance.ADAPTER),
                floating_entrance = value.floating_entrance?.let(FloatingGameFunctionEntrance.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
        private const val serialVersionUID = 0L
    }

    /**
     * Builds the all-default message: nulls, empty lists and false, which encodes to zero bytes.
     */
    constructor() : this(null,emptyList(),false,emptyList(),null, ByteString.EMPTY)

    /**
     * show_blue_diamond is not a parameter, so the copy always keeps this instance's flag.
     */
    fun copy(
        reco: GameLobbyList?,
        customs: List<GameLobbyList>,
        function_entrance_list: List<GameFunctionEntrance>,
        floating_entrance: FloatingGameFunctionEntrance?,
        unknownFields: ByteString
    ): GameLobbyRsp = GameLobbyRsp(reco, customs, show_blue_diamond, function_entrance_list, floating_entrance, unknownFields)

    /**
     * Always throws, which is why the return type is Nothing; this message has no builder.
     */
    override fun newBuilder(): Nothing {
        // The message is stored rotated by two characters.
        val text = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        throw AssertionError(text.substring(120, 122) + text.substring(0, 120))
    }

    /**
     * The comparison includes unknownFields, so otherwise equal messages that differ only in
     * unknown bytes are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GameLobbyRsp) return false
        if (unknownFields != other.unknownFields) return false
        if (reco != other.reco) return false
        if (customs != other.customs) return false
        if (show_blue_diamond != other.show_blue_diamond) return false
        if (function_entrance_list != other.function_entrance_list) return false
        if (floating_entrance != other.floating_entrance) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class after the first call. A real result of 0 looks
        // uncomputed and is rebuilt each time.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null nested message contributes 0, so null and a message whose hash is 0 mix in
            // the same way.
            result = result * 37 + (reco?.hashCode() ?: 0)
            result = result * 37 + customs.hashCode()
            result = result * 37 + show_blue_diamond.hashCode()
            result = result * 37 + function_entrance_list.hashCode()
            result = result * 37 + (floating_entrance?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * show_blue_diamond is always listed. Every other field appears only when it is non-null or
     * non-empty.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (reco != null) result += "co=re".substring(3, 5) + "co=re".substring(0, 3) + reco
        if (customs.isNotEmpty()) result += "stoms=cu".substring(6, 8) + "stoms=cu".substring(0, 6) + customs
        result += StringDecoder.decode("ow_blue_diamond=sh") + show_blue_diamond
        if (function_entrance_list.isNotEmpty()) result += StringDecoder.decode("nction_entrance_list=fu") + function_entrance_list
        if (floating_entrance != null) result += StringDecoder.decode("oating_entrance=fl") + floating_entrance
        return result.joinToString(
            separator = StringDecoder.decode(", "),
            prefix = StringDecoder.decode("meLobbyRsp{Ga"),
            postfix = StringDecoder.decode("}")
        )
    }
}
