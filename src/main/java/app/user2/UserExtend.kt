/*
 * Defines a proto3 message of ten string fields, one boolean and one 64-bit integer, plus a codec
 * that turns it into protobuf bytes and back. Decoding reads each tag into a local variable, then
 * builds one immutable instance; bytes for tags it does not recognise are kept in unknownFields.
 * Encoding writes only fields that differ from their defaults, and encodedSize must skip exactly
 * the same fields so that length prefixes stay correct. Equality and hashing cover every field
 * plus the unknown bytes, and the hash is cached after the first computation.
 */
package app.user2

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
import text.TextDecoder

/**
 * Each field's default (empty string, false, 0L) is its identity value, which OMIT_IDENTITY leaves
 * off the wire. A default field and an absent tag therefore decode to the same instance.
 * unknownFields carries any tag outside 1..12 so that re-encoding reproduces it.
 */
class UserExtend(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val education: String = "",
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val profession: String = "",
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    val purpose: String = "",
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
    val intro: String = "",
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "introVideo", schemaIndex = 4)
    val intro_video: String = "",
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5)
    val evaluation: String = "",
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 6)
    val city: String = "",
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 7)
    val state: String = "",
    @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "isInfoComplete", schemaIndex = 8)
    val is_info_complete: Boolean = false,
    @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 9)
    val language: String = "",
    @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 10)
    val phone: String = "",
    @field:WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 11)
    val age: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<UserExtend, Nothing>(ADAPTER, unknownFields) {
    // unknownFields is compared along with the known fields. Two messages whose twelve fields
    // match but whose unrecognised bytes differ are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserExtend) return false
        if (unknownFields != other.unknownFields) return false
        if (education != other.education) return false
        if (profession != other.profession) return false
        if (purpose != other.purpose) return false
        if (intro != other.intro) return false
        if (intro_video != other.intro_video) return false
        if (evaluation != other.evaluation) return false
        if (city != other.city) return false
        if (state != other.state) return false
        if (is_info_complete != other.is_info_complete) return false
        if (language != other.language) return false
        if (phone != other.phone) return false
        if (age != other.age) return false
        return true
    }

    // The inherited hashCode field acts as a cache, where 0 means "not yet computed". Each step
    // multiplies the running value by 37 and adds the next field's hash, so the result depends on
    // field order. A message whose computed hash is exactly 0 is recomputed on every call.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + education.hashCode()
            result = result * 37 + profession.hashCode()
            result = result * 37 + purpose.hashCode()
            result = result * 37 + intro.hashCode()
            result = result * 37 + intro_video.hashCode()
            result = result * 37 + evaluation.hashCode()
            result = result * 37 + city.hashCode()
            result = result * 37 + state.hashCode()
            result = result * 37 + is_info_complete.hashCode()
            result = result * 37 + language.hashCode()
            result = result * 37 + phone.hashCode()
            result = result * 37 + age.hashCode()
            hashCode = result
        }
        return result
    }

    // No builder exists in this build, so every call throws AssertionError. Construct a new
    // instance or use copy instead.
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    // Every field is listed, including those at their default values. Each label comes from
    // TextDecoder.decode. String values go through sanitize, while the boolean and the long are
    // interpolated as they are. Entries are joined with ", " between the decoded prefix and
    // postfix.
    override fun toString(): String = buildList<String> {
        this += """${TextDecoder.decode("ucation=ed")}${sanitize(education)}"""
        this += """${TextDecoder.decode("ofession=pr")}${sanitize(profession)}"""
        this += """${TextDecoder.decode("rpose=pu")}${sanitize(purpose)}"""
        this += """${TextDecoder.decode("tro=in")}${sanitize(intro)}"""
        this += """${TextDecoder.decode("tro_video=in")}${sanitize(intro_video)}"""
        this += """${TextDecoder.decode("aluation=ev")}${sanitize(evaluation)}"""
        this += """${TextDecoder.decode("ty=ci")}${sanitize(city)}"""
        this += """${TextDecoder.decode("ate=st")}${sanitize(state)}"""
        this += """${TextDecoder.decode("_info_complete=is")}$is_info_complete"""
        this += """${TextDecoder.decode("nguage=la")}${sanitize(language)}"""
        this += """${TextDecoder.decode("one=ph")}${sanitize(phone)}"""
        this += """${TextDecoder.decode("e=ag")}$age"""
    }.joinToString(
        separator = """, """,
        prefix = TextDecoder.decode("erExtend{Us"),
        postfix = TextDecoder.decode("}"),
    )

    // Only unknownFields is replaced; the twelve known fields are passed through unchanged. redact
    // relies on this.
    fun copy(unknownFields: ByteString): UserExtend = UserExtend(education, profession, purpose, intro,
            intro_video, evaluation, city, state, is_info_complete, language, phone, age, unknownFields)

    companion object {
        // @JvmField exposes the adapter to Java as a static field. The same instance is handed to
        // the Message superclass in the constructor. LENGTH_DELIMITED is the encoding used when
        // this message is nested inside another.
        @JvmField
        val ADAPTER: ProtoAdapter<UserExtend> = object : ProtoAdapter<UserExtend>(
            FieldEncoding.LENGTH_DELIMITED,
            UserExtend::class,
            "${"ty" + "pe.googleapis.com/api.mcommon.UserExtend"}",
            Syntax.PROTO_3,
            null,
            "${"api/mcomm" + "on.proto"}"
        ) {
            // The skip conditions must match both encode overloads exactly. Otherwise a parent's
            // length prefix would disagree with the bytes actually written. For example, city =
            // "NY" adds 4 bytes: one key byte for tag 7, one length byte, and two bytes of text. A
            // negative age costs 11 bytes, because INT64 writes negative values as 10-byte
            // varints.
            override fun encodedSize(value: UserExtend): Int {
                var size = value.unknownFields.size
                if (value.education != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                        value.education)
                if (value.profession != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                        value.profession)
                if (value.purpose != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
                        value.purpose)
                if (value.intro != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
                        value.intro)
                if (value.intro_video != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
                        value.intro_video)
                if (value.evaluation != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6,
                        value.evaluation)
                if (value.city != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.city)
                if (value.state != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8,
                        value.state)
                // false is the identity value, so the flag costs nothing unless it is true.
                if (value.is_info_complete) size += ProtoAdapter.BOOL.encodedSizeWithTag(9,
                        value.is_info_complete)
                if (value.language != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10,
                        value.language)
                if (value.phone != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11,
                        value.phone)
                if (value.age != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(12, value.age)
                return size
            }

            // Fields are written in ascending tag order, and the preserved unknown bytes are
            // appended after all known fields.
            override fun encode(writer: ProtoWriter, value: UserExtend) {
                if (value.education != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.education)
                if (value.profession != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.profession)
                if (value.purpose != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        value.purpose)
                if (value.intro != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.intro)
                if (value.intro_video != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
                        value.intro_video)
                if (value.evaluation != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
                        value.evaluation)
                if (value.city != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.city)
                if (value.state != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.state)
                if (value.is_info_complete) ProtoAdapter.BOOL.encodeWithTag(writer, 9,
                        value.is_info_complete)
                if (value.language != "") ProtoAdapter.STRING.encodeWithTag(writer, 10,
                        value.language)
                if (value.phone != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.phone)
                if (value.age != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 12, value.age)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end toward the front, so the calls run
            // in the opposite order. Writing unknownFields first and tags 12 down to 1 yields the
            // same byte layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: UserExtend) {
                writer.writeBytes(value.unknownFields)
                if (value.age != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 12, value.age)
                if (value.phone != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.phone)
                if (value.language != "") ProtoAdapter.STRING.encodeWithTag(writer, 10,
                        value.language)
                if (value.is_info_complete) ProtoAdapter.BOOL.encodeWithTag(writer, 9,
                        value.is_info_complete)
                if (value.state != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.state)
                if (value.city != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.city)
                if (value.evaluation != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
                        value.evaluation)
                if (value.intro_video != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
                        value.intro_video)
                if (value.intro != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.intro)
                if (value.purpose != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        value.purpose)
                if (value.profession != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.profession)
                if (value.education != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.education)
            }

            // Each local starts at the value used when its tag is absent. A tag that appears more
            // than once is simply reassigned, so the last occurrence wins. Any decoding error from
            // the reader propagates and no instance is built.
            override fun decode(reader: ProtoReader): UserExtend {
                var education: String = TextDecoder.decode("")
                var profession: String = TextDecoder.decode("")
                var purpose: String = TextDecoder.decode("")
                var intro: String = TextDecoder.decode("")
                var intro_video: String = TextDecoder.decode("")
                var evaluation: String = TextDecoder.decode("")
                var city: String = TextDecoder.decode("")
                var state: String = TextDecoder.decode("")
                var is_info_complete: Boolean = false
                var language: String = TextDecoder.decode("")
                var phone: String = TextDecoder.decode("")
                var age: Long = 0L
                // forEachTag calls the lambda once per field in the input and returns the bytes of
                // every field that went through readUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                    1 -> education = ProtoAdapter.STRING.decode(reader)
                    2 -> profession = ProtoAdapter.STRING.decode(reader)
                    3 -> purpose = ProtoAdapter.STRING.decode(reader)
                    4 -> intro = ProtoAdapter.STRING.decode(reader)
                    5 -> intro_video = ProtoAdapter.STRING.decode(reader)
                    6 -> evaluation = ProtoAdapter.STRING.decode(reader)
                    7 -> city = ProtoAdapter.STRING.decode(reader)
                    8 -> state = ProtoAdapter.STRING.decode(reader)
                    // An explicit false on the wire and a missing tag 9 produce the same result.
                    9 -> is_info_complete = ProtoAdapter.BOOL.decode(reader)
                    10 -> language = ProtoAdapter.STRING.decode(reader)
                    11 -> phone = ProtoAdapter.STRING.decode(reader)
                    // INT64 reads a varint into a signed Long, so the 10-byte negative encodings
                    // written by encode come back as the original negative value.
                    12 -> age = ProtoAdapter.INT64.decode(reader)
                    else -> reader.readUnknownField(tag)
                  }}

                // Arguments are positional and must follow the constructor's parameter order.
                // Swapping two String fields here would compile but scramble the data.
                return UserExtend(
                   education,profession,purpose,intro,intro_video,evaluation,city,state,is_info_complete,language,phone,age,unknownFields)
            }

            // Only the unknown bytes are dropped; all twelve known fields, including phone, remain
            // in the result.
            override fun redact(value: UserExtend): UserExtend = value.copy(
                unknownFields=ByteString.EMPTY)
        }

        // Wire's Message is Java-serialisable, and this fixes the serialisation version at 0.
        private const val serialVersionUID: Long = 0L
    }
}
