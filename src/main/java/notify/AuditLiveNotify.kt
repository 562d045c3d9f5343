/*
 * Holds a proto3 notification message with two strings, two 64-bit integers and an AuditScene
 * enum, and converts it to and from the protobuf wire format through the companion ADAPTER.
 * Encoding writes each field under tags 1 to 5 only when it differs from its default (empty
 * string, 0L, AUDIT_SCENE_NONE). Decoding starts from those defaults and overwrites whichever tags
 * appear. Bytes for tags the class does not recognise are kept in unknownFields, so a decode
 * followed by an encode carries them through, and equality and hashing take them into account.
 */
package notify

import admin.audit.AuditScene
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
import text.TextDecoder

/**
 * Every constructor default is the proto3 identity value, so a field left at its default is never
 * written and decodes back to the same default.
 */
class AuditLiveNotify(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "liveId",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val live_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val deeplink: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "auditId",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val audit_id: Long = 0L,
  @field:WireField(
    tag = 4,
    adapter = "com.jalsazo.lib.api.admin.AuditScene#ADAPTER",
    schemaIndex = 3,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val scene: AuditScene = AuditScene.AUDIT_SCENE_NONE,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "auditExpireIn",
    schemaIndex = 4,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val audit_expire_in: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AuditLiveNotify, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so new instances come only from the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AuditLiveNotify) return false
    // unknownFields is compared first, so two messages with equal known fields but different
    // preserved unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (live_id != other.live_id) return false
    if (deeplink != other.deeplink) return false
    if (audit_id != other.audit_id) return false
    if (scene != other.scene) return false
    if (audit_expire_in != other.audit_expire_in) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose combined hash is exactly 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + live_id.hashCode()
      result = result * 37 + deeplink.hashCode()
      result = result * 37 + audit_id.hashCode()
      result = result * 37 + scene.hashCode()
      result = result * 37 + audit_expire_in.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Both string fields pass through sanitize, while the numbers and the enum are appended as
    // they are; the parts are joined with ", " in declared field order.
    result += TextDecoder.decode("ve_id=li") + sanitize(live_id)
    result += TextDecoder.decode("eplink=de") + sanitize(deeplink)
    result += TextDecoder.decode("dit_id=au") + audit_id
    result += TextDecoder.decode("ene=sc") + scene
    result += TextDecoder.decode("dit_expire_in=au") + audit_expire_in
    return result.joinToString(prefix = TextDecoder.decode("ditLiveNotify{Au"), separator = ", ",
        postfix = TextDecoder.decode("}"))
  }

  /**
   * Any argument left out keeps this instance's value, including unknownFields.
   */
  public fun copy(
    live_id: String = this.live_id,
    deeplink: String = this.deeplink,
    audit_id: Long = this.audit_id,
    scene: AuditScene = this.scene,
    audit_expire_in: Long = this.audit_expire_in,
    unknownFields: ByteString = this.unknownFields,
  ): AuditLiveNotify = AuditLiveNotify(live_id, deeplink, audit_id, scene, audit_expire_in,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AuditLiveNotify> = object : ProtoAdapter<AuditLiveNotify>(
      FieldEncoding.LENGTH_DELIMITED, 
      AuditLiveNotify::class, 
      "type.googleapis.com/api.hiiu.AuditLiveNotify", 
      Syntax.PROTO_3, 
      null, 
      "api/notify.proto"
    ) {
      // Must apply the same default checks as encode, or a length prefix built from this size
      // would not match the bytes written. Example: live_id "ab" with every other field at its
      // default gives 1 key byte + 1 length byte + 2 data bytes = 4.
      public override fun encodedSize(`value`: AuditLiveNotify): Int {
        var size = value.unknownFields.size
        if (value.live_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.live_id)
        if (value.deeplink != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.deeplink)
        if (value.audit_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.audit_id)
        if (value.scene != AuditScene.AUDIT_SCENE_NONE) size +=
            AuditScene.ADAPTER.encodedSizeWithTag(4, value.scene)
        if (value.audit_expire_in != 0L) size +=
            ProtoAdapter.INT64.encodedSizeWithTag(5, value.audit_expire_in)
        return size
      }

      // Writes the fields in ascending tag order, then appends the preserved unknown bytes
      // unchanged.
      public override fun encode(writer: ProtoWriter, `value`: AuditLiveNotify): Unit {
        if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
        if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.deeplink)
        if (value.audit_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.audit_id)
        if (value.scene != AuditScene.AUDIT_SCENE_NONE) AuditScene.ADAPTER.encodeWithTag(writer, 4,
            value.scene)
        if (value.audit_expire_in != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5,
            value.audit_expire_in)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: AuditLiveNotify): Unit {
        // A ReverseProtoWriter builds output from the end backwards, so writing in exactly the
        // reverse order of the forward encode produces the same byte layout.
        writer.writeBytes(value.unknownFields)
        if (value.audit_expire_in != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5,
            value.audit_expire_in)
        if (value.scene != AuditScene.AUDIT_SCENE_NONE) AuditScene.ADAPTER.encodeWithTag(writer, 4,
            value.scene)
        if (value.audit_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.audit_id)
        if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.deeplink)
        if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
      }

      public override fun decode(reader: ProtoReader): AuditLiveNotify {
        var live_id: String = ""
        var deeplink: String = ""
        var audit_id: Long = 0L
        var scene: AuditScene = AuditScene.AUDIT_SCENE_NONE
        var audit_expire_in: Long = 0L
        // forEachTag returns the bytes gathered by readUnknownField and addUnknownField. When a
        // tag repeats, the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> live_id = ProtoAdapter.STRING.decode(reader)
            2 -> deeplink = ProtoAdapter.STRING.decode(reader)
            3 -> audit_id = ProtoAdapter.INT64.decode(reader)
            // An enum number that AuditScene does not define is stored back as an unknown VARINT
            // field under tag 4 rather than failing, so it survives a re-encode; scene then keeps
            // its default or an earlier decoded value.
            4 -> try {
              scene = AuditScene.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> audit_expire_in = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AuditLiveNotify(
          live_id = live_id,
          deeplink = deeplink,
          audit_id = audit_id,
          scene = scene,
          audit_expire_in = audit_expire_in,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is dropped; no field is marked for redaction, so every known value
      // stays.
      public override fun redact(`value`: AuditLiveNotify): AuditLiveNotify = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed at 0L for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }
}
