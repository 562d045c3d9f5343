/*
 * Carries a pair of min and max strings as a proto3 message, with protobuf encoding through
 * ADAPTER and Parcelable support through CREATOR. Empty strings are the default and are never
 * written, so an empty field and a missing field decode to the same value. Unknown tags read
 * during decoding are kept and written back after the known fields. They also count in equality
 * and hashing.
 */
package com.jalsazo.lib.scommon

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class VersionRange(
    @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
    )
    val min: String = "",
    @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
    )
    val max: String = "",
    unknown: ByteString = ByteString.EMPTY
    ): AndroidMessage<VersionRange, Nothing>(ADAPTER, unknown) {
    @Deprecated(message = "Builders are not supported")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is VersionRange) return false
        if (unknownFields != other.unknownFields) return false
        if (min != other.min) return false
        if (max != other.max) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Fields are folded in declaration order, with the running value multiplied by 37 at
            // each step, so swapping min and max generally changes the hash.
            result = result * 37 + min.hashCode()
            result = result * 37 + max.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Both strings are printed even when empty, each passed through sanitize before joining.
        result += """min=${sanitize(min)}"""
        result += """max=${sanitize(max)}"""
        return result.joinToString(prefix = "VersionRange{", separator = ", ", postfix = "}")
    }

    fun copy(
        min: String = this.min,
        max: String = this.max,
        unknown: ByteString = this.unknownFields
    ): VersionRange = VersionRange(min, max, unknown)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<VersionRange> = object : ProtoAdapter<VersionRange>(
            FieldEncoding.LENGTH_DELIMITED, VersionRange::class, "type.googleapis.com/scommon.VersionRange", Syntax.PROTO_3, null, "protobuf/api/common/common-net.proto"
        ) {
            override fun encodedSize(value: VersionRange): Int {
                var size = value.unknownFields.size
                // Example: with min = "" and max = "2.0", tag 1 is skipped entirely. Tag 2 costs
                // one key byte, one length byte and three payload bytes, so the size is 5 plus any
                // unknown bytes.
                if (value.min != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.min)
                if (value.max != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.max)
                return size
            }

            override fun encode(writer: ProtoWriter, value: VersionRange) {
                if (value.min != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.min)
                if (value.max != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.max)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: VersionRange) {
                writer.writeBytes(value.unknownFields)
                // The reverse writer prepends, so fields are written in reverse tag order, max
                // then min. The final bytes read tag 1, tag 2, unknown, matching the forward
                // encode.
                if (value.max != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.max)
                if (value.min != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.min)
            }

            override fun decode(reader: ProtoReader): VersionRange {
                var min = ""
                var max = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag appears more than once, each assignment replaces the previous
                        // one, so the last occurrence wins.
                        1 -> min = ProtoAdapter.STRING.decode(reader)
                        2 -> max = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return VersionRange(
                    min = min,
                    max = max,
                    unknown = unknownFields
                )
            }

            // Redaction only clears the unknown bytes; min and max are kept unchanged.
            override fun redact(value: VersionRange): VersionRange = value.copy(
                unknown = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<VersionRange> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
