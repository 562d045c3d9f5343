/*
 * Defines a proto3 message with two repeated lists, one optional nested message, and the bytes of
 * any tags it doesn't recognize. The companion ADAPTER does all wire work: encodedSize, both
 * encode overloads and decode each handle tags 1 to 3 the same way, and decode rebuilds the
 * message through the primary constructor. Instances are immutable and have no builder, and equals
 * and hashCode cover the same four values, unknown bytes included.
 */
package app.resource

import app.flags.StringAppender
import app.media.MediaExtractorFactory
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
import strings.StringDecoder

class GiftResource(
  specie_icon: List<GiftSpecieResource> = emptyList(),
  banners: List<SuperLuckyGiftBannerResource> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.jalsazo.lib.api.resource.SuperLuckyGiftSoundResource#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val sound: SuperLuckyGiftSoundResource? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GiftResource, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.api.resource.GiftSpecieResource#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "specieIcon",
    schemaIndex = 0,
  )
  val specie_icon: List<GiftSpecieResource> = run {
    // Remainder binds tighter than subtraction, so i is 11 - 2 = 9, not 0; the name argument is
    // the literal's last two characters placed before its first nine.
    val i = 11 - 2 % 11
    val s = "ecie_iconsp".substring(0, i)
    immutableCopyOf("ecie_iconsp".substring(i, 11) + s, specie_icon)
  }

  @field:WireField(
    tag = 2,
    adapter = "com.jalsazo.lib.api.resource.SuperLuckyGiftBannerResource#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  val banners: List<SuperLuckyGiftBannerResource> = run {
    // Same pattern with length 7: i1 = 7 - 2 = 5, so the name handed to immutableCopyOf is the
    // last two characters followed by the first five.
    val i1 = 7 - 2 % 7
    val s1 = "nnersba".substring(0, i1)
    immutableCopyOf("nnersba".substring(i1, 7) + s1, banners)
  }

  /**
   * Always throws AssertionError, so instances must come from the constructor; the message is the
   * literal's last two characters moved ahead of its first 120.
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
    if (other !is GiftResource) return false
    // Unknown bytes take part in equality, so two messages with equal fields but different unread
    // tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (specie_icon != other.specie_icon) return false
    if (banners != other.banners) return false
    if (sound != other.sound) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode slot, where 0 means not yet computed, so a
    // hash that works out to exactly 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + specie_icon.hashCode()
      result = result * 37 + banners.hashCode()
      result = result * 37 + (sound?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = ArrayList<String>()
    // Only non-empty lists and a non-null sound produce an entry, so an all-default message prints
    // just the prefix and postfix given to joinToString.
    if (specie_icon.isNotEmpty()) {
      val builder = StringBuilder()
      StringAppender.appendSlices("ecie_icon=sp", 10, 12, "ecie_icon=sp".substring(0, 10), builder)
      MediaExtractorFactory.appendAndAdd(builder, specie_icon, result)
    }
    if (banners.isNotEmpty()) {
      val builder = StringBuilder()
      StringAppender.appendSlices("nners=ba", 6, 8, "nners=ba".substring(0, 6), builder)
      MediaExtractorFactory.appendAndAdd(builder, banners, result)
    }
    if (sound != null) {
      val builder = StringBuilder()
      StringAppender.appendSlices("und=so", 4, 6, "und=so".substring(0, 4), builder)
      result.add(builder.append(sound).toString())
    }
    return result.joinToString(
      StringDecoder.decode(", "),
      StringDecoder.decode("ftResource{Gi"),
      StringDecoder.decode("}")
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GiftResource> = object : ProtoAdapter<GiftResource>(
      FieldEncoding.LENGTH_DELIMITED, 
      GiftResource::class, 
      "type.googleapis.com/api.resource.GiftResource", 
      Syntax.PROTO_3, 
      null, 
      "api/resource.proto"
    ) {
      override fun encodedSize(`value`: GiftResource): Int {
        // This total must match what encode writes: unknown bytes, plus each list element under
        // its tag, plus tag 3 only when sound is present.
        var size = value.unknownFields.size
        size += GiftSpecieResource.ADAPTER.asRepeated().encodedSizeWithTag(1, value.specie_icon)
        size += SuperLuckyGiftBannerResource.ADAPTER.asRepeated().encodedSizeWithTag(2, value.banners)
        if (value.sound != null) size += SuperLuckyGiftSoundResource.ADAPTER.encodedSizeWithTag(3, value.sound)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GiftResource) {
        GiftSpecieResource.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.specie_icon)
        SuperLuckyGiftBannerResource.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.banners)
        if (value.sound != null) SuperLuckyGiftSoundResource.ADAPTER.encodeWithTag(writer, 3, value.sound)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: GiftResource) {
        // ReverseProtoWriter fills its output from the end backwards, so these steps run opposite
        // to the forward encode, which writes tags 1, 2, 3 and then the unknown bytes, giving the
        // same layout.
        writer.writeBytes(value.unknownFields)
        if (value.sound != null) SuperLuckyGiftSoundResource.ADAPTER.encodeWithTag(writer, 3, value.sound)
        SuperLuckyGiftBannerResource.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.banners)
        GiftSpecieResource.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.specie_icon)
      }

      override fun decode(reader: ProtoReader): GiftResource {
        val specie_icon = mutableListOf<GiftSpecieResource>()
        val banners = mutableListOf<SuperLuckyGiftBannerResource>()
        var sound: SuperLuckyGiftSoundResource? = null
        // forEachTag runs the lambda once per field and returns the bytes gathered by
        // readUnknownField for tags other than 1 to 3, so they survive re-encoding.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> specie_icon.add(GiftSpecieResource.ADAPTER.decode(reader))
            2 -> banners.add(SuperLuckyGiftBannerResource.ADAPTER.decode(reader))
            // Tags 1 and 2 append on every occurrence, but a repeated tag 3 overwrites sound, so
            // the last one wins.
            3 -> sound = SuperLuckyGiftSoundResource.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GiftResource(
          specie_icon = specie_icon,
          banners = banners,
          sound = sound,
          unknownFields = unknownFields
        )
      }

      // Each nested element is redacted by its own adapter and the unknown bytes are dropped; the
      // new lists pass through the constructor and are wrapped again.
      override fun redact(`value`: GiftResource): GiftResource = GiftResource(
        specie_icon = value.specie_icon.redactElements(GiftSpecieResource.ADAPTER),
        banners = value.banners.redactElements(SuperLuckyGiftBannerResource.ADAPTER),
        sound = value.sound?.let(SuperLuckyGiftSoundResource.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
