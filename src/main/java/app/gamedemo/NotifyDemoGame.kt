/*
 * Models a proto3 message with an INT64 field at tag 1, an INT32 field at tag 2 and a string at
 * tag 3, and keeps any bytes it cannot match as unknownFields. The companion ADAPTER turns
 * instances into wire bytes and back. It writes only fields that differ from their defaults, and
 * when reading it starts each field at its default and overwrites it for every tag it meets.
 * equals and hashCode cover all four values, and the hash is cached in the Message base. Instances
 * are immutable, so copy and redact return new ones.
 */
package app.gamedemo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import com.squareup.wire.internal.sanitize
import okio.ByteString
import strings.StringDecoder

class NotifyDemoGame(
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val foo: Int = 0,
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val uid: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val bar: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<NotifyDemoGame, Nothing>(ADAPTER, unknownFields) {
  /**
   * This always throws, so instances must come from the constructor, copy or ADAPTER.decode.
   */
  override fun newBuilder(): Nothing = throw AssertionError(
    "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
  )

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NotifyDemoGame) return false
    // Preserved unknown bytes count toward equality, so messages with equal known fields but
    // different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (uid != other.uid) return false
    if (foo != other.foo) return false
    if (bar != other.bar) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached value 0 means "not yet computed". A message whose hash really is 0 is recomputed
    // on each call, with the same result.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + foo.hashCode()
      result = result * 37 + bar.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Each entry is a decoded label followed by the field's value. bar goes through sanitize
    // rather than being appended raw.
    result += """${StringDecoder.decode("d=ui")}$uid"""
    result += """${StringDecoder.decode("o=fo")}$foo"""
    result += """${StringDecoder.decode("r=ba")}${sanitize(bar)}"""
    return result.joinToString(
      prefix = StringDecoder.decode("tifyDemoGame{No"),
      separator = ", ",
      postfix = StringDecoder.decode("}"),
    )
  }

  /**
   * Only unknownFields can be replaced, and the three known fields carry over unchanged.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): NotifyDemoGame = NotifyDemoGame(
    foo = foo,
    uid = uid,
    bar = bar,
    unknownFields = unknownFields
  )

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<NotifyDemoGame> = object : ProtoAdapter<NotifyDemoGame>(
      FieldEncoding.LENGTH_DELIMITED, 
      NotifyDemoGame::class, 
      "type.googleapis.com/api.gamedemo.NotifyDemoGame", 
      Syntax.PROTO_3, 
      null, 
      "api/game_demo.proto"
    ) {
      // This must match the bytes encode writes. For example, uid = 1 with the rest at defaults
      // and no unknown bytes gives 2: one tag byte plus one varint byte.
      override fun encodedSize(`value`: NotifyDemoGame): Int {
        var size = value.unknownFields.size
        // Default values are skipped, so they cost no bytes and decode back to the same defaults.
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
        if (value.foo != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.foo)
        if (value.bar != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.bar)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: NotifyDemoGame) {
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
        if (value.foo != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.foo)
        if (value.bar != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.bar)
        // Unknown bytes are written after the known fields.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills the buffer from the end, so steps run backwards to produce the
      // same byte order as the forward encode: tags 1, 2, 3, then unknown bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: NotifyDemoGame) {
        writer.writeBytes(value.unknownFields)
        if (value.bar != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.bar)
        if (value.foo != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.foo)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
      }

      override fun decode(reader: ProtoReader): NotifyDemoGame {
        // Tags absent from the input leave these defaults in place.
        var uid: Long = 0L
        var foo: Int = 0
        var bar: String = ""
        // If a tag repeats, the later value overwrites the earlier one. Unmatched tags are
        // collected into the returned bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uid = ProtoAdapter.INT64.decode(reader)
            2 -> foo = ProtoAdapter.INT32.decode(reader)
            3 -> bar = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NotifyDemoGame(
          uid = uid,
          foo = foo,
          bar = bar,
          unknownFields = unknownFields
        )
      }

      // Redaction only clears unknownFields, and uid, foo and bar are kept as they are.
      override fun redact(`value`: NotifyDemoGame): NotifyDemoGame = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
