/*
 * Models a proto3 request with one repeated string field, group_keys, plus retained unknown bytes,
 * and serializes it with the Wire ProtoAdapter in the companion. ADAPTER writes each key under tag
 * 1, followed by the unknown bytes. Decoding collects every tag-1 string in wire order and passes
 * other tags to readUnknownField. Instances are immutable, and equals, hashCode and copy all work
 * from these two values.
 */
package api.appfeature

import app.flags.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class TestReq(
    group_keys: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TestReq, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        jsonName = "groupKeys",
        schemaIndex = 0,
    )
    public val group_keys: List<String> =
            immutableCopyOf("oup_keysgr".substring(8, 10) + "oup_keysgr".substring(0, 8), group_keys)

    /**
     * Calling this always throws; use copy to derive a changed instance.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120,
            122)+"ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0,
            120))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TestReq) return false
        // Two messages with the same keys but different retained unknown bytes compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (group_keys != other.group_keys) return false
        return true
    }

    override fun hashCode(): Int {
        // Zero marks the hash as not yet computed, so a hash that truly comes out as 0 is
        // recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + group_keys.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only a non-empty key list is added, so an empty message prints just the prefix and
        // postfix.
        if (group_keys.isNotEmpty()) result += "oup_keys=gr".substring(9, 11) + "oup_keys=gr".substring(0, 9) + sanitize(group_keys)
        return result.joinToString(separator = StringDecoder.decode(", "),
                prefix = StringDecoder.decode("TestReq{Ab"),
                postfix = StringDecoder.decode("}"))
    }

    public fun copy(
        group_keys: List<String> = this.group_keys,
        unknownFields: ByteString = this.unknownFields,
    ): TestReq = TestReq(group_keys, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<TestReq> = object : ProtoAdapter<TestReq>(
            FieldEncoding.LENGTH_DELIMITED,
            TestReq::class, "ty" + "pe.googleapis.com/api.appfeature.AbTestReq",
            Syntax.PROTO_3, null, "ap" + "i/client.proto"
        ) {
            public override fun encodedSize(`value`: TestReq): Int {
                var size = value.unknownFields.size
                // Each key adds its own tag, length prefix and UTF-8 bytes; an empty list adds
                // nothing.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.group_keys)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: TestReq) {
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.group_keys)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so writing the unknown bytes first
            // places them after the keys, giving the same byte order as the forward encode.
            public override fun encode(writer: ReverseProtoWriter, `value`: TestReq) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.group_keys)
            }

            public override fun decode(reader: ProtoReader): TestReq {
                val groupKeys = mutableListOf<String>()
                // forEachTag returns the bytes captured by readUnknownField for every tag other
                // than 1, and they become the new message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 record appends one string, so duplicates and order are kept
                        // as received.
                        1 -> groupKeys.add(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TestReq(
                    group_keys = groupKeys,
                    unknownFields = unknownFields
                )
            }

            // Redaction only drops the unknown bytes; group_keys pass through unchanged.
            public override fun redact(`value`: TestReq): TestReq = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
