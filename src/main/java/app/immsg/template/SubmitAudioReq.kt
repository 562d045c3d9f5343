/*
 * Defines a request message carrying a source string (tag 1) and a list of AudioTemplateRecord
 * entries (tag 2), with its Wire ProtoAdapter. The adapter hands each record to
 * AudioTemplateRecord.ADAPTER for sizing, encoding, decoding and redaction, so this file deals
 * only with the list framing and the source string. Decoding collects records into a mutable list,
 * which the constructor then copies into an immutable list. Equality, hashing and toString all
 * read that fixed copy.
 */
package app.immsg.template

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * record is a plain constructor parameter rather than a property so the class can keep its own
 * immutable copy, declared below.
 */
class SubmitAudioReq(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val source: String = "",
    record: List<AudioTemplateRecord> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SubmitAudioReq, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.jalsazo.lib.hiiu.api.imtemplate.AudioTemplateRecord#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
    )
    /**
     * immutableCopyOf copies the caller's list, so later changes to the passed list do not alter
     * this message.
     */
    val record: List<AudioTemplateRecord> = immutableCopyOf("record", record)

    /**
     * Always throws; build instances with the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SubmitAudioReq) return false
        if (unknownFields != other.unknownFields) return false
        if (source != other.source) return false
        if (record != other.record) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // The hash is cached in the base field with 0 meaning "not computed", and the record
        // list's hash folds in every element's hash.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + source.hashCode()
            result = result * 37 + record.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """source=${sanitize(source)}"""
        // source is always printed, but the record list appears only when it is non-empty, using
        // each element's own toString.
        if (record.isNotEmpty()) result += """record=$record"""
        return result.joinToString(prefix = "SubmitAudioReq{", separator = ", ", postfix = "}")
    }

    /**
     * Keeps source and replaces the record list and the unknown bytes; redact uses this.
     */
    fun copy(record: List<AudioTemplateRecord>, unknownFields: ByteString): SubmitAudioReq =
        SubmitAudioReq(source, record, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SubmitAudioReq> = object : ProtoAdapter<SubmitAudioReq>(
            FieldEncoding.LENGTH_DELIMITED,
            SubmitAudioReq::class,
            "type.googleapis.com/api.imtemplate.SubmitAudioReq",
            Syntax.PROTO_3,
            null,
            "api/im_template.proto"
        ) {
            override fun encodedSize(value: SubmitAudioReq): Int {
                var size = value.unknownFields.size
                if (value.source != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.source)
                // asRepeated sizes each element as its own tag-2 entry, so an empty list adds 0
                // and needs no emptiness check, unlike source.
                size += AudioTemplateRecord.ADAPTER.asRepeated().encodedSizeWithTag(2, value.record)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SubmitAudioReq) {
                if (value.source != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.source)
                // Writes one length-delimited tag-2 entry per record, in list order.
                AudioTemplateRecord.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.record)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: SubmitAudioReq) {
                writer.writeBytes(value.unknownFields)
                // Record entries go in before source because the reverse writer builds from the
                // end, which leaves source first in the final bytes, as in the forward encoder.
                AudioTemplateRecord.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.record)
                if (value.source != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.source)
            }

            override fun decode(reader: ProtoReader): SubmitAudioReq {
                var source: String = ""
                // Each tag-2 occurrence appends to this list, so records keep their wire order,
                // and entries split across the payload end up merged into one list.
                val record = mutableListOf<AudioTemplateRecord>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> source = ProtoAdapter.STRING.decode(reader)
                        2 -> record.add(AudioTemplateRecord.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SubmitAudioReq(
                    source = source,
                    record = record,
                    unknownFields = unknownFields
                )
            }

            // Each record is redacted through its own adapter, then the unknown bytes are dropped;
            // source is kept unchanged.
            override fun redact(value: SubmitAudioReq): SubmitAudioReq = value.copy(
                record = value.record.redactElements(AudioTemplateRecord.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
