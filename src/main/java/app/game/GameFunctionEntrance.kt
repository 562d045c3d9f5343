package app.game

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Proto3 message of one game function entrance of the lobby: the web page that it opens, and the
 * banner that shows it (title, icon, and the animation played instead of the still picture when
 * useAniIcon is set). Unknown tags read from the wire are kept and written back on encode.
 */
class GameFunctionEntrance(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "webUrl",
    schemaIndex = 0
  )
  val webUrl: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val title: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val icon: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "useAniIcon",
    schemaIndex = 3
  )
  val use_ani_icon: Boolean = false,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "aniIcon",
    schemaIndex = 4
  )
  val ani_icon: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GameFunctionEntrance, Nothing>(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GameFunctionEntrance) return false
    return unknownFields == other.unknownFields && webUrl == other.webUrl && title == other.title &&
        icon == other.icon && use_ani_icon == other.use_ani_icon && ani_icon == other.ani_icon
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + webUrl.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + icon.hashCode()
      result = result * 37 + use_ani_icon.hashCode()
      result = result * 37 + ani_icon.hashCode()
      hashCode = result
    }
    return result
  }

  override fun newBuilder(): Nothing = throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """webUrl=$webUrl"""
    result += """title=$title"""
    result += """icon=$icon"""
    result += """use_ani_icon=$use_ani_icon"""
    result += """ani_icon=$ani_icon"""
    return result.joinToString(prefix = "GameFunctionEntrance{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GameFunctionEntrance> = object : ProtoAdapter<GameFunctionEntrance>(
      FieldEncoding.LENGTH_DELIMITED,
      GameFunctionEntrance::class,
      "type.googleapis.com/api.game.GameFunctionEntrance",
      Syntax.PROTO_3,
      null,
      "api/game.proto"
    ) {
      override fun encodedSize(`value`: GameFunctionEntrance): Int {
        var size = value.unknownFields.size
        if (value.webUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.webUrl)
        if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
        if (value.icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.icon)
        if (value.use_ani_icon != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.use_ani_icon)
        if (value.ani_icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.ani_icon)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GameFunctionEntrance) {
        if (value.webUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.webUrl)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
        if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.icon)
        if (value.use_ani_icon != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.use_ani_icon)
        if (value.ani_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ani_icon)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: GameFunctionEntrance) {
        writer.writeBytes(value.unknownFields)
        if (value.ani_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ani_icon)
        if (value.use_ani_icon != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.use_ani_icon)
        if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.icon)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
        if (value.webUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.webUrl)
      }

      override fun decode(reader: ProtoReader): GameFunctionEntrance {
        var webUrl = ""
        var title = ""
        var icon = ""
        var use_ani_icon = false
        var ani_icon = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> webUrl = ProtoAdapter.STRING.decode(reader)
            2 -> title = ProtoAdapter.STRING.decode(reader)
            3 -> icon = ProtoAdapter.STRING.decode(reader)
            4 -> use_ani_icon = ProtoAdapter.BOOL.decode(reader)
            5 -> ani_icon = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GameFunctionEntrance(webUrl = webUrl, title = title, icon = icon, use_ani_icon = use_ani_icon,
            ani_icon = ani_icon, unknownFields = unknownFields)
      }

      override fun redact(`value`: GameFunctionEntrance): GameFunctionEntrance = GameFunctionEntrance(
        webUrl = value.webUrl,
        title = value.title,
        icon = value.icon,
        use_ani_icon = value.use_ani_icon,
        ani_icon = value.ani_icon,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
