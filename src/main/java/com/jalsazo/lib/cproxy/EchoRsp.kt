/*
 * Holds one immutable proto3 message carrying a single byte payload, the counterpart of EchoReq
 * with the same layout, and converts it to and from protobuf through the companion ADAPTER.
 * Encoding writes tag 1 only for a non-empty payload and then appends any preserved unknown
 * fields. Decoding collects tag 1 and routes every other tag into unknownFields. CREATOR reuses
 * the adapter for Android parcelling.
 */
package com.jalsazo.lib.cproxy

import android.os.Parcelable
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
 * data_ is stored under tag 1 with the schema name data, and OMIT_IDENTITY keeps an empty payload
 * off the wire.
 */
class EchoRsp(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    declaredName = "data",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val data_: ByteString = ByteString.EMPTY,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EchoRsp, Nothing>(ADAPTER, unknownFields) {

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError(
    "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
  )

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EchoRsp) return false
    // Unknown fields are compared as well, so a message carrying extra tags differs from one
    // without them even when the payloads match.
    if (unknownFields != other.unknownFields) return false
    if (data_ != other.data_) return false
    return true
  }

  override fun hashCode(): Int {
    // A stored value of zero means the hash has not been computed yet; otherwise the cached value
    // is returned without rehashing.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + data_.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "data_=$data_"
    return result.joinToString(prefix = "EchoRsp{", separator = ", ", postfix = "}")
  }

  public fun copy(data_: ByteString = this.data_, unknownFields: ByteString = this.unknownFields):
      EchoRsp = EchoRsp(data_, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EchoRsp> = object : ProtoAdapter<EchoRsp>(
      FieldEncoding.LENGTH_DELIMITED,
      EchoRsp::class,
      "type.googleapis.com/cproxy.EchoRsp",
      Syntax.PROTO_3,
      null,
      "protobuf/api/common/cproxy.proto"
    ) {
      override fun encodedSize(value: EchoRsp): Int {
        var size = value.unknownFields.size
        // Must stay in step with encode: the tag 1 bytes are counted only when encode would write
        // them.
        if (value.data_ != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(1,
            value.data_)
        return size
      }

      override fun encode(writer: ProtoWriter, value: EchoRsp) {
        if (value.data_ != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.data_)
        writer.writeBytes(value.unknownFields)
      }

      // Writing back to front, unknownFields go in first so the final bytes read tag 1 followed by
      // the unknown fields, the same as the forward path.
      override fun encode(writer: ReverseProtoWriter, value: EchoRsp) {
        writer.writeBytes(value.unknownFields)
        if (value.data_ != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.data_)
      }

      override fun decode(reader: ProtoReader): EchoRsp {
        var data_: ByteString = ByteString.EMPTY
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last occurrence wins.
            1 -> data_ = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EchoRsp(
          data_ = data_,
          unknownFields = unknownFields
        )
      }

      // Keeps the payload and removes only the unknown fields.
      override fun redact(value: EchoRsp): EchoRsp = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<EchoRsp> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
