/*
 * Holds a response carrying a list of UserActionConfig messages under protobuf tag 1, and converts
 * it to and from the proto3 wire format through the ADAPTER in its companion. The constructor
 * stores the list and any unrecognised bytes. ADAPTER.decode builds instances from a ProtoReader,
 * while encodedSize and both encode overloads must agree byte for byte on what they write. Redact
 * produces a new instance with every element redacted and the unknown bytes dropped.
 */
package api.muser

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

class GetUserActionConfigRsp(
    configs: List<UserActionConfig> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetUserActionConfigRsp, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.api.muser.UserActionConfig#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    /**
     * Stored as an immutable copy, so changes the caller makes to the passed list afterwards are
     * not seen. An empty list encodes to nothing at all.
     */
    public val configs: List<UserActionConfig> = immutableCopyOf("configs", configs)

    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetUserActionConfigRsp) return false
        if (unknownFields != other.unknownFields) return false
        if (configs != other.configs) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class and 0 means not yet computed, so a message whose
        // hash really works out to 0 is recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + configs.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is left out entirely, so a default instance prints as
        // GetUserActionConfigRsp{}.
        if (configs.isNotEmpty()) result += """configs=$configs"""
        return result.joinToString(prefix = "GetUserActionConfigRsp{", separator = ", ", postfix =
        "}")
    }

    companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GetUserActionConfigRsp> = object :
            ProtoAdapter<GetUserActionConfigRsp>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetUserActionConfigRsp::class, 
            "type.googleapis.com/api.muser.GetUserActionConfigRsp", 
            Syntax.PROTO_3, 
            null, 
            "api/user.proto"
        ) {
            override fun encodedSize(value: GetUserActionConfigRsp): Int {
                var size = value.unknownFields.size
                // Repeated messages are not packed, so each element costs its own key byte, length
                // prefix and body. For example, two configs of 3 bytes each add 2 × (1 + 1 + 3) =
                // 10 bytes.
                size += UserActionConfig.ADAPTER.asRepeated().encodedSizeWithTag(1,
                    value.configs)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetUserActionConfigRsp) {
                UserActionConfig.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.configs)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: GetUserActionConfigRsp) {
                // The reverse writer fills its buffer from the end, so writing the unknown bytes
                // first and the list last yields the same byte order as the forward encode above.
                writer.writeBytes(value.unknownFields)
                UserActionConfig.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.configs)
            }

            override fun decode(reader: ProtoReader): GetUserActionConfigRsp {
                val configs = mutableListOf<UserActionConfig>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 occurrence appends one element, so configs spread across
                        // several occurrences of the field are kept in arrival order.
                        1 -> configs.add(UserActionConfig.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetUserActionConfigRsp(
                    configs = configs,
                    unknownFields = unknownFields
                )
            }

            override fun redact(value: GetUserActionConfigRsp): GetUserActionConfigRsp = GetUserActionConfigRsp(
                configs = value.configs.redactElements(UserActionConfig.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
