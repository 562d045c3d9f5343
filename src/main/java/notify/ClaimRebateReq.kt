/*
 * Holds an immutable proto3 request with a repeated string list, an enum scene and a boolean flag,
 * plus retained unknown fields. The companion ADAPTER measures, encodes in forward and reverse
 * order, decodes and redacts it. The list is always passed to the repeated string adapter, which
 * writes nothing for an empty list, while scene and the flag are skipped at their defaults. The
 * constructor's list is copied into the stored property, so equals, hashCode, toString and copy
 * all work on that copy.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * message ClaimRebateReq: 领取返佣请求
 * @param interest_tags: 用户标签
 * @param need_receive_rebate: 是否需要接收返佣
 */
class ClaimRebateReq(
    interest_tags: List<String> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.jalsazo.lib.api.hiiu.RebateScene#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val scene: RebateScene = RebateScene.RebateScneNone,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "needReceiveRebate",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val need_receive_rebate: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ClaimRebateReq, Nothing>(ADAPTER, unknownFields) {
  // field name is stored rotated by two characters
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      jsonName = "interestTags",
      label = WireField.Label.REPEATED,
      schemaIndex = 0
  )
  /**
   * This property shadows the constructor parameter of the same name, and the stored value is
   * Wire's immutableCopyOf copy. The first argument is the name label handed to that helper; with
   * length 13 the index 13 - 2 % 13 is 11, so characters 11 to 13 are joined in front of
   * characters 0 to 11.
   */
  val interest_tags: List<String> = immutableCopyOf(
      "terest_tagsin".substring(13 - 2 % 13, 13) + "terest_tagsin".substring(0, 13 - 2 % 13),
      interest_tags)

  // message text is stored rotated by two characters
  override fun newBuilder(): Nothing = throw AssertionError(
      "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
          .substring(120, 122) +
          "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
              .substring(0, 120))

  /**
   * The lists are compared element by element in order, so order and duplicates both matter.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClaimRebateReq) return false
    if (unknownFields != other.unknownFields) return false
    if (interest_tags != other.interest_tags) return false
    if (scene != other.scene) return false
    if (need_receive_rebate != other.need_receive_rebate) return false
    return true
  }

  /**
   * Uses the same zero-means-uncomputed cache as other messages; the list hash depends on element
   * order.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + interest_tags.hashCode()
      result = result * 37 + scene.hashCode()
      result = result * 37 + need_receive_rebate.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * The list appears only when non-empty and goes through sanitize. Its label is rebuilt from a
   * 14-character literal by placing characters 12 to 14 before characters 0 to 12; the other
   * labels come from StringDecryptor.Companion.decode.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (interest_tags.isNotEmpty()) result += "terest_tags=in".substring(12, 14) + "terest_tags=in".substring(0, 12) + sanitize(interest_tags)
    result += StringDecryptor.Companion.decode("ene=sc") + scene
    result += StringDecryptor.Companion.decode("ed_receive_rebate=ne") + need_receive_rebate
    return result.joinToString(
      prefix = StringDecryptor.Companion.decode("aimRebateReq{Cl"), 
      separator = ", ", 
      postfix = StringDecryptor.Companion.decode("}")
    )
  }

  /**
   * A list passed here goes through the constructor again, so the copy stores its own immutable
   * copy.
   */
  fun copy(
      interest_tags: List<String> = this.interest_tags,
      scene: RebateScene = this.scene,
      need_receive_rebate: Boolean = this.need_receive_rebate,
      unknownFields: ByteString = this.unknownFields,
  ): ClaimRebateReq =
      ClaimRebateReq(interest_tags, scene, need_receive_rebate, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<ClaimRebateReq> = object :
        ProtoAdapter<ClaimRebateReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClaimRebateReq::class, 
      "ty".plus("pe.googleapis.com/api.hiiu.ClaimRebateReq"),
      Syntax.PROTO_3, 
      null, 
      "ap".plus("i/call_rebate.proto")
    ) {
      // The repeated adapter is called even for an empty list and then adds 0. Each element adds a
      // 1-byte key, a length varint and its UTF-8 bytes, so the tags "ab" and "c" give (1+1+2) +
      // (1+1+1) = 7. The flag adds 2 bytes only when true.
      override fun encodedSize(`value`: ClaimRebateReq): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.interest_tags)
        if (value.scene != RebateScene.RebateScneNone)
            size += RebateScene.ADAPTER.encodedSizeWithTag(2, value.scene)
        if (value.need_receive_rebate != false)
            size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.need_receive_rebate)
        return size
      }

      // Tags are written in ascending order, list entries keep their list order, and the unknown
      // bytes come last.
      override fun encode(writer: ProtoWriter, `value`: ClaimRebateReq) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.interest_tags)
        if (value.scene != RebateScene.RebateScneNone)
            RebateScene.ADAPTER.encodeWithTag(writer, 2, value.scene)
        if (value.need_receive_rebate != false)
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.need_receive_rebate)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode in reverse, so the reverse writer produces the same byte order.
      override fun encode(writer: ReverseProtoWriter, `value`: ClaimRebateReq) {
        writer.writeBytes(value.unknownFields)
        if (value.need_receive_rebate != false)
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.need_receive_rebate)
        if (value.scene != RebateScene.RebateScneNone)
            RebateScene.ADAPTER.encodeWithTag(writer, 2, value.scene)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.interest_tags)
      }

      // Each tag-1 occurrence appends one element, so the wire order and any duplicates are kept
      // in the list. An unrecognized scene number goes to unknownFields as a varint, and scene
      // keeps its earlier value. A repeated tag 3 keeps the last flag.
      override fun decode(reader: ProtoReader): ClaimRebateReq {
        val interest_tags = mutableListOf<String>()
        var scene: RebateScene = RebateScene.RebateScneNone
        var need_receive_rebate: Boolean = false
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> interest_tags += ProtoAdapter.STRING.decode(reader)
            2 -> try {
              scene = RebateScene.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> need_receive_rebate = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ClaimRebateReq(
          interest_tags = interest_tags,
          scene = scene,
          need_receive_rebate = need_receive_rebate,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Only the unknown fields are removed; the list, scene and flag pass through unchanged.
      override fun redact(`value`: ClaimRebateReq): ClaimRebateReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
