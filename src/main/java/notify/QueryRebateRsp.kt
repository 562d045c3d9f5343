/*
 * Carries a rebate query answer made of four proto3 fields: a flag, a tag string, a scene enum and
 * an optional nested CallRebateInfo. The companion ADAPTER moves it to and from protobuf bytes.
 * Each scalar is skipped on the wire when it equals its default (false, empty string,
 * RebateScneNone), and rebate_info is skipped when it is null, so encodedSize and both encode
 * methods must apply the same four checks or the computed size would disagree with the bytes
 * written. Decoding starts from those defaults, overwrites them tag by tag and collects unread
 * tags into unknownFields, which encoding appends again.
 */
package notify

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class QueryRebateRsp(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "existRebate",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val exist_rebate: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "interestTag",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  public val interest_tag: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.jalsazo.lib.api.hiiu.RebateScene#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  public val scene: RebateScene = RebateScene.RebateScneNone,
  @field:WireField(
    tag = 4,
    adapter = "com.jalsazo.lib.api.hiiu.CallRebateInfo#ADAPTER",
    jsonName = "rebateInfo",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  public val rebate_info: CallRebateInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<QueryRebateRsp, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is QueryRebateRsp) return false
    if (unknownFields != other.unknownFields) return false
    if (exist_rebate != other.exist_rebate) return false
    if (interest_tag != other.interest_tag) return false
    if (scene != other.scene) return false
    if (rebate_info != other.rebate_info) return false
    return true
  }

  public override fun hashCode(): Int {
    // A cached value of 0 means the hash has not been computed yet, so the fields are mixed only
    // once per instance unless the result itself is 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + exist_rebate.hashCode()
      result = result * 37 + interest_tag.hashCode()
      result = result * 37 + scene.hashCode()
      // A null rebate_info adds 0, so equals, not the hash, is what tells null apart from a nested
      // message whose hash is 0.
      result = result * 37 + (rebate_info?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += "exist_rebate=${exist_rebate}"
    // Only the free-text field goes through sanitize, while the boolean and enum print as they
    // are.
    result += """interest_tag=${sanitize(interest_tag)}"""
    result += "scene=${scene}"
    // A null rebate_info is left out of the text entirely instead of being printed as null.
    if (rebate_info != null) result += """rebate_info=$rebate_info"""
    return result.joinToString(prefix = "QueryRebateRsp{", separator = ", ", postfix = "}")
  }

  public fun copy(
    exist_rebate: Boolean = this.exist_rebate,
    interest_tag: String = this.interest_tag,
    scene: RebateScene = this.scene,
    rebate_info: CallRebateInfo? = this.rebate_info,
    unknownFields: ByteString = this.unknownFields
  ): QueryRebateRsp = QueryRebateRsp(exist_rebate, interest_tag, scene, rebate_info, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<QueryRebateRsp> = object : ProtoAdapter<QueryRebateRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      QueryRebateRsp::class, 
      "type.googleapis.com/api.hiiu.QueryRebateRsp",
      Syntax.PROTO_3, 
      null, 
      "api/call_rebate.proto"
    ) {
      public override fun encodedSize(value: QueryRebateRsp): Int {
        // For example, exist_rebate = true adds 2 bytes, one key byte for field 1 and one varint
        // byte for true, while interest_tag "ab" adds 4: key, length and two characters.
        var size = value.unknownFields.size
        if (value.exist_rebate != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.exist_rebate)
        if (value.interest_tag != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.interest_tag)
        if (value.scene != RebateScene.RebateScneNone) size +=
            RebateScene.ADAPTER.encodedSizeWithTag(3, value.scene)
        if (value.rebate_info != null) size += CallRebateInfo.ADAPTER.encodedSizeWithTag(4,
            value.rebate_info)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: QueryRebateRsp): Unit {
        if (value.exist_rebate != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.exist_rebate)
        if (value.interest_tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.interest_tag)
        if (value.scene != RebateScene.RebateScneNone) RebateScene.ADAPTER.encodeWithTag(writer, 3,
            value.scene)
        if (value.rebate_info != null) CallRebateInfo.ADAPTER.encodeWithTag(writer, 4, value.rebate_info)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: QueryRebateRsp): Unit {
        // The reverse writer builds output from the end, so unknown bytes come first here and the
        // fields follow in descending tag order.
        writer.writeBytes(value.unknownFields)
        // Writing tags 4, 3, 2, 1 in this order makes the finished buffer read 1, 2, 3, 4 and then
        // the unknown bytes, which matches the forward encode.
        if (value.rebate_info != null) CallRebateInfo.ADAPTER.encodeWithTag(writer, 4, value.rebate_info)
        if (value.scene != RebateScene.RebateScneNone) RebateScene.ADAPTER.encodeWithTag(writer, 3,
            value.scene)
        if (value.interest_tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.interest_tag)
        if (value.exist_rebate != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.exist_rebate)
      }

      public override fun decode(reader: ProtoReader): QueryRebateRsp {
        var exist_rebate: Boolean = false
        var interest_tag: String = ""
        var scene: RebateScene = RebateScene.RebateScneNone
        var rebate_info: CallRebateInfo? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> exist_rebate = ProtoAdapter.BOOL.decode(reader)
            2 -> interest_tag = ProtoAdapter.STRING.decode(reader)
            3 -> try {
              scene = RebateScene.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              // An unrecognised scene number leaves scene at RebateScneNone but is kept as an
              // unknown varint so re-encoding still carries it.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // If tag 4 appears more than once, the last decoded message replaces the earlier ones
            // here.
            4 -> rebate_info = CallRebateInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return QueryRebateRsp(
          exist_rebate = exist_rebate,
          interest_tag = interest_tag,
          scene = scene,
          rebate_info = rebate_info,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into rebate_info through its own adapter and clears unknownFields,
      // while the flag, tag and scene keep their values.
      public override fun redact(value: QueryRebateRsp): QueryRebateRsp = value.copy(
        rebate_info = value.rebate_info?.let(CallRebateInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
