/*
 * Models a proto3 message carrying three optional nested messages: a user record, a package item
 * and extra extend data. It converts the message to and from protobuf bytes. The companion ADAPTER
 * sizes, writes, reads and redacts it by calling each nested type's own ADAPTER with tags 1, 2 and
 * 3, and it keeps any unrecognised fields as raw bytes. Instances are immutable, and copy builds
 * changed values. equals and hashCode both cover all three fields plus the unknown bytes.
 */
package app.moment2

import app.user2.PackageItem as PackageItem2
import app.user2.UserInfo2
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

// Generated code from Wire. Do not modify.

@Suppress("DEPRECATION")
class MomentExtend2(
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.api.mcommon.UserInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    jsonName = "userInfo",
  )
  val userInfo: UserInfo2? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.jalsazo.lib.api.mcommon.PackageItem#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
    jsonName = "packageItem",
  )
  val packageItem: PackageItem2? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.jalsazo.lib.api.moment.ExtendData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
    jsonName = "extendData",
  )
  val extendData: ExtendData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MomentExtend2, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws and is hidden from Kotlin callers; use copy to derive modified instances.
   */
  override fun newBuilder(): Nothing = throw AssertionError(
    "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
  )

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MomentExtend2) return false
    // Unknown fields are compared first and must match byte for byte, in addition to the three
    // modelled fields.
    if (unknownFields != other.unknownFields) return false
    if (userInfo != other.userInfo) return false
    if (packageItem != other.packageItem) return false
    if (extendData != other.extendData) return false
    return true
  }

  override fun hashCode(): Int {
    // Uses the base Message's cached hashCode, with 0 meaning not yet computed; the mix multiplies
    // by 37 per field in tag order and counts a null field as 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (userInfo?.hashCode() ?: 0)
      result = result * 37 + (packageItem?.hashCode() ?: 0)
      result = result * 37 + (extendData?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out entirely, so a message with nothing set prints as MomentExtend{}.
    if (userInfo != null) result += """user_info=$userInfo"""
    if (packageItem != null) result += """package_item=$packageItem"""
    if (extendData != null) result += """extend_data=$extendData"""
    return result.joinToString(prefix = "MomentExtend{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, so copy(extendData = null) clears only that
   * field and keeps the other fields and the unknown bytes.
   */
  fun copy(
    userInfo: UserInfo2? = this.userInfo,
    packageItem: PackageItem2? = this.packageItem,
    extendData: ExtendData? = this.extendData,
    unknownFields: ByteString = this.unknownFields,
  ): MomentExtend2 = MomentExtend2(userInfo, packageItem, extendData, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MomentExtend2> = object : ProtoAdapter<MomentExtend2>(
      FieldEncoding.LENGTH_DELIMITED, 
      MomentExtend2::class, 
      "type.googleapis.com/api.moment.MomentExtend", 
      Syntax.PROTO_3, 
      null, 
      "api/moment.proto"
    ) {
      // Each set field adds its key, its length prefix and its nested body through
      // encodedSizeWithTag. The total must agree with what encode writes, because a parent writes
      // this count as the length prefix of this message.
      override fun encodedSize(value: MomentExtend2): Int {
        var size = value.unknownFields.size
        if (value.userInfo != null) size += UserInfo2.ADAPTER.encodedSizeWithTag(1,
            value.userInfo)
        if (value.packageItem != null) size += PackageItem2.ADAPTER.encodedSizeWithTag(2,
            value.packageItem)
        if (value.extendData != null) size += ExtendData.ADAPTER.encodedSizeWithTag(3,
            value.extendData)
        return size
      }

      // Fields go out in ascending tag order, with the unknown bytes last.
      override fun encode(writer: ProtoWriter, value: MomentExtend2) {
        if (value.userInfo != null) UserInfo2.ADAPTER.encodeWithTag(writer, 1, value.userInfo)
        if (value.packageItem != null) PackageItem2.ADAPTER.encodeWithTag(writer, 2,
            value.packageItem)
        if (value.extendData != null) ExtendData.ADAPTER.encodeWithTag(writer, 3, value.extendData)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse order mirrors encode above: ReverseProtoWriter fills from the end, so writing
      // the unknown bytes first and tag 1 last puts tag 1 first in the output.
      override fun encode(writer: ReverseProtoWriter, value: MomentExtend2) {
        writer.writeBytes(value.unknownFields)
        if (value.extendData != null) ExtendData.ADAPTER.encodeWithTag(writer, 3, value.extendData)
        if (value.packageItem != null) PackageItem2.ADAPTER.encodeWithTag(writer, 2,
            value.packageItem)
        if (value.userInfo != null) UserInfo2.ADAPTER.encodeWithTag(writer, 1, value.userInfo)
      }

      override fun decode(reader: ProtoReader): MomentExtend2 {
        var userInfo: UserInfo2? = null
        var packageItem: PackageItem2? = null
        var extendData: ExtendData? = null
        // forEachTag reads until the message ends and runs this block once per tag. It returns the
        // bytes gathered by readUnknownField as the unknown fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> userInfo = UserInfo2.ADAPTER.decode(reader)
            2 -> packageItem = PackageItem2.ADAPTER.decode(reader)
            // A tag seen more than once overwrites the earlier decoded message instead of merging
            // with it, so the last one wins; fields absent from the input stay null.
            3 -> extendData = ExtendData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MomentExtend2(
          userInfo = userInfo,
          packageItem = packageItem,
          extendData = extendData,
          unknownFields = unknownFields
        )
      }

      // Each present nested message is redacted through its own adapter, nulls stay null, and all
      // unknown bytes are dropped.
      override fun redact(value: MomentExtend2): MomentExtend2 = value.copy(
        userInfo = value.userInfo?.let(UserInfo2.ADAPTER::redact),
        packageItem = value.packageItem?.let(PackageItem2.ADAPTER::redact),
        extendData = value.extendData?.let(ExtendData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
