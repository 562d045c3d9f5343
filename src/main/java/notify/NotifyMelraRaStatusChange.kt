/*
 * Carries a status change for MelraRa as one immutable message, with a companion ADAPTER that
 * sizes, writes, reads and redacts it. The adapter hands the nested info to MelraRaInfo2.ADAPTER
 * for all four jobs and handles msg and update_at itself. Unrecognised tags are kept in
 * unknownFields and written back on encode. equals and hashCode cover all three fields plus
 * unknownFields, and hashCode caches its result in the base class.
 */
package notify

import app.moment2.MelraRaInfo2
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Proto3 message for a MelraRa status change. info is a nullable nested message where null means
 * absent; msg and update_at follow proto3 zero defaults and are omitted when "" or 0.
 */
class NotifyMelraRaStatusChange(info: MelraRaInfo2? = null, msg: String = "", update_at: Long = 0L, unknownFields: ByteString = ByteString.EMPTY) : Message<NotifyMelraRaStatusChange, Nothing>(ADAPTER, unknownFields) {
  /**
   * A null info is never encoded, so a sent empty MelraRaInfo2 and a missing one are different:
   * the first decodes to a non-null value.
   */
  @field:WireField(tag = 1, adapter = "com.jalsazo.lib.api.moment.MelraRaInfo#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
  val info: MelraRaInfo2? = info

  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
  val msg: String = msg

  /**
   * jsonName gives updateAt as the JSON key; a value of 0 is treated as absent on the wire.
   */
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, jsonName = "updateAt", schemaIndex = 2)
  val update_at: Long = update_at

  /**
   * This message has no builder and this call always throws; make changed values with copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NotifyMelraRaStatusChange) return false
    if (unknownFields != other.unknownFields) return false
    if (info != other.info) return false
    if (msg != other.msg) return false
    if (update_at != other.update_at) return false
    return true
  }

  /**
   * A null info adds 0 to the hash; a result of 0 is read as "not cached" and is worked out again
   * on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (info?.hashCode() ?: 0)
      result = result * 37 + msg.hashCode()
      result = result * 37 + update_at.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * info is left out when null and msg goes through sanitize, so a default message prints as msg=
   * and update_at=0 inside the braces.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (info != null) result += """info=$info"""
    result += """msg=${sanitize(msg)}"""
    result += """update_at=$update_at"""
    return result.joinToString(prefix = "NotifyMelraRaStatusChange{", separator = ", ", postfix = "}")
  }

  fun copy(info: MelraRaInfo2? = this.info, msg: String = this.msg, update_at: Long = this.update_at, unknownFields: ByteString = this.unknownFields): NotifyMelraRaStatusChange = NotifyMelraRaStatusChange(info, msg, update_at, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<NotifyMelraRaStatusChange> = object : ProtoAdapter<NotifyMelraRaStatusChange>(
      FieldEncoding.LENGTH_DELIMITED, 
      NotifyMelraRaStatusChange::class, 
      "type.googleapis.com/api.hiiu.NotifyMelraRaStatusChange", 
      Syntax.PROTO_3, 
      null, 
      "api/notify.proto"
    ) {
      // Must match encode byte for byte; for the nested info, encodedSizeWithTag counts the tag,
      // the length prefix and the body.
      override fun encodedSize(value: NotifyMelraRaStatusChange): Int {
        var size = value.unknownFields.size
        if (value.info != null) size += MelraRaInfo2.ADAPTER.encodedSizeWithTag(1, value.info)
        if (value.msg != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg)
        if (value.update_at != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.update_at)
        return size
      }

      override fun encode(writer: ProtoWriter, value: NotifyMelraRaStatusChange) {
        if (value.info != null) MelraRaInfo2.ADAPTER.encodeWithTag(writer, 1, value.info)
        if (value.msg != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg)
        if (value.update_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.update_at)
        writer.writeBytes(value.unknownFields)
      }

      // The steps run in the opposite order to the forward encode because ReverseProtoWriter
      // builds the output from the end, so both writers give the same tag order.
      override fun encode(writer: ReverseProtoWriter, value: NotifyMelraRaStatusChange) {
        writer.writeBytes(value.unknownFields)
        if (value.update_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.update_at)
        if (value.msg != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg)
        if (value.info != null) MelraRaInfo2.ADAPTER.encodeWithTag(writer, 1, value.info)
      }

      // If tag 1 appears more than once, each decoded MelraRaInfo2 replaces the one before, so
      // only the last is kept.
      override fun decode(reader: ProtoReader): NotifyMelraRaStatusChange {
        var info: MelraRaInfo2? = null
        var msg: String = ""
        var update_at: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> info = MelraRaInfo2.ADAPTER.decode(reader)
            2 -> msg = ProtoAdapter.STRING.decode(reader)
            3 -> update_at = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NotifyMelraRaStatusChange(
          info = info,
          msg = msg,
          update_at = update_at,
          unknownFields = unknownFields
        )
      }

      // Redaction goes into the nested info through its own adapter, so its redaction rules apply;
      // a null info stays null, and msg and update_at are kept.
      override fun redact(value: NotifyMelraRaStatusChange): NotifyMelraRaStatusChange = value.copy(
        info = value.info?.let(MelraRaInfo2.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
