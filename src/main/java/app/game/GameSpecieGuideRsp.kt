/*
 * Holds one response of the specie-guide exchange, an immutable proto3 message with a user, a
 * currency type, old and new rates, old and new totals, popup title and text, and a live-start
 * flag, and turns it to and from protobuf bytes. The companion ADAPTER does the byte work: encode
 * writes only fields that differ from their defaults, and decode starts from those same defaults,
 * so an omitted field reads back unchanged. Tags the adapter does not know are kept in
 * unknownFields, written back on encode, and counted by equals and hashCode, so such data passes
 * through intact.
 */
package app.game

import app.user2.CurrencyType
import app.user2.UserInfo2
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
 * 特产引导响应
 */
class GameSpecieGuideRsp(
    @WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.api.mcommon.UserInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val user: UserInfo2? = null,
    /**
     * 币种类型
     */
    @WireField(
        tag = 2,
        adapter = "com.jalsazo.lib.api.mcommon.CurrencyType#ADAPTER",
        jsonName = "currencyType",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val currencyType: CurrencyType = CurrencyType.CURRENCY_TYPE_NONE,
    /**
     * 老汇率
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        jsonName = "oldRate",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val oldRate: Float = 0f,
    /**
     * 新汇率
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        jsonName = "newRate",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val newRate: Float = 0f,
    /**
     * 老特产总值
     */
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "oldTotalSpecie",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val oldTotalSpecie: Long = 0L,
    /**
     * 新特产总值
     */
    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "newTotalSpecie",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val newTotalSpecie: Long = 0L,
    /**
     * 弹框内容
     */
    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "popContent",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val popContent: String = "",
    /**
     * 弹框标题
     */
    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "popTitle",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
    )
    val popTitle: String = "",
    /**
     * 可以开始直播
     */
    @WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "canStartLive",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
    )
    val canStartLive: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GameSpecieGuideRsp, Nothing>(ADAPTER, unknownFields) {
    companion object {
        /**
         * JvmField exposes ADAPTER as a plain static field, so Java callers can reach it without a
         * Companion accessor.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<GameSpecieGuideRsp> = object : ProtoAdapter<GameSpecieGuideRsp>(
            FieldEncoding.LENGTH_DELIMITED, 
            GameSpecieGuideRsp::class, 
            "type.googleapis.com/api.game.GameSpecieGuideRsp", 
            Syntax.PROTO_3, 
            null, 
            "api/game.proto"
        ) {
            // Adds the unknown-field bytes to the key-plus-value size of each non-default field.
            // It must skip exactly the fields encode skips, or the reported length will not match
            // the bytes written. For example, canStartLive = true adds 2 bytes (a one-byte key for
            // tag 9 and a one-byte varint), while an empty popTitle adds 0.
            override fun encodedSize(value: GameSpecieGuideRsp): Int {
                var size = value.unknownFields.size
                if (value.user != null) size += UserInfo2.ADAPTER.encodedSizeWithTag(1, value.user)
                if (value.currencyType != CurrencyType.CURRENCY_TYPE_NONE) size += CurrencyType.ADAPTER.encodedSizeWithTag(2, value.currencyType)
                // This uses equals rather than != so that -0f counts as non-default and is written
                // with its sign, matching the encode checks.
                if (!value.oldRate.equals(0f)) size += FLOAT.encodedSizeWithTag(3, value.oldRate)
                if (!value.newRate.equals(0f)) size += FLOAT.encodedSizeWithTag(4, value.newRate)
                if (value.oldTotalSpecie != 0L) size += INT64.encodedSizeWithTag(5, value.oldTotalSpecie)
                if (value.newTotalSpecie != 0L) size += INT64.encodedSizeWithTag(6, value.newTotalSpecie)
                if (value.popContent != "") size += STRING.encodedSizeWithTag(7, value.popContent)
                if (value.popTitle != "") size += STRING.encodedSizeWithTag(8, value.popTitle)
                if (value.canStartLive != false) size += BOOL.encodedSizeWithTag(9, value.canStartLive)
                return size
            }

            // The forward writer emits known fields in ascending tag order and appends the
            // preserved unknown bytes last.
            override fun encode(writer: ProtoWriter, value: GameSpecieGuideRsp) {
                if (value.user != null) UserInfo2.ADAPTER.encodeWithTag(writer, 1, value.user)
                if (value.currencyType != CurrencyType.CURRENCY_TYPE_NONE) CurrencyType.ADAPTER.encodeWithTag(writer, 2, value.currencyType)
                if (!value.oldRate.equals(0f)) FLOAT.encodeWithTag(writer, 3, value.oldRate)
                if (!value.newRate.equals(0f)) FLOAT.encodeWithTag(writer, 4, value.newRate)
                if (value.oldTotalSpecie != 0L) INT64.encodeWithTag(writer, 5, value.oldTotalSpecie)
                if (value.newTotalSpecie != 0L) INT64.encodeWithTag(writer, 6, value.newTotalSpecie)
                if (value.popContent != "") STRING.encodeWithTag(writer, 7, value.popContent)
                if (value.popTitle != "") STRING.encodeWithTag(writer, 8, value.popTitle)
                if (value.canStartLive != false) BOOL.encodeWithTag(writer, 9, value.canStartLive)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the back, so every step runs in the
            // opposite order: unknown bytes first, then tags 9 down to 1. The finished bytes then
            // match the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: GameSpecieGuideRsp) {
                writer.writeBytes(value.unknownFields)
                if (value.canStartLive != false) BOOL.encodeWithTag(writer, 9, value.canStartLive)
                if (value.popTitle != "") STRING.encodeWithTag(writer, 8, value.popTitle)
                if (value.popContent != "") STRING.encodeWithTag(writer, 7, value.popContent)
                if (value.newTotalSpecie != 0L) INT64.encodeWithTag(writer, 6, value.newTotalSpecie)
                if (value.oldTotalSpecie != 0L) INT64.encodeWithTag(writer, 5, value.oldTotalSpecie)
                if (!value.newRate.equals(0f)) FLOAT.encodeWithTag(writer, 4, value.newRate)
                if (!value.oldRate.equals(0f)) FLOAT.encodeWithTag(writer, 3, value.oldRate)
                if (value.currencyType != CurrencyType.CURRENCY_TYPE_NONE) CurrencyType.ADAPTER.encodeWithTag(writer, 2, value.currencyType)
                if (value.user != null) UserInfo2.ADAPTER.encodeWithTag(writer, 1, value.user)
            }

            // Each local starts at the field default, so a field missing from the input decodes to
            // the same value the constructor would give it.
            override fun decode(reader: ProtoReader): GameSpecieGuideRsp {
                var user: UserInfo2? = null
                var currencyType: CurrencyType = CurrencyType.CURRENCY_TYPE_NONE
                var oldRate: Float = 0f
                var newRate: Float = 0f
                var oldTotalSpecie: Long = 0L
                var newTotalSpecie: Long = 0L
                var popContent: String = ""
                var popTitle: String = ""
                var canStartLive: Boolean = false
                // forEachTag calls the lambda once per field key and returns the unknown fields
                // gathered through readUnknownField and addUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears twice, the later message replaces the earlier one; the
                        // two are not merged.
                        1 -> user = UserInfo2.ADAPTER.decode(reader)
                        // An enum number with no matching CurrencyType constant throws. The catch
                        // stores the raw number as an unknown varint under tag 2, so it survives
                        // re-encoding while currencyType keeps its earlier value (NONE if none was
                        // set).
                        2 -> try {
                            currencyType = CurrencyType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        3 -> oldRate = FLOAT.decode(reader)
                        4 -> newRate = FLOAT.decode(reader)
                        // For repeated scalar tags such as 5, the last value read wins, because
                        // each occurrence simply overwrites the local.
                        5 -> oldTotalSpecie = INT64.decode(reader)
                        6 -> newTotalSpecie = INT64.decode(reader)
                        7 -> popContent = STRING.decode(reader)
                        8 -> popTitle = STRING.decode(reader)
                        9 -> canStartLive = BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GameSpecieGuideRsp(
                    user = user,
                    currencyType = currencyType,
                    oldRate = oldRate,
                    newRate = newRate,
                    oldTotalSpecie = oldTotalSpecie,
                    newTotalSpecie = newTotalSpecie,
                    popContent = popContent,
                    popTitle = popTitle,
                    canStartLive = canStartLive,
                    unknownFields = unknownFields
                )
            }

            // Redaction empties unknownFields and redacts the nested user when it is present.
            // Every other field is copied unchanged.
            override fun redact(value: GameSpecieGuideRsp): GameSpecieGuideRsp = value.copy(
                user = value.user?.let(UserInfo2.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }

    // This always throws, so use copy to derive a changed instance.
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    // Equality includes unknownFields, so two messages with the same known fields but different
    // unknown bytes are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GameSpecieGuideRsp) return false
        if (unknownFields != other.unknownFields) return false
        if (user != other.user) return false
        if (currencyType != other.currencyType) return false
        // Float equals treats NaN as equal to NaN and 0f as different from -0f. This keeps
        // equality consistent with Float.hashCode in hashCode.
        if (!oldRate.equals(other.oldRate)) return false
        if (!newRate.equals(other.newRate)) return false
        if (oldTotalSpecie != other.oldTotalSpecie) return false
        if (newTotalSpecie != other.newTotalSpecie) return false
        if (popContent != other.popContent) return false
        if (popTitle != other.popTitle) return false
        if (canStartLive != other.canStartLive) return false
        return true
    }

    // The hash is computed once and cached in the base class field. Because 0 marks "not yet
    // computed", an actual hash of 0 is recomputed on every call.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null user contributes 0, and each step multiplies by 37 before adding the next
            // field, so field order affects the result.
            result = result * 37 + (user?.hashCode() ?: 0)
            result = result * 37 + currencyType.hashCode()
            result = result * 37 + oldRate.hashCode()
            result = result * 37 + newRate.hashCode()
            result = result * 37 + oldTotalSpecie.hashCode()
            result = result * 37 + newTotalSpecie.hashCode()
            result = result * 37 + popContent.hashCode()
            result = result * 37 + popTitle.hashCode()
            result = result * 37 + canStartLive.hashCode()
            super.hashCode = result
        }
        return result
    }

    // The output lists fields in snake_case and always shows every scalar, even when it holds its
    // default. Only a null user is left out.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (user != null) result += """user=$user"""
        result += """currency_type=$currencyType"""
        result += """old_rate=$oldRate"""
        result += """new_rate=$newRate"""
        result += """old_total_specie=$oldTotalSpecie"""
        result += """new_total_specie=$newTotalSpecie"""
        // Both strings go through sanitize before being joined into the output.
        result += """pop_content=${sanitize(popContent)}"""
        result += """pop_title=${sanitize(popTitle)}"""
        result += """can_start_live=$canStartLive"""
        return result.joinToString(
            prefix = "GameSpecieGuideRsp{",
            separator = ", ",
            postfix = "}"
        )
    }

    // Any argument that is omitted keeps this instance's value, including unknownFields. Passing
    // ByteString.EMPTY drops them, as redact does.
    fun copy(
        user: UserInfo2? = this.user,
        currencyType: CurrencyType = this.currencyType,
        oldRate: Float = this.oldRate,
        newRate: Float = this.newRate,
        oldTotalSpecie: Long = this.oldTotalSpecie,
        newTotalSpecie: Long = this.newTotalSpecie,
        popContent: String = this.popContent,
        popTitle: String = this.popTitle,
        canStartLive: Boolean = this.canStartLive,
        unknownFields: ByteString = this.unknownFields
    ): GameSpecieGuideRsp = GameSpecieGuideRsp(
        user,
        currencyType,
        oldRate,
        newRate,
        oldTotalSpecie,
        newTotalSpecie,
        popContent,
        popTitle,
        canStartLive,
        unknownFields
    )
}
