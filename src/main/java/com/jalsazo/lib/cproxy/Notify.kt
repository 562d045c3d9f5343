/*
 * Holds one immutable proto3 message with a single string field and converts it to and from
 * protobuf through the companion ADAPTER, which also serves Android parcelling via CREATOR. The
 * string goes out under tag 1 only when it differs from the default. Decoding reads tag 1 as a
 * string and keeps every other tag in unknownFields, so that re-encoding reproduces those tags.
 */
package com.jalsazo.lib.cproxy

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Under OMIT_IDENTITY the default value of notify_ent_key is not encoded, so decoding a message
 * without tag 1 yields that default again.
 */
class Notify(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "notifyEntKey",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val notify_ent_key: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Notify, Nothing>(ADAPTER, unknownFields) {

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError(
    "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
  )

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Notify) return false
    // Strings compare by content, and the unknown fields must also match for two messages to be
    // equal.
    if (unknownFields != other.unknownFields) return false
    if (notify_ent_key != other.notify_ent_key) return false
    return true
  }

  override fun hashCode(): Int {
    // Caches the hash in the inherited field, computed as unknownFields hash * 37 + notify_ent_key
    // hash; a computed zero is not cached.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + notify_ent_key.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "notify_ent_key=$notify_ent_key"
    return result.joinToString(prefix = "Notify{", separator = ", ", postfix = "}")
  }

  public fun copy(notify_ent_key: String = this.notify_ent_key, unknownFields: ByteString =
      this.unknownFields): Notify = Notify(notify_ent_key, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Notify> = object : ProtoAdapter<Notify>(
      FieldEncoding.LENGTH_DELIMITED,
      Notify::class,
      "type.googleapis.com/cproxy.Notify",
      Syntax.PROTO_3,
      null,
      "protobuf/api/common/cproxy.proto"
    ) {
      override fun encodedSize(value: Notify): Int {
        var size = value.unknownFields.size
        // The same default check as encode keeps this size in agreement with the written bytes.
        if (value.notify_ent_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.notify_ent_key)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Notify) {
        if (value.notify_ent_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.notify_ent_key)
        writer.writeBytes(value.unknownFields)
      }

      // Because the reverse writer prepends, unknownFields are written before tag 1 so the result
      // matches the forward byte order.
      override fun encode(writer: ReverseProtoWriter, value: Notify) {
        writer.writeBytes(value.unknownFields)
        if (value.notify_ent_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.notify_ent_key)
      }

      override fun decode(reader: ProtoReader): Notify {
        var notify_ent_key: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces the string read before it.
            1 -> notify_ent_key = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Notify(
          notify_ent_key = notify_ent_key,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are cleared; notify_ent_key is returned unchanged.
      override fun redact(value: Notify): Notify = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels are read back through ADAPTER's decoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<Notify> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
