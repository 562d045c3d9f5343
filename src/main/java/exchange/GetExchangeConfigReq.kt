/*
 * Defines the proto3 request for the exchange configuration between a source and a target
 * currency, with a Wire ProtoAdapter that sizes, encodes, decodes and redacts it. Both fields
 * default to CURRENCY_TYPE_NONE. The adapter leaves a field off the wire whenever it holds that
 * default, and decoding restores the default for an absent tag. Unknown tags and unmappable enum
 * numbers are kept in unknownFields and written back on encode, so round trips preserve them.
 */
package exchange

import app.user2.CurrencyType
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class GetExchangeConfigReq(
    @WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.api.mcommon.CurrencyType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "sourceCurrencyType",
        schemaIndex = 0
    )
    val sourceCurrencyType: CurrencyType = CurrencyType.CURRENCY_TYPE_NONE,
    @WireField(
        tag = 2,
        adapter = "com.jalsazo.lib.api.mcommon.CurrencyType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "targetCurrencyType",
        schemaIndex = 1
    )
    val targetCurrencyType: CurrencyType = CurrencyType.CURRENCY_TYPE_NONE,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetExchangeConfigReq, Nothing>(ADAPTER, unknownFields) {

    /**
     * Always throws, because this message has no builder; use the constructor or copy to derive a
     * changed instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetExchangeConfigReq) return false
        // unknownFields take part in equality, so two requests with the same currencies but
        // different preserved unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (sourceCurrencyType != other.sourceCurrencyType) return false
        if (targetCurrencyType != other.targetCurrencyType) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is memoized in Message's hashCode field, where 0 means not yet computed. A
        // message whose real hash is 0 is recomputed on each call but still gets the correct
        // result.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Fields are combined with multiplier 37 in a fixed order: unknown bytes, then source,
            // then target.
            result = result * 37 + sourceCurrencyType.hashCode()
            result = result * 37 + targetCurrencyType.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "source_currency_type=$sourceCurrencyType"
        result += "target_currency_type=$targetCurrencyType"
        return result.joinToString(prefix = "GetExchangeConfigReq{", separator = ", ", postfix = "}")
    }

    /**
     * Only unknownFields can be replaced; both currencies are carried over unchanged.
     */
    fun copy(unknownFields: ByteString = this.unknownFields): GetExchangeConfigReq =
        GetExchangeConfigReq(sourceCurrencyType, targetCurrencyType, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetExchangeConfigReq> = object : ProtoAdapter<GetExchangeConfigReq>(
            FieldEncoding.LENGTH_DELIMITED,
            GetExchangeConfigReq::class,
            "type.googleapis.com/api.exchange.GetExchangeConfigReq",
            Syntax.PROTO_3,
            null,
            "api/exchange.proto"
        ) {
            // This must match what encode writes, so default-valued fields add nothing. For
            // example, a request with both currencies NONE and no unknown bytes has size 0.
            override fun encodedSize(value: GetExchangeConfigReq): Int {
                var size = value.unknownFields.size
                if (value.sourceCurrencyType != CurrencyType.CURRENCY_TYPE_NONE) size += CurrencyType.ADAPTER.encodedSizeWithTag(1, value.sourceCurrencyType)
                if (value.targetCurrencyType != CurrencyType.CURRENCY_TYPE_NONE) size += CurrencyType.ADAPTER.encodedSizeWithTag(2, value.targetCurrencyType)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetExchangeConfigReq) {
                if (value.sourceCurrencyType != CurrencyType.CURRENCY_TYPE_NONE) CurrencyType.ADAPTER.encodeWithTag(
					writer,
					1,
					value.sourceCurrencyType
				)
                if (value.targetCurrencyType != CurrencyType.CURRENCY_TYPE_NONE) CurrencyType.ADAPTER.encodeWithTag(
					writer,
					2,
					value.targetCurrencyType
				)
                // In forward writing, the unknown bytes follow the known fields.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds output from the end, so the steps run reversed: unknown
            // bytes, then tag 2, then tag 1. This yields the same byte order as the forward
            // encode.
            override fun encode(writer: ReverseProtoWriter, value: GetExchangeConfigReq) {
                writer.writeBytes(value.unknownFields)
                if (value.targetCurrencyType != CurrencyType.CURRENCY_TYPE_NONE) CurrencyType.ADAPTER.encodeWithTag(
					writer,
					2,
					value.targetCurrencyType
				)
                if (value.sourceCurrencyType != CurrencyType.CURRENCY_TYPE_NONE) CurrencyType.ADAPTER.encodeWithTag(
					writer,
					1,
					value.sourceCurrencyType
				)
            }

            override fun decode(reader: ProtoReader): GetExchangeConfigReq {
                var sourceCurrencyType: CurrencyType = CurrencyType.CURRENCY_TYPE_NONE
                var targetCurrencyType: CurrencyType = CurrencyType.CURRENCY_TYPE_NONE
                // The token from beginMessage must be passed to endMessageAndGetUnknownFields,
                // which closes this message and returns the unknown fields recorded while reading.
                val token = reader.beginMessage()
				while (true){
                    when (val tag = reader.nextTag()) {
                        1 -> try {
                            sourceCurrencyType = CurrencyType.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            // An enum number CurrencyType cannot map is kept as a varint unknown
                            // field under its tag instead of failing, and the field stays NONE;
                            // tag 2 works the same way.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }

                        2 -> try {
                            targetCurrencyType = CurrencyType.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }

                        -1 ->  break
                        else -> {
                            // An unknown tag is consumed but recorded, so it survives re-encoding.
                            reader.readUnknownField(tag)
                            continue
                        }
                    }
                }
                return GetExchangeConfigReq(
                    sourceCurrencyType = sourceCurrencyType,
                    targetCurrencyType = targetCurrencyType,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redaction only drops unknown fields; both currencies are kept as they are.
            override fun redact(value: GetExchangeConfigReq): GetExchangeConfigReq = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
