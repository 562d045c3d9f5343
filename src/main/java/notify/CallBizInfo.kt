/*
 * Defines an immutable proto3 message of per-minute amounts, flags, times and an optional nested
 * user record, plus preserved unknown wire bytes, together with its Wire ProtoAdapter. Under
 * OMIT_IDENTITY, a field is written only when it differs from its default: 0, false or null.
 * encodedSize and both encode methods apply the same skip tests, so the precomputed size matches
 * the bytes written. Decoding starts every field at that same default, so an absent field and an
 * explicit default decode identically. copy exists mainly for redact, which replaces only the
 * nested user record and the unknown bytes.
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
import flags.StringHelper
import okio.ByteString
import app.user2.UserInfo2

/**
 * Tags are not contiguous: 1 to 3, then 20, then 30 to 33. Tags above 15 need a two-byte key on
 * the wire, which affects encodedSize.
 */
class CallBizInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "deductPerMinute",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val deductPerMinute: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "profitPerMinute",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val profitPerMinute: Long = 0L,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "displayDeductPerMinute",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val displayDeductPerMinute: Long = 0L,
    @field:WireField(
        tag = 20,
        adapter = "com.jalsazo.lib.api.mcommon.UserInfo#ADAPTER",
        jsonName = "oppositeUserInfo",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val oppositeUserInfo: UserInfo2? = null,
    @field:WireField(
        tag = 30,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "styleProtrude",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val styleProtrude: Boolean = false,
    @field:WireField(
        tag = 31,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "callFreeSecs",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val callFreeSecs: Long = 0L,
    /* 组合通话 */
    @field:WireField(
        tag = 32,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "comboCall",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val comboCall: Boolean = false,
    @field:WireField(
        tag = 33,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "lastCallTime",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
    )
    val lastCallTime: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CallBizInfo, Nothing>(ADAPTER, unknownFields) {
    // Always throws AssertionError, so the constructor or copy is the only way to build or derive
    // an instance.
    override fun newBuilder(): Nothing {
        val message = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
            .substring(0, 120)
        throw AssertionError(
            "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
                .substring(120, 122) + message
        )
    }

    // Every field and unknownFields takes part in equality, so a message carrying extra unknown
    // bytes differs from one built without them.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CallBizInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (deductPerMinute != other.deductPerMinute) return false
        if (profitPerMinute != other.profitPerMinute) return false
        if (displayDeductPerMinute != other.displayDeductPerMinute) return false
        if (oppositeUserInfo != other.oppositeUserInfo) return false
        if (styleProtrude != other.styleProtrude) return false
        if (callFreeSecs != other.callFreeSecs) return false
        if (comboCall != other.comboCall) return false
        if (lastCallTime != other.lastCallTime) return false
        return true
    }

    // The hash is computed once and stored, with 0 meaning "not yet computed". Each field is
    // folded in as result * 37 + hash in declaration order, and a null oppositeUserInfo
    // contributes 0. Reordering these lines changes hash values but not equality.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + deductPerMinute.hashCode()
            result = result * 37 + profitPerMinute.hashCode()
            result = result * 37 + displayDeductPerMinute.hashCode()
            result = result * 37 + (oppositeUserInfo?.hashCode() ?: 0)
            result = result * 37 + styleProtrude.hashCode()
            result = result * 37 + callFreeSecs.hashCode()
            result = result * 37 + comboCall.hashCode()
            result = result * 37 + lastCallTime.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Scalar fields are always printed, even when they hold their defaults. Only
        // oppositeUserInfo is printed conditionally, when it is non-null.
        result += StringHelper.decode("duct_per_minute=de") + deductPerMinute
        result += StringHelper.decode("ofit_per_minute=pr") + profitPerMinute
        result += StringHelper.decode("splay_deduct_per_minute=di") + displayDeductPerMinute
        if (oppositeUserInfo != null) result += StringHelper.decode("posite_user_info=op") + oppositeUserInfo
        result += StringHelper.decode("yle_protrude=st") + styleProtrude
        result += StringHelper.decode("ll_free_secs=ca") + callFreeSecs
        result += StringHelper.decode("mbo_call=co") + comboCall
        result += StringHelper.decode("st_call_time=la") + lastCallTime
        return result.joinToString(
            prefix = StringHelper.decode("llBizInfo{Ca"),
            separator = ", ",
            postfix = StringHelper.decode("}"),
        )
    }

    // Only oppositeUserInfo and unknownFields can be changed here. Every scalar field is carried
    // over unchanged from this instance.
    fun copy(oppositeUserInfo: UserInfo2?, unknownFields: ByteString): CallBizInfo = CallBizInfo(
        deductPerMinute = deductPerMinute,
        profitPerMinute = profitPerMinute,
        displayDeductPerMinute = displayDeductPerMinute,
        oppositeUserInfo = oppositeUserInfo,
        styleProtrude = styleProtrude,
        callFreeSecs = callFreeSecs,
        comboCall = comboCall,
        lastCallTime = lastCallTime,
        unknownFields = unknownFields
    )

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CallBizInfo> = object : ProtoAdapter<CallBizInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            CallBizInfo::class,
            "ty" + "pe.googleapis.com/api.hiiu.CallBizInfo",
            Syntax.PROTO_3,
            null,
            "ap" + "i/call.proto"
        ) {
            // Worked example: deductPerMinute = 60 adds 2 bytes, a one-byte key for tag 1 and a
            // one-byte varint. styleProtrude = true adds 3 bytes, because the tag-30 key (30 << 3
            // = 240) needs two varint bytes plus one value byte. A negative INT64 takes a ten-byte
            // varint, so negative amounts grow the size sharply.
            override fun encodedSize(`value`: CallBizInfo): Int {
                var size = value.unknownFields.size
                if (value.deductPerMinute != 0L) size +=
                    ProtoAdapter.INT64.encodedSizeWithTag(1, value.deductPerMinute)
                if (value.profitPerMinute != 0L) size +=
                    ProtoAdapter.INT64.encodedSizeWithTag(2, value.profitPerMinute)
                if (value.displayDeductPerMinute != 0L) size +=
                    ProtoAdapter.INT64.encodedSizeWithTag(3, value.displayDeductPerMinute)
                if (value.oppositeUserInfo != null) size +=
                    UserInfo2.ADAPTER.encodedSizeWithTag(20, value.oppositeUserInfo)
                if (value.styleProtrude) size +=
                    ProtoAdapter.BOOL.encodedSizeWithTag(30, value.styleProtrude)
                if (value.callFreeSecs != 0L) size +=
                    ProtoAdapter.INT64.encodedSizeWithTag(31, value.callFreeSecs)
                if (value.comboCall) size +=
                    ProtoAdapter.BOOL.encodedSizeWithTag(32, value.comboCall)
                if (value.lastCallTime != 0L) size +=
                    ProtoAdapter.INT64.encodedSizeWithTag(33, value.lastCallTime)
                return size
            }

            // Fields are written in ascending tag order, and the preserved unknown bytes are
            // appended at the end.
            override fun encode(writer: ProtoWriter, `value`: CallBizInfo) {
                if (value.deductPerMinute != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.deductPerMinute)
                if (value.profitPerMinute != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.profitPerMinute)
                if (value.displayDeductPerMinute != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.displayDeductPerMinute)
                if (value.oppositeUserInfo != null) UserInfo2.ADAPTER.encodeWithTag(writer, 20, value.oppositeUserInfo)
                if (value.styleProtrude) ProtoAdapter.BOOL.encodeWithTag(writer, 30, value.styleProtrude)
                if (value.callFreeSecs != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 31, value.callFreeSecs)
                if (value.comboCall) ProtoAdapter.BOOL.encodeWithTag(writer, 32, value.comboCall)
                if (value.lastCallTime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 33, value.lastCallTime)
                writer.writeBytes(value.unknownFields)
            }

            // This is the exact reverse of the forward encode: unknown bytes first, then tags from
            // 33 down to 1. Because ReverseProtoWriter builds from the back, the final bytes come
            // out in the same order as the forward writer's. Adding a field means inserting it at
            // the mirrored position in both methods.
            override fun encode(writer: ReverseProtoWriter, `value`: CallBizInfo) {
                writer.writeBytes(value.unknownFields)
                if (value.lastCallTime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 33, value.lastCallTime)
                if (value.comboCall) ProtoAdapter.BOOL.encodeWithTag(writer, 32, value.comboCall)
                if (value.callFreeSecs != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 31, value.callFreeSecs)
                if (value.styleProtrude) ProtoAdapter.BOOL.encodeWithTag(writer, 30, value.styleProtrude)
                if (value.oppositeUserInfo != null) UserInfo2.ADAPTER.encodeWithTag(writer, 20, value.oppositeUserInfo)
                if (value.displayDeductPerMinute != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.displayDeductPerMinute)
                if (value.profitPerMinute != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.profitPerMinute)
                if (value.deductPerMinute != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.deductPerMinute)
            }

            // Each local starts at the default that encode skips, so omitted fields come back as
            // 0, false or null.
            override fun decode(reader: ProtoReader): CallBizInfo {
                var deductPerMinute: Long = 0L
                var profitPerMinute: Long = 0L
                var displayDeductPerMinute: Long = 0L
                var oppositeUserInfo: UserInfo2? = null
                var styleProtrude: Boolean = false
                var callFreeSecs: Long = 0L
                var comboCall: Boolean = false
                var lastCallTime: Long = 0L
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> deductPerMinute = ProtoAdapter.INT64.decode(reader)
                        2 -> profitPerMinute = ProtoAdapter.INT64.decode(reader)
                        3 -> displayDeductPerMinute = ProtoAdapter.INT64.decode(reader)
                        // A repeated tag 20 replaces the earlier nested record rather than merging
                        // with it, and the last occurrence wins.
                        20 -> oppositeUserInfo = UserInfo2.ADAPTER.decode(reader)
                        30 -> styleProtrude = ProtoAdapter.BOOL.decode(reader)
                        31 -> callFreeSecs = ProtoAdapter.INT64.decode(reader)
                        32 -> comboCall = ProtoAdapter.BOOL.decode(reader)
                        33 -> lastCallTime = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CallBizInfo(
                    deductPerMinute = deductPerMinute,
                    profitPerMinute = profitPerMinute,
                    displayDeductPerMinute = displayDeductPerMinute,
                    oppositeUserInfo = oppositeUserInfo,
                    styleProtrude = styleProtrude,
                    callFreeSecs = callFreeSecs,
                    comboCall = comboCall,
                    lastCallTime = lastCallTime,
                    unknownFields = unknownFields
                )
            }

            // Redaction keeps every scalar value as is, redacts the nested user record through its
            // own adapter, and discards all unknown bytes.
            override fun redact(`value`: CallBizInfo): CallBizInfo = value.copy(
                oppositeUserInfo = value.oppositeUserInfo?.let(UserInfo2.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
