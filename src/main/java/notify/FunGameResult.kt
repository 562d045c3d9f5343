/*
 * Carries a game outcome as two int64 ids and two int32 result codes under tags 3 to 6, with
 * ADAPTER converting it to and from proto3 wire bytes. decode reads each tag into a local, stores
 * anything unrecognised in unknownFields and builds the immutable instance; both encode paths then
 * append those bytes so unknown data survives a round trip. A field equal to 0 is never written,
 * so encodedSize and the two encoders must keep the same skip checks, and 0 on the wire is
 * indistinguishable from absent.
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

/**
 * Field tags start at 3; tags 1 and 2 are not declared here, so input carrying them is kept in
 * unknownFields rather than dropped.
 */
public class FunGameResult(
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val winer: Long = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "winerResult",
    schemaIndex = 1
  )
  public val winer_result: Int = 0,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  public val loser: Long = 0,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "loserResult",
    schemaIndex = 3
  )
  public val loser_result: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FunGameResult, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Compares unknownFields before the four values, so two results with the same numbers differ if
   * one was decoded with extra tags.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FunGameResult) return false
    if (unknownFields != other.unknownFields) return false
    if (winer != other.winer) return false
    if (winer_result != other.winer_result) return false
    if (loser != other.loser) return false
    if (loser_result != other.loser_result) return false
    return true
  }

  /**
   * Mixes fields in declaration order with multiplier 37 and caches the result in the inherited
   * hashCode field; a computed 0 is not cached and is redone on each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + winer.hashCode()
      result = result * 37 + winer_result.hashCode()
      result = result * 37 + loser.hashCode()
      result = result * 37 + loser_result.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """winer=$winer"""
    result += """winer_result=$winer_result"""
    result += """loser=$loser"""
    result += """loser_result=$loser_result"""
    return result.joinToString(prefix = "FunGameResult{", separator = ", ", postfix = "}")
  }

  public fun copy(
    winer: Long = this.winer,
    winer_result: Int = this.winer_result,
    loser: Long = this.loser,
    loser_result: Int = this.loser_result,
    unknownFields: ByteString = this.unknownFields
  ): FunGameResult = FunGameResult(winer, winer_result, loser, loser_result, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FunGameResult> = object : ProtoAdapter<FunGameResult>(
      FieldEncoding.LENGTH_DELIMITED, 
      FunGameResult::class, 
      "type.googleapis.com/api.hiiu.FunGameResult",
      Syntax.PROTO_3, 
      null, 
      "api/private_room.proto"
    ) {
      override fun encodedSize(`value`: FunGameResult): Int {
        var size = value.unknownFields.size
        // Example: winer = 1 adds 2 bytes (key plus one varint byte); winer_result = -1 adds 11,
        // since a negative int32 is written as a ten-byte varint.
        if (value.winer != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.winer)
        if (value.winer_result != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4,
            value.winer_result)
        if (value.loser != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.loser)
        if (value.loser_result != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(6,
            value.loser_result)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: FunGameResult) {
        if (value.winer != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.winer)
        if (value.winer_result != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.winer_result)
        if (value.loser != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.loser)
        if (value.loser_result != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.loser_result)
        writer.writeBytes(value.unknownFields)
      }

      // Writes back to front, so the order is unknownFields then tags 6 down to 3, which yields
      // the same bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: FunGameResult) {
        writer.writeBytes(value.unknownFields)
        if (value.loser_result != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.loser_result)
        if (value.loser != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.loser)
        if (value.winer_result != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.winer_result)
        if (value.winer != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.winer)
      }

      override fun decode(reader: ProtoReader): FunGameResult {
        var winer: Long = 0L
        var winer_result: Int = 0
        var loser: Long = 0L
        var loser_result: Int = 0
        // A tag seen twice overwrites the local, so the last value wins; tags other than 3 to 6
        // are read and kept by forEachTag as unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            3 -> winer = ProtoAdapter.INT64.decode(reader)
            4 -> winer_result = ProtoAdapter.INT32.decode(reader)
            5 -> loser = ProtoAdapter.INT64.decode(reader)
            6 -> loser_result = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FunGameResult(
          winer = winer,
          winer_result = winer_result,
          loser = loser,
          loser_result = loser_result,
          unknownFields = unknownFields
        )
      }

      // Clears only unknownFields; the ids and result codes are kept.
      override fun redact(`value`: FunGameResult): FunGameResult = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
