/*
 * Defines a proto3 message with a jump type and a URL, together with the Wire adapter that turns
 * it into protobuf bytes and back, and a Parcelable creator that reuses that adapter. Fields left
 * at their defaults (JUMP_TYPE_NONE and an empty URL) are not written when encoding, and an absent
 * tag decodes back to the default. Bytes for tags the adapter does not know are kept in
 * unknownFields, so decoding and then encoding a message keeps them.
 */
package com.jalsazo.lib.pbspay

import android.os.Parcelable
import app.billing.JumpType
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
import strings.StringDecoder

class Jump(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.pbspay.JumpType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val type: JumpType = JumpType.JUMP_TYPE_NONE,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val url: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Jump, Nothing>(ADAPTER, unknownFields) {
    /**
     * This always throws, so new instances must come from the constructor, from copy or from
     * ADAPTER.decode.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    /**
     * An unrecognised enum number is decoded into unknownFields while type stays JUMP_TYPE_NONE,
     * so such a message is not equal to one built directly with JUMP_TYPE_NONE.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Jump) return false
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (url != other.url) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
     * true result of 0 is computed again on every call. The result equals (unknownFields hash * 37
     * + type hash) * 37 + url hash.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + url.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """type=$type"""
        // The type is always printed, and the URL goes through sanitize before it is joined.
        result += """url=${sanitize(url)}"""
        return result.joinToString(
            prefix = StringDecoder.decode("mp{Ju"),
            separator = StringDecoder.decode(", "),
            postfix = StringDecoder.decode("}")
        )
    }

    /**
     * Keeps type and url and replaces only the unknown bytes; redact relies on this to drop them.
     */
    fun copy(unknownFields: ByteString): Jump = Jump(type, url, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Jump> = object : ProtoAdapter<Jump>(
            FieldEncoding.LENGTH_DELIMITED, 
            Jump::class, 
            "type.googleapis.com/pbspay.Jump", 
            Syntax.PROTO_3, 
            null, 
            "protobuf/api/pay/common.proto"
        ) {
            override fun encodedSize(value: Jump): Int {
                var size = value.unknownFields.size
                // This must use the same default checks as encode, or the size Wire reserves for
                // this message will not match the bytes written. For example, type NONE with url
                // "ab" gives 1 key byte + 1 length byte + 2 bytes = 4.
                if (value.type != JumpType.JUMP_TYPE_NONE) size += JumpType.ADAPTER.encodedSizeWithTag(1, value.type)
                if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Jump) {
                if (value.type != JumpType.JUMP_TYPE_NONE) JumpType.ADAPTER.encodeWithTag(writer, 1, value.type)
                if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so writing the unknown fields
            // first and tag 1 last gives the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: Jump) {
                writer.writeBytes(value.unknownFields)
                if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
                if (value.type != JumpType.JUMP_TYPE_NONE) JumpType.ADAPTER.encodeWithTag(writer, 1, value.type)
            }

            override fun decode(reader: ProtoReader): Jump {
                var type = JumpType.JUMP_TYPE_NONE
                var url = ""
                // forEachTag runs once for each field in the input and returns the raw bytes
                // collected for unrecognised tags. If tag 1 or tag 2 appears more than once, the
                // last value wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> try {
                            type = JumpType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // A number not in JumpType is kept as a varint unknown field under tag
                            // 1, so encoding the message again still writes the original number.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> url = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Jump(
                    type = type,
                    url = url,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields is cleared; type and url are returned unchanged.
            override fun redact(value: Jump): Jump = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // This is declared after ADAPTER because it captures ADAPTER when it is initialised.
        // Parcelling goes through that protobuf encoding.
        @JvmField
        val CREATOR: Parcelable.Creator<Jump> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
