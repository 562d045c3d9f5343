/*
 * Defines a proto3 message holding one content type plus lists of images, videos and links, along
 * with a Wire ProtoAdapter that sizes, encodes, decodes and redacts it. All fields are read-only
 * vals, and newBuilder throws, so copy is the way to derive a changed message. The adapter's size,
 * encode and decode methods agree on tags 1, 10, 20 and 30. Bytes under any other tag are kept in
 * unknownFields, written back on encode, and counted by equals and hashCode.
 */
package app.moment

import app.text.TextCodec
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
import okio.ByteString

/**
 * Tag 1 uses OMIT_IDENTITY, and CONTENT_TYPE_NONE is its identity value. A message with that type
 * and three empty lists therefore encodes to nothing but its unknown bytes.
 */
class Attachments(
    @field:WireField(tag = 1,adapter = "com.jalsazo.lib.comm.api.moment.AttachmentType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0)
    val type: ContentType = ContentType.CONTENT_TYPE_NONE,
    images: List<MomentImage> = emptyList(),
    videos: List<VideoMessage> = emptyList(),
    links: List<Link> = emptyList(),
    unknown: ByteString = ByteString.EMPTY): Message<Attachments, Nothing>(ADAPTER, unknown) {

    @field:WireField(tag = 10,
        adapter = "com.jalsazo.lib.comm.api.moment.Image#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1)
    /**
     * TextCodec.decode supplies a label for immutableCopyOf, and the list comes from the
     * constructor's images argument. The videos and links fields below follow the same pattern.
     */
    val images: List<MomentImage> = immutableCopyOf(TextCodec.decode("agesim"), images)

    @field:WireField(tag = 20,
        adapter = "com.jalsazo.lib.comm.api.moment.Video#ADAPTER",
        label = WireField.Label.REPEATED,schemaIndex = 2)
    val videos: List<VideoMessage> = immutableCopyOf(TextCodec.decode("deosvi"), videos)

    @field:WireField(tag = 30,
        adapter = "com.jalsazo.lib.comm.api.moment.Link#ADAPTER",
        label = WireField.Label.REPEATED,schemaIndex = 3)
    val links: List<Link> = immutableCopyOf(TextCodec.decode("nksli"), links)

    /**
     * Every argument defaults to the current value. For example, copy(links = emptyList()) keeps
     * type, images, videos and the unknown bytes as they are.
     */
    fun copy(
        type: ContentType = this.type,
        images: List<MomentImage> = this.images,
        videos: List<VideoMessage> = this.videos,
        links: List<Link> = this.links,
        unknown: ByteString = this.unknownFields
    ): Attachments = Attachments(type, images, videos, links, unknown)

    /**
     * Always throws AssertionError, which is why the return type is Nothing. Use the constructor
     * or copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120, 122) +
            "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Attachments) return false
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (images != other.images) return false
        if (videos != other.videos) return false
        if (links != other.links) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
        // hash that works out to exactly 0 is therefore recomputed on every call. Fields are
        // folded in with factor 37, in the same order that equals checks them.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + images.hashCode()
            result = result * 37 + videos.hashCode()
            result = result * 37 + links.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val resArray =  ArrayList<String>()
        // type is always printed, even when it is CONTENT_TYPE_NONE, but each list appears only
        // when it is non-empty. A message with empty lists prints just the type between prefix and
        // postfix.
        resArray.add(TextCodec.decode("pe=ty")+type)
        if (images.isNotEmpty()) resArray.add(TextCodec.decode("ages=im") + images)
        if (videos.isNotEmpty()) resArray.add(TextCodec.decode("deos=vi") + videos)
        if (links.isNotEmpty()) resArray.add(TextCodec.decode("nks=li") + links)
        return resArray.joinToString(prefix =TextCodec.decode("tachments{At"), separator = TextCodec.decode(", "),
            postfix = TextCodec.decode("}"))
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Attachments> =
            object: ProtoAdapter<Attachments>(FieldEncoding.LENGTH_DELIMITED, Attachments::class,
                "ty" + ("pe.googleapis.com/comm.api.moment.Attachments"), Syntax.PROTO_3, null, (
                        "pr" + "otobuf/api/moment/moment-comm.proto")) {

                // Must equal what encode writes. type counts only when it is not
                // CONTENT_TYPE_NONE, and unknown bytes count at their raw length.
                override fun encodedSize(value: Attachments): Int {
                    var size = value.unknownFields.size + (if (value.type != ContentType.CONTENT_TYPE_NONE) ContentType.ADAPTER.encodedSizeWithTag(1, value.type) else 0) + MomentImage.ADAPTER.asRepeated().encodedSizeWithTag(10, value.images) + VideoMessage.ADAPTER.asRepeated().encodedSizeWithTag(
                        20,
                        value.videos) + Link.ADAPTER.asRepeated().encodedSizeWithTag(30, value.links)

                    return size
                }

                override fun encode(writer: ProtoWriter, value: Attachments) {
                    if (value.type != ContentType.CONTENT_TYPE_NONE) ContentType.ADAPTER.encodeWithTag(writer,1,value.type)
                    MomentImage.ADAPTER.asRepeated().encodeWithTag(writer,10,value.images)
                    VideoMessage.ADAPTER.asRepeated().encodeWithTag(writer,20,value.videos)
                    Link.ADAPTER.asRepeated().encodeWithTag(writer,30,value.links)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter builds its output from the end. Writing the unknown bytes
                // first and tag 1 last therefore yields the same byte order as the forward encode.
                override fun encode(writer: ReverseProtoWriter, value: Attachments) {
                    writer.writeBytes(value.unknownFields)
                    Link.ADAPTER.asRepeated().encodeWithTag(writer,30,value.links)
                    VideoMessage.ADAPTER.asRepeated().encodeWithTag(writer,20,value.videos)
                    MomentImage.ADAPTER.asRepeated().encodeWithTag(writer,10,value.images)
                    if (value.type != ContentType.CONTENT_TYPE_NONE) ContentType.ADAPTER.encodeWithTag(writer,1,value.type)
                }

                override fun decode(reader: ProtoReader): Attachments {
                    var type = ContentType.CONTENT_TYPE_NONE
                    val images = ArrayList<MomentImage>()
                    val videos = ArrayList<VideoMessage>()
                    val links = ArrayList<Link>()
                    val token = reader.beginMessage()
                    // nextTag returns -1 at the end of this message. Fields may arrive in any
                    // order, and each visit to tag 10, 20 or 30 appends one element to its list.
                    while (true) {
                        when (val tag = reader.nextTag()) {
                            -1 -> break
                            // An enum number not known here does not fail the decode; it is stored
                            // as an unknown varint field under tag 1. type keeps its earlier
                            // value, and the number is written back on re-encode.
                            1 -> try { type = ContentType.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                            10 -> images += MomentImage.ADAPTER.decode(reader)
                            20 -> videos += VideoMessage.ADAPTER.decode(reader)
                            30 -> links += Link.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // The token from beginMessage closes the message and yields the bytes saved by
                    // readUnknownField and addUnknownField.
                    return Attachments(type, images, videos, links, reader.endMessageAndGetUnknownFields(token))
                }

                // Each list element is passed through its own adapter's redact, and the unknown
                // bytes are dropped. type is left as it is.
                override fun redact(value: Attachments): Attachments = value.copy(images = value.images.redactElements(
                    MomentImage.ADAPTER), videos = value.videos.redactElements(VideoMessage.ADAPTER), links = value.links.redactElements(
                    Link.ADAPTER), unknown = ByteString.EMPTY)
            }

        private const val serialVersionUID: Long = 0L
    }
}
