/*
 * Carries a request that identifies a user by a PlatformType and a platform-specific uid string,
 * and maps it to and from proto3 bytes through the companion ADAPTER. Both fields follow identity
 * omission: PlatformType_Unknown and the empty string are never written, and missing fields decode
 * back to those same defaults, so a default-valued field and an absent one cannot be told apart.
 * Decode reads tags into local variables and then constructs the message. Redact uses copy to
 * clear only the unknown bytes while keeping both fields.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class GetUserInfoByPlatformUidReq(
    platform_type: PlatformType = PlatformType.PlatformType_Unknown,
    platform_uid: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetUserInfoByPlatformUidReq, Nothing>(ADAPTER,
    unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.api.muser.PlatformType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "platformType",
        schemaIndex = 0
    )
    public val platform_type: PlatformType = platform_type

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "platformUid",
        schemaIndex = 1
    )
    public val platform_uid: String = platform_uid

    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetUserInfoByPlatformUidReq) return false
        if (unknownFields != other.unknownFields) return false
        if (platform_type != other.platform_type) return false
        if (platform_uid != other.platform_uid) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Combines the field hashes with multiplier 37 in a fixed order. For example, unknown
            // hash u, type hash t and uid hash p give (u × 37 + t) × 37 + p. Equals checks the
            // same fields, which keeps the two consistent.
            result = result * 37 + platform_type.hashCode()
            result = result * 37 + platform_uid.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """platform_type=$platform_type"""
        // The uid goes through sanitize, while platform_type prints by its enum name; both print
        // even when they hold defaults.
        result += """platform_uid=${sanitize(platform_uid)}"""
        return result.joinToString(prefix = "GetUserInfoByPlatformUidReq{", separator = ", ", postfix
        = "}")
    }

    fun copy(
        platform_type: PlatformType = this.platform_type,
        platform_uid: String = this.platform_uid,
        unknownFields: ByteString = this.unknownFields
    ): GetUserInfoByPlatformUidReq = GetUserInfoByPlatformUidReq(
        platform_type = platform_type,
        platform_uid = platform_uid,
        unknownFields = unknownFields
    )

    companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GetUserInfoByPlatformUidReq> = object :
            ProtoAdapter<GetUserInfoByPlatformUidReq>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetUserInfoByPlatformUidReq::class, 
            "type.googleapis.com/api.muser.GetUserInfoByPlatformUidReq", 
            Syntax.PROTO_3, 
            null, 
            "api/user.proto"
        ) {
            override fun encodedSize(value: GetUserInfoByPlatformUidReq): Int {
                var size = value.unknownFields.size
                if (value.platform_type != PlatformType.PlatformType_Unknown) size +=
                        PlatformType.ADAPTER.encodedSizeWithTag(1, value.platform_type)
                // This must mirror the checks in both encode overloads. For example, uid "abc"
                // adds 1 key byte + 1 length byte + 3 data bytes = 5, and an empty uid adds 0.
                if (value.platform_uid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                    value.platform_uid)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetUserInfoByPlatformUidReq) {
                if (value.platform_type != PlatformType.PlatformType_Unknown)
                        PlatformType.ADAPTER.encodeWithTag(writer, 1, value.platform_type)
                if (value.platform_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                    value.platform_uid)
                writer.writeBytes(value.unknownFields)
            }

            // Fields go in descending tag order because this writer prepends. The finished buffer
            // reads tag 1, then tag 2, then the unknown bytes, which matches the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: GetUserInfoByPlatformUidReq) {
                writer.writeBytes(value.unknownFields)
                if (value.platform_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                    value.platform_uid)
                if (value.platform_type != PlatformType.PlatformType_Unknown)
                        PlatformType.ADAPTER.encodeWithTag(writer, 1, value.platform_type)
            }

            override fun decode(reader: ProtoReader): GetUserInfoByPlatformUidReq {
                var platformType: PlatformType = PlatformType.PlatformType_Unknown
                var platformUid: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A number with no matching PlatformType constant is not fatal. The raw
                        // value is kept as an unknown VARINT field so it survives re-encoding,
                        // while platformType keeps whatever it held before (the Unknown default if
                        // this was the first occurrence).
                        1 -> try {
                            platformType = PlatformType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // On re-encoding, this preserved value is written after the known
                            // fields, so its position in the output can differ from its position
                            // in the input.
                            reader.addUnknownField(tag, FieldEncoding.VARINT,
                                e.value.toLong())
                        }
                        // If tag 2 appears more than once, the last string read wins.
                        2 -> platformUid = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetUserInfoByPlatformUidReq(
                    platform_type = platformType,
                    platform_uid = platformUid,
                    unknownFields = unknownFields
                )
            }

            // Both fields are kept unchanged; only the unknown bytes are cleared.
            override fun redact(value: GetUserInfoByPlatformUidReq): GetUserInfoByPlatformUidReq =
                    value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
