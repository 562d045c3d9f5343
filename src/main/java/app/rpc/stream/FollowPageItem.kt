/*
 * Wraps one optional SimpleUserInfo as field 1, plus any unrecognised wire bytes. Unlike the
 * scalar fields elsewhere, this nested message has presence: null means absent, and a non-null
 * value is always written, even when all its own fields are defaults. decode builds the item from
 * the nested adapter's result and the unknown bytes that forEachTag collects. redact recurses into
 * the nested adapter, so nested redaction rules apply too.
 */
package app.rpc.stream

import app.flags.StringAppender
import app.thumbnail.CommonUtils
import app.user2.SimpleUserInfo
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
 * user_info is taken as a plain parameter and assigned in init, so the WireField annotation sits
 * on the property declared below.
 */
class FollowPageItem(user_info : SimpleUserInfo? = null, unknownFields : ByteString = ByteString.EMPTY) : Message<FollowPageItem, Nothing>(ADAPTER, unknownFields) {

    @WireField(adapter = "com.jalsazo.lib.api.mcommon.SimpleUserInfo#ADAPTER", jsonName = "userInfo", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0, tag = 1)
    public val user_info : SimpleUserInfo?

    init {
        this.user_info = user_info
    }

    override fun equals(other : Any?) : Boolean {
        if ((other === this)) {
            return true
        }
        if ((other !is FollowPageItem)) {
            return false
        }
        // Nested comparison relies on SimpleUserInfo.equals; two items that both hold null are
        // equal when their unknown bytes match.
        return ((unknownFields == other.unknownFields) && (user_info == other.user_info))
    }

    override fun hashCode() : Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // null contributes 0, so an item with no user info hashes from unknownFields alone,
            // scaled by 37.
            result = ((result * 37) + ((if ((user_info != null)) user_info.hashCode() else 0)))
            super.hashCode = result
        }
        return result
    }

    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    override fun newBuilder() : Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun toString() : String {
        val result = ArrayList<String>()
        // With user_info null nothing is added, so the joined output is just the prefix followed
        // by the postfix.
        if (user_info != null) {
            val builder = StringBuilder()
            StringAppender.appendParts("er_info=us", 8, 10, "er_info=us".substring(0, 8), builder)
            result.add(builder.append(user_info).toString())
        }
        return result.joinToString(separator = CommonUtils.decode(", "), prefix = CommonUtils.decode("llowPageItem{Fo"), postfix = CommonUtils.decode("}"))
    }

    companion object {
        @JvmField
        public val ADAPTER : ProtoAdapter<FollowPageItem> = object : ProtoAdapter<FollowPageItem>(
            FieldEncoding.LENGTH_DELIMITED, FollowPageItem::class, "type.googleapis.com/api.follow.FollowPageItem", Syntax.PROTO_3, null, "api/follow.proto")
        {
            override fun encodedSize(value : FollowPageItem) : Int {
                var size = value.unknownFields.size
                // A non-null but empty SimpleUserInfo still costs at least 2 bytes: the key byte
                // for tag 1 and a zero length byte.
                if (value.user_info != null) {
                    size += SimpleUserInfo.ADAPTER.encodedSizeWithTag(1, value.user_info)
                }
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer : ProtoWriter, value : FollowPageItem) {
                if (value.user_info != null) {
                    SimpleUserInfo.ADAPTER.encodeWithTag(writer, 1, value.user_info)
                }
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun encode(writer : ReverseProtoWriter, value : FollowPageItem) {
                writer.writeBytes(value.unknownFields)
                if (value.user_info != null) {
                    SimpleUserInfo.ADAPTER.encodeWithTag(writer, 1, value.user_info)
                }
            }

            @Throws(IOException::class)
            override fun decode(reader : ProtoReader) : FollowPageItem {
                var userInfo : SimpleUserInfo? = null
                val unknownFields = reader.forEachTag { tag -> when (tag) {
                    // A repeated tag 1 replaces the earlier nested value rather than merging the
                    // two; only the last occurrence is kept.
                    1 -> userInfo = SimpleUserInfo.ADAPTER.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
                }
                return FollowPageItem(userInfo, unknownFields)
            }

            override fun redact(value : FollowPageItem) : FollowPageItem {
                // Null stays null. Otherwise the nested value is redacted by its own adapter, and
                // this level's unknown bytes are discarded.
                return FollowPageItem(value.user_info?.let { SimpleUserInfo.ADAPTER.redact(it) }, ByteString.EMPTY)
            }
        }

        private const val serialVersionUID : Long = 0
    }
}
