/*
 * Wraps the answer to an intimacy detail request: a single optional IntimacyDetail field in a
 * proto3 message, with a Wire ProtoAdapter that converts it to and from bytes. The nested detail
 * is sized, encoded and decoded by IntimacyDetail's own adapter. Unrecognized tags are carried in
 * unknownFields and written back after it.
 */
package app.relation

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
 * A null detail means field 1 is absent; it is not encoded and decodes back as null.
 */
class GetIntimacyDetailRsp(
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.hiiu.api.relation.IntimacyDetail#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val detail: IntimacyDetail? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetIntimacyDetailRsp, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError(error)

  /**
   * Two responses with the same detail but different unknown bytes compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetIntimacyDetailRsp) return false
    return unknownFields == other.unknownFields &&
        detail == other.detail
  }

  /**
   * The cached value in the base class is reused unless it is 0; a null detail adds 0, so an empty
   * response hashes to 37 times the unknownFields hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (detail?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Prints only fields that are set, so a response without detail shows as GetIntimacyDetailRsp{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (detail != null) result += "detail=$detail"
    return result.joinToString(prefix = "GetIntimacyDetailRsp{", separator = ", ", postfix = "}")
  }

  fun copy(
    detail: IntimacyDetail? = this.detail,
    unknownFields: ByteString = this.unknownFields
  ): GetIntimacyDetailRsp = GetIntimacyDetailRsp(detail, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<GetIntimacyDetailRsp> = object : ProtoAdapter<GetIntimacyDetailRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetIntimacyDetailRsp::class, 
      "type.googleapis.com/api.relation.GetIntimacyDetailRsp", 
      Syntax.PROTO_3, 
      null, 
      "api/relation.proto"
    ) {
      // Field 1 is length-delimited, so its size is one key byte plus a length prefix plus the
      // nested message's own encoded size.
      override fun encodedSize(value: GetIntimacyDetailRsp): Int {
        var size = value.unknownFields.size
        if (value.detail != null) size += IntimacyDetail.ADAPTER.encodedSizeWithTag(1, value.detail)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetIntimacyDetailRsp) {
        if (value.detail != null) IntimacyDetail.ADAPTER.encodeWithTag(writer, 1, value.detail)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse writing puts unknownFields last in the output, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: GetIntimacyDetailRsp) {
        writer.writeBytes(value.unknownFields)
        if (value.detail != null) IntimacyDetail.ADAPTER.encodeWithTag(writer, 1, value.detail)
      }

      override fun decode(reader: ProtoReader): GetIntimacyDetailRsp {
        var detail: IntimacyDetail? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> detail = IntimacyDetail.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetIntimacyDetailRsp(
          detail = detail,
          unknownFields = unknownFields
        )
      }

      // Redaction also descends into detail, applying IntimacyDetail's redact to the nested
      // message before clearing unknownFields.
      override fun redact(value: GetIntimacyDetailRsp): GetIntimacyDetailRsp = value.copy(
        detail = value.detail?.let(IntimacyDetail.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val error: String = "Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin"
  }
}
