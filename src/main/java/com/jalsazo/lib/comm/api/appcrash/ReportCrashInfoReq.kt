/*
 * Defines a proto3 request message that holds one optional nested CrashReport under tag 10, plus
 * the kept bytes of unrecognised fields. ADAPTER hands the nested value to CrashReport.ADAPTER for
 * sizing, encoding, decoding and redaction, and leaves it out entirely when it is null. equals and
 * hashCode compare both the nested report and the unknown bytes, and CREATOR carries instances
 * through a Parcel using ADAPTER.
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

import okio.ByteString

class ReportCrashInfoReq(
  @field:WireField(
    tag = 10,
    adapter = "com.jalsazo.lib.comm.api.appcrash.CrashReport#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "crashReport",
    schemaIndex = 0
  )
  val crash_report: CrashReport? = null,
  unknown: ByteString = ByteString.EMPTY
) : AndroidMessage<ReportCrashInfoReq, Nothing>(ADAPTER, unknown) {
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReportCrashInfoReq) return false
    if (unknownFields != other.unknownFields) return false
    if (crash_report != other.crash_report) return false
    return true
  }

  /**
   * The hash is cached in the inherited slot, as in the other messages with fields. A null report
   * contributes 0 after the multiplication by 37, so the result is then unknownFields.hashCode()
   * times 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (crash_report?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The report is listed only when present, so an instance without one prints just the prefix
    // and postfix.
    if (crash_report != null) result += """crash_report=$crash_report"""
    return result.joinToString(prefix = StringDecoder.decode("portCrashInfoReq{Re"),
        separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReportCrashInfoReq> = object : ProtoAdapter<ReportCrashInfoReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReportCrashInfoReq::class, 
      "type.googleapis.com/comm.api.appcrash.ReportCrashInfoReq", 
      Syntax.PROTO_3, 
      null, 
      "protobuf/api/appcrash/appcrash.proto"
    ) {
      override fun encodedSize(value: ReportCrashInfoReq): Int {
        var size = value.unknownFields.size
        // A null report adds nothing, which is how an absent submessage is left off the wire. A
        // present report still costs its tag and length prefix even when all of its own fields are
        // defaults.
        if (value.crash_report != null) size += CrashReport.ADAPTER.encodedSizeWithTag(10,
            value.crash_report)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ReportCrashInfoReq) {
        if (value.crash_report != null) CrashReport.ADAPTER.encodeWithTag(writer, 10,
            value.crash_report)
        writer.writeBytes(value.unknownFields)
      }

      // The unknown bytes are written first so that they land after field 10 in the finished,
      // back-to-front output.
      override fun encode(writer: ReverseProtoWriter, value: ReportCrashInfoReq) {
        writer.writeBytes(value.unknownFields)
        if (value.crash_report != null) CrashReport.ADAPTER.encodeWithTag(writer, 10,
            value.crash_report)
      }

      override fun decode(reader: ProtoReader): ReportCrashInfoReq {
        var crash_report: CrashReport? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 10 replaces the previously decoded report instead of being
            // combined with it.
            10 -> crash_report = CrashReport.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ReportCrashInfoReq(
          crash_report = crash_report,
          unknown = unknownFields
        )
      }

      // Redaction recurses into the nested report through its own adapter and drops this message's
      // unknown bytes; a null report stays null.
      override fun redact(value: ReportCrashInfoReq): ReportCrashInfoReq = ReportCrashInfoReq(
        crash_report = value.crash_report?.let(CrashReport.ADAPTER::redact),
        unknown = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ReportCrashInfoReq> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
