/*
 * Carries a picture URL (tag 1) and a scene string (tag 2) as proto3 singular strings, serialized
 * through the companion ProtoAdapter. Both fields default to the empty string, and the adapter
 * skips any field still equal to that default, so a default request encodes only its unknown
 * bytes. Decode starts both locals at "", overwrites them as tags arrive and keeps unrecognised
 * tags as unknownFields for the constructor. Equality, hashCode and copy cover both fields plus
 * the unknown bytes.
 */
package anchor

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

public class CheckAnchorPictureReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "pictureUrl",
    schemaIndex = 0,
  )
  public val picture_url: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val scene: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CheckAnchorPictureReq, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, so instances come only from the constructor, copy or ADAPTER.decode.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CheckAnchorPictureReq) return false
    // Unknown bytes count toward equality alongside both strings.
    if (unknownFields != other.unknownFields) return false
    if (picture_url != other.picture_url) return false
    if (scene != other.scene) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is computed once and stored in the base Message; a result of 0 is treated as
    // uncomputed and rebuilt on later calls.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + picture_url.hashCode()
      result = result * 37 + scene.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Unlike the list and map messages, both fields are always printed, even when empty.
    result += """picture_url=${sanitize(picture_url)}"""
    result += """scene=${sanitize(scene)}"""
    return result.joinToString(prefix = "CheckAnchorPictureReq{", separator = ", ", postfix = "}")
  }

  /**
   * Any field can be replaced, and arguments left out keep the current values.
   */
  public fun copy(
    picture_url: String = this.picture_url,
    scene: String = this.scene,
    unknownFields: ByteString = this.unknownFields,
  ): CheckAnchorPictureReq = CheckAnchorPictureReq(picture_url, scene, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CheckAnchorPictureReq> =
        object : ProtoAdapter<CheckAnchorPictureReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      CheckAnchorPictureReq::class, 
      "type.googleapis.com/api.anchor.CheckAnchorPictureReq", 
      Syntax.PROTO_3, 
      null, 
      "api/anchor.proto"
    ) {
      public override fun encodedSize(`value`: CheckAnchorPictureReq): Int {
        var size = value.unknownFields.size
        // An empty string is skipped; picture_url "abc" costs 1 tag byte + 1 length byte + 3 = 5
        // bytes.
        if (value.picture_url != "") size += STRING.encodedSizeWithTag(1, value.picture_url)
        if (value.scene != "") size += STRING.encodedSizeWithTag(2, value.scene)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: CheckAnchorPictureReq): Unit {
        // Forward order is tag 1, then tag 2, then the unknown bytes.
        if (value.picture_url != "") STRING.encodeWithTag(writer, 1, value.picture_url)
        if (value.scene != "") STRING.encodeWithTag(writer, 2, value.scene)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: CheckAnchorPictureReq): Unit {
        // Written in the reverse order of the forward encode, because this writer prepends, so
        // both produce identical bytes.
        writer.writeBytes(value.unknownFields)
        if (value.scene != "") STRING.encodeWithTag(writer, 2, value.scene)
        if (value.picture_url != "") STRING.encodeWithTag(writer, 1, value.picture_url)
      }

      public override fun decode(reader: ProtoReader): CheckAnchorPictureReq {
        // These defaults are returned for any field absent from the input.
        var picture_url: String = ""
        var scene: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A tag that appears twice overwrites the earlier value, so the last occurrence wins.
            1 -> picture_url = STRING.decode(reader)
            2 -> scene = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CheckAnchorPictureReq(
          picture_url = picture_url,
          scene = scene,
          unknownFields = unknownFields
        )
      }

      // Both strings survive redaction because neither is marked as redacted; only unknown bytes
      // are cleared.
      public override fun redact(`value`: CheckAnchorPictureReq): CheckAnchorPictureReq =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
