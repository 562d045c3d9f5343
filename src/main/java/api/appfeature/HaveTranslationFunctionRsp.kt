/*
 * Holds a proto3 response that pairs a have flag with an optional nested TranslationSwitchInfo
 * message, and encodes and decodes it through the companion ADAPTER. Size, encoding, decoding and
 * redaction of the nested message are all delegated to TranslationSwitchInfo.ADAPTER, so changes
 * to that type carry through here. A false flag and a null switch_info are left off the wire.
 * Unrecognised tags are kept in unknownFields and written back after the known fields. Equality
 * and hashing compare the nested message through its own equals and hashCode.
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
import okio.ByteString
import util.StringDecoder

/**
 * switch_info is null whenever tag 2 was absent from the decoded bytes, and encoding skips it in
 * that case.
 */
public class HaveTranslationFunctionRsp(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    public val have: Boolean = false,
    @field:WireField(
        tag = 2,
        adapter = "com.jalsazo.lib.api.appfeature.TranslationSwitchInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "switchInfo",
        schemaIndex = 1
    )
    public val switch_info: TranslationSwitchInfo? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<HaveTranslationFunctionRsp, Nothing>(ADAPTER,
    unknownFields) {
  /**
   * Builder-style construction is not offered and this call always throws, so instances are made
   * through the constructor or copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HaveTranslationFunctionRsp) return false
    if (unknownFields != other.unknownFields) return false
    if (have != other.have) return false
    if (switch_info != other.switch_info) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + have.hashCode()
      // A null switch_info adds 0 here, the same as a nested message whose own hash is 0.
      result = result * 37 + (switch_info?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.decode("ve=ha") + have
    // switch_info appears in the text only when it is set, whereas have is always listed.
    if (switch_info != null) result += StringDecoder.decode("itch_info=sw") + switch_info
    return result.joinToString(prefix = StringDecoder.decode("veTranslationFunctionRsp{Ha"), separator =
        StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
  }

  public fun copy(
    have: Boolean = this.have,
    switch_info: TranslationSwitchInfo? = this.switch_info,
    unknownFields: ByteString = this.unknownFields
  ): HaveTranslationFunctionRsp = HaveTranslationFunctionRsp(have, switch_info, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HaveTranslationFunctionRsp> = object :
        ProtoAdapter<HaveTranslationFunctionRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      HaveTranslationFunctionRsp::class, 
      "type.googleapis.com/api.appfeature.HaveTranslationFunctionRsp", 
      Syntax.PROTO_3, 
      null, 
      "api/client.proto"
    ) {
      public override fun encodedSize(value: HaveTranslationFunctionRsp): Int {
        var size = value.unknownFields.size
        if (value.have != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.have)
        // The nested size includes its tag and length prefix, so this total stays equal to the
        // number of bytes encode writes.
        if (value.switch_info != null) size += TranslationSwitchInfo.ADAPTER.encodedSizeWithTag(2, value.switch_info)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: HaveTranslationFunctionRsp) {
        if (value.have != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.have)
        // The nested message is written as a length-delimited field under tag 2 by its own
        // adapter.
        if (value.switch_info != null) TranslationSwitchInfo.ADAPTER.encodeWithTag(writer, 2, value.switch_info)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds from the end, so unknownFields go in first and tag 1 last,
      // giving the same final order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: HaveTranslationFunctionRsp) {
        writer.writeBytes(value.unknownFields)
        if (value.switch_info != null) TranslationSwitchInfo.ADAPTER.encodeWithTag(writer, 2, value.switch_info)
        if (value.have != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.have)
      }

      public override fun decode(reader: ProtoReader): HaveTranslationFunctionRsp {
        var have: Boolean = false
        var switch_info: TranslationSwitchInfo? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> have = ProtoAdapter.BOOL.decode(reader)
            // If tag 2 occurs more than once, this assignment keeps only the last nested message
            // instead of merging them.
            2 -> switch_info = TranslationSwitchInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HaveTranslationFunctionRsp(
          have = have,
          switch_info = switch_info,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into the nested message through its adapter's redact; a null
      // switch_info stays null.
      public override fun redact(value: HaveTranslationFunctionRsp): HaveTranslationFunctionRsp =
          value.copy(
        switch_info = value.switch_info?.let(TranslationSwitchInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
