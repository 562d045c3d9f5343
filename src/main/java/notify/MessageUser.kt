/*
 * Defines a proto3 message holding two optional nested messages, a UserInfo2 at tag 1 and a
 * PackageItem2 at tag 2, along with any bytes it did not recognise, plus the Wire ProtoAdapter
 * that sizes, writes, reads and redacts it. The constructor stores both fields and passes the
 * adapter and unknown bytes up to Message. Equality, the cached hash and toString all cover those
 * same three parts. Decoding starts both fields at null, so a missing tag leaves its field null,
 * and encoding skips null fields.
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
import flags.StringHelper
import okio.ByteString
import app.user2.PackageItem as PackageItem2
import app.user2.UserInfo2

class MessageUser(
  user_info: UserInfo2? = null,
  package_item: PackageItem2? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MessageUser, Nothing>(ADAPTER, unknownFields) {
  /**
   * OMIT_IDENTITY leaves the field out of the encoding when it holds its identity value, which for
   * a message-typed field is null.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.api.mcommon.UserInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "userInfo",
    schemaIndex = 0,
  )
  val user_info: UserInfo2? = user_info

  @field:WireField(
    tag = 2,
    adapter = "com.jalsazo.lib.api.mcommon.PackageItem#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "packageItem",
    schemaIndex = 1,
  )
  val package_item: PackageItem2? = package_item

  /**
   * Always throws, so instances can't be turned into builders. The message is characters 120 to
   * 122 of the literal followed by its first 120 characters.
   */
  override fun newBuilder(): Nothing {
    val s = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        .substring(0, 120)
    val s1 = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        .substring(120, 122) + s
    throw AssertionError(s1)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MessageUser) return false
    // Retained unknown bytes take part in equality, so two messages with equal known fields but
    // different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    return user_info == other.user_info &&
        package_item == other.package_item
  }

  override fun hashCode(): Int {
    // super.hashCode is a cache kept in Message, where 0 means "not computed yet". A message whose
    // hash really works out to 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (user_info?.hashCode() ?: 0)
      result = result * 37 + (package_item?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null field is left out of the string entirely, so a message with both fields null prints
    // only the prefix and postfix.
    if (user_info != null) result += StringHelper.resolve("er_info=us") + user_info
    if (package_item != null) result += StringHelper.resolve("ckage_item=pa") + package_item
    return result.joinToString(prefix = StringHelper.resolve("ssageUser{Me"), separator = StringHelper.resolve(", "), postfix = StringHelper.resolve("}"))
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MessageUser> = object : ProtoAdapter<MessageUser>(
      FieldEncoding.LENGTH_DELIMITED, 
      MessageUser::class, 
      "ty" + "pe.googleapis.com/api.hiiu.MessageUser", 
      Syntax.PROTO_3, 
      null, 
      "ap" + "i/room_msg.proto"
    ) {
      // Must equal the byte count that encode writes: the unknown bytes plus each non-null field
      // with its tag and length prefix.
      override fun encodedSize(`value`: MessageUser): Int {
        var size = value.unknownFields.size
        if (value.user_info != null) size += UserInfo2.ADAPTER.encodedSizeWithTag(1, value.user_info)
        if (value.package_item != null) size += PackageItem2.ADAPTER.encodedSizeWithTag(2,
            value.package_item)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: MessageUser) {
        if (value.user_info != null) UserInfo2.ADAPTER.encodeWithTag(writer, 1, value.user_info)
        if (value.package_item != null) PackageItem2.ADAPTER.encodeWithTag(writer, 2, value.package_item)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: MessageUser) {
        // ReverseProtoWriter fills the buffer from the end, so the steps run in reverse order.
        // Unknown bytes come first, then tag 2, then tag 1, giving the same bytes as the forward
        // encode.
        writer.writeBytes(value.unknownFields)
        if (value.package_item != null) PackageItem2.ADAPTER.encodeWithTag(writer, 2, value.package_item)
        if (value.user_info != null) UserInfo2.ADAPTER.encodeWithTag(writer, 1, value.user_info)
      }

      override fun decode(reader: ProtoReader): MessageUser {
        var user_info: UserInfo2? = null
        var package_item: PackageItem2? = null
        // forEachTag visits each field in turn and returns the bytes kept by readUnknownField. If
        // tag 1 or 2 appears more than once, the last value read replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> user_info = UserInfo2.ADAPTER.decode(reader)
            2 -> package_item = PackageItem2.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MessageUser(
          user_info = user_info,
          package_item = package_item,
          unknownFields = unknownFields
        )
      }

      // Each nested message is redacted by its own adapter, and unknown bytes are dropped.
      override fun redact(`value`: MessageUser): MessageUser = MessageUser(
        user_info = value.user_info?.let(UserInfo2.ADAPTER::redact),
        package_item = value.package_item?.let(PackageItem2.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
