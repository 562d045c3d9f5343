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
 * Proto3 message of one game function entrance of the lobby: the web page that it opens. Unknown
 * tags read from the wire are kept and written back on encode.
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
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GameFunctionEntrance, Nothing>(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GameFunctionEntrance) return false
    return unknownFields == other.unknownFields && webUrl == other.webUrl
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + webUrl.hashCode()
      hashCode = result
    }
    return result
  }

  override fun newBuilder(): Nothing = throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """webUrl=$webUrl"""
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
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GameFunctionEntrance) {
        if (value.webUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.webUrl)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: GameFunctionEntrance) {
        writer.writeBytes(value.unknownFields)
        if (value.webUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.webUrl)
      }

      override fun decode(reader: ProtoReader): GameFunctionEntrance {
        var webUrl = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> webUrl = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GameFunctionEntrance(webUrl = webUrl, unknownFields = unknownFields)
      }

      override fun redact(`value`: GameFunctionEntrance): GameFunctionEntrance = GameFunctionEntrance(
        webUrl = value.webUrl,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
