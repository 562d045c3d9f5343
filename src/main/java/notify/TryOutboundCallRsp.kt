/*
 * Holds a status enum and three strings as a proto3 message and serialises them through the
 * companion ADAPTER. encodedSize, both encode overloads and decode must agree on tags 1 to 4 and
 * on one rule: a field at its default is skipped, the default being the NONE status or an empty
 * string. decode starts each field at its default and overwrites it as tags arrive. Tags it does
 * not know, and status numbers the enum lacks, go into unknownFields so they survive a re-encode.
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
import com.squareup.wire.`internal`.sanitize
import notify.TryOutboundCall as TryOutboundCallStatus
import okio.ByteString
import strings.StringDecoder

/**
 * All fields are vals, which lets hashCode cache its result and means changes go through copy.
 */
class TryOutboundCallRsp(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.api.hiiu.TryOutboundCallStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val status: TryOutboundCallStatus = TryOutboundCallStatus.TRY_OUTBOUND_CALL_NONE,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "targetUid",
        schemaIndex = 1,
    )
    val target_uid: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "failedReason",
        schemaIndex = 2,
    )
    val failed_reason: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "matchId",
        schemaIndex = 3,
    )
    val match_id: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TryOutboundCallRsp, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TryOutboundCallRsp) return false
        // unknownFields is compared as well, so two messages with the same four fields but
        // different unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (status != other.status) return false
        if (target_uid != other.target_uid) return false
        if (failed_reason != other.failed_reason) return false
        if (match_id != other.match_id) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            // Each field is folded in with a multiplier of 37, so the order of these lines changes
            // the hash. A new field needs a line here, in equals and in copy.
            result = unknownFields.hashCode()
            result = result * 37 + status.hashCode()
            result = result * 37 + target_uid.hashCode()
            result = result * 37 + failed_reason.hashCode()
            result = result * 37 + match_id.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("atus=st") + status
        // The three string fields go through sanitize before they are joined; status is appended
        // in its own string form. The labels come from StringDecoder.
        result += StringDecoder.decode("rget_uid=ta") + sanitize(target_uid)
        result += StringDecoder.decode("iled_reason=fa") + sanitize(failed_reason)
        result += StringDecoder.decode("tch_id=ma") + sanitize(match_id)
        return result.joinToString(prefix = StringDecoder.decode("yOutboundCallRsp{Tr"), separator = ", ", postfix = StringDecoder.decode("}"))
    }

    /**
     * Passes its arguments to the constructor by position, so its parameter order must match the
     * constructor's.
     */
    fun copy(
        status: TryOutboundCallStatus = this.status,
        target_uid: String = this.target_uid,
        failed_reason: String = this.failed_reason,
        match_id: String = this.match_id,
        unknownFields: ByteString = this.unknownFields,
    ): TryOutboundCallRsp = TryOutboundCallRsp(status, target_uid, failed_reason, match_id, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TryOutboundCallRsp> = object : ProtoAdapter<TryOutboundCallRsp>(
            FieldEncoding.LENGTH_DELIMITED, 
            TryOutboundCallRsp::class, 
            "type.googleapis.com/api.hiiu.TryOutboundCallRsp", 
            Syntax.PROTO_3, 
            null, 
            "api/call.proto"
        ) {
            override fun encodedSize(`value`: TryOutboundCallRsp): Int {
                var size = value.unknownFields.size
                // Example: target_uid "abc" adds 5 bytes: key byte 18 (field 2, length-delimited),
                // one length byte of 3, then 3 data bytes. An empty string adds nothing, matching
                // encode.
                if (value.status != TryOutboundCallStatus.TRY_OUTBOUND_CALL_NONE) size += TryOutboundCallStatus.ADAPTER.encodedSizeWithTag(1, value.status)
                if (value.target_uid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.target_uid)
                if (value.failed_reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.failed_reason)
                if (value.match_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.match_id)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: TryOutboundCallRsp) {
                if (value.status != TryOutboundCallStatus.TRY_OUTBOUND_CALL_NONE) TryOutboundCallStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
                if (value.target_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.target_uid)
                if (value.failed_reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.failed_reason)
                if (value.match_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.match_id)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds its output from the end, so fields are written from tag 4
            // down to tag 1 after unknownFields. The finished bytes then read tag 1 to 4 followed
            // by unknown fields, matching the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: TryOutboundCallRsp) {
                writer.writeBytes(value.unknownFields)
                if (value.match_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.match_id)
                if (value.failed_reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.failed_reason)
                if (value.target_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.target_uid)
                if (value.status != TryOutboundCallStatus.TRY_OUTBOUND_CALL_NONE) TryOutboundCallStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
            }

            override fun decode(reader: ProtoReader): TryOutboundCallRsp {
                var status: TryOutboundCallStatus = TryOutboundCallStatus.TRY_OUTBOUND_CALL_NONE
                // These locals hold the values each field keeps when its tag never appears in the
                // input.
                var target_uid: String = StringDecoder.decode("")
                var failed_reason: String = StringDecoder.decode("")
                var match_id: String = StringDecoder.decode("")
                // forEachTag returns the bytes that readUnknownField and addUnknownField
                // collected, and these become the new message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A status number the enum does not define makes decode throw
                        // EnumConstantNotFoundException. The catch stores that number as a varint
                        // under tag 1 in unknownFields. For example, an undefined 7 leaves status
                        // at its earlier value, which is NONE if no valid tag 1 came first, and a
                        // later encode writes 7 back out.
                        1 -> try {
                            status = TryOutboundCallStatus.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> target_uid = ProtoAdapter.STRING.decode(reader)
                        3 -> failed_reason = ProtoAdapter.STRING.decode(reader)
                        4 -> match_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TryOutboundCallRsp(
                  status = status,
                  target_uid = target_uid,
                  failed_reason = failed_reason,
                  match_id = match_id,
                  unknownFields = unknownFields
                )
            }

            // Only unknownFields is cleared; status and the three strings are kept.
            override fun redact(`value`: TryOutboundCallRsp): TryOutboundCallRsp = value.copy(
              unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
