/*
 * Models a proto3 request that lists the 64-bit moment ids to delete, plus a companion Wire
 * ProtoAdapter for sizing, encoding, decoding and redaction. It has the same structure as the
 * batch-get request: a single packed tag-1 list of ids, an immutable copy made at construction,
 * and unknown tags preserved through a decode-encode round trip. Equality and the cached hash
 * depend on both the ids and the unknown bytes. Changed instances come from copy, because
 * newBuilder always throws.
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
 * 删除动态的请求参数
 */
class DeleteMomentReq(
    moment_ids: List<Long> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DeleteMomentReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * Stores an immutable copy of the given list, so later changes to the caller's list do not
     * affect the request. The first argument is only the name that immutableCopyOf reports.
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
     * Omitted arguments default to the current values. The new instance copies the ids again in
     * its constructor.
     */
    fun copy(
        moment_ids: List<Long> = this.moment_ids,
        unknownFields: ByteString = this.unknownFields
    ): DeleteMomentReq = DeleteMomentReq(moment_ids, unknownFields)

    /**
     * Preserved unknown bytes are part of equality, not just the ids.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            other === this -> true
            other !is DeleteMomentReq -> false
            unknownFields != other.unknownFields -> false
            moment_ids != other.moment_ids -> false
            else -> true
        }
    }

    /**
     * Computed once and stored in the base Message field, with 0 meaning "not yet computed". The
     * value is the unknownFields hash times 37 plus the list hash.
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
     * Always throws AssertionError. The Nothing return type makes that visible to callers.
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
     * The ids entry appears only when the list is not empty.
     */
    override fun toString(): String {
        val arrayList = ArrayList<String>()
        if (moment_ids.isNotEmpty()) arrayList.add(
            "ment_ids=mo".substring(9, 11) + "ment_ids=mo".substring(0, 9) + moment_ids
        )
        return arrayList.joinToString(
            separator = StringDecoder.decode(", "),
            prefix = StringDecoder.decode("leteMomentReq{De"),
            postfix = StringDecoder.decode("}")
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DeleteMomentReq> = object : ProtoAdapter<DeleteMomentReq>(
            FieldEncoding.LENGTH_DELIMITED,
            DeleteMomentReq::class,
            "ty" + "pe.googleapis.com/comm.api.moment.DeleteMomentReq",
            Syntax.PROTO_3,
            null,
            "pr" + "otobuf/api/moment/moment-api.proto"
        ) {
            // Must equal the number of bytes encode produces, because the writer uses this size
            // for the length prefix of an enclosing message.
            override fun encodedSize(value: DeleteMomentReq): Int = value.unknownFields.size +
                    ProtoAdapter.INT64.asPacked().encodedSizeWithTag(
                        tag = 1,
                        value = value.moment_ids
                    )

            // Redaction removes only the unknown bytes and keeps the ids.
            override fun redact(value: DeleteMomentReq): DeleteMomentReq = value.copy(
                unknownFields = ByteString.EMPTY,
                moment_ids = value.moment_ids
            )

            override fun encode(
                writer: ProtoWriter,
                value: DeleteMomentReq
            ) {
                // Writes the ids as one packed tag-1 field, then appends the preserved unknown
                // bytes.
                ProtoAdapter.INT64.asPacked().encodeWithTag(
                    writer = writer,
                    tag = 1,
                    value = value.moment_ids
                )
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(
                writer: ReverseProtoWriter,
                value: DeleteMomentReq
            ) {
                // The reverse writer fills from the back, so writing unknownFields first puts them
                // last, matching the forward byte order.
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.INT64.asPacked().encodeWithTag(
                    writer = writer,
                    tag = 1,
                    value = value.moment_ids
                )
            }

            override fun decode(reader: ProtoReader): DeleteMomentReq {
                var arrayList: ArrayList<Long>? = null
                val beginMessage: Long = reader.beginMessage()
                while (true) {
                    val nextTag: Int = reader.nextTag()
                    if (nextTag == -1) break

                    // A packed run of ids arrives here once per element, and each pass decodes a
                    // single varint.
                    if (nextTag == 1) {
                        // Presizes the list on first use, assuming at least one byte per id and
                        // capping at Int.MAX_VALUE. For example, a 6-byte run reserves 6 slots.
                        if (arrayList == null) {
                            arrayList = ArrayList<Long>(
                                (reader.nextFieldMinLengthInBytes() / 1)
                                    .coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
                            )
                        }
                        arrayList.add(ProtoAdapter.INT64.decode(reader))
                    } else {
                        // Tags other than 1 are stored as unknown fields so they are written back
                        // later.
                        reader.readUnknownField(nextTag)
                    }
                }

                // Closes the message opened by beginMessage. It must come after the loop has read
                // every tag.
                val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                // A request with no tag-1 values decodes with an empty list.
                return DeleteMomentReq(
                    moment_ids = arrayList ?: emptyList(),
                    unknownFields = unknownFields
                )
            }
        }

        private const val serialVersionUID = 0L
    }
}
