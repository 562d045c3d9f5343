/*
 * Defines an immutable protocol-buffer response message and the Wire ProtoAdapter that converts it
 * to and from bytes. The message holds a popup flag, an optional nested Giftbag, popup text and
 * URL strings, and two enum fields. Encoding skips any field still equal to its default, and
 * decoding starts from those same defaults, so a field that was absent and one set to its default
 * look the same. Tags the adapter does not recognise, and enum numbers it cannot map, are kept as
 * unknown-field bytes and written back out on re-encode.
 */
package app.garteren

import app.live.RoomType
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Every field has the same default that the adapter uses as its "omit" value: 0, empty string,
 * null, ROOM_TYPE_COMMON or ACTIVATION_GIFTBAG_TYPE_NONE. If you change one of these defaults,
 * change the matching checks in encodedSize, both encode methods and decode as well.
 */
public class GetGarteRenRsp(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "showPopup",
    label = OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val show_popup: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.jalsazo.lib.hiiu.api.activation_giftbag.Giftbag#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val giftbag: Giftbag? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "taskId",
    label = OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val task_id: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "popTitleUrl",
    label = OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val pop_title_url: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "popContent",
    label = OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val pop_content: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.jalsazo.lib.api.live.RoomType#ADAPTER",
    jsonName = "roomType",
    label = OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val room_type: RoomType = RoomType.ROOM_TYPE_COMMON,
  @field:WireField(
    tag = 7,
    adapter = "com.jalsazo.lib.hiiu.api.activation_giftbag.GarteRenType#ADAPTER",
    jsonName = "giftbagType",
    label = OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val giftbag_type: GiftBagActivationType = GiftBagActivationType.ACTIVATION_GIFTBAG_TYPE_NONE,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "popTitle",
    label = OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val pop_title: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetGarteRenRsp, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Builders are not available here and this always throws, so use copy() to derive a changed
  // instance.
  public override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  // unknownFields take part in equality, so two messages with the same known fields but different
  // unrecognised bytes are not equal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetGarteRenRsp) return false
    if (unknownFields != other.unknownFields) return false
    if (show_popup != other.show_popup) return false
    if (giftbag != other.giftbag) return false
    if (task_id != other.task_id) return false
    if (pop_title_url != other.pop_title_url) return false
    if (pop_content != other.pop_content) return false
    if (room_type != other.room_type) return false
    if (giftbag_type != other.giftbag_type) return false
    if (pop_title != other.pop_title) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means "not computed yet". A hash
    // that really comes out as 0 is therefore recomputed on every call, which is harmless because
    // the message is immutable.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The Int is added as it is; for example, show_popup = 3 adds 3 after the multiply by 37.
      result = result * 37 + show_popup
      result = result * 37 + (giftbag?.hashCode() ?: 0)
      result = result * 37 + task_id.hashCode()
      result = result * 37 + pop_title_url.hashCode()
      result = result * 37 + pop_content.hashCode()
      result = result * 37 + room_type.hashCode()
      result = result * 37 + giftbag_type.hashCode()
      result = result * 37 + pop_title.hashCode()
      hashCode = result
    }
    return result
  }

  // String fields go through sanitize before they are joined, and the output has the form
  // GetGarteRenRsp{show_popup=0, task_id=..., ...}.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """show_popup=$show_popup"""
    // Only giftbag is left out when it is null; every other field is always listed, even when it
    // holds its default.
    if (giftbag != null) result += """giftbag=$giftbag"""
    result += """task_id=${sanitize(task_id)}"""
    result += """pop_title_url=${sanitize(pop_title_url)}"""
    result += """pop_content=${sanitize(pop_content)}"""
    result += """room_type=$room_type"""
    result += """giftbag_type=$giftbag_type"""
    result += """pop_title=${sanitize(pop_title)}"""
    return result.joinToString(prefix = "GetGarteRenRsp{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps this instance's value, including unknownFields, so a copy keeps
  // the bytes that were not recognised.
  public fun copy(
    show_popup: Int = this.show_popup,
    giftbag: Giftbag? = this.giftbag,
    task_id: String = this.task_id,
    pop_title_url: String = this.pop_title_url,
    pop_content: String = this.pop_content,
    room_type: RoomType = this.room_type,
    giftbag_type: GiftBagActivationType = this.giftbag_type,
    pop_title: String = this.pop_title,
    unknownFields: ByteString = this.unknownFields,
  ): GetGarteRenRsp = GetGarteRenRsp(show_popup, giftbag, task_id, pop_title_url,
      pop_content, room_type, giftbag_type, pop_title, unknownFields)

  public companion object {
    // @JvmField makes ADAPTER a plain static field for Java callers. The Message constructor above
    // receives this same object, so encoding an instance goes through it.
    @JvmField
    public val ADAPTER: ProtoAdapter<GetGarteRenRsp> = object :
        ProtoAdapter<GetGarteRenRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetGarteRenRsp::class, 
      "type.googleapis.com/api.activation_giftbag.GetGarteRenRsp", 
      PROTO_3, 
      null, 
      "api/activation_giftbag.proto"
    ) {
      // This must apply exactly the same skip conditions as encode, or the length prefix computed
      // for a parent message would not match the bytes written.
      public override fun encodedSize(value: GetGarteRenRsp): Int {
        var size = value.unknownFields.size
        // Example: show_popup = 1 costs one tag byte plus one varint byte, so 2 bytes. A pop_title
        // of "abc" costs a tag, a length byte and 3 bytes, so 5.
        if (value.show_popup != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.show_popup)
        if (value.giftbag != null) size += Giftbag.ADAPTER.encodedSizeWithTag(2, value.giftbag)
        if (value.task_id != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(3, value.task_id)
        if (value.pop_title_url != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(4, value.pop_title_url)
        if (value.pop_content != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(5, value.pop_content)
        if (value.room_type != RoomType.ROOM_TYPE_COMMON) size +=
            RoomType.ADAPTER.encodedSizeWithTag(6, value.room_type)
        if (value.giftbag_type !=
            GiftBagActivationType.ACTIVATION_GIFTBAG_TYPE_NONE) size +=
            GiftBagActivationType.ADAPTER.encodedSizeWithTag(7, value.giftbag_type)
        if (value.pop_title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.pop_title)
        return size
      }

      // Fields are written in ascending tag order, and fields at their default are skipped.
      public override fun encode(writer: ProtoWriter, value: GetGarteRenRsp) {
        if (value.show_popup != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.show_popup)
        if (value.giftbag != null) Giftbag.ADAPTER.encodeWithTag(writer, 2, value.giftbag)
        if (value.task_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.task_id)
        if (value.pop_title_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.pop_title_url)
        if (value.pop_content != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.pop_content)
        if (value.room_type != RoomType.ROOM_TYPE_COMMON) RoomType.ADAPTER.encodeWithTag(writer, 6,
            value.room_type)
        if (value.giftbag_type != GiftBagActivationType.ACTIVATION_GIFTBAG_TYPE_NONE)
            GiftBagActivationType.ADAPTER.encodeWithTag(writer, 7, value.giftbag_type)
        if (value.pop_title != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.pop_title)
        // Unknown fields are appended after every known field, so bytes this class did not
        // understand survive a decode followed by an encode.
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter builds its output from the end backwards. Writing unknownFields first
      // and then tags 8 down to 1 therefore gives the same byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: GetGarteRenRsp) {
        writer.writeBytes(value.unknownFields)
        if (value.pop_title != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.pop_title)
        if (value.giftbag_type != GiftBagActivationType.ACTIVATION_GIFTBAG_TYPE_NONE)
            GiftBagActivationType.ADAPTER.encodeWithTag(writer, 7, value.giftbag_type)
        if (value.room_type != RoomType.ROOM_TYPE_COMMON) RoomType.ADAPTER.encodeWithTag(writer, 6,
            value.room_type)
        if (value.pop_content != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.pop_content)
        if (value.pop_title_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.pop_title_url)
        if (value.task_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.task_id)
        if (value.giftbag != null) Giftbag.ADAPTER.encodeWithTag(writer, 2, value.giftbag)
        if (value.show_popup != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.show_popup)
      }

      // Locals start at the field defaults, so a tag missing from the input leaves its field at
      // the default. If a tag appears more than once, the last value read wins, because each
      // assignment overwrites the one before.
      public override fun decode(reader: ProtoReader): GetGarteRenRsp {
        var show_popup: Int = 0
        var giftbag: Giftbag? = null
        var task_id: String = ""
        var pop_title_url: String = ""
        var pop_content: String = ""
        var room_type: RoomType = RoomType.ROOM_TYPE_COMMON
        var giftbag_type: GiftBagActivationType = GiftBagActivationType.ACTIVATION_GIFTBAG_TYPE_NONE
        var pop_title: String = ""
        // forEachTag returns the bytes collected through readUnknownField and addUnknownField, and
        // these become the message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> show_popup = ProtoAdapter.INT32.decode(reader)
            2 -> giftbag = Giftbag.ADAPTER.decode(reader)
            3 -> task_id = ProtoAdapter.STRING.decode(reader)
            4 -> pop_title_url = ProtoAdapter.STRING.decode(reader)
            5 -> pop_content = ProtoAdapter.STRING.decode(reader)
            // When an enum number has no matching constant, room_type stays at its default. The
            // raw number is saved as a VARINT unknown field under tag 6 so it is not lost when the
            // message is re-encoded.
            6 -> try {
              room_type = RoomType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Tag 7 is handled the same way, so an unrecognised giftbag_type number ends up in
            // unknownFields and giftbag_type stays NONE.
            7 -> try {
              giftbag_type = GiftBagActivationType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            8 -> pop_title = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetGarteRenRsp(
          show_popup = show_popup,
          giftbag = giftbag,
          task_id = task_id,
          pop_title_url = pop_title_url,
          pop_content = pop_content,
          room_type = room_type,
          giftbag_type = giftbag_type,
          pop_title = pop_title,
          unknownFields = unknownFields
        )
      }

      // No field of this message is marked for redaction, so only the nested giftbag is passed to
      // its own adapter's redact, and the unknown bytes are dropped.
      public override fun redact(value: GetGarteRenRsp): GetGarteRenRsp =
          value.copy(
        giftbag = value.giftbag?.let(Giftbag.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // The serialization version is fixed at 0L.
    private const val serialVersionUID: Long = 0L
  }
}
