/*
 * Wraps two string ids, uid and anchor_uid, as a proto3 message whose companion ADAPTER encodes
 * and decodes it. decode fills locals from tags 1 and 2, keeps all other tags in unknownFields and
 * constructs the immutable instance, while the encoders write non-empty strings plus those unknown
 * bytes. Because an empty string is never written and decodes back to "", an empty id and a
 * missing id look the same to a reader.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class GetLastCallTimeReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val uid: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "anchorUid",
    schemaIndex = 1
  )
  public val anchor_uid: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetLastCallTimeReq, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Both ids and unknownFields must match; differing unknown bytes alone make two requests
   * unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetLastCallTimeReq) return false
    if (unknownFields != other.unknownFields) return false
    if (uid != other.uid) return false
    if (anchor_uid != other.anchor_uid) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + anchor_uid.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Strings go through sanitize before joining, which escapes separator and brace characters so
   * field text does not blur the boundaries in the output.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """uid=${sanitize(uid)}"""
    result += """anchor_uid=${sanitize(anchor_uid)}"""
    return result.joinToString(prefix = "GetLastCallTimeReq{", separator = ", ", postfix = "}")
  }

  public fun copy(
    uid: String = this.uid,
    anchor_uid: String = this.anchor_uid,
    unknownFields: ByteString = this.unknownFields
  ): GetLastCallTimeReq = GetLastCallTimeReq(uid, anchor_uid, unknownFields)

  public companion object {
    // Exposed to Java as a static field through JvmField; the type URL is what identifies this
    // message when it is packed inside an Any.
    @JvmField
    public val ADAPTER: ProtoAdapter<GetLastCallTimeReq> = object :
        ProtoAdapter<GetLastCallTimeReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetLastCallTimeReq::class, 
      "type.googleapis.com/api.hiiu.GetLastCallTimeReq",
      Syntax.PROTO_3, 
      null, 
      "api/call.proto"
    ) {
      override fun encodedSize(`value`: GetLastCallTimeReq): Int {
        var size = value.unknownFields.size
        // Example: uid "u1" adds 4 bytes, one key byte, one length byte and two UTF-8 bytes;
        // encode must skip the same empty strings or the size will not match.
        if (value.uid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
        if (value.anchor_uid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.anchor_uid)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetLastCallTimeReq) {
        if (value.uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid)
        if (value.anchor_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.anchor_uid)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse writer order is unknownFields, tag 2, tag 1, so the finished bytes match the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: GetLastCallTimeReq) {
        writer.writeBytes(value.unknownFields)
        if (value.anchor_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.anchor_uid)
        if (value.uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid)
      }

      override fun decode(reader: ProtoReader): GetLastCallTimeReq {
        var uid: String = ""
        var anchor_uid: String = ""
        // A repeated tag replaces the earlier string, so the last one wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uid = ProtoAdapter.STRING.decode(reader)
            2 -> anchor_uid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetLastCallTimeReq(
          uid = uid,
          anchor_uid = anchor_uid,
          unknownFields = unknownFields
        )
      }

      // Keeps both ids and drops only unknownFields.
      override fun redact(`value`: GetLastCallTimeReq): GetLastCallTimeReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
