/*
 * Wraps a single enum-valued field, scene, at tag 1 in a proto3 message. ListRequest supplies both
 * the constants and the adapter used for that field. Encoding writes the scene only when it
 * differs from ACTIVITY_REDIRECT_SCENE_NONE, and decoding falls back to that constant when tag 1
 * is absent. A number with no matching constant is not lost: decode stores it as an unknown varint
 * field, and encode later writes it back with the other unknown bytes.
 */
package app.activity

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

/**
 * scene defaults to ACTIVITY_REDIRECT_SCENE_NONE, the value treated as the proto3 default and left
 * off the wire.
 */
class ListActivityRedirectRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.api.activity.ActivityRedirectScene#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    ) public val scene: ListRequest = ListRequest.ACTIVITY_REDIRECT_SCENE_NONE,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ListActivityRedirectRequest, Nothing>(ADAPTER, unknownFields) {
    public override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is ListActivityRedirectRequest) {
            return false
        }
        if (unknownFields != other.unknownFields) {
            return false
        }
        if (scene != other.scene) {
            return false
        }
        return true
    }
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // The cached hash mixes the unknown-byte hash with the hash of scene using the factor
            // 37, and 0 marks it as not yet computed.
            result = result * 37 + scene.hashCode()
            super.hashCode = result
        }
        return result
    }
    // This message has no builder; the message text is stored rotated by two characters.
    public override fun newBuilder(): Nothing {
        throw AssertionError(("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120, 122))+
                ("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120)))
    }
    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Only one entry is built, so the separator never appears in the output.
        result += StringDecoder.decode("ene=sc")+scene
        return result.joinToString(
            prefix = StringDecoder.decode("stActivityRedirectReq{Li"), 
            separator = StringDecoder.decode(", "), 
            postfix = StringDecoder.decode("}")
        )
    }

    /**
     * copy keeps the constructor's parameter order, so positional arguments go scene first.
     */
    public fun copy(scene: ListRequest = this.scene, unknownFields: ByteString =
            this.unknownFields): ListActivityRedirectRequest = ListActivityRedirectRequest(scene, unknownFields)

    public companion object {
        @JvmField val ADAPTER: ProtoAdapter<ListActivityRedirectRequest> = object :
                ProtoAdapter<ListActivityRedirectRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            ListActivityRedirectRequest::class, 
            ("ty"+ "pe.googleapis.com/api.activity.ListActivityRedirectReq"), 
            Syntax.PROTO_3, 
            null, 
            ("ap"+ "i/activity.proto")
        ) {
            public override fun encodedSize(`value`: ListActivityRedirectRequest): Int {
                var size = `value`.unknownFields.size
                // Skipping the default constant means a message with scene NONE and no unknown
                // fields encodes to zero bytes.
                size += if (`value`.scene != ListRequest.ACTIVITY_REDIRECT_SCENE_NONE)
                        ListRequest.ADAPTER.encodedSizeWithTag(1,
                        `value`.scene) else 0
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: ListActivityRedirectRequest) {
                // The forward writer puts tag 1 before the unknown bytes.
                if (`value`.scene != ListRequest.ACTIVITY_REDIRECT_SCENE_NONE)
                        ListRequest.ADAPTER.encodeWithTag(writer, 1,
                        `value`.scene)
                writer.writeBytes(`value`.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter,
                    `value`: ListActivityRedirectRequest) {
                // The order is reversed for the reverse writer so the final bytes match the
                // forward encode: scene first, then the unknown bytes.
                writer.writeBytes(`value`.unknownFields)
                if (`value`.scene != ListRequest.ACTIVITY_REDIRECT_SCENE_NONE)
                        ListRequest.ADAPTER.encodeWithTag(writer, 1,
                        `value`.scene)
            }

            public override
                    fun decode(reader: ProtoReader): ListActivityRedirectRequest {
                // scene starts at the NONE constant so that a missing tag 1 decodes to the
                // default.
                var scene: ListRequest = ListRequest.ACTIVITY_REDIRECT_SCENE_NONE
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        // ListRequest.ADAPTER throws EnumConstantNotFoundException for a number it
                        // has no constant for. The catch then leaves scene at its previous value,
                        // and the number is re-encoded among the unknown bytes, so it survives a
                        // round trip.
                        1 -> try {
                            scene = ListRequest.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Unknown enum values are kept as unknown varint fields.
                            reader.addUnknownField(tag, FieldEncoding.VARINT,
                                    e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The unknown fields returned here include both skipped tags and enum numbers
                // added through addUnknownField.
                return ListActivityRedirectRequest(
                    scene = scene,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            public override
                    // Redaction keeps the scene and clears the unknown bytes, which also drops any
                    // unrecognised scene number stored there.
                    fun redact(`value`: ListActivityRedirectRequest): ListActivityRedirectRequest =
                    `value`.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0
    }
}
