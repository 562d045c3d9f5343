/*
 * Models a protobuf message with no declared fields: every byte it receives is kept in
 * unknownFields. The companion ADAPTER decodes by reading each tag as unknown and encodes by
 * writing those bytes back unchanged. equals and hashCode depend only on those bytes, and toString
 * depends on nothing.
 */
package app.live

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class SwitchLiveToolboxVisibleEntryRsp(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SwitchLiveToolboxVisibleEntryRsp, Nothing>(ADAPTER, unknownFields) {
    /**
     * No builder type exists, so this call always throws; use copy to derive a new instance.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is SwitchLiveToolboxVisibleEntryRsp) {
            return false
        }
        return unknownFields == other.unknownFields
    }

    /**
     * Unlike SuperWinRound, the hash is not cached; hashing the byte string alone stays consistent
     * with equals.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Nothing is ever added to the list, so the result is always the prefix directly followed by
     * the postfix.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        return result.joinToString(
            prefix = "SwitchLiveToolboxVisibleEntryRsp{",
            separator = ", ",
            postfix = "}"
        )
    }

    fun copy(unknownFields: ByteString = this.unknownFields): SwitchLiveToolboxVisibleEntryRsp =
        SwitchLiveToolboxVisibleEntryRsp(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SwitchLiveToolboxVisibleEntryRsp> = object :
            ProtoAdapter<SwitchLiveToolboxVisibleEntryRsp>(
                FieldEncoding.LENGTH_DELIMITED,
                SwitchLiveToolboxVisibleEntryRsp::class,
                "type.googleapis.com/api.live.SwitchLiveToolboxVisibleEntryRsp",
                Syntax.PROTO_3,
                null,
                "api/live.proto"
            ) {
            // The size is exactly the retained bytes, matching what both encode overloads write.
            override fun encodedSize(value: SwitchLiveToolboxVisibleEntryRsp): Int =
                value.unknownFields.size

            override fun encode(
                writer: ProtoWriter,
                value: SwitchLiveToolboxVisibleEntryRsp
            ) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(
                writer: ReverseProtoWriter,
                value: SwitchLiveToolboxVisibleEntryRsp
            ) {
                writer.writeBytes(value.unknownFields)
            }

            // Every tag goes to readUnknownField until nextTag returns -1, so input that parses as
            // protobuf yields an instance holding all of it.
            override fun decode(reader: ProtoReader): SwitchLiveToolboxVisibleEntryRsp {
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    reader.readUnknownField(tag)
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return SwitchLiveToolboxVisibleEntryRsp(unknownFields)
            }

            // Dropping the unknown bytes leaves an instance equal to one built with no arguments.
            override fun redact(value: SwitchLiveToolboxVisibleEntryRsp): SwitchLiveToolboxVisibleEntryRsp =
                value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
