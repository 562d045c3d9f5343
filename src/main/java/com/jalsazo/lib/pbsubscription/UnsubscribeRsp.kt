/*
 * Holds an immutable proto3 message whose only field is a string-to-string map at tag 99, and lets
 * it travel as an Android Parcelable. The companion ADAPTER does all sizing, encoding and
 * decoding, and CREATOR reads parcels through it too. Map entries are written before the preserved
 * unknown bytes, and decoding gathers both parts again, so unrecognised data survives a round
 * trip.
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
import okio.ByteString

class UnsubscribeRsp(
  ext: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<UnsubscribeRsp, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 99,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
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
   * Unknown bytes count toward equality, so two messages with the same map can still differ.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UnsubscribeRsp) return false
    if (unknownFields != other.unknownFields) return false
    if (ext != other.ext) return false
    return true
  }

  /**
   * The cache in the base class treats zero as not yet computed, so a hash that truly equals zero
   * is recalculated on each call.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + ext.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = ArrayList<String>()
    if (ext.isNotEmpty()) result += """ext=$ext"""
    return result.joinToString(prefix = "subscribeRsp{Un", separator = ", ", postfix = "}")
  }

  /**
   * Only unknownFields can be swapped; the map is reused from this instance.
   */
  public fun copy(unknownFields: ByteString = this.unknownFields): UnsubscribeRsp =
      UnsubscribeRsp(ext, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UnsubscribeRsp> = object :
        ProtoAdapter<UnsubscribeRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      UnsubscribeRsp::class, 
      "type.googleapis.com/pbsubscription.UnsubscribeRsp", 
      Syntax.PROTO_3, 
      null, 
      "protobuf/api/pay/subscription.proto"
    ) {
      // Built once on first use, this adapter writes every map entry as a separate tag-99 record.
      private val extAdapter: ProtoAdapter<Map<String, String>> by lazy {
      ProtoAdapter.newMapAdapter(STRING, STRING)
          }

      // Example: ext {"a" to "b"} with no unknown bytes gives 2 key bytes for tag 99, 1 length
      // byte and a 6-byte entry ("a" and "b" each take 3), so 9 in total.
      public override fun encodedSize(`value`: UnsubscribeRsp): Int {
        var size = value.unknownFields.size
        size += this.extAdapter.encodedSizeWithTag(99, value.ext)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: UnsubscribeRsp): Unit {
        this.extAdapter.encodeWithTag(writer, 99, value.ext)
        writer.writeBytes(value.unknownFields)
      }

      // Writing back to front, this puts unknown bytes first so that the finished buffer shows the
      // map entries before them, as the forward encode does.
      public override fun encode(writer: ReverseProtoWriter, `value`: UnsubscribeRsp): Unit {
        writer.writeBytes(value.unknownFields)
        this.extAdapter.encodeWithTag(writer, 99, value.ext)
      }

      public override fun decode(reader: ProtoReader): UnsubscribeRsp {
        val ext = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-99 record carries one entry and putAll merges them, so a key seen twice
            // keeps its later value.
            99 -> ext.putAll(this.extAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return UnsubscribeRsp(
          ext = ext,
          unknownFields = unknownFields
        )
      }

      // Redaction removes only the unknown bytes; the map is kept.
      public override fun redact(`value`: UnsubscribeRsp): UnsubscribeRsp = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<UnsubscribeRsp> = AndroidMessage.newCreator(ADAPTER)
  }
}
