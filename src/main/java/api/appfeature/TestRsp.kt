/*
 * Models a proto3 response holding two string-keyed maps: result, whose values use the type
 * imported under the alias AbTestGroup, and group_names, which maps strings to strings.
 * Serialization goes through TestRspAdapter, exposed as the companion ADAPTER. It builds its two
 * map adapters lazily and writes each map under its own tag ahead of any retained unknown bytes.
 * Decoding merges every entry it reads into fresh maps, and the constructor then receives those
 * maps plus the unknown bytes captured along the way.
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
import api.appfeature.CouponDetail as AbTestGroup
import okio.ByteString

/**
 * AbTestGroup is CouponDetail under an import alias, so map values are encoded with CouponDetail's
 * ADAPTER.
 */
public class TestRsp(
    result: Map<String, AbTestGroup> = emptyMap(),
    group_names: Map<String, String> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TestRsp, Nothing>(ADAPTER, unknownFields) {
    /**
     * As a proto map, each key/value pair is written as its own tag-1 entry record holding a
     * STRING key and the encoded value.
     */
    @field:WireField(
        tag = 1,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.jalsazo.lib.api.appfeature.AbTestGroup#ADAPTER",
        schemaIndex = 0,
    )
    public val result: Map<String, AbTestGroup> =
            immutableCopyOf("sultre".substring(4, 6) + "sultre".substring(0, 4), result)

    @field:WireField(
        tag = 2,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "groupNames",
        schemaIndex = 1,
    )
    public val group_names: Map<String, String> =
            immutableCopyOf("oup_namesgr".substring(9, 11) + "oup_namesgr".substring(0, 9), group_names)

    override fun newBuilder(): Nothing = throw
            AssertionError("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120,
            122)+"ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0,
            120))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TestRsp) return false
        if (unknownFields != other.unknownFields) return false
        // Map equality ignores entry order, so maps filled in different orders still compare
        // equal.
        if (result != other.result) return false
        if (group_names != other.group_names) return false
        return true
    }

    override fun hashCode(): Int {
        // This local shadows the result field, which is why the field is read as this.result
        // below.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + this.result.hashCode()
            result = result * 37 + group_names.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // this.result is needed because the local list is also named result; each map is printed
        // only when it is non-empty.
        if (this.result.isNotEmpty()) result += "sult=re".substring(5, 7) + "sult=re".substring(0, 5) + this.result
        if (group_names.isNotEmpty()) result += "oup_names=gr".substring(10, 12) + "oup_names=gr".substring(0, 10) + group_names
        return result.joinToString(separator = StringDecoder.decode(", "),
                prefix = StringDecoder.decode("TestRsp{Ab"),
                postfix = StringDecoder.decode("}"))
    }

    /**
     * Arguments left unspecified, including unknownFields, are taken from this instance.
     */
    public fun copy(
        result: Map<String, AbTestGroup> = this.result,
        group_names: Map<String, String> = this.group_names,
        unknownFields: ByteString = this.unknownFields,
    ): TestRsp = TestRsp(result, group_names, unknownFields)

    public class TestRspAdapter : ProtoAdapter<TestRsp>(
        FieldEncoding.LENGTH_DELIMITED,
        TestRsp::class, "pe.googleapis.com/api.appfeature.AbTestRspty".substring(42,
            44)+"pe.googleapis.com/api.appfeature.AbTestRspty".substring(0, 42),
        Syntax.PROTO_3, null, "i/client.protoap".substring(14, 16)+"i/client.protoap".substring(0, 14)
    ) {
        // Created lazily, so AbTestGroup.ADAPTER is first read at the first size, encode or decode
        // call rather than while this adapter is being constructed.
        private val resultAdapter: Lazy<ProtoAdapter<Map<String, AbTestGroup>>> =
                lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, AbTestGroup.ADAPTER) }

        private val groupNamesAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
            ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
        }

        // Empty maps contribute nothing, so an empty message's size is just the length of its
        // unknown bytes.
        public override fun encodedSize(`value`: TestRsp): Int {
            var size = value.unknownFields.size
            size += resultAdapter.value.encodedSizeWithTag(1, value.result)
            size += groupNamesAdapter.value.encodedSizeWithTag(2, value.group_names)
            return size
        }

        public override fun encode(writer: ProtoWriter, `value`: TestRsp) {
            resultAdapter.value.encodeWithTag(writer, 1, value.result)
            groupNamesAdapter.value.encodeWithTag(writer, 2, value.group_names)
            writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter prepends, so fields are written in reverse to produce tag 1, then tag
        // 2, then the unknown bytes, as the forward encode does.
        public override fun encode(writer: ReverseProtoWriter, `value`: TestRsp) {
            writer.writeBytes(value.unknownFields)
            groupNamesAdapter.value.encodeWithTag(writer, 2, value.group_names)
            resultAdapter.value.encodeWithTag(writer, 1, value.result)
        }

        public override fun decode(reader: ProtoReader): TestRsp {
            val result = mutableMapOf<String, AbTestGroup>()
            val groupNames = mutableMapOf<String, String>()
            val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    // Each tag-1 record decodes to one entry and putAll merges it, so a key seen
                    // twice keeps the later value.
                    1 -> result.putAll(resultAdapter.value.decode(reader))
                    2 -> groupNames.putAll(groupNamesAdapter.value.decode(reader))
                    else -> reader.readUnknownField(tag)
                }
            }
            return TestRsp(
                result = result,
                group_names = groupNames,
                unknownFields = unknownFields
            )
        }

        // Only the unknown bytes are removed; both maps and their values are kept.
        public override fun redact(`value`: TestRsp): TestRsp = value.copy(
            unknownFields = ByteString.EMPTY
        )
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<TestRsp> = TestRspAdapter()

        private const val serialVersionUID: Long = 0L
    }
}
