/*
 * Holds a proto3 message with two online-status enum values, a real status and a shown status, and
 * converts it to and from the protobuf wire format through the companion ADAPTER passed to the
 * Wire Message base class. A status equal to USER_ONLINE_STATUS_NONE is the proto3 default and is
 * never counted or written, so encodedSize and both encode overrides use the same tests. decode
 * starts both fields at that default and fills them in per tag. Enum numbers it cannot map, and
 * any other tags, are kept as unknownFields so they are written back out when the message is
 * encoded again.
 */
package app.user2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class UserOnlineStatusInfo(
    @WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.api.mcommon.UserOnlineStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "realStatus",
        schemaIndex = 0
    )
    val real_status: UserOnlineStatus = UserOnlineStatus.USER_ONLINE_STATUS_NONE,
    @WireField(
        tag = 2,
        adapter = "com.jalsazo.lib.api.mcommon.UserOnlineStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "showStatus",
        schemaIndex = 1
    )
    val show_status: UserOnlineStatus = UserOnlineStatus.USER_ONLINE_STATUS_NONE,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<UserOnlineStatusInfo, Nothing>(ADAPTER, unknownFields) {
    /**
     * Returns a new instance in which any omitted argument is taken from this one; redact uses it
     * to replace only unknownFields.
     */
    public fun copy(
        real_status: UserOnlineStatus = this.real_status,
        show_status: UserOnlineStatus = this.show_status,
        unknownFields: ByteString = this.unknownFields
        )
        : UserOnlineStatusInfo = UserOnlineStatusInfo(real_status, show_status, unknownFields)

    /**
     * unknownFields is compared first, so instances with identical statuses but different
     * unrecognised bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserOnlineStatusInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (real_status != other.real_status) return false
        if (show_status != other.show_status) return false
        return true
    }

    /**
     * Computes the hash once and stores it in the base class field, with 0 as the unset marker;
     * with an unknownFields hash of h the result is (h*37 + real_status hash)*37 + show_status
     * hash.
     */
    override fun hashCode(): Int {
        var result_0 = super.hashCode
        if (result_0 == 0) {
            result_0 = unknownFields.hashCode()
            result_0 = result_0 * 37 + real_status.hashCode()
            result_0 = result_0 * 37 + show_status.hashCode()
            super.hashCode = result_0
        }
        return result_0
    }

    /**
     * Every call throws an AssertionError, because no builder type exists for this message, as the
     * Nothing return type and Nothing type argument show.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError(
        "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    /**
     * Both statuses are always printed, even when they hold the default value, whereas the wire
     * encoding omits defaults.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result.add("""real_status=$real_status""")
        result.add("""show_status=$show_status""")
        return result.joinToString(prefix = "UserOnlineStatusInfo{", separator = ", ",
                postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<UserOnlineStatusInfo> = object :
            ProtoAdapter<UserOnlineStatusInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            UserOnlineStatusInfo::class,
            "type.googleapis.com/api.mcommon.UserOnlineStatusInfo",
            Syntax.PROTO_3,
            null,
            "api/mcommon.proto"
        ) {
            // Starts from the size of the raw unknown bytes and adds each non-default field with
            // its tag, so when both statuses are NONE and there are no unknown bytes the size is
            // 0.
            override fun encodedSize(value: UserOnlineStatusInfo): Int {
                var size = value.unknownFields.size
                if (value.real_status != UserOnlineStatus.USER_ONLINE_STATUS_NONE) size +=
                        UserOnlineStatus.ADAPTER.encodedSizeWithTag(1, value.real_status)
                if (value.show_status != UserOnlineStatus.USER_ONLINE_STATUS_NONE) size +=
                        UserOnlineStatus.ADAPTER.encodedSizeWithTag(2, value.show_status)
                return size
            }

            override fun encode(writer: ProtoWriter, value: UserOnlineStatusInfo) {
                if (value.real_status != UserOnlineStatus.USER_ONLINE_STATUS_NONE)
                    UserOnlineStatus.ADAPTER.encodeWithTag(writer, 1, value.real_status)
                if (value.show_status != UserOnlineStatus.USER_ONLINE_STATUS_NONE)
                    UserOnlineStatus.ADAPTER.encodeWithTag(writer, 2, value.show_status)
                // Written after the known fields, which matches the final order that the reverse
                // encode produces.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter prepends, so writing the unknown bytes, then tag 2, then tag 1
            // places tag 1 first in the final output.
            override fun encode(writer: ReverseProtoWriter, value: UserOnlineStatusInfo) {
                writer.writeBytes(value.unknownFields)
                if (value.show_status != UserOnlineStatus.USER_ONLINE_STATUS_NONE)
                    UserOnlineStatus.ADAPTER.encodeWithTag(writer, 2, value.show_status)
                if (value.real_status != UserOnlineStatus.USER_ONLINE_STATUS_NONE)
                    UserOnlineStatus.ADAPTER.encodeWithTag(writer, 1, value.real_status)
            }

            override fun decode(reader: ProtoReader): UserOnlineStatusInfo {
                var real_status: UserOnlineStatus = UserOnlineStatus.USER_ONLINE_STATUS_NONE
                var show_status: UserOnlineStatus = UserOnlineStatus.USER_ONLINE_STATUS_NONE
                // Reads every tag until the message ends, and a repeated tag overwrites the
                // earlier value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> try {
                            real_status =
                                    UserOnlineStatus.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // A status number missing from the enum leaves real_status at NONE and
                            // is re-added as a varint unknown field under the same tag, so
                            // encoding the message again keeps it.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> try {
                            show_status =
                                    UserOnlineStatus.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Tag 2 is handled the same way: the unmapped number is preserved
                            // rather than discarded.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UserOnlineStatusInfo(
                    real_status = real_status,
                    show_status = show_status,
                    unknownFields = unknownFields
                )
            }

            // Keeps both statuses as they are and clears only unknownFields.
            override fun redact(value: UserOnlineStatusInfo): UserOnlineStatusInfo =
                value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serialization version for the Java Serializable support that Message provides.
         */
        private const val serialVersionUID: Long = 0L
    }
}
