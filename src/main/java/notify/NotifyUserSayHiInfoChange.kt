/*
 * Reports a SayHiInfo record tied to a uid as a proto3 message, plus any unrecognized bytes.
 * ADAPTER writes the uid under tag 1 and the nested record under tag 2, skipping a zero uid and a
 * null record. It reads both back, using SayHiInfo's own adapter for the record. Redact runs the
 * record through that adapter's redaction and clears the unknown bytes, leaving the uid as is.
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
import okio.ByteString
import text.StringHelper
import api.muser.SayHiInfo

class NotifyUserSayHiInfoChange(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val uid: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.jalsazo.lib.api.muser.SayHiInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "sayHiInfo",
        schemaIndex = 1,
    )
    val say_hi_info: SayHiInfo? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<NotifyUserSayHiInfoChange, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so instances must come from the constructor, copy or ADAPTER.decode.
   */
  override fun newBuilder(): Nothing = throw AssertionError(
    "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
  )

  /** Copies this message, keeping the uid. */
  fun copy(say_hi_info: SayHiInfo?, unknownFields: ByteString): NotifyUserSayHiInfoChange =
      NotifyUserSayHiInfoChange(uid, say_hi_info, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NotifyUserSayHiInfoChange) return false
    if (unknownFields != other.unknownFields) return false
    if (uid != other.uid) return false
    // The nested records are compared with their own equals, and null matches only null.
    if (say_hi_info != other.say_hi_info) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + uid.hashCode()
      // A null record adds 0. For example, uid 42 with no record gives (h * 37 + 42) * 37, where h
      // is the unknown bytes' hash.
      result = result * 37 + (say_hi_info?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringHelper.decode("d=ui") + uid
    // The nested record is listed only when present, while the uid always appears.
    if (say_hi_info != null) result += StringHelper.decode("y_hi_info=sa") + say_hi_info
    return result.joinToString(
      separator = StringHelper.decode(", "),
      prefix = StringHelper.decode("tifyUserSayHiInfoChange{No"),
      postfix = StringHelper.decode("}")
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<NotifyUserSayHiInfoChange> = object :
        ProtoAdapter<NotifyUserSayHiInfoChange>(
      FieldEncoding.LENGTH_DELIMITED, 
      NotifyUserSayHiInfoChange::class, 
      "type.googleapis.com/api.hiiu.NotifyUserSayHiInfoChange",
      Syntax.PROTO_3, 
      null, 
      "api/notify.proto"
    ) {
      override fun encodedSize(value: NotifyUserSayHiInfoChange): Int {
        var size = value.unknownFields.size
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
        // A uid of 42 costs 2 bytes: one key byte and one varint byte. The nested record is
        // length-delimited, so SayHiInfo.ADAPTER counts its key, its length prefix and its body.
        if (value.say_hi_info != null) size += SayHiInfo.ADAPTER.encodedSizeWithTag(2, value.say_hi_info)
        return size
      }

      override fun encode(writer: ProtoWriter, value: NotifyUserSayHiInfoChange) {
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
        // Unknown bytes are appended after the known fields, matching the order the reverse
        // encoder produces.
        if (value.say_hi_info != null) SayHiInfo.ADAPTER.encodeWithTag(writer, 2, value.say_hi_info)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: NotifyUserSayHiInfoChange) {
        writer.writeBytes(value.unknownFields)
        // Written in reverse because the reverse writer prepends, so the final bytes match the
        // forward encoder: uid, then record, then unknown bytes.
        if (value.say_hi_info != null) SayHiInfo.ADAPTER.encodeWithTag(writer, 2, value.say_hi_info)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
      }

      override fun decode(reader: ProtoReader): NotifyUserSayHiInfoChange {
        var uid: Long = 0L
        var say_hi_info: SayHiInfo? = null
        // A second tag 2 replaces the first record rather than merging with it. A missing uid
        // stays 0, just as the encoder leaves out a uid of 0.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uid = ProtoAdapter.INT64.decode(reader)
            2 -> say_hi_info = SayHiInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NotifyUserSayHiInfoChange(
          uid = uid,
          say_hi_info = say_hi_info,
          unknownFields = unknownFields
        )
      }

      // Only the nested record and the unknown bytes change here. The uid is kept as it is.
      override fun redact(value: NotifyUserSayHiInfoChange): NotifyUserSayHiInfoChange =
          value.copy(
        say_hi_info = value.say_hi_info?.let(SayHiInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
