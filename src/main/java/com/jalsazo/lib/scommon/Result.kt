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
import okio.ByteString

/**
 * Wire message with the server's result of a call: its code (a Code value, 0 on success) at tag 1
 * and its message at tag 2. RspNotifyControl carries it; the request and socket code read both.
 */
class Result(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val code: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val message: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Result, Nothing>(ADAPTER, unknownFields) {

    @Deprecated(message = "Builders are not supported")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Result) return false
        if (unknownFields != other.unknownFields) return false
        if (code != other.code) return false
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + code.hashCode()
            result = result * 37 + message.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """code=$code"""
        result += """message=${com.squareup.wire.internal.sanitize(message)}"""
        return result.joinToString(prefix = "Result{", separator = ", ", postfix = "}")
    }

    fun copy(code: Long = this.code, message: String = this.message, unknownFields: ByteString = this.unknownFields): Result =
        Result(code, message, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Result> = object : ProtoAdapter<Result>(
            FieldEncoding.LENGTH_DELIMITED, Result::class, "type.googleapis.com/scommon.Result", Syntax.PROTO_3, null, "protobuf/api/common/common-net.proto"
        ) {
            override fun encodedSize(value: Result): Int {
                var size = value.unknownFields.size
                if (value.code != 0L) size += INT64.encodedSizeWithTag(1, value.code)
                if (value.message != "") size += STRING.encodedSizeWithTag(2, value.message)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Result) {
                if (value.code != 0L) INT64.encodeWithTag(writer, 1, value.code)
                if (value.message != "") STRING.encodeWithTag(writer, 2, value.message)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: Result) {
                writer.writeBytes(value.unknownFields)
                if (value.message != "") STRING.encodeWithTag(writer, 2, value.message)
                if (value.code != 0L) INT64.encodeWithTag(writer, 1, value.code)
            }

            override fun decode(reader: ProtoReader): Result {
                var code = 0L
                var message = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> code = INT64.decode(reader)
                        2 -> message = STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Result(code, message, unknownFields)
            }

            override fun redact(value: Result): Result = value.copy(unknownFields = ByteString.EMPTY)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Result> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
