/*
 * Defines an immutable proto3 message describing a user, together with its Wire ADAPTER. It holds
 * a numeric id, a display id, a nickname, an avatar, an optional nested UserRepository, a medal
 * icon and opaque bytes. All fields are private and are read through get methods. equals,
 * hashCode, copy and the adapter all walk the same seven fields plus the unknown-field bytes. A
 * field holding its default (0, empty string, null or empty bytes) is left off the wire, and
 * decode restores that same default for any absent tag, so defaults survive a round trip
 * unchanged.
 */
package app.gift2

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
import app.gift2.UserAuthInfo as UserRepository

/**
 * The adapter registers this message under the type URL pbrevenue.UserInfo, and toString also
 * prints it as UserInfo rather than by this class name.
 */
class LiveToolboxSwitchType(
  uid: Long = 0L,
  show_uid: String = "",
  nickname: String = "",
  avatar: String = "",
  auth_info: UserRepository? = null,
  medal_icon: String = "",
  biz_info: ByteString = ByteString.EMPTY,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LiveToolboxSwitchType, Nothing>(ADAPTER, unknownFields) {
  /**
   * 用户id
   */
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  /**
   * Tag 1 is an int64 whose identity value is 0, and 0 is never written.
   */
  private val uid: Long

  /**
   * 展示id
   */
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "showUid",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  private val show_uid: String

  /**
   * 昵称
   */
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  private val nickname: String

  /**
   * 头像
   */
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  private val avatar: String

  @WireField(
    tag = 5,
    adapter = "com.jalsazo.lib.pbrevenue.UserAuthInfo#ADAPTER",
    jsonName = "authInfo",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  /**
   * Tag 5 is the only nullable field; null means absent and is skipped both when encoding and in
   * toString.
   */
  private val auth_info: UserRepository?

  @WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "medalIcon",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  private val medal_icon: String

  @WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    jsonName = "bizInfo",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  /**
   * Tag 7 holds raw bytes as an okio ByteString; empty bytes are not written.
   */
  private val biz_info: ByteString

  /**
   * The constructor parameters are assigned as given, with no checks and no defensive copies.
   */
  init {
    this.uid = uid
    this.show_uid = show_uid
    this.nickname = nickname
    this.avatar = avatar
    this.auth_info = auth_info
    this.medal_icon = medal_icon
    this.biz_info = biz_info
  }

  /**
   * These get methods are the only way to read the private fields from outside the class.
   */
  fun getUid(): Long = uid

  fun getShowUid(): String = show_uid

  fun getNickname(): String = nickname

  fun getAvatar(): String = avatar

  fun getAuthInfo(): UserRepository? = auth_info

  fun getMedalIcon(): String = medal_icon

  fun getBizInfo(): ByteString = biz_info

  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LiveToolboxSwitchType) return false
    // Unknown fields are compared first, so two messages with equal known fields but different
    // unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (uid != other.uid) return false
    if (show_uid != other.show_uid) return false
    if (nickname != other.nickname) return false
    if (avatar != other.avatar) return false
    if (auth_info != other.auth_info) return false
    if (medal_icon != other.medal_icon) return false
    if (biz_info != other.biz_info) return false
    return true
  }

  public override fun hashCode(): Int {
    // This reads the hash cached in Message, where 0 means not yet computed, so a real hash of 0
    // is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + show_uid.hashCode()
      result = result * 37 + nickname.hashCode()
      result = result * 37 + avatar.hashCode()
      // A null auth_info adds 0. For example, a running result of 2 becomes 2*37 + 0 = 74 before
      // medal_icon is added.
      result = result * 37 + (auth_info?.hashCode() ?: 0)
      result = result * 37 + medal_icon.hashCode()
      result = result * 37 + biz_info.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """uid=$uid"""
    result += """show_uid=${sanitize(show_uid)}"""
    result += """nickname=${sanitize(nickname)}"""
    result += """avatar=${sanitize(avatar)}"""
    // auth_info is printed only when set, while every other field is always printed, including
    // empty strings and empty bytes.
    if (auth_info != null) result += """auth_info=$auth_info"""
    result += """medal_icon=${sanitize(medal_icon)}"""
    result += """biz_info=$biz_info"""
    return result.joinToString(prefix = "UserInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep their current values, including unknownFields; redact relies on this to
   * change only two fields.
   */
  public fun copy(
    uid: Long = this.uid,
    show_uid: String = this.show_uid,
    nickname: String = this.nickname,
    avatar: String = this.avatar,
    auth_info: UserRepository? = this.auth_info,
    medal_icon: String = this.medal_icon,
    biz_info: ByteString = this.biz_info,
    unknownFields: ByteString = this.unknownFields,
  ): LiveToolboxSwitchType = LiveToolboxSwitchType(
      uid, show_uid, nickname, avatar, auth_info, medal_icon, biz_info, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LiveToolboxSwitchType> = object : ProtoAdapter<LiveToolboxSwitchType>(
      FieldEncoding.LENGTH_DELIMITED, 
      LiveToolboxSwitchType::class, 
      "type.googleapis.com/pbrevenue.UserInfo", 
      Syntax.PROTO_3, 
      null, 
      "protobuf/api/revenue/common.proto"
    ) {
      override fun encodedSize(value: LiveToolboxSwitchType): Int {
        var size = value.unknownFields.size
        // Each term counts a field only under the same condition that encode uses to write it, so
        // the two methods must stay in step. Unknown fields are always counted in full.
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
        if (value.show_uid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.show_uid)
        if (value.nickname != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.nickname)
        if (value.avatar != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.avatar)
        // The nested message's size comes from its own adapter, and encodedSizeWithTag adds the
        // tag and the length prefix.
        if (value.auth_info != null) size +=
            UserRepository.ADAPTER.encodedSizeWithTag(5, value.auth_info)
        if (value.medal_icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.medal_icon)
        if (value.biz_info != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(7,
            value.biz_info)
        return size
      }

      override fun encode(writer: ProtoWriter, value: LiveToolboxSwitchType) {
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
        if (value.show_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.show_uid)
        if (value.nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nickname)
        if (value.avatar != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.avatar)
        if (value.auth_info != null) UserRepository.ADAPTER.encodeWithTag(writer, 5, value.auth_info)
        if (value.medal_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.medal_icon)
        if (value.biz_info != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 7,
            value.biz_info)
        // Unknown fields are appended after all known tags.
        writer.writeBytes(value.unknownFields)
      }

      // Reverse writers fill their output from the end, so the unknown fields and then tags 7 down
      // to 1 are written here. This produces the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: LiveToolboxSwitchType) {
        writer.writeBytes(value.unknownFields)
        if (value.biz_info != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 7,
            value.biz_info)
        if (value.medal_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.medal_icon)
        if (value.auth_info != null) UserRepository.ADAPTER.encodeWithTag(writer, 5, value.auth_info)
        if (value.avatar != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.avatar)
        if (value.nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nickname)
        if (value.show_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.show_uid)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
      }

      override fun decode(reader: ProtoReader): LiveToolboxSwitchType {
        var uid: Long = 0L
        var show_uid: String = ""
        var nickname: String = ""
        var avatar: String = ""
        var auth_info: UserRepository? = null
        var medal_icon: String = ""
        var biz_info: ByteString = ByteString.EMPTY
        // forEachTag reads until the message ends and returns the unknown-field bytes that
        // readUnknownField gathered.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uid = ProtoAdapter.INT64.decode(reader)
            2 -> show_uid = ProtoAdapter.STRING.decode(reader)
            3 -> nickname = ProtoAdapter.STRING.decode(reader)
            4 -> avatar = ProtoAdapter.STRING.decode(reader)
            // A repeated tag 5 replaces the earlier auth_info instead of merging into it; every
            // other tag likewise keeps its last value.
            5 -> auth_info = UserRepository.ADAPTER.decode(reader)
            6 -> medal_icon = ProtoAdapter.STRING.decode(reader)
            7 -> biz_info = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Any tag never seen keeps the default set above, which matches exactly what encode leaves
        // out.
        return LiveToolboxSwitchType(
          uid = uid,
          show_uid = show_uid,
          nickname = nickname,
          avatar = avatar,
          auth_info = auth_info,
          medal_icon = medal_icon,
          biz_info = biz_info,
          unknownFields = unknownFields
        )
      }

      // A present auth_info is redacted through its own adapter, a null one stays null, and
      // unknown fields are dropped. All other fields are kept unchanged.
      override fun redact(value: LiveToolboxSwitchType): LiveToolboxSwitchType = value.copy(
        auth_info = value.auth_info?.let(UserRepository.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }


    private const val serialVersionUID: Long = 0L
  }
}
