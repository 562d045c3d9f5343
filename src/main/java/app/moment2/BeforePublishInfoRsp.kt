/*
 * Holds a text, a MomentTaskStatus and a deeplink, and keeps the bytes of any wire fields this
 * class does not recognise. The companion ADAPTER is the codec, and all its methods (size, both
 * encoders, decode) follow the proto3 rule that a field left at its default is not written. As a
 * result, a default field and a missing field decode the same way. Instances are immutable. equals
 * and hashCode cover the three fields plus unknownFields, and redact and copy only replace the
 * unknown-field bytes.
 */
package app.moment2

import app.media.CrashShieldReporter
import app.thumbnail.CommonUtils
import app.user2.CallHost
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import java.io.IOException

/**
 * The empty string and MOMENT_TASK_STATUS_NONE are the identity values that OMIT_IDENTITY leaves
 * off the wire, so a receiver cannot tell "sent empty" from "not sent".
 */
class BeforePublishInfoRsp(@field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0, tag = 1) public val text : String = "",
@field:WireField(adapter = "com.jalsazo.lib.api.moment.MomentTaskStatus#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1, tag = 2) public val status : MomentTaskStatus = MomentTaskStatus.MOMENT_TASK_STATUS_NONE,
@field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2, tag = 3) public val deeplink : String = "",
                                                 unknownFields : ByteString = ByteString.EMPTY) : Message<BeforePublishInfoRsp, Nothing>(ADAPTER, unknownFields)
 {
    /**
     * Keeps text, status and deeplink and swaps only the retained unknown bytes; redact calls it
     * with an empty ByteString.
     */
    public fun copy(unknownFields : ByteString) : BeforePublishInfoRsp = BeforePublishInfoRsp(text, status, deeplink, unknownFields)

    public override fun equals(other : Any?) : Boolean {
        if (other === this) {
            return true
        }
        if (other !is BeforePublishInfoRsp) {
            return false
        }
        if (unknownFields != other.unknownFields) {
            return false
        }
        if (text != other.text) {
            return false
        }
        if (status != other.status) {
            return false
        }
        if (deeplink != other.deeplink) {
            return false
        }
        return true
    }

    /**
     * The base-class slot holding 0 means "not computed yet". The first call folds unknownFields
     * and each field with multiplier 37 and stores the result. A hash that really comes out as 0
     * is recomputed on every call.
     */
    public override fun hashCode() : Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + text.hashCode()
            result = result * 37 + status.hashCode()
            result = result * 37 + deeplink.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Always throws AssertionError, and the HIDDEN level stops Kotlin source from calling it, so
     * instances are made only through the constructor or copy.
     */
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    public override fun newBuilder() : Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    public override fun toString() : String {
        val result = ArrayList<String>()
        val builder = StringBuilder().append(CommonUtils.decode("xt=te"))
        result.add(CrashShieldReporter.appendEntry(text, builder, result).append(CommonUtils.decode("atus=st")).append(status).toString())
        val builder1 = StringBuilder().append(CommonUtils.decode("eplink=de"))
        // Kotlin evaluates every argument before joinToString runs, so anything
        // CallHost.appendLast adds to result while producing the separator is already in the list
        // when it is joined.
        return result.joinToString(separator = CallHost.appendLast(deeplink, builder1, result, ", "),
                prefix = CommonUtils.decode("forePublishInfoRsp{Be"),
                postfix = CommonUtils.decode("}"))
    }

    public companion object {
        @JvmField
        public val ADAPTER : ProtoAdapter<BeforePublishInfoRsp> = object : ProtoAdapter<BeforePublishInfoRsp>(
        FieldEncoding.LENGTH_DELIMITED, BeforePublishInfoRsp::class, "type.googleapis.com/api.moment.BeforePublishInfoRsp", Syntax.PROTO_3, null, "api/moment.proto"){
            // Must test the same defaults as encode, because this count sizes the length prefix.
            // Example: text "ab" with the other fields at their defaults gives 1 key byte + 1
            // length byte + 2 content bytes = 4.
            public override fun encodedSize(value : BeforePublishInfoRsp) : Int {
                var size = value.unknownFields.size
                if (value.text != "") {
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
                }
                if (value.status != MomentTaskStatus.MOMENT_TASK_STATUS_NONE) {
                    size += MomentTaskStatus.ADAPTER.encodedSizeWithTag(2, value.status)
                }
                if (value.deeplink != "") {
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.deeplink)
                }
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer : ProtoWriter, value : BeforePublishInfoRsp) {
                if (value.text != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
                }
                if (value.status != MomentTaskStatus.MOMENT_TASK_STATUS_NONE) {
                    MomentTaskStatus.ADAPTER.encodeWithTag(writer, 2, value.status)
                }
                if (value.deeplink != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.deeplink)
                }
                // Unknown bytes are written after the known fields, so a value read from an
                // unrecognised tag survives a re-encode, though it may move relative to where it
                // was read.
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun encode(writer : ReverseProtoWriter, value : BeforePublishInfoRsp) {
                // The reverse writer fills its output from the end. Writing unknownFields first,
                // then tags 3, 2, 1, produces the same byte order as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.deeplink != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.deeplink)
                }
                if (value.status != MomentTaskStatus.MOMENT_TASK_STATUS_NONE) {
                    MomentTaskStatus.ADAPTER.encodeWithTag(writer, 2, value.status)
                }
                if (value.text != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
                }
            }

            @Throws(IOException::class)
            override fun decode(reader : ProtoReader) : BeforePublishInfoRsp {
                var text: String = ""
                var status: MomentTaskStatus = MomentTaskStatus.MOMENT_TASK_STATUS_NONE
                var deeplink: String = ""
                // A repeated tag overwrites the local, so the last value wins. Tags other than 1
                // to 3 are collected into the ByteString that forEachTag returns.
                return reader.forEachTag { tag -> when (tag) {
               1 -> text = ProtoAdapter.STRING.decode(reader)
               2 -> try {
                        status = MomentTaskStatus.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                        reader.addUnknownField(tag, FieldEncoding.VARINT, (e.value).toLong())
                    }
               3 -> deeplink = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag) }
                }.let { BeforePublishInfoRsp(text = text, status = status, deeplink = deeplink, unknownFields = it) }
            }

            override fun redact(value : BeforePublishInfoRsp) : BeforePublishInfoRsp = value.copy(unknownFields = ByteString.EMPTY)

        }

        private const val serialVersionUID : Long = 0
    }
}
