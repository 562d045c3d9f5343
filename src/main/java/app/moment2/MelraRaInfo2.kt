/*
 * MelraRaInfo2 is a proto3 message handled through Wire, holding liveId, roundId, a MelraRaStatus
 * enum, and two nullable nested messages, timeInfo and result. Scalar fields are left out of the
 * encoding when they hold their default value, and nested ones when they are null. Nested values
 * are sized, written, read and redacted by their own adapters, so this adapter only frames them
 * under tags 4 and 5. Unknown tags and unrecognised status numbers are kept in unknownFields so a
 * round trip keeps them, and equals and hashCode take those bytes into account as well.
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
import melrara.status.MelraRaStatus
import okio.ByteString
import strings.StringDecoder

class MelraRaInfo2(
        @field:WireField(tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "liveId")
        val liveId: String = "",
        @field:WireField(tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "roundId")
        val roundId: String = "",
        @field:WireField(tag = 3,
                adapter = "com.jalsazo.lib.api.moment.MelraRaStatus#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY)
        val status: MelraRaStatus = MelraRaStatus.PICK_ME_STATUS_NONE,
        @field:WireField(tag = 4,
                adapter = "com.jalsazo.lib.api.moment.MelraRaTimeInfo#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "timeInfo")
        val timeInfo: MelraRaTimeInfo2? = null,
        @field:WireField(tag = 5,
                adapter = "com.jalsazo.lib.api.moment.MelraRaResult#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY)
        val result: MelraRaResult2? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<MelraRaInfo2, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Takes only the two nested fields and the unknown bytes while keeping liveId, roundId and
     * status; redact uses it to swap in redacted children.
     */
    fun copy(
            timeInfo: MelraRaTimeInfo2?,
            result: MelraRaResult2?,
            unknownFields: ByteString
    ): MelraRaInfo2 = MelraRaInfo2(liveId, roundId, status, timeInfo, result, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MelraRaInfo2) return false
        if (unknownFields != other.unknownFields) return false
        if (liveId != other.liveId) return false
        if (roundId != other.roundId) return false
        if (status != other.status) return false
        // Nested messages are compared with their own equals; two nulls are equal.
        if (timeInfo != other.timeInfo) return false
        if (result != other.result) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + liveId.hashCode()
            result = result * 37 + roundId.hashCode()
            result = result * 37 + status.hashCode()
            // A null nested message adds 0 here, through Kotlin's hashCode on a nullable receiver.
            result = result * 37 + timeInfo.hashCode()
            // this.result is needed because the local variable result hides the property of the
            // same name.
            result = result * 37 + this.result.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Labels are kept encoded and decoded at runtime.
        val result = mutableListOf<String>()
        result += StringDecoder.decode("ve_id=li") + sanitize(liveId)
        result += StringDecoder.decode("und_id=ro") + sanitize(roundId)
        result += StringDecoder.decode("atus=st") + status
        // Nested fields are listed only when present, while the three scalar fields are always
        // listed, even at their defaults.
        if (timeInfo != null) result += StringDecoder.decode("me_info=ti") + timeInfo
        if (this.result != null) result += StringDecoder.decode("sult=re") + this.result
        return result.joinToString(
                separator = StringDecoder.decode(", "),
                prefix = StringDecoder.decode("ckMeInfo{Pi"),
                postfix = StringDecoder.decode("}")
        )
    }

    companion object {
        @JvmField
        val ADAPTER : ProtoAdapter<MelraRaInfo2> = object : ProtoAdapter<MelraRaInfo2>(
                FieldEncoding.LENGTH_DELIMITED, 
                MelraRaInfo2::class, 
                "type.googleapis.com/api.melrara.MelraRaInfo", 
                Syntax.PROTO_3, 
                null, 
                "api/melrara.proto"
        ) {
            override fun encodedSize(value: MelraRaInfo2): Int {
                var size = value.unknownFields.size
                if (value.liveId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.liveId)
                if (value.roundId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.roundId)
                if (value.status != MelraRaStatus.PICK_ME_STATUS_NONE) size += MelraRaStatus.ADAPTER.encodedSizeWithTag(3, value.status)
                // encodedSizeWithTag counts the key and length prefix, so a non-null but empty
                // timeInfo still costs 2 bytes (one key byte for tag 4 and a zero length), while
                // null costs nothing.
                if (value.timeInfo != null) size += MelraRaTimeInfo2.ADAPTER.encodedSizeWithTag(4, value.timeInfo)
                if (value.result != null) size += MelraRaResult2.ADAPTER.encodedSizeWithTag(5, value.result)
                return size
            }

            override fun encode(writer: ProtoWriter, value: MelraRaInfo2) {
                if (value.liveId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.liveId)
                if (value.roundId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.roundId)
                if (value.status != MelraRaStatus.PICK_ME_STATUS_NONE) MelraRaStatus.ADAPTER.encodeWithTag(writer, 3, value.status)
                if (value.timeInfo != null) MelraRaTimeInfo2.ADAPTER.encodeWithTag(writer, 4, value.timeInfo)
                if (value.result != null) MelraRaResult2.ADAPTER.encodeWithTag(writer, 5, value.result)
                // Unknown bytes go after all known fields, the same place the reverse encoder ends
                // up putting them.
                writer.writeBytes(value.unknownFields)
            }

            // Written from the end backward, tags 5 down to 1 after the unknown bytes, so the
            // result matches the forward encode byte for byte.
            override fun encode(writer: ReverseProtoWriter, value: MelraRaInfo2) {
                writer.writeBytes(value.unknownFields)
                if (value.result != null) MelraRaResult2.ADAPTER.encodeWithTag(writer, 5, value.result)
                if (value.timeInfo != null) MelraRaTimeInfo2.ADAPTER.encodeWithTag(writer, 4, value.timeInfo)
                if (value.status != MelraRaStatus.PICK_ME_STATUS_NONE) MelraRaStatus.ADAPTER.encodeWithTag(writer, 3, value.status)
                if (value.roundId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.roundId)
                if (value.liveId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.liveId)
            }

            override fun decode(reader: ProtoReader): MelraRaInfo2 {
                var liveId: String = ""
                var roundId: String = ""
                var status: MelraRaStatus = MelraRaStatus.PICK_ME_STATUS_NONE
                var timeInfo: MelraRaTimeInfo2? = null
                var result: MelraRaResult2? = null
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> liveId = ProtoAdapter.STRING.decode(reader)
                        2 -> roundId = ProtoAdapter.STRING.decode(reader)
                        // An unrecognised status number is kept as an unknown varint under tag 3,
                        // and status stays at its previous value, which is NONE unless an earlier
                        // tag 3 was decoded.
                        3 -> try {
                            status = MelraRaStatus.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // A second tag 4 or tag 5 replaces the earlier nested value instead of
                        // merging with it.
                        4 -> timeInfo = MelraRaTimeInfo2.ADAPTER.decode(reader)
                        5 -> result = MelraRaResult2.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MelraRaInfo2(
                        liveId = liveId,
                        roundId = roundId,
                        status = status,
                        timeInfo = timeInfo,
                        result = result,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redaction recurses into each present nested message through its own adapter; liveId,
            // roundId and status pass through unchanged.
            override fun redact(value: MelraRaInfo2): MelraRaInfo2 = value.copy(
                timeInfo = value.timeInfo?.let(MelraRaTimeInfo2.ADAPTER::redact),
                result = value.result?.let(MelraRaResult2.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
