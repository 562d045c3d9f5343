/*
 * Models an immutable proto3 message with two Long fields, one String field and the raw bytes of
 * any fields this class does not declare. The companion ADAPTER sizes, writes, parses and redacts
 * it. equals, hashCode and copy all take unknownFields into account, so a message that is decoded
 * and then re-encoded keeps fields it does not model. A field holding its default (0L or "") is
 * never written, and on decode it comes back as that default, so "zero" and "absent" cannot be
 * told apart.
 */
package anchor

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import text.StringDecoder

/**
 * OMIT_IDENTITY on tags 1 to 3 is what lets the adapter skip default values; the schemaIndex
 * values fix the field order used by Wire's reflection.
 */
class AnchorRecallBell(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "targetUid",
    schemaIndex = 0,
  )
  val targetUid: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "expireSeconds",
    schemaIndex = 1,
  )
  val expireSeconds: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "msgId",
    schemaIndex = 2,
  )
  val msgId: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AnchorRecallBell, Nothing>(ADAPTER, unknownFields) {
  /**
   * There is no builder, and every call throws AssertionError; use copy to derive a changed
   * instance.
   */
  override fun newBuilder(): Nothing = throw
        AssertionError("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120, 122) + "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120))

  /**
   * Unknown bytes are compared first, so two instances with identical declared fields but
   * different retained unknown fields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AnchorRecallBell) return false
    if (unknownFields != other.unknownFields) return false
    if (targetUid != other.targetUid) return false
    if (expireSeconds != other.expireSeconds) return false
    if (msgId != other.msgId) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning "not computed yet". Each
   * field is folded in as result * 37 + fieldHash, starting from the hash of unknownFields.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + targetUid.hashCode()
      result = result * 37 + expireSeconds.hashCode()
      result = result * 37 + msgId.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Prints each declared field with its value and leaves unknownFields out; msgId is printed as
   * is, including when it is empty.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.decode("rget_uid=ta") + targetUid
    result += StringDecoder.decode("pire_seconds=ex") + expireSeconds
    result += StringDecoder.decode("g_id=ms") + msgId
    return result.joinToString(
        prefix = StringDecoder.decode("chorRecallBell{An"),
        separator = ", ",
        postfix = StringDecoder.decode("}"),
    )
  }

  /**
   * Any argument left out keeps the current value, including unknownFields, so a copy still
   * re-encodes the unmodelled fields.
   */
  fun copy(
    targetUid: Long = this.targetUid,
    expireSeconds: Long = this.expireSeconds,
    msgId: String = this.msgId,
    unknownFields: ByteString = this.unknownFields,
  ): AnchorRecallBell = AnchorRecallBell(targetUid, expireSeconds, msgId, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AnchorRecallBell> = object :
        ProtoAdapter<AnchorRecallBell>(
      FieldEncoding.LENGTH_DELIMITED, 
      AnchorRecallBell::class, 
      "ty" + "pe.googleapis.com/api.anchor.AnchorRecallBell",
      Syntax.PROTO_3, 
      null, 
      "ap" + "i/anchor.proto"
    ) {
      // Starts from the length of the retained unknown bytes and adds each non-default field with
      // its tag key. For example, targetUid = 5 adds 2 bytes (a 1-byte key plus a 1-byte varint),
      // while any negative INT64 adds 1 + 10 bytes.
      override fun encodedSize(value: AnchorRecallBell): Int {
        var size = value.unknownFields.size
        if (value.targetUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.targetUid)
        if (value.expireSeconds != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.expireSeconds)
        if (value.msgId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.msgId)
        return size
      }

      // The forward writer emits declared fields in ascending tag order, then appends the unknown
      // bytes unchanged.
      override fun encode(writer: ProtoWriter, value: AnchorRecallBell) {
        if (value.targetUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.targetUid)
        if (value.expireSeconds != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.expireSeconds)
        if (value.msgId != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.msgId)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer prepends, so steps run in the opposite order: unknown bytes first, tag 1
      // last. The output then matches the forward encoder byte for byte.
      override fun encode(writer: ReverseProtoWriter, value: AnchorRecallBell) {
        writer.writeBytes(value.unknownFields)
        if (value.msgId != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.msgId)
        if (value.expireSeconds != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.expireSeconds)
        if (value.targetUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.targetUid)
      }

      // Locals start at the proto3 defaults, so missing tags decode to 0L or "". If a tag repeats,
      // the last value wins. Any other tag is read and kept in the returned unknownFields.
      override fun decode(reader: ProtoReader): AnchorRecallBell {
        var targetUid = 0L
        var expireSeconds = 0L
        var msgId = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> targetUid = ProtoAdapter.INT64.decode(reader)
            2 -> expireSeconds = ProtoAdapter.INT64.decode(reader)
            3 -> msgId = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AnchorRecallBell(
          targetUid = targetUid,
          expireSeconds = expireSeconds,
          msgId = msgId,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; no declared field is marked redacted, so all three
      // values stay.
      override fun redact(value: AnchorRecallBell): AnchorRecallBell = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed serialization version for the Java-serializable Message base.
    private const val serialVersionUID: Long = 0L
  }
}
