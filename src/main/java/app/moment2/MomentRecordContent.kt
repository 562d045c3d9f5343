/*
 * Holds a protobuf message for a recorded item: an enum type, a cover URL, a duration, a repeated
 * list of info entries, a creation time, a new flag, a user id and a live id, plus unknown fields
 * kept as raw bytes. Instances come from the constructor, copy or ADAPTER.decode. The adapter's
 * two encode overloads and encodedSize turn an instance back into bytes, and redact clears it for
 * output. Scalar fields follow proto3 rules: a value equal to its default is not written and reads
 * back as that default, so an absent field and a default field look the same.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString
import text.TextResolver

public class MomentRecordContent(
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.api.moment.MomentRecordContentType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val type: MomentRecordContentType = MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_NONE,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "coverUrl",
    schemaIndex = 1,
  )
  public val coverUrl: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val duration: Int = 0,
  infos: List<MomentRecordContentInfo> = emptyList(),
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val ctime: Long = 0L,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isNew",
    schemaIndex = 5,
  )
  public val isNew: Boolean = false,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val uid: String = "",
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "liveId",
    schemaIndex = 7,
  )
  public val liveId: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MomentRecordContent, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 4,
    adapter = "com.jalsazo.lib.api.moment.MomentRecordContentInfo#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  // The list given to the constructor is passed through immutableCopyOf together with a label
  // built from the split text. For example, 2 % 5 is 2, so split is 3, and the label is characters
  // 3 to 5 followed by characters 0 to 3. The property holds whatever immutableCopyOf returns, not
  // the caller's list object.
  public val infos: List<MomentRecordContentInfo> = run {
    // The field name is stored split and reassembled at run time.
    val split = 5 - 2 % 5
    val head = "fosin".substring(0, split)
    immutableCopyOf("fosin".substring(split, 5) + head, infos)
  }

  // Always throws, so instances come from the constructor, copy or ADAPTER.decode. The error text
  // is characters 120 to 122 of the stored text put before its first 120, so edits must keep that
  // split point.
  override fun newBuilder(): Nothing {
    // The message text is stored split and reassembled at run time.
    val text =
        "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
    val head = text.substring(0, 120)
    throw AssertionError(text.substring(120, 122) + head)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MomentRecordContent) return false
    // Unknown fields take part in equality, so messages with the same known fields but different
    // extra bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (coverUrl != other.coverUrl) return false
    if (duration != other.duration) return false
    if (infos != other.infos) return false
    if (ctime != other.ctime) return false
    if (isNew != other.isNew) return false
    if (uid != other.uid) return false
    if (liveId != other.liveId) return false
    return true
  }

  override fun hashCode(): Int {
    // This uses the cached value from the Message base, where 0 means not computed. duration is
    // added as a raw Int, and the Int arithmetic wraps on overflow, which only changes the hash
    // value.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + coverUrl.hashCode()
      result = result * 37 + duration
      result = result * 37 + infos.hashCode()
      result = result * 37 + ctime.hashCode()
      result = result * 37 + isNew.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + liveId.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Every field is printed, even at its default, except infos, which appears only when
    // non-empty. String fields go through sanitize before they are appended.
    val result = mutableListOf<String>()
    result += TextResolver.resolve("pe=ty") + type
    result += StringBuilder().apply {
      append(TextResolver.resolve("ver_url=co"))
      append(sanitize(coverUrl))
    }.toString()
    result += TextResolver.resolve("ration=du") + duration
    if (infos.isNotEmpty()) result += TextResolver.resolve("fos=in") + infos
    result += StringBuilder().apply {
      append(TextResolver.resolve("ime=ct"))
      append(ctime)
    }.toString()
    result += TextResolver.resolve("_new=is") + isNew
    result += StringBuilder().apply {
      append(TextResolver.resolve("d=ui"))
      append(sanitize(uid))
    }.toString()
    result += StringBuilder().apply {
      append(TextResolver.resolve("ve_id=li"))
      append(sanitize(liveId))
    }.toString()
    return result.joinToString(separator = TextResolver.resolve(", "), prefix =
        TextResolver.resolve("mentRecordContent{Mo"), postfix =
        TextResolver.resolve("}"))
  }

  // Any argument left out keeps this message's value. A new infos list goes through the same
  // immutableCopyOf step in the constructor. redact below relies on this to change only infos and
  // unknownFields.
  public fun copy(
    type: MomentRecordContentType = this.type,
    coverUrl: String = this.coverUrl,
    duration: Int = this.duration,
    infos: List<MomentRecordContentInfo> = this.infos,
    ctime: Long = this.ctime,
    isNew: Boolean = this.isNew,
    uid: String = this.uid,
    liveId: String = this.liveId,
    unknownFields: ByteString = this.unknownFields,
  ): MomentRecordContent = MomentRecordContent(type, coverUrl, duration, infos, ctime, isNew, uid,
      liveId, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<MomentRecordContent> = object :
        ProtoAdapter<MomentRecordContent>(
      FieldEncoding.LENGTH_DELIMITED, 
      MomentRecordContent::class, 
      "ty" + "pe.googleapis.com/api.moment.MomentRecordContent", 
      Syntax.PROTO_3, 
      null, 
      "ap" + "i/moment.proto"
    ) {
      override fun decode(reader: ProtoReader): MomentRecordContent {
        // These locals start at the proto3 defaults, so a field missing from the input keeps its
        // default in the result.
        var type: MomentRecordContentType = MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_NONE
        var coverUrl: String = TextResolver.resolve("")
        var duration: Int = 0
        // Each tag-4 occurrence appends one entry, so entries keep their order on the wire.
        val infos = mutableListOf<MomentRecordContentInfo>()
        var ctime: Long = 0L
        var isNew: Boolean = false
        var uid: String = TextResolver.resolve("")
        var liveId: String = TextResolver.resolve("")
        val token = reader.beginMessage()
        while (true) {
          // nextTag gives -1 at the end of this message. For a scalar tag that appears twice, the
          // last value wins, and unlisted tags are stored as unknown fields.
          when (val tag = reader.nextTag()) {
            -1 -> break
            // An enum number with no matching constant does not fail the decode. Its raw number is
            // kept as an unknown varint under tag 1, and type stays NONE.
            1 -> try {
              type = MomentRecordContentType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> coverUrl = STRING.decode(reader)
            3 -> duration = INT32.decode(reader)
            4 -> infos.add(MomentRecordContentInfo.ADAPTER.decode(reader))
            5 -> ctime = INT64.decode(reader)
            6 -> isNew = BOOL.decode(reader)
            7 -> uid = STRING.decode(reader)
            8 -> liveId = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MomentRecordContent(
          type = type,
          coverUrl = coverUrl,
          duration = duration,
          infos = infos,
          ctime = ctime,
          isNew = isNew,
          uid = uid,
          liveId = liveId,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      override fun encode(writer: ProtoWriter, value: MomentRecordContent) {
        // Each scalar equal to its identity value (NONE, empty string, 0, 0L or false) is skipped.
        // The repeated infos field is always passed to its adapter, which writes one tagged entry
        // per element.
        if (value.type != MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_NONE)
            MomentRecordContentType.ADAPTER.encodeWithTag(writer, 1, value.type)
        if (value.coverUrl != "") STRING.encodeWithTag(writer, 2,
            value.coverUrl)
        if (value.duration != 0) INT32.encodeWithTag(writer, 3, value.duration)
        MomentRecordContentInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.infos)
        if (value.ctime != 0L) INT64.encodeWithTag(writer, 5, value.ctime)
        if (value.isNew != false) BOOL.encodeWithTag(writer, 6, value.isNew)
        if (value.uid != "") STRING.encodeWithTag(writer, 7,
            value.uid)
        if (value.liveId != "") STRING.encodeWithTag(writer, 8,
            value.liveId)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: MomentRecordContent) {
        // The reverse writer fills its buffer from the end, so fields go in descending tag order
        // with unknown bytes first. This yields the same layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.liveId != "") STRING.encodeWithTag(writer, 8,
            value.liveId)
        if (value.uid != "") STRING.encodeWithTag(writer, 7,
            value.uid)
        if (value.isNew != false) BOOL.encodeWithTag(writer, 6, value.isNew)
        if (value.ctime != 0L) INT64.encodeWithTag(writer, 5, value.ctime)
        MomentRecordContentInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.infos)
        if (value.duration != 0) INT32.encodeWithTag(writer, 3, value.duration)
        if (value.coverUrl != "") STRING.encodeWithTag(writer, 2,
            value.coverUrl)
        if (value.type != MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_NONE)
            MomentRecordContentType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      override fun encodedSize(value: MomentRecordContent): Int {
        // This must count exactly what encode writes, using the same skip conditions. For example,
        // an empty uid adds nothing, while the infos list adds the size of each entry with its
        // tag.
        var size = value.unknownFields.size
        if (value.type != MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_NONE)
            size += MomentRecordContentType.ADAPTER.encodedSizeWithTag(1, value.type)
        if (value.coverUrl != "") size +=
            STRING.encodedSizeWithTag(2, value.coverUrl)
        if (value.duration != 0) size += INT32.encodedSizeWithTag(3, value.duration)
        size += MomentRecordContentInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.infos)
        if (value.ctime != 0L) size += INT64.encodedSizeWithTag(5, value.ctime)
        if (value.isNew != false) size += BOOL.encodedSizeWithTag(6, value.isNew)
        if (value.uid != "") size +=
            STRING.encodedSizeWithTag(7, value.uid)
        if (value.liveId != "") size +=
            STRING.encodedSizeWithTag(8, value.liveId)
        return size
      }

      // Only the infos elements are redacted, each through its own adapter. Scalar fields,
      // including uid and liveId, are kept as they are, and unknown fields are dropped.
      override fun redact(value: MomentRecordContent): MomentRecordContent = value.copy(
          infos = value.infos.redactElements(MomentRecordContentInfo.ADAPTER),
          unknownFields = ByteString.EMPTY)
    }
  }
}
