/*
 * Holds one boolean flag as a proto3 message and turns it into protobuf bytes and back through the
 * companion ADAPTER, which is also handed to the Message base class. Decoding reads tags until the
 * input ends, stores tag 1 as the flag and keeps every other tag in unknownFields, so a re-encode
 * carries those bytes forward. Encoding leaves a false flag out, so a message whose flag is false
 * and which has no unknown fields encodes to zero bytes and decodes back to an equal object.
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
import strings.StringDecoder

/**
 * The constructor takes unknownFields first and the flag second, and copy calls it positionally in
 * that order, so the two must be changed together.
 */
class NotifyGrantBlueDiamond(
    unknownFields: ByteString = ByteString.EMPTY,
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "showBlueGemsExchangeUrl",
        schemaIndex = 0,
    )
    val show_blue_gems_exchange_url: Boolean = false,
) : Message<NotifyGrantBlueDiamond, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotifyGrantBlueDiamond) return false
        if (unknownFields != other.unknownFields) return false
        if (show_blue_gems_exchange_url != other.show_blue_gems_exchange_url) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, and 0 means it has not been computed yet. A message
        // whose hash works out to 0 therefore recomputes it on every call. The cache stays correct
        // only because both fields are immutable.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + show_blue_gems_exchange_url.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Field labels and the surrounding text come from StringDecoder at runtime, and the flag
        // is appended as true or false.
        result += StringDecoder.decode("ow_blue_gems_exchange_url=sh") + show_blue_gems_exchange_url
        return result.joinToString(prefix = StringDecoder.decode("tifyGrantBlueDiamond{No"), separator = ", ", postfix = StringDecoder.decode("}"))
    }

    /**
     * Builds a new instance rather than changing this one; any argument left out keeps the current
     * value.
     */
    fun copy(show_blue_gems_exchange_url: Boolean = this.show_blue_gems_exchange_url,
        unknownFields: ByteString = this.unknownFields): NotifyGrantBlueDiamond = NotifyGrantBlueDiamond(unknownFields, show_blue_gems_exchange_url)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NotifyGrantBlueDiamond> = object : ProtoAdapter<NotifyGrantBlueDiamond>(
            FieldEncoding.LENGTH_DELIMITED, 
            NotifyGrantBlueDiamond::class, 
            "type.googleapis.com/api.hiiu.NotifyGrantBlueDiamond", 
            Syntax.PROTO_3, 
            null, 
            "api/notify.proto"
        ) {
            override fun encodedSize(`value`: NotifyGrantBlueDiamond): Int {
                var size = value.unknownFields.size
                // A true flag adds 2 bytes: one key byte (field 1, varint type) and one value
                // byte. A false flag adds nothing, which matches encode skipping it.
                if (value.show_blue_gems_exchange_url) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.show_blue_gems_exchange_url)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: NotifyGrantBlueDiamond) {
                if (value.show_blue_gems_exchange_url) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.show_blue_gems_exchange_url)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end. Writing unknownFields first and
            // the flag last puts the flag ahead of the unknown bytes in the output, the same
            // layout the forward writer produces.
            override fun encode(writer: ReverseProtoWriter, `value`: NotifyGrantBlueDiamond) {
                writer.writeBytes(value.unknownFields)
                if (value.show_blue_gems_exchange_url) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.show_blue_gems_exchange_url)
            }

            override fun decode(reader: ProtoReader): NotifyGrantBlueDiamond {
                var show_blue_gems_exchange_url: Boolean = false
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears more than once, the last value read is the one kept.
                        1 -> show_blue_gems_exchange_url = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return NotifyGrantBlueDiamond(
                  show_blue_gems_exchange_url = show_blue_gems_exchange_url,
                  unknownFields = unknownFields
                )
            }

            // Only unknownFields is dropped; the flag is kept unchanged.
            override fun redact(`value`: NotifyGrantBlueDiamond): NotifyGrantBlueDiamond = value.copy(
              unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
