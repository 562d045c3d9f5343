/*
 * Serializes and parses the RspNotifyControl protobuf message for the Wire runtime, mapping each
 * field number to a typed property. decode reads tags in a loop, starting every property from a
 * default and overwriting it when its tag appears. Every field it does not recognize is preserved
 * as unknown bytes. encodedSize, the forward encode and the reverse encode apply the same skip
 * rules, so the byte count and the bytes written stay consistent. redact runs the nested message
 * adapters and drops unknown bytes.
 */
package com.jalsazo.lib.scommon

import StringDecoder.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import kotlin.reflect.KClass

/*
 * Wire adapter for RspNotifyControl messages.
 */
class RspNotifyControlCompanionADAPTERClosure(
  encoding: FieldEncoding, type: KClass<RspNotifyControl>, syntax: Syntax
) : ProtoAdapter<RspNotifyControl>(
    encoding, type, "type.googleapis.com/scommon.RspNotifyControl",
    syntax, null, "protobuf/api/common/common-net.proto"
) {
  /**
   * Builds one RspNotifyControl from the reader's current message. A property whose tag never
   * arrives keeps the starting value set here. If a tag repeats, the later occurrence overwrites
   * the earlier one, including nested messages, which are replaced rather than merged.
   */
  override fun decode(reader: ProtoReader): RspNotifyControl {
    // The enum, Long and Boolean starting values are the same values that encodedSize and encode
    // treat as absent, so an omitted field round-trips to the same property value.
    var msg_type_decode: RspNotifyType = RspNotifyType.MSG_TYPE_NONE
    var service_decode: String = StringDecoder.decodeString("")
    var method_decode: String = StringDecoder.decodeString("")
    var notify_pkg_decode: String = StringDecoder.decodeString("")
    var bc_group_decode: String = StringDecoder.decodeString("")
    var encrypt_decode: String = StringDecoder.decodeString("")
    var compress_decode: CompressType = CompressType.COMPRESS_TYPE_NONE
    var scene_decode: NotifyScene = NotifyScene.NOTIFY_SCENE_NONE
    var route_key_decode: String = StringDecoder.decodeString("")
    // The token from beginMessage must be handed back to endMessageAndGetUnknownFields after the
    // loop, so nothing may return or break out between the two calls without ending the message.
    val token__ = reader.beginMessage()
    var seqid_decode: Long = 0L
    var ts_decode: Long = 0L
    var ts_ms_decode: Long = 0L
    // These properties start as null rather than as a default value, so the built object keeps
    // "tag absent" distinct from any value actually sent.
    var result_decode: Result? = null
    var toast_decode: Toast? = null
    var room_id_decode: Long? = null
    var call_id_decode: String? = null
    var deprecated1_decode: NotifyFilter? = null
    var notify_filter_out_decode: FilterCond? = null
    var notify_filter_in_decode: FilterCond? = null
    var update_route_key_decode: Boolean = false
    while (true) {
      val tag__ = reader.nextTag()
      // The reader signals the end of this message with -1, which is the only exit from the loop.
      if (tag__ == -1) {
        break
      }
      when (tag__) {
        1 -> {
          try {
            // An enum number that RspNotifyType does not know leaves msg_type at MSG_TYPE_NONE and
            // is saved as a raw varint. For example, value 99 on tag 1 becomes an unknown field
            // holding 99, and encode later writes it back through unknownFields even though it
            // skips the enum property itself.
            msg_type_decode = RspNotifyType.ADAPTER.decode(reader)
          } catch (e: EnumConstantNotFoundException) {
            reader.addUnknownField(tag__, FieldEncoding.VARINT, e.value.toLong())
          }
        }
        2 -> {
          service_decode = ProtoAdapter.STRING.decode(reader)
        }
        3 -> {
          method_decode = ProtoAdapter.STRING.decode(reader)
        }
        4 -> {
          notify_pkg_decode = ProtoAdapter.STRING.decode(reader)
        }
        5 -> {
          seqid_decode = ProtoAdapter.INT64.decode(reader)
        }
        6 -> {
          ts_decode = ProtoAdapter.INT64.decode(reader)
        }
        7 -> {
          bc_group_decode = ProtoAdapter.STRING.decode(reader)
        }
        8 -> {
          ts_ms_decode = ProtoAdapter.INT64.decode(reader)
        }
        10 -> {
          encrypt_decode = ProtoAdapter.STRING.decode(reader)
        }
        11 -> {
          try {
            compress_decode = CompressType.ADAPTER.decode(reader)
          } catch (e: EnumConstantNotFoundException) {
            reader.addUnknownField(tag__, FieldEncoding.VARINT, e.value.toLong())
          }
        }
        20 -> {
          // Nested messages are decoded by their own adapters in full, and each sub-message is
          // consumed before the loop reads the next tag.
          result_decode = Result.ADAPTER.decode(reader)
        }
        21 -> {
          toast_decode = Toast.ADAPTER.decode(reader)
        }
        22 -> {
          try {
            scene_decode = NotifyScene.ADAPTER.decode(reader)
          } catch (e: EnumConstantNotFoundException) {
            reader.addUnknownField(tag__, FieldEncoding.VARINT, e.value.toLong())
          }
        }
        23 -> {
          room_id_decode = ProtoAdapter.INT64.decode(reader)
        }
        24 -> {
          call_id_decode = ProtoAdapter.STRING.decode(reader)
        }
        50 -> {
          deprecated1_decode = NotifyFilter.ADAPTER.decode(reader)
        }
        51 -> {
          notify_filter_out_decode = FilterCond.ADAPTER.decode(reader)
        }
        52 -> {
          notify_filter_in_decode = FilterCond.ADAPTER.decode(reader)
        }
        70 -> {
          update_route_key_decode = ProtoAdapter.BOOL.decode(reader)
        }
        71 -> {
          route_key_decode = ProtoAdapter.STRING.decode(reader)
        }
        else -> {
          // Tags that no branch handles, such as 9 or any number between the listed ones, are
          // buffered by the reader, so they survive decode and can be re-emitted.
          reader.readUnknownField(tag__)
        }
      }
    }
    // The returned bytes hold everything passed to addUnknownField or readUnknownField, in the
    // order it was read.
    val unknownFields = reader.endMessageAndGetUnknownFields(token__)
    val __result = RspNotifyControl(
        msg_type = msg_type_decode,
        service = service_decode,
        method = method_decode,
        notify_pkg = notify_pkg_decode,
        seqid = seqid_decode,
        ts = ts_decode,
        bc_group = bc_group_decode,
        ts_ms = ts_ms_decode,
        encrypt = encrypt_decode,
        compress = compress_decode,
        result = result_decode,
        toast = toast_decode,
        scene = scene_decode,
        room_id = room_id_decode,
        call_id = call_id_decode,
        deprecated1 = deprecated1_decode,
        notify_filter_out = notify_filter_out_decode,
        notify_filter_in = notify_filter_in_decode,
        update_route_key = update_route_key_decode,
        route_key = route_key_decode,
        unknownFields = unknownFields,
    )
    return __result
  }

  /**
   * The result must equal the number of bytes that encode produces for the same value, so every
   * condition here mirrors the one in both encode methods. Changing one without the others would
   * mismatch lengths used to frame this message inside a parent.
   */
  override fun encodedSize(value: RspNotifyControl): Int {
    // Unknown bytes are written verbatim by encode, so their raw length is counted without any tag
    // overhead.
    var size__ = value.unknownFields.size
    // Proto3-style omission applies: default enums, zero Longs, empty strings, false and null
    // messages add nothing to the count.
    if (value.msg_type != RspNotifyType.MSG_TYPE_NONE) size__ +=
        RspNotifyType.ADAPTER.encodedSizeWithTag(1, value.msg_type)
    if (value.service != "") size__ +=
        ProtoAdapter.STRING.encodedSizeWithTag(2, value.service)
    if (value.method != "") size__ +=
        ProtoAdapter.STRING.encodedSizeWithTag(3, value.method)
    if (value.notify_pkg != "") size__ +=
        ProtoAdapter.STRING.encodedSizeWithTag(4, value.notify_pkg)
    if (value.seqid != 0L) size__ += ProtoAdapter.INT64.encodedSizeWithTag(5, value.seqid)
    if (value.ts != 0L) size__ += ProtoAdapter.INT64.encodedSizeWithTag(6, value.ts)
    if (value.bc_group != "") size__ +=
        ProtoAdapter.STRING.encodedSizeWithTag(7, value.bc_group)
    if (value.ts_ms != 0L) size__ += ProtoAdapter.INT64.encodedSizeWithTag(8, value.ts_ms)
    if (value.encrypt != "") size__ +=
        ProtoAdapter.STRING.encodedSizeWithTag(10, value.encrypt)
    if (value.compress != CompressType.COMPRESS_TYPE_NONE) size__ +=
        CompressType.ADAPTER.encodedSizeWithTag(11, value.compress)
    if (value.result != null) size__ += Result.ADAPTER.encodedSizeWithTag(20, value.result)
    if (value.toast != null) size__ += Toast.ADAPTER.encodedSizeWithTag(21, value.toast)
    if (value.scene != NotifyScene.NOTIFY_SCENE_NONE) size__ +=
        NotifyScene.ADAPTER.encodedSizeWithTag(22, value.scene)
    // room_id and call_id are always counted, even when unset
    size__ += ProtoAdapter.INT64.encodedSizeWithTag(23, value.room_id)
    size__ += ProtoAdapter.STRING.encodedSizeWithTag(24, value.call_id)
    if (value.deprecated1 != null) size__ +=
        NotifyFilter.ADAPTER.encodedSizeWithTag(50, value.deprecated1)
    if (value.notify_filter_out != null) size__ +=
        FilterCond.ADAPTER.encodedSizeWithTag(51, value.notify_filter_out)
    if (value.notify_filter_in != null) size__ +=
        FilterCond.ADAPTER.encodedSizeWithTag(52, value.notify_filter_in)
    // A Boolean field is only counted when true, which matches decode's starting value of false.
    if (value.update_route_key) size__ += ProtoAdapter.BOOL.encodedSizeWithTag(70, value.update_route_key)
    if (value.route_key != "") size__ +=
        ProtoAdapter.STRING.encodedSizeWithTag(71, value.route_key)
    return size__
  }

  /**
   * Writes the known fields in ascending tag order, except 23 and 24. Those two come after tag 71,
   * and the unknown bytes come after them.
   */
  override fun encode(writer: ProtoWriter, `value`: RspNotifyControl) {
    if (value.msg_type != RspNotifyType.MSG_TYPE_NONE) RspNotifyType.ADAPTER.encodeWithTag(writer,
        1, value.msg_type)
    if (value.service != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
        value.service)
    if (value.method != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
        value.method)
    if (value.notify_pkg != "") ProtoAdapter.STRING.encodeWithTag(writer,
        4, value.notify_pkg)
    if (value.seqid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.seqid)
    if (value.ts != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.ts)
    if (value.bc_group != "") ProtoAdapter.STRING.encodeWithTag(writer,
        7, value.bc_group)
    if (value.ts_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.ts_ms)
    if (value.encrypt != "") ProtoAdapter.STRING.encodeWithTag(writer,
        10, value.encrypt)
    if (value.compress != CompressType.COMPRESS_TYPE_NONE) CompressType.ADAPTER.encodeWithTag(writer,
        11, value.compress)
    if (value.result != null) Result.ADAPTER.encodeWithTag(writer, 20, value.result)
    if (value.toast != null) Toast.ADAPTER.encodeWithTag(writer, 21, value.toast)
    if (value.scene != NotifyScene.NOTIFY_SCENE_NONE) NotifyScene.ADAPTER.encodeWithTag(writer, 22,
        value.scene)
    if (value.deprecated1 != null) NotifyFilter.ADAPTER.encodeWithTag(writer, 50,
        value.deprecated1)
    if (value.notify_filter_out != null) FilterCond.ADAPTER.encodeWithTag(writer, 51,
        value.notify_filter_out)
    if (value.notify_filter_in != null) FilterCond.ADAPTER.encodeWithTag(writer, 52,
        value.notify_filter_in)
    if (value.update_route_key) ProtoAdapter.BOOL.encodeWithTag(writer, 70, value.update_route_key)
    if (value.route_key != "") ProtoAdapter.STRING.encodeWithTag(writer,
        71, value.route_key)
    // room_id and call_id are written last and unconditionally
    ProtoAdapter.INT64.encodeWithTag(writer, 23, value.room_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 24, value.call_id)
    // Unknown fields go after every known field. A reader that sees the same tag twice keeps the
    // later one, so a saved unknown copy of tag 1, 11 or 22 wins over an earlier known one.
    writer.writeBytes(value.unknownFields)
  }

  /**
   * ReverseProtoWriter places each write in front of what was already written, so this method
   * calls things in the exact opposite order of the forward encode. The finished bytes therefore
   * come out in the same order: tags 1 through 71, then 23, 24 and the unknown fields.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: RspNotifyControl) {
    // Written first here, so the unknown bytes end up last in the output.
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 24, value.call_id)
    // room_id is written after call_id here, so it lands before call_id in the output, matching
    // the forward order 23 then 24.
    ProtoAdapter.INT64.encodeWithTag(writer, 23, value.room_id)
    if (value.route_key != "") ProtoAdapter.STRING.encodeWithTag(writer,
        71, value.route_key)
    if (value.update_route_key) ProtoAdapter.BOOL.encodeWithTag(writer, 70, value.update_route_key)
    if (value.notify_filter_in != null) FilterCond.ADAPTER.encodeWithTag(writer, 52,
        value.notify_filter_in)
    if (value.notify_filter_out != null) FilterCond.ADAPTER.encodeWithTag(writer, 51,
        value.notify_filter_out)
    if (value.deprecated1 != null) NotifyFilter.ADAPTER.encodeWithTag(writer, 50,
        value.deprecated1)
    if (value.scene != NotifyScene.NOTIFY_SCENE_NONE) NotifyScene.ADAPTER.encodeWithTag(writer, 22,
        value.scene)
    if (value.toast != null) Toast.ADAPTER.encodeWithTag(writer, 21, value.toast)
    if (value.result != null) Result.ADAPTER.encodeWithTag(writer, 20, value.result)
    if (value.compress != CompressType.COMPRESS_TYPE_NONE) CompressType.ADAPTER.encodeWithTag(writer,
        11, value.compress)
    if (value.encrypt != "") ProtoAdapter.STRING.encodeWithTag(writer,
        10, value.encrypt)
    if (value.ts_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.ts_ms)
    if (value.bc_group != "") ProtoAdapter.STRING.encodeWithTag(writer,
        7, value.bc_group)
    if (value.ts != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.ts)
    if (value.seqid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.seqid)
    if (value.notify_pkg != "") ProtoAdapter.STRING.encodeWithTag(writer,
        4, value.notify_pkg)
    if (value.method != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
        value.method)
    if (value.service != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
        value.service)
    if (value.msg_type != RspNotifyType.MSG_TYPE_NONE) RspNotifyType.ADAPTER.encodeWithTag(writer,
        1, value.msg_type)
  }

  /**
   * Produces a copy fit for logging. Each nested message is passed through its own adapter's
   * redact, and scalar and string properties are copied unchanged.
   */
  override fun redact(`value`: RspNotifyControl): RspNotifyControl {
    // The value is read once for the null check and again with !!, which relies on the property
    // not changing between the two reads.
    val result = if (value.result != null) Result.ADAPTER.redact(value.result!!) else null
    val toast = if (value.toast != null) Toast.ADAPTER.redact(value.toast!!) else null
    val deprecated1 = if (value.deprecated1 != null) NotifyFilter.ADAPTER.redact(value.deprecated1!!)
        else null
    val notify_filter_out = if (value.notify_filter_out != null)
        FilterCond.ADAPTER.redact(value.notify_filter_out!!) else null
    val notify_filter_in = if (value.notify_filter_in != null)
        FilterCond.ADAPTER.redact(value.notify_filter_in!!) else null
    // Unknown bytes are cleared because their contents cannot be inspected field by field, so
    // nothing unparsed passes through a redacted copy.
    return value.copy(
        result = result,
        toast = toast,
        deprecated1 = deprecated1,
        notify_filter_out = notify_filter_out,
        notify_filter_in = notify_filter_in,
        unknownFields = ByteString.EMPTY
    )
  }
}
