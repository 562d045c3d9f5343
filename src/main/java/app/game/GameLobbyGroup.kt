/*
 * Holds a group's id and name as two proto3 string fields on Wire's Message class, with the
 * companion ADAPTER doing all encoding, sizing, decoding and redaction. Empty strings are the
 * defaults and count as absent. encodedSize and both encode methods skip them, and decode leaves a
 * field at "" when its tag never appears. Unrecognized tags met while decoding are kept as raw
 * bytes in unknownFields. Those bytes are written back after the known fields, counted in equals
 * and hashCode, and dropped by redact through copy.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class GameLobbyGroup(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "groupId",
        schemaIndex = 0
    )
    val group_id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "groupName",
        schemaIndex = 1
    )
    val group_name: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GameLobbyGroup, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GameLobbyGroup) return false
        // Unknown bytes are compared too, so matching ids and names alone do not make two
        // instances equal.
        return unknownFields == other.unknownFields
                && group_id == other.group_id
                && group_name == other.group_name
    }

    override fun hashCode(): Int {
        // Cached in super.hashCode, where 0 means not computed yet, so a real hash of 0 is
        // recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + group_id.hashCode()
            result = result * 37 + group_name.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Both fields print even when empty, passed through Wire's sanitize; unknown bytes are
        // never shown.
        result += """group_id=${sanitize(group_id)}"""
        result += """group_name=${sanitize(group_name)}"""
        return result.joinToString(prefix =
            "GameLobbyGroup{",
        separator = ", ", postfix = "}")
    }

    /**
     * Keeps the id and name and swaps only the unknown bytes; redact uses it to clear them.
     */
    fun copy(unknownFields: ByteString): GameLobbyGroup =
        GameLobbyGroup(group_id, group_name, unknownFields)

  companion object {
            private const val serialVersionUID: Long = 0L

            @JvmField
            val ADAPTER: ProtoAdapter<GameLobbyGroup> = object : ProtoAdapter<GameLobbyGroup>(
                FieldEncoding.LENGTH_DELIMITED,
                GameLobbyGroup::class,
                "ty" + "pe.googleapis.com/api.game.GameLobbyGroup",
                Syntax.PROTO_3,
                null,
                "ap" + "i/game.proto"
            ) {
                override fun encodedSize(value: GameLobbyGroup): Int {
                    var size = value.unknownFields.size
                    // Worked number: group_id "ab" adds 4 bytes: one for the key of tag 1 with
                    // length-delimited type, one for the length 2, and two for the UTF-8
                    // characters. An empty id adds nothing.
                    if (value.group_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                        value.group_id)
                    if (value.group_name != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(2, value.group_name)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: GameLobbyGroup) {
                    if (value.group_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.group_id)
                    if (value.group_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.group_name)
                    writer.writeBytes(value.unknownFields)
                }

                // Written backward because ReverseProtoWriter builds output from the end, so tag 2
                // is written before tag 1 here in order to come after it in the final bytes.
                override fun encode(writer: ReverseProtoWriter, value: GameLobbyGroup) {
                    writer.writeBytes(value.unknownFields)
                    if (value.group_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.group_name)
                    if (value.group_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.group_id)
                }

                override fun decode(reader: ProtoReader): GameLobbyGroup {
                    var group_id: String = ""
                    var group_name: String = ""
                    // If a tag shows up twice, the later string wins; a field the sender set to ""
                    // and one never sent decode the same way.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> group_id = ProtoAdapter.STRING.decode(reader)
                            2 -> group_name = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return GameLobbyGroup(
                        group_id = group_id,
                        group_name = group_name,
                        unknownFields = unknownFields
                    )
                }

                override fun redact(value: GameLobbyGroup): GameLobbyGroup = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }
        }
}
