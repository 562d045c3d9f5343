/*
 * Wraps an optional MomentDraft as the request message for publishing a moment, in the proto3 wire
 * format. Field 1 holds the draft. Its ADAPTER delegates the nested bytes to MomentDraft.ADAPTER
 * and keeps unrecognised fields in unknownFields so they survive re-encoding.
 */
package app.moment

import app.flags.StringHelper
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class PublishMomentReq(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.comm.api.moment.MomentDraft#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val draft: MomentDraft? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PublishMomentReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * This always throws. Instances are made only through the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PublishMomentReq) return false
    // unknownFields takes part in equality, so preserved unknown bytes make otherwise equal
    // requests differ.
    return unknownFields == other.unknownFields
        && draft == other.draft
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The hash is cached like MomentDraft's. A null draft contributes 0, so the result is the
      // unknownFields hash times 37.
      result = result * 37 + (draft?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The "draft=" label is a plain literal here, while the prefix and separators come from
    // StringHelper.resolve. A null draft prints only the prefix and postfix.
    if (draft != null) result += """draft=$draft"""
    return result.joinToString(prefix = StringHelper.resolve("blishMomentReq{Pu"), separator = StringHelper.resolve(", "), postfix = StringHelper.resolve("}"))
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PublishMomentReq> = object : ProtoAdapter<PublishMomentReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      PublishMomentReq::class,
      "type.googleapis.com/comm.api.moment.PublishMomentReq",
      Syntax.PROTO_3,
      null,
      "protobuf/api/moment/moment-api.proto"
    ) {
      override fun encodedSize(value: PublishMomentReq): Int {
        var size = value.unknownFields.size
        // The draft is length-delimited. For a draft holding only version 5 (2 bytes), this adds 1
        // key byte, 1 length byte and 2 content bytes, for 4 in total.
        if (value.draft != null) size += MomentDraft.ADAPTER.encodedSizeWithTag(1, value.draft)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PublishMomentReq) {
        // A null draft writes nothing for field 1. An empty, non-null draft still writes its key
        // and a zero length.
        if (value.draft != null) MomentDraft.ADAPTER.encodeWithTag(writer, 1, value.draft)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: PublishMomentReq) {
        writer.writeBytes(value.unknownFields)
        // In the reverse writer the unknown bytes go in first, so they come out after the draft,
        // as in the forward encode.
        if (value.draft != null) MomentDraft.ADAPTER.encodeWithTag(writer, 1, value.draft)
      }

      override fun decode(reader: ProtoReader): PublishMomentReq {
        var draft: MomentDraft? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated field 1 keeps only the last draft decoded.
            1 -> draft = MomentDraft.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PublishMomentReq(
          draft = draft,
          unknownFields = unknownFields
        )
      }

      // This builds a new request directly because there is no copy here. The draft is redacted
      // recursively and the unknown bytes are cleared.
      override fun redact(value: PublishMomentReq): PublishMomentReq = PublishMomentReq(
        draft = value.draft?.let(MomentDraft.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
