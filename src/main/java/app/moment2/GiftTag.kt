/*
 * GiftTag is a proto3 message with an optional nested `info`, a repeated `infos` list, an enum
 * `source` and the raw bytes of any fields this code does not know. Its companion `ADAPTER`
 * handles every wire step: `encodedSize` gives the byte length, the two `encode` overloads write
 * forward or in reverse, `decode` rebuilds an instance tag by tag, and `redact` strips sensitive
 * content. `equals` and `hashCode` compare all four values, so two instances that differ only in
 * unknown bytes are not equal.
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
import okio.ByteString
import java.io.IOException

class GiftTag(@field:WireField(tag = 1, label = WireField.Label.OMIT_IDENTITY, adapter = "com.jalsazo.lib.api.moment.MomentRecordContentInfo#ADAPTER", schemaIndex = 0) val info: MomentRecordContentInfo? = null, infos: List<MomentRecordContentInfo> = emptyList(), @field:WireField(tag = 3, label = WireField.Label.OMIT_IDENTITY, adapter = "com.jalsazo.lib.api.moment.MomentPublishSource#ADAPTER", schemaIndex = 2) val source: app.moment2.MomentPublishSource = MomentPublishSource.MOMENT_PUBLISH_SOURCE_NONE, unknownFields: ByteString = ByteString.EMPTY) : Message<app.moment2.GiftTag, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 2 is repeated, so each element goes on the wire as its own tag-2 record, and decoding
   * appends them in the order read.
   */
  @field:WireField(tag = 2, label = WireField.Label.REPEATED, adapter = "com.jalsazo.lib.api.moment.MomentRecordContentInfo#ADAPTER", schemaIndex = 1)
  val infos: List<MomentRecordContentInfo> = immutableCopyOf("infos", infos)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is app.moment2.GiftTag) return false
    if (unknownFields != other.unknownFields) return false
    if (info != other.info) return false
    if (infos != other.infos) return false
    if (source != other.source) return false
    return true
  }

  override fun hashCode(): Int {
    // `hashCode` is a cache field inherited from `Message`, and 0 means not yet computed. If the
    // combined value is itself 0, it is recomputed on every call. Each field folds in by `result *
    // 37 + fieldHash`, so unknownFields hash 1 and a null info give 37 before infos is added.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (info?.hashCode() ?: 0)
      result = result * 37 + infos.hashCode()
      result = result * 37 + source.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null info and an empty infos list are left out of the text, but source is always printed,
    // even at its NONE default.
    if (info != null) result += """info=$info"""
    if (infos.isNotEmpty()) result += """infos=$infos"""
    result += """source=$source"""
    return result.joinToString(prefix = "PublishMomentContext{", separator = ", ", postfix = "}")
  }

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(info: MomentRecordContentInfo? = this.info, infos: List<MomentRecordContentInfo> = this.infos, source: app.moment2.MomentPublishSource = this.source, unknownFields: ByteString = this.unknownFields): app.moment2.GiftTag = app.moment2.GiftTag(info, infos, source, unknownFields)

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<app.moment2.GiftTag> = object : ProtoAdapter<app.moment2.GiftTag>(
      FieldEncoding.LENGTH_DELIMITED, 
      app.moment2.GiftTag::class, 
      "type.googleapis.com/api.moment.PublishMomentContext", 
      Syntax.PROTO_3, 
      null, 
      "api/moment.proto"
    ) {
      override fun encodedSize(value: app.moment2.GiftTag): Int {
        var size = value.unknownFields.size
        // The size must count exactly what `encode` writes. It therefore skips a null info and a
        // source equal to `MOMENT_PUBLISH_SOURCE_NONE`, the proto3 default that is never written.
        if (value.info != null) size += MomentRecordContentInfo.ADAPTER.encodedSizeWithTag(1, value.info)
        size += MomentRecordContentInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.infos)
        if (value.source != MomentPublishSource.MOMENT_PUBLISH_SOURCE_NONE) size += MomentPublishSource.ADAPTER.encodedSizeWithTag(3, value.source)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: app.moment2.GiftTag) {
        if (value.info != null) MomentRecordContentInfo.ADAPTER.encodeWithTag(writer, 1, value.info)
        MomentRecordContentInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.infos)
        if (value.source != MomentPublishSource.MOMENT_PUBLISH_SOURCE_NONE) MomentPublishSource.ADAPTER.encodeWithTag(writer, 3, value.source)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: app.moment2.GiftTag) {
        // The reverse writer fills the buffer from the back, so fields are written last to first.
        // Unknown bytes go first and tag 1 goes last, which gives the same byte order as the
        // forward `encode`.
        writer.writeBytes(value.unknownFields)
        if (value.source != MomentPublishSource.MOMENT_PUBLISH_SOURCE_NONE) MomentPublishSource.ADAPTER.encodeWithTag(writer, 3, value.source)
        MomentRecordContentInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.infos)
        if (value.info != null) MomentRecordContentInfo.ADAPTER.encodeWithTag(writer, 1, value.info)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): app.moment2.GiftTag {
        var info: MomentRecordContentInfo? = null
        var source: app.moment2.MomentPublishSource = MomentPublishSource.MOMENT_PUBLISH_SOURCE_NONE
        val infos = mutableListOf<MomentRecordContentInfo>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each read overwrites the previous one and the last
            // value wins.
            1 -> info = MomentRecordContentInfo.ADAPTER.decode(reader)
            2 -> infos.add(MomentRecordContentInfo.ADAPTER.decode(reader))
            // An enum number with no matching constant is not dropped. It is kept as a varint
            // unknown field under tag 3, so re-encoding keeps it, while `source` stays at NONE.
            3 -> try {
              source = MomentPublishSource.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return app.moment2.GiftTag(
          info = info,
          infos = infos,
          source = source,
          unknownFields = unknownFields
        )
      }

      // `source` is copied unchanged, nested infos go through their own adapter's redaction, and
      // all unknown bytes are discarded.
      override fun redact(value: app.moment2.GiftTag): app.moment2.GiftTag = value.copy(
        info = value.info?.let(MomentRecordContentInfo.ADAPTER::redact),
        infos = value.infos.redactElements(MomentRecordContentInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
