/*
 * Represents a protobuf response that carries a repeated list of splash screens. Unknown fields
 * are kept as raw bytes, so they survive re-encoding. The companion ADAPTER sizes, encodes,
 * decodes and redacts these messages, and hands each list element to SplashScreen.ADAPTER under
 * tag 1. Instances are immutable: equality and hashing cover both the list and the unknown fields,
 * and the hash is computed once, lazily, then cached.
 */
package app.banner

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class GetSplashScreenResponse(
  splash_screen: List<SplashScreen> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetSplashScreenResponse, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.hiiu.api.banner.SplashScreen#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "splashScreen",
    schemaIndex = 0
  )
  /**
   * The caller's list is copied into an immutable list, so later changes to the caller's list
   * cannot alter this message.
   */
  private val splash_screen: List<SplashScreen> = immutableCopyOf("splash_screen", splash_screen)

  val splashScreens: List<SplashScreen>
    get() = splash_screen

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetSplashScreenResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (splash_screen != other.splash_screen) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field acts as a cache, where 0 means "not yet computed"; a message
    // whose real hash is 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The running hash is multiplied by 37 before the list hash is added, so the two components
      // do not simply cancel or commute.
      result = result * 37 + splash_screen.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list adds nothing, so an empty message prints as "GetSplashScreenRsp{}".
    if (splash_screen.isNotEmpty()) result += "splash_screen=$splash_screen"
    return result.joinToString(prefix = "GetSplashScreenRsp{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<GetSplashScreenResponse> = object : ProtoAdapter<GetSplashScreenResponse>(
        FieldEncoding.LENGTH_DELIMITED, 
        GetSplashScreenResponse::class, 
        "type.googleapis.com/api.banner.GetSplashScreenRsp", 
        Syntax.PROTO_3, 
        null, 
        "api/banner.proto"
      ) {
      override fun encodedSize(`value`: GetSplashScreenResponse): Int {
        var size = value.unknownFields.size
        // Each element is sized with its own tag 1 and length prefix; an empty list contributes 0
        // bytes beyond the unknown fields.
        size += SplashScreen.ADAPTER.asRepeated().encodedSizeWithTag(1, value.splash_screen)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetSplashScreenResponse) {
        SplashScreen.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.splash_screen)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so unknown fields are written first to
      // land after field 1 in the output, matching the forward encoder's byte order.
      override fun encode(writer: ReverseProtoWriter, `value`: GetSplashScreenResponse) {
        writer.writeBytes(value.unknownFields)
        SplashScreen.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.splash_screen)
      }

      override fun decode(reader: ProtoReader): GetSplashScreenResponse {
        val splash_screen = mutableListOf<SplashScreen>()
        // forEachTag reads until the end of the message and returns the bytes of the skipped tags;
        // every occurrence of tag 1 appends one element, keeping wire order.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> splash_screen.add(SplashScreen.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetSplashScreenResponse(
          splash_screen = splash_screen,
          unknownFields = unknownFields
        )
      }

      // Redaction discards all unknown fields and redacts each element through
      // SplashScreen.ADAPTER.
      override fun redact(`value`: GetSplashScreenResponse): GetSplashScreenResponse = GetSplashScreenResponse(
        splash_screen = value.splash_screen.redactElements(SplashScreen.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
