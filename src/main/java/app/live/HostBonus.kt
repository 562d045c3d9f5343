/*
 * Holds one proto3 string field, deeplink, as an immutable Wire message and converts it to and
 * from protobuf bytes. The companion ADAPTER does the wire work. decode reads tags into a local
 * variable and then builds the instance. encodedSize and both encode methods skip deeplink when it
 * is empty. Unknown tags are kept as raw bytes in unknownFields, so they survive a decode followed
 * by a re-encode, and equals and hashCode take those bytes into account along with deeplink.
 */
package app.live

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import fields.FieldAppender
import java.util.ArrayList
import okio.ByteString
import text.StringDecoder
import app.collections.ListJoiner

/**
 * Instances are read-only. Passing ADAPTER to the Message base ties each instance to its codec,
 * and unknownFields carries the bytes of tags this class does not define.
 */
class HostBonus(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val deeplink: String,
    unknownFields: ByteString,
) : Message<HostBonus, Nothing>(ADAPTER, unknownFields) {

    /**
     * Default instance with an empty deeplink and no unknown bytes, so it encodes to zero bytes.
     */
    constructor() : this("", ByteString.EMPTY)

    /**
     * Keeps deeplink and replaces only the preserved unknown bytes; redact relies on this to strip
     * them.
     */
    fun copy(unknownFields: ByteString): HostBonus = HostBonus(deeplink, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is HostBonus) {
            return false
        }
        // Two messages with the same deeplink but different preserved unknown bytes are not equal.
        if (unknownFields != other.unknownFields) {
            return false
        }
        if (deeplink != other.deeplink) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Reads the hash cached in the Wire Message base, where zero means not yet computed. A
        // message whose real hash comes out as 0 is recomputed on every call, which gives the same
        // result each time because the fields never change.
        var result = this.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Example: an unknownFields hash h and a deeplink hash d give h * 37 + d, with Int
            // overflow wrapping silently.
            result = result * 37 + deeplink.hashCode()
            this.hashCode = result
        }
        return result
    }

    // The message is assembled from the last two characters followed by the first 120.
    override fun newBuilder(): Nothing = throw AssertionError("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120, 122) + "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120))

    override fun toString(): String {
        val result = ArrayList<String>()
        val builder = StringBuilder().append(StringDecoder.decode("eplink=de"))
        return ListJoiner.join(result, FieldAppender.appendLast(deeplink, builder, result, ", "), StringDecoder.decode("stBonus{Ho"), StringDecoder.decode("}"), null, 56)
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<HostBonus> = object : ProtoAdapter<HostBonus>(
            FieldEncoding.LENGTH_DELIMITED,
            HostBonus::class,
            "ty" + "pe.googleapis.com/api.live.HostBonus",
            Syntax.PROTO_3,
            null,
            "ap" + "i/live.proto"
        ) {
            // Must count exactly the bytes encode writes: the unknown bytes plus deeplink only
            // when it is non-empty. For deeplink "abc" the field costs 1 key byte + 1 length byte
            // + 3 content bytes = 5.
            override fun encodedSize(`value`: HostBonus): Int {
                var size = `value`.unknownFields.size
                if (`value`.deeplink != "") size += STRING.encodedSizeWithTag(1, `value`.deeplink)
                return size
            }

            // Proto3 leaves the default value off the wire, so an empty deeplink writes nothing;
            // the preserved unknown bytes follow the known field.
            override fun encode(writer: ProtoWriter, `value`: HostBonus) {
                if (`value`.deeplink != "") STRING.encodeWithTag(writer, 1, `value`.deeplink)
                writer.writeBytes(`value`.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the steps run opposite to the
            // forward encode and the final bytes come out in the same order.
            override fun encode(writer: ReverseProtoWriter, `value`: HostBonus) {
                writer.writeBytes(`value`.unknownFields)
                if (`value`.deeplink != "") STRING.encodeWithTag(writer, 1, `value`.deeplink)
            }

            override fun decode(reader: ProtoReader): HostBonus {
                var deeplink: String = ""
                // forEachTag walks every tag and returns the bytes gathered by readUnknownField as
                // the unknownFields value. If tag 1 appears more than once, the last value wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> deeplink = STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return HostBonus(
                    deeplink = deeplink,
                    unknownFields = unknownFields
                )
            }

            // Drops only the unknown bytes; deeplink is not marked for redaction and is kept.
            override fun redact(`value`: HostBonus): HostBonus = `value`.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
