/*
 * Represents a proto3 notification message with no declared fields, so its only state is the
 * unknownFields bytes it preserves. The companion ADAPTER writes those bytes as they are. Its
 * decode passes every tag to readUnknownField, and redact returns an empty instance. Equality and
 * hashCode depend only on those bytes, so any two instances decoded from empty input are equal.
 */
package notify

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

public class NotifyGameHallRefresh(

  unknownFields: ByteString = ByteString.EMPTY
) : Message<NotifyGameHallRefresh, Nothing>(ADAPTER, unknownFields) {

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NotifyGameHallRefresh) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Computed from unknownFields alone on each call, without the Message.hashCode caching used by
   * messages with fields.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  public override fun newBuilder(): Nothing = throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
  )

  /**
   * Constant text: unknown fields never appear in the output.
   */
  override fun toString(): String = "NotifyGameHallRefresh{}"

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NotifyGameHallRefresh> = object : ProtoAdapter<NotifyGameHallRefresh>(
      FieldEncoding.LENGTH_DELIMITED,
      NotifyGameHallRefresh::class,
      "type.googleapis.com/api.hiiu.NotifyGameHallRefresh",
      Syntax.PROTO_3,
      null,
      "api/notify.proto"
    ) {
      override fun encodedSize(value: NotifyGameHallRefresh): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: NotifyGameHallRefresh) {
        // The preserved unknown fields are the only bytes to write, so an empty instance encodes
        // to zero bytes, matching encodedSize.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: NotifyGameHallRefresh) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): NotifyGameHallRefresh {
        // Every tag counts as unknown here, so each one is kept and forEachTag returns them
        // together as a ByteString.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return NotifyGameHallRefresh(
          unknownFields = unknownFields
        )
      }

      // With no declared fields, redacting leaves an instance equal to a freshly constructed
      // default.
      override fun redact(value: NotifyGameHallRefresh): NotifyGameHallRefresh = NotifyGameHallRefresh(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
