/*
 * Defines an immutable proto3 message with two strings and a string-to-string map, plus the Wire
 * adapter that turns it into bytes and back. The constructor copies the map into an immutable
 * snapshot. equals, hashCode and toString all read the same three fields plus the unknown-field
 * bytes. The companion ADAPTER sizes, encodes forward and in reverse, decodes and redacts the
 * message. It keeps its map adapter in a Lazy, so that adapter is built only when one of those
 * methods first needs it.
 */
package app.gift2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * unknownFields keeps the bytes of tags the decoder did not recognize, so re-encoding a decoded
 * message writes them back out.
 */
class GiftTag(
  name: String = "",
  icon: String = "",
  icon_i18n: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GiftTag, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  /**
   * OMIT_IDENTITY means an empty string is the default and is never written, which is why the
   * adapter skips name when it equals "".
   */
  val name: String

  /**
   *礼物图标
   */
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val icon: String

  @WireField(
    tag = 4,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "iconI18n",
    schemaIndex = 2,
  )
  /**
   * Tag 4 is kept private and exposed read-only through iconI18n; its JSON name is iconI18n.
   */
  private val icon_i18n: Map<String, String>

  init {
    this.name = name
    this.icon = icon
    // immutableCopyOf takes a snapshot, so later changes to the caller's map do not show through
    // this message.
    this.icon_i18n = immutableCopyOf("icon_i18n", icon_i18n)
  }

  val iconI18n: Map<String, String>
    get() = icon_i18n

  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GiftTag) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (icon != other.icon) return false
    if (icon_i18n != other.icon_i18n) return false
    return true
  }

  public override fun hashCode(): Int {
    // This reads the hash cached in Message, where 0 means not yet computed, so a message whose
    // real hash is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash. For example, an unknown-field
      // hash of 0 and a name hash of 5 give 0*37 + 5 = 5, and the icon hash is then added to 5*37.
      result = result * 37 + name.hashCode()
      result = result * 37 + icon.hashCode()
      result = result * 37 + icon_i18n.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """name=${sanitize(name)}"""
    result += """icon=${sanitize(icon)}"""
    // Both strings are always listed, even when empty, but the map appears only when it has
    // entries; sanitize is applied to the strings only.
    if (icon_i18n.isNotEmpty()) result += """icon_i18n=$icon_i18n"""
    return result.joinToString(prefix = "GiftTag{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, and the result goes through the
   * constructor, so the map is copied again.
   */
  public fun copy(
    name: String = this.name,
    icon: String = this.icon,
    icon_i18n: Map<String, String> = this.icon_i18n,
    unknownFields: ByteString = this.unknownFields,
  ): GiftTag = GiftTag(name, icon, icon_i18n, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GiftTag> = object : ProtoAdapter<GiftTag>(
      FieldEncoding.LENGTH_DELIMITED, 
      GiftTag::class, 
      "type.googleapis.com/pbrevenue.GiftTag", 
      Syntax.PROTO_3, 
      null, 
      "protobuf/api/revenue/gift.proto"
    ) {
      private val lazyMapAdapter: Lazy<ProtoAdapter<Map<String, String>>>
      
      init {
        // ExpandMapAdapter is the initializer. A Lazy without a mode is synchronized, so
        // concurrent first use still builds the adapter only once.
        lazyMapAdapter = lazy(ExpandMapAdapter)
      }
      
      override fun encodedSize(value: GiftTag): Int {
        var size = value.unknownFields.size
        // Only non-empty strings are counted, matching encode. The map's size is added
        // unconditionally, and the unknown-field bytes are counted as they are.
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        if (value.icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.icon)
        size += lazyMapAdapter.value.encodedSizeWithTag(4, value.iconI18n)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GiftTag) {
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.icon)
        lazyMapAdapter.value.encodeWithTag(writer, 4, value.iconI18n)
        // Unknown fields go last, after every known tag.
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its output from the back, so fields are written here in the
      // opposite order to the forward encode. The final bytes still read name, icon, map, then
      // unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: GiftTag) {
        writer.writeBytes(value.unknownFields)
        lazyMapAdapter.value.encodeWithTag(writer, 4, value.iconI18n)
        if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.icon)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      override fun decode(reader: ProtoReader): GiftTag {
        var name: String = ""
        var icon: String = ""
        val icon_i18n = mutableMapOf<String, String>()
        // forEachTag runs the block once per tag until the message ends and returns the bytes that
        // readUnknownField collected for unrecognized tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 or tag 2 repeats, each later value simply overwrites the earlier one.
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> icon = ProtoAdapter.STRING.decode(reader)
            // Map entries arrive one per tag-4 record and are merged with putAll, so a key seen
            // twice keeps its last value.
            4 -> icon_i18n.putAll(lazyMapAdapter.value.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GiftTag(
          name = name,
          icon = icon,
          icon_i18n = icon_i18n,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are cleared; name, icon and the map are kept as they are.
      override fun redact(value: GiftTag): GiftTag = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }


    private const val serialVersionUID: Long = 0L
  }
}
