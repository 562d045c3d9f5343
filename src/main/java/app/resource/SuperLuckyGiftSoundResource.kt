/*
 * Carries five string fields for lucky-gift sounds and animations as an immutable proto3 message,
 * and the companion ADAPTER turns it into protobuf bytes and back. Tags 1 to 5 match the five
 * fields in constructor order. Encoding skips a field when it is empty, and decoding gives an
 * empty string when it is absent, so empty and missing cannot be told apart. Bytes of unrecognized
 * tags travel in unknownFields and are written after the known fields. The same five emptiness
 * checks appear in encodedSize and in both encode methods, and they must agree so that a computed
 * size matches the bytes written.
 */
package app.resource

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * super lucky gift sound resource
 */
class SuperLuckyGiftSoundResource(
  /**
   * 普通中奖的声音
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "wonSoundUrl",
    schemaIndex = 0,
  )
  public val won_sound_url: String = "",
  /**
   * 大奖中奖的声音
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "bigWonSoundUrl",
    schemaIndex = 1,
  )
  public val big_won_sound_url: String = "",
  /**
   * 入币的声音
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "coinsEntrySoundUrl",
    schemaIndex = 2,
  )
  public val coins_entry_sound_url: String = "",
  /**
   * 普通中奖的特效
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "wonAnimationUrl",
    schemaIndex = 3,
  )
  public val won_animation_url: String = "",
  /**
   * 大奖中奖特效
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "bigWonAnimationUrl",
    schemaIndex = 4,
  )
  public val big_won_animation_url: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SuperLuckyGiftSoundResource, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError; new values come from the constructor or from copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SuperLuckyGiftSoundResource) return false
    // Unknown bytes are compared first, then the five fields in tag order, and the first
    // difference ends the check.
    if (unknownFields != other.unknownFields) return false
    if (won_sound_url != other.won_sound_url) return false
    if (big_won_sound_url != other.big_won_sound_url) return false
    if (coins_entry_sound_url != other.coins_entry_sound_url) return false
    if (won_animation_url != other.won_animation_url) return false
    if (big_won_animation_url != other.big_won_animation_url) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, and zero means not yet computed. Each field
    // folds in with a factor of 37 in tag order, so reordering these lines changes the hash
    // values, although equal messages still hash alike.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + won_sound_url.hashCode()
      result = result * 37 + big_won_sound_url.hashCode()
      result = result * 37 + coins_entry_sound_url.hashCode()
      result = result * 37 + won_animation_url.hashCode()
      result = result * 37 + big_won_animation_url.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // All five fields are printed even when empty, each one passed through sanitize.
    result += """won_sound_url=${sanitize(won_sound_url)}"""
    result += """big_won_sound_url=${sanitize(big_won_sound_url)}"""
    result += """coins_entry_sound_url=${sanitize(coins_entry_sound_url)}"""
    result += """won_animation_url=${sanitize(won_animation_url)}"""
    result += """big_won_animation_url=${sanitize(big_won_animation_url)}"""
    return result.joinToString(prefix = "SuperLuckyGiftSoundResource{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps its current value, so copy(won_sound_url = x) replaces one field
   * and keeps the other four and the unknown bytes.
   */
  public fun copy(
    won_sound_url: String = this.won_sound_url,
    big_won_sound_url: String = this.big_won_sound_url,
    coins_entry_sound_url: String = this.coins_entry_sound_url,
    won_animation_url: String = this.won_animation_url,
    big_won_animation_url: String = this.big_won_animation_url,
    unknownFields: ByteString = this.unknownFields,
  ): SuperLuckyGiftSoundResource = SuperLuckyGiftSoundResource(won_sound_url, big_won_sound_url,
      coins_entry_sound_url, won_animation_url, big_won_animation_url, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SuperLuckyGiftSoundResource> = object :
        ProtoAdapter<SuperLuckyGiftSoundResource>(
      FieldEncoding.LENGTH_DELIMITED, 
      SuperLuckyGiftSoundResource::class, 
      "type.googleapis.com/api.resource.SuperLuckyGiftSoundResource", 
      PROTO_3, 
      null, 
      "api/resource.proto"
    ) {
      // Each non-empty field costs one key byte, a varint length and its UTF-8 bytes. With a
      // 10-character ASCII won_sound_url, a 200-character ASCII big_won_animation_url and the rest
      // empty, tag 1 adds 1+1+10 = 12. Tag 5 adds 1+2+200 = 203, because a length of 200 needs a
      // two-byte varint. The total is 215 plus the unknown bytes.
      override fun encodedSize(value: SuperLuckyGiftSoundResource): Int {
        var size = value.unknownFields.size
        if (value.won_sound_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.won_sound_url)
        if (value.big_won_sound_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.big_won_sound_url)
        if (value.coins_entry_sound_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.coins_entry_sound_url)
        if (value.won_animation_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.won_animation_url)
        if (value.big_won_animation_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
            value.big_won_animation_url)
        return size
      }

      // Fields go out in ascending tag order, 1 to 5, followed by the unknown bytes, and empty
      // fields are skipped.
      override fun encode(writer: ProtoWriter, value: SuperLuckyGiftSoundResource) {
        if (value.won_sound_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.won_sound_url)
        if (value.big_won_sound_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.big_won_sound_url)
        if (value.coins_entry_sound_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.coins_entry_sound_url)
        if (value.won_animation_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.won_animation_url)
        if (value.big_won_animation_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.big_won_animation_url)
        writer.writeBytes(value.unknownFields)
      }

      // Because the reverse writer builds the output from the end, unknown bytes are written first
      // and the tags run from 5 down to 1, which gives the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: SuperLuckyGiftSoundResource) {
        writer.writeBytes(value.unknownFields)
        if (value.big_won_animation_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.big_won_animation_url)
        if (value.won_animation_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.won_animation_url)
        if (value.coins_entry_sound_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.coins_entry_sound_url)
        if (value.big_won_sound_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.big_won_sound_url)
        if (value.won_sound_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.won_sound_url)
      }

      override fun decode(reader: ProtoReader): SuperLuckyGiftSoundResource {
        var won_sound_url: String = ""
        var big_won_sound_url: String = ""
        var coins_entry_sound_url: String = ""
        var won_animation_url: String = ""
        var big_won_animation_url: String = ""
        // Every tag from 1 to 5 overwrites its variable, so a duplicated tag keeps the last value
        // read. Any other tag is passed to readUnknownField, and its bytes come back from
        // forEachTag as unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> won_sound_url = ProtoAdapter.STRING.decode(reader)
            2 -> big_won_sound_url = ProtoAdapter.STRING.decode(reader)
            3 -> coins_entry_sound_url = ProtoAdapter.STRING.decode(reader)
            4 -> won_animation_url = ProtoAdapter.STRING.decode(reader)
            5 -> big_won_animation_url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SuperLuckyGiftSoundResource(
          won_sound_url = won_sound_url,
          big_won_sound_url = big_won_sound_url,
          coins_entry_sound_url = coins_entry_sound_url,
          won_animation_url = won_animation_url,
          big_won_animation_url = big_won_animation_url,
          unknownFields = unknownFields
        )
      }

      // The five string fields are kept unchanged; only the unknown bytes are dropped.
      override fun redact(value: SuperLuckyGiftSoundResource): SuperLuckyGiftSoundResource =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // A fixed version number for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }
}
