/*
 * Pairs a user record and a package item as a proto3 message whose two fields are nullable
 * sub-messages, and ADAPTER delegates each field to that type's own adapter. A null field is
 * absent: it adds no size, writes no bytes, and decodes back to null when its tag is missing.
 * Equality, hashing and toString handle null explicitly. Redaction recurses into both sub-messages
 * and discards this message's unknown bytes.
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
import flags.StringHelper
import okio.ByteString
import app.user2.PackageItem as PackageItem2
import app.user2.UserInfo2

class PrivateRoomUserInfo2(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.api.mcommon.UserInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "userInfo",
        schemaIndex = 0,
    )
    val user_info: UserInfo2? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.jalsazo.lib.api.mcommon.PackageItem#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "packageItem",
        schemaIndex = 1,
    )
    val package_item: PackageItem2? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrivateRoomUserInfo2, Nothing>(ADAPTER, unknownFields) {

    // Builders are unsupported; always throws.
    override fun newBuilder(): Nothing {
        val message = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        // Always throws. The message is the literal with its final two characters moved to the
        // front.
        throw AssertionError(message.substring(120, 122) + message.substring(0, 120))
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PrivateRoomUserInfo2) return false
        if (unknownFields != other.unknownFields) return false
        if (user_info != other.user_info) return false
        if (package_item != other.package_item) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null sub-message contributes 0, so user_info = null and a user_info whose hash is
            // 0 produce the same result.
            result = result * 37 + (user_info?.hashCode() ?: 0)
            result = result * 37 + (package_item?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        // Null fields are left out of the text. Each label is assembled by moving the literal's
        // last two characters in front of the rest.
        if (user_info != null) result += "er_info=us".substring(8, 10) + "er_info=us".substring(0, 8) + user_info
        if (package_item != null) result += "ckage_item=pa".substring(11, 13) + "ckage_item=pa".substring(0, 11) + package_item
        return result.joinToString(
            separator = StringHelper.decode(", "),
            prefix = StringHelper.decode("ivateRoomUserInfo{Pr"),
            postfix = StringHelper.decode("}")
        )
    }

    companion object {
        @JvmField
        val ADAPTER = object : ProtoAdapter<PrivateRoomUserInfo2>(
            FieldEncoding.LENGTH_DELIMITED,
            PrivateRoomUserInfo2::class,
            "ty" + "pe.googleapis.com/api.hiiu.PrivateRoomUserInfo",
            Syntax.PROTO_3,
            null,
            "ap" + "i/private_room.proto"
        ) {
            override fun encodedSize(value: PrivateRoomUserInfo2): Int {
                var size = value.unknownFields.size
                // For a message adapter, encodedSizeWithTag counts the key, a length prefix and
                // the nested size. This matches how encode writes the sub-message as a
                // length-delimited field.
                if (value.user_info != null) size += UserInfo2.ADAPTER.encodedSizeWithTag(1, value.user_info)
                if (value.package_item != null) size += PackageItem2.ADAPTER.encodedSizeWithTag(2, value.package_item)
                return size
            }

            override fun encode(writer: ProtoWriter, value: PrivateRoomUserInfo2) {
                if (value.user_info != null) UserInfo2.ADAPTER.encodeWithTag(writer, 1, value.user_info)
                if (value.package_item != null) PackageItem2.ADAPTER.encodeWithTag(writer, 2, value.package_item)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: PrivateRoomUserInfo2) {
                // Reverse order again: unknown bytes, then tag 2, then tag 1, so the final byte
                // order matches the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.package_item != null) PackageItem2.ADAPTER.encodeWithTag(writer, 2, value.package_item)
                if (value.user_info != null) UserInfo2.ADAPTER.encodeWithTag(writer, 1, value.user_info)
            }

            override fun decode(reader: ProtoReader): PrivateRoomUserInfo2 {
                var userInfo: UserInfo2? = null
                var packageItem: PackageItem2? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 occurs more than once, the later sub-message replaces the
                        // earlier one rather than being merged with it.
                        1 -> userInfo = UserInfo2.ADAPTER.decode(reader)
                        2 -> packageItem = PackageItem2.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PrivateRoomUserInfo2(
                    user_info = userInfo,
                    package_item = packageItem,
                    unknownFields = unknownFields
                )
            }

            // Unlike the status message, redaction calls each sub-message adapter's own redact, so
            // anything those adapters clear is cleared here too. A null field stays null.
            override fun redact(value: PrivateRoomUserInfo2): PrivateRoomUserInfo2 = PrivateRoomUserInfo2(
                user_info = value.user_info?.let(UserInfo2.ADAPTER::redact),
                package_item = value.package_item?.let(PackageItem2.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
