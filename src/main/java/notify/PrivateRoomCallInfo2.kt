/*
 * Models one private-room call as an immutable proto3 message: text identifiers and credentials, a
 * chatroom id, a role, three participant uids, optional nested info and setting messages, timing
 * values, and the raw bytes of any unrecognised fields. The companion ADAPTER is the only path to
 * and from bytes. Its decode gathers tags into locals and builds the instance once. Both encode
 * paths and encodedSize skip each scalar at its identity value and each nested message when null,
 * so they must stay in step. equals and hashCode cover unknownFields too, and hashCode caches its
 * result in the Message base class.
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
import com.squareup.wire.`internal`.sanitize

import okio.ByteString
import egg.StringDecryptor

public class PrivateRoomCallInfo2(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "roomCallId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val room_call_id: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val channel: String,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val token: String,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "chatroomId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val chatroom_id: Long,
  @field:WireField(
    tag = 11,
    adapter = "com.jalsazo.lib.api.hiiu.PrivateRoomCallRole#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val role: PrivateRoomCallRole,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "callerUid",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val caller_uid: Long,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "calleeUid",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val callee_uid: Long,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "robotUid",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val robot_uid: Long,
  @field:WireField(
    tag = 15,
    adapter = "com.jalsazo.lib.api.hiiu.PrivateRoomUserInfo#ADAPTER",
    jsonName = "callerInfo",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  public val caller_info: PrivateRoomUserInfo2?,
  @field:WireField(
    tag = 16,
    adapter = "com.jalsazo.lib.api.hiiu.PrivateRoomUserInfo#ADAPTER",
    jsonName = "calleeInfo",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  public val callee_info: PrivateRoomUserInfo2?,
  @field:WireField(
    tag = 17,
    adapter = "com.jalsazo.lib.api.hiiu.PrivateRoomUserInfo#ADAPTER",
    jsonName = "robotInfo",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10,
  )
  public val robot_info: PrivateRoomUserInfo2?,
  @field:WireField(
    tag = 18,
    adapter = "com.jalsazo.lib.api.hiiu.PrivateRoomInfo#ADAPTER",
    jsonName = "roomInfo",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 11,
  )
  public val room_info: PrivateRoomInfo2?,
  @field:WireField(
    tag = 21,
    adapter = "com.jalsazo.lib.api.hiiu.PrivateRoomStatusInfo#ADAPTER",
    jsonName = "statusIno",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 12,
  )
  public val status_ino: PrivateRoomStatusInfo2?,
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "establishedAt",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 13,
  )
  public val established_at: Long,
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "durationSec",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 14,
  )
  public val duration_sec: Long,
  @field:WireField(
    tag = 31,
    adapter = "com.jalsazo.lib.api.hiiu.PrivateRoomPriceSetting#ADAPTER",
    jsonName = "priceSetting",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 15,
  )
  public val price_setting: PrivateRoomPriceSetting2?,
  @field:WireField(
    tag = 32,
    adapter = "com.jalsazo.lib.api.hiiu.PrivateRoomSpecieSetting#ADAPTER",
    jsonName = "specieSetting",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 16,
  )
  public val specie_setting: PrivateRoomSpecieSetting2?,
  unknownFields: ByteString,
) : Message<PrivateRoomCallInfo2, Nothing>(ADAPTER, unknownFields)
    {
  // Builds the identity instance: empty strings, zero numbers, role NONE, every nested message
  // null and no unknown bytes. Because encode skips all of these, this instance encodes to zero
  // bytes, and encodedSize returns 0 for it.
  public constructor() : this("", "", "", 0L, PrivateRoomCallRole.PRIVATE_ROOM_CALL_ROLE_NONE, 0L, 0L, 0L, null,
      null, null, null, null, 0L, 0L, null, null, ByteString.EMPTY)

  // Builders are not available for this message; always fails.
  override fun newBuilder(): Nothing {
    // Takes the first 120 characters of the literal as the tail of the message.
    val s = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        .substring(0, 120)
    // Characters 120 to 121 of the same literal are placed in front of that tail, so the final
    // text is a rotation of the literal; both substring bounds depend on the literal's exact
    // length.
    val s1 = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        .substring(120, 122) + s
    // Throws on every call, so callers must build changed instances through copy instead.
    throw AssertionError(s1)
  }

  // Compares every property pairwise, stopping at the first difference, and the nested messages
  // rely on their own equals.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrivateRoomCallInfo2) return false
    // Unknown bytes take part in equality, so two messages whose known fields all match still
    // differ if one carried extra tags when decoded.
    if (unknownFields != other.unknownFields) return false
    if (room_call_id != other.room_call_id) return false
    if (channel != other.channel) return false
    if (token != other.token) return false
    if (chatroom_id != other.chatroom_id) return false
    if (role != other.role) return false
    if (caller_uid != other.caller_uid) return false
    if (callee_uid != other.callee_uid) return false
    if (robot_uid != other.robot_uid) return false
    // A null and a non-null nested message are unequal, even if the non-null one holds only
    // default values.
    if (caller_info != other.caller_info) return false
    if (callee_info != other.callee_info) return false
    if (robot_info != other.robot_info) return false
    if (room_info != other.room_info) return false
    if (status_ino != other.status_ino) return false
    if (established_at != other.established_at) return false
    if (duration_sec != other.duration_sec) return false
    if (price_setting != other.price_setting) return false
    if (specie_setting != other.specie_setting) return false
    return true
  }

  // Folds unknownFields and then each property, in declaration order, into a 37-based polynomial,
  // letting Int arithmetic wrap on overflow.
  public override fun hashCode(): Int {
    // Reads the value cached in the Message base class, where 0 means not yet computed.
    var result = super.hashCode
    // If the real hash works out to exactly 0, it is recomputed on every call, because 0 cannot be
    // told apart from an empty cache.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Worked step: if unknownFields hashes to 1 and room_call_id hashes to 5, result becomes 1 *
      // 37 + 5 = 42, and the next field adds to 42 * 37.
      result = result * 37 + room_call_id.hashCode()
      result = result * 37 + channel.hashCode()
      result = result * 37 + token.hashCode()
      result = result * 37 + chatroom_id.hashCode()
      result = result * 37 + role.hashCode()
      result = result * 37 + caller_uid.hashCode()
      result = result * 37 + callee_uid.hashCode()
      result = result * 37 + robot_uid.hashCode()
      // A null nested message adds 0, which matches the null handling in equals.
      result = result * 37 + (caller_info?.hashCode() ?: 0)
      result = result * 37 + (callee_info?.hashCode() ?: 0)
      result = result * 37 + (robot_info?.hashCode() ?: 0)
      result = result * 37 + (room_info?.hashCode() ?: 0)
      result = result * 37 + (status_ino?.hashCode() ?: 0)
      result = result * 37 + established_at.hashCode()
      result = result * 37 + duration_sec.hashCode()
      result = result * 37 + (price_setting?.hashCode() ?: 0)
      result = result * 37 + (specie_setting?.hashCode() ?: 0)
      // Stores the hash so later calls skip the whole fold; this is valid only because every
      // property is a val.
      super.hashCode = result
    }
    return result
  }

  // Builds a list of label-plus-value parts and joins them; each label comes from
  // StringDecryptor.decoder.decrypt applied to a literal.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only the three String fields pass through sanitize; numbers and the role enum are appended
    // by their own toString.
    result += StringDecryptor.decoder.decrypt("om_call_id=ro") + sanitize(room_call_id)
    result += StringDecryptor.decoder.decrypt("annel=ch") + sanitize(channel)
    result += StringDecryptor.decoder.decrypt("ken=to") + sanitize(token)
    result += StringDecryptor.decoder.decrypt("atroom_id=ch") + chatroom_id
    result += StringDecryptor.decoder.decrypt("le=ro") + role
    result += StringDecryptor.decoder.decrypt("ller_uid=ca") + caller_uid
    result += StringDecryptor.decoder.decrypt("llee_uid=ca") + callee_uid
    result += StringDecryptor.decoder.decrypt("bot_uid=ro") + robot_uid
    // Nested messages appear only when non-null, while scalar fields are always listed, even at
    // zero.
    if (caller_info != null) result += StringDecryptor.decoder.decrypt("ller_info=ca") + caller_info
    if (callee_info != null) result += StringDecryptor.decoder.decrypt("llee_info=ca") + callee_info
    if (robot_info != null) result += StringDecryptor.decoder.decrypt("bot_info=ro") + robot_info
    if (room_info != null) result += StringDecryptor.decoder.decrypt("om_info=ro") + room_info
    if (status_ino != null) result += StringDecryptor.decoder.decrypt("atus_ino=st") + status_ino
    result += StringDecryptor.decoder.decrypt("tablished_at=es") + established_at
    result += StringDecryptor.decoder.decrypt("ration_sec=du") + duration_sec
    if (price_setting != null) result += StringDecryptor.decoder.decrypt("ice_setting=pr") + price_setting
    if (specie_setting != null) result += StringDecryptor.decoder.decrypt("ecie_setting=sp") + specie_setting
    // The prefix, separator and postfix also come from decrypt; with parts a and b the result is
    // prefix, a, separator, b, postfix in that order.
    return result.joinToString(prefix = StringDecryptor.decoder.decrypt("ivateRoomCallInfo{Pr"),
        separator = StringDecryptor.decoder.decrypt(", "), postfix = StringDecryptor.decoder.decrypt("}"))
  }

  // Parameter names are camelCase, but each one defaults to the matching snake_case property, so
  // any argument left out keeps the current value, unknownFields included. redact depends on this
  // to replace only the nested messages.
  public fun copy(
    roomCallId: String = this.room_call_id,
    channel: String = this.channel,
    token: String = this.token,
    chatroomId: Long = this.chatroom_id,
    role: PrivateRoomCallRole = this.role,
    callerUid: Long = this.caller_uid,
    calleeUid: Long = this.callee_uid,
    robotUid: Long = this.robot_uid,
    callerInfo: PrivateRoomUserInfo2? = this.caller_info,
    calleeInfo: PrivateRoomUserInfo2? = this.callee_info,
    robotInfo: PrivateRoomUserInfo2? = this.robot_info,
    roomInfo: PrivateRoomInfo2? = this.room_info,
    statusIno: PrivateRoomStatusInfo2? = this.status_ino,
    establishedAt: Long = this.established_at,
    durationSec: Long = this.duration_sec,
    priceSetting: PrivateRoomPriceSetting2? = this.price_setting,
    specieSetting: PrivateRoomSpecieSetting2? = this.specie_setting,
    unknownFields: ByteString = this.unknownFields,
  ): PrivateRoomCallInfo2 =
  PrivateRoomCallInfo2(roomCallId, channel, token, chatroomId, role, callerUid, calleeUid, robotUid,
      callerInfo, calleeInfo, robotInfo, roomInfo, statusIno, establishedAt, durationSec, priceSetting, specieSetting, unknownFields)

  // serialVersionUID belongs here as well, beside the adapter that every encode and decode goes
  // through.
  public companion object {
    // @JvmField exposes ADAPTER as a plain static field, and the class passes this same object to
    // its Message superclass. The settings say the message is length-delimited on the wire, uses
    // proto3 rules and has no identity instance passed.
    @JvmField
    public val ADAPTER: ProtoAdapter<PrivateRoomCallInfo2> = object :
        ProtoAdapter<PrivateRoomCallInfo2>(
      FieldEncoding.LENGTH_DELIMITED, 
      PrivateRoomCallInfo2::class, 
      "ty"+"pe.googleapis.com/api.hiiu.PrivateRoomCallInfo", 
      Syntax.PROTO_3, 
      null, 
      "ap"+"i/private_room.proto"
    ) {
      // Reads tags until the message ends, keeping one mutable local per field, then builds the
      // instance once, so the message is never seen half-filled.
      public override fun decode(reader: ProtoReader): PrivateRoomCallInfo2 {
        // The three string locals start from decrypt results, so a field missing from the input
        // keeps whatever decrypt returns here. The numeric locals start at 0L and the nested
        // messages at null.
        var roomCallId: String = StringDecryptor.decoder.decrypt("")
        var channel: String = StringDecryptor.decoder.decrypt("")
        var token: String = StringDecryptor.decoder.decrypt("")
        var chatroomId: Long = 0L
        var role: PrivateRoomCallRole = PrivateRoomCallRole.PRIVATE_ROOM_CALL_ROLE_NONE
        var callerUid: Long = 0L
        var calleeUid: Long = 0L
        var robotUid: Long = 0L
        var callerInfo: PrivateRoomUserInfo2? = null
        var calleeInfo: PrivateRoomUserInfo2? = null
        var robotInfo: PrivateRoomUserInfo2? = null
        var roomInfo: PrivateRoomInfo2? = null
        var statusIno: PrivateRoomStatusInfo2? = null
        var establishedAt: Long = 0L
        var durationSec: Long = 0L
        var priceSetting: PrivateRoomPriceSetting2? = null
        var specieSetting: PrivateRoomSpecieSetting2? = null
        // forEachTag returns the collected bytes of every tag routed to readUnknownField or
        // addUnknownField. A tag that appears twice overwrites the earlier local, nested messages
        // included.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> roomCallId = ProtoAdapter.STRING.decode(reader)
            2 -> channel = ProtoAdapter.STRING.decode(reader)
            3 -> token = ProtoAdapter.STRING.decode(reader)
            4 -> chatroomId = ProtoAdapter.INT64.decode(reader)
            // An enum number with no matching PrivateRoomCallRole constant throws
            // EnumConstantNotFoundException, which is caught here so one unfamiliar role does not
            // fail the whole decode.
            11 -> try {
              role = PrivateRoomCallRole.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // The unmatched number is kept as a VARINT unknown field and role stays NONE. For
              // example, a role value of 9 with no constant decodes as NONE plus 9 under tag 11 in
              // unknownFields, and encode writes that 9 back out.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            12 -> callerUid = ProtoAdapter.INT64.decode(reader)
            13 -> calleeUid = ProtoAdapter.INT64.decode(reader)
            14 -> robotUid = ProtoAdapter.INT64.decode(reader)
            // Nested messages are read with their own adapters from the length-delimited bytes
            // under the tag.
            15 -> callerInfo = PrivateRoomUserInfo2.ADAPTER.decode(reader)
            16 -> calleeInfo = PrivateRoomUserInfo2.ADAPTER.decode(reader)
            17 -> robotInfo =
                PrivateRoomUserInfo2.ADAPTER.decode(reader)
            18 -> roomInfo = PrivateRoomInfo2.ADAPTER.decode(reader)
            21 -> statusIno =
                PrivateRoomStatusInfo2.ADAPTER.decode(reader)
            22 -> establishedAt = ProtoAdapter.INT64.decode(reader)
            23 -> durationSec = ProtoAdapter.INT64.decode(reader)
            31 -> priceSetting =
                PrivateRoomPriceSetting2.ADAPTER.decode(reader)
            32 -> specieSetting =
                PrivateRoomSpecieSetting2.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments map each camelCase local to its snake_case property, so a reordered
        // constructor would not silently swap same-typed fields such as the three uids.
        return PrivateRoomCallInfo2(
          room_call_id = roomCallId,
          channel = channel,
          token = token,
          chatroom_id = chatroomId,
          role = role,
          caller_uid = callerUid,
          callee_uid = calleeUid,
          robot_uid = robotUid,
          caller_info = callerInfo,
          callee_info = calleeInfo,
          robot_info = robotInfo,
          room_info = roomInfo,
          status_ino = statusIno,
          established_at = establishedAt,
          duration_sec = durationSec,
          price_setting = priceSetting,
          specie_setting = specieSetting,
          unknownFields = unknownFields
        )
      }

      // Writes fields in ascending tag order and unknown bytes last. Any field at its identity
      // value or null is skipped entirely.
      public override fun encode(writer: ProtoWriter, `value`: PrivateRoomCallInfo2) {
        // An empty room_call_id writes nothing, and decode then leaves it at its starting value.
        if (value.room_call_id != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.room_call_id)
        if (value.channel != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.channel)
        if (value.token != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.token)
        if (value.chatroom_id != 0L)
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.chatroom_id)
        // Role NONE is not written; any other role is written as its enum number under tag 11.
        if (value.role != PrivateRoomCallRole.PRIVATE_ROOM_CALL_ROLE_NONE)
            PrivateRoomCallRole.ADAPTER.encodeWithTag(writer, 11, value.role)
        if (value.caller_uid != 0L)
            ProtoAdapter.INT64.encodeWithTag(writer, 12, value.caller_uid)
        if (value.callee_uid != 0L)
            ProtoAdapter.INT64.encodeWithTag(writer, 13, value.callee_uid)
        if (value.robot_uid != 0L)
            ProtoAdapter.INT64.encodeWithTag(writer, 14, value.robot_uid)
        // A nested message is written whenever it is non-null, even if everything inside it is at
        // default values.
        if (value.caller_info != null)
            PrivateRoomUserInfo2.ADAPTER.encodeWithTag(writer, 15, value.caller_info)
        if (value.callee_info != null)
            PrivateRoomUserInfo2.ADAPTER.encodeWithTag(writer, 16, value.callee_info)
        if (value.robot_info != null)
            PrivateRoomUserInfo2.ADAPTER.encodeWithTag(writer, 17, value.robot_info)
        if (value.room_info != null)
            PrivateRoomInfo2.ADAPTER.encodeWithTag(writer, 18, value.room_info)
        if (value.status_ino != null)
            PrivateRoomStatusInfo2.ADAPTER.encodeWithTag(writer, 21, value.status_ino)
        if (value.established_at != 0L)
            ProtoAdapter.INT64.encodeWithTag(writer, 22, value.established_at)
        if (value.duration_sec != 0L)
            ProtoAdapter.INT64.encodeWithTag(writer, 23, value.duration_sec)
        if (value.price_setting != null)
            PrivateRoomPriceSetting2.ADAPTER.encodeWithTag(writer, 31, value.price_setting)
        if (value.specie_setting != null)
            PrivateRoomSpecieSetting2.ADAPTER.encodeWithTag(writer, 32, value.specie_setting)
        // Writes the preserved unknown bytes verbatim after the known fields, so they keep their
        // own tags and encodings.
        writer.writeBytes(value.unknownFields)
      }

      // Must add exactly the same fields as both encode methods. The length prefix the adapter
      // machinery writes for this message comes from this total, so any mismatch corrupts the
      // output.
      public override fun encodedSize(`value`: PrivateRoomCallInfo2): Int {
        // Starts from the raw unknown-field byte count, since those bytes are copied as-is with
        // their tags already inside.
        var size = value.unknownFields.size
        if (value.room_call_id != "")
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.room_call_id)
        if (value.channel != "")
            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.channel)
        if (value.token != "")
            size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.token)
        if (value.chatroom_id != 0L)
            size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.chatroom_id)
        if (value.role != PrivateRoomCallRole.PRIVATE_ROOM_CALL_ROLE_NONE)
            size += PrivateRoomCallRole.ADAPTER.encodedSizeWithTag(11, value.role)
        if (value.caller_uid != 0L)
            size += ProtoAdapter.INT64.encodedSizeWithTag(12, value.caller_uid)
        if (value.callee_uid != 0L)
            size += ProtoAdapter.INT64.encodedSizeWithTag(13, value.callee_uid)
        if (value.robot_uid != 0L)
            size += ProtoAdapter.INT64.encodedSizeWithTag(14, value.robot_uid)
        if (value.caller_info != null)
            size += PrivateRoomUserInfo2.ADAPTER.encodedSizeWithTag(15, value.caller_info)
        if (value.callee_info != null)
            size += PrivateRoomUserInfo2.ADAPTER.encodedSizeWithTag(16, value.callee_info)
        if (value.robot_info != null)
            size += PrivateRoomUserInfo2.ADAPTER.encodedSizeWithTag(17, value.robot_info)
        if (value.room_info != null)
            size += PrivateRoomInfo2.ADAPTER.encodedSizeWithTag(18, value.room_info)
        if (value.status_ino != null)
            size += PrivateRoomStatusInfo2.ADAPTER.encodedSizeWithTag(21, value.status_ino)
        if (value.established_at != 0L)
            size += ProtoAdapter.INT64.encodedSizeWithTag(22, value.established_at)
        if (value.duration_sec != 0L)
            size += ProtoAdapter.INT64.encodedSizeWithTag(23, value.duration_sec)
        if (value.price_setting != null)
            size += PrivateRoomPriceSetting2.ADAPTER.encodedSizeWithTag(31, value.price_setting)
        if (value.specie_setting != null)
            size += PrivateRoomSpecieSetting2.ADAPTER.encodedSizeWithTag(32, value.specie_setting)
        return size
      }

      // Replaces each non-null nested message with its adapter's redacted form and drops all
      // unknown bytes. Strings, uids, role and timing values are copied unchanged, because none of
      // these fields is marked as redacted.
      public override fun redact(`value`: PrivateRoomCallInfo2): PrivateRoomCallInfo2 =
          value.copy(
        callerInfo = value.caller_info?.let(PrivateRoomUserInfo2.ADAPTER::redact),
        calleeInfo = value.callee_info?.let(PrivateRoomUserInfo2.ADAPTER::redact),
        robotInfo = value.robot_info?.let(PrivateRoomUserInfo2.ADAPTER::redact),
        roomInfo = value.room_info?.let(PrivateRoomInfo2.ADAPTER::redact),
        statusIno = value.status_ino?.let(PrivateRoomStatusInfo2.ADAPTER::redact),
        priceSetting = value.price_setting?.let(PrivateRoomPriceSetting2.ADAPTER::redact),
        specieSetting = value.specie_setting?.let(PrivateRoomSpecieSetting2.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
  // ReverseProtoWriter puts bytes in front of what it already holds, so this writes unknown bytes
  // first and tags in descending order. The finished output then matches the forward encode:
  // ascending tags, with unknown bytes at the end.
  public override fun encode(writer: ReverseProtoWriter, `value`: PrivateRoomCallInfo2) {
        // Writing unknown bytes first is what places them last in the final output.
        writer.writeBytes(value.unknownFields)
        if (value.specie_setting != null)
            PrivateRoomSpecieSetting2.ADAPTER.encodeWithTag(writer, 32, value.specie_setting)
        if (value.price_setting != null)
            PrivateRoomPriceSetting2.ADAPTER.encodeWithTag(writer, 31, value.price_setting)
        if (value.duration_sec != 0L)
            ProtoAdapter.INT64.encodeWithTag(writer, 23, value.duration_sec)
        if (value.established_at != 0L)
            ProtoAdapter.INT64.encodeWithTag(writer, 22, value.established_at)
        if (value.status_ino != null)
            PrivateRoomStatusInfo2.ADAPTER.encodeWithTag(writer, 21, value.status_ino)
        if (value.room_info != null)
            PrivateRoomInfo2.ADAPTER.encodeWithTag(writer, 18, value.room_info)
        if (value.robot_info != null)
            PrivateRoomUserInfo2.ADAPTER.encodeWithTag(writer, 17, value.robot_info)
        if (value.callee_info != null)
            PrivateRoomUserInfo2.ADAPTER.encodeWithTag(writer, 16, value.callee_info)
        if (value.caller_info != null)
            PrivateRoomUserInfo2.ADAPTER.encodeWithTag(writer, 15, value.caller_info)
        if (value.robot_uid != 0L)
            ProtoAdapter.INT64.encodeWithTag(writer, 14, value.robot_uid)
        if (value.callee_uid != 0L)
            ProtoAdapter.INT64.encodeWithTag(writer, 13, value.callee_uid)
        if (value.caller_uid != 0L)
            ProtoAdapter.INT64.encodeWithTag(writer, 12, value.caller_uid)
        if (value.role != PrivateRoomCallRole.PRIVATE_ROOM_CALL_ROLE_NONE)
            PrivateRoomCallRole.ADAPTER.encodeWithTag(writer, 11, value.role)
        if (value.chatroom_id != 0L)
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.chatroom_id)
        if (value.token != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.token)
        if (value.channel != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.channel)
        if (value.room_call_id != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.room_call_id)
      }
    }

    // Fixed serialization version for Java serialization of this message class.
    private const val serialVersionUID: Long = 0L
  }
}
