/*
 * MelraRaResult2 is a proto3 message handled through Wire, holding two nullable MelraRaUserInfo2
 * values under tags 1 and 2. A missing user is shown by null, since there are no scalar fields
 * with defaults. The companion ADAPTER gives the nested values to MelraRaUserInfo2.ADAPTER for
 * sizing, writing, reading and redaction. It keeps unknown tags in unknownFields for round trips.
 * toString builds each field label with StringSlices.appendParts instead of StringDecoder.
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
import okio.ByteString
import strings.StringDecoder
import textutil.StringSlices

class MelraRaResult2(
        @field:WireField(tag = 1,
                adapter = "com.jalsazo.lib.api.moment.MelraRaUserInfo#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "topSendUser")
        val topSendUser: MelraRaUserInfo2? = null,
        @field:WireField(tag = 2,
                adapter = "com.jalsazo.lib.api.moment.MelraRaUserInfo#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "topReceiveUser")
        val topReceiveUser: MelraRaUserInfo2? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<MelraRaResult2, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Both users are compared with MelraRaUserInfo2 equality, and the retained unknown bytes must
     * match too.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MelraRaResult2) return false
        if (unknownFields != other.unknownFields) return false
        if (topSendUser != other.topSendUser) return false
        if (topReceiveUser != other.topReceiveUser) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // A null user adds 0 to the hash. The result is cached in the inherited field, where 0
        // means not yet computed.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + topSendUser.hashCode()
            result = result * 37 + topReceiveUser.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Labels are kept split and reassembled at runtime.
        val result = mutableListOf<String>()
        // Only non-null users are listed, so with both null the output is just the prefix and
        // postfix.
        if (topSendUser != null) {
            val builder = StringBuilder()
            // 12 and 14 are a split point and the full length of the 14-character literal, and the
            // fourth argument is the text before that split; the user value is appended after
            // whatever appendParts writes into builder.
            StringSlices.appendParts("p_send_user=to", 12, 14, "p_send_user=to".substring(0, 12), builder)
            result += builder.append(topSendUser).toString()
        }
        if (topReceiveUser != null) {
            val builder = StringBuilder()
            // The same call shape as above, for the 17-character literal split at 15.
            StringSlices.appendParts("p_receive_user=to", 15, 17, "p_receive_user=to".substring(0, 15), builder)
            result += builder.append(topReceiveUser).toString()
        }
        return result.joinToString(
                separator = StringDecoder.decode(", "),
                prefix = StringDecoder.decode("ckMeResult{Pi"),
                postfix = StringDecoder.decode("}")
        )
    }

    companion object {
        @JvmField
        val ADAPTER : ProtoAdapter<MelraRaResult2> = object : ProtoAdapter<MelraRaResult2>(
                FieldEncoding.LENGTH_DELIMITED, 
                MelraRaResult2::class, 
                "type.googleapis.com/api.melrara.MelraRaResult", 
                Syntax.PROTO_3, 
                null, 
                "api/melrara.proto"
        ) {
            // With both users null and no unknown bytes the size is 0, and encode writes nothing.
            override fun encodedSize(value: MelraRaResult2): Int {
                var size = value.unknownFields.size
                if (value.topSendUser != null) size += MelraRaUserInfo2.ADAPTER.encodedSizeWithTag(1, value.topSendUser)
                if (value.topReceiveUser != null) size += MelraRaUserInfo2.ADAPTER.encodedSizeWithTag(2, value.topReceiveUser)
                return size
            }

            override fun encode(writer: ProtoWriter, value: MelraRaResult2) {
                if (value.topSendUser != null) MelraRaUserInfo2.ADAPTER.encodeWithTag(writer, 1, value.topSendUser)
                if (value.topReceiveUser != null) MelraRaUserInfo2.ADAPTER.encodeWithTag(writer, 2, value.topReceiveUser)
                writer.writeBytes(value.unknownFields)
            }

            // Tag 2 is written before tag 1 because the reverse writer prepends, which gives the
            // forward order tag 1, tag 2, then the unknown bytes.
            override fun encode(writer: ReverseProtoWriter, value: MelraRaResult2) {
                writer.writeBytes(value.unknownFields)
                if (value.topReceiveUser != null) MelraRaUserInfo2.ADAPTER.encodeWithTag(writer, 2, value.topReceiveUser)
                if (value.topSendUser != null) MelraRaUserInfo2.ADAPTER.encodeWithTag(writer, 1, value.topSendUser)
            }

            override fun decode(reader: ProtoReader): MelraRaResult2 {
                var topSendUser: MelraRaUserInfo2? = null
                var topReceiveUser: MelraRaUserInfo2? = null
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // A repeated tag replaces the earlier user instead of merging into it.
                        1 -> topSendUser = MelraRaUserInfo2.ADAPTER.decode(reader)
                        2 -> topReceiveUser = MelraRaUserInfo2.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MelraRaResult2(
                        topSendUser = topSendUser,
                        topReceiveUser = topReceiveUser,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // No copy method exists here, so a new instance is built with each present user
            // redacted by its own adapter and the unknown bytes dropped.
            override fun redact(value: MelraRaResult2): MelraRaResult2 = MelraRaResult2(
                topSendUser = value.topSendUser?.let(MelraRaUserInfo2.ADAPTER::redact),
                topReceiveUser = value.topReceiveUser?.let(MelraRaUserInfo2.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
