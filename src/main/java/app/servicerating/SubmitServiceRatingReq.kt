/*
 * Holds one rating request (a target id, a service type, a numeric score, an evaluation text and a
 * service id) and converts it to and from proto3 bytes through the companion ADAPTER. Any field
 * left at its zero value (0, SERVICE_TYPE_NONE, 0.0 or an empty string) is left out of the encoded
 * bytes, so decoding a missing field gives back that same default. Tags the decoder does not
 * recognize are kept in unknownFields and written out again on encode, so they survive a decode
 * and encode round trip.
 */
package app.servicerating

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class SubmitServiceRatingReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "targetUid",
    schemaIndex = 0
  )
  val target_uid: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.jalsazo.lib.api.rating.ServiceType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "serviceType",
    schemaIndex = 1
  )
  val service_type: ServiceType = ServiceType.SERVICE_TYPE_NONE,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val score: Double = 0.0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val evaluation: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "serviceId",
    schemaIndex = 4
  )
  val service_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SubmitServiceRatingReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so callers must use copy to get a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields takes part in the comparison, so two requests with the same named fields but
   * different retained unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SubmitServiceRatingReq) return false
    if (unknownFields != other.unknownFields) return false
    if (target_uid != other.target_uid) return false
    if (service_type != other.service_type) return false
    // Double.equals is used instead of ==, so NaN equals NaN but 0.0 and -0.0 are different
    // values.
    if (!score.equals(other.score)) return false
    if (evaluation != other.evaluation) return false
    if (service_id != other.service_id) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, and 0 means it has not been computed yet; a hash that
   * really comes out as 0 is computed again on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + target_uid.hashCode()
      result = result * 37 + service_type.hashCode()
      result = result * 37 + score.hashCode()
      result = result * 37 + evaluation.hashCode()
      result = result * 37 + service_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * All five named fields are printed even when they hold defaults, the two strings go through
   * sanitize, and unknownFields is never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """target_uid=$target_uid"""
    result += """service_type=$service_type"""
    result += """score=$score"""
    result += """evaluation=${sanitize(evaluation)}"""
    result += """service_id=${sanitize(service_id)}"""
    return result.joinToString(prefix = "SubmitServiceRatingReq{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(score = 4.5) changes only the score and
   * keeps the unknown bytes; redact depends on this.
   */
  fun copy(
    target_uid: Long = this.target_uid,
    service_type: ServiceType = this.service_type,
    score: Double = this.score,
    evaluation: String = this.evaluation,
    service_id: String = this.service_id,
    unknownFields: ByteString = this.unknownFields
  ): SubmitServiceRatingReq = SubmitServiceRatingReq(target_uid, service_type, score, evaluation,
      service_id, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    // The adapter is registered as length-delimited proto3 with a type URL and a source path, and
    // its encodedSize must match exactly what both encode methods write.
    @JvmField
    val ADAPTER: ProtoAdapter<SubmitServiceRatingReq> = object :
        ProtoAdapter<SubmitServiceRatingReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      SubmitServiceRatingReq::class, 
      "type.googleapis.com/api.rating.SubmitServiceRatingReq", 
      PROTO_3, 
      null, 
      "api/rating.proto"
    ) {
      // The skip conditions here must mirror encode, or the size written ahead of an embedded
      // message would be wrong.
      override fun encodedSize(value: SubmitServiceRatingReq): Int {
        var size = value.unknownFields.size
        if (value.target_uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.target_uid)
        if (value.service_type != ServiceType.SERVICE_TYPE_NONE) size +=
            ServiceType.ADAPTER.encodedSizeWithTag(2, value.service_type)
        // Because equals is used, -0.0 counts as non-zero: a score of -0.0 is written out, while
        // 0.0 is not.
        if (!value.score.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.score)
        if (value.evaluation != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.evaluation)
        if (value.service_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.service_id)
        return size
      }

      // Writes the fields in tag order from 1 to 5 and then appends the retained unknown bytes
      // unchanged.
      override fun encode(writer: ProtoWriter, value: SubmitServiceRatingReq) {
        if (value.target_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.target_uid)
        if (value.service_type != ServiceType.SERVICE_TYPE_NONE)
            ServiceType.ADAPTER.encodeWithTag(writer, 2, value.service_type)
        if (!value.score.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.score)
        if (value.evaluation != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.evaluation)
        if (value.service_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.service_id)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter puts each new write in front of the earlier ones, so writing
      // unknownFields first and tag 1 last gives the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: SubmitServiceRatingReq) {
        writer.writeBytes(value.unknownFields)
        if (value.service_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.service_id)
        if (value.evaluation != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.evaluation)
        if (!value.score.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.score)
        if (value.service_type != ServiceType.SERVICE_TYPE_NONE)
            ServiceType.ADAPTER.encodeWithTag(writer, 2, value.service_type)
        if (value.target_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.target_uid)
      }

      // Each local starts at the field default, so a tag that is absent keeps its default; if a
      // tag appears twice, the later value replaces the earlier one.
      override fun decode(reader: ProtoReader): SubmitServiceRatingReq {
        var targetUid = 0L
        var serviceType = ServiceType.SERVICE_TYPE_NONE
        var score = 0.0
        var evaluation = ""
        var serviceId = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> targetUid = ProtoAdapter.INT64.decode(reader)
            // An enum number with no ServiceType constant does not fail the decode: it is kept as
            // a varint unknown field, and serviceType keeps its earlier value.
            2 -> try {
              serviceType = ServiceType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> score = ProtoAdapter.DOUBLE.decode(reader)
            4 -> evaluation = ProtoAdapter.STRING.decode(reader)
            5 -> serviceId = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SubmitServiceRatingReq(
          target_uid = targetUid,
          service_type = serviceType,
          score = score,
          evaluation = evaluation,
          service_id = serviceId,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps every named field, including the evaluation text, and only drops the
      // retained unknown bytes.
      override fun redact(value: SubmitServiceRatingReq): SubmitServiceRatingReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
