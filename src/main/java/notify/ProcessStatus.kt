/*
 * Holds one proto3 message with a single enum field, the process active status, plus any bytes it
 * does not recognise, and converts it to and from the protobuf wire format through the companion
 * ADAPTER. The adapter leaves the field out when it holds PROCESS_ACTIVE_STATUS_NONE, so the
 * default costs no bytes and decodes back to the same value. Decoding keeps unread tags and
 * unrecognised enum numbers in unknownFields, and encoding appends those bytes again, so a message
 * can pass through this class without losing data. Equality, hashing and copy all cover both the
 * field and unknownFields.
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

class ProcessStatus(
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.api.hiiu.ProcessActiveStatus#ADAPTER",
    jsonName = "activeStatus",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val active_status: ProcessActiveStatus = ProcessActiveStatus.PROCESS_ACTIVE_STATUS_NONE,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ProcessStatus, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; build instances with the constructor or copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProcessStatus) return false
    if (unknownFields != other.unknownFields) return false
    if (active_status != other.active_status) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not yet computed, so a hash that really comes
    // out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + active_status.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += "active_status=${active_status}"
    return result.joinToString(prefix = "ProcessStatus{", separator = ", ", postfix = "}")
  }

  public fun copy(active_status: ProcessActiveStatus = this.active_status, unknownFields: ByteString =
      this.unknownFields): ProcessStatus = ProcessStatus(active_status, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ProcessStatus> = object : ProtoAdapter<ProcessStatus>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProcessStatus::class, 
      "type.googleapis.com/api.hiiu.ProcessStatus",
      Syntax.PROTO_3, 
      null, 
      "api/private_room.proto"
    ) {
      public override fun encodedSize(value: ProcessStatus): Int {
        // The size starts from the raw unknown bytes because encode writes them back unchanged
        // after the known field.
        var size = value.unknownFields.size
        if (value.active_status != ProcessActiveStatus.PROCESS_ACTIVE_STATUS_NONE) size +=
            ProcessActiveStatus.ADAPTER.encodedSizeWithTag(1, value.active_status)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: ProcessStatus): Unit {
        if (value.active_status != ProcessActiveStatus.PROCESS_ACTIVE_STATUS_NONE)
            ProcessActiveStatus.ADAPTER.encodeWithTag(writer, 1, value.active_status)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: ProcessStatus): Unit {
        // The reverse writer fills its buffer from the end, so the unknown bytes go in first and
        // land after tag 1 in the final output, the same layout the forward encode produces.
        writer.writeBytes(value.unknownFields)
        if (value.active_status != ProcessActiveStatus.PROCESS_ACTIVE_STATUS_NONE)
            ProcessActiveStatus.ADAPTER.encodeWithTag(writer, 1, value.active_status)
      }

      public override fun decode(reader: ProtoReader): ProcessStatus {
        var active_status: ProcessActiveStatus = ProcessActiveStatus.PROCESS_ACTIVE_STATUS_NONE
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              active_status = ProcessActiveStatus.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              // An enum number this build does not know is stored as an unknown varint field, so
              // active_status stays NONE but the number is written out again on re-encode.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return ProcessStatus(
          active_status = active_status,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are dropped, since the enum field holds nothing to redact.
      public override fun redact(value: ProcessStatus): ProcessStatus = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
