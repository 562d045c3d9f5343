/*
 * Holds an immutable proto3 message made of four URL-like strings (icon, svga, video, fly_svga), a
 * GiftAssetsSize enum, an optional nested GiftSponsorInfo, an offline-resource flag with its id
 * string, and retained unknown bytes. The companion ADAPTER sizes, writes, reads and redacts it.
 * It omits each field that equals its default (empty string, false, null or
 * GIFT_ASSETS_SIZE_ADAPTIVE) and hands the enum and the nested message to their own adapters.
 * Decoding starts from those same defaults, so an empty payload gives a default instance. Changed
 * values come only from copy, because newBuilder always throws.
 */
package app.gift2

import app.collections.ListJoiner
import app.text.StringDecoder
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

class GiftAssets(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val icon: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val svga: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val video: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.jalsazo.lib.pbrevenue.GiftAssetsSize#ADAPTER",
    schemaIndex = 3,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val size: GiftAssetsSize = GiftAssetsSize.GIFT_ASSETS_SIZE_ADAPTIVE,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "flySvga",
  )
  val fly_svga: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.jalsazo.lib.pbrevenue.GiftSponsorInfo#ADAPTER",
    schemaIndex = 5,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val sponsor: GiftSponsorInfo? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 6,
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "aniOfflineRes",
  )
  val ani_offline_res: Boolean = false,
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 7,
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "aniOfflineResId",
  )
  val ani_offline_res_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GiftAssets, Nothing>(ADAPTER, unknownFields) {
  // Builders are not generated for this message.
  override fun newBuilder(): Nothing {
    val text = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
    // Always throws AssertionError; the Nothing return type tells the compiler the call never
    // returns, so callers derive changed instances through copy.
    throw AssertionError(text.substring(120, 122) + text.substring(0, 120))
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GiftAssets) return false
    // Unknown bytes take part in equality, and sponsor is compared through GiftSponsorInfo's own
    // equals, with two nulls counting as equal.
    if (unknownFields != other.unknownFields) return false
    if (icon != other.icon) return false
    if (svga != other.svga) return false
    if (video != other.video) return false
    if (size != other.size) return false
    if (fly_svga != other.fly_svga) return false
    if (sponsor != other.sponsor) return false
    if (ani_offline_res != other.ani_offline_res) return false
    if (ani_offline_res_id != other.ani_offline_res_id) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is the cache field inherited from Message; zero means not yet computed, so a hash
    // that really equals zero is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + icon.hashCode()
      result = result * 37 + svga.hashCode()
      result = result * 37 + video.hashCode()
      result = result * 37 + size.hashCode()
      result = result * 37 + fly_svga.hashCode()
      // A null sponsor contributes 0, the same as a sponsor whose own hash is 0.
      result = result * 37 + (sponsor?.hashCode() ?: 0)
      result = result * 37 + ani_offline_res.hashCode()
      result = result * 37 + ani_offline_res_id.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """${StringDecoder.decode("on=ic")}${sanitize(icon)}"""
    result += """${StringDecoder.decode("ga=sv")}${sanitize(svga)}"""
    result += """${StringDecoder.decode("deo=vi")}${sanitize(video)}"""
    result += """${StringDecoder.decode("ze=si")}$size"""
    result += """${StringDecoder.decode("y_svga=fl")}${sanitize(fly_svga)}"""
    // sponsor appears only when present, while each string field passes through sanitize before it
    // is added.
    if (sponsor != null) result += """${StringDecoder.decode("onsor=sp")}$sponsor"""
    result += """${StringDecoder.decode("i_offline_res=an")}$ani_offline_res"""
    result += """${StringDecoder.decode("i_offline_res_id=an")}${sanitize(ani_offline_res_id)}"""
    return ListJoiner.join(result, ", ", StringDecoder.decode("ftAssets{Gi"), StringDecoder.decode("}"), null, 56)
  }

  // Omitting sponsor keeps the current one, while passing null explicitly clears it; unknownFields
  // are kept unless replaced.
  fun copy(
    icon: String = this.icon,
    svga: String = this.svga,
    video: String = this.video,
    size: GiftAssetsSize = this.size,
    fly_svga: String = this.fly_svga,
    sponsor: GiftSponsorInfo? = this.sponsor,
    ani_offline_res: Boolean = this.ani_offline_res,
    ani_offline_res_id: String = this.ani_offline_res_id,
    unknownFields: ByteString = this.unknownFields,
  ): GiftAssets = GiftAssets(icon, svga, video, size, fly_svga, sponsor, ani_offline_res, ani_offline_res_id,
      unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<GiftAssets> = object : ProtoAdapter<GiftAssets>(
      FieldEncoding.LENGTH_DELIMITED,
      GiftAssets::class,
      "ty" + "pe.googleapis.com/pbrevenue.GiftAssets",
      Syntax.PROTO_3,
      null,
      "pr" + "otobuf/api/revenue/gift.proto"
    ) {
      override fun encodedSize(value: GiftAssets): Int {
        // The size starts from the unknown bytes because both encoders write them verbatim. Each
        // later check must match the one in both encode methods, or a parent's length prefix will
        // disagree with the bytes actually written.
        var size = value.unknownFields.size
        if (value.icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.icon)
        if (value.svga != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.svga)
        if (value.video != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.video)
        // The enum's default constant is skipped like a proto3 zero, so an ADAPTIVE size never
        // reaches the wire and decodes back from the default.
        if (value.size != GiftAssetsSize.GIFT_ASSETS_SIZE_ADAPTIVE)
            size += GiftAssetsSize.ADAPTER.encodedSizeWithTag(4, value.size)
        if (value.fly_svga != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.fly_svga)
        // For a present sponsor, encodedSizeWithTag counts its key, its length prefix and its
        // body, so even a sponsor with every field at default adds at least two bytes.
        if (value.sponsor != null) size += GiftSponsorInfo.ADAPTER.encodedSizeWithTag(6, value.sponsor)
        // Tags 20 and 21 are above 15, so each key takes two bytes: for tag 20 the key is 20 << 3
        // | 0 = 160, which is above the one-byte varint limit of 127.
        if (value.ani_offline_res != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(20,
            value.ani_offline_res)
        if (value.ani_offline_res_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(21,
            value.ani_offline_res_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GiftAssets) {
        if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.icon)
        if (value.svga != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.svga)
        if (value.video != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.video)
        if (value.size != GiftAssetsSize.GIFT_ASSETS_SIZE_ADAPTIVE)
            GiftAssetsSize.ADAPTER.encodeWithTag(writer, 4, value.size)
        if (value.fly_svga != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.fly_svga)
        if (value.sponsor != null) GiftSponsorInfo.ADAPTER.encodeWithTag(writer, 6, value.sponsor)
        if (value.ani_offline_res != false) ProtoAdapter.BOOL.encodeWithTag(writer, 20,
            value.ani_offline_res)
        if (value.ani_offline_res_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 21,
            value.ani_offline_res_id)
        // In forward order, unknown bytes go last, after every known field.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: GiftAssets) {
        // ReverseProtoWriter builds output from its end, so writing unknown bytes first and then
        // fields from tag 21 down to tag 1 gives the same byte sequence as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.ani_offline_res_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 21,
            value.ani_offline_res_id)
        if (value.ani_offline_res != false) ProtoAdapter.BOOL.encodeWithTag(writer, 20,
            value.ani_offline_res)
        if (value.sponsor != null) GiftSponsorInfo.ADAPTER.encodeWithTag(writer, 6, value.sponsor)
        if (value.fly_svga != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.fly_svga)
        if (value.size != GiftAssetsSize.GIFT_ASSETS_SIZE_ADAPTIVE)
            GiftAssetsSize.ADAPTER.encodeWithTag(writer, 4, value.size)
        if (value.video != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.video)
        if (value.svga != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.svga)
        if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.icon)
      }

      override fun decode(reader: ProtoReader): GiftAssets {
        var icon: String = StringDecoder.decode("")
        var svga: String = StringDecoder.decode("")
        var video: String = StringDecoder.decode("")
        var size: GiftAssetsSize = GiftAssetsSize.GIFT_ASSETS_SIZE_ADAPTIVE
        var fly_svga: String = StringDecoder.decode("")
        var sponsor: GiftSponsorInfo? = null
        var ani_offline_res: Boolean = false
        var ani_offline_res_id: String = StringDecoder.decode("")
        // forEachTag calls the lambda once per tag and returns what readUnknownField collected. A
        // tag seen twice overwrites the earlier value, so the last occurrence wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> icon = ProtoAdapter.STRING.decode(reader)
            2 -> svga = ProtoAdapter.STRING.decode(reader)
            3 -> video = ProtoAdapter.STRING.decode(reader)
            // A varint matching no GiftAssetsSize constant throws EnumConstantNotFoundException.
            // The raw number is then stored as an unknown varint under tag 4, so it is written
            // back on encode, and size keeps its previous value, which is ADAPTIVE if nothing was
            // read before.
            4 ->
              try {
              size = GiftAssetsSize.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }

            5 -> fly_svga = ProtoAdapter.STRING.decode(reader)
            // A second tag 6 replaces the earlier sponsor outright; the two are not merged.
            6 -> sponsor = GiftSponsorInfo.ADAPTER.decode(reader)
            20 -> ani_offline_res = ProtoAdapter.BOOL.decode(reader)
            21 -> ani_offline_res_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GiftAssets(
          icon = icon,
          svga = svga,
          video = video,
          size = size,
          fly_svga = fly_svga,
          sponsor = sponsor,
          ani_offline_res = ani_offline_res,
          ani_offline_res_id = ani_offline_res_id,
          unknownFields = unknownFields,
        )
      }

      // Redaction recurses into sponsor through its adapter, leaves a null sponsor null, keeps
      // every other known field and drops all unknown bytes.
      override fun redact(value: GiftAssets): GiftAssets = value.copy(
        sponsor = value.sponsor?.let(GiftSponsorInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
