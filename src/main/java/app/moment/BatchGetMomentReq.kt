/*
 * Models a proto3 request that carries a list of 64-bit moment ids, together with a companion Wire
 * ProtoAdapter that sizes, writes, reads and redacts it. The constructor stores an immutable copy
 * of the ids. Equality and hashing cover both the ids and any unknownFields kept from decoding.
 * Decoding puts every tag-1 value into one list and sends every other tag to unknownFields, so
 * fields this class does not know are written back on the next encode. Builders are not supported,
 * so changed instances come from copy.
 */
package app.moment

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
import strings.StringDecoder

/**
 * 批量获取动态的请求参数
 */
class BatchGetMomentReq(
    moment_ids: List<Long> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<BatchGetMomentReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * Holds an immutable copy of the constructor list, so later changes to the caller's list do
     * not reach the message. The first argument is only the name that immutableCopyOf reports.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.PACKED,
        jsonName = "momentIds",
        schemaIndex = 0
    )
    val moment_ids: List<Long> = immutableCopyOf(
        "ment_idsmo".substring(8, 10) + "ment_idsmo".substring(0, 8),
        moment_ids
    )

    /**
     * Omitted arguments default to this instance's values. The result still goes through the
     * constructor, so its ids are copied again.
     */
    fun copy(
        moment_ids: List<Long> = this.moment_ids,
        unknownFields: ByteString = this.unknownFields
    ): BatchGetMomentReq = BatchGetMomentReq(moment_ids, unknownFields)

    /**
     * Unknown bytes count toward equality, so two requests with the same ids but different
     * preserved unknown fields are not equal.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            other === this -> true
            other !is BatchGetMomentReq -> false
            unknownFields != other.unknownFields -> false
            moment_ids != other.moment_ids -> false
            else -> true
        }
    }

    /**
     * Caches the hash in the base Message field and treats 0 as "not yet computed". The value is
     * the unknownFields hash times 37 plus the list hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode() * 37 + moment_ids.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Always throws, and the Nothing return type makes that visible to callers. Use copy to derive
     * modified instances.
     */
    override fun newBuilder(): Nothing {
        val s = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
            .substring(0, 120)
        throw AssertionError(
            "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
                .substring(120, 122) + s
        )
    }

    /**
     * When the list is empty the ids entry is skipped, so an empty request prints only the prefix
     * and postfix.
     */
    override fun toString(): String {
        val arrayList = ArrayList<String>()
        if (moment_ids.isNotEmpty()) arrayList.add(
            "ment_ids=mo".substring(9, 11) + "ment_ids=mo".substring(0, 9) + moment_ids
        )
        return arrayList.joinToString(
            separator = StringDecoder.decode(", "),
            prefix = StringDecoder.decode("tchGetMomentReq{Ba"),
            postfix = StringDecoder.decode("}")
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BatchGetMomentReq> = object : ProtoAdapter<BatchGetMomentReq>(
            FieldEncoding.LENGTH_DELIMITED,
            BatchGetMomentReq::class,
            "ty" + "pe.googleapis.com/comm.api.moment.BatchGetMomentReq",
            Syntax.PROTO_3,
            null,
            "pr" + "otobuf/api/moment/moment-api.proto"
        ) {
            // Must match exactly what encode writes, because the writer relies on this size for
            // the length prefix of an enclosing message.
            override fun encodedSize(value: BatchGetMomentReq): Int = value.unknownFields.size +
                    ProtoAdapter.INT64.asPacked().encodedSizeWithTag(
                        tag = 1,
                        value = value.moment_ids
                    )

            // Only the unknown bytes are dropped. The ids are kept because the field is not marked
            // redacted.
            override fun redact(value: BatchGetMomentReq): BatchGetMomentReq =
                value.copy(
                    unknownFields = ByteString.EMPTY,
                    moment_ids = value.moment_ids
                )

            // Forward writer: the known field goes first, then the preserved unknown bytes are
            // appended.
            override fun encode(
                writer: ProtoWriter,
                value: BatchGetMomentReq
            ) {
                ProtoAdapter.INT64.asPacked().encodeWithTag(
                    writer = writer,
                    tag = 1,
                    value = value.moment_ids
                )
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its output from back to front. Writing unknownFields first
            // here puts them last in the result, giving the same byte order as the forward encode.
            override fun encode(
                writer: ReverseProtoWriter,
                value: BatchGetMomentReq
            ) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.INT64.asPacked().encodeWithTag(
                    writer = writer,
                    tag = 1,
                    value = value.moment_ids
                )
            }

            override fun decode(reader: ProtoReader): BatchGetMomentReq {
                var arrayList: ArrayList<Long>? = null
                val beginMessage: Long = reader.beginMessage()
                while (true) {
                    val nextTag: Int = reader.nextTag()
                    if (nextTag == -1) break

                    // Each pass decodes a single value, so a packed run of ids reaches this branch
                    // once per element.
                    if (nextTag == 1) {
                        // Presizes the list on first use, assuming at least one byte per varint
                        // and capping at Int.MAX_VALUE. For example, a 10-byte packed run reserves
                        // room for 10 entries even if it holds fewer values.
                        if (arrayList == null) {
                            arrayList = ArrayList<Long>(
                                (reader.nextFieldMinLengthInBytes() / 1)
                                    .coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
                            )
                        }
                        arrayList.add(ProtoAdapter.INT64.decode(reader))
                    } else {
                        // Any other tag is kept rather than dropped, so it can be re-encoded
                        // later.
                        reader.readUnknownField(nextTag)
                    }
                }

                // Must run after the loop has consumed every tag. It closes the message opened by
                // beginMessage and returns the collected unknown bytes.
                val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                // If no tag-1 value appeared, the list is still null and becomes an empty list.
                return BatchGetMomentReq(
                    moment_ids = arrayList ?: emptyList(),
                    unknownFields = unknownFields
                )
            }
        }

        private const val serialVersionUID = 0L
    }
}
