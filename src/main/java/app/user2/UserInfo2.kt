/*
 * Defines an immutable proto3 user record with an id, profile strings, numeric levels, two enum
 * states and three optional nested messages, plus a companion ProtoAdapter that turns it into
 * protobuf bytes and back. Encoding compares each field with its default and leaves it out when
 * equal, so encodedSize, both encode methods and decode must agree on the same tag numbers and
 * defaults. Bytes under tags this class does not declare are kept in unknownFields and written
 * back after the known fields, so a round trip keeps them. equals, hashCode and copy cover each
 * declared field, and copy is the way to derive a changed instance because newBuilder always
 * throws.
 */
package app.user2

import app.strings.Literals
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Each constructor property maps to one protobuf tag. The OMIT_IDENTITY label means a property
 * equal to its default (0, false, the empty string, the NONE enum constant or null) is not written
 * to the bytes. unknownFields holds raw bytes for undeclared tags and is handed to Message
 * together with ADAPTER.
 */
class UserInfo2(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val uid: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val nickname: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.jalsazo.lib.api.mcommon.Gender#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val gender: Gender2 = Gender2.GENDER_NONE,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "avatarUrl",
    schemaIndex = 3,
  )
  val avatarUrl: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val birthday: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "wealthLevel",
    schemaIndex = 5,
  )
  val wealthLevel: Long = 0L,
  @field:WireField(
    tag = 7,
    adapter = "com.jalsazo.lib.api.mcommon.UserExtend#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val extend: UserExtend? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.jalsazo.lib.api.mcommon.CountryInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "countryInfo",
    schemaIndex = 7,
  )
  val countryInfo: CountryInfo? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  val utype: String = "",
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "specieLevel",
    schemaIndex = 9,
  )
  val specieLevel: Long = 0L,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isOnline",
    schemaIndex = 10,
  )
  val isOnline: Boolean = false,
  @field:WireField(
    tag = 12,
    adapter = "com.jalsazo.lib.api.mcommon.UserStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 11,
  )
  val status: UserStatus2 = UserStatus2.USER_STATUS_NONE,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "wealthLevelIcon",
    schemaIndex = 12,
  )
  val wealthLevelIcon: String = "",
  @field:WireField(
    tag = 14,
    adapter = "com.jalsazo.lib.api.mcommon.UserOnlineStatusInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "userOnlineStatusInfo",
    schemaIndex = 13,
  )
  val userOnlineStatusInfo: UserOnlineStatusInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UserInfo2, Nothing>(ADAPTER, unknownFields) {
  // Declared to return Nothing, so every call ends in an AssertionError; build modified instances
  // with copy instead.
  override fun newBuilder(): Nothing = throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Two messages are equal only when their unknown bytes match as well as all fourteen declared
  // fields. A decoded message that carried an extra tag therefore differs from a hand-built one
  // with the same field values.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserInfo2) return false
    if (unknownFields != other.unknownFields) return false
    if (uid != other.uid) return false
    if (nickname != other.nickname) return false
    if (gender != other.gender) return false
    if (avatarUrl != other.avatarUrl) return false
    if (birthday != other.birthday) return false
    if (wealthLevel != other.wealthLevel) return false
    if (extend != other.extend) return false
    if (countryInfo != other.countryInfo) return false
    if (utype != other.utype) return false
    if (specieLevel != other.specieLevel) return false
    if (isOnline != other.isOnline) return false
    if (status != other.status) return false
    if (wealthLevelIcon != other.wealthLevelIcon) return false
    if (userOnlineStatusInfo != other.userOnlineStatusInfo) return false
    return true
  }

  // The hash is computed once and cached in the base class's hashCode field, where 0 means not yet
  // computed, so a message whose hash works out to exactly 0 is recomputed on every call. Each
  // step multiplies the running value by 37 and adds the next field's hash in declaration order,
  // with a null nested message adding 0.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // For example, if unknownFields hashes to h, uid = 5 gives h * 37 + 5, because a Long's hash
      // folds its high 32 bits into its low 32 bits and 5 has no high bits.
      result = result * 37 + uid.hashCode()
      result = result * 37 + nickname.hashCode()
      result = result * 37 + gender.hashCode()
      result = result * 37 + avatarUrl.hashCode()
      result = result * 37 + birthday.hashCode()
      result = result * 37 + wealthLevel.hashCode()
      result = result * 37 + (extend?.hashCode() ?: 0)
      result = result * 37 + (countryInfo?.hashCode() ?: 0)
      result = result * 37 + utype.hashCode()
      result = result * 37 + specieLevel.hashCode()
      result = result * 37 + isOnline.hashCode()
      result = result * 37 + status.hashCode()
      result = result * 37 + wealthLevelIcon.hashCode()
      result = result * 37 + (userOnlineStatusInfo?.hashCode() ?: 0)
      // Storing the result makes later calls skip the block above and return the cached value.
      super.hashCode = result
    }
    return result
  }

  // Builds one entry per field from a label returned by Literals.resolve followed by the value,
  // then joins the entries with a resolved prefix, separator and postfix. String fields pass
  // through sanitize before they are appended, and unknownFields never appear in the text.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """${Literals.resolve("d=ui")}$uid"""
    result += """${Literals.resolve("ckname=ni")}${sanitize(nickname)}"""
    result += """${Literals.resolve("nder=ge")}$gender"""
    result += """${Literals.resolve("atar_url=av")}${sanitize(avatarUrl)}"""
    result += """${Literals.resolve("rthday=bi")}${sanitize(birthday)}"""
    result += """${Literals.resolve("alth_level=we")}$wealthLevel"""
    // The three nested messages get an entry only when present, so a null field leaves no entry at
    // all rather than printing null.
    if (extend != null) result += """${Literals.resolve("tend=ex")}$extend"""
    if (countryInfo != null) result += """${Literals.resolve("untry_info=co")}$countryInfo"""
    result += """${Literals.resolve("ype=ut")}${sanitize(utype)}"""
    result += """${Literals.resolve("ecie_level=sp")}$specieLevel"""
    result += """${Literals.resolve("_online=is")}$isOnline"""
    result += """${Literals.resolve("atus=st")}$status"""
    result += """${Literals.resolve("alth_level_icon=we")}${sanitize(wealthLevelIcon)}"""
    if (userOnlineStatusInfo != null) result +=
        """${Literals.resolve("er_online_status_info=us")}$userOnlineStatusInfo"""
    return result.joinToString(prefix = Literals.resolve("erInfo{Us"), separator = Literals.resolve(", "),
        postfix = Literals.resolve("}"))
  }

  // Every parameter defaults to the current value, so callers name only the fields they change.
  // Nested messages and unknownFields go to the new instance as the same objects and are not
  // rebuilt.
  fun copy(
    uid: Long = this.uid,
    nickname: String = this.nickname,
    gender: Gender2 = this.gender,
    avatarUrl: String = this.avatarUrl,
    birthday: String = this.birthday,
    wealthLevel: Long = this.wealthLevel,
    extend: UserExtend? = this.extend,
    countryInfo: CountryInfo? = this.countryInfo,
    utype: String = this.utype,
    specieLevel: Long = this.specieLevel,
    isOnline: Boolean = this.isOnline,
    status: UserStatus2 = this.status,
    wealthLevelIcon: String = this.wealthLevelIcon,
    userOnlineStatusInfo: UserOnlineStatusInfo? = this.userOnlineStatusInfo,
    unknownFields: ByteString = this.unknownFields,
  ): UserInfo2 = UserInfo2(uid, nickname, gender, avatarUrl, birthday, wealthLevel, extend,
      countryInfo, utype, specieLevel, isOnline, status, wealthLevelIcon, userOnlineStatusInfo,
      unknownFields)

  companion object {
    // The single adapter shared by all instances and passed to the Message constructor. It marks
    // the message as length-delimited with proto3 syntax and records a type URL and the source
    // proto path. @JvmField exposes it to Java as a static field.
    @JvmField
    val ADAPTER: ProtoAdapter<UserInfo2> = object : ProtoAdapter<UserInfo2>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserInfo2::class, 
      "type.googleapis.com/api.mcommon.UserInfo", 
      Syntax.PROTO_3, 
      null, 
      "api/mcommon.proto"
    ) {
      // Returns the byte count encode will produce. It starts from the raw unknown bytes and adds
      // the tag key plus payload of each non-default field. For instance, uid = 150 alone adds 3
      // bytes: one key byte for tag 1 as a varint and two bytes for the varint 150. A negative
      // INT64 always takes 10 payload bytes.
      override fun encodedSize(value: UserInfo2): Int {
        var size = value.unknownFields.size
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
        if (value.nickname != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname)
        if (value.gender != Gender2.GENDER_NONE) size += Gender2.ADAPTER.encodedSizeWithTag(3, value.gender)
        if (value.avatarUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.avatarUrl)
        if (value.birthday != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.birthday)
        if (value.wealthLevel != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.wealthLevel)
        // For a nested message, encodedSizeWithTag counts the key, the length prefix and the
        // sub-message's own encoded size.
        if (value.extend != null) size += UserExtend.ADAPTER.encodedSizeWithTag(7, value.extend)
        if (value.countryInfo != null) size += CountryInfo.ADAPTER.encodedSizeWithTag(8, value.countryInfo)
        if (value.utype != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.utype)
        if (value.specieLevel != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(10, value.specieLevel)
        // The check against false skips the default. A true value costs two bytes under tag 11:
        // one key byte and one payload byte.
        if (value.isOnline != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.isOnline)
        if (value.status != UserStatus2.USER_STATUS_NONE) size += UserStatus2.ADAPTER.encodedSizeWithTag(12,
            value.status)
        if (value.wealthLevelIcon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.wealthLevelIcon)
        if (value.userOnlineStatusInfo != null) size +=
            UserOnlineStatusInfo.ADAPTER.encodedSizeWithTag(14, value.userOnlineStatusInfo)
        return size
      }

      // Writes fields in ascending tag order. Each field uses the same default check as
      // encodedSize, so the computed size matches the bytes written. The unknown bytes are
      // appended last, exactly as they were read.
      override fun encode(writer: ProtoWriter, value: UserInfo2) {
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
        if (value.nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname)
        // Enum values go through their own adapters, which write the constant's number as a
        // varint, and the NONE constant counts as the default, so it is never written.
        if (value.gender != Gender2.GENDER_NONE) Gender2.ADAPTER.encodeWithTag(writer, 3, value.gender)
        if (value.avatarUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.avatarUrl)
        if (value.birthday != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.birthday)
        if (value.wealthLevel != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.wealthLevel)
        if (value.extend != null) UserExtend.ADAPTER.encodeWithTag(writer, 7, value.extend)
        if (value.countryInfo != null) CountryInfo.ADAPTER.encodeWithTag(writer, 8, value.countryInfo)
        if (value.utype != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.utype)
        if (value.specieLevel != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.specieLevel)
        if (value.isOnline != false) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.isOnline)
        if (value.status != UserStatus2.USER_STATUS_NONE) UserStatus2.ADAPTER.encodeWithTag(writer, 12,
            value.status)
        if (value.wealthLevelIcon != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, value.wealthLevelIcon)
        if (value.userOnlineStatusInfo != null) UserOnlineStatusInfo.ADAPTER.encodeWithTag(writer, 14,
            value.userOnlineStatusInfo)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end toward the start, so this method emits
      // the same items in the opposite order: unknown bytes first, then tags 14 down to 1. The
      // finished bytes then have tag 1 first and unknown fields last, the same layout as the
      // forward encode. Reordering one encoder without mirroring the other would make them produce
      // different bytes.
      override fun encode(writer: ReverseProtoWriter, value: UserInfo2) {
        writer.writeBytes(value.unknownFields)
        // Writing back to front lets the nested adapter emit the sub-message body before its
        // length prefix and tag, so it learns the length from the bytes it has just written.
        if (value.userOnlineStatusInfo != null) UserOnlineStatusInfo.ADAPTER.encodeWithTag(writer, 14,
            value.userOnlineStatusInfo)
        if (value.wealthLevelIcon != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, value.wealthLevelIcon)
        if (value.status != UserStatus2.USER_STATUS_NONE) UserStatus2.ADAPTER.encodeWithTag(writer, 12,
            value.status)
        if (value.isOnline != false) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.isOnline)
        if (value.specieLevel != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.specieLevel)
        if (value.utype != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.utype)
        if (value.countryInfo != null) CountryInfo.ADAPTER.encodeWithTag(writer, 8, value.countryInfo)
        if (value.extend != null) UserExtend.ADAPTER.encodeWithTag(writer, 7, value.extend)
        if (value.wealthLevel != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.wealthLevel)
        if (value.birthday != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.birthday)
        if (value.avatarUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.avatarUrl)
        if (value.gender != Gender2.GENDER_NONE) Gender2.ADAPTER.encodeWithTag(writer, 3, value.gender)
        if (value.nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
      }

      // Starts every local at a starting value, then forEachTag walks the input tag by tag and
      // overwrites the matching local, so a tag that appears more than once leaves the last value
      // read. Unlisted tags go to readUnknownField, and forEachTag returns the collected unknown
      // bytes when the message ends. Empty input therefore yields a message built from the
      // starting values alone.
      override fun decode(reader: ProtoReader): UserInfo2 {
        var uid: Long = 0L
        var nickname: String = Literals.resolve("")
        var gender: Gender2 = Gender2.GENDER_NONE
        var avatarUrl: String = Literals.resolve("")
        var birthday: String = Literals.resolve("")
        var wealthLevel: Long = 0L
        var extend: UserExtend? = null
        var countryInfo: CountryInfo? = null
        var utype: String = Literals.resolve("")
        var specieLevel: Long = 0L
        var isOnline: Boolean = false
        var status: UserStatus2 = UserStatus2.USER_STATUS_NONE
        var wealthLevelIcon: String = Literals.resolve("")
        var userOnlineStatusInfo: UserOnlineStatusInfo? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uid = ProtoAdapter.INT64.decode(reader)
            2 -> nickname = ProtoAdapter.STRING.decode(reader)
            // An enum number with no matching constant raises EnumConstantNotFoundException.
            // Rather than failing the whole message, the code stores the raw number as an unknown
            // varint under tag 3. gender keeps its starting value, and the number is written back
            // out on re-encoding.
            3 -> try {
              gender = Gender2.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> avatarUrl = ProtoAdapter.STRING.decode(reader)
            5 -> birthday = ProtoAdapter.STRING.decode(reader)
            6 -> wealthLevel = ProtoAdapter.INT64.decode(reader)
            7 -> extend = UserExtend.ADAPTER.decode(reader)
            8 -> countryInfo = CountryInfo.ADAPTER.decode(reader)
            9 -> utype = ProtoAdapter.STRING.decode(reader)
            10 -> specieLevel = ProtoAdapter.INT64.decode(reader)
            11 -> isOnline = ProtoAdapter.BOOL.decode(reader)
            // Tag 12 gets the same treatment: an unrecognised status number goes into
            // unknownFields, and status keeps its starting value.
            12 -> try {
              status = UserStatus2.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            13 -> wealthLevelIcon = ProtoAdapter.STRING.decode(reader)
            14 -> userOnlineStatusInfo = UserOnlineStatusInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The instance is built only after the loop ends, so fields may arrive in any order in the
        // bytes.
        return UserInfo2(
          uid = uid,
          nickname = nickname,
          gender = gender,
          avatarUrl = avatarUrl,
          birthday = birthday,
          wealthLevel = wealthLevel,
          extend = extend,
          countryInfo = countryInfo,
          utype = utype,
          specieLevel = specieLevel,
          isOnline = isOnline,
          status = status,
          wealthLevelIcon = wealthLevelIcon,
          userOnlineStatusInfo = userOnlineStatusInfo,
          unknownFields = unknownFields
        )
      }

      // Redacts the three nested messages through their own adapters and drops unknownFields. None
      // of the scalar, string or enum fields is marked for redaction, so copy keeps them
      // unchanged.
      override fun redact(value: UserInfo2): UserInfo2 = value.copy(
        extend = value.extend?.let(UserExtend.ADAPTER::redact),
        countryInfo = value.countryInfo?.let(CountryInfo.ADAPTER::redact),
        userOnlineStatusInfo = value.userOnlineStatusInfo?.let(UserOnlineStatusInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed version number for Java serialization of this message type.
    private const val serialVersionUID: Long = 0L
  }
}
