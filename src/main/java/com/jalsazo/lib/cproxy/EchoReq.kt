/*
 * Holds one immutable proto3 message with a single byte payload and converts it to and from the
 * protobuf wire format through the companion ADAPTER, which also backs Android parcelling via
 * CREATOR. The payload is written under tag 1 only when it is non-empty. Decoding reads tag 1 and
 * keeps any other tags as unknownFields, so they are written back out unchanged when the message
 * is encoded again.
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
 * The Kotlin property is data_, while declaredName records data as the schema field name; with
 * OMIT_IDENTITY an empty payload is left out of the encoding.
 */
class EchoReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    declaredName = "data",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val data_: ByteString = ByteString.EMPTY,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EchoReq, Nothing>(ADAPTER, unknownFields) {

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError(
    "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
  )

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EchoReq) return false
    if (unknownFields != other.unknownFields) return false
    if (data_ != other.data_) return false
    return true
  }

  /**
   * The hash is cached in the inherited field after the first call and equals unknownFields hash *
   * 37 + data_ hash.
   */
  override fun hashCode(): Int {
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
    return result.joinToString(prefix = "EchoReq{", separator = ", ", postfix = "}")
  }

  public fun copy(data_: ByteString = this.data_, unknownFields: ByteString = this.unknownFields):
      EchoReq = EchoReq(data_, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EchoReq> = object : ProtoAdapter<EchoReq>(
      FieldEncoding.LENGTH_DELIMITED,
      EchoReq::class,
      "type.googleapis.com/cproxy.EchoReq",
      Syntax.PROTO_3,
      null,
      "protobuf/api/common/cproxy.proto"
    ) {
      override fun encodedSize(value: EchoReq): Int {
        var size = value.unknownFields.size
        // Uses the same emptiness check as encode, so the size reported here matches the bytes
        // encode writes.
        if (value.data_ != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(1,
            value.data_)
        return size
      }

      override fun encode(writer: ProtoWriter, value: EchoReq) {
        if (value.data_ != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.data_)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so unknownFields are written first in order to land
      // after tag 1, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: EchoReq) {
        writer.writeBytes(value.unknownFields)
        if (value.data_ != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.data_)
      }

      override fun decode(reader: ProtoReader): EchoReq {
        var data_: ByteString = ByteString.EMPTY
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces the earlier payload, and readUnknownField copies all other
            // tags into the returned unknownFields.
            1 -> data_ = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EchoReq(
          data_ = data_,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown fields; the payload bytes are kept as they are.
      override fun redact(value: EchoReq): EchoReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Rebuilds instances from parcels by way of ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<EchoReq> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
