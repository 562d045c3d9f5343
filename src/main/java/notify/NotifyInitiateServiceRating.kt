/*
 * Carries two user ids, a service id and a ServiceType, a duration and several display strings as
 * an immutable protobuf message, together with the Wire adapter that serializes it. encodedSize,
 * both encode variants and the constructor defaults treat 0, the empty string and
 * SERVICE_TYPE_NONE as absent, so those values are never written. decode reads tags in any order
 * into local variables and builds one instance at the end. It keeps unrecognized tags and unknown
 * enum numbers in unknownFields, so re-encoding reproduces them. equals, hashCode and toString
 * cover all nine fields plus unknownFields.
 */
package notify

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
import app.servicerating.ServiceType
import text.StringCodec

/**
 * Tags 1 through 9 follow declaration order. Every field is OMIT_IDENTITY, so a field equal to its
 * identity value is never serialized and costs no bytes.
 */
class NotifyInitiateServiceRating(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    public val uid: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "targetUid",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    public val target_uid: Long = 0L,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "serviceId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    public val service_id: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.jalsazo.lib.api.rating.ServiceType#ADAPTER",
        jsonName = "serviceType",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    public val service_type: ServiceType = ServiceType.SERVICE_TYPE_NONE,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "serviceDuration",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    public val service_duration: Long = 0L,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "ratingTips",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    public val rating_tips: String = "",
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "showUid",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6
    )
    public val show_uid: String = "",
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "showNickname",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7
    )
    public val show_nickname: String = "",
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "showAvatar",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8
    )
    public val show_avatar: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<NotifyInitiateServiceRating, Nothing>(ADAPTER, unknownFields) {
    // Always throws AssertionError; build instances with the constructor or copy instead.
    public override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares unknownFields before the declared fields, so two messages with identical fields but
    // different preserved unknown bytes are unequal.
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotifyInitiateServiceRating) return false
        if (unknownFields != other.unknownFields) return false
        if (uid != other.uid) return false
        if (target_uid != other.target_uid) return false
        if (service_id != other.service_id) return false
        if (service_type != other.service_type) return false
        if (service_duration != other.service_duration) return false
        if (rating_tips != other.rating_tips) return false
        if (show_uid != other.show_uid) return false
        if (show_nickname != other.show_nickname) return false
        if (show_avatar != other.show_avatar) return false
        return true
    }

    // Folds unknownFields and then each field, in declaration order, into result with multiplier
    // 37, and caches the total in the base class. A total of 0 is never cached, so it is
    // recomputed on each call, and Int overflow simply wraps. Example: with h for unknownFields
    // and uid = 2, the value after uid is h * 37 + 2. Each later field then multiplies by 37 and
    // adds its own hash.
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + uid.hashCode()
            result = result * 37 + target_uid.hashCode()
            result = result * 37 + service_id.hashCode()
            result = result * 37 + service_type.hashCode()
            result = result * 37 + service_duration.hashCode()
            result = result * 37 + rating_tips.hashCode()
            result = result * 37 + show_uid.hashCode()
            result = result * 37 + show_nickname.hashCode()
            result = result * 37 + show_avatar.hashCode()
            super.hashCode = result
        }
        return result
    }

    // Builds one entry per field from a StringCodec.decode label and the field's value, then joins
    // the entries with ", " between a prefix and postfix that also come from StringCodec.decode.
    // The five String fields go through Wire's sanitize, which escapes characters such as commas
    // and braces so a value cannot be mistaken for a separator.
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """${StringCodec.decode("d=ui")}$uid"""
        result += """${StringCodec.decode("rget_uid=ta")}$target_uid"""
        result += """${StringCodec.decode("rvice_id=se")}${sanitize(service_id)}"""
        result += """${StringCodec.decode("rvice_type=se")}$service_type"""
        result += """${StringCodec.decode("rvice_duration=se")}$service_duration"""
        result += """${StringCodec.decode("ting_tips=ra")}${sanitize(rating_tips)}"""
        result += """${StringCodec.decode("ow_uid=sh")}${sanitize(show_uid)}"""
        result += """${StringCodec.decode("ow_nickname=sh")}${sanitize(show_nickname)}"""
        result += """${StringCodec.decode("ow_avatar=sh")}${sanitize(show_avatar)}"""
        return result.joinToString(prefix = StringCodec.decode("tifyInitiateServiceRating{No"), separator = ", ",
            postfix = StringCodec.decode("}"))
    }

    // Returns a new instance; any argument left out keeps this message's value, including its
    // unknownFields.
    public fun copy(
        uid: Long = this.uid,
        target_uid: Long = this.target_uid,
        service_id: String = this.service_id,
        service_type: ServiceType = this.service_type,
        service_duration: Long = this.service_duration,
        rating_tips: String = this.rating_tips,
        show_uid: String = this.show_uid,
        show_nickname: String = this.show_nickname,
        show_avatar: String = this.show_avatar,
        unknownFields: ByteString = this.unknownFields
    ): NotifyInitiateServiceRating = NotifyInitiateServiceRating(uid, target_uid, service_id, service_type,
        service_duration, rating_tips, show_uid, show_nickname, show_avatar, unknownFields)

    public companion object {
        // Shared adapter passed to the Message superclass constructor; decode, encode and redact
        // all go through it, using LENGTH_DELIMITED encoding when the message is nested.
        @JvmField
        public val ADAPTER: ProtoAdapter<NotifyInitiateServiceRating> = object :
                ProtoAdapter<NotifyInitiateServiceRating>(
            FieldEncoding.LENGTH_DELIMITED, 
            NotifyInitiateServiceRating::class, 
            "type.googleapis.com/api.hiiu.NotifyInitiateServiceRating", 
            Syntax.PROTO_3, 
            null, 
            "api/notify.proto"
        ) {
            // Must count exactly the bytes encode writes, field by field under the same skip
            // rules, because a length prefix derived from it precedes the body when this message
            // is embedded. Example: service_id = "abc" adds one key byte, one length byte and
            // three data bytes, so 5.
            override fun encodedSize(value: NotifyInitiateServiceRating): Int {
                var size = value.unknownFields.size
                if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
                if (value.target_uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2,
                        value.target_uid)
                if (value.service_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
                        value.service_id)
                // An enum is written as a varint of its number, so its cost depends on that
                // number; SERVICE_TYPE_NONE adds nothing.
                if (value.service_type != ServiceType.SERVICE_TYPE_NONE) size +=
                        ServiceType.ADAPTER.encodedSizeWithTag(4, value.service_type)
                if (value.service_duration != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5,
                        value.service_duration)
                if (value.rating_tips != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6,
                        value.rating_tips)
                if (value.show_uid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7,
                        value.show_uid)
                if (value.show_nickname != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8,
                        value.show_nickname)
                if (value.show_avatar != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9,
                        value.show_avatar)
                return size
            }

            // Writes fields in ascending tag order, skipping identity values, then appends the
            // unknown bytes last; the reverse overload below must produce the same bytes.
            override fun encode(writer: ProtoWriter, value: NotifyInitiateServiceRating) {
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
                if (value.target_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
                        value.target_uid)
                if (value.service_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        value.service_id)
                if (value.service_type != ServiceType.SERVICE_TYPE_NONE) ServiceType.ADAPTER.encodeWithTag(writer, 4,
                        value.service_type)
                if (value.service_duration != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5,
                        value.service_duration)
                if (value.rating_tips != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
                        value.rating_tips)
                if (value.show_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.show_uid)
                if (value.show_nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
                        value.show_nickname)
                if (value.show_avatar != "") ProtoAdapter.STRING.encodeWithTag(writer, 9,
                        value.show_avatar)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter prepends each write, so the calls run in the mirror order of the
            // forward encode: unknown bytes first, then tags from 9 down to 1. The final buffer is
            // in ascending tag order with the unknown bytes at the end.
            override fun encode(writer: ReverseProtoWriter, value: NotifyInitiateServiceRating) {
                writer.writeBytes(value.unknownFields)
                if (value.show_avatar != "") ProtoAdapter.STRING.encodeWithTag(writer, 9,
                        value.show_avatar)
                if (value.show_nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
                        value.show_nickname)
                if (value.show_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
                        value.show_uid)
                if (value.rating_tips != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
                        value.rating_tips)
                if (value.service_duration != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5,
                        value.service_duration)
                if (value.service_type != ServiceType.SERVICE_TYPE_NONE) ServiceType.ADAPTER.encodeWithTag(writer, 4,
                        value.service_type)
                if (value.service_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        value.service_id)
                if (value.target_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
                        value.target_uid)
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
            }

            // Starts each local at a fixed value and overwrites it as tags arrive. Tags may come
            // in any order, a missing tag keeps the starting value, and a repeated tag keeps its
            // last value.
            override fun decode(reader: ProtoReader): NotifyInitiateServiceRating {
                var uid: Long = 0L
                var target_uid: Long = 0L
                var service_id: String = StringCodec.decode("")
                var service_type: ServiceType = ServiceType.SERVICE_TYPE_NONE
                var service_duration: Long = 0L
                var rating_tips: String = StringCodec.decode("")
                var show_uid: String = StringCodec.decode("")
                var show_nickname: String = StringCodec.decode("")
                var show_avatar: String = StringCodec.decode("")
                // forEachTag runs the lambda once per tag and returns the bytes collected by
                // readUnknownField and addUnknownField, which become the new unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> uid = ProtoAdapter.INT64.decode(reader)
                        2 -> target_uid = ProtoAdapter.INT64.decode(reader)
                        3 -> service_id = ProtoAdapter.STRING.decode(reader)
                        // An enum number with no ServiceType constant throws
                        // EnumConstantNotFoundException. It is caught so decoding continues and
                        // service_type keeps its earlier value. The raw number is stored as a
                        // varint unknown field under tag 4, so a later encode writes it back out.
                        4 -> try {
                            service_type = ServiceType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        5 -> service_duration = ProtoAdapter.INT64.decode(reader)
                        6 -> rating_tips = ProtoAdapter.STRING.decode(reader)
                        7 -> show_uid = ProtoAdapter.STRING.decode(reader)
                        8 -> show_nickname = ProtoAdapter.STRING.decode(reader)
                        9 -> show_avatar = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return NotifyInitiateServiceRating(
                  uid = uid,
                  target_uid = target_uid,
                  service_id = service_id,
                  service_type = service_type,
                  service_duration = service_duration,
                  rating_tips = rating_tips,
                  show_uid = show_uid,
                  show_nickname = show_nickname,
                  show_avatar = show_avatar,
                  unknownFields = unknownFields
                )
            }

            // Leaves all nine fields unchanged, including the user ids and display strings, and
            // clears only unknownFields.
            override fun redact(`value`: NotifyInitiateServiceRating): NotifyInitiateServiceRating =
                    value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
