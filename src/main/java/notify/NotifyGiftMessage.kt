/*
 * Holds a proto3 gift notification made of six optional nested messages: from_user and to_user as
 * UserInfo2, plus SendGiftDetail, GiftSpecieInfo, SimpleIntimacyDetail and LiveMemberInfo, with
 * unrecognized wire bytes in unknownFields. The companion ADAPTER hands each field to that type's
 * own ADAPTER. encodedSize, both encode overloads, decode and redact all walk the same six tags,
 * so a field added to one must be added to all. There is no copy method and newBuilder always
 * throws, so new values come only from the constructor.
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
import app.flags.StringAppender
import strings.StringHelper
import app.user2.UserInfo2
import app.gift3.SendGiftDetail
import app.gift3.GiftSpecieInfo
import app.relation.SimpleIntimacyDetail
import app.relation.LiveMemberInfo
import okio.ByteString

/**
 * All six fields are nullable with OMIT_IDENTITY, so null means absent: nothing is written for
 * that field, and decode leaves it null when its tag is missing.
 */
class NotifyGiftMessage(
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.api.mcommon.UserInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "fromUser",
    schemaIndex = 0
  )
  val from_user: UserInfo2? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.jalsazo.lib.api.mcommon.UserInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "toUser",
    schemaIndex = 1
  )
  val to_user: UserInfo2? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.jalsazo.lib.hiiu.api.gift.SendGiftDetail#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "sendGiftDetail",
    schemaIndex = 2
  )
  val send_gift_detail: SendGiftDetail? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.jalsazo.lib.hiiu.api.gift.GiftSpecieInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "specieInfo",
    schemaIndex = 3
  )
  val specie_info: GiftSpecieInfo? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.jalsazo.lib.hiiu.api.relation.SimpleIntimacyDetail#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "intimacyDetail",
    schemaIndex = 4
  )
  val intimacy_detail: SimpleIntimacyDetail? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.jalsazo.lib.hiiu.api.relation.LiveMemberInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "memberInfo",
    schemaIndex = 5
  )
  val member_info: LiveMemberInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<NotifyGiftMessage, Nothing>(ADAPTER, unknownFields) {
  // Builders are not available for this message.
  override fun newBuilder(): Nothing {
    val message =
        "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
    // The text places characters 120 and 121 ahead of the first 120, so the literal needs at least
    // 122 characters.
    throw AssertionError(message.substring(120, 122) + message.substring(0, 120))
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NotifyGiftMessage) return false
    // Unknown bytes are compared first, so a decoded message that carried extra unrecognized tags
    // never equals one built with the same six fields.
    if (unknownFields != other.unknownFields) return false
    if (from_user != other.from_user) return false
    if (to_user != other.to_user) return false
    if (send_gift_detail != other.send_gift_detail) return false
    if (specie_info != other.specie_info) return false
    if (intimacy_detail != other.intimacy_detail) return false
    if (member_info != other.member_info) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is computed once and cached in the base class, with 0 meaning not yet computed; a
    // value that truly hashes to 0 is recomputed on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (from_user?.hashCode() ?: 0)
      result = result * 37 + (to_user?.hashCode() ?: 0)
      result = result * 37 + (send_gift_detail?.hashCode() ?: 0)
      result = result * 37 + (specie_info?.hashCode() ?: 0)
      result = result * 37 + (intimacy_detail?.hashCode() ?: 0)
      // Field order matters. If h is the unknownFields hash and only from_user is set, with hash
      // a, the result is (h * 37 + a) * 37^5, so setting to_user instead with the same hash gives
      // a different result.
      result = result * 37 + (member_info?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = ArrayList<String>()
    // Each non-null field gets its own StringBuilder, filled by StringAppender.appendParts and
    // then the field value. Null fields add no entry, so an empty message prints only the prefix
    // and postfix.
    if (from_user != null) {
      val builder = StringBuilder()
      // The two numbers are the literal's length minus 2 and its full length (8 and 10 here), and
      // the fourth argument is the literal's first 8 characters; each later branch follows the
      // same pattern.
      StringAppender.appendParts("om_user=fr", 8, 10, "om_user=fr".substring(0, 8), builder)
      result += builder.append(from_user).toString()
    }
    if (to_user != null) {
      val builder = StringBuilder()
      StringAppender.appendParts("_user=to", 6, 8, "_user=to".substring(0, 6), builder)
      result += builder.append(to_user).toString()
    }
    if (send_gift_detail != null) {
      val builder = StringBuilder()
      StringAppender.appendParts("nd_gift_detail=se", 15, 17, "nd_gift_detail=se".substring(0, 15),
          builder)
      result += builder.append(send_gift_detail).toString()
    }
    if (specie_info != null) {
      val builder = StringBuilder()
      StringAppender.appendParts("ecie_info=sp", 10, 12, "ecie_info=sp".substring(0, 10), builder)
      result += builder.append(specie_info).toString()
    }
    if (intimacy_detail != null) {
      val builder = StringBuilder()
      StringAppender.appendParts("timacy_detail=in", 14, 16, "timacy_detail=in".substring(0, 14),
          builder)
      result += builder.append(intimacy_detail).toString()
    }
    if (member_info != null) {
      val builder = StringBuilder()
      StringAppender.appendParts("mber_info=me", 10, 12, "mber_info=me".substring(0, 10), builder)
      result += builder.append(member_info).toString()
    }
    // Entries are joined in tag order, separated and wrapped by the strings that
    // StringHelper.decode returns.
    return result.joinToString(prefix = StringHelper.decode("tifyGiftMessage{No"),
        separator = StringHelper.decode(", "), postfix = StringHelper.decode("}"))
  }

  companion object {
    /**
     * One shared codec, exposed as a static field for Java callers, declared length-delimited with
     * proto3 syntax and no identity value.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<NotifyGiftMessage> = object :
        ProtoAdapter<NotifyGiftMessage>(
      FieldEncoding.LENGTH_DELIMITED, 
      NotifyGiftMessage::class, 
      "type.googleapis.com/api.hiiu.NotifyGiftMessage", 
      Syntax.PROTO_3, 
      null, 
      "api/notify.proto"
    ) {
      // Starts from the raw unknown byte count and adds each present field's tagged,
      // length-prefixed size as reported by its own adapter. A null field adds nothing, so an
      // all-null message with no unknown bytes has size 0.
      override fun encodedSize(value: NotifyGiftMessage): Int {
        var size = value.unknownFields.size
        if (value.from_user != null) size += UserInfo2.ADAPTER.encodedSizeWithTag(1, value.from_user)
        if (value.to_user != null) size += UserInfo2.ADAPTER.encodedSizeWithTag(2, value.to_user)
        if (value.send_gift_detail != null) size += SendGiftDetail.ADAPTER.encodedSizeWithTag(3,
            value.send_gift_detail)
        if (value.specie_info != null) size += GiftSpecieInfo.ADAPTER.encodedSizeWithTag(4,
            value.specie_info)
        if (value.intimacy_detail != null) size +=
            SimpleIntimacyDetail.ADAPTER.encodedSizeWithTag(5, value.intimacy_detail)
        if (value.member_info != null) size += LiveMemberInfo.ADAPTER.encodedSizeWithTag(6,
            value.member_info)
        return size
      }

      // Writes fields in ascending tag order, skipping nulls, and appends unknown bytes last; the
      // total written must equal encodedSize.
      override fun encode(writer: ProtoWriter, value: NotifyGiftMessage) {
        if (value.from_user != null) UserInfo2.ADAPTER.encodeWithTag(writer, 1, value.from_user)
        if (value.to_user != null) UserInfo2.ADAPTER.encodeWithTag(writer, 2, value.to_user)
        if (value.send_gift_detail != null) SendGiftDetail.ADAPTER.encodeWithTag(writer, 3,
            value.send_gift_detail)
        if (value.specie_info != null) GiftSpecieInfo.ADAPTER.encodeWithTag(writer, 4,
            value.specie_info)
        if (value.intimacy_detail != null) SimpleIntimacyDetail.ADAPTER.encodeWithTag(writer, 5,
            value.intimacy_detail)
        if (value.member_info != null) LiveMemberInfo.ADAPTER.encodeWithTag(writer, 6,
            value.member_info)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: NotifyGiftMessage) {
        // The reverse writer fills its buffer from the end, so unknown bytes come first and tags
        // run from 6 down to 1, which gives the same byte layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.member_info != null) LiveMemberInfo.ADAPTER.encodeWithTag(writer, 6,
            value.member_info)
        if (value.intimacy_detail != null) SimpleIntimacyDetail.ADAPTER.encodeWithTag(writer, 5,
            value.intimacy_detail)
        if (value.specie_info != null) GiftSpecieInfo.ADAPTER.encodeWithTag(writer, 4,
            value.specie_info)
        if (value.send_gift_detail != null) SendGiftDetail.ADAPTER.encodeWithTag(writer, 3,
            value.send_gift_detail)
        if (value.to_user != null) UserInfo2.ADAPTER.encodeWithTag(writer, 2, value.to_user)
        if (value.from_user != null) UserInfo2.ADAPTER.encodeWithTag(writer, 1, value.from_user)
      }

      override fun decode(reader: ProtoReader): NotifyGiftMessage {
        var from_user: UserInfo2? = null
        var to_user: UserInfo2? = null
        var send_gift_detail: SendGiftDetail? = null
        var specie_info: GiftSpecieInfo? = null
        var intimacy_detail: SimpleIntimacyDetail? = null
        var member_info: LiveMemberInfo? = null
        // forEachTag reads every tag until the message ends and returns the bytes kept by
        // readUnknownField, so unrecognized tags survive a decode and re-encode.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Tags 1 and 2 share the UserInfo2 adapter and differ only by number. A repeated tag
            // replaces the earlier value by plain assignment rather than merging with it.
            1 -> from_user = UserInfo2.ADAPTER.decode(reader)
            2 -> to_user = UserInfo2.ADAPTER.decode(reader)
            3 -> send_gift_detail = SendGiftDetail.ADAPTER.decode(reader)
            4 -> specie_info = GiftSpecieInfo.ADAPTER.decode(reader)
            5 -> intimacy_detail = SimpleIntimacyDetail.ADAPTER.decode(reader)
            6 -> member_info = LiveMemberInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NotifyGiftMessage(
          from_user = from_user,
          to_user = to_user,
          send_gift_detail = send_gift_detail,
          specie_info = specie_info,
          intimacy_detail = intimacy_detail,
          member_info = member_info,
          unknownFields = unknownFields
        )
      }

      // Builds a new instance in which every present field is passed through its own adapter's
      // redact, null fields stay null, and all unknown bytes are dropped.
      override fun redact(value: NotifyGiftMessage): NotifyGiftMessage = NotifyGiftMessage(
        from_user = value.from_user?.let(UserInfo2.ADAPTER::redact),
        to_user = value.to_user?.let(UserInfo2.ADAPTER::redact),
        send_gift_detail = value.send_gift_detail?.let(SendGiftDetail.ADAPTER::redact),
        specie_info = value.specie_info?.let(GiftSpecieInfo.ADAPTER::redact),
        intimacy_detail = value.intimacy_detail?.let(SimpleIntimacyDetail.ADAPTER::redact),
        member_info = value.member_info?.let(LiveMemberInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
