/*
 * Holds the basic information about a call as an immutable proto3 message: string ids, token,
 * opposite uid, role, scene, trace and an optional nested CallBizInfo, plus unknown fields kept
 * from decoding. The companion ADAPTER is the codec. encodedSize, both encode variants and decode
 * all use the same tag numbers, and each skips a field that holds its default: an empty string,
 * 0L, the NONE enum constant or null. Because decode starts every field at that default, an absent
 * field and a default field read back the same. copy derives changed instances, and redact relies
 * on it.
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
import java.io.IOException

/**
 * 通话基本信息
 */
class CallInfo(
  /**
   * callid
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "callId"
  )
  val callId: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val token: String = "",
  /**
   * 通道id
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "channelId"
  )
  val channelId: String = "",
  /**
   * 对端uid
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "oppositeUid"
  )
  val oppositeUid: Long = 0L,
  /**
   * 角色
   */
  @field:WireField(
    tag = 5,
    adapter = "com.jalsazo.lib.api.hiiu.CallRole#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val role: CallRole = CallRole.CALL_ROLE_NONE,
  /**
   * call场景
   */
  @field:WireField(
    tag = 20,
    adapter = "com.jalsazo.lib.api.hiiu.CallScene#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val scene: CallScene = CallScene.CALL_SCENE_NONE,
  /**
   * 场景id
   */
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "sceneId"
  )
  val sceneId: String = "",
  /**
   * trace
   */
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "traceId"
  )
  val traceId: String = "",
  /**
   * 业务相关信息
   */
  @field:WireField(
    tag = 30,
    adapter = "com.jalsazo.lib.api.hiiu.CallBizInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "bizInfo"
  )
  val bizInfo: CallBizInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CallInfo, Nothing>(ADAPTER, unknownFields) {
  // Always throws AssertionError, so changed instances come from copy instead.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Compares every field including unknownFields; bizInfo goes through its own equals, and null
  // only matches null.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CallInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (callId != other.callId) return false
    if (token != other.token) return false
    if (channelId != other.channelId) return false
    if (oppositeUid != other.oppositeUid) return false
    if (role != other.role) return false
    if (scene != other.scene) return false
    if (sceneId != other.sceneId) return false
    if (traceId != other.traceId) return false
    if (bizInfo != other.bizInfo) return false
    return true
  }

  override fun hashCode(): Int {
    // The value is cached in the base class field, and 0 means "not yet computed", so a message
    // whose fields fold to 0 is recomputed on each call. Each field is folded as result * 37 +
    // hash, and a null bizInfo counts as 0. For example, a running value of 1 followed by callId
    // "a" (hash 97) gives 1 * 37 + 97 = 134.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + callId.hashCode()
      result = result * 37 + token.hashCode()
      result = result * 37 + channelId.hashCode()
      result = result * 37 + oppositeUid.hashCode()
      result = result * 37 + role.hashCode()
      result = result * 37 + scene.hashCode()
      result = result * 37 + sceneId.hashCode()
      result = result * 37 + traceId.hashCode()
      result = result * 37 + (bizInfo?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // String fields pass through sanitize while numbers and enums are printed directly. bizInfo is
    // left out when null, so the printed text cannot tell a null bizInfo from a missing one.
    result += """call_id=${sanitize(callId)}"""
    result += """token=${sanitize(token)}"""
    result += """channel_id=${sanitize(channelId)}"""
    result += """opposite_uid=$oppositeUid"""
    result += """role=$role"""
    result += """scene=$scene"""
    result += """scene_id=${sanitize(sceneId)}"""
    result += """trace_id=${sanitize(traceId)}"""
    if (bizInfo != null) result += """biz_info=$bizInfo"""
    return result.joinToString(prefix = "CallInfo{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so only the named fields change in the new
  // instance.
  fun copy(
    callId: String = this.callId,
    token: String = this.token,
    channelId: String = this.channelId,
    oppositeUid: Long = this.oppositeUid,
    role: CallRole = this.role,
    scene: CallScene = this.scene,
    sceneId: String = this.sceneId,
    traceId: String = this.traceId,
    bizInfo: CallBizInfo? = this.bizInfo,
    unknownFields: ByteString = this.unknownFields
  ): CallInfo = CallInfo(callId, token, channelId, oppositeUid, role, scene, sceneId, traceId, bizInfo, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CallInfo> = object : ProtoAdapter<CallInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      CallInfo::class, 
      "type.googleapis.com/api.hiiu.CallInfo",
      Syntax.PROTO_3, 
      null, 
      "api/call.proto"
    ) {
      override fun encodedSize(value: CallInfo): Int {
        var size = value.unknownFields.size
        // Must match what encode writes, so it uses the same skip conditions. For callId "ab", the
        // key is (1 << 3) | 2 = 10, which takes one byte, plus one length byte and 2 data bytes,
        // for 4 in total. Tags 20 and above need a two-byte key, because for example (20 << 3) | 2
        // = 162 exceeds 127.
        if (value.callId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.callId)
        if (value.token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.token)
        if (value.channelId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.channelId)
        if (value.oppositeUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.oppositeUid)
        if (value.role != CallRole.CALL_ROLE_NONE) size += CallRole.ADAPTER.encodedSizeWithTag(5, value.role)
        if (value.scene != CallScene.CALL_SCENE_NONE) size += CallScene.ADAPTER.encodedSizeWithTag(20, value.scene)
        if (value.sceneId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(21, value.sceneId)
        if (value.traceId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(22, value.traceId)
        if (value.bizInfo != null) size += CallBizInfo.ADAPTER.encodedSizeWithTag(30, value.bizInfo)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: CallInfo) {
        // The forward writer emits the set fields in ascending tag order and then appends the
        // unknown bytes last.
        if (value.callId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.callId)
        if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.token)
        if (value.channelId != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.channelId)
        if (value.oppositeUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.oppositeUid)
        if (value.role != CallRole.CALL_ROLE_NONE) CallRole.ADAPTER.encodeWithTag(writer, 5, value.role)
        if (value.scene != CallScene.CALL_SCENE_NONE) CallScene.ADAPTER.encodeWithTag(writer, 20, value.scene)
        if (value.sceneId != "") ProtoAdapter.STRING.encodeWithTag(writer, 21, value.sceneId)
        if (value.traceId != "") ProtoAdapter.STRING.encodeWithTag(writer, 22, value.traceId)
        if (value.bizInfo != null) CallBizInfo.ADAPTER.encodeWithTag(writer, 30, value.bizInfo)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: CallInfo) {
        // The reverse writer fills from the end, so the calls run in the opposite order, with
        // unknown bytes first and then tags 30 down to 1. This yields the same byte layout as the
        // forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.bizInfo != null) CallBizInfo.ADAPTER.encodeWithTag(writer, 30, value.bizInfo)
        if (value.traceId != "") ProtoAdapter.STRING.encodeWithTag(writer, 22, value.traceId)
        if (value.sceneId != "") ProtoAdapter.STRING.encodeWithTag(writer, 21, value.sceneId)
        if (value.scene != CallScene.CALL_SCENE_NONE) CallScene.ADAPTER.encodeWithTag(writer, 20, value.scene)
        if (value.role != CallRole.CALL_ROLE_NONE) CallRole.ADAPTER.encodeWithTag(writer, 5, value.role)
        if (value.oppositeUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.oppositeUid)
        if (value.channelId != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.channelId)
        if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.token)
        if (value.callId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.callId)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): CallInfo {
        // Each local starts at the field default, so a tag missing from the input leaves that
        // default in the result.
        var callId = ""
        var token = ""
        var channelId = ""
        var oppositeUid = 0L
        var role = CallRole.CALL_ROLE_NONE
        var scene = CallScene.CALL_SCENE_NONE
        var sceneId = ""
        var traceId = ""
        var bizInfo: CallBizInfo? = null
        // forEachTag returns the bytes gathered by readUnknownField and addUnknownField during the
        // loop; those bytes become the unknownFields of the result.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag simply overwrites its local, so if a tag repeats, the last value read wins.
            1 -> callId = ProtoAdapter.STRING.decode(reader)
            2 -> token = ProtoAdapter.STRING.decode(reader)
            3 -> channelId = ProtoAdapter.STRING.decode(reader)
            4 -> oppositeUid = ProtoAdapter.INT64.decode(reader)
            // If the number has no CallRole constant, decoding does not fail. role stays
            // CALL_ROLE_NONE and the raw number is kept as a varint unknown field, so re-encoding
            // writes it back through unknownFields. Tag 20 handles CallScene the same way.
            5 -> try { role = CallRole.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
            20 -> try { scene = CallScene.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
            21 -> sceneId = ProtoAdapter.STRING.decode(reader)
            22 -> traceId = ProtoAdapter.STRING.decode(reader)
            // A later tag 30 replaces an earlier bizInfo rather than merging with it.
            30 -> bizInfo = CallBizInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CallInfo(callId, token, channelId, oppositeUid, role, scene, sceneId, traceId, bizInfo, unknownFields)
      }

      // Keeps every plain field, including token, as it is. Only bizInfo is passed through
      // CallBizInfo's redact, and the unknown bytes are dropped.
      override fun redact(value: CallInfo): CallInfo = value.copy(bizInfo = value.bizInfo?.let(CallBizInfo.ADAPTER::redact), unknownFields = ByteString.EMPTY)
    }
    
    private const val serialVersionUID: Long = 0L
  }
}
