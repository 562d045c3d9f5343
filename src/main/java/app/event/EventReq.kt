/*
 * Defines the request message for the event call as a proto3 Wire message. It holds an enum event
 * type in tag 1, an optional login-data message in tag 100 inside a oneof, and any unknown fields
 * read off the wire. The companion ADAPTER does all the byte work: sizing and both encode paths
 * leave out the enum when it is EVENT_TYPE_NONE and the login data when it is null. Decode
 * rebuilds the message and keeps unrecognised tags, and redact strips nested and unknown data.
 * equals, hashCode and copy cover the same three values.
 */
package app.event

import app.text.StringDecoder

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

import okio.ByteString

class EventReq(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.api.yunxin.EventType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "eventType",
        schemaIndex = 0
    )
    val event_type: EventType = EventType.EVENT_TYPE_NONE,
    @field:WireField(
        tag = 100,
        oneofName = "data",
        adapter = "com.jalsazo.lib.api.yunxin.YunxinLoginData#ADAPTER",
        jsonName = "loginData",
        schemaIndex = 1
    )
    val login_data: YunxinLoginData? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<EventReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * Builders are not supported, and calling this always throws; use copy to derive changed
     * instances.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EventReq) return false
        if (unknownFields != other.unknownFields) return false
        if (event_type != other.event_type) return false
        if (login_data != other.login_data) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // super.hashCode caches the result, so a computed value of 0 cannot be told apart from
        // "not yet computed" and is recomputed on each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each field is folded in by multiplying by 37 and adding. For example, an
            // unknown-fields hash of 1, an enum hash of 2 and no login data give (1*37+2)*37+0 =
            // 1443.
            result = result * 37 + event_type.hashCode()
            result = result * 37 + (login_data?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("ent_type=ev") + event_type
        // The login data part appears in the text only when it is set.
        if (login_data != null) result += StringDecoder.decode("gin_data=lo") + login_data
        return result.joinToString(prefix = StringDecoder.decode("entReq{Ev"), separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
    }

    fun copy(
        event_type: EventType = this.event_type,
        login_data: YunxinLoginData? = this.login_data,
        unknownFields: ByteString = this.unknownFields
    ): EventReq = EventReq(event_type, login_data, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<EventReq> = object : ProtoAdapter<EventReq>(
            FieldEncoding.LENGTH_DELIMITED, 
            EventReq::class, 
            "type.googleapis.com/api.yunxin.EventReq", 
            Syntax.PROTO_3, 
            null, 
            "api/yunxin.proto"
        ) {
            override fun encodedSize(value: EventReq): Int {
                var size = value.unknownFields.size
                // The default enum value is the proto3 identity and is left off the wire entirely.
                if (value.event_type != EventType.EVENT_TYPE_NONE) size += EventType.ADAPTER.encodedSizeWithTag(1, value.event_type)
                // A null login_data adds nothing. A set but empty one still costs 3 bytes: a
                // two-byte key for tag 100 ((100 shl 3) or 2 = 802, which is above 127) plus a
                // one-byte zero length.
                size += YunxinLoginData.ADAPTER.encodedSizeWithTag(100, value.login_data)
                return size
            }

            override fun encode(writer: ProtoWriter, value: EventReq) {
                if (value.event_type != EventType.EVENT_TYPE_NONE) EventType.ADAPTER.encodeWithTag(writer, 1, value.event_type)
                YunxinLoginData.ADAPTER.encodeWithTag(writer, 100, value.login_data)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds bytes back to front, so the fields are written in the
            // opposite order. The result still reads tag 1, then tag 100, then the unknown fields.
            override fun encode(writer: ReverseProtoWriter, value: EventReq) {
                writer.writeBytes(value.unknownFields)
                YunxinLoginData.ADAPTER.encodeWithTag(writer, 100, value.login_data)
                if (value.event_type != EventType.EVENT_TYPE_NONE) EventType.ADAPTER.encodeWithTag(writer, 1, value.event_type)
            }

            override fun decode(reader: ProtoReader): EventReq {
                var event_type: EventType = EventType.EVENT_TYPE_NONE
                var login_data: YunxinLoginData? = null
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        // An enum number this code does not know is kept as an unknown varint
                        // field instead of failing the decode, so re-encoding preserves it.
                        1 -> try {
                            event_type = EventType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // If tag 100 appears more than once, each occurrence replaces the previous
                        // one rather than merging with it.
                        100 -> login_data = YunxinLoginData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Unknown fields gathered while reading, including unrecognised enum numbers, are
                // attached here.
                return EventReq(
                    event_type = event_type,
                    login_data = login_data,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // The event type is kept as is, the login data is redacted through its own adapter,
            // and the unknown fields are dropped.
            override fun redact(value: EventReq): EventReq = value.copy(
                login_data = value.login_data?.let(YunxinLoginData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
