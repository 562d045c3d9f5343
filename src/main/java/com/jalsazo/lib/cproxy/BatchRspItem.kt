/*
 * Holds one immutable proto3 message that pairs an optional RspNotifyControl with an opaque byte
 * payload, and converts it to and from the protobuf wire format through the companion ADAPTER.
 * Encoding and size computation skip fields left at their defaults. Decoding rebuilds an instance
 * from tags 1 and 2 and keeps every other tag as unknownFields, so those tags survive re-encoding.
 * The same adapter backs Android parcelling through CREATOR, and changes are made through copy
 * rather than by mutation.
 */
package com.jalsazo.lib.cproxy

import android.os.Parcelable
import com.jalsazo.lib.scommon.RspNotifyControl
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * With OMIT_IDENTITY a field holding its default (null for result, an empty ByteString for
 * rsp_body) is not written, so after decoding an absent field and a default one look the same.
 */
class BatchRspItem(
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.scommon.RspNotifyControl#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val result: RspNotifyControl? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    jsonName = "rspBody",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val rsp_body: ByteString = ByteString.EMPTY,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BatchRspItem, Nothing>(ADAPTER, unknownFields) {

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, so Kotlin callers must build instances with the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError(
    "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
  )

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BatchRspItem) return false
    // unknownFields take part in equality, so two messages with equal known fields but different
    // unrecognized tags are unequal.
    if (unknownFields != other.unknownFields) return false
    if (result != other.result) return false
    if (rsp_body != other.rsp_body) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and zero means not yet computed, so a hash
    // that really comes out as zero is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null result contributes 0 through Kotlin's nullable hashCode, giving (unknownFields hash
      // * 37 + 0) * 37 + rsp_body hash.
      result = result * 37 + this.result.hashCode()
      result = result * 37 + rsp_body.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.result != null) result += "result=${this.result}"
    result += "rsp_body=$rsp_body"
    return result.joinToString(prefix = "BatchRspItem{", separator = ", ", postfix = "}")
  }

  public fun copy(
    result: RspNotifyControl? = this.result,
    rsp_body: ByteString = this.rsp_body,
    unknownFields: ByteString = this.unknownFields
  ): BatchRspItem = BatchRspItem(result, rsp_body, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BatchRspItem> = object : ProtoAdapter<BatchRspItem>(
      FieldEncoding.LENGTH_DELIMITED,
      BatchRspItem::class,
      "type.googleapis.com/cproxy.BatchRspItem",
      Syntax.PROTO_3,
      null,
      "protobuf/api/common/cproxy.proto"
    ) {
      override fun encodedSize(value: BatchRspItem): Int {
        var size = value.unknownFields.size
        // These checks match the ones in encode, which keeps the reported size equal to the number
        // of bytes actually written.
        if (value.result != null) size += RspNotifyControl.ADAPTER.encodedSizeWithTag(1, value.result)
        if (value.rsp_body != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.rsp_body)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BatchRspItem) {
        if (value.result != null) RspNotifyControl.ADAPTER.encodeWithTag(writer, 1, value.result)
        if (value.rsp_body != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.rsp_body)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so writing unknownFields, then tag 2,
      // then tag 1 gives the same byte order as the forward encode: tag 1, tag 2, then the unknown
      // fields.
      override fun encode(writer: ReverseProtoWriter, value: BatchRspItem) {
        writer.writeBytes(value.unknownFields)
        if (value.rsp_body != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.rsp_body)
        if (value.result != null) RspNotifyControl.ADAPTER.encodeWithTag(writer, 1, value.result)
      }

      override fun decode(reader: ProtoReader): BatchRspItem {
        var result: RspNotifyControl? = null
        var rsp_body: ByteString = ByteString.EMPTY
        // forEachTag returns the bytes of every tag handed to readUnknownField, and a repeated tag
        // 1 or 2 replaces the value read earlier.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> result = RspNotifyControl.ADAPTER.decode(reader)
            2 -> rsp_body = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BatchRspItem(
          result = result,
          rsp_body = rsp_body,
          unknownFields = unknownFields
        )
      }

      // The nested result is redacted by its own adapter and unknown fields are dropped, while
      // rsp_body is kept unchanged.
      override fun redact(value: BatchRspItem): BatchRspItem = value.copy(
        result = value.result?.let(RspNotifyControl.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<BatchRspItem> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
