/*
 * Holds a proto3 message that pairs an optional user record with a scene status and a trader flag,
 * and converts it to and from the protobuf wire format through the companion ADAPTER, which is
 * also passed to the Wire Message base class. Fields at their proto3 default (null user,
 * USER_SCENE_STATUS_NONE, false) are never counted or written, so encodedSize and both encode
 * paths must test the same conditions. Decoding starts from those defaults and overwrites each
 * field as its tag arrives. Unrecognised tags are kept as unknownFields bytes, which equality,
 * hashing and re-encoding all carry along.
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

class UserListDetail(
    @WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.api.mcommon.UserInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val user: UserInfo2? = null,
    @WireField(
        tag = 2,
        adapter = "com.jalsazo.lib.api.mcommon.UserSceneStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "sceneStatus",
        schemaIndex = 1
    )
    val scene_status: UserSceneStatus = UserSceneStatus.USER_SCENE_STATUS_NONE,
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isTrader",
        schemaIndex = 2
    )
    val is_trader: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<UserListDetail, Nothing>(ADAPTER, unknownFields) {
    /**
     * Builds a new instance that takes each argument from this one unless it is overridden; redact
     * relies on this to replace only the user and the unknown bytes.
     */
    public fun copy(
        user: UserInfo2? = this.user,
        scene_status: UserSceneStatus = this.scene_status,
        is_trader: Boolean = this.is_trader,
        unknownFields: ByteString = this.unknownFields
        )
        : UserListDetail = UserListDetail(user, scene_status, is_trader, unknownFields)

    /**
     * Compares unknownFields as well as the three fields, so two messages decoded from inputs that
     * differ only in unrecognised tags are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserListDetail) return false
        if (unknownFields != other.unknownFields) return false
        if (user != other.user) return false
        if (scene_status != other.scene_status) return false
        if (is_trader != other.is_trader) return false
        return true
    }

    /**
     * Caches the hash in the base class field, where 0 marks it as not yet computed, so a hash
     * that really comes out as 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result_0 = super.hashCode
        if (result_0 == 0) {
            result_0 = unknownFields.hashCode()
            // A null user contributes 0, so with an unknownFields hash of h this step gives h*37
            // before the scene status is folded in.
            result_0 = result_0 * 37 + (user?.hashCode() ?: 0)
            result_0 = result_0 * 37 + scene_status.hashCode()
            result_0 = result_0 * 37 + is_trader.hashCode()
            super.hashCode = result_0
        }
        return result_0
    }

    /**
     * Always throws, since this message has no builder type (its second type argument is Nothing).
     */
    override fun newBuilder(): Nothing = throw
            AssertionError(
        "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    /**
     * A null user is left out entirely while the other two fields are always printed, so a default
     * instance prints UserListDetail{scene_status=USER_SCENE_STATUS_NONE, is_trader=false}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        user?.let { result.add("""user=$it""") }
        result.add("""scene_status=$scene_status""")
        result.add("""is_trader=$is_trader""")
        return result.joinToString(prefix = "UserListDetail{", separator = ", ", postfix =
        "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<UserListDetail> = object : ProtoAdapter<UserListDetail>(
            FieldEncoding.LENGTH_DELIMITED,
            UserListDetail::class,
            "type.googleapis.com/api.mcommon.UserListDetail",
            Syntax.PROTO_3,
            null,
            "api/mcommon.proto"
        ) {
            // Must skip exactly the fields that encode skips, otherwise a length prefix computed
            // from this size would not match the bytes actually written.
            override fun encodedSize(value: UserListDetail): Int {
                var size = value.unknownFields.size
                if (value.user != null) size += UserInfo2.ADAPTER.encodedSizeWithTag(1,
                        value.user)
                if (value.scene_status != UserSceneStatus.USER_SCENE_STATUS_NONE) size +=
                        UserSceneStatus.ADAPTER.encodedSizeWithTag(2, value.scene_status)
                if (value.is_trader != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3,
                        value.is_trader)
                return size
            }

            override fun encode(writer: ProtoWriter, value: UserListDetail) {
                if (value.user != null) UserInfo2.ADAPTER.encodeWithTag(writer, 1, value.user)
                if (value.scene_status != UserSceneStatus.USER_SCENE_STATUS_NONE)
                    UserSceneStatus.ADAPTER.encodeWithTag(writer, 2, value.scene_status)
                if (value.is_trader != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
                        value.is_trader)
                // Unknown bytes go last, after the known fields, so re-encoding a decoded message
                // keeps the tags it did not recognise.
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so this writes unknown bytes first
            // and then fields in descending tag order, which gives the same byte layout as the
            // forward encode.
            override fun encode(writer: ReverseProtoWriter, value: UserListDetail) {
                writer.writeBytes(value.unknownFields)
                if (value.is_trader != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
                        value.is_trader)
                if (value.scene_status != UserSceneStatus.USER_SCENE_STATUS_NONE)
                    UserSceneStatus.ADAPTER.encodeWithTag(writer, 2, value.scene_status)
                if (value.user != null) UserInfo2.ADAPTER.encodeWithTag(writer, 1, value.user)
            }

            override fun decode(reader: ProtoReader): UserListDetail {
                var user: UserInfo2? = null
                var scene_status: UserSceneStatus = UserSceneStatus.USER_SCENE_STATUS_NONE
                var is_trader: Boolean = false
                // forEachTag reads until the message ends, and if a tag repeats, the later value
                // replaces the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> user = UserInfo2.ADAPTER.decode(reader)
                        2 -> try {
                            scene_status =
                                    UserSceneStatus.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // An enum number with no known constant leaves scene_status at its
                            // default and is stored back as a varint unknown field under tag 2, so
                            // the number survives re-encoding.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        3 -> is_trader = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UserListDetail(
                    user = user,
                    scene_status = scene_status,
                    is_trader = is_trader,
                    unknownFields = unknownFields
                )
            }

            // Redacts the user through its own adapter and drops the unknown bytes, while copying
            // the scene status and trader flag unchanged.
            override fun redact(value: UserListDetail): UserListDetail = value.copy(
                user = value.user?.let(UserInfo2.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serialization version for the Java Serializable support that Message provides.
         */
        private const val serialVersionUID: Long = 0L
    }
}
