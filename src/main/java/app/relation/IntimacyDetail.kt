/*
 * Defines an immutable proto3 message with a nested user entry, five 64-bit numbers, a bonus enum,
 * three strings and an optional nested package item, along with the Wire adapter that sizes,
 * encodes, decodes and redacts it. encodedSize and both encode methods use the same tag for each
 * field, from 1 to 10. Each of them skips a field whose value equals its default, so an instance
 * holding only defaults encodes to nothing but its unknown-field bytes. decode collects values in
 * local variables and builds the instance once the reader runs out of tags. Unrecognized tags are
 * kept in unknownFieldsBytes, so they survive a decode followed by a re-encode.
 */
package app.relation

import app.user2.PackageItem as PackageItem2
import app.user2.UserListDetail
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import strings.StringDecoder
import okio.ByteString

// api/relation.proto
data class IntimacyDetail(
    @field:WireField(tag = 1, adapter = "com.jalsazo.lib.api.mcommon.UserListDetail#ADAPTER",
        schemaIndex = 0, label = WireField.Label.OMIT_IDENTITY)
    val user: UserListDetail? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "currencyScore", schemaIndex = 1, label = WireField.Label.OMIT_IDENTITY)
    val currency_score: Long = 0L,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "nextScore", schemaIndex = 2, label = WireField.Label.OMIT_IDENTITY)
    val next_score: Long = 0L,
    @field:WireField(tag = 4, adapter = "com.jalsazo.lib.hiiu.api.relation.IntimacyBonus#ADAPTER",
        jsonName = "bonusType", schemaIndex = 3, label = WireField.Label.OMIT_IDENTITY)
    val bonus_type: IntimacyBonus = IntimacyBonus.INTIMACY_BONUS_NONE,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "bonusValue", schemaIndex = 4, label = WireField.Label.OMIT_IDENTITY)
    val bonus_value: Long = 0L,
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "intimacyLevel", schemaIndex = 5, label = WireField.Label.OMIT_IDENTITY)
    val intimacy_level: Long = 0L,
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "levelIcon", schemaIndex = 6, label = WireField.Label.OMIT_IDENTITY)
    val level_icon: String = "",
    @field:WireField(tag = 8, adapter = "com.jalsazo.lib.api.mcommon.PackageItem#ADAPTER",
        jsonName = "packageItem", schemaIndex = 7, label = WireField.Label.OMIT_IDENTITY)
    val package_item: PackageItem2? = null,
    @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "levelWhiteIcon", schemaIndex = 8, label = WireField.Label.OMIT_IDENTITY)
    val level_white_icon: String = "",
    @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "imDetailIcon", schemaIndex = 9, label = WireField.Label.OMIT_IDENTITY)
    val im_detail_icon: String = "",
    val unknownFieldsBytes: ByteString = ByteString.EMPTY
) : Message<IntimacyDetail, Nothing>(ADAPTER, unknownFieldsBytes) {

    // Always throws an AssertionError, because this message has no builder; create instances with
    // the constructor or with copy instead.
    override fun newBuilder(): Nothing {
        val text = "ilders are de" + "precated and " + "only available in a javaInterop" +
                " build; see " +
                "https://s" + "quare" + ".github.io/wire/wire_compiler/#kotlinBu"
        // The message text is stored rotated; the last two characters belong in front
        throw AssertionError(text.substring(120, 122) + text.substring(0, 120))
    }

    // Compares the unknown-field bytes first and then every declared field in tag order, so two
    // instances that differ only in their retained unknown bytes are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IntimacyDetail) return false
        if (unknownFields != other.unknownFields) return false
        if (user != other.user) return false
        if (currency_score != other.currency_score) return false
        if (next_score != other.next_score) return false
        if (bonus_type != other.bonus_type) return false
        if (bonus_value != other.bonus_value) return false
        if (intimacy_level != other.intimacy_level) return false
        if (level_icon != other.level_icon) return false
        if (package_item != other.package_item) return false
        if (level_white_icon != other.level_white_icon) return false
        if (im_detail_icon != other.im_detail_icon) return false
        return true
    }

    // The hash is cached in the hashCode field inherited from Message, where 0 means not yet
    // computed; a hash that really comes out as 0 is therefore recomputed on every call.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 before adding the next field's hash,
            // and an absent nested message contributes 0.
            result = result * 37 + (user?.hashCode() ?: 0)
            result = result * 37 + currency_score.hashCode()
            result = result * 37 + next_score.hashCode()
            result = result * 37 + bonus_type.hashCode()
            result = result * 37 + bonus_value.hashCode()
            result = result * 37 + intimacy_level.hashCode()
            result = result * 37 + level_icon.hashCode()
            result = result * 37 + (package_item?.hashCode() ?: 0)
            result = result * 37 + level_white_icon.hashCode()
            result = result * 37 + im_detail_icon.hashCode()
            hashCode = result
        }
        return result
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<IntimacyDetail> =
            object : ProtoAdapter<IntimacyDetail>(FieldEncoding.LENGTH_DELIMITED,
                IntimacyDetail::class,
                "ty" + "pe.googleapis.com/api.relation.IntimacyDetail", Syntax.PROTO_3, null,
                "ap" + "i/relation.proto") {
                // The result must count exactly the bytes that encode writes. For example, with
                // only next_score = 5 set, the size is the unknown bytes plus one key byte for tag
                // 3 and one varint byte for 5, giving 2.
                override fun encodedSize(value: IntimacyDetail): Int {
                    var size = value.unknownFields.size
                    if (value.user != null) size += UserListDetail.ADAPTER.encodedSizeWithTag(1, value.user)
                    if (value.currency_score != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.currency_score)
                    if (value.next_score != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.next_score)
                    if (value.bonus_type != IntimacyBonus.INTIMACY_BONUS_NONE) size += IntimacyBonus.ADAPTER.encodedSizeWithTag(4, value.bonus_type)
                    if (value.bonus_value != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.bonus_value)
                    if (value.intimacy_level != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.intimacy_level)
                    if (value.level_icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.level_icon)
                    if (value.package_item != null) size += PackageItem2.ADAPTER.encodedSizeWithTag(8, value.package_item)
                    if (value.level_white_icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.level_white_icon)
                    if (value.im_detail_icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.im_detail_icon)
                    return size
                }

                // Writes the set fields in ascending tag order and then appends the unknown bytes
                // retained from an earlier decode.
                override fun encode(writer: ProtoWriter, value: IntimacyDetail) {
                    if (value.user != null) UserListDetail.ADAPTER.encodeWithTag(writer, 1, value.user)
                    if (value.currency_score != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.currency_score)
                    if (value.next_score != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.next_score)
                    if (value.bonus_type != IntimacyBonus.INTIMACY_BONUS_NONE) IntimacyBonus.ADAPTER.encodeWithTag(writer, 4, value.bonus_type)
                    if (value.bonus_value != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.bonus_value)
                    if (value.intimacy_level != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.intimacy_level)
                    if (value.level_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.level_icon)
                    if (value.package_item != null) PackageItem2.ADAPTER.encodeWithTag(writer, 8, value.package_item)
                    if (value.level_white_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.level_white_icon)
                    if (value.im_detail_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.im_detail_icon)
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer fills its buffer from the end, so the unknown bytes go first
                // and the fields follow from tag 10 down to 1; the finished output has the same
                // layout as the forward encode.
                override fun encode(writer: ReverseProtoWriter, value: IntimacyDetail) {
                    writer.writeBytes(value.unknownFields)
                    if (value.im_detail_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.im_detail_icon)
                    if (value.level_white_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.level_white_icon)
                    if (value.package_item != null) PackageItem2.ADAPTER.encodeWithTag(writer, 8, value.package_item)
                    if (value.level_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.level_icon)
                    if (value.intimacy_level != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.intimacy_level)
                    if (value.bonus_value != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.bonus_value)
                    if (value.bonus_type != IntimacyBonus.INTIMACY_BONUS_NONE) IntimacyBonus.ADAPTER.encodeWithTag(writer, 4, value.bonus_type)
                    if (value.next_score != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.next_score)
                    if (value.currency_score != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.currency_score)
                    if (value.user != null) UserListDetail.ADAPTER.encodeWithTag(writer, 1, value.user)
                }

                // Any field missing from the input keeps the default given in its local variable,
                // which matches the constructor defaults.
                override fun decode(reader: ProtoReader): IntimacyDetail {
                    var user: UserListDetail? = null
                    var currency_score: Long = 0L
                    var next_score: Long = 0L
                    var bonus_type: IntimacyBonus = IntimacyBonus.INTIMACY_BONUS_NONE
                    var bonus_value: Long = 0L
                    var intimacy_level: Long = 0L
                    var level_icon: String = StringDecoder.decode("")
                    var package_item: PackageItem2? = null
                    var level_white_icon: String = StringDecoder.decode("")
                    var im_detail_icon: String = StringDecoder.decode("")
                    // The token returned here must be passed to endMessageAndGetUnknownFields
                    // below to close this message and collect its unknown bytes.
                    val token = reader.beginMessage()
                    while (true) {
                        val tag = reader.nextTag()
                        // nextTag returns -1 once this message's bytes are used up.
                        if (tag == -1) break
                        when (tag) {
                            // A tag that appears more than once replaces the earlier value, so the
                            // last occurrence wins, for nested messages as well.
                            1 -> user = UserListDetail.ADAPTER.decode(reader)
                            2 -> currency_score = ProtoAdapter.INT64.decode(reader)
                            3 -> next_score = ProtoAdapter.INT64.decode(reader)
                            4 -> {
                                try {
                                    // If the number has no matching IntimacyBonus constant,
                                    // bonus_type keeps its previous value and the number is stored
                                    // as an unknown varint under tag 4. For example, a value of 99
                                    // goes into unknownFieldsBytes and is written out again on
                                    // re-encode.
                                    bonus_type = IntimacyBonus.ADAPTER.decode(reader)
                                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                                }
                            }
                            5 -> bonus_value = ProtoAdapter.INT64.decode(reader)
                            6 -> intimacy_level = ProtoAdapter.INT64.decode(reader)
                            7 -> level_icon = ProtoAdapter.STRING.decode(reader)
                            8 -> package_item = PackageItem2.ADAPTER.decode(reader)
                            9 -> level_white_icon = ProtoAdapter.STRING.decode(reader)
                            10 -> im_detail_icon = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // The unknown bytes gathered since beginMessage become unknownFieldsBytes of
                    // the new instance.
                    return IntimacyDetail(
                        user = user,
                        currency_score = currency_score,
                        next_score = next_score,
                        bonus_type = bonus_type,
                        bonus_value = bonus_value,
                        intimacy_level = intimacy_level,
                        level_icon = level_icon,
                        package_item = package_item,
                        level_white_icon = level_white_icon,
                        im_detail_icon = im_detail_icon,
                        unknownFieldsBytes = reader.endMessageAndGetUnknownFields(token)
                    )
                }

                // Leaves scalar and string fields as they are, redacts the two nested messages
                // through their own adapters, and discards the unknown bytes.
                override fun redact(value: IntimacyDetail): IntimacyDetail = value.copy(
                    user = value.user?.let { UserListDetail.ADAPTER.redact(it) },
                    package_item = value.package_item?.let { PackageItem2.ADAPTER.redact(it) },
                    unknownFieldsBytes = ByteString.EMPTY
                )
            }
    }

    // user and package_item appear only when they are non-null; every other field is always
    // listed, and the three icon strings go through sanitize first.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (user != null) {
            val appended = buildString {
                // The two substrings are appended in swapped order to build the label for user.
                append("er=us".substring(3, 5))
                append("er=us".substring(0, 3))
                append(user)
            }
            result += appended
        }
        // Each label is passed through StringDecoder.decode before the field value is appended to
        // it.
        result += StringDecoder.decode("rrency_score=cu") + currency_score
        result += StringDecoder.decode("xt_score=ne") + next_score
        result += StringDecoder.decode("nus_type=bo") + bonus_type
        result += StringDecoder.decode("nus_value=bo") + bonus_value
        result += StringDecoder.decode("timacy_level=in") + intimacy_level
        result += StringDecoder.decode("vel_icon=le") + sanitize(level_icon)
        if (package_item != null) result += StringDecoder.decode("ckage_item=pa") + package_item
        result += StringDecoder.decode("vel_white_icon=le") + sanitize(level_white_icon)
        result += StringDecoder.decode("_detail_icon=im") + sanitize(im_detail_icon)
        // The entries are joined with a comma and a space and wrapped in a decoded prefix and
        // postfix.
        return result.joinToString(
            prefix = StringDecoder.decode("timacyDetail{In"),
            separator = ", ",
            postfix = StringDecoder.decode("}")
        )
    }
}
