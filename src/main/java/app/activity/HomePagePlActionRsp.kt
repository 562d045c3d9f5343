/*
 * Models a proto3 response message with three string fields and one 64-bit count, together with
 * the Wire ProtoAdapter that converts it to and from wire bytes. The adapter's size,
 * forward-encode and reverse-encode paths skip any field still at its default, so an empty string
 * or a zero countdown produces no bytes. Decoding rebuilds an instance from tags 1 to 4 and keeps
 * every other tag as raw unknownFields, which are written back out unchanged. equals, hashCode and
 * copy all cover the same four fields plus unknownFields.
 */
package app.activity

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import strings.StringDecoder

/**
 * The constructor takes countdownSec (tag 4) first, so a positional call must use the order
 * countdownSec, actionType, resUrl, deeplink, as copy does.
 */
public class HomePagePlActionRsp(
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        schemaIndex = 3,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "countdownSec",
    )
    public val countdownSec: Long = 0L,
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "actionType",
    )
    public val actionType: String = "",
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "resUrl",
    )
    public val resUrl: String = "",
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 2,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val deeplink: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<HomePagePlActionRsp, Nothing>(ADAPTER, unknownFields) {
    // Builders are not supported; the message text is stored rotated by two characters.
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws, so there is no builder; the HIDDEN level keeps it out of Kotlin sources, and
     * copy is the way to derive a changed instance.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError(("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu").substring(120, 122) +
                    ("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu").substring(0, 120))

    /**
     * unknownFields take part in equality, so two messages with identical known fields but
     * different unknown tags compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HomePagePlActionRsp) return false
        if (unknownFields != other.unknownFields) return false
        if (actionType != other.actionType) return false
        if (resUrl != other.resUrl) return false
        if (deeplink != other.deeplink) return false
        if (countdownSec != other.countdownSec) return false
        return true
    }

    /**
     * The hash is cached in the base Message's hashCode slot, with 0 meaning not yet computed; a
     * combination that really hashes to 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + actionType.hashCode()
            result = result * 37 + resUrl.hashCode()
            result = result * 37 + deeplink.hashCode()
            result = result * 37 + countdownSec.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Both string fields pass through sanitize, while countdownSec is appended as its plain
     * number; the labels, prefix and suffix come from StringDecoder.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("tion_type=ac") + sanitize(actionType)
        result += StringDecoder.decode("s_url=re") + sanitize(resUrl)
        result += StringDecoder.decode("eplink=de") + sanitize(deeplink)
        result += StringDecoder.decode("untdown_sec=co") + countdownSec
        return result.joinToString(separator = ", ", prefix = StringDecoder.decode("tHomePagePLActionRsp{Ge"
                ), postfix = StringDecoder.decode("}"))
    }

    /**
     * Each parameter defaults to the current value, so copy(resUrl = x) keeps the other three
     * fields and the unknown bytes.
     */
    public fun copy(
        countdownSec: Long = this.countdownSec,
        actionType: String = this.actionType,
        resUrl: String = this.resUrl,
        deeplink: String = this.deeplink,
        unknownFields: ByteString = this.unknownFields,
    ): HomePagePlActionRsp = HomePagePlActionRsp(countdownSec, actionType, resUrl, deeplink,
            unknownFields)

    public companion object {
        // JvmField exposes the adapter as a static field for Java callers; the base Message
        // constructor also receives it as the adapter for this type.
        @JvmField
        public val ADAPTER: ProtoAdapter<HomePagePlActionRsp> = object :
                ProtoAdapter<HomePagePlActionRsp>(
            FieldEncoding.LENGTH_DELIMITED, 
            HomePagePlActionRsp::class, 
            "ty" + "pe.googleapis.com/api.activity" +
                    ".GetHomePagePLActionRsp", 
            Syntax.PROTO_3, 
            null, 
            "ap" + "i/activity.proto"
        ) {
            // This must test the same conditions as encode, or a length prefix written from this
            // size will not match the bytes. For example, actionType "ab" costs 1 key byte, 1
            // length byte and 2 data bytes, and countdownSec 30 costs 1 key byte and 1 varint
            // byte, giving 6 plus unknownFields.size. A negative countdownSec always takes a
            // 10-byte varint.
            override fun encodedSize(`value`: HomePagePlActionRsp): Int {
                var size = value.unknownFields.size
                if (value.actionType != "") {
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.actionType)
                }
                if (value.resUrl != "") {
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.resUrl)
                }
                if (value.deeplink != "") {
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.deeplink)
                }
                if (value.countdownSec != 0L) {
                    size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.countdownSec)
                }
                return size
            }

            // Writes known fields in ascending tag order and appends the unknown bytes last.
            override fun encode(writer: ProtoWriter, `value`: HomePagePlActionRsp) {
                if (value.actionType != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.actionType)
                }
                if (value.resUrl != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.resUrl)
                }
                if (value.deeplink != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.deeplink)
                }
                if (value.countdownSec != 0L) {
                    ProtoAdapter.INT64.encodeWithTag(writer, 4, value.countdownSec)
                }
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds the output from the end backwards, so the steps run in the
            // opposite order to produce the same byte layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: HomePagePlActionRsp):
                    Unit {
                writer.writeBytes(value.unknownFields)
                if (value.countdownSec != 0L) {
                    ProtoAdapter.INT64.encodeWithTag(writer, 4, value.countdownSec)
                }
                if (value.deeplink != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.deeplink)
                }
                if (value.resUrl != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.resUrl)
                }
                if (value.actionType != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.actionType)
                }
            }

            // If a tag is absent, its local keeps its initial value. If a tag repeats, the last
            // occurrence wins because each one simply reassigns the local. forEachTag returns the
            // bytes gathered by readUnknownField.
            override fun decode(reader: ProtoReader): HomePagePlActionRsp {
                var actionType: String = StringDecoder.decode("")
                var resUrl: String = StringDecoder.decode("")
                var deeplink: String = StringDecoder.decode("")
                var countdownSec: Long = 0L
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> actionType = ProtoAdapter.STRING.decode(reader)
                        2 -> resUrl = ProtoAdapter.STRING.decode(reader)
                        3 -> deeplink = ProtoAdapter.STRING.decode(reader)
                        4 -> countdownSec = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return HomePagePlActionRsp(
                    countdownSec = countdownSec,
                    actionType = actionType,
                    resUrl = resUrl,
                    deeplink = deeplink,
                    unknownFields = unknownFields
                )
            }

            // No field is marked redacted, so only the unknown bytes are dropped and all four
            // known values are kept.
            override fun redact(`value`: HomePagePlActionRsp): HomePagePlActionRsp =
                    value.copy(unknownFields = ByteString.EMPTY)
        }

        // Fixed value for Java serialization of the message class.
        private const val serialVersionUID: Long = 0L
    }
}
