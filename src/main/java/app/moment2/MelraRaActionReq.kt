/*
 * MelraRaActionReq is a proto3 message handled through Wire, carrying a string liveId under tag 1
 * and a MelraRaAction enum under tag 2. The companion ADAPTER sizes, writes, reads and redacts it.
 * A field equal to its default (empty string or PICK_ME_ACTION_NONE) is skipped on write and comes
 * back as that default on read, so absent and default cannot be told apart. Tags it does not know
 * are kept in unknownFields and written back out, so a decode and re-encode round trip keeps them.
 */
package app.moment2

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
import strings.StringDecoder

class MelraRaActionReq(
        @field:WireField(tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "liveId")
        val liveId: String = "",
        @field:WireField(tag = 2,
                adapter = "com.jalsazo.lib.api.moment.MelraRaAction#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY)
        val action: MelraRaAction = MelraRaAction.PICK_ME_ACTION_NONE,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<MelraRaActionReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so instances are made only through the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Keeps liveId and action and replaces only the retained unknown bytes; redact relies on this
     * to drop them.
     */
    fun copy(unknownFields: ByteString): MelraRaActionReq = MelraRaActionReq(liveId, action, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MelraRaActionReq) return false
        // Two requests with equal liveId and action but different retained unknown bytes are not
        // equal.
        if (unknownFields != other.unknownFields) return false
        if (liveId != other.liveId) return false
        if (action != other.action) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // hash that really is 0 is recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + liveId.hashCode()
            result = result * 37 + action.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Labels are kept encoded and decoded at runtime.
        val result = mutableListOf<String>()
        // Only the free-form string goes through sanitize; the enum is appended by its own
        // toString.
        result += StringDecoder.decode("ve_id=li") + sanitize(liveId)
        result += StringDecoder.decode("tion=ac") + action
        return result.joinToString(
                separator = StringDecoder.decode(", "),
                prefix = StringDecoder.decode("ckMeActionReq{Pi"),
                postfix = StringDecoder.decode("}")
        )
    }

    companion object {
        @JvmField
        val ADAPTER : ProtoAdapter<MelraRaActionReq> = object : ProtoAdapter<MelraRaActionReq>(
                FieldEncoding.LENGTH_DELIMITED, 
                MelraRaActionReq::class, 
                "type.googleapis.com/api.melrara.MelraRaActionReq", 
                Syntax.PROTO_3, 
                null, 
                "api/melrara.proto"
        ) {
            // Must match encode exactly, with the same default checks plus the unknown bytes; for
            // example liveId "abc", action NONE and no unknown fields gives 1 key byte + 1 length
            // byte + 3 = 5.
            override fun encodedSize(value: MelraRaActionReq): Int {
                var size = value.unknownFields.size
                if (value.liveId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.liveId)
                if (value.action != MelraRaAction.PICK_ME_ACTION_NONE) size += MelraRaAction.ADAPTER.encodedSizeWithTag(2, value.action)
                return size
            }

            override fun encode(writer: ProtoWriter, value: MelraRaActionReq) {
                if (value.liveId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.liveId)
                if (value.action != MelraRaAction.PICK_ME_ACTION_NONE) MelraRaAction.ADAPTER.encodeWithTag(writer, 2, value.action)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its output from the end backward, so the calls run in the
            // opposite order to give the same bytes as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: MelraRaActionReq) {
                writer.writeBytes(value.unknownFields)
                if (value.action != MelraRaAction.PICK_ME_ACTION_NONE) MelraRaAction.ADAPTER.encodeWithTag(writer, 2, value.action)
                if (value.liveId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.liveId)
            }

            override fun decode(reader: ProtoReader): MelraRaActionReq {
                var liveId: String = ""
                var action: MelraRaAction = MelraRaAction.PICK_ME_ACTION_NONE
                // The token must be handed back to endMessageAndGetUnknownFields to close this
                // message and collect the bytes kept by readUnknownField and addUnknownField.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        1 -> liveId = ProtoAdapter.STRING.decode(reader)
                        // An enum number with no MelraRaAction constant throws; its raw number,
                        // for example 99, is kept as an unknown varint under tag 2 and written
                        // again on encode, while action keeps whatever it held before.
                        2 -> try {
                            action = MelraRaAction.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MelraRaActionReq(
                        liveId = liveId,
                        action = action,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Only unknownFields is cleared; liveId and action are kept as they are.
            override fun redact(value: MelraRaActionReq): MelraRaActionReq = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
