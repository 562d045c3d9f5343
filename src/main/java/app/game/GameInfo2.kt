/*
 * Holds one game record as an immutable proto3 message and turns it to and from the protobuf wire
 * format. The companion ADAPTER does all the byte work: encodedSize sizes a value, the two encode
 * overloads write it forward or in reverse, decode rebuilds it, and redact strips the unknown
 * fields. Every field that holds its default is left off the wire, and decode puts the same
 * default back. This means a message with only default fields round-trips to an equal object. Tags
 * the decoder does not recognise are kept in unknownFields and written back out after the known
 * fields.
 */
package app.game

import app.text.TextDecoder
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
 * Tags 1 to 9 are numbered in sequence, then the numbering jumps to 21 and 22. Any new field needs
 * a matching branch in encodedSize, in both encode methods, in decode and in copy, or that field
 * will be dropped or mis-sized.
 */
class GameInfo2 (
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
  val id: String,
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
  val name: String,
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
  val url: String,
  @field:WireField(tag = 4, adapter = "com.jalsazo.lib.hiiu.api.game.GameType#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
  val type: GameType,
  @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4)
  val desc: String,
  @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5)
  val category: String,
  @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#INT64", jsonName = "onlineAt", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 6)
  val online_at: Long,
  @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 7)
  val icon: String,
  @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "bgUrl", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 8)
  val bg_url: String,
  @field:WireField(tag = 21, adapter = "com.squareup.wire.ProtoAdapter#INT32", jsonName = "displayMode", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 9)
  val display_mode: Int,
  @field:WireField(tag = 22, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "displayRatio", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 10)
  val display_ratio: String,
  unknownFields: ByteString
) : Message<GameInfo2, Nothing>(ADAPTER, unknownFields) {
  // Every argument here is the same default that the adapter checks for before writing. An
  // instance built this way therefore encodes to zero bytes.
  constructor() : this("", "", "", GameType.GAME_TYPE_NONE, "", "", 0L,
      "", "", 0, "", ByteString.EMPTY)

  // Always throws, so the return type is Nothing. The only way to get a changed instance is
  // through copy.
  override fun newBuilder(): Nothing {
    val text = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
    // The last two characters belong at the front of the message.
    throw AssertionError(text.substring(120, 122) + text.substring(0, 120))
  }

  // Two messages are equal only if all eleven fields match and their retained unknown bytes also
  // match. Two games with the same fields but different unrecognised extras are therefore not
  // equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GameInfo2) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (url != other.url) return false
    if (type != other.type) return false
    if (desc != other.desc) return false
    if (category != other.category) return false
    if (online_at != other.online_at) return false
    if (icon != other.icon) return false
    if (bg_url != other.bg_url) return false
    if (display_mode != other.display_mode) return false
    if (display_ratio != other.display_ratio) return false
    return true
  }

  // The result is cached in the inherited hashCode field after the first call. If the computed
  // value happens to be 0, it is computed again on every call.
  override fun hashCode(): Int {
    var result = hashCode
    // Each step multiplies the running result by 37 and adds the next field's hash. The fields are
    // mixed in declaration order, starting from unknownFields.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + url.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + desc.hashCode()
      result = result * 37 + category.hashCode()
      result = result * 37 + online_at.hashCode()
      result = result * 37 + icon.hashCode()
      result = result * 37 + bg_url.hashCode()
      result = result * 37 + display_mode.hashCode()
      result = result * 37 + display_ratio.hashCode()
      hashCode = result
    }
    return result
  }

  // Builds one label-and-value piece per field and joins them with ", " between a prefix and a
  // postfix. Every label, the prefix and the postfix are produced by TextDecoder.decode at call
  // time.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // String fields pass through sanitize before being added, while type, online_at and
    // display_mode are appended as-is.
    result += TextDecoder.decode("=id") + sanitize(id)
    result += TextDecoder.decode("me=na") + sanitize(name)
    result += TextDecoder.decode("l=ur") + sanitize(url)
    result += TextDecoder.decode("pe=ty") + type
    result += TextDecoder.decode("sc=de") + sanitize(desc)
    result += TextDecoder.decode("tegory=ca") + sanitize(category)
    result += TextDecoder.decode("line_at=on") + online_at
    result += TextDecoder.decode("on=ic") + sanitize(icon)
    result += TextDecoder.decode("_url=bg") + sanitize(bg_url)
    result += TextDecoder.decode("splay_mode=di") + display_mode
    result += TextDecoder.decode("splay_ratio=di") + sanitize(display_ratio)
    return result.joinToString(prefix = TextDecoder.decode("meInfo{Ga"), separator = ", ", postfix = TextDecoder.decode("}"))
  }

  // The parameters use camelCase names but map by position onto the snake_case properties. For
  // example, onlineAt becomes online_at. Leaving unknownFields at its default carries the existing
  // unknown bytes into the copy.
  fun copy(
    id: String = this.id,
    name: String = this.name,
    url: String = this.url,
    type: GameType = this.type,
    desc: String = this.desc,
    category: String = this.category,
    onlineAt: Long = this.online_at,
    icon: String = this.icon,
    bgUrl: String = this.bg_url,
    displayMode: Int = this.display_mode,
    displayRatio: String = this.display_ratio,
    unknownFields: ByteString = this.unknownFields
  ): GameInfo2 = GameInfo2(id, name, url, type, desc, category, onlineAt, icon, bgUrl, displayMode,
      displayRatio, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    // Uses the LENGTH_DELIMITED encoding because a message nested inside another message is
    // written as a length prefix followed by its bytes. The type URL and the source path are each
    // built by joining two string literals.
    @JvmField
    val ADAPTER: ProtoAdapter<GameInfo2> = object : ProtoAdapter<GameInfo2>(
      FieldEncoding.LENGTH_DELIMITED, 
      GameInfo2::class, 
      "ty".plus("pe.googleapis.com/api.game.GameInfo"), 
      Syntax.PROTO_3, 
      null, 
      "ap".plus("i/game.proto")
    ) {
      // Must report exactly the number of bytes encode writes, including the raw unknown bytes.
      // Example: an id of "ab" costs 4 bytes, made up of one key byte, one length byte and two
      // characters.
      override fun encodedSize(`value`: GameInfo2): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.url)
        if (value.type != GameType.GAME_TYPE_NONE) size += GameType.ADAPTER.encodedSizeWithTag(4,
            value.type)
        if (value.desc != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.desc)
        if (value.category != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.category)
        if (value.online_at != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.online_at)
        if (value.icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.icon)
        if (value.bg_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.bg_url)
        // Tags 21 and 22 need a two-byte key, because the key is the tag shifted left by three
        // bits. So display_mode = 1 costs 3 bytes, where the same field under tag 9 would cost 2.
        if (value.display_mode != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(21,
            value.display_mode)
        if (value.display_ratio != "") size += ProtoAdapter.STRING.encodedSizeWithTag(22,
            value.display_ratio)
        return size
      }

      // Writes the known fields in ascending tag order, skipping any field that holds its default
      // value.
      override fun encode(writer: ProtoWriter, `value`: GameInfo2) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url)
        if (value.type != GameType.GAME_TYPE_NONE) GameType.ADAPTER.encodeWithTag(writer, 4,
            value.type)
        if (value.desc != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.desc)
        if (value.category != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.category)
        if (value.online_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.online_at)
        if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.icon)
        if (value.bg_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.bg_url)
        if (value.display_mode != 0) ProtoAdapter.INT32.encodeWithTag(writer, 21, value.display_mode)
        if (value.display_ratio != "") ProtoAdapter.STRING.encodeWithTag(writer, 22,
            value.display_ratio)
        // Unknown bytes go last, so they follow every known field in the output.
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end backwards. Writing unknownFields first
      // and the tags in descending order therefore produces the same byte layout as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, `value`: GameInfo2) {
        // Written first here so that, after the reversal, these bytes end up last.
        writer.writeBytes(value.unknownFields)
        if (value.display_ratio != "") ProtoAdapter.STRING.encodeWithTag(writer, 22,
            value.display_ratio)
        if (value.display_mode != 0) ProtoAdapter.INT32.encodeWithTag(writer, 21, value.display_mode)
        if (value.bg_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.bg_url)
        if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.icon)
        if (value.online_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.online_at)
        if (value.category != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.category)
        if (value.desc != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.desc)
        if (value.type != GameType.GAME_TYPE_NONE) GameType.ADAPTER.encodeWithTag(writer, 4,
            value.type)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // Starts every field at its default and overwrites it each time its tag appears. If a tag
      // repeats, the last occurrence wins, and a field that never appears keeps its default.
      override fun decode(reader: ProtoReader): GameInfo2 {
        // The string defaults come from TextDecoder.decode rather than from literals.
        var id: String = TextDecoder.decode("")
        var name: String = TextDecoder.decode("")
        var url: String = TextDecoder.decode("")
        var type: GameType = GameType.GAME_TYPE_NONE
        var desc: String = TextDecoder.decode("")
        var category: String = TextDecoder.decode("")
        var onlineAt: Long = 0L
        var icon: String = TextDecoder.decode("")
        var bgUrl: String = TextDecoder.decode("")
        var displayMode: Int = 0
        var displayRatio: String = TextDecoder.decode("")
        // forEachTag reads until the message ends. It returns the bytes of every tag routed to
        // readUnknownField or addUnknownField as a ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> url = ProtoAdapter.STRING.decode(reader)
            // If tag 4 holds a number that is not a known enum constant, type stays
            // GAME_TYPE_NONE.
            4 -> try {
              type = GameType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              // The raw number is kept as an unknown varint under tag 4. Re-encoding therefore
              // writes it back instead of losing it.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> desc = ProtoAdapter.STRING.decode(reader)
            6 -> category = ProtoAdapter.STRING.decode(reader)
            7 -> onlineAt = ProtoAdapter.INT64.decode(reader)
            8 -> icon = ProtoAdapter.STRING.decode(reader)
            9 -> bgUrl = ProtoAdapter.STRING.decode(reader)
            21 -> displayMode = ProtoAdapter.INT32.decode(reader)
            22 -> displayRatio = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The local variables map onto the constructor parameters by name. The camelCase locals
        // fill the snake_case properties.
        return GameInfo2(
          id = id,
          name = name,
          url = url,
          type = type,
          desc = desc,
          category = category,
          online_at = onlineAt,
          icon = icon,
          bg_url = bgUrl,
          display_mode = displayMode,
          display_ratio = displayRatio,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; every declared field is copied unchanged into the
      // result.
      override fun redact(`value`: GameInfo2): GameInfo2 = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
