/*
 * Holds a request made of a target_uid string and a RoomType value, and converts it to and from
 * protobuf bytes through the companion ADAPTER. Both fields follow proto3 identity rules: an empty
 * target_uid or ROOM_TYPE_COMMON is left out of the encoding, and decode fills it back in as the
 * default. As a result, an explicitly set default and an absent field cannot be told apart.
 * Unrecognised tags and unrecognised enum numbers are carried through a round trip in
 * unknownFields.
 */
package app.live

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

class GetLivingInfoByUIDReq(

    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "targetUid",
        schemaIndex = 0
    )
    val target_uid: String = "",

    @field:WireField(
        tag = 2,
        adapter = "com.jalsazo.lib.api.live.RoomType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "roomType",
        schemaIndex = 1
    )
    val room_type: RoomType = RoomType.ROOM_TYPE_COMMON,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetLivingInfoByUIDReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError; build instances with the constructor or with copy.
     */
    public override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields takes part in the comparison, so two requests with the same target_uid and
     * room_type but different unknown bytes are unequal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetLivingInfoByUIDReq) return false
        if (unknownFields != other.unknownFields) return false
        if (target_uid != other.target_uid) return false
        if (room_type != other.room_type) return false
        return true
    }

    /**
     * Uses the same cached-hash scheme as the base Message field, where 0 means not computed. Both
     * fields are non-null, so each always adds its own hash.
     */
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + target_uid.hashCode()
        result = result * 37 + room_type.hashCode()
        super.hashCode = result
        return result
    }

    /**
     * Always prints both fields, even when they hold defaults. target_uid is passed through
     * sanitize before it is joined into the text.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """target_uid=${sanitize(target_uid)}"""
        result += """room_type=$room_type"""
        return result.joinToString(prefix = "GetLivingInfoByUIDReq{", separator = ", ", postfix =
                "}")
    }

    /**
     * Only unknownFields can be replaced; target_uid and room_type are carried over unchanged,
     * which redact relies on.
     */
    public fun copy(unknownFields: ByteString = this.unknownFields): GetLivingInfoByUIDReq =
            GetLivingInfoByUIDReq(target_uid, room_type, unknownFields)

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<GetLivingInfoByUIDReq> = object :
                ProtoAdapter<GetLivingInfoByUIDReq>(
          FieldEncoding.LENGTH_DELIMITED, 
          GetLivingInfoByUIDReq::class, 
          "type.googleapis.com/api.live.GetLivingInfoByUIDReq", 
          Syntax.PROTO_3, 
          null, 
          "api/live.proto"
        ) {
      override fun encodedSize(`value`: GetLivingInfoByUIDReq): Int {
        var size = value.unknownFields.size
        // Worked size: target_uid "abc" adds 1 key byte, 1 length byte and 3 UTF-8 bytes, for 5
        // bytes in total.
        if (value.target_uid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.target_uid)
        if (value.room_type != RoomType.ROOM_TYPE_COMMON)
            size += RoomType.ADAPTER.encodedSizeWithTag(2, value.room_type)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetLivingInfoByUIDReq) {
        if (value.target_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.target_uid)
        if (value.room_type != RoomType.ROOM_TYPE_COMMON)
            RoomType.ADAPTER.encodeWithTag(writer, 2, value.room_type)
        writer.writeBytes(value.unknownFields)
      }

      // Writes unknownFields first and tag 2 before tag 1 because the reverse writer prepends. The
      // output is then in tag order followed by unknownFields, the same as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: GetLivingInfoByUIDReq) {
        writer.writeBytes(value.unknownFields)
        if (value.room_type != RoomType.ROOM_TYPE_COMMON)
            RoomType.ADAPTER.encodeWithTag(writer, 2, value.room_type)
        if (value.target_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.target_uid)
      }

      override fun decode(reader: ProtoReader): GetLivingInfoByUIDReq {
        var target_uid: String = ""
        var room_type: RoomType = RoomType.ROOM_TYPE_COMMON
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> target_uid = ProtoAdapter.STRING.decode(reader)
            // An enum number with no matching RoomType constant does not fail the decode.
            // room_type keeps its ROOM_TYPE_COMMON default, and because the number is stored under
            // tag 2, encoding this object writes it back.
            2 ->
                try {
                  room_type = RoomType.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  // Unrecognised enum values are kept as unknown varint fields
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
            else -> reader.readUnknownField(tag)
          }
        }
        return GetLivingInfoByUIDReq(
          target_uid = target_uid,
          room_type = room_type,
          unknownFields = unknownFields
        )
      }

      // None of the fields is annotated as redacted, so redaction keeps target_uid and room_type
      // and only empties unknownFields.
      override fun redact(`value`: GetLivingInfoByUIDReq): GetLivingInfoByUIDReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
    }
}
