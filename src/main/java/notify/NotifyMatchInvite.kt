/*
 * Holds a match-invite notification as an immutable proto3 message with a timeout, a match id and
 * an optional nested UserInfo2 record, plus any unrecognized bytes. Instances come from the
 * constructor or from ADAPTER.decode. ADAPTER's encodedSize and both encode methods write only
 * fields whose values are not the defaults. Equality and the cached hash include the unknown
 * bytes, while redact clears them.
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
import app.user2.UserInfo2
import okio.ByteString
import text.StringHelper

class NotifyMatchInvite(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val timeout: Long = 0L,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "matchId",
        schemaIndex = 1,
    )
    val match_id: Long = 0L,
    @field:WireField(
        tag = 11,
        adapter = "com.jalsazo.lib.api.mcommon.UserInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "userInfo",
        schemaIndex = 2,
    )
    val user_info: UserInfo2? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<NotifyMatchInvite, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so instances must come from the constructor, copy or ADAPTER.decode.
   */
  override fun newBuilder(): Nothing = throw AssertionError(
    "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
  )

  /** Copies this message, keeping timeout and match id. */
  fun copy(user_info: UserInfo2?, unknownFields: ByteString): NotifyMatchInvite =
      NotifyMatchInvite(timeout, match_id, user_info, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NotifyMatchInvite) return false
    // Unknown bytes are compared first, so two invites with the same timeout, match id and user
    // info are still unequal if one carries extra fields this schema lacks.
    if (unknownFields != other.unknownFields) return false
    if (timeout != other.timeout) return false
    if (match_id != other.match_id) return false
    if (user_info != other.user_info) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, where 0 means not yet computed. If the fields
    // happen to hash to 0, the value is recomputed on every call and gives the same answer.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + timeout.hashCode()
      result = result * 37 + match_id.hashCode()
      result = result * 37 + (user_info?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringHelper.decode("meout=ti") + timeout
    result += StringHelper.decode("tch_id=ma") + match_id
    // The user record is listed only when present, while timeout and match id are always listed,
    // even at 0.
    if (user_info != null) result += StringHelper.decode("er_info=us") + user_info
    return result.joinToString(
      separator = StringHelper.decode(", "),
      prefix = StringHelper.decode("tifyMatchInvite{No"),
      postfix = StringHelper.decode("}")
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<NotifyMatchInvite> = object : ProtoAdapter<NotifyMatchInvite>(
      FieldEncoding.LENGTH_DELIMITED, 
      NotifyMatchInvite::class, 
      "type.googleapis.com/api.hiiu.NotifyMatchInvite",
      Syntax.PROTO_3, 
      null, 
      "api/notify.proto"
    ) {
      override fun encodedSize(value: NotifyMatchInvite): Int {
        var size = value.unknownFields.size
        // Zero and null are skipped to follow the omit-identity rule, so this sum must mirror
        // encode exactly. For example, match_id 300 adds one key byte for tag 10 plus two varint
        // bytes, 3 in all, and timeout 0 adds nothing.
        if (value.timeout != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.timeout)
        if (value.match_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(10, value.match_id)
        if (value.user_info != null) size += UserInfo2.ADAPTER.encodedSizeWithTag(11, value.user_info)
        return size
      }

      override fun encode(writer: ProtoWriter, value: NotifyMatchInvite) {
        if (value.timeout != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timeout)
        if (value.match_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.match_id)
        if (value.user_info != null) UserInfo2.ADAPTER.encodeWithTag(writer, 11, value.user_info)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields are written in the opposite
      // order. The bytes come out the same as from the forward encoder: tag 1, then 10, then 11,
      // then unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: NotifyMatchInvite) {
        writer.writeBytes(value.unknownFields)
        if (value.user_info != null) UserInfo2.ADAPTER.encodeWithTag(writer, 11, value.user_info)
        if (value.match_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.match_id)
        if (value.timeout != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timeout)
      }

      override fun decode(reader: ProtoReader): NotifyMatchInvite {
        var timeout: Long = 0L
        var match_id: Long = 0L
        var user_info: UserInfo2? = null
        // forEachTag returns the bytes of every tag handed to readUnknownField, so fields unknown
        // to this schema survive a re-encode. A repeated tag overwrites the earlier value. A
        // missing tag leaves 0 or null, so an absent field and an explicit zero decode alike.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> timeout = ProtoAdapter.INT64.decode(reader)
            10 -> match_id = ProtoAdapter.INT64.decode(reader)
            11 -> user_info = UserInfo2.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NotifyMatchInvite(
          timeout = timeout,
          match_id = match_id,
          user_info = user_info,
          unknownFields = unknownFields
        )
      }

      // Timeout and match id pass through unchanged, the nested user record goes through its own
      // adapter's redact, and unknown bytes are dropped.
      override fun redact(value: NotifyMatchInvite): NotifyMatchInvite = value.copy(
        user_info = value.user_info?.let(UserInfo2.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
