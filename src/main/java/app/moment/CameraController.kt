/*
 * Holds one moment record as a Wire proto3 message: four 64-bit scalars, several optional nested
 * messages, a repeated Tag list, a string-to-string map, and any unknown field bytes kept so they
 * survive re-encoding. Reading, writing, sizing and redaction all go through the companion
 * ADAPTER, which is a MomentAdapter. The constructor hands ADAPTER and unknownFields to Message.
 * equals and hashCode cover every field plus unknownFields, and hashCode caches its result in the
 * hashCode field inherited from Message. newBuilder always throws, so new values come from the
 * constructor or from copy, which MomentAdapter.redact uses.
 */
package app.moment

import app.strings.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import okio.ByteString

/**
 * The scalar fields default to 0L and the nested messages to null, and OMIT_IDENTITY means those
 * defaults are left out when encoding. The tags and attribute values are plain constructor
 * parameters rather than properties, so the class body can store immutable copies of them instead
 * of the caller's collections.
 */
class CameraController(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "momentId",
        schemaIndex = 0,
    )
    val momentId: Long =
        0L,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "publishAt",
        schemaIndex = 1,
    )
    val publishAt: Long =
        0L,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val uid: Long =
        0L,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val version: Long =
        0L,
    @field:WireField(
        tag = 5,
        adapter = "com.jalsazo.lib.comm.api.moment.AuditResult#ADAPTER",
        jsonName = "auditResult",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val auditResult: AuditResult? =
        null,
    @field:WireField(
        tag = 10,
        adapter = "com.jalsazo.lib.comm.api.moment.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val text: Text? =
        null,
    tags: List<Tag> =
        emptyList(),
    @field:WireField(
        tag = 12,
        adapter = "com.jalsazo.lib.comm.api.moment.Location#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
    )
    val location: Location? =
        null,
    @field:WireField(
        tag = 20,
        adapter = "com.jalsazo.lib.comm.api.moment.Attachments#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
    )
    val attachments: Attachments? =
        null,
    @field:WireField(
        tag = 50,
        adapter = "com.jalsazo.lib.comm.api.moment.MomentStats#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9,
    )
    val stats: MomentStats? =
        null,
    @field:WireField(
        tag = 60,
        adapter = "com.jalsazo.lib.comm.api.moment.BizData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 10,
    )
    val context: BizData? =
        null,
    @field:WireField(
        tag = 61,
        adapter = "com.jalsazo.lib.comm.api.moment.BizData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 11,
    )
    val expand: BizData? =
        null,
    attribute: Map<String, String> =
        emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CameraController, Nothing>(ADAPTER, unknownFields)
{
    // Field names below are stored rotated and reassembled at runtime.
    @field:WireField(
        tag = 11,
        adapter = "com.jalsazo.lib.comm.api.moment.Tag#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 6,
    )
    // immutableCopyOf gets a label for its checks, which is built by moving the last two
    // characters of the four-character literal to the front. The copy means later changes to the
    // caller's list do not show through, including the mutable list that MomentAdapter.decode
    // fills.
    val tags: List<Tag> = immutableCopyOf("gsta".substring(2, 4) + "gsta".substring(0, 2), tags)

    @field:WireField(
        tag = 62,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 12,
    )
    // This works the same way as tags. The label is the nine-character literal with its last two
    // characters (indices 7 and 8) moved in front of the first seven.
    val attribute: Map<String, String> =
        immutableCopyOf("tributeat".substring(7, 9) + "tributeat".substring(0, 7), attribute)

    // This always throws AssertionError. The message text is one literal with characters 120 and
    // 121 moved in front of characters 0 to 119.
    override fun newBuilder(): Nothing = throw AssertionError(
        "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
            .substring(120, 122) +
            "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
                .substring(0, 120)
    )

    // An identical reference returns true at once. Otherwise unknownFields is compared first, then
    // every field in declaration order. Nested messages, the list and the map are compared with
    // their own equals, and null equals only null.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CameraController) return false
        if (unknownFields != other.unknownFields) return false
        if (momentId != other.momentId) return false
        if (publishAt != other.publishAt) return false
        if (uid != other.uid) return false
        if (version != other.version) return false
        if (auditResult != other.auditResult) return false
        if (text != other.text) return false
        if (tags != other.tags) return false
        if (location != other.location) return false
        if (attachments != other.attachments) return false
        if (stats != other.stats) return false
        if (context != other.context) return false
        if (expand != other.expand) return false
        if (attribute != other.attribute) return false
        return true
    }

    // A cached value of 0 means the hash has not been computed yet. If a message really hashes to
    // 0, it is recomputed on every call but stays correct. Each step computes r = r*37 + h(field)
    // with Int wraparound, and a null field adds 0. With only two fields a and b after
    // unknownFields u, the result would be u*37*37 + a*37 + b.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + momentId.hashCode()
            result = result * 37 + publishAt.hashCode()
            result = result * 37 + uid.hashCode()
            result = result * 37 + version.hashCode()
            result = result * 37 + (auditResult?.hashCode() ?: 0)
            result = result * 37 + (text?.hashCode() ?: 0)
            result = result * 37 + tags.hashCode()
            result = result * 37 + (location?.hashCode() ?: 0)
            result = result * 37 + (attachments?.hashCode() ?: 0)
            result = result * 37 + (stats?.hashCode() ?: 0)
            result = result * 37 + (context?.hashCode() ?: 0)
            result = result * 37 + (expand?.hashCode() ?: 0)
            result = result * 37 + attribute.hashCode()
            hashCode = result
        }
        return result
    }

    // The four scalars are always listed, even when they are 0. Nested messages appear only when
    // non-null, and tags and attribute only when non-empty. Every label, the prefix, the separator
    // and the postfix pass through StringDecoder.decode before joining.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("ment_id=mo") + momentId
        result += StringDecoder.decode("blish_at=pu") + publishAt
        result += StringDecoder.decode("d=ui") + uid
        result += StringDecoder.decode("rsion=ve") + version
        if (auditResult != null) result += StringDecoder.decode("dit_result=au") + auditResult
        if (text != null) result += StringDecoder.decode("xt=te") + text
        if (tags.isNotEmpty()) result += StringDecoder.decode("gs=ta") + tags
        if (location != null) result += StringDecoder.decode("cation=lo") + location
        if (attachments != null) result += StringDecoder.decode("tachments=at") + attachments
        if (stats != null) result += StringDecoder.decode("ats=st") + stats
        if (context != null) result += StringDecoder.decode("ntext=co") + context
        if (expand != null) result += StringDecoder.decode("pand=ex") + expand
        if (attribute.isNotEmpty()) result += StringDecoder.decode("tribute=at") + attribute
        return result.joinToString(
            prefix = StringDecoder.decode("ment{Mo"),
            separator = StringDecoder.decode(", "),
            postfix = StringDecoder.decode("}")
        )
    }

    // momentId, publishAt, uid, version and attribute are always taken from this instance. The
    // other fields have no defaults, so every caller must pass all of them. Passing
    // ByteString.EMPTY as unknownFields drops the unknown bytes.
    fun copy(
        auditResult: AuditResult?,
        text: Text?,
        tags: List<Tag>,
        location: Location?,
        attachments: Attachments?,
        stats: MomentStats?,
        context: BizData?,
        expand: BizData?,
        unknownFields: ByteString,
    ): CameraController = CameraController(
        momentId, publishAt, uid, version, auditResult, text, tags, location,
        attachments, stats, context, expand, attribute, unknownFields
    )

    // ADAPTER is passed to Message by every constructor call, so each instance's encoding, size
    // and redaction run through MomentAdapter. LENGTH_DELIMITED is the wire type used when this
    // message is nested inside another one.
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CameraController> = MomentAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            CameraController::class,
            Syntax.PROTO_3
        )

        // This fixes the Java serialization version identifier.
        private const val serialVersionUID: Long = 0L
    }
}
