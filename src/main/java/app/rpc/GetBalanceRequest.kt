/*
 * Models a proto3 request message that carries a repeated list of currency types, and its
 * companion adapter turns it into protobuf wire bytes and back. Decoding gathers tag 1 values into
 * a list and keeps every other tag as unknown-field bytes. The constructor stores an immutable
 * copy of that list. equals, hashCode and encoding all include unknownFields, so bytes from
 * unrecognised tags survive a decode–encode round trip unless the message is redacted.
 */
package app.rpc

import app.text.TextDecoder
import app.user2.CurrencyType
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

/**
 * 查询余额请求
 * @param currency_types 查询的币种类型列表
 */
class GetBalanceRequest(
    currency_types: List<CurrencyType> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetBalanceRequest, Nothing>(ADAPTER, unknownFields) {

    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.api.mcommon.CurrencyType#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "currencyTypes",
        schemaIndex = 0
    )
    /**
     * Storing an immutable copy means later changes to the caller's list never alter this message.
     */
    val currency_types: List<CurrencyType> = immutableCopyOf("currency_types", currency_types)

    fun copy(currency_types: List<CurrencyType> = this.currency_types, unknownFields: ByteString = this.unknownFields): GetBalanceRequest = GetBalanceRequest(currency_types, unknownFields)

    override fun equals(other: Any?): Boolean {
        return when {
            other === this -> true
            other !is GetBalanceRequest -> false
            // Unknown bytes count toward equality, so two requests with the same currencies but
            // different preserved bytes are not equal.
            unknownFields != other.unknownFields -> false
            currency_types != other.currency_types -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var i = this.hashCode
        if (i == 0) {
            // The hash is computed lazily and cached in the inherited hashCode field, with 0
            // meaning "not yet computed"; a message whose real hash is 0 is recomputed on every
            // call.
            i = unknownFields.hashCode() * 37 + currency_types.hashCode()
            this.hashCode = i
        }
        return i
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list leaves the field out entirely, so an empty request prints as only the
        // prefix and the closing brace.
        if (currency_types.isNotEmpty()) {
            result += "currency_types=" + currency_types
        }
        return result.joinToString(
            separator = TextDecoder.decode(", "),
            prefix = TextDecoder.decode("tBalanceReq{Ge"),
            postfix = TextDecoder.decode("}")
        )
    }

    @Deprecated("Builders are deprecated", level = DeprecationLevel.ERROR)
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<GetBalanceRequest> = object : ProtoAdapter<GetBalanceRequest>(FieldEncoding.LENGTH_DELIMITED, GetBalanceRequest::class, "type.googleapis.com/api.wallet.GetBalanceReq", Syntax.PROTO_3, null, "api/wallet.proto") {
            override fun encodedSize(value: GetBalanceRequest): Int {
                // The size is the raw unknown-byte length plus the tagged repeated encoding of tag
                // 1, and it must match exactly what encode writes.
                var size = value.unknownFields.size
                size += CurrencyType.ADAPTER.asRepeated().encodedSizeWithTag(1, value.currency_types)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetBalanceRequest) {
                CurrencyType.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.currency_types)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end toward the start, so it writes the
            // fields in the opposite order to the forward encoder. Both produce the same layout:
            // currency types first, unknown bytes last.
            override fun encode(writer: ReverseProtoWriter, value: GetBalanceRequest) {
                writer.writeBytes(value.unknownFields)
                CurrencyType.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.currency_types)
            }

            override fun decode(reader: ProtoReader): GetBalanceRequest {
                val currency_types = mutableListOf<CurrencyType>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> try {
                            CurrencyType.ADAPTER.tryDecode(reader, currency_types)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // A number with no matching CurrencyType constant is not dropped. It
                            // is kept as a varint unknown field under tag 1, so re-encoding writes
                            // it back.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetBalanceRequest(
                    currency_types = currency_types,
                    unknownFields = unknownFields
                )
            }

            // Redaction clears only the preserved unknown bytes and keeps the currency list.
            override fun redact(value: GetBalanceRequest): GetBalanceRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
