/*
 * Defines a proto3 response message that has no declared fields, so its only content is the raw
 * bytes of any fields the reader did not recognise. ADAPTER sizes and writes just those bytes, and
 * decode sends every tag to readUnknownField, so a received payload is re-encoded byte for byte.
 * equals and hashCode depend on those bytes alone, and CREATOR carries instances through a Parcel
 * using ADAPTER.
 */
package com.jalsazo.lib.comm.api.appcrash

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax

import okio.ByteString

class ReportCrashFileRsp(
  unknown: ByteString = ByteString.EMPTY
) : AndroidMessage<ReportCrashFileRsp, Nothing>(ADAPTER, unknown) {
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReportCrashFileRsp) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Not cached, because it is a single hash of the unknown bytes; equal bytes give equal hashes,
   * which matches equals.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The text is fixed and never shows the unknown bytes.
   */
  override fun toString(): String = "ReportCrashFileRsp{}"

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReportCrashFileRsp> = object : ProtoAdapter<ReportCrashFileRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReportCrashFileRsp::class, 
      "type.googleapis.com/comm.api.appcrash.ReportCrashFileRsp", 
      Syntax.PROTO_3, 
      null, 
      "protobuf/api/appcrash/appcrash.proto"
    ) {
      override fun encodedSize(value: ReportCrashFileRsp): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: ReportCrashFileRsp) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ReportCrashFileRsp) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ReportCrashFileRsp {
        // Every tag is unknown here, so the whole body is kept as the result of forEachTag.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return ReportCrashFileRsp(
          unknown = unknownFields
        )
      }

      // Nothing survives redaction, so the result equals a default-constructed instance.
      override fun redact(value: ReportCrashFileRsp): ReportCrashFileRsp = ReportCrashFileRsp(
        unknown = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ReportCrashFileRsp> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
