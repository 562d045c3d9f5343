/*
 * Defines a proto3 response message with no declared fields; all it carries is the raw bytes of
 * fields the reader did not recognise. ADAPTER counts and writes only those bytes, and decode
 * passes every tag to readUnknownField, so an incoming payload is preserved unchanged on
 * re-encoding. equals and hashCode look at those bytes alone, and CREATOR uses ADAPTER to move
 * instances through a Parcel.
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

class ReportCrashInfoRsp(
  unknown: ByteString = ByteString.EMPTY
) : AndroidMessage<ReportCrashInfoRsp, Nothing>(ADAPTER, unknown) {
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReportCrashInfoRsp) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Computed fresh on each call from the unknown bytes, consistent with equals, which compares
   * nothing else.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The text stays the same whatever unknown bytes the instance holds.
   */
  override fun toString(): String = "ReportCrashInfoRsp{}"

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReportCrashInfoRsp> = object : ProtoAdapter<ReportCrashInfoRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReportCrashInfoRsp::class, 
      "type.googleapis.com/comm.api.appcrash.ReportCrashInfoRsp", 
      Syntax.PROTO_3, 
      null, 
      "protobuf/api/appcrash/appcrash.proto"
    ) {
      override fun encodedSize(value: ReportCrashInfoRsp): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: ReportCrashInfoRsp) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ReportCrashInfoRsp) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ReportCrashInfoRsp {
        // No tag is declared, so forEachTag collects the entire body as unknown bytes.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return ReportCrashInfoRsp(
          unknown = unknownFields
        )
      }

      // Redaction discards the only content, so every redacted instance is equal to the empty
      // default.
      override fun redact(value: ReportCrashInfoRsp): ReportCrashInfoRsp = ReportCrashInfoRsp(
        unknown = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ReportCrashInfoRsp> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
