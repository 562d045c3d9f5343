/*
 * Holds a list of Sort values as a proto3 message and converts it to and from the protobuf wire
 * format through the ADAPTER in its companion. Decoding collects every tag-1 record into the list
 * and keeps any other tag as unknown bytes. Encoding writes those bytes back after the list, so
 * unrecognized data survives a round trip. Equality, hashing and copy all cover both the list and
 * the unknown bytes.
 */
package com.jalsazo.lib.scommon

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class Sorts(
    sorts: List<Sort> = emptyList(),
    unknown: ByteString = ByteString.EMPTY
    ): Message<Sorts, Nothing>(ADAPTER, unknown) {
    @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.scommon.Sort#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
    )
    val sorts: List<Sort> = immutableCopyOf("sorts", sorts)

    @Deprecated(message = "Builders are not supported")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Sorts) return false
        if (unknownFields != other.unknownFields) return false
        if (sorts != other.sorts) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field. A computed value of 0 cannot be told
     * apart from "not yet computed", so such an instance recomputes on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + sorts.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is left out, so an instance with no sorts prints as Sorts{}.
        if (sorts.isNotEmpty()) result += """sorts=$sorts"""
        return result.joinToString(prefix = "Sorts{", separator = ", ", postfix = "}")
    }

    fun copy(sorts: List<Sort> = this.sorts,
    unknown: ByteString = this.unknownFields): Sorts = Sorts(sorts, unknown)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Sorts> = object : ProtoAdapter<Sorts>(
            FieldEncoding.LENGTH_DELIMITED, Sorts::class, "type.googleapis.com/scommon.Sorts", Syntax.PROTO_3, null, "protobuf/api/common/common.proto"
        ) {
            // Each element costs its tag, a length prefix and its own encoded size. An empty list
            // adds nothing, so an empty message with no unknown bytes has size 0.
            override fun encodedSize(value: Sorts): Int {
                var size = value.unknownFields.size
                size += Sort.ADAPTER.asRepeated().encodedSizeWithTag(1, value.sorts)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Sorts) {
                Sort.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.sorts)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so writing the unknown bytes first
            // and the list second gives the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: Sorts) {
                writer.writeBytes(value.unknownFields)
                Sort.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.sorts)
            }

            override fun decode(reader: ProtoReader): Sorts {
                val sorts = mutableListOf<Sort>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 record is one element, appended in wire order, so repeated
                        // records build the list in the order they arrived.
                        1 -> sorts.add(Sort.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Sorts(
                    sorts = sorts,
                    unknown = unknownFields
                )
            }

            // Redacting runs every element through Sort.ADAPTER's redaction and discards the
            // unknown bytes.
            override fun redact(value: Sorts): Sorts = value.copy(
                sorts = value.sorts.redactElements(Sort.ADAPTER),
                unknown = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
