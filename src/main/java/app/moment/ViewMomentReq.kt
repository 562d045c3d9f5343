/*
 * Carries a list of 64-bit moment ids as repeated field 1 and converts it to and from protobuf
 * bytes through ADAPTER. The constructor stores an immutable copy of the list, so later changes to
 * the caller's list do not reach the message. Encoding writes the ids packed into one
 * length-delimited block after nothing else, then the unknown bytes. Decoding appends one id each
 * time tag 1 comes up and keeps other tags as unknownFields.
 */
package app.moment

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import okio.ByteString

class ViewMomentReq(
    moment_ids: List<Long> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ViewMomentReq, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        label = WireField.Label.PACKED,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        schemaIndex = 0,
        jsonName = "momentIds",
    )
    /**
     * Copied into an immutable list, so the message cannot change after construction.
     */
    val moment_ids: List<Long> = immutableCopyOf("moment_ids", moment_ids)

    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ViewMomentReq) return false
        if (unknownFields != other.unknownFields) return false
        // List equality compares elements in order, so the same ids in another order are not
        // equal.
        if (moment_ids != other.moment_ids) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + moment_ids.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is left out, so an empty request prints as ViewMomentReq{}.
        if (moment_ids.isNotEmpty()) result += """moment_ids=$moment_ids"""
        return result.joinToString(prefix = "ViewMomentReq{", separator = ", ", postfix = "}")
    }

    fun copy(
        moment_ids: List<Long> = this.moment_ids,
        unknownFields: ByteString = this.unknownFields,
    ): ViewMomentReq = ViewMomentReq(moment_ids, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ViewMomentReq> = object : ProtoAdapter<ViewMomentReq>(
            FieldEncoding.LENGTH_DELIMITED,
            ViewMomentReq::class,
            "type.googleapis.com/comm.api.moment.ViewMomentReq",
            PROTO_3,
            null,
            "protobuf/api/moment/moment-api.proto"
        ) {
            // The packed adapter sizes all ids as one block. Example: ids [1, 300] give varints of
            // 1 and 2 bytes, so a 3-byte payload plus 1 key byte and 1 length byte makes 5.
            public override fun encodedSize(`value`: ViewMomentReq): Int {
                var size = value.unknownFields.size
                size += INT64.asPacked().encodedSizeWithTag(1, value.moment_ids)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: ViewMomentReq) {
                INT64.asPacked().encodeWithTag(writer, 1, value.moment_ids)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown bytes go first here because the reverse writer places them last in the
            // output.
            public override fun encode(writer: ReverseProtoWriter, `value`: ViewMomentReq) {
                writer.writeBytes(value.unknownFields)
                INT64.asPacked().encodeWithTag(writer, 1, value.moment_ids)
            }

            public override fun decode(reader: ProtoReader): ViewMomentReq {
                // Stays null until the first id, so no list is allocated when field 1 is absent.
                var moment_ids: MutableList<Long>? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> {
                            // The divisor 1 is the fewest bytes one varint id can take, so the
                            // quotient is an upper bound on the count; coerceAtMost keeps toInt
                            // from overflowing. Example: a 3-byte block holding [1, 300] gives
                            // capacity 3 for 2 ids.
                            if (moment_ids == null) {
                                // Pre-size the list from the remaining field length
                                val initialCapacity = (reader.nextFieldMinLengthInBytes() / 1)
                                    .coerceAtMost(Int.MAX_VALUE.toLong())
                                    .toInt()
                                moment_ids = ArrayList(initialCapacity)
                            }
                            // The non-null assertion holds because the branch above assigns the
                            // list on the first id.
                            moment_ids!!.add(INT64.decode(reader))
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ViewMomentReq(
                    moment_ids = moment_ids ?: emptyList(),
                    unknownFields = unknownFields
                )
            }

            // Keeps the ids and drops only the unknown bytes.
            public override fun redact(`value`: ViewMomentReq): ViewMomentReq =
                value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
