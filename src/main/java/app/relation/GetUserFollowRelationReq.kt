/*
 * Asks for the follow relation with one user, identified by targetUid, as a proto3 message with a
 * Wire ProtoAdapter. Encoding writes targetUid under tag 1 only when it is non-zero. Decoding
 * defaults it to 0 and keeps any other tags as unknownFields. Equality, hashing and copy all take
 * those unknown bytes into account.
 */
package app.relation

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
 * targetUid 0 is the default and is never written, so after decoding it cannot be told apart from
 * an absent field.
 */
class GetUserFollowRelationReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "targetUid",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val targetUid: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetUserFollowRelationReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError; use the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError(error)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetUserFollowRelationReq) return false
    return unknownFields == other.unknownFields &&
        targetUid == other.targetUid
  }

  /**
   * Memoized in the base class field, with 0 meaning unset; for targetUid 1L shl 32 the Long hash
   * folds to 1, giving 37 times the unknownFields hash plus 1.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + targetUid.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * targetUid is printed even when 0, under its proto name target_uid.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "target_uid=$targetUid"
    return result.joinToString(prefix = "GetUserFollowRelationReq{", separator = ", ", postfix = "}")
  }

  fun copy(
    targetUid: Long = this.targetUid,
    unknownFields: ByteString = this.unknownFields
  ): GetUserFollowRelationReq = GetUserFollowRelationReq(targetUid, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<GetUserFollowRelationReq> = object : ProtoAdapter<GetUserFollowRelationReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetUserFollowRelationReq::class, 
      "type.googleapis.com/api.relation.GetUserFollowRelationReq", 
      Syntax.PROTO_3, 
      null, 
      "api/relation.proto"
    ) {
      // targetUid 300 costs three bytes: one key byte for tag 1 and two varint bytes, since 300
      // needs more than seven bits.
      override fun encodedSize(value: GetUserFollowRelationReq): Int {
        var size = value.unknownFields.size
        if (value.targetUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.targetUid)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetUserFollowRelationReq) {
        if (value.targetUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.targetUid)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: GetUserFollowRelationReq) {
        writer.writeBytes(value.unknownFields)
        if (value.targetUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.targetUid)
      }

      // Tags other than 1 are read as unknown fields, so a later encode writes them back
      // unchanged.
      override fun decode(reader: ProtoReader): GetUserFollowRelationReq {
        var targetUid: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> targetUid = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetUserFollowRelationReq(
          targetUid = targetUid,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are dropped; targetUid is kept.
      override fun redact(value: GetUserFollowRelationReq): GetUserFollowRelationReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val error: String = "Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin"
  }
}
