/*
 * Defines an empty proto3 request message and its Wire adapter. It declares no fields, so decode
 * keeps every tag it reads as an unknown field, and both encode paths write those bytes back
 * unchanged. newBuilder always throws, so copy is how a changed instance is made.
 */
package app.banner

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

class GetSplashScreenReq(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetSplashScreenReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError; derive changed instances with copy.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetSplashScreenReq) return false
        // With no declared fields, two requests are equal only when their preserved unknown bytes
        // match, so requests decoded from different inputs can compare unequal.
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Derived solely from unknownFields, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
        // The list stays empty, so the result is just the prefix and postfix, and unknown fields
        // are never printed.
        val result = mutableListOf<String>()
        return result.joinToString(prefix = "GetSplashScreenReq{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): GetSplashScreenReq = GetSplashScreenReq(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetSplashScreenReq> = object : ProtoAdapter<GetSplashScreenReq>(
            FieldEncoding.LENGTH_DELIMITED,
            GetSplashScreenReq::class,
            "type.googleapis.com/api.banner.GetSplashScreenReq",
            PROTO_3,
            null,
            "api/banner.proto"
        ) {
            override fun encodedSize(`value`: GetSplashScreenReq): Int {
                // An empty request encodes to zero bytes; otherwise the size is exactly the
                // preserved unknown bytes.
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: GetSplashScreenReq) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: GetSplashScreenReq) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): GetSplashScreenReq {
                // Every tag goes to readUnknownField, and forEachTag returns the collected bytes.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return GetSplashScreenReq(
                    unknownFields = unknownFields
                )
            }

            // Dropping the unknown fields means a redacted request always encodes to zero bytes.
            override fun redact(`value`: GetSplashScreenReq): GetSplashScreenReq = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
