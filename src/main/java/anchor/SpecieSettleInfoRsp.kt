/*
 * Models a proto3 response with one int32 field, seven int64 fields and an optional nested
 * GameSpecieSettleInfo, and converts it to and from protobuf bytes through the companion ADAPTER.
 * A number field at zero or a null game_info is left off the wire, and decode restores that
 * default for an absent tag. Bytes under unrecognised tags are kept in unknownFields, written back
 * after the known fields and counted by equals and hashCode. The nested message is sized, encoded,
 * decoded and redacted by its own adapter, so those steps here delegate to it.
 */
package anchor

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Every field is a val with a proto3 default, so a response built with no arguments encodes to no
 * bytes at all.
 */
class SpecieSettleInfoRsp(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val duration: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "timeSpecie",
    schemaIndex = 1,
  )
  public val time_specie: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "giftSpecie",
    schemaIndex = 2,
  )
  public val gift_specie: Long = 0L,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "gameSpecie",
    schemaIndex = 3,
  )
  public val game_specie: Long = 0L,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "totalSpecie",
    schemaIndex = 4,
  )
  public val total_specie: Long = 0L,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "totalSilverBeans",
    schemaIndex = 5,
  )
  public val total_silver_beans: Long = 0L,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "giftExtraSpecie",
    schemaIndex = 6,
  )
  public val gift_extra_specie: Long = 0L,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "liveTicketSpecie",
    schemaIndex = 7,
  )
  public val live_ticket_specie: Long = 0L,
  @field:WireField(
    tag = 9,
    adapter = "com.jalsazo.lib.api.anchor.GameSpecieSettleInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "gameInfo",
    schemaIndex = 8,
  )
  public val game_info: GameSpecieSettleInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SpecieSettleInfoRsp, Nothing>(ADAPTER, unknownFields) {
  // Always throws; new values come from the constructor or copy.
  public override fun newBuilder(): Nothing = throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SpecieSettleInfoRsp) return false
    // Unknown bytes are compared first, so responses with equal fields but different preserved
    // bytes are not equal. game_info uses its own equals, and null equals only null.
    if (unknownFields != other.unknownFields) return false
    if (duration != other.duration) return false
    if (time_specie != other.time_specie) return false
    if (gift_specie != other.gift_specie) return false
    if (game_specie != other.game_specie) return false
    if (total_specie != other.total_specie) return false
    if (total_silver_beans != other.total_silver_beans) return false
    if (gift_extra_specie != other.gift_extra_specie) return false
    if (live_ticket_specie != other.live_ticket_specie) return false
    if (game_info != other.game_info) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached in the inherited field, with zero meaning not yet computed; each field folds in as
    // result * 37 + its hash, and a null game_info adds 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + duration.hashCode()
      result = result * 37 + time_specie.hashCode()
      result = result * 37 + gift_specie.hashCode()
      result = result * 37 + game_specie.hashCode()
      result = result * 37 + total_specie.hashCode()
      result = result * 37 + total_silver_beans.hashCode()
      result = result * 37 + gift_extra_specie.hashCode()
      result = result * 37 + live_ticket_specie.hashCode()
      result = result * 37 + (game_info?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """duration=$duration"""
    result += """time_specie=$time_specie"""
    result += """gift_specie=$gift_specie"""
    result += """game_specie=$game_specie"""
    result += """total_specie=$total_specie"""
    result += """total_silver_beans=$total_silver_beans"""
    result += """gift_extra_specie=$gift_extra_specie"""
    result += """live_ticket_specie=$live_ticket_specie"""
    // The eight number fields are printed even at zero, but game_info only when present.
    if (game_info != null) result += """game_info=$game_info"""
    return result.joinToString(prefix = "GetSpecieSettleInfoRsp{", separator = ", ", postfix = "}")
  }

  // Replaces only game_info and the unknown bytes, keeping all eight number fields; redact uses it
  // to put in a redacted nested message.
  public fun copy(game_info: GameSpecieSettleInfo?, unknownFields: ByteString): SpecieSettleInfoRsp =
      SpecieSettleInfoRsp(duration, time_specie, gift_specie, game_specie, total_specie,
          total_silver_beans, gift_extra_specie, live_ticket_specie, game_info, unknownFields)

  public companion object {
    // Declared LENGTH_DELIMITED because a whole message is written as a length-prefixed block when
    // it sits inside another message; the type URL and source path name the schema it belongs to.
    @JvmField
    public val ADAPTER: ProtoAdapter<SpecieSettleInfoRsp> = object :
        ProtoAdapter<SpecieSettleInfoRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      SpecieSettleInfoRsp::class, 
      "type.googleapis.com/api.anchor.GetSpecieSettleInfoRsp", 
      Syntax.PROTO_3, 
      null, 
      "api/anchor.proto"
    ) {
      // Adds to the unknown byte count exactly the fields encode writes, under the same skip
      // conditions. Example: duration 300 adds 1 tag byte + 2 varint bytes = 3. A value of -1 in
      // any number field adds 1 + 10 = 11, because negative varints take ten bytes.
      public override fun encodedSize(value: SpecieSettleInfoRsp): Int {
        var size = value.unknownFields.size
        if (value.duration != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.duration)
        if (value.time_specie != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2,
            value.time_specie)
        if (value.gift_specie != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3,
            value.gift_specie)
        if (value.game_specie != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4,
            value.game_specie)
        if (value.total_specie != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5,
            value.total_specie)
        if (value.total_silver_beans != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6,
            value.total_silver_beans)
        if (value.gift_extra_specie != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(7,
            value.gift_extra_specie)
        if (value.live_ticket_specie != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(8,
            value.live_ticket_specie)
        // The size from the nested adapter covers tag 9, the length prefix and the message bytes.
        if (value.game_info != null) size += GameSpecieSettleInfo.ADAPTER.encodedSizeWithTag(9,
            value.game_info)
        return size
      }

      // Writes tags 1 through 9 in ascending order, skipping defaults, then appends the preserved
      // unknown bytes.
      public override fun encode(writer: ProtoWriter, value: SpecieSettleInfoRsp) {
        if (value.duration != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.duration)
        if (value.time_specie != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.time_specie)
        if (value.gift_specie != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.gift_specie)
        if (value.game_specie != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.game_specie)
        if (value.total_specie != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.total_specie)
        if (value.total_silver_beans != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6,
            value.total_silver_beans)
        if (value.gift_extra_specie != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7,
            value.gift_extra_specie)
        if (value.live_ticket_specie != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8,
            value.live_ticket_specie)
        if (value.game_info != null) GameSpecieSettleInfo.ADAPTER.encodeWithTag(writer, 9,
            value.game_info)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so this runs backwards from the unknown bytes to
      // tag 1, giving the same final byte order as the forward encode. A new field has to be added
      // to both encode methods and to encodedSize in matching positions.
      public override fun encode(writer: ReverseProtoWriter, value: SpecieSettleInfoRsp) {
        writer.writeBytes(value.unknownFields)
        if (value.game_info != null) GameSpecieSettleInfo.ADAPTER.encodeWithTag(writer, 9,
            value.game_info)
        if (value.live_ticket_specie != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8,
            value.live_ticket_specie)
        if (value.gift_extra_specie != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7,
            value.gift_extra_specie)
        if (value.total_silver_beans != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6,
            value.total_silver_beans)
        if (value.total_specie != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.total_specie)
        if (value.game_specie != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.game_specie)
        if (value.gift_specie != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.gift_specie)
        if (value.time_specie != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.time_specie)
        if (value.duration != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.duration)
      }

      // Locals start at the defaults, so a missing tag leaves its field at zero or null; when a
      // tag repeats, the later value replaces the earlier one.
      public override fun decode(reader: ProtoReader): SpecieSettleInfoRsp {
        var duration: Int = 0
        var timeSpecie: Long = 0L
        var giftSpecie: Long = 0L
        var gameSpecie: Long = 0L
        var totalSpecie: Long = 0L
        var totalSilverBeans: Long = 0L
        var giftExtraSpecie: Long = 0L
        var liveTicketSpecie: Long = 0L
        var gameInfo: GameSpecieSettleInfo? = null
        // forEachTag returns the bytes of every tag passed to readUnknownField, and these become
        // the new response's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // INT32 reads the varint as a 32-bit value, so a negative duration written as ten
            // bytes comes back as the same negative Int.
            1 -> duration = ProtoAdapter.INT32.decode(reader)
            2 -> timeSpecie = ProtoAdapter.INT64.decode(reader)
            3 -> giftSpecie = ProtoAdapter.INT64.decode(reader)
            4 -> gameSpecie = ProtoAdapter.INT64.decode(reader)
            5 -> totalSpecie = ProtoAdapter.INT64.decode(reader)
            6 -> totalSilverBeans = ProtoAdapter.INT64.decode(reader)
            7 -> giftExtraSpecie = ProtoAdapter.INT64.decode(reader)
            8 -> liveTicketSpecie = ProtoAdapter.INT64.decode(reader)
            9 -> gameInfo = GameSpecieSettleInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SpecieSettleInfoRsp(
          duration = duration,
          time_specie = timeSpecie,
          gift_specie = giftSpecie,
          game_specie = gameSpecie,
          total_specie = totalSpecie,
          total_silver_beans = totalSilverBeans,
          gift_extra_specie = giftExtraSpecie,
          live_ticket_specie = liveTicketSpecie,
          game_info = gameInfo,
          unknownFields = unknownFields
        )
      }

      // Drops the unknown bytes and redacts game_info through its own adapter when present; the
      // number fields pass through unchanged.
      public override fun redact(value: SpecieSettleInfoRsp): SpecieSettleInfoRsp = value.copy(
        game_info = value.game_info?.let(GameSpecieSettleInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
