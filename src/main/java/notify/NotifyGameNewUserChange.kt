/*
 * Holds one 64-bit uid as an immutable protobuf message and supplies the Wire adapter that sizes,
 * writes, reads and redacts it. All encoding goes through ADAPTER. encodedSize and both encode
 * variants skip uid when it is 0. decode rebuilds an instance and keeps unrecognized tags as raw
 * bytes in unknownFields, so a later encode writes them back.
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
import okio.ByteString
import text.StringCodec

/**
 * uid is tag 1 and marked OMIT_IDENTITY, so a value of 0 is never put on the wire. A message
 * decoded without tag 1 and one built with uid = 0 therefore compare equal when their
 * unknownFields match.
 */
class NotifyGameNewUserChange(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    public val uid: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<NotifyGameNewUserChange, Nothing>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotifyGameNewUserChange) return false
        if (unknownFields != other.unknownFields) return false
        if (uid != other.uid) return false
        return true
    }

    /**
     * Caches the hash in the base class field. A computed hash of exactly 0 looks the same as "not
     * yet computed", so it is recomputed on every call. With unknownFields hashing to h and uid =
     * 5, the result is h * 37 + 5.
     */
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + uid.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """${StringCodec.decode("d=ui")}$uid"""
        return result.joinToString(prefix = StringCodec.decode("tifyGameNewUserChange{No"), separator = ", ",
            postfix = StringCodec.decode("}"))
    }

    public fun copy(uid: Long = this.uid, unknownFields: ByteString = this.unknownFields):
            NotifyGameNewUserChange = NotifyGameNewUserChange(uid, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<NotifyGameNewUserChange> = object : ProtoAdapter<NotifyGameNewUserChange>(
            FieldEncoding.LENGTH_DELIMITED, 
            NotifyGameNewUserChange::class, 
            "type.googleapis.com/api.hiiu.NotifyGameNewUserChange", 
            Syntax.PROTO_3, 
            null, 
            "api/notify.proto"
        ) {
            override fun encodedSize(value: NotifyGameNewUserChange): Int {
                var size = value.unknownFields.size
                // Example: uid = 300 costs one key byte for tag 1 plus two varint bytes, so 3. Any
                // negative uid takes ten varint bytes, so 11.
                if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
                return size
            }

            override fun encode(writer: ProtoWriter, value: NotifyGameNewUserChange) {
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end. unknownFields are written first so
            // they land after uid, which matches the byte order of the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: NotifyGameNewUserChange) {
                writer.writeBytes(value.unknownFields)
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
            }

            override fun decode(reader: ProtoReader): NotifyGameNewUserChange {
                var uid: Long = 0L
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 repeats, the last value read wins.
                        1 -> uid = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return NotifyGameNewUserChange(
                  uid = uid,
                  unknownFields = unknownFields
                )
            }

            // Keeps uid and drops only the unrecognized bytes.
            override fun redact(`value`: NotifyGameNewUserChange): NotifyGameNewUserChange = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
