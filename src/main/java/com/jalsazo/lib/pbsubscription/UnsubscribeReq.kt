/*
 * Holds an immutable proto3 message with a string subscription_id at tag 1 and a string-to-string
 * map at tag 99, and lets it travel as an Android Parcelable. The companion ADAPTER does all
 * sizing, encoding and decoding, and CREATOR reads parcels through it as well. Encoding writes
 * field 1, then each map entry, then the preserved unknown bytes. Decoding rebuilds those same
 * three parts, so bytes this class does not understand survive a round trip.
 */
package com.jalsazo.lib.pbsubscription

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The empty-string default is the proto3 identity value, so a default subscription_id is never put
 * on the wire and reads back as empty.
 */
class UnsubscribeReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "subscriptionId",
    schemaIndex = 0
  )
  public val subscription_id: String = "",
  ext: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<UnsubscribeReq, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 99,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  /**
   * Stored as an immutable copy, so later changes to the caller's map do not reach the message.
   */
  public val ext: Map<String, String> = immutableCopyOf("ext", ext)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown bytes take part in equality, so messages with equal fields but different preserved
   * unknown data are unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UnsubscribeReq) return false
    if (unknownFields != other.unknownFields) return false
    if (subscription_id != other.subscription_id) return false
    if (ext != other.ext) return false
    return true
  }

  /**
   * The hash is cached in the base class field, and zero there means not yet computed, so a hash
   * that really is zero is recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + subscription_id.hashCode()
      result = result * 37 + ext.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = ArrayList<String>()
    result += """subscription_id=${sanitize(subscription_id)}"""
    if (ext.isNotEmpty()) result += """ext=$ext"""
    return result.joinToString(prefix = "subscribeReq{Un", separator = ", ", postfix = "}")
  }

  /**
   * Only unknownFields can be replaced; subscription_id and ext are carried over from this
   * instance.
   */
  public fun copy(unknownFields: ByteString = this.unknownFields): UnsubscribeReq =
      UnsubscribeReq(subscription_id, ext, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UnsubscribeReq> = object :
        ProtoAdapter<UnsubscribeReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      UnsubscribeReq::class, 
      "type.googleapis.com/pbsubscription.UnsubscribeReq", 
      Syntax.PROTO_3, 
      null, 
      "protobuf/api/pay/subscription.proto"
    ) {
      // Built on first use, then reused; each map entry is written as its own tag-99 record.
      private val extAdapter: ProtoAdapter<Map<String, String>> by lazy {
      ProtoAdapter.newMapAdapter(STRING, STRING)
          }

      // Example: subscription_id "abc" with an empty ext and no unknown bytes gives 1 key byte + 1
      // length byte + 3 = 5, and the empty map adds nothing.
      public override fun encodedSize(`value`: UnsubscribeReq): Int {
        var size = value.unknownFields.size
        if (value.subscription_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.subscription_id)
        size += this.extAdapter.encodedSizeWithTag(99, value.ext)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: UnsubscribeReq): Unit {
        if (value.subscription_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.subscription_id)
        this.extAdapter.encodeWithTag(writer, 99, value.ext)
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills its buffer back to front, so the parts are written in reverse to give
      // the same byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: UnsubscribeReq): Unit {
        writer.writeBytes(value.unknownFields)
        this.extAdapter.encodeWithTag(writer, 99, value.ext)
        if (value.subscription_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.subscription_id)
      }

      public override fun decode(reader: ProtoReader): UnsubscribeReq {
        var subscription_id: String = ""
        val ext = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value, so the last one wins.
            1 -> subscription_id = ProtoAdapter.STRING.decode(reader)
            // Each tag-99 record holds one entry, and putAll merges them, so a repeated key keeps
            // the later value.
            99 -> ext.putAll(this.extAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return UnsubscribeReq(
          subscription_id = subscription_id,
          ext = ext,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown bytes; subscription_id and ext are kept.
      public override fun redact(`value`: UnsubscribeReq): UnsubscribeReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<UnsubscribeReq> = AndroidMessage.newCreator(ADAPTER)
  }
}
