/*
 * Wraps one enum value, action, in an immutable proto3 message and moves it to and from bytes
 * through the companion ADAPTER, which the Message base class receives at construction. The
 * adapter computes sizes, writes with either a forward or a reverse writer, decodes, and redacts.
 * All of these skip action when it equals PRIVATE_ROOM_AUDIO_REPORT_ACTION_NONE, so that default
 * never appears on the wire. Bytes for tags the decoder does not recognise travel in unknownFields
 * and take part in equality, hashing and re-encoding.
 */
package notify

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import notify.PrivateRoomReportAction as PrivateRoomAgoraReportAction
import okio.ByteString
import strings.StringDecoder

public class AgoraReportReq(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.api.hiiu.PrivateRoomAgoraReportAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val action: PrivateRoomAgoraReportAction =
            PrivateRoomAgoraReportAction.PRIVATE_ROOM_AUDIO_REPORT_ACTION_NONE,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<AgoraReportReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * Only unknownFields can be replaced and action is always carried over, which is how redact
     * strips the unknown bytes without touching the field.
     */
    public fun copy(unknownFields: ByteString = this.unknownFields): AgoraReportReq =
            AgoraReportReq(action, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AgoraReportReq) return false
        return unknownFields == other.unknownFields &&
                action == other.action
    }

    override fun hashCode(): Int {
        // Zero in the inherited hashCode slot means not yet computed, so the value is worked out
        // once and cached. A result that happens to be zero is simply recomputed on each call,
        // giving the same answer.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode() * 37 + action.hashCode()
            hashCode = result
        }
        return result
    }

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun toString(): String {
        val result = mutableListOf<String>()
        // field labels are kept encoded and decoded at runtime
        result += StringDecoder.decode("tion=ac") + action
        return result.joinToString(prefix = StringDecoder.decode("oraReportReq{Ag"),
                postfix = StringDecoder.decode("}"), separator = StringDecoder.decode(", "))
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<AgoraReportReq> = object :
                ProtoAdapter<AgoraReportReq>(
            FieldEncoding.LENGTH_DELIMITED, 
            AgoraReportReq::class, 
            "ty"+"pe.googleapis.com/api.hiiu.AgoraReportReq", 
            Syntax.PROTO_3, 
            null, 
            "ap"+"i/private_room.proto"
        ) {
            // Must agree byte for byte with both encode methods, because writers rely on it for
            // length prefixes. It counts the unknown bytes, plus the tagged action only when it
            // differs from NONE.
            override fun encodedSize(`value`: AgoraReportReq): Int {
                var size = value.unknownFields.size
                if (value.action != PrivateRoomAgoraReportAction.PRIVATE_ROOM_AUDIO_REPORT_ACTION_NONE) size +=
                        PrivateRoomAgoraReportAction.ADAPTER.encodedSizeWithTag(1, value.action)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: AgoraReportReq) {
                if (value.action != PrivateRoomAgoraReportAction.PRIVATE_ROOM_AUDIO_REPORT_ACTION_NONE) PrivateRoomAgoraReportAction.ADAPTER.encodeWithTag(writer, 1, value.action)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: AgoraReportReq) {
                // ReverseProtoWriter builds its output from the end backwards, so writing
                // unknownFields first places them after action in the final bytes, matching the
                // forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.action != PrivateRoomAgoraReportAction.PRIVATE_ROOM_AUDIO_REPORT_ACTION_NONE) PrivateRoomAgoraReportAction.ADAPTER.encodeWithTag(writer, 1, value.action)
            }

            override fun decode(reader: ProtoReader): AgoraReportReq {
                var action: PrivateRoomAgoraReportAction =
                        PrivateRoomAgoraReportAction.PRIVATE_ROOM_AUDIO_REPORT_ACTION_NONE
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An enum number with no matching constant is not dropped. It is stored as
                        // an unknown varint under tag 1, action keeps its previous value, and
                        // re-encoding writes the number back out.
                        1 -> try {
                            action = PrivateRoomAgoraReportAction.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AgoraReportReq(
                    action = action,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are cleared; action is kept as is.
            override fun redact(`value`: AgoraReportReq): AgoraReportReq = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
