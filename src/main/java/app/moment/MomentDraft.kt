/*
 * Holds one moment draft as an immutable Wire message in the proto3 wire format and converts it to
 * and from bytes. The constructor stores a scalar version, optional nested Text, Location,
 * Attachments and two BizData values, and a repeated list of Tag. The ADAPTER in the companion
 * sizes, encodes (forward and reverse), decodes and redacts the message, and each of those steps
 * uses the same tag numbers. Bytes under tags the decoder does not recognise are kept in
 * unknownFields and written back on encode, so a decode–encode round trip keeps them.
 */
package app.moment

import app.flags.StringHelper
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
 * The default arguments are the proto3 identity values. A draft built with no arguments therefore
 * encodes to zero bytes, and decoding zero bytes gives back an equal draft.
 */
class MomentDraft(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val version: Long = 0L,
    @field:WireField(
        tag = 10,
        adapter = "com.jalsazo.lib.comm.api.moment.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val text: Text? = null,
    tags: List<Tag> = emptyList(),
    @field:WireField(
        tag = 12,
        adapter = "com.jalsazo.lib.comm.api.moment.Location#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val location: Location? = null,
    @field:WireField(
        tag = 20,
        adapter = "com.jalsazo.lib.comm.api.moment.Attachments#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val attachments: Attachments? = null,
    @field:WireField(
        tag = 60,
        adapter = "com.jalsazo.lib.comm.api.moment.BizData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    val context: BizData? = null,
    @field:WireField(
        tag = 61,
        adapter = "com.jalsazo.lib.comm.api.moment.BizData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6
    )
    val expand: BizData? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<MomentDraft, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 11,
      adapter = "com.jalsazo.lib.comm.api.moment.Tag#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 2
  )
  /**
   * Wire's immutableCopyOf stores the list in read-only form, although decode passes in a mutable
   * list. The "tags" name is given to it for its own checks.
   */
  val tags: List<Tag> = immutableCopyOf("tags", tags)

  /**
   * This always throws. New values must come from the constructor or from copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MomentDraft) return false
    // unknownFields is compared first. Two drafts with identical known fields but different
    // preserved unknown bytes are not equal.
    return unknownFields == other.unknownFields
        && version == other.version
        && text == other.text
        && tags == other.tags
        && location == other.location
        && attachments == other.attachments
        && context == other.context
        && expand == other.expand
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, where 0 means "not yet computed". If the
    // computed hash happens to be 0, it is recomputed on every call, with the same result.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step is result * 37 + next hash. A null nested field adds 0, so with result r a null
      // text gives r * 37 + 0.
      result = result * 37 + version.hashCode()
      result = result * 37 + (text?.hashCode() ?: 0)
      result = result * 37 + tags.hashCode()
      result = result * 37 + (location?.hashCode() ?: 0)
      result = result * 37 + (attachments?.hashCode() ?: 0)
      result = result * 37 + (context?.hashCode() ?: 0)
      result = result * 37 + (expand?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // version is always printed, even when it is 0. The other fields appear only when non-null or,
    // for tags, non-empty. Every label, the separator, the prefix and the postfix come from
    // StringHelper.resolve rather than from literals.
    result += StringHelper.resolve("rsion=ve") + version
    if (text != null) result += StringHelper.resolve("xt=te") + text
    if (tags.isNotEmpty()) result += StringHelper.resolve("gs=ta") + tags
    if (location != null) result += StringHelper.resolve("cation=lo") + location
    if (attachments != null) result += StringHelper.resolve("tachments=at") + attachments
    if (context != null) result += StringHelper.resolve("ntext=co") + context
    if (expand != null) result += StringHelper.resolve("pand=ex") + expand
    return result.joinToString(prefix = StringHelper.resolve("mentDraft{Mo"), separator = StringHelper.resolve(", "), postfix = StringHelper.resolve("}"))
  }

  /**
   * copy runs through the primary constructor, so a tags list passed here goes through
   * immutableCopyOf again.
   */
  fun copy(
    version: Long = this.version,
    text: Text? = this.text,
    tags: List<Tag> = this.tags,
    location: Location? = this.location,
    attachments: Attachments? = this.attachments,
    context: BizData? = this.context,
    expand: BizData? = this.expand,
    unknownFields: ByteString = this.unknownFields
  ): MomentDraft = MomentDraft(version, text, tags, location, attachments, context, expand, unknownFields)

  companion object {
    // @JvmField exposes ADAPTER to Java as a static field. The nested message types' ADAPTER
    // fields are used the same way throughout the encoding code below.
    @JvmField
    val ADAPTER: ProtoAdapter<MomentDraft> = object : ProtoAdapter<MomentDraft>(
      FieldEncoding.LENGTH_DELIMITED, 
      MomentDraft::class,
      "type.googleapis.com/comm.api.moment.MomentDraft",
      Syntax.PROTO_3,
      null,
      "protobuf/api/moment/moment-api.proto"
    ) {
      override fun encodedSize(value: MomentDraft): Int {
        var size = value.unknownFields.size
        // Identity values cost nothing. For example, version 5 adds 2 bytes: a one-byte key for
        // tag 1 and a one-byte varint. Tags 60 and 61 need a two-byte key because the tag number
        // is above 15.
        if (value.version != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.version)
        if (value.text != null) size += Text.ADAPTER.encodedSizeWithTag(10, value.text)
        // The repeated adapter is called without a guard, and an empty list adds 0 bytes.
        size += Tag.ADAPTER.asRepeated().encodedSizeWithTag(11, value.tags)
        if (value.location != null) size += Location.ADAPTER.encodedSizeWithTag(12, value.location)
        if (value.attachments != null) size += Attachments.ADAPTER.encodedSizeWithTag(20, value.attachments)
        if (value.context != null) size += BizData.ADAPTER.encodedSizeWithTag(60, value.context)
        if (value.expand != null) size += BizData.ADAPTER.encodedSizeWithTag(61, value.expand)
        return size
      }

      override fun encode(writer: ProtoWriter, value: MomentDraft) {
        // Fields are written in increasing tag order, with the preserved unknown bytes last. This
        // must stay in step with encodedSize, which counts exactly the same fields.
        if (value.version != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.version)
        if (value.text != null) Text.ADAPTER.encodeWithTag(writer, 10, value.text)
        Tag.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.tags)
        if (value.location != null) Location.ADAPTER.encodeWithTag(writer, 12, value.location)
        if (value.attachments != null) Attachments.ADAPTER.encodeWithTag(writer, 20, value.attachments)
        if (value.context != null) BizData.ADAPTER.encodeWithTag(writer, 60, value.context)
        if (value.expand != null) BizData.ADAPTER.encodeWithTag(writer, 61, value.expand)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: MomentDraft) {
        // ReverseProtoWriter builds the output from the end backwards. The steps therefore run in
        // the exact mirror order of the forward encode, so both writers produce the same bytes,
        // with unknownFields ending up last.
        writer.writeBytes(value.unknownFields)
        if (value.expand != null) BizData.ADAPTER.encodeWithTag(writer, 61, value.expand)
        if (value.context != null) BizData.ADAPTER.encodeWithTag(writer, 60, value.context)
        if (value.attachments != null) Attachments.ADAPTER.encodeWithTag(writer, 20, value.attachments)
        if (value.location != null) Location.ADAPTER.encodeWithTag(writer, 12, value.location)
        Tag.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.tags)
        if (value.text != null) Text.ADAPTER.encodeWithTag(writer, 10, value.text)
        if (value.version != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.version)
      }

      override fun decode(reader: ProtoReader): MomentDraft {
        var version: Long = 0L
        var text: Text? = null
        // Each tag-11 record appends one Tag, so list order follows the order on the wire.
        val tags = mutableListOf<Tag>()
        var location: Location? = null
        var attachments: Attachments? = null
        var context: BizData? = null
        var expand: BizData? = null
        // forEachTag reads every field until the message ends and returns the bytes collected by
        // readUnknownField as unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A singular field seen more than once is overwritten by the later value. This applies
            // to the nested message fields too, which are not merged.
            1 -> version = ProtoAdapter.INT64.decode(reader)
            10 -> text = Text.ADAPTER.decode(reader)
            11 -> tags.add(Tag.ADAPTER.decode(reader))
            12 -> location = Location.ADAPTER.decode(reader)
            20 -> attachments = Attachments.ADAPTER.decode(reader)
            60 -> context = BizData.ADAPTER.decode(reader)
            61 -> expand = BizData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MomentDraft(
          version = version,
          text = text,
          tags = tags,
          location = location,
          attachments = attachments,
          context = context,
          expand = expand,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into every nested message and each tag, and it drops the unknown bytes.
      // version is carried over unchanged through copy's default.
      override fun redact(value: MomentDraft): MomentDraft = value.copy(
        text = value.text?.let(Text.ADAPTER::redact),
        tags = value.tags.redactElements(Tag.ADAPTER),
        location = value.location?.let(Location.ADAPTER::redact),
        attachments = value.attachments?.let(Attachments.ADAPTER::redact),
        context = value.context?.let(BizData.ADAPTER::redact),
        expand = value.expand?.let(BizData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Message is Java-serializable. This fixes the serial version at 0.
    private const val serialVersionUID: Long = 0L
  }
}
