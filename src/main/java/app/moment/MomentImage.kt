/*
 * Holds one image entry of a moment (its type, url, width and height) as an immutable proto3
 * message, and ADAPTER converts it to and from the protobuf wire format. The encoder, size
 * calculation and decoder all treat the proto3 defaults as absent: IMAGE_TYPE_NONE, an empty url
 * and a zero width or height. Such fields are never written, and after a round trip they cannot be
 * told apart from missing ones. Bytes under tags the decoder does not recognise are kept in
 * unknownFields and written back after the known fields. Those bytes take part in equals and
 * hashCode, and redact strips them.
 */
package app.moment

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

/**
 * The constructor defaults equal the values the adapter omits, so MomentImage() encodes to an
 * empty body plus whatever unknownFields holds.
 */
class MomentImage(
   @field:WireField(
      tag = 1,
      adapter = "com.jalsazo.lib.comm.api.moment.ImageType#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
   )
   val type: ImageType = ImageType.IMAGE_TYPE_NONE,
   @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
   )
   val url: String = "",
   @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2
   )
   val width: Int = 0,
   @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3
   )
   val height: Int = 0,
   unknownFields: ByteString = ByteString.EMPTY
) : Message<MomentImage, Nothing>(ADAPTER, unknownFields) {
   /**
    * This always throws, so instances can only come from the constructor or from copy.
    */
   override fun newBuilder(): Nothing = throw AssertionError(
         "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

   /**
    * Keeps every known field and replaces only the retained unknown bytes; redact calls it with an
    * empty ByteString.
    */
   fun copy(unknownFields: ByteString): MomentImage = MomentImage(type, url, width, height,
         unknownFields)
   /**
    * Two images with identical known fields are still unequal when their retained unknown bytes
    * differ.
    */
   override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if(other !is MomentImage) return false
      if(unknownFields != other.unknownFields) return false
      if(type != other.type) return false
      if(url != other.url) return false
      if(width != other.width) return false
      if(height != other.height) return false
      return true
   }
   /**
    * The result is cached in the hashCode field inherited from Message, with 0 meaning not yet
    * computed. A value whose hash really is 0 is therefore recomputed on each call. Caching holds
    * because every property is a val.
    */
   override fun hashCode(): Int {
      var result = hashCode
      if(result == 0) {
         result = unknownFields.hashCode()
         result = result * 37 + type.hashCode()
         result = result * 37 + url.hashCode()
         result = result * 37 + width.hashCode()
         result = result * 37 + height.hashCode()
         hashCode = result
      }
      return result
   }

   /**
    * Each label goes through StringDecoder.decode before its value is appended. url is passed
    * through Wire's sanitize rather than printed raw, and the separator, prefix and suffix are
    * decoded the same way before joining.
    */
   override fun toString(): String {
      val result = mutableListOf<String>()
      result += StringDecoder.decode("pe=ty") + type
      result += StringDecoder.decode("l=ur") + sanitize(url)
      result += StringDecoder.decode("dth=wi") + width
      result += StringDecoder.decode("ight=he") + height
      return result.joinToString(StringDecoder.decode(", "), StringDecoder.decode("age{Im"),
            StringDecoder.decode("}"))
   }

   companion object {
      private const val serialVersionUID: Long = 0

      @JvmField
      val ADAPTER: ProtoAdapter<MomentImage> = object : ProtoAdapter<MomentImage>(
         FieldEncoding.LENGTH_DELIMITED, 
         MomentImage::class, 
         "ty" + "pe.googleapis.com/comm.api.moment.Image", 
         Syntax.PROTO_3, 
         null, 
         "pr" + "otobuf/api/moment/moment-comm.proto"
      ) {
         // This must agree byte for byte with encode, because an enclosing message writes this
         // length before the body. For example, width = 100 alone gives one key byte (3 shl 3 =
         // 24) plus one varint byte, 2 bytes in all. A negative width or height costs 10 varint
         // bytes, because INT32 is sign-extended.
         override fun encodedSize(value: MomentImage): Int {
            var size = value.unknownFields.size
            size += if(value.type != ImageType.IMAGE_TYPE_NONE) ImageType.ADAPTER.encodedSizeWithTag(1, value.type) else 0
            size += if(value.url != "") ProtoAdapter.STRING.encodedSizeWithTag(2, value.url) else 0
            size += if(value.width != 0) ProtoAdapter.INT32.encodedSizeWithTag(3, value.width) else 0
            size += if(value.height != 0) ProtoAdapter.INT32.encodedSizeWithTag(4, value.height) else 0
            return size
         }

         // Fields are written in forward order, tags 1 through 4, with the raw unknown bytes
         // appended last.
         override fun encode(writer: ProtoWriter, value: MomentImage) {
            if(value.type != ImageType.IMAGE_TYPE_NONE) ImageType.ADAPTER.encodeWithTag(writer,
                  1, value.type)
            if(value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
            if(value.width != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.width)
            if(value.height != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.height)
            writer.writeBytes(value.unknownFields)
         }

         // ReverseProtoWriter fills its buffer from the end, so the steps run backwards here. This
         // yields the same final byte order as the forward encode, with tag 1 first and unknown
         // bytes last.
         override fun encode(writer: ReverseProtoWriter, value: MomentImage) {
            writer.writeBytes(value.unknownFields)
            if(value.height != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.height)
            if(value.width != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.width)
            if(value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
            if(value.type != ImageType.IMAGE_TYPE_NONE) ImageType.ADAPTER.encodeWithTag(writer,
                  1, value.type)
         }

         // Locals start at the proto3 defaults, so a tag that never appears leaves its field at
         // the default. A tag seen twice keeps the last value read.
         override fun decode(reader: ProtoReader): MomentImage {
            var type: ImageType = ImageType.IMAGE_TYPE_NONE
            var url: String = ""
            var width: Int = 0
            var height: Int = 0
            // forEachTag returns, as a ByteString, every field routed to readUnknownField or
            // addUnknownField.
            val unknownFields = reader.forEachTag{ tag ->
               when (tag) {
                  // An enum number with no matching ImageType constant is not dropped. Its number
                  // is stored as a varint unknown field under tag 1, so re-encoding writes it
                  // back, while type stays at IMAGE_TYPE_NONE.
                  1 -> try {
                     type = ImageType.ADAPTER.decode(reader)
                  } catch(e: ProtoAdapter.EnumConstantNotFoundException) {
                     reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
                  2 -> url = ProtoAdapter.STRING.decode(reader)
                  3 -> width = ProtoAdapter.INT32.decode(reader)
                  4 -> height = ProtoAdapter.INT32.decode(reader)
                  else -> reader.readUnknownField(tag)
               }
            }
            return MomentImage(type, url, width, height, unknownFields)
         }

         // Only the unknown bytes are removed; type, url, width and height pass through unchanged.
         override fun redact(value: MomentImage): MomentImage = value.copy(unknownFields =
               ByteString.EMPTY)
      }
   }
}
