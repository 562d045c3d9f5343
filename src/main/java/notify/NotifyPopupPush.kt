/*
 * Carries a popup notification for one user: a 64-bit uid, a popup type enum and optional popup
 * data, as proto3 fields 1 to 3 handled by the companion ADAPTER. uid 0 and POPUP_TYPE_NONE are
 * never written, and decode yields these same values when the tags are absent, so defaults and
 * missing fields look the same. Decode keeps unknown tags and unrecognized popup type numbers as
 * unknown bytes, which encode appends after the known fields. redact goes through copy, keeping
 * uid and popup_type while redacting popup_data and emptying those bytes.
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
import app.popup.PopupData
import app.popup.PopupType

class NotifyPopupPush(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val uid: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.jalsazo.lib.api.popup.PopupType#ADAPTER",
    jsonName = "popupType",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val popup_type: PopupType = PopupType.POPUP_TYPE_NONE,
  @field:WireField(
    tag = 3,
    adapter = "com.jalsazo.lib.api.popup.PopupData#ADAPTER",
    jsonName = "popupData",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val popup_data: PopupData? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<NotifyPopupPush, Nothing>(ADAPTER, unknownFields) {

  /**
   * Always throws AssertionError, so instances are built with the constructor or copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NotifyPopupPush) return false
    if (unknownFields != other.unknownFields) return false
    if (uid != other.uid) return false
    if (popup_type != other.popup_type) return false
    if (popup_data != other.popup_data) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in super.hashCode, with 0 meaning not yet computed, so a hash that works
    // out to 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + popup_type.hashCode()
      // A null popup_data adds 0 through Kotlin's nullable hashCode.
      result = result * 37 + popup_data.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // uid and popup_type are printed even at their defaults, for example NotifyPopupPush{uid=0,
    // popup_type=POPUP_TYPE_NONE}.
    result += """uid=$uid"""
    result += """popup_type=$popup_type"""
    if (popup_data != null) result += """popup_data=$popup_data"""
    return result.joinToString(separator = ", ", prefix = "NotifyPopupPush{", postfix = "}")
  }

  /**
   * Only popup_data and unknownFields can change; uid and popup_type always come from this
   * instance, and both arguments must be given.
   */
  public fun copy(popup_data: PopupData?, unknownFields: ByteString): NotifyPopupPush =
      NotifyPopupPush(uid, popup_type, popup_data, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NotifyPopupPush> = object : ProtoAdapter<NotifyPopupPush>(
      FieldEncoding.LENGTH_DELIMITED, 
      NotifyPopupPush::class, 
      "type.googleapis.com/api.hiiu.NotifyPopupPush", 
      Syntax.PROTO_3, 
      null, 
      "api/notify.proto"
    ) {
      public override fun encodedSize(value: NotifyPopupPush): Int {
        var size = value.unknownFields.size
        // uid 5 adds a one-byte key and a one-byte varint, 2 in total. A negative uid needs ten
        // varint bytes, 11 in total, because INT64 is not zigzag-encoded.
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
        if (value.popup_type != PopupType.POPUP_TYPE_NONE) size += PopupType.ADAPTER.encodedSizeWithTag(2, value.popup_type)
        if (value.popup_data != null) size += PopupData.ADAPTER.encodedSizeWithTag(3, value.popup_data)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: NotifyPopupPush) {
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
        if (value.popup_type != PopupType.POPUP_TYPE_NONE) PopupType.ADAPTER.encodeWithTag(writer, 2, value.popup_type)
        if (value.popup_data != null) PopupData.ADAPTER.encodeWithTag(writer, 3, value.popup_data)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end, so the unknown bytes go in first and the fields
      // follow in descending tag order, giving the same byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: NotifyPopupPush) {
        writer.writeBytes(value.unknownFields)
        if (value.popup_data != null) PopupData.ADAPTER.encodeWithTag(writer, 3, value.popup_data)
        if (value.popup_type != PopupType.POPUP_TYPE_NONE) PopupType.ADAPTER.encodeWithTag(writer, 2, value.popup_type)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
      }

      public override fun decode(reader: ProtoReader): NotifyPopupPush {
        var uid: Long = 0L
        var popup_type: PopupType = PopupType.POPUP_TYPE_NONE
        var popup_data: PopupData? = null
        // forEachTag returns every byte passed to readUnknownField or addUnknownField, and that
        // result becomes the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uid = ProtoAdapter.INT64.decode(reader)
            // On an unrecognized number popup_type stays POPUP_TYPE_NONE, and re-encoding emits
            // that number under tag 2 only from the unknown bytes, after the known fields.
            2 -> try {
              popup_type = PopupType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unrecognized enum values are kept as unknown fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> popup_data = PopupData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NotifyPopupPush(
          uid = uid,
          popup_type = popup_type,
          popup_data = popup_data,
          unknownFields = unknownFields
        )
      }

      // Redaction leaves uid and popup_type as they are, since copy cannot change them.
      public override fun redact(value: NotifyPopupPush): NotifyPopupPush = value.copy(
        popup_data = value.popup_data?.let { PopupData.ADAPTER.redact(it) },
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
