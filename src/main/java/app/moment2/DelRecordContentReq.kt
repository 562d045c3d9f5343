/*
 * Holds an immutable proto3 message with one packed repeated int32 field plus any unrecognised
 * bytes. Its Wire adapter computes the encoded size, writes the message with either writer
 * direction, decodes it, and redacts it. Equality, hashing and copy all work from those two
 * values.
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
import com.squareup.wire.internal.immutableCopyOf
import java.io.IOException
import okio.ByteString

/**
 * The constructor takes the id list and the raw bytes of unknown tags, so fields this class does
 * not model survive a decode and re-encode.
 */
class DelRecordContentReq(
    ids: List<Int> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DelRecordContentReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 1 is written packed: a single length-delimited run of varints rather than one key per
     * element.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.PACKED,
        schemaIndex = 0,
    )
    val ids: List<Int> = immutableCopyOf("ids", ids)

    /**
     * Always throws; use the constructor or copy to build a changed instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DelRecordContentReq) return false
        // Unknown bytes count toward equality, so equal ids with different unknown tags are not
        // equal.
        if (unknownFields != other.unknownFields) return false
        if (ids != other.ids) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero marks "not yet computed", so a hash that truly comes out as 0 is recomputed on
        // every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + ids.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is omitted: ids [3, 5] prints "DelRecordContentReq{ids=[3, 5]}", while no
        // ids prints "DelRecordContentReq{}".
        if (ids.isNotEmpty()) result += """ids=$ids"""
        return result.joinToString(prefix = "DelRecordContentReq{", separator = ", ", postfix = "}")
    }

    /**
     * Only unknownFields can be replaced; the ids are carried over unchanged.
     */
    fun copy(unknownFields: ByteString = this.unknownFields): DelRecordContentReq =
        DelRecordContentReq(ids, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<DelRecordContentReq> = object : ProtoAdapter<DelRecordContentReq>(
            FieldEncoding.LENGTH_DELIMITED, 
            DelRecordContentReq::class, 
            "type.googleapis.com/api.moment.DelRecordContentReq",
            Syntax.PROTO_3, 
            null, 
            "api/moment.proto"
        ) {
            // Example: ids [1, 2] take one key byte, one length byte and two value bytes, for 4
            // bytes plus any unknown bytes.
            override fun encodedSize(value: DelRecordContentReq): Int {return value.unknownFields.size + INT32.asPacked().encodedSizeWithTag(1, value.ids)
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: DelRecordContentReq) {
                INT32.asPacked().encodeWithTag(writer, 1, value.ids)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun encode(writer: ReverseProtoWriter, value: DelRecordContentReq) {
                // The reverse writer fills from the end, so writing unknown bytes first puts them
                // after the ids, matching the forward encode.
                writer.writeBytes(value.unknownFields)
                INT32.asPacked().encodeWithTag(writer, 1, value.ids)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): DelRecordContentReq {
                var ids: MutableList<Int>? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> {
                            // The list is created on the first tag-1 value. Each int32 needs at
                            // least one byte, so the remaining length bounds the count, capped to
                            // fit an Int.
                            if (ids == null) {
                                // Presize from the minimum remaining length of the field
                                val initialCapacity = (reader.nextFieldMinLengthInBytes() / 1)
                                    .coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
                                ids = ArrayList(initialCapacity)
                            }
                            // Each pass adds one value; later occurrences of tag 1 append to the
                            // same list.
                            ids!!.add(INT32.decode(reader))
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DelRecordContentReq(
                    ids = ids ?: emptyList(),
                    unknownFields = unknownFields
                )
            }

            // Redaction drops the unknown bytes but keeps the ids.
            override fun redact(value: DelRecordContentReq): DelRecordContentReq {return value.copy(
                unknownFields = ByteString.EMPTY
            )
            }
        }
    }
}
