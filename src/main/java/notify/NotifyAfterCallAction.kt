/*
 * Defines a proto3 message carrying an int64 uid (tag 1), an AfterCallAction enum (tag 2) and an
 * optional AfterCallActionData (tag 3), plus its Wire ProtoAdapter. Fields at their defaults (0,
 * AFTER_CALL_ACTION_NONE and null) are never written, and decoding starts from those same
 * defaults, so a round trip gives them back. The adapter's forward and reverse encoders produce
 * identical bytes. copy backs both callers' edits and redact, which keeps uid and action but
 * redacts the nested data. An enum number that decoding cannot map is kept among the unknown bytes
 * instead of failing the decode.
 */
package notify

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import flags.StringHelper
import okio.ByteString

/**
 * The defaults here match the values the adapter omits on encode and starts from on decode.
 * Changing one without the other would break round trips.
 */
class NotifyAfterCallAction(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val uid: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.jalsazo.lib.api.hiiu.AfterCallAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val action: AfterCallAction = AfterCallAction.AFTER_CALL_ACTION_NONE,
    @field:WireField(
        tag = 3,
        adapter = "com.jalsazo.lib.api.hiiu.AfterCallActionData#ADAPTER",
        declaredName = "data",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val data_: AfterCallActionData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<NotifyAfterCallAction, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so copy is the only way to derive a changed instance.
     */
    override fun newBuilder(): Nothing {
        val s = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
            .substring(0, 120)
        val s1 = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
            .substring(120, 122) + s
        throw AssertionError(s1)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotifyAfterCallAction) return false
        // Unknown bytes are compared first, then each known field in tag order. Any mismatch
        // returns false.
        if (unknownFields != other.unknownFields) return false
        if (uid != other.uid) return false
        if (action != other.action) return false
        if (data_ != other.data_) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Folds the 64-bit uid into an Int by XOR-ing its high word into its low word. For uid
            // = 0x100000002, the high word is 1, the XOR gives 0x100000003, and toInt keeps 3.
            result = result * 37 + (uid xor (uid ushr 32)).toInt()
            result = result * 37 + action.hashCode()
            result = result * 37 + (data_?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // uid and action are always printed, even at their defaults. data_ is printed only when
        // non-null.
        result += StringHelper.resolve("d=ui") + uid
        result += StringHelper.resolve("tion=ac") + action
        if (data_ != null) result += StringHelper.resolve("ta_=da") + data_
        return result.joinToString(prefix = StringHelper.resolve("tifyAfterCallAction{No"), separator = StringHelper.resolve(", "), postfix = StringHelper.resolve("}"))
    }

    /**
     * Builds a new instance with the given fields replaced. redact relies on it to keep uid and
     * action while changing only data_ and unknownFields.
     */
    fun copy(
        uid: Long = this.uid,
        action: AfterCallAction = this.action,
        data_: AfterCallActionData? = this.data_,
        unknownFields: ByteString = this.unknownFields,
    ): NotifyAfterCallAction = NotifyAfterCallAction(uid, action, data_, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NotifyAfterCallAction> = object : ProtoAdapter<NotifyAfterCallAction>(
            FieldEncoding.LENGTH_DELIMITED,
            NotifyAfterCallAction::class,
            "ty" + "pe.googleapis.com/api.hiiu.NotifyAfterCallAction",
            Syntax.PROTO_3,
            null,
            "ap" + "i/notify.proto"
        ) {
            override fun encodedSize(`value`: NotifyAfterCallAction): Int {
                var size = value.unknownFields.size
                // Default values add nothing. For uid = 150, the tag key is one byte and the
                // varint is two bytes (0x96 0x01), so tag 1 adds 3 bytes. An all-default message
                // with no unknown bytes sizes to 0.
                if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
                if (value.action != AfterCallAction.AFTER_CALL_ACTION_NONE) size += AfterCallAction.ADAPTER.encodedSizeWithTag(2, value.action)
                if (value.data_ != null) size += AfterCallActionData.ADAPTER.encodedSizeWithTag(3, value.data_)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: NotifyAfterCallAction) {
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
                if (value.action != AfterCallAction.AFTER_CALL_ACTION_NONE) AfterCallAction.ADAPTER.encodeWithTag(writer, 2, value.action)
                if (value.data_ != null) AfterCallActionData.ADAPTER.encodeWithTag(writer, 3, value.data_)
                writer.writeBytes(value.unknownFields)
            }

            // Reverse writing starts at the last byte, so the fields are emitted from tag 3 down
            // to tag 1 after the unknown bytes. The result is the same byte order as the forward
            // encode.
            override fun encode(writer: ReverseProtoWriter, `value`: NotifyAfterCallAction) {
                writer.writeBytes(value.unknownFields)
                if (value.data_ != null) AfterCallActionData.ADAPTER.encodeWithTag(writer, 3, value.data_)
                if (value.action != AfterCallAction.AFTER_CALL_ACTION_NONE) AfterCallAction.ADAPTER.encodeWithTag(writer, 2, value.action)
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
            }

            override fun decode(reader: ProtoReader): NotifyAfterCallAction {
                var uid: Long = 0L
                var action: AfterCallAction = AfterCallAction.AFTER_CALL_ACTION_NONE
                var data: AfterCallActionData? = null
                // The returned bytes hold every field kept through readUnknownField or
                // addUnknownField. A repeated tag overwrites the earlier value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> uid = ProtoAdapter.INT64.decode(reader)
                        // A number with no AfterCallAction constant throws
                        // EnumConstantNotFoundException. The raw number is then saved as an
                        // unknown varint under tag 2, so re-encoding still carries it, while
                        // action keeps its earlier value (NONE if it has not been set yet).
                        2 -> try {
                            action = AfterCallAction.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        3 -> data = AfterCallActionData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return NotifyAfterCallAction(
                    uid = uid,
                    action = action,
                    data_ = data,
                    unknownFields = unknownFields
                )
            }

            // Only the nested data is redacted; uid and action are copied as they are, and unknown
            // bytes are cleared.
            override fun redact(`value`: NotifyAfterCallAction): NotifyAfterCallAction = value.copy(
                data_ = value.data_?.let(AfterCallActionData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
