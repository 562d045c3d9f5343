/*
 * Wraps a single 32-bit integer, SpeciePerMin, as a proto3 message, and supplies the companion
 * ADAPTER that computes its size, writes it forward or in reverse, and reads it back. Zero is the
 * default and is never written, so a message holding 0 and no unknown fields encodes to no bytes
 * at all. Unrecognised tags met while decoding are kept and written out again after the field.
 */
package notify

import app.flags.StringHelper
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
 * Wire message `api.hiiu.PrivateRoomSpecieSetting` from api/private_room.proto.
 */
public class PrivateRoomSpecieSetting2(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val SpeciePerMin: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrivateRoomSpecieSetting2, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; instances come only from the constructor or copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrivateRoomSpecieSetting2) return false
    if (unknownFields != other.unknownFields) return false
    if (SpeciePerMin != other.SpeciePerMin) return false
    return true
  }

  /**
   * Caches the combined hash of unknownFields and SpeciePerMin; a computed value of 0 is not kept
   * and is recomputed on the next call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + SpeciePerMin.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """${StringHelper.decode("eciePerMin=Sp")}$SpeciePerMin"""
    return result.joinToString(prefix = StringHelper.decode("ivateRoomSpecieSetting{Pr"),
        separator = StringHelper.decode(", "), postfix = StringHelper.decode("}"))
  }

  public fun copy(unknownFields: ByteString = this.unknownFields): PrivateRoomSpecieSetting2 =
      PrivateRoomSpecieSetting2(SpeciePerMin, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PrivateRoomSpecieSetting2> = object :
        ProtoAdapter<PrivateRoomSpecieSetting2>(
      FieldEncoding.LENGTH_DELIMITED, 
      PrivateRoomSpecieSetting2::class, 
      "type.googleapis.com/api.hiiu.PrivateRoomSpecieSetting", 
      Syntax.PROTO_3, 
      null, 
      "api/private_room.proto"
    ) {
      // INT32 writes negatives as ten-byte varints, so SpeciePerMin = -1 costs 11 bytes with its
      // key, while 5 costs 2.
      public override fun encodedSize(`value`: PrivateRoomSpecieSetting2): Int {
        var size = value.unknownFields.size
        if (value.SpeciePerMin != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1,
            value.SpeciePerMin)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: PrivateRoomSpecieSetting2) {
        if (value.SpeciePerMin != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.SpeciePerMin)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes are written first because the reverse writer prepends, which leaves them
      // after field 1 in the finished output.
      public override fun encode(writer: ReverseProtoWriter, `value`: PrivateRoomSpecieSetting2) {
        writer.writeBytes(value.unknownFields)
        if (value.SpeciePerMin != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.SpeciePerMin)
      }

      // A missing tag 1 leaves 0, and a repeated tag 1 keeps the last value read.
      public override fun decode(reader: ProtoReader): PrivateRoomSpecieSetting2 {
        var SpeciePerMin: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> SpeciePerMin = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PrivateRoomSpecieSetting2(
          SpeciePerMin = SpeciePerMin,
          unknownFields = unknownFields
        )
      }

      // Keeps SpeciePerMin and drops only the unknown fields.
      public override fun redact(`value`: PrivateRoomSpecieSetting2): PrivateRoomSpecieSetting2 =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
