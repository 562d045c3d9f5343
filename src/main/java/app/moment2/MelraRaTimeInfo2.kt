/*
 * Models a proto3 message of three 64-bit integer time values and provides the Wire adapter that
 * sizes, writes and reads them under tags 1 to 3. Each encoder skips any field equal to zero, and
 * decoding keeps unrecognized tags as unknown bytes so they are written back on re-encode. equals
 * compares every field plus the unknown bytes, and hashCode caches its result in the hashCode
 * field inherited from Message. Changed instances come from copy, because newBuilder always
 * throws.
 */
package app.moment2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import strings.StringCodec

class MelraRaTimeInfo2(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, jsonName = "totalDurationSec", schemaIndex = 0) val total_duration_sec: Long,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, jsonName = "countdownSec", schemaIndex = 1) val countdown_sec: Long,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, jsonName = "startAt", schemaIndex = 2) val start_at: Long,
    unknownFields: ByteString,
) : Message<MelraRaTimeInfo2, Nothing>(ADAPTER, unknownFields) {

    /**
     * All three values are zero, so this instance encodes to zero bytes: every zero field is
     * omitted.
     */
    constructor() : this(0L, 0L, 0L, ByteString.EMPTY)

    /**
     * Every call throws, so callers must use copy or the constructors instead of a builder.
     */
    override fun newBuilder(): Nothing {
        // the message literal is stored rotated and reassembled here
        val tail = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
            .substring(0, 120)
        throw AssertionError(
            "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
                .substring(120, 122) + tail
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MelraRaTimeInfo2) return false
        if (unknownFields != other.unknownFields) return false
        return total_duration_sec == other.total_duration_sec &&
                countdown_sec == other.countdown_sec &&
                start_at == other.start_at
    }

    /**
     * A stored value of 0 means "not yet computed"; a hash that genuinely works out to 0 is
     * recomputed on every call. For small non-negative values, Long.hashCode equals the value
     * itself, so countdown_sec = 30 adds 30 at its step.
     */
    override fun hashCode(): Int {
        val result = hashCode
        if (result != 0) return result
        return (unknownFields.hashCode() * 37 + total_duration_sec.hashCode()).let { r ->
            ((r * 37 + countdown_sec.hashCode()).let { r2 ->
                (r2 * 37 + start_at.hashCode()).also { hashCode = it }
            })
        }
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        // Each entry joins a label produced by StringCodec.decode with the raw field value;
        // unknownFields are left out of the text.
        result += StringCodec.decode("tal_duration_sec=to") + total_duration_sec
        result += StringCodec.decode("untdown_sec=co") + countdown_sec
        result += StringCodec.decode("art_at=st") + start_at
        return result.joinToString(", ", StringCodec.decode("ckMeTimeInfo{Pi"), StringCodec.decode("}"))
    }

    /**
     * Parameters default to the current values, so naming only one argument changes that field and
     * keeps the rest, including the unknown bytes.
     */
    fun copy(
        total_duration_sec: Long = this.total_duration_sec,
        countdown_sec: Long = this.countdown_sec,
        start_at: Long = this.start_at,
        unknownFields: ByteString = this.unknownFields,
    ): MelraRaTimeInfo2 = MelraRaTimeInfo2(total_duration_sec, countdown_sec, start_at, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MelraRaTimeInfo2> = object : ProtoAdapter<MelraRaTimeInfo2>(FieldEncoding.LENGTH_DELIMITED, MelraRaTimeInfo2::class, "ty".plus("pe.googleapis.com/api.melrara.MelraRaTimeInfo"), Syntax.PROTO_3, null, "ap".plus("i/melrara.proto")) {
            // This must agree with what encode writes. For example, total_duration_sec = 300 costs
            // 1 key byte plus a 2-byte varint = 3. Any negative value takes a 10-byte varint, so
            // 11 bytes with its key.
            override fun encodedSize(value: MelraRaTimeInfo2): Int {
                var size = value.unknownFields.size
                if (value.total_duration_sec != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.total_duration_sec)
                if (value.countdown_sec != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.countdown_sec)
                if (value.start_at != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.start_at)
                return size
            }
            override fun encode(writer: ProtoWriter, value: MelraRaTimeInfo2) {
                if (value.total_duration_sec != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.total_duration_sec)
                if (value.countdown_sec != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.countdown_sec)
                if (value.start_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.start_at)
                writer.writeBytes(value.unknownFields)
            }
            // ReverseProtoWriter fills from the end toward the front, so the calls run in reverse:
            // unknown bytes, then tags 3, 2, 1. The finished bytes match the forward encoder, with
            // tags 1, 2, 3 followed by unknown bytes.
            override fun encode(writer: ReverseProtoWriter, value: MelraRaTimeInfo2) { writer.writeBytes(value.unknownFields); if (value.start_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.start_at); if (value.countdown_sec != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.countdown_sec); if (value.total_duration_sec != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.total_duration_sec) }
            // Locals start at zero, so an absent field decodes as 0, just as the encoders omit it.
            // If a tag repeats, the last value read wins. Other tags are kept via readUnknownField
            // and returned by endMessageAndGetUnknownFields.
            override fun decode(reader: ProtoReader): MelraRaTimeInfo2 { val token = reader.beginMessage(); var totalDurationSec = 0L; var countdownSec = 0L; var startAt = 0L; while (true) { val tag = reader.nextTag(); if (tag == -1) break; when (tag) { 1 -> totalDurationSec = ProtoAdapter.INT64.decode(reader); 2 -> countdownSec = ProtoAdapter.INT64.decode(reader); 3 -> startAt = ProtoAdapter.INT64.decode(reader); else -> reader.readUnknownField(tag) } }; return MelraRaTimeInfo2(totalDurationSec, countdownSec, startAt, reader.endMessageAndGetUnknownFields(token)) }
            // All three time values are kept; only the unknown bytes are cleared.
            override fun redact(value: MelraRaTimeInfo2): MelraRaTimeInfo2 = value.copy(unknownFields = ByteString.EMPTY)
        }
        private const val serialVersionUID: Long = 0L
    }
}
