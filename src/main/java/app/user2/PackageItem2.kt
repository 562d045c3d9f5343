/*
 * Models a proto3 message with up to three DecorationItem values under tags 1 to 3, where null
 * means the field is absent, and keeps unrecognised bytes in unknownFields. The companion ADAPTER
 * hands each present field to DecorationItem.ADAPTER for sizing, encoding, decoding and redaction.
 * This class itself only decides which fields are present and the order in which they are written.
 * Instances are immutable and are changed through copy.
 */
package app.user2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class PackageItem(
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.api.mcommon.DecorationItem#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "avatarFrame",
    schemaIndex = 0,
  )
  val avatar_frame: DecorationItem? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.jalsazo.lib.api.mcommon.DecorationItem#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "chatFrame",
    schemaIndex = 1,
  )
  val chat_frame: DecorationItem? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.jalsazo.lib.api.mcommon.DecorationItem#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "profileFrame",
    schemaIndex = 2,
  )
  val profile_frame: DecorationItem? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PackageItem, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; build instances with the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError(
    "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
  )

  /**
   * Nested fields compare through DecorationItem's own equals, and unknownFields count too.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PackageItem) return false
    if (unknownFields != other.unknownFields) return false
    if (avatar_frame != other.avatar_frame) return false
    if (chat_frame != other.chat_frame) return false
    if (profile_frame != other.profile_frame) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field adds 0, but it still shifts the running value by the factor 37.
      result = result * 37 + (avatar_frame?.hashCode() ?: 0)
      result = result * 37 + (chat_frame?.hashCode() ?: 0)
      result = result * 37 + (profile_frame?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so an item with no fields set prints as PackageItem{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (avatar_frame != null) result += """avatar_frame=$avatar_frame"""
    if (chat_frame != null) result += """chat_frame=$chat_frame"""
    if (profile_frame != null) result += """profile_frame=$profile_frame"""
    return result.joinToString(prefix = "PackageItem{", separator = ", ", postfix = "}")
  }

  fun copy(
    avatar_frame: DecorationItem? = this.avatar_frame,
    chat_frame: DecorationItem? = this.chat_frame,
    profile_frame: DecorationItem? = this.profile_frame,
    unknownFields: ByteString = this.unknownFields,
  ): PackageItem = PackageItem(avatar_frame, chat_frame, profile_frame, unknownFields)

  companion object {
    // One adapter is shared by every instance and exposed as a static field for Java callers.
    @JvmField
    val ADAPTER: ProtoAdapter<PackageItem> = object : ProtoAdapter<PackageItem>(
      FieldEncoding.LENGTH_DELIMITED,
      PackageItem::class,
      "type.googleapis.com/api.mcommon.PackageItem",
      Syntax.PROTO_3,
      null,
      "api/mcommon.proto",
    ) {
      // Each present field adds the key, length prefix and nested size that
      // DecorationItem.ADAPTER.encodedSizeWithTag reports. Null fields add nothing, which matches
      // what both encode methods write.
      override fun encodedSize(value: PackageItem): Int {
        var size = value.unknownFields.size
        if (value.avatar_frame != null) size += DecorationItem.ADAPTER.encodedSizeWithTag(1, value.avatar_frame)
        if (value.chat_frame != null) size += DecorationItem.ADAPTER.encodedSizeWithTag(2, value.chat_frame)
        if (value.profile_frame != null) size += DecorationItem.ADAPTER.encodedSizeWithTag(3, value.profile_frame)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PackageItem) {
        if (value.avatar_frame != null) DecorationItem.ADAPTER.encodeWithTag(writer, 1, value.avatar_frame)
        if (value.chat_frame != null) DecorationItem.ADAPTER.encodeWithTag(writer, 2, value.chat_frame)
        if (value.profile_frame != null) DecorationItem.ADAPTER.encodeWithTag(writer, 3, value.profile_frame)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds bytes from the end, so running the steps backwards again yields
      // tags 1, 2 and 3 followed by the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: PackageItem) {
        writer.writeBytes(value.unknownFields)
        if (value.profile_frame != null) DecorationItem.ADAPTER.encodeWithTag(writer, 3, value.profile_frame)
        if (value.chat_frame != null) DecorationItem.ADAPTER.encodeWithTag(writer, 2, value.chat_frame)
        if (value.avatar_frame != null) DecorationItem.ADAPTER.encodeWithTag(writer, 1, value.avatar_frame)
      }

      // A tag seen twice keeps only the later decoded DecorationItem; no merge with the earlier
      // value happens here.
      override fun decode(reader: ProtoReader): PackageItem {
        var avatar_frame: DecorationItem? = null
        var chat_frame: DecorationItem? = null
        var profile_frame: DecorationItem? = null
        // Bytes for tags other than 1 to 3 are kept by readUnknownField and returned as the new
        // item's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> avatar_frame = DecorationItem.ADAPTER.decode(reader)
            2 -> chat_frame = DecorationItem.ADAPTER.decode(reader)
            3 -> profile_frame = DecorationItem.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PackageItem(
          avatar_frame = avatar_frame,
          chat_frame = chat_frame,
          profile_frame = profile_frame,
          unknownFields = unknownFields,
        )
      }

      // Redacts recursively: each non-null frame goes through DecorationItem.ADAPTER.redact, nulls
      // stay null, and this level's unknown bytes are dropped.
      override fun redact(value: PackageItem): PackageItem = value.copy(
        avatar_frame = value.avatar_frame?.let(DecorationItem.ADAPTER::redact),
        chat_frame = value.chat_frame?.let(DecorationItem.ADAPTER::redact),
        profile_frame = value.profile_frame?.let(DecorationItem.ADAPTER::redact),
        unknownFields = ByteString.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
