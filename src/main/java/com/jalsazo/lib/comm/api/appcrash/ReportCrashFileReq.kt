/*
 * Defines a proto3 request message with three string fields under tags 1 to 3, plus the raw bytes
 * of any fields the reader did not recognise. The companion ADAPTER writes and reads it.
 * encodedSize and both encode methods skip a field that equals the empty string, so a default
 * never reaches the wire. decode rebuilds an instance tag by tag and keeps unrecognised tags as
 * raw bytes. equals and hashCode cover those kept bytes as well as the three fields, and CREATOR
 * moves instances through an Android Parcel by way of the same ADAPTER.
 */
package com.jalsazo.lib.comm.api.appcrash

import android.os.Parcelable

import strings.StringDecoder

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

import okio.ByteString

class ReportCrashFileReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val anm: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "reportId",
    schemaIndex = 1
  )
  val report_id: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "fileUrl",
    schemaIndex = 2
  )
  val file_url: String = "",
  unknown: ByteString = ByteString.EMPTY
) : AndroidMessage<ReportCrashFileReq, Nothing>(ADAPTER, unknown) {
  /**
   * Always throws, so instances come only from the constructor or from copy, never from a builder.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReportCrashFileReq) return false
    if (unknownFields != other.unknownFields) return false
    if (anm != other.anm) return false
    if (report_id != other.report_id) return false
    if (file_url != other.file_url) return false
    return true
  }

  /**
   * The hash is computed once and stored in the inherited hashCode slot, where zero means not yet
   * computed; a message whose true hash is zero is therefore recomputed on each call. With
   * unknown-bytes hash h and field hashes a, r and f, the result is ((h*37+a)*37+r)*37+f.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + anm.hashCode()
      result = result * 37 + report_id.hashCode()
      result = result * 37 + file_url.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // All three fields are listed every time, even at their defaults, because none of these lines
    // is guarded by a condition.
    result += """anm=${sanitize(anm)}"""
    result += """report_id=${sanitize(report_id)}"""
    result += """file_url=${sanitize(file_url)}"""
    return result.joinToString(prefix = StringDecoder.decode("portCrashFileReq{Re"),
        separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
  }

  /**
   * Returns a new instance in which any omitted parameter keeps this object's value; redact relies
   * on this to clear only the unknown bytes.
   */
  fun copy(
    anm: String = this.anm,
    report_id: String = this.report_id,
    file_url: String = this.file_url,
    unknownFields: ByteString = this.unknownFields
  ): ReportCrashFileReq = ReportCrashFileReq(anm, report_id, file_url, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReportCrashFileReq> = object : ProtoAdapter<ReportCrashFileReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReportCrashFileReq::class, 
      "type.googleapis.com/comm.api.appcrash.ReportCrashFileReq", 
      Syntax.PROTO_3, 
      null, 
      "protobuf/api/appcrash/appcrash.proto"
    ) {
      // The size is the kept unknown bytes plus the tag, length prefix and UTF-8 bytes of each
      // non-empty field. It must agree with encode, which skips exactly the same fields.
      override fun encodedSize(value: ReportCrashFileReq): Int {
        var size = value.unknownFields.size
        if (value.anm != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.anm)
        if (value.report_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.report_id)
        if (value.file_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.file_url)
        return size
      }

      // The forward writer emits fields in ascending tag order and appends the unknown bytes last.
      override fun encode(writer: ProtoWriter, value: ReportCrashFileReq) {
        if (value.anm != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.anm)
        if (value.report_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.report_id)
        if (value.file_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.file_url)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output back to front, so these steps run opposite to the
      // forward encode and give the same layout. The unknown bytes are written first and end up
      // last, and tag 1 is written last and ends up first.
      override fun encode(writer: ReverseProtoWriter, value: ReportCrashFileReq) {
        writer.writeBytes(value.unknownFields)
        if (value.file_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.file_url)
        if (value.report_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.report_id)
        if (value.anm != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.anm)
      }

      // Each field starts at its default, so a missing tag leaves it unset. If a tag repeats, the
      // later value wins because each assignment overwrites the previous one.
      override fun decode(reader: ProtoReader): ReportCrashFileReq {
        var anm: String = StringDecoder.decode("")
        var report_id: String = StringDecoder.decode("")
        var file_url: String = StringDecoder.decode("")
        // forEachTag returns the bytes gathered by every readUnknownField call; these become the
        // instance's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> anm = ProtoAdapter.STRING.decode(reader)
            2 -> report_id = ProtoAdapter.STRING.decode(reader)
            3 -> file_url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ReportCrashFileReq(
          anm = anm,
          report_id = report_id,
          file_url = file_url,
          unknown = unknownFields
        )
      }

      // All three strings are kept and only the unknown bytes are dropped.
      override fun redact(value: ReportCrashFileReq): ReportCrashFileReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcel support serializes through ADAPTER, so what a Parcel holds matches the proto
    // encoding.
    @JvmField
    val CREATOR: Parcelable.Creator<ReportCrashFileReq> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
