/*
 * Carries a deeplink, a follow-status string, two boolean flags and a UserSceneStatus, and keeps
 * any unrecognised wire fields as bytes. Decoding goes through ADAPTER.decode, which fills
 * camel-named locals and builds one immutable instance. encodedSize and the two encoders skip
 * every field equal to its proto3 default and then append the kept unknown bytes, so the three
 * methods must stay in step. equals and hashCode take in all five fields and unknownFields, and
 * hashCode is cached in the base Message.
 */
package app.moment2

import app.media.CrashShieldReporter
import app.thumbnail.CommonUtils
import app.user2.UserSceneStatus
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import util.map.LogWriter
import java.io.IOException

/**
 * jsonName gives camelCase JSON keys while the Kotlin properties stay snake_case. decode's locals
 * are named the camel way and are passed back onto these snake parameters by name.
 */
class ExtendData(@field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0, tag = 1) public val deeplink : String = "",
@field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "followStatus", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1, tag = 2) public val follow_status : String = "",
@field:WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", jsonName = "canCall", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2, tag = 3) public val can_call : Boolean = false,
@field:WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", jsonName = "inLive", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3, tag = 4) public val in_live : Boolean = false,
@field:WireField(adapter = "com.jalsazo.lib.api.mcommon.UserSceneStatus#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4, tag = 5) public val status : UserSceneStatus = UserSceneStatus.USER_SCENE_STATUS_NONE,
unknownFields : ByteString = ByteString.EMPTY) : Message<ExtendData, Nothing>(ADAPTER, unknownFields)
 {
    /**
     * Replaces only the unknown-field bytes; the five declared fields carry over unchanged.
     */
    public fun copy(unknownFields : ByteString) : ExtendData = ExtendData(deeplink, follow_status, can_call, in_live, status, unknownFields)

    public override fun equals(other : Any?) : Boolean {
        if (other === this) {
            return true
        }
        if (other !is ExtendData) {
            return false
        }
        if (unknownFields != other.unknownFields) {
            return false
        }
        if (deeplink != other.deeplink) {
            return false
        }
        if (follow_status != other.follow_status) {
            return false
        }
        if (can_call != other.can_call) {
            return false
        }
        if (in_live != other.in_live) {
            return false
        }
        // Returns the status comparison directly, so equal instances must match on every declared
        // field as well as on unknownFields.
        return status == other.status
    }

    /**
     * Each field is folded in declaration order with multiplier 37. Reordering these lines changes
     * every hash value but not which instances compare equal.
     */
    public override fun hashCode() : Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + deeplink.hashCode()
            result = result * 37 + follow_status.hashCode()
            result = result * 37 + can_call.hashCode()
            result = result * 37 + in_live.hashCode()
            result = result * 37 + status.hashCode()
            super.hashCode = result
        }
        return result
    }

    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    public override fun newBuilder() : Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    public override fun toString() : String {
        val result = ArrayList<String>()
        val builder = StringBuilder().append(CommonUtils.decode("eplink=de"))
        val builder1 = CrashShieldReporter.appendEntry(deeplink, builder, result).append(CommonUtils.decode("llow_status=fo"))
        // The helpers receive the shared result list as well as a builder, so entries they add
        // land before the single chained entry added here. The list is then joined with the prefix
        // and postfix.
        result.add(LogWriter.appendFlag(LogWriter.appendFlag(CrashShieldReporter.appendEntry(follow_status, builder1, result).append(CommonUtils.decode("n_call=ca")), can_call, result)
                .append(CommonUtils.decode("_live=in")), in_live, result).append(CommonUtils.decode("atus=st")).append(status).toString())
        return result.joinToString(separator = CommonUtils.decode(", "),
                prefix = CommonUtils.decode("tendData{Ex"),
                postfix = CommonUtils.decode("}"))
    }

    public companion object {
        @JvmField
        public val ADAPTER : ProtoAdapter<ExtendData> = object : ProtoAdapter<ExtendData>(
        FieldEncoding.LENGTH_DELIMITED, ExtendData::class, "type.googleapis.com/api.moment.ExtendData", Syntax.PROTO_3, null, "api/moment.proto"){
            // Booleans are written only when true. Example: an instance with only can_call = true
            // sizes to 2 bytes (one key byte for tag 3 as a varint and one value byte), while
            // false flags add nothing.
            public override fun encodedSize(value : ExtendData) : Int {
                var size = value.unknownFields.size
                if (value.deeplink != "") {
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.deeplink)
                }
                if (value.follow_status != "") {
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.follow_status)
                }
                if (value.can_call != false) {
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.can_call)
                }
                if (value.in_live != false) {
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.in_live)
                }
                // An enum at USER_SCENE_STATUS_NONE is skipped like any other default, so NONE is
                // never sent explicitly.
                if (value.status != UserSceneStatus.USER_SCENE_STATUS_NONE) {
                    size += UserSceneStatus.ADAPTER.encodedSizeWithTag(5, value.status)
                }
                return size
            }

            @Throws(IOException::class)
            public override fun encode(writer : ProtoWriter, value : ExtendData) {
                if (value.deeplink != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.deeplink)
                }
                if (value.follow_status != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.follow_status)
                }
                if (value.can_call != false) {
                    ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.can_call)
                }
                if (value.in_live != false) {
                    ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.in_live)
                }
                if (value.status != UserSceneStatus.USER_SCENE_STATUS_NONE) {
                    UserSceneStatus.ADAPTER.encodeWithTag(writer, 5, value.status)
                }
                // Unknown bytes follow all known tags, so fields this class cannot read still pass
                // through a decode and re-encode cycle.
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            public override fun encode(writer : ReverseProtoWriter, value : ExtendData) {
                // Reverse order is deliberate: the writer fills from the end, so writing
                // unknownFields first, then tags 5 down to 1, gives the forward byte order of tags
                // 1 to 5 followed by the unknown bytes.
                writer.writeBytes(value.unknownFields)
                if (value.status != UserSceneStatus.USER_SCENE_STATUS_NONE) {
                    UserSceneStatus.ADAPTER.encodeWithTag(writer, 5, value.status)
                }
                if (value.in_live != false) {
                    ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.in_live)
                }
                if (value.can_call != false) {
                    ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.can_call)
                }
                if (value.follow_status != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.follow_status)
                }
                if (value.deeplink != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.deeplink)
                }
            }

            @Throws(IOException::class)
            public override fun decode(reader : ProtoReader) : ExtendData {
                var deeplink: String = ""
                var followStatus: String = ""
                var canCall: Boolean = false
                var inLive: Boolean = false
                var status: UserSceneStatus = UserSceneStatus.USER_SCENE_STATUS_NONE
                // A tag seen twice keeps its last value. A field missing from the input leaves its
                // local at the default set above, which matches what the encoder omits.
                return reader.forEachTag { tag -> when (tag) {
                   1 -> deeplink = ProtoAdapter.STRING.decode(reader)
                   2 -> followStatus = ProtoAdapter.STRING.decode(reader)
                   3 -> canCall = ProtoAdapter.BOOL.decode(reader)
                   4 -> inLive = ProtoAdapter.BOOL.decode(reader)
                   5 -> try {
                            status = UserSceneStatus.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, (e.value).toLong())
                        }
                    else -> reader.readUnknownField(tag) }
                }.let { ExtendData(deeplink = deeplink, follow_status = followStatus, can_call = canCall, in_live = inLive, status = status, unknownFields = it) }
            }

            // Only unknownFields are dropped; none of the five declared fields is cleared or
            // replaced.
            public override fun redact(value : ExtendData) : ExtendData = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID : Long = 0
    }
}
