/*
 * Carries five 64-bit counters for a moment as an immutable proto3 message, and ADAPTER converts
 * it to and from the protobuf wire format. Each counter is written as an INT64 varint only when it
 * is non-zero, so a zero counter and a missing one decode to the same 0L. Tags the decoder does
 * not recognise survive decoding in unknownFields and are appended after the counters on encode.
 * Those bytes also count toward equals and hashCode, and they are the only part redact removes.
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
import okio.ByteString

/**
 * With every counter at 0L and no unknown bytes, an instance encodes to an empty body.
 */
class MomentStats(
   /**
    * 浏览
    */
   @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
   )
   val views: Long = 0L,
   /**
    * 评论
    */
   @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
   )
   val comments: Long = 0L,
   /**
    * 点赞
    */
   @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2
   )
   val likes: Long = 0L,
   /**
    * 收藏
    */
   @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3
   )
   val favorites: Long = 0L,
   /**
    * 分享
    */
   @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4
   )
   val shares: Long = 0L,
   unknownFields: ByteString = ByteString.EMPTY
) : Message<MomentStats, Nothing>(ADAPTER, unknownFields) {
   /**
    * This always throws, so instances can only come from the constructor or from copy.
    */
   override fun newBuilder(): Nothing = throw AssertionError(
         "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

   /**
    * Keeps all five counters and replaces only the retained unknown bytes; redact relies on it.
    */
   fun copy(unknownFields: ByteString): MomentStats = MomentStats(views, comments, likes,
         favorites, shares, unknownFields)
   /**
    * Unknown bytes are compared first, so identical counters with different retained bytes still
    * make the two messages unequal.
    */
   override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if(other !is MomentStats) return false
      if(unknownFields != other.unknownFields) return false
      if(views != other.views) return false
      if(comments != other.comments) return false
      if(likes != other.likes) return false
      if(favorites != other.favorites) return false
      if(shares != other.shares) return false
      return true
   }
   /**
    * The hash is computed once and stored in Message's hashCode field, where 0 acts as the
    * not-yet-computed marker. Each step multiplies by 37 before adding the next field, so swapping
    * two counters' values usually changes the result.
    */
   override fun hashCode(): Int {
      var result = hashCode
      if(result == 0) {
         result = unknownFields.hashCode()
         result = result * 37 + views.hashCode()
         result = result * 37 + comments.hashCode()
         result = result * 37 + likes.hashCode()
         result = result * 37 + favorites.hashCode()
         result = result * 37 + shares.hashCode()
         hashCode = result
      }
      return result
   }

   /**
    * Each label passes through StringDecoder.decode before its counter is appended. Unlike the
    * separator, which is used as a literal, the prefix and suffix are decoded too.
    */
   override fun toString(): String {
      val result = mutableListOf<String>()
      result += StringDecoder.decode("ews=vi") + views
      result += StringDecoder.decode("mments=co") + comments
      result += StringDecoder.decode("kes=li") + likes
      result += StringDecoder.decode("vorites=fa") + favorites
      result += StringDecoder.decode("ares=sh") + shares
      return result.joinToString(", ", StringDecoder.decode("mentStats{Mo"),
            StringDecoder.decode("}"))
   }

   companion object {
      private const val serialVersionUID: Long = 0

      @JvmField
      val ADAPTER: ProtoAdapter<MomentStats> = object : ProtoAdapter<MomentStats>(
         FieldEncoding.LENGTH_DELIMITED, 
         MomentStats::class, 
         "ty" + "pe.googleapis.com/comm.api.moment.MomentStats", 
         Syntax.PROTO_3, 
         null, 
         "pr" + "otobuf/api/moment/moment-comm.proto"
      ) {
         // This must match encode exactly, because an enclosing message prefixes this body with
         // its length. For example, views = 300 alone takes one key byte (1 shl 3 = 8) plus two
         // varint bytes, since 300 needs 9 bits at 7 bits per byte: 3 bytes total. Any negative
         // counter costs 10 varint bytes plus its key.
         override fun encodedSize(value: MomentStats): Int {
            var size = value.unknownFields.size
            size += if(value.views != 0L) ProtoAdapter.INT64.encodedSizeWithTag(1, value.views) else 0
            size += if(value.comments != 0L) ProtoAdapter.INT64.encodedSizeWithTag(2, value.comments)
                  else 0
            size += if(value.likes != 0L) ProtoAdapter.INT64.encodedSizeWithTag(3, value.likes) else 0
            size += if(value.favorites != 0L) ProtoAdapter.INT64.encodedSizeWithTag(4,
                  value.favorites) else 0
            size += if(value.shares != 0L) ProtoAdapter.INT64.encodedSizeWithTag(5, value.shares) else 0
            return size
         }

         // Counters are written in tag order 1 to 5, skipping zeros, with the unknown bytes
         // appended last.
         override fun encode(writer: ProtoWriter, value: MomentStats) {
            if(value.views != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.views)
            if(value.comments != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.comments)
            if(value.likes != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.likes)
            if(value.favorites != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.favorites)
            if(value.shares != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.shares)
            writer.writeBytes(value.unknownFields)
         }

         // The reverse writer prepends, so the unknown bytes go in first and the tags run from 5
         // down to 1. The finished buffer then reads in the same order as the forward encode.
         override fun encode(writer: ReverseProtoWriter, value: MomentStats) {
            writer.writeBytes(value.unknownFields)
            if(value.shares != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.shares)
            if(value.favorites != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.favorites)
            if(value.likes != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.likes)
            if(value.comments != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.comments)
            if(value.views != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.views)
         }

         // Each counter starts at 0L, so one that is absent from the input stays zero.
         override fun decode(reader: ProtoReader): MomentStats {
            var views: Long = 0L
            var comments: Long = 0L
            var likes: Long = 0L
            var favorites: Long = 0L
            var shares: Long = 0L
            // A repeated tag overwrites the earlier value, so the last occurrence wins. Any other
            // tag is captured raw into the returned unknownFields.
            val unknownFields = reader.forEachTag{ tag ->
               when (tag) {
                  1 -> views = ProtoAdapter.INT64.decode(reader)
                  2 -> comments = ProtoAdapter.INT64.decode(reader)
                  3 -> likes = ProtoAdapter.INT64.decode(reader)
                  4 -> favorites = ProtoAdapter.INT64.decode(reader)
                  5 -> shares = ProtoAdapter.INT64.decode(reader)
                  else -> reader.readUnknownField(tag)
               }
            }
            return MomentStats(views, comments, likes, favorites, shares, unknownFields)
         }

         // Strips only the unknown bytes; all five counters are kept as they are.
         override fun redact(value: MomentStats): MomentStats = value.copy(unknownFields =
               ByteString.EMPTY)
      }
   }
}
