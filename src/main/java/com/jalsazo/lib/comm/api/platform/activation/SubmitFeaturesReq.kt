/*
 * Defines a proto3 request message that carries an optional FeatureValues (tag 10) and an optional
 * ClientInfo (tag 11), along with any unrecognized fields, plus a companion ProtoAdapter that
 * turns it into wire bytes and back. encodedSize, both encode methods and decode must agree on the
 * same two tags. decode gathers the fields into locals and builds the instance once the message
 * ends. Equality, hashing, printing and Android Parcel support all work from those same three
 * values.
 */
package com.jalsazo.lib.comm.api.platform.activation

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
 * Both fields default to null, and null means absent, so it is not written. A non-null but empty
 * nested message is still written as its tag with a zero length, so it differs on the wire from a
 * missing one.
 */
internal class SubmitFeaturesReq(
  @field:WireField(
    tag = 10,
    adapter = "com.jalsazo.lib.comm.api.platform.activation.FeatureValues#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val featrues: FeatureValues? = null,
  client_info: ClientInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SubmitFeaturesReq, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 11,
    adapter = "com.jalsazo.lib.comm.api.platform.activation.ClientInfo#ADAPTER",
    jsonName = "clientInfo",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val client_info: ClientInfo? = client_info

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SubmitFeaturesReq) return false
    if (unknownFields != other.unknownFields) return false
    if (featrues != other.featrues) return false
    if (client_info != other.client_info) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is the cache field from the Wire message base, where 0 means not yet computed. A
    // message whose computed hash happens to be 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field, with null adding 0. unknownFields come
      // first, so messages that differ only in unrecognized bytes also hash apart.
      result = result * 37 + (featrues?.hashCode() ?: 0)
      result = result * 37 + (client_info?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a request with neither field set prints as SubmitFeaturesReq{}.
    if (featrues != null) result += """featrues=$featrues"""
    if (client_info != null) result += """client_info=$client_info"""
    return result.joinToString(prefix = "SubmitFeaturesReq{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SubmitFeaturesReq> = object : ProtoAdapter<SubmitFeaturesReq>(
      FieldEncoding.LENGTH_DELIMITED,
      SubmitFeaturesReq::class,
      "type.googleapis.com/comm.api.platform.activation.SubmitFeaturesReq",
      Syntax.PROTO_3,
      null,
      "protobuf/api/platform/feature.proto"
    ) {
      // This must equal the byte count that encode produces: the unknown-field bytes plus, for
      // each present field, its key, its length prefix and the nested body.
      override fun encodedSize(value: SubmitFeaturesReq): Int {
        var size = value.unknownFields.size
        if (value.featrues != null) size += FeatureValues.ADAPTER.encodedSizeWithTag(10,
            value.featrues)
        if (value.client_info != null) size += ClientInfo.ADAPTER.encodedSizeWithTag(11,
            value.client_info)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SubmitFeaturesReq) {
        if (value.featrues != null) FeatureValues.ADAPTER.encodeWithTag(writer, 10, value.featrues)
        if (value.client_info != null) ClientInfo.ADAPTER.encodeWithTag(writer, 11, value.client_info)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run backwards to produce
      // the same layout as the forward encode: tag 10, then tag 11, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: SubmitFeaturesReq) {
        writer.writeBytes(value.unknownFields)
        if (value.client_info != null) ClientInfo.ADAPTER.encodeWithTag(writer, 11, value.client_info)
        if (value.featrues != null) FeatureValues.ADAPTER.encodeWithTag(writer, 10, value.featrues)
      }

      override fun decode(reader: ProtoReader): SubmitFeaturesReq {
        var featrues: FeatureValues? = null
        var client_info: ClientInfo? = null
        // forEachTag reads to the end of this message. It returns whatever readUnknownField
        // preserved so those bytes are re-emitted on encode. If tag 10 or 11 repeats, the later
        // value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            10 -> featrues = FeatureValues.ADAPTER.decode(reader)
            11 -> client_info = ClientInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SubmitFeaturesReq(
          featrues = featrues,
          client_info = client_info,
          unknownFields = unknownFields
        )
      }

      // Redaction is handed to each nested message's own adapter, and the unknown fields are
      // dropped.
      override fun redact(value: SubmitFeaturesReq): SubmitFeaturesReq = SubmitFeaturesReq(
          featrues = value.featrues?.let(FeatureValues.ADAPTER::redact),
          client_info = value.client_info?.let(ClientInfo.ADAPTER::redact),
          unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcel writing and reading go through ADAPTER, so the parceled form is the protobuf encoding
     * of the message.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<SubmitFeaturesReq> = AndroidMessage.newCreator(ADAPTER)
  }
}
