/*
 * Carries a uid and a PrivateRoomPermission enum value as a proto3 message, with a companion
 * ADAPTER that sizes, encodes and decodes it. Each field is left off the wire when it holds its
 * default, 0 or PRIVATE_ROOM_PERMISSION_NONE. On decode, enum numbers with no matching constant
 * are kept as unknown varint fields, so re-encoding writes them out unchanged.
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
import notify.PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE
import okio.ByteString

/**
 * Wire message `api.hiiu.PrivateRoomPermissionUpdate` from api/notify.proto.
 */
public class PrivateRoomPermissionUpdate(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val uid: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.jalsazo.lib.api.hiiu.PrivateRoomPermission#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val permission: PrivateRoomPermission = PRIVATE_ROOM_PERMISSION_NONE,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrivateRoomPermissionUpdate, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws an AssertionError; build instances with the constructor or copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrivateRoomPermissionUpdate) return false
    if (unknownFields != other.unknownFields) return false
    if (uid != other.uid) return false
    if (permission != other.permission) return false
    return true
  }

  /**
   * Computes the hash lazily and caches it in the inherited field, treating 0 as not yet computed;
   * it combines unknownFields, uid and permission in that order, multiplying by 37 at each step.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + permission.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * The labels, separator, prefix and postfix all pass through StringHelper.decode before joining,
   * and the enum prints through its own toString.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """${StringHelper.decode("d=ui")}$uid"""
    result += """${StringHelper.decode("rmission=pe")}$permission"""
    return result.joinToString(prefix = StringHelper.decode("ivateRoomPermissionUpdate{Pr"),
        separator = StringHelper.decode(", "), postfix = StringHelper.decode("}"))
  }

  public fun copy(unknownFields: ByteString = this.unknownFields): PrivateRoomPermissionUpdate =
      PrivateRoomPermissionUpdate(uid, permission, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PrivateRoomPermissionUpdate> = object :
        ProtoAdapter<PrivateRoomPermissionUpdate>(
      FieldEncoding.LENGTH_DELIMITED, 
      PrivateRoomPermissionUpdate::class, 
      "type.googleapis.com/api.hiiu.PrivateRoomPermissionUpdate", 
      Syntax.PROTO_3, 
      null, 
      "api/notify.proto"
    ) {
      public override fun encodedSize(`value`: PrivateRoomPermissionUpdate): Int {
        var size = value.unknownFields.size
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
        // The enum is compared with its zero constant, so a message with uid 0 and permission NONE
        // sizes to just its unknown bytes.
        if (value.permission != PRIVATE_ROOM_PERMISSION_NONE) size +=
            PrivateRoomPermission.ADAPTER.encodedSizeWithTag(2, value.permission)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: PrivateRoomPermissionUpdate) {
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
        if (value.permission != PRIVATE_ROOM_PERMISSION_NONE) PrivateRoomPermission.ADAPTER.encodeWithTag(writer, 2, value.permission)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes go first and fields follow in descending tag order, because the reverse
      // writer prepends; the final bytes read in ascending order like the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: PrivateRoomPermissionUpdate) {
        writer.writeBytes(value.unknownFields)
        if (value.permission != PRIVATE_ROOM_PERMISSION_NONE)
            PrivateRoomPermission.ADAPTER.encodeWithTag(writer, 2, value.permission)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
      }

      public override fun decode(reader: ProtoReader): PrivateRoomPermissionUpdate {
        var uid: Long = 0L
        var permission: PrivateRoomPermission = PRIVATE_ROOM_PERMISSION_NONE
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uid = ProtoAdapter.INT64.decode(reader)
            // A number with no matching enum constant throws EnumConstantNotFoundException, and
            // the catch stores that raw number under tag 2 as an unknown varint. Example: an
            // unmatched 9 leaves permission at NONE, yet re-encoding writes tag 2 with 9 again
            // from unknownFields.
            2 -> try {
              permission = PrivateRoomPermission.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return PrivateRoomPermissionUpdate(
          uid = uid,
          permission = permission,
          unknownFields = unknownFields
        )
      }

      // Clearing unknownFields also discards any unmatched permission number that decode kept
      // there.
      public override fun redact(`value`: PrivateRoomPermissionUpdate): PrivateRoomPermissionUpdate = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
