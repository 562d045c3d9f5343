/*
 * Describes a gift event: an optional sender, a list of receivers, and optional gift, intimacy and
 * member details, each a nested message with its own adapter. The companion ADAPTER delegates
 * every nested field to that type's ADAPTER for sizing, encoding, decoding and redaction. Null
 * message fields and an empty receiver list produce no bytes. No field uses tag 4, so decode
 * stores tag 4, like any other unlisted tag, in unknownFields, and it is re-emitted on encode. The
 * constructor copies the receiver list, so the message stays immutable even when it is built from
 * a mutable list.
 */
package notify

import app.gift3.GiftReceiverDetail
import app.gift3.SendGiftDetail
import app.relation.LiveMemberInfo
import app.relation.SimpleIntimacyDetail
import app.user2.UserInfo2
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

/**
 * to_users here is only a constructor parameter. The property of the same name is created from it
 * below.
 */
class NotifyBatchGiftMessage(
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.api.mcommon.UserInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "fromUser",
    schemaIndex = 0
  )
  public val from_user: UserInfo2? = null,
  to_users: List<GiftReceiverDetail> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.jalsazo.lib.hiiu.api.gift.SendGiftDetail#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "sendGiftDetail",
    schemaIndex = 2
  )
  public val send_gift_detail: SendGiftDetail? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.jalsazo.lib.hiiu.api.relation.SimpleIntimacyDetail#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "intimacyDetail",
    schemaIndex = 3
  )
  public val intimacy_detail: SimpleIntimacyDetail? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.jalsazo.lib.hiiu.api.relation.LiveMemberInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "memberInfo",
    schemaIndex = 4
  )
  public val member_info: LiveMemberInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<NotifyBatchGiftMessage, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.jalsazo.lib.hiiu.api.gift.GiftReceiverDetail#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "toUsers",
    schemaIndex = 1
  )
  /**
   * Stores an immutable copy, so later changes to the caller's list, such as the mutable list
   * built in decode, cannot alter this message.
   */
  public val to_users: List<GiftReceiverDetail> = immutableCopyOf("to_users", to_users)

  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Nested messages are compared with their own equals, and to_users is compared element by
   * element in order.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NotifyBatchGiftMessage) return false
    if (unknownFields != other.unknownFields) return false
    if (from_user != other.from_user) return false
    if (to_users != other.to_users) return false
    if (send_gift_detail != other.send_gift_detail) return false
    if (intimacy_detail != other.intimacy_detail) return false
    if (member_info != other.member_info) return false
    return true
  }

  /**
   * The result is cached in the inherited field, with 0 treated as not yet computed. Each null
   * field adds 0 before the next multiply by 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (from_user?.hashCode() ?: 0)
      result = result * 37 + to_users.hashCode()
      result = result * 37 + (send_gift_detail?.hashCode() ?:
          0)
      result = result * 37 + (intimacy_detail?.hashCode() ?:
          0)
      result = result * 37 + (member_info?.hashCode() ?:
          0)
      hashCode = result
    }
    return result
  }

  /**
   * Unlike a scalar message, this toString leaves out null fields and an empty receiver list, so a
   * default instance prints as NotifyBatchGiftMessage{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (from_user != null) result += """from_user=$from_user"""
    if (to_users.isNotEmpty()) result += """to_users=$to_users"""
    if (send_gift_detail != null) result += """send_gift_detail=$send_gift_detail"""
    if (intimacy_detail != null) result += """intimacy_detail=$intimacy_detail"""
    if (member_info != null) result += """member_info=$member_info"""
    return result.joinToString(prefix = """NotifyBatchGiftMessage{""", separator = ", ",
        postfix = """}""")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NotifyBatchGiftMessage> = object :
        ProtoAdapter<NotifyBatchGiftMessage>(
      FieldEncoding.LENGTH_DELIMITED, 
      NotifyBatchGiftMessage::class, 
      "type.googleapis.com/api.hiiu.NotifyBatchGiftMessage", 
      Syntax.PROTO_3, 
      null, 
      "api/notify.proto"
    ) {
      // Each present message adds its key plus a length prefix plus its body size, which comes
      // from the nested adapter. This total must equal what encode writes.
      override fun encodedSize(value: NotifyBatchGiftMessage): Int {
        var size = value.unknownFields.size
        if (value.from_user != null) size +=
            UserInfo2.ADAPTER.encodedSizeWithTag(1, value.from_user)
        // The repeated adapter sums one tagged record per receiver, so an empty list adds 0 and
        // three receivers add three separate records.
        size += GiftReceiverDetail.ADAPTER.asRepeated().encodedSizeWithTag(2, value.to_users)
        if (value.send_gift_detail != null) size +=
            SendGiftDetail.ADAPTER.encodedSizeWithTag(3, value.send_gift_detail)
        if (value.intimacy_detail != null) size +=
            SimpleIntimacyDetail.ADAPTER.encodedSizeWithTag(5, value.intimacy_detail)
        if (value.member_info != null) size +=
            LiveMemberInfo.ADAPTER.encodedSizeWithTag(6, value.member_info)
        return size
      }

      override fun encode(writer: ProtoWriter, value: NotifyBatchGiftMessage) {
        if (value.from_user != null) UserInfo2.ADAPTER.encodeWithTag(writer, 1, value.from_user)
        // Message lists are never packed, so each receiver is written as its own tag-2 record, in
        // list order.
        GiftReceiverDetail.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.to_users)
        if (value.send_gift_detail != null) SendGiftDetail.ADAPTER.encodeWithTag(writer, 3,
            value.send_gift_detail)
        if (value.intimacy_detail != null) SimpleIntimacyDetail.ADAPTER.encodeWithTag(writer, 5,
            value.intimacy_detail)
        if (value.member_info != null) LiveMemberInfo.ADAPTER.encodeWithTag(writer, 6, value.member_info)
        writer.writeBytes(value.unknownFields)
      }

      // The steps are reversed, tags 6 down to 1 with the unknown bytes first, because the reverse
      // writer builds the output from the end. The receiver adapter handles the element order
      // within the list.
      override fun encode(writer: ReverseProtoWriter, value: NotifyBatchGiftMessage) {
        writer.writeBytes(value.unknownFields)
        if (value.member_info != null) LiveMemberInfo.ADAPTER.encodeWithTag(writer, 6, value.member_info)
        if (value.intimacy_detail != null) SimpleIntimacyDetail.ADAPTER.encodeWithTag(writer, 5,
            value.intimacy_detail)
        if (value.send_gift_detail != null) SendGiftDetail.ADAPTER.encodeWithTag(writer, 3,
            value.send_gift_detail)
        GiftReceiverDetail.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.to_users)
        if (value.from_user != null) UserInfo2.ADAPTER.encodeWithTag(writer, 1, value.from_user)
      }

      override fun decode(reader: ProtoReader): NotifyBatchGiftMessage {
        var from_user: UserInfo2? = null
        // Every tag-2 record is appended in the order it arrives. For the singular message fields,
        // a later occurrence replaces the earlier one instead of merging with it.
        val to_users = mutableListOf<GiftReceiverDetail>()
        var send_gift_detail: SendGiftDetail? = null
        var intimacy_detail: SimpleIntimacyDetail? = null
        var member_info: LiveMemberInfo? = null
        // forEachTag returns the collected bytes of every unmatched tag, including tag 4, which
        // become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> from_user = UserInfo2.ADAPTER.decode(reader)
            2 -> to_users.add(GiftReceiverDetail.ADAPTER.decode(reader))
            3 -> send_gift_detail = SendGiftDetail.ADAPTER.decode(reader)
            5 -> intimacy_detail = SimpleIntimacyDetail.ADAPTER.decode(reader)
            6 -> member_info = LiveMemberInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable receiver list is passed in and copied by the constructor.
        return NotifyBatchGiftMessage(
          from_user = from_user,
          to_users = to_users,
          send_gift_detail = send_gift_detail,
          intimacy_detail = intimacy_detail,
          member_info = member_info,
          unknownFields = unknownFields
        )
      }

      // Redacts each nested message through its own adapter and redacts each receiver in turn.
      // Null fields stay null, an empty list stays empty, and unknown fields are dropped.
      override fun redact(value: NotifyBatchGiftMessage): NotifyBatchGiftMessage = NotifyBatchGiftMessage(
        from_user = value.from_user?.let(UserInfo2.ADAPTER::redact),
        to_users = value.to_users.redactElements(GiftReceiverDetail.ADAPTER),
        send_gift_detail = value.send_gift_detail?.let(SendGiftDetail.ADAPTER::redact),
        intimacy_detail = value.intimacy_detail?.let(SimpleIntimacyDetail.ADAPTER::redact),
        member_info = value.member_info?.let(LiveMemberInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
