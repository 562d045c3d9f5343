/*
 * Holds one 64-bit target uid as an immutable Wire protobuf message that is serialized through the
 * companion ADAPTER. Encoding skips the field when it is 0, and decoding restores 0 when tag 1 is
 * absent. Tags the adapter does not know are kept as raw bytes in unknownFields and written back
 * unchanged. Callers derive changed values with copy, since newBuilder always throws.
 */
package notify

import app.thumbnail.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class EntryReq(
    targetUid: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<EntryReq, Nothing>(ADAPTER, unknownFields) {
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "targetUid",
        schemaIndex = 0
    )
    /**
     * Encoded as a tag 1 varint. 0 is the proto3 default and is never written, so a decoded
     * message without tag 1 equals one built with 0.
     */
    val targetUid: Long = targetUid

    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EntryReq) return false
        if (unknownFields != other.unknownFields) return false
        if (targetUid != other.targetUid) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, and 0 there means not yet computed. With
        // unknown-fields hash h and targetUid 5 the value is h*37+5. A result that happens to be 0
        // is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + targetUid.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("rget_uid=ta") + targetUid
        return result.joinToString(
            prefix = StringDecoder.decode("tryReq{En"),
            separator = ", ",
            postfix = StringDecoder.decode("}")
        )
    }

    fun copy(targetUid: Long = this.targetUid, unknownFields: ByteString = this.unknownFields):
            EntryReq = EntryReq(targetUid, unknownFields)

    companion object {
        @Suppress("unused")
        @JvmField
        val ADAPTER: ProtoAdapter<EntryReq> = object : ProtoAdapter<EntryReq>(
            FieldEncoding.LENGTH_DELIMITED,
            EntryReq::class,
            "type.googleapis.com/api.hiiu.EntryReq",
            Syntax.PROTO_3,
            null,
            "api/private_room.proto"
        ) {
            override fun encodedSize(`value`: EntryReq): Int {
                var size = value.unknownFields.size
                // Adds a key byte plus a varint: targetUid 1 adds 2 bytes, 300 adds 3, and any
                // negative value adds 11 because an int64 varint of a negative number takes 10
                // bytes.
                if (value.targetUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1,
                    value.targetUid)
                return size
            }

            override fun encode(w: ProtoWriter, `value`: EntryReq) {
                if (value.targetUid != 0L) ProtoAdapter.INT64.encodeWithTag(w, 1, value.targetUid)
                w.writeBytes(value.unknownFields)
            }

            // The reverse writer fills the buffer from the end, so unknown fields go first here
            // and land after tag 1, matching the forward encode's byte order.
            override fun encode(writer: ReverseProtoWriter, `value`: EntryReq) {
                writer.writeBytes(value.unknownFields)
                if (value.targetUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1,
                    value.targetUid)
            }

            override fun decode(reader: ProtoReader): EntryReq {
                var targetUid: Long = 0L
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 repeats, the later value overwrites the earlier one.
                        1 -> targetUid = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return EntryReq(
                    targetUid = targetUid,
                    unknownFields = unknownFields
                )
            }

            // Drops the unknown bytes but keeps targetUid as it is.
            override fun redact(`value`: EntryReq): EntryReq = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
