/*
 * Wraps a string-to-string map as a proto3 message that can be encoded, decoded and passed between
 * Android components as a Parcelable. The companion's ADAPTER writes the map as tag-1 entries,
 * followed by any unknown bytes kept from decoding. CREATOR rebuilds an instance from a parcel
 * using that same adapter. Equality and hashing cover both the map and the unknown bytes.
 */
package com.jalsazo.lib.scommon

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class Toast(
    msg: Map<String, String> = emptyMap(),
    unknown: ByteString = ByteString.EMPTY
    ): AndroidMessage<Toast, Nothing>(ADAPTER, unknown) {
    @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    val msg: Map<String, String> = immutableCopyOf("msg", msg)

    @Deprecated(message = "Builders are not supported")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Toast) return false
        if (unknownFields != other.unknownFields) return false
        if (msg != other.msg) return false
        return true
    }

    /**
     * The hash is computed once as unknown-bytes hash * 37 + map hash and stored. A result of 0 is
     * recomputed on each call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + msg.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty map prints as Toast{}. Otherwise the map's own toString is used, without
        // passing keys or values through sanitize.
        if (msg.isNotEmpty()) result += """msg=${msg}"""
        return result.joinToString(prefix = "Toast{", separator = ", ", postfix = "}")
    }

    fun copy(msg: Map<String, String> = this.msg,
    unknown: ByteString = this.unknownFields): Toast = Toast(msg, unknown)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Toast> = object : ProtoAdapter<Toast>(
            FieldEncoding.LENGTH_DELIMITED, Toast::class, "type.googleapis.com/scommon.Toast", Syntax.PROTO_3, null, "protobuf/api/common/common-net.proto"
        ) {
            // The map adapter is built on first use and then reused by size, encode and decode, so
            // every map operation shares one instance.
            private val msgAdapter: ProtoAdapter<Map<String, String>> by lazy { newMapAdapter(STRING, STRING) }

            // Every map entry is sized as its own tag-1 record holding key and value. An empty map
            // adds nothing.
            override fun encodedSize(value: Toast): Int {
                var size = value.unknownFields.size
                size += msgAdapter.encodedSizeWithTag(1, value.msg)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Toast) {
                msgAdapter.encodeWithTag(writer, 1, value.msg)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown bytes go first because the reverse writer prepends. This leaves the map
            // entries ahead of them in the final output, just as the forward encode does.
            override fun encode(writer: ReverseProtoWriter, value: Toast) {
                writer.writeBytes(value.unknownFields)
                msgAdapter.encodeWithTag(writer, 1, value.msg)
            }

            override fun decode(reader: ProtoReader): Toast {
                var msg: MutableMap<String, String> = mutableMapOf()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 record decodes to one entry and is merged in. When a key
                        // repeats, the later record's value replaces the earlier one.
                        1 -> msg.putAll(msgAdapter.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Toast(
                    msg = msg,
                    unknown = unknownFields
                )
            }

            // Only the unknown bytes are dropped; the map keys and values are kept as they are.
            override fun redact(value: Toast): Toast = value.copy(
                unknown = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Toast> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
