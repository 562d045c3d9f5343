/*
 * Holds three boolean switches at tags 1 to 3 as a proto3 message, with a Wire adapter for sizing,
 * encoding, decoding and redaction. Each switch is written only when true. So an all-false message
 * encodes to nothing beyond its retained unknown fields, and absent tags decode back to false.
 * Unrecognized tags are collected into unknownFields by the decode loop and appended after the
 * known fields on encode. Instances never change; copy builds a new one with chosen fields
 * replaced.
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
import strings.StringCodec

/**
 * The constructor takes plain parameters and copies them into the annotated vals below, so the
 * WireField annotations sit on those backing fields.
 */
class TranslationSwitchInfo(im_switch: Boolean = false, call_switch: Boolean = false, live_switch: Boolean = false, unknownFields: ByteString = ByteString.EMPTY) : Message<TranslationSwitchInfo, Nothing>(ADAPTER, unknownFields) {
  /**
   * OMIT_IDENTITY means false, the proto3 default, is left off the wire, which the adapter's !=
   * false checks carry out.
   */
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY, jsonName = "imSwitch", schemaIndex = 0)
  val im_switch: Boolean = im_switch

  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY, jsonName = "callSwitch", schemaIndex = 1)
  val call_switch: Boolean = call_switch

  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY, jsonName = "liveSwitch", schemaIndex = 2)
  val live_switch: Boolean = live_switch

  // Builders are not available for this message.
  override fun newBuilder(): Nothing {
    val message = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
    // Any call ends in an AssertionError; the message is built by moving the literal's last two
    // characters to its front.
    throw AssertionError(message.substring(120, 122) + message.substring(0, 120))
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TranslationSwitchInfo) return false
    // Retained unknown bytes take part in equality, so two messages with the same switches but
    // different unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (im_switch != other.im_switch) return false
    if (call_switch != other.call_switch) return false
    if (live_switch != other.live_switch) return false
    return true
  }

  override fun hashCode(): Int {
    // Zero means not yet computed, so the cached value is filled on first use and reused
    // afterwards; a true hash of zero is recomputed each time.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the JVM Boolean hash (1231 for true, 1237 for false),
      // so swapping two switch values usually changes the result.
      result = result * 37 + im_switch.hashCode()
      result = result * 37 + call_switch.hashCode()
      result = result * 37 + live_switch.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "${StringCodec.decode("_switch=im")}${im_switch}"
    result += "${StringCodec.decode("ll_switch=ca")}${call_switch}"
    result += "${StringCodec.decode("ve_switch=li")}${live_switch}"
    return result.joinToString(prefix = StringCodec.decode("anslationSwitchInfo{Tr"), separator = ", ", postfix = StringCodec.decode("}"))
  }

  fun copy(
    im_switch: Boolean = this.im_switch,
    call_switch: Boolean = this.call_switch,
    live_switch: Boolean = this.live_switch,
    unknownFields: ByteString = this.unknownFields
  ): TranslationSwitchInfo = TranslationSwitchInfo(im_switch, call_switch, live_switch, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TranslationSwitchInfo> = object :
        ProtoAdapter<TranslationSwitchInfo>(
      FieldEncoding.LENGTH_DELIMITED,
      TranslationSwitchInfo::class,
      "ty" + "pe.googleapis.com/api.appfeature.TranslationSwitchInfo",
      Syntax.PROTO_3,
      null,
      "ap" + "i/client.proto"
    ) {
      override fun encodedSize(value: TranslationSwitchInfo): Int {
        var size = value.unknownFields.size
        // A true switch at tags 1 to 3 costs two bytes, one key byte and one varint byte; all
        // three true with no unknown fields gives 6.
        if (value.im_switch != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.im_switch)
        if (value.call_switch != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2,
            value.call_switch)
        if (value.live_switch != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3,
            value.live_switch)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TranslationSwitchInfo) {
        if (value.im_switch != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.im_switch)
        if (value.call_switch != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.call_switch)
        if (value.live_switch != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.live_switch)
        writer.writeBytes(value.unknownFields)
      }

      // Writing back to front in the order unknown, 3, 2, 1 leaves the finished buffer in the
      // order 1, 2, 3, unknown, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: TranslationSwitchInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.live_switch != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.live_switch)
        if (value.call_switch != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.call_switch)
        if (value.im_switch != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.im_switch)
      }

      override fun decode(reader: ProtoReader): TranslationSwitchInfo {
        var im_switch: Boolean = false
        var call_switch: Boolean = false
        var live_switch: Boolean = false
        // If a tag appears more than once, the later value overwrites the earlier one; tags
        // outside 1 to 3 are read into the returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> im_switch = ProtoAdapter.BOOL.decode(reader)
            2 -> call_switch = ProtoAdapter.BOOL.decode(reader)
            3 -> live_switch = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TranslationSwitchInfo(
          im_switch = im_switch,
          call_switch = call_switch,
          live_switch = live_switch,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps all three switches and discards only the retained unknown bytes.
      override fun redact(value: TranslationSwitchInfo): TranslationSwitchInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
