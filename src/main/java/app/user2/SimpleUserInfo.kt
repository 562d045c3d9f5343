/*
 * Holds a fifteen-field user record as an immutable protobuf message and converts it to and from
 * the proto3 wire format through the Wire library. The constructor takes every field with a
 * default value. The companion ADAPTER handles encoding, size computing, decoding and redaction,
 * and Message's own encode and decode calls go through it. Encoding writes a field only when it
 * differs from its default, and decoding overwrites its starting values with any tag it meets.
 * Unknown tags survive a decode and re-encode inside unknownFields, and equals, hashCode and copy
 * all carry them.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString
import strings.StringDecoder

/**
 * Every property is a read-only val, so a changed record must be made with copy or the
 * constructor. The unknownFields argument is handed to Message and holds the raw bytes of tags
 * this class does not list.
 */
class SimpleUserInfo(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
  val uid: Long = 0L,
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
  val nickname: String = "",
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
  val utype: String = "",
  @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "avatarUrl", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
  val avatar_url: String = "",
  @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT32", jsonName = "specieLevel", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4)
  val specie_level: Int = 0,
  @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT32", jsonName = "cashLevel", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5)
  val cash_level: Int = 0,
  @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#INT32", jsonName = "userStatus", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 6)
  val user_status: Int = 0,
  @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "specFollowStatus", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 7)
  val spec_follow_status: String = "",
  @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 8)
  val status: String = "",
  @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#BOOL", jsonName = "isTrader", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 9)
  val is_trader: Boolean = false,
  @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "msgGroup", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 10)
  val msg_group: String = "",
  @field:WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#BOOL", jsonName = "styleProtrude", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 11)
  val style_protrude: Boolean = false,
  @field:WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#INT64", jsonName = "intimacyImRewardCd", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 12)
  val intimacy_im_reward_cd: Long = 0L,
  @field:WireField(tag = 14, adapter = "com.jalsazo.lib.api.mcommon.SimpleUserInfoExtIntimacyRelationInfo#ADAPTER", jsonName = "intimacyRelationInfo", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 13)
  val intimacy_relation_info: IntimacyRelationInfo2? = null,
  @field:WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "couIcon", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 14)
  val cou_icon: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SimpleUserInfo, Nothing>(ADAPTER, unknownFields) {
  // Always throws AssertionError, so no builder can be obtained; use copy or the constructor
  // instead.
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  // Compares unknownFields before the listed fields, so two records with identical known fields
  // but different leftover bytes are unequal. The nested record is compared with its own equals,
  // and two nulls match.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SimpleUserInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (uid != other.uid) return false
    if (nickname != other.nickname) return false
    if (utype != other.utype) return false
    if (avatar_url != other.avatar_url) return false
    if (specie_level != other.specie_level) return false
    if (cash_level != other.cash_level) return false
    if (user_status != other.user_status) return false
    if (spec_follow_status != other.spec_follow_status) return false
    if (status != other.status) return false
    if (is_trader != other.is_trader) return false
    if (msg_group != other.msg_group) return false
    if (style_protrude != other.style_protrude) return false
    if (intimacy_im_reward_cd != other.intimacy_im_reward_cd) return false
    if (intimacy_relation_info != other.intimacy_relation_info) return false
    if (cou_icon != other.cou_icon) return false
    return true
  }

  // Caches the result in the hashCode property inherited from Message, where zero means not yet
  // computed. Each step multiplies by 37 and adds the next field's hash in declaration order, and
  // a null nested record adds 0. A record whose hash really comes out as 0 is recomputed on every
  // call, and each call yields the same value. It covers the same fields as equals, which keeps
  // equal records hashing alike.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + nickname.hashCode()
      result = result * 37 + utype.hashCode()
      result = result * 37 + avatar_url.hashCode()
      result = result * 37 + specie_level.hashCode()
      result = result * 37 + cash_level.hashCode()
      result = result * 37 + user_status.hashCode()
      result = result * 37 + spec_follow_status.hashCode()
      result = result * 37 + status.hashCode()
      result = result * 37 + is_trader.hashCode()
      result = result * 37 + msg_group.hashCode()
      result = result * 37 + style_protrude.hashCode()
      result = result * 37 + intimacy_im_reward_cd.hashCode()
      result = result * 37 + (intimacy_relation_info?.hashCode() ?: 0)
      result = result * 37 + cou_icon.hashCode()
      hashCode = result
    }
    return result
  }

  // Builds one label-and-value piece per field and joins them with commas between a prefix and a
  // postfix. The labels and delimiters come from StringDecoder.decode at call time. Every string
  // value passes through Wire's sanitize before it is appended, while numbers and booleans are
  // appended as they are.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.decode("d=ui") + uid
    result += StringDecoder.decode("ckname=ni") + sanitize(nickname)
    result += StringDecoder.decode("ype=ut") + sanitize(utype)
    result += StringDecoder.decode("atar_url=av") + sanitize(avatar_url)
    result += StringDecoder.decode("ecie_level=sp") + specie_level
    result += StringDecoder.decode("sh_level=ca") + cash_level
    result += StringDecoder.decode("er_status=us") + user_status
    result += StringDecoder.decode("ec_follow_status=sp") + sanitize(spec_follow_status)
    result += StringDecoder.decode("atus=st") + sanitize(status)
    result += StringDecoder.decode("_trader=is") + is_trader
    result += StringDecoder.decode("g_group=ms") + sanitize(msg_group)
    result += StringDecoder.decode("yle_protrude=st") + style_protrude
    result += StringDecoder.decode("timacy_im_reward_cd=in") + intimacy_im_reward_cd
    // The nested record gets an entry only when it is present, so a null one leaves no piece at
    // all.
    if (intimacy_relation_info != null) result += StringDecoder.decode("timacy_relation_info=in") + intimacy_relation_info
    result += StringDecoder.decode("u_icon=co") + sanitize(cou_icon)
    return result.joinToString(prefix = StringDecoder.decode("mpleUserInfo{Si"), separator = ", ", postfix = StringDecoder.decode("}"))
  }

  // Returns a new record where named arguments replace values and every other value comes from
  // this one, including unknownFields. This record is left unchanged, and the nested record is
  // passed by reference to the new instance.
  fun copy(
    uid: Long = this.uid,
    nickname: String = this.nickname,
    utype: String = this.utype,
    avatar_url: String = this.avatar_url,
    specie_level: Int = this.specie_level,
    cash_level: Int = this.cash_level,
    user_status: Int = this.user_status,
    spec_follow_status: String = this.spec_follow_status,
    status: String = this.status,
    is_trader: Boolean = this.is_trader,
    msg_group: String = this.msg_group,
    style_protrude: Boolean = this.style_protrude,
    intimacy_im_reward_cd: Long = this.intimacy_im_reward_cd,
    intimacy_relation_info: IntimacyRelationInfo2? = this.intimacy_relation_info,
    cou_icon: String = this.cou_icon,
    unknownFields: ByteString = this.unknownFields
  ): SimpleUserInfo = SimpleUserInfo(uid, nickname, utype, avatar_url, specie_level, cash_level, user_status,
      spec_follow_status, status, is_trader, msg_group, style_protrude, intimacy_im_reward_cd,
      intimacy_relation_info, cou_icon, unknownFields)

  companion object {
    // A single shared codec for this type, exposed as a static field for Java callers. Its
    // length-delimited encoding lets the record be embedded as a nested field in other messages,
    // and it declares proto3 syntax and the schema file api/mcommon.proto.
    @JvmField
    val ADAPTER: ProtoAdapter<SimpleUserInfo> = object : ProtoAdapter<SimpleUserInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      SimpleUserInfo::class, 
      "type.googleapis.com/api.mcommon.SimpleUserInfo", 
      Syntax.PROTO_3, 
      null, 
      "api/mcommon.proto"
    ) {
      // Adds the unknown-field bytes and, for each field not at its default, the tag key plus the
      // value size. These checks must mirror encode exactly, or a length prefix written from this
      // size would not match the bytes that follow. Example: uid 5, everything else at its default
      // and no unknown fields gives 2, that is one key byte for tag 1 and one varint byte for 5.
      override fun encodedSize(value: SimpleUserInfo): Int {
        var size = value.unknownFields.size
        // A zero uid adds nothing, matching encode, which skips it.
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
        if (value.nickname != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname)
        if (value.utype != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.utype)
        if (value.avatar_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.avatar_url)
        // Negative levels are not skipped. As INT32 varints they take ten bytes plus the key.
        if (value.specie_level != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.specie_level)
        if (value.cash_level != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.cash_level)
        if (value.user_status != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.user_status)
        if (value.spec_follow_status != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.spec_follow_status)
        if (value.status != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.status)
        if (value.is_trader) size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.is_trader)
        if (value.msg_group != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.msg_group)
        if (value.style_protrude) size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.style_protrude)
        if (value.intimacy_im_reward_cd != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(13, value.intimacy_im_reward_cd)
        // encodedSizeWithTag counts the nested record's key, its length prefix and its contents.
        if (value.intimacy_relation_info != null) size += IntimacyRelationInfo2.ADAPTER.encodedSizeWithTag(14, value.intimacy_relation_info)
        if (value.cou_icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.cou_icon)
        return size
      }

      // Writes fields in ascending tag order and appends the unknown-field bytes last, so tags
      // kept from an earlier decode land after all known fields.
      override fun encode(writer: ProtoWriter, value: SimpleUserInfo) {
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
        if (value.nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname)
        if (value.utype != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.utype)
        if (value.avatar_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.avatar_url)
        if (value.specie_level != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.specie_level)
        if (value.cash_level != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.cash_level)
        if (value.user_status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.user_status)
        if (value.spec_follow_status != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.spec_follow_status)
        if (value.status != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.status)
        if (value.is_trader) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.is_trader)
        if (value.msg_group != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.msg_group)
        if (value.style_protrude) ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.style_protrude)
        if (value.intimacy_im_reward_cd != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 13, value.intimacy_im_reward_cd)
        if (value.intimacy_relation_info != null) IntimacyRelationInfo2.ADAPTER.encodeWithTag(writer, 14, value.intimacy_relation_info)
        if (value.cou_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 15, value.cou_icon)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backward, so this method runs the forward
      // order in reverse: unknown fields first, then tag 15 down to tag 1. The finished bytes have
      // the same layout as the forward encode. Any field added here must also be added in reverse
      // position.
      override fun encode(writer: ReverseProtoWriter, value: SimpleUserInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.cou_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 15, value.cou_icon)
        if (value.intimacy_relation_info != null) IntimacyRelationInfo2.ADAPTER.encodeWithTag(writer, 14, value.intimacy_relation_info)
        if (value.intimacy_im_reward_cd != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 13, value.intimacy_im_reward_cd)
        if (value.style_protrude) ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.style_protrude)
        if (value.msg_group != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.msg_group)
        if (value.is_trader) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.is_trader)
        if (value.status != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.status)
        if (value.spec_follow_status != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.spec_follow_status)
        if (value.user_status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.user_status)
        if (value.cash_level != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.cash_level)
        if (value.specie_level != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.specie_level)
        if (value.avatar_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.avatar_url)
        if (value.utype != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.utype)
        if (value.nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
      }

      // Reads tags in stream order and assigns each known one to a local, so a tag that appears
      // twice keeps its later value. Tags outside 1 to 15 go to readUnknownField, and forEachTag
      // returns their collected bytes as unknownFields.
      override fun decode(reader: ProtoReader): SimpleUserInfo {
        // Numbers start at zero, booleans at false and the nested record at null, the same values
        // that encode leaves out. An absent numeric field therefore reads back equal to a default
        // one.
        var uid: Long = 0L
        var nickname: String = StringDecoder.decode("")
        var utype: String = StringDecoder.decode("")
        var avatar_url: String = StringDecoder.decode("")
        var specie_level: Int = 0
        var cash_level: Int = 0
        var user_status: Int = 0
        var spec_follow_status: String = StringDecoder.decode("")
        var status: String = StringDecoder.decode("")
        var is_trader: Boolean = false
        var msg_group: String = StringDecoder.decode("")
        var style_protrude: Boolean = false
        var intimacy_im_reward_cd: Long = 0L
        var intimacy_relation_info: IntimacyRelationInfo2? = null
        var cou_icon: String = StringDecoder.decode("")
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uid = ProtoAdapter.INT64.decode(reader)
            2 -> nickname = ProtoAdapter.STRING.decode(reader)
            3 -> utype = ProtoAdapter.STRING.decode(reader)
            4 -> avatar_url = ProtoAdapter.STRING.decode(reader)
            5 -> specie_level = ProtoAdapter.INT32.decode(reader)
            6 -> cash_level = ProtoAdapter.INT32.decode(reader)
            7 -> user_status = ProtoAdapter.INT32.decode(reader)
            8 -> spec_follow_status = ProtoAdapter.STRING.decode(reader)
            9 -> status = ProtoAdapter.STRING.decode(reader)
            10 -> is_trader = ProtoAdapter.BOOL.decode(reader)
            11 -> msg_group = ProtoAdapter.STRING.decode(reader)
            12 -> style_protrude = ProtoAdapter.BOOL.decode(reader)
            13 -> intimacy_im_reward_cd = ProtoAdapter.INT64.decode(reader)
            // A second tag 14 replaces the earlier nested record rather than merging with it.
            14 -> intimacy_relation_info = IntimacyRelationInfo2.ADAPTER.decode(reader)
            15 -> cou_icon = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The record is built only after the whole message has been read, so a decode that throws
        // partway produces no instance.
        return SimpleUserInfo(
          uid = uid,
          nickname = nickname,
          utype = utype,
          avatar_url = avatar_url,
          specie_level = specie_level,
          cash_level = cash_level,
          user_status = user_status,
          spec_follow_status = spec_follow_status,
          status = status,
          is_trader = is_trader,
          msg_group = msg_group,
          style_protrude = style_protrude,
          intimacy_im_reward_cd = intimacy_im_reward_cd,
          intimacy_relation_info = intimacy_relation_info,
          cou_icon = cou_icon,
          unknownFields = unknownFields
        )
      }

      // Returns a copy whose nested record is redacted by its own adapter, with null staying null,
      // and whose unknownFields are dropped. Every other field is kept as it is, since no
      // WireField annotation here marks a field as redacted.
      override fun redact(value: SimpleUserInfo): SimpleUserInfo =
        value.copy(
          intimacy_relation_info = value.intimacy_relation_info?.let(IntimacyRelationInfo2.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
    }

    // Version number for Java serialization of this class. Streams written under a different value
    // fail to deserialize.
    private const val serialVersionUID: Long = 0L
  }
}
