/*
 * Immutable proto3 message reporting whether a user is live, with an optional nested LiveInfo,
 * encoded and decoded by the Wire ProtoAdapter in the companion. A false flag and a null liveInfo
 * are left off the wire, so on decode they come back as the same defaults. The nested message is
 * sized, written, read and redacted through LiveInfo.ADAPTER, so changes to that type flow through
 * here. Equality and the cached hash include the unknown bytes.
 */
package app.live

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
 * liveInfo is nullable, and null is how an absent tag 2 is represented after decoding.
 */
class LivingInfoRsp(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isLiving",
    schemaIndex = 0,
  )
  val isLiving: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.jalsazo.lib.api.live.LiveInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "liveInfo",
    schemaIndex = 1,
  )
  val liveInfo: LiveInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LivingInfoRsp, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LivingInfoRsp) return false
    if (unknownFields != other.unknownFields) return false
    if (isLiving != other.isLiving) return false
    // The nested message is compared with its own equals, so two instances with equal LiveInfo
    // contents count as equal.
    if (liveInfo != other.liveInfo) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + isLiving.hashCode()
      // A null liveInfo adds 0, so null and absent contribute the same to the hash.
      result = result * 37 + (liveInfo?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.decode("_living=is") + isLiving
    // liveInfo appears in the text only when present, while isLiving is always shown.
    if (liveInfo != null) result += StringDecoder.decode("ve_info=li") + liveInfo
    return result.joinToString(separator = StringDecoder.decode(", "), prefix = StringDecoder.decode("tLivingInfoByUIDRsp{Ge"), postfix = StringDecoder.decode("}"))
  }

  fun copy(
    isLiving: Boolean = this.isLiving,
    liveInfo: LiveInfo? = this.liveInfo,
    unknownFields: ByteString = this.unknownFields
  ): LivingInfoRsp = LivingInfoRsp(isLiving, liveInfo, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LivingInfoRsp> = object : ProtoAdapter<LivingInfoRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      LivingInfoRsp::class, 
      "ty" + "pe.googleapis.com/api.live.GetLivingInfoByUIDRsp", 
      Syntax.PROTO_3, 
      null, 
      "ap" + "i/live.proto"
    ) {
      override fun encodedSize(`value`: LivingInfoRsp): Int {
        var size = value.unknownFields.size
        // A false flag adds nothing. true adds 2 bytes: 1 tag byte and 1 value byte.
        if (value.isLiving != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isLiving)
        // For a present nested message, encodedSizeWithTag counts the tag, the length prefix and
        // LiveInfo's own encoded size, even when that message has no fields set.
        if (value.liveInfo != null) size += LiveInfo.ADAPTER.encodedSizeWithTag(2, value.liveInfo)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: LivingInfoRsp) {
        if (value.isLiving != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isLiving)
        if (value.liveInfo != null) LiveInfo.ADAPTER.encodeWithTag(writer, 2, value.liveInfo)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written in reverse tag order after the unknown bytes, because the reverse
      // writer prepends them; the result matches the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: LivingInfoRsp) {
        writer.writeBytes(value.unknownFields)
        if (value.liveInfo != null) LiveInfo.ADAPTER.encodeWithTag(writer, 2, value.liveInfo)
        if (value.isLiving != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isLiving)
      }

      override fun decode(reader: ProtoReader): LivingInfoRsp {
        var isLiving: Boolean = false
        var liveInfo: LiveInfo? = null
        val unknownFields = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> isLiving = ProtoAdapter.BOOL.decode(reader)
            // A repeated tag 2 replaces the earlier LiveInfo outright; the two are not merged
            // here.
            2 -> liveInfo = LiveInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LivingInfoRsp(
          isLiving = isLiving,
          liveInfo = liveInfo,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Redaction runs the nested message through LiveInfo.ADAPTER.redact and drops this message's
      // unknown bytes, while isLiving is kept.
      override fun redact(`value`: LivingInfoRsp): LivingInfoRsp = value.copy(
        liveInfo = value.liveInfo?.let(LiveInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
