/*
 * Holds a two-field proto3 response, a show flag and a content string, and converts it to and from
 * protobuf bytes through the companion ADAPTER, which the Message base class is given for
 * encoding. Fields left at their defaults (false and the empty string) are never written, so
 * decoding an empty payload gives back exactly those defaults. Bytes under tags other than 1 and 2
 * are kept in unknownFields and written back out after the known fields, so fields this class does
 * not model survive a decode and re-encode. Equality and the hash both include unknownFields, and
 * redact clears them.
 */
package api.appfeature

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import util.StringDecoder

public class GetAnchorIntroducePopInfoRsp(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    public val show: Boolean = false,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    public val content: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetAnchorIntroducePopInfoRsp, Nothing>(ADAPTER,
    unknownFields) {
  /**
   * Builder-style construction is not offered and this call always throws, so instances are made
   * through the constructor or copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetAnchorIntroducePopInfoRsp) return false
    // Two messages with equal show and content but different retained unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (show != other.show) return false
    if (content != other.content) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, and zero means not yet computed, so a hash that comes out
    // as zero is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash: with no unknown bytes (hash 0)
      // and show true (1231 on the JVM), the value is 1231 before content is folded in.
      result = result * 37 + show.hashCode()
      result = result * 37 + content.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.decode("ow=sh") + show
    // content passes through sanitize before it is joined into the text, while show is appended
    // unchanged.
    result += StringDecoder.decode("ntent=co") + sanitize(content)
    return result.joinToString(prefix = StringDecoder.decode("tAnchorIntroducePopInfoRsp{Ge"), separator = ", ",
        postfix = StringDecoder.decode("}"))
  }

  public fun copy(
    show: Boolean = this.show,
    content: String = this.content,
    unknownFields: ByteString = this.unknownFields
  ): GetAnchorIntroducePopInfoRsp = GetAnchorIntroducePopInfoRsp(show, content, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetAnchorIntroducePopInfoRsp> = object :
        ProtoAdapter<GetAnchorIntroducePopInfoRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetAnchorIntroducePopInfoRsp::class, 
      "type.googleapis.com/api.appfeature.GetAnchorIntroducePopInfoRsp", 
      Syntax.PROTO_3, 
      null, 
      "api/client.proto"
    ) {
      // The size must match what encode writes byte for byte: show=true costs 2 bytes (one tag
      // byte, one value byte), and content "hi" costs 4 (tag byte, length byte 2, two UTF-8
      // bytes).
      public override fun encodedSize(value: GetAnchorIntroducePopInfoRsp): Int {
        var size = value.unknownFields.size
        if (value.show != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.show)
        if (value.content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.content)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: GetAnchorIntroducePopInfoRsp) {
        if (value.show != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.show)
        if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content)
        // Unknown bytes are appended after the known fields, in the order decode collected them.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so these steps run opposite to the
      // forward encode, unknownFields first and tag 1 last, which yields the same byte order.
      public override fun encode(writer: ReverseProtoWriter, value: GetAnchorIntroducePopInfoRsp) {
        writer.writeBytes(value.unknownFields)
        if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content)
        if (value.show != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.show)
      }

      public override fun decode(reader: ProtoReader): GetAnchorIntroducePopInfoRsp {
        var show: Boolean = false
        var content: String = ""
        // forEachTag reads fields until the message ends and returns the bytes captured by
        // readUnknownField; if a tag repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> show = ProtoAdapter.BOOL.decode(reader)
            2 -> content = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetAnchorIntroducePopInfoRsp(
          show = show,
          content = content,
          unknownFields = unknownFields
        )
      }

      // Keeps show and content as they are and only empties unknownFields.
      public override fun redact(value: GetAnchorIntroducePopInfoRsp): GetAnchorIntroducePopInfoRsp =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
