/*
 * Carries a response holding an optional UserInfo2 plus remark and live_id strings, and converts
 * it to and from proto3 bytes through the companion ADAPTER. The nested user_info is a message, so
 * null rather than a default value marks it absent, while the two strings are omitted on the wire
 * when empty. Decode gathers tags into locals before building the instance, and encodedSize must
 * agree with both encode overloads. Redact reuses copy to redact the nested user and drop the
 * unknown bytes.
 */
package api.muser

import app.user2.UserInfo2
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

class GetUserInfoByPlatformUidRsp(
    user_info: UserInfo2? = null,
    remark: String = "",
    live_id: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetUserInfoByPlatformUidRsp, Nothing>(ADAPTER,
    unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.api.mcommon.UserInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "userInfo",
        schemaIndex = 0
    )
    /**
     * Null means tag 1 was absent. A tag-1 entry that is present but carries an empty body still
     * decodes to a non-null value, so the two cases stay distinct.
     */
    public val user_info: UserInfo2? = user_info

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    public val remark: String = remark

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "liveId",
        schemaIndex = 2
    )
    public val live_id: String = live_id

    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetUserInfoByPlatformUidRsp) return false
        // Unknown bytes count toward equality, so two responses with equal fields but different
        // unrecognised data are not equal.
        if (unknownFields != other.unknownFields) return false
        if (user_info != other.user_info) return false
        if (remark != other.remark) return false
        if (live_id != other.live_id) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null user_info contributes 0 before the multiply-by-37 steps for the two strings.
            result = result * 37 + (user_info?.hashCode() ?: 0)
            result = result * 37 + remark.hashCode()
            result = result * 37 + live_id.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // user_info is left out when null, but both strings always print, even when empty.
        if (user_info != null) result += """user_info=$user_info"""
        result += """remark=${sanitize(remark)}"""
        result += """live_id=${sanitize(live_id)}"""
        return result.joinToString(prefix = "GetUserInfoByPlatformUidRsp{", separator = ", ",
            postfix = "}")
    }

    fun copy(
        user_info: UserInfo2? = this.user_info,
        remark: String = this.remark,
        live_id: String = this.live_id,
        unknownFields: ByteString = this.unknownFields
    ): GetUserInfoByPlatformUidRsp = GetUserInfoByPlatformUidRsp(
        user_info = user_info,
        remark = remark,
        live_id = live_id,
        unknownFields = unknownFields
    )

    companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GetUserInfoByPlatformUidRsp> = object :
            ProtoAdapter<GetUserInfoByPlatformUidRsp>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetUserInfoByPlatformUidRsp::class, 
            "type.googleapis.com/api.muser.GetUserInfoByPlatformUidRsp", 
            Syntax.PROTO_3, 
            null, 
            "api/user.proto"
        ) {
            override fun encodedSize(value: GetUserInfoByPlatformUidRsp): Int {
                var size = value.unknownFields.size
                // Sizes are summed under the same conditions the encoders use. For example,
                // live_id "42" adds 1 key byte, 1 length byte and 2 data bytes, 4 in all.
                if (value.user_info != null) size += UserInfo2.ADAPTER.encodedSizeWithTag(1,
                    value.user_info)
                if (value.remark != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                    value.remark)
                if (value.live_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
                    value.live_id)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetUserInfoByPlatformUidRsp) {
                // A non-null user_info is written even if all of its own fields hold defaults, so
                // its presence survives a round trip.
                if (value.user_info != null) UserInfo2.ADAPTER.encodeWithTag(writer, 1, value.user_info)
                if (value.remark != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.remark)
                if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.live_id)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: GetUserInfoByPlatformUidRsp) {
                // The reverse order (unknown bytes, tag 3, tag 2, tag 1) is needed because this
                // writer prepends, which gives the same final layout as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.live_id)
                if (value.remark != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.remark)
                if (value.user_info != null) UserInfo2.ADAPTER.encodeWithTag(writer, 1, value.user_info)
            }

            override fun decode(reader: ProtoReader): GetUserInfoByPlatformUidRsp {
                var userInfo: UserInfo2? = null
                var remark: String = ""
                var liveId: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag 1 replaces the earlier user rather than merging into it.
                        // Likewise, the last remark or live_id read wins.
                        1 -> userInfo = UserInfo2.ADAPTER.decode(reader)
                        2 -> remark = ProtoAdapter.STRING.decode(reader)
                        3 -> liveId = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetUserInfoByPlatformUidRsp(
                    user_info = userInfo,
                    remark = remark,
                    live_id = liveId,
                    unknownFields = unknownFields
                )
            }

            // The nested user passes through UserInfo2's own redact, so whatever that adapter
            // removes is removed here too. Remark and live_id are copied unchanged.
            override fun redact(value: GetUserInfoByPlatformUidRsp): GetUserInfoByPlatformUidRsp =
                    value.copy(
                user_info = value.user_info?.let(UserInfo2.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
