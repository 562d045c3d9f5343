/*
 * Converts CameraController to and from protobuf bytes. decode loops over tagged fields until the
 * message ends, builds the object, and keeps unrecognised tags as unknownFields. Two encode paths
 * write the same fields: the ProtoWriter one in ascending tag order, and the ReverseProtoWriter
 * one in descending order because that writer builds output from the end. Both skip zero scalars
 * and null messages. encodedSize mirrors the forward encode condition for condition. redact
 * returns a copy with nested messages redacted and unknown bytes removed.
 */
package app.moment

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.redactElements
import okio.ByteString
import kotlin.reflect.KClass

/**
 * The type URL and source path passed to ProtoAdapter are each built by moving the last two
 * characters of a literal to its front. The identity value is null, as it is for message types.
 */
class MomentAdapter(
    e: FieldEncoding,
    type: KClass<*>,
    s: Syntax
) : ProtoAdapter<CameraController>(e, type,
    "pe.googleapis.com/comm.api.moment.Momentty".substring(40, 42) +
    "pe.googleapis.com/comm.api.moment.Momentty".substring(0, 40),
    s, null,
    "otobuf/api/moment/moment-comm.protopr".substring(35, 37) +
    "otobuf/api/moment/moment-comm.protopr".substring(0, 35))
{
    /**
     * The map adapter is built once on first use and shared by decode, both encodes and
     * encodedSize. Each map entry is carried as its own tag-62 record.
     */
    private val attributeAdapter: ProtoAdapter<Map<String, String>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
    }

    /**
     * Locals start at the proto3 defaults, so a field that is absent from the input ends up as 0L,
     * null or empty.
     */
    override fun decode(reader: ProtoReader): CameraController {
        var momentId = 0L
        var publishAt = 0L
        var uid = 0L
        var version = 0L
        var auditResult: AuditResult? = null
        var text: Text? = null
        val tags = mutableListOf<Tag>()
        var location: Location? = null
        var attachments: Attachments? = null
        var stats: MomentStats? = null
        var context: BizData? = null
        var expand: BizData? = null
        val attribute = mutableMapOf<String, String>()

        // The token from beginMessage must be passed back to endMessageAndGetUnknownFields, which
        // closes the message and returns the skipped bytes.
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            // nextTag returns -1 at the end of this message's bytes, which is the only exit from
            // the loop.
            if (tag == -1) break
            when (tag.toInt()) {
                1 -> {
                    // If a scalar tag appears more than once, each occurrence overwrites the
                    // previous one, so the last value wins.
                    momentId = ProtoAdapter.INT64.decode(reader)
                }
                2 -> {
                    publishAt = ProtoAdapter.INT64.decode(reader)
                }
                3 -> {
                    uid = ProtoAdapter.INT64.decode(reader)
                }
                4 -> {
                    version = ProtoAdapter.INT64.decode(reader)
                }
                5 -> {
                    // Nested messages are assigned rather than merged, so a repeated tag 5 keeps
                    // only the last AuditResult.
                    auditResult = AuditResult.ADAPTER.decode(reader)
                }
                10 -> {
                    text = Text.ADAPTER.decode(reader)
                }
                11 -> {
                    // Each tag-11 record holds one Tag and is appended in input order.
                    tags += Tag.ADAPTER.decode(reader)
                }
                12 -> {
                    location = Location.ADAPTER.decode(reader)
                }
                20 -> {
                    attachments = Attachments.ADAPTER.decode(reader)
                }
                50 -> {
                    stats = MomentStats.ADAPTER.decode(reader)
                }
                60 -> {
                    context = BizData.ADAPTER.decode(reader)
                }
                61 -> {
                    expand = BizData.ADAPTER.decode(reader)
                }
                62 -> {
                    // Each tag-62 record decodes to a single-entry map. putAll merges them, and a
                    // repeated key keeps the later value.
                    attribute.putAll(attributeAdapter.decode(reader))
                }
                else -> reader.readUnknownField(tag)
            }
        }
        // reader.endMessageAndGetUnknownFields must run after the loop, because it needs the whole
        // message to have been consumed.
        return CameraController(
            momentId = momentId,
            publishAt = publishAt,
            uid = uid,
            version = version,
            auditResult = auditResult,
            text = text,
            tags = tags,
            location = location,
            attachments = attachments,
            stats = stats,
            context = context,
            expand = expand,
            attribute = attribute,
            unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
    }

    /**
     * Fields are written in ascending tag order, zero scalars and null messages are omitted, and
     * the raw unknown bytes come last.
     */
    override fun encode(writer: ProtoWriter, value: CameraController) {
        if (value.momentId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.momentId)
        if (value.publishAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.publishAt)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.uid)
        if (value.version != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.version)
        if (value.auditResult != null) AuditResult.ADAPTER.encodeWithTag(writer, 5, value.auditResult)
        if (value.text != null) Text.ADAPTER.encodeWithTag(writer, 10, value.text)
        // An empty list writes nothing. Otherwise there is one tag-11 record per Tag.
        Tag.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.tags)
        if (value.location != null) Location.ADAPTER.encodeWithTag(writer, 12, value.location)
        if (value.attachments != null) Attachments.ADAPTER.encodeWithTag(writer, 20, value.attachments)
        if (value.stats != null) MomentStats.ADAPTER.encodeWithTag(writer, 50, value.stats)
        if (value.context != null) BizData.ADAPTER.encodeWithTag(writer, 60, value.context)
        if (value.expand != null) BizData.ADAPTER.encodeWithTag(writer, 61, value.expand)
        // An empty map writes nothing.
        attributeAdapter.encodeWithTag(writer, 62, value.attribute)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * The size must match the bytes encode writes, since it becomes the length prefix when this
     * message is nested. For example, momentId = 1 costs 1 tag byte plus 1 varint byte, 2 bytes in
     * total, while momentId = -1 costs 1 + 10 = 11 bytes, because a negative int64 varint uses ten
     * bytes.
     */
    override fun encodedSize(value: CameraController): Int {
        var size = value.unknownFields.size
        if (value.momentId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.momentId)
        if (value.publishAt != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.publishAt)
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.uid)
        if (value.version != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.version)
        if (value.auditResult != null) size += AuditResult.ADAPTER.encodedSizeWithTag(5, value.auditResult)
        if (value.text != null) size += Text.ADAPTER.encodedSizeWithTag(10, value.text)
        size += Tag.ADAPTER.asRepeated().encodedSizeWithTag(11, value.tags)
        if (value.location != null) size += Location.ADAPTER.encodedSizeWithTag(12, value.location)
        if (value.attachments != null) size += Attachments.ADAPTER.encodedSizeWithTag(20, value.attachments)
        if (value.stats != null) size += MomentStats.ADAPTER.encodedSizeWithTag(50, value.stats)
        if (value.context != null) size += BizData.ADAPTER.encodedSizeWithTag(60, value.context)
        if (value.expand != null) size += BizData.ADAPTER.encodedSizeWithTag(61, value.expand)
        size += attributeAdapter.encodedSizeWithTag(62, value.attribute)
        return size
    }

    /**
     * The scalars and attribute pass through unchanged because copy keeps them. Each non-null
     * nested message is redacted by its own adapter, tags are redacted element by element, and
     * unknown bytes are discarded.
     */
    override fun redact(value: CameraController): CameraController {
        return value.copy(
            auditResult = value.auditResult?.let {
                AuditResult.ADAPTER.redact(it)
            },
            text = value.text?.let {
                Text.ADAPTER.redact(it)
            },
            tags = value.tags.redactElements(Tag.ADAPTER),
            location = value.location?.let {
                Location.ADAPTER.redact(it)
            },
            attachments = value.attachments?.let {
                Attachments.ADAPTER.redact(it)
            },
            stats = value.stats?.let {
                MomentStats.ADAPTER.redact(it)
            },
            context = value.context?.let {
                BizData.ADAPTER.redact(it)
            },
            expand = value.expand?.let {
                BizData.ADAPTER.redact(it)
            },
            unknownFields = ByteString.EMPTY
        )
    }

    /**
     * ReverseProtoWriter prepends, so the unknown bytes are written first and tag 1 last. This
     * yields the same byte order as the forward encode.
     */
    override fun encode(writer: ReverseProtoWriter, value: CameraController) {
        writer.writeBytes(value.unknownFields)
        attributeAdapter.encodeWithTag(writer, 62, value.attribute)
        if (value.expand != null) BizData.ADAPTER.encodeWithTag(writer, 61, value.expand)
        if (value.context != null) BizData.ADAPTER.encodeWithTag(writer, 60, value.context)
        if (value.stats != null) MomentStats.ADAPTER.encodeWithTag(writer, 50, value.stats)
        if (value.attachments != null) Attachments.ADAPTER.encodeWithTag(writer, 20, value.attachments)
        if (value.location != null) Location.ADAPTER.encodeWithTag(writer, 12, value.location)
        Tag.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.tags)
        if (value.text != null) Text.ADAPTER.encodeWithTag(writer, 10, value.text)
        if (value.auditResult != null) AuditResult.ADAPTER.encodeWithTag(writer, 5, value.auditResult)
        if (value.version != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.version)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.uid)
        if (value.publishAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.publishAt)
        if (value.momentId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.momentId)
    }
}
