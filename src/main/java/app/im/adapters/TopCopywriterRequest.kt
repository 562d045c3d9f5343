/*
 * Models a request carrying one 64-bit id under tag 1 and converts it to and from protobuf bytes
 * through its companion ADAPTER. A zero id is never written, and decoding yields 0 when the tag is
 * absent, so an id of 0 and a missing id look the same. Unrecognized tags are kept as raw bytes
 * and take part in equals, hashCode and re-encoding.
 */
package app.im.adapters

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * jsonName gives the camel-case key used for this field in JSON, while the Kotlin property keeps
 * the underscore name.
 */
class TopCopywriterRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "targetUid",
    schemaIndex = 0
  )
  val target_uid: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TopCopywriterRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
)  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")


  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TopCopywriterRequest) return false
    if (unknownFields != other.unknownFields) return false
    return target_uid == other.target_uid
  }

  /**
   * The hash is cached in super.hashCode with 0 meaning not yet computed; the result is
   * unknownFields.hashCode() * 37 + target_uid.hashCode().
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + target_uid.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * The id is always printed, including when it is 0.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """${StringDecoder.Decoder.decode("rget_uid=ta")}$target_uid"""
    return result.joinToString(prefix = StringDecoder.Decoder.decode("tTopCopywriterReq{Ge"), separator = ", ", postfix = StringDecoder.Decoder.decode("}"))
  }

  fun copy(
    target_uid: Long = this.target_uid,
    unknownFields: ByteString = this.unknownFields,
  ): TopCopywriterRequest = TopCopywriterRequest(target_uid, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TopCopywriterRequest> = object : ProtoAdapter<TopCopywriterRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      TopCopywriterRequest::class, 
      "type.googleapis.com/api.im.GetTopCopywriterReq",
      Syntax.PROTO_3, 
      null,
      "api/im.proto"
    ) {
      // INT64 is a plain varint, so for example target_uid = 1 takes 1 tag byte + 1 value byte =
      // 2, while any negative id takes 1 + 10 = 11 bytes.
      override fun encodedSize(value: TopCopywriterRequest): Int {
        var size = value.unknownFields.size
        if (value.target_uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.target_uid)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TopCopywriterRequest) {
        if (value.target_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.target_uid)
        writer.writeBytes(value.unknownFields)
      }

      // The unknown bytes go in first because the reverse writer fills from the end, leaving them
      // after tag 1 in the finished output.
      override fun encode(writer: ReverseProtoWriter, value: TopCopywriterRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.target_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.target_uid)
      }

      override fun decode(reader: ProtoReader): TopCopywriterRequest {
        var target_uid: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read wins.
            1 -> target_uid = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TopCopywriterRequest(
          target_uid = target_uid,
          unknownFields = unknownFields
        )
      }

      // Keeps the id and clears only the unknown bytes.
      override fun redact(value: TopCopywriterRequest): TopCopywriterRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
