/*
 * Carries one task's details as an immutable proto3 Wire message: an enum code, an int status and
 * six strings under tags 1 to 8. The companion ADAPTER converts it to and from protobuf bytes.
 * decode fills per-tag locals that start at their defaults, while encodedSize and both encode
 * methods skip any field still at its proto3 default. Unrecognized tags are kept in unknownFields
 * and written back on encode, and so are enum numbers that NewUserEvbeRoTaskCode has no constant
 * for. equals, hashCode and toString walk the same eight fields in tag order.
 */
package app.live

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import fields.FieldAppender
import format.StringFieldAppender
import java.util.ArrayList
import numbers.IntFieldAppender
import okio.ByteString
import text.StringDecoder
import app.collections.ListJoiner

/**
 * Every field is a val, which lets hashCode cache its result. All eight declared fields plus
 * unknownFields make up equality.
 */
class NewUserEvbeRoTaskDetail(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.api.live.NewUserEvbeRoTaskCode#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "taskCode",
        schemaIndex = 0,
    )
    val taskCode: NewUserEvbeRoTaskCode,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "taskName",
        schemaIndex = 1,
    )
    val taskName: String,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "taskDesc",
        schemaIndex = 2,
    )
    val taskDesc: String,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "taskIcon",
        schemaIndex = 3,
    )
    val taskIcon: String,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "taskStatus",
        schemaIndex = 4,
    )
    val taskStatus: Int,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "taskBgIcon",
        schemaIndex = 5,
    )
    val taskBgIcon: String,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "taskButtonColor",
        schemaIndex = 6,
    )
    val taskButtonColor: String,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "taskCodeStr",
        schemaIndex = 7,
    )
    val taskCodeStr: String,
    unknownFields: ByteString,
) : Message<NewUserEvbeRoTaskDetail, Nothing>(ADAPTER, unknownFields) {

    // Default instance with taskCode at NEW_USER_PARTY_ROOM_TASK_CODE_NONE, empty strings and
    // status 0. Every field is omitted on encode, so it encodes to zero bytes.
    constructor() : this(NewUserEvbeRoTaskCode.NEW_USER_PARTY_ROOM_TASK_CODE_NONE, "", "", "", 0, "", "", "", ByteString.EMPTY)

    // Copies all eight fields and replaces only the unknown bytes; redact uses this.
    fun copy(unknownFields: ByteString): NewUserEvbeRoTaskDetail = NewUserEvbeRoTaskDetail(
        taskCode, taskName, taskDesc, taskIcon, taskStatus, taskBgIcon, taskButtonColor, taskCodeStr, unknownFields
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is NewUserEvbeRoTaskDetail) {
            return false
        }
        // Unknown bytes are compared first. Two decoded messages that both leave taskCode at NONE
        // still differ if only one of them kept an unrecognized task code number as an unknown
        // field.
        if (unknownFields != other.unknownFields) {
            return false
        }
        if (taskCode != other.taskCode) {
            return false
        }
        if (taskName != other.taskName) {
            return false
        }
        if (taskDesc != other.taskDesc) {
            return false
        }
        if (taskIcon != other.taskIcon) {
            return false
        }
        if (taskStatus != other.taskStatus) {
            return false
        }
        if (taskBgIcon != other.taskBgIcon) {
            return false
        }
        if (taskButtonColor != other.taskButtonColor) {
            return false
        }
        if (taskCodeStr != other.taskCodeStr) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Zero in the base-class cache means not computed yet; because every field is a val, a
        // cached value stays valid.
        var result = this.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash in tag order. For example,
            // a running value of 1 and a taskCode hash of 2 give 39. Overflow wraps silently.
            result = result * 37 + taskCode.hashCode()
            result = (result * 37 + taskName.hashCode())
            result = (result * 37 + taskDesc.hashCode())
            result = (result * 37 + taskIcon.hashCode())
            result = (result * 37 + taskStatus.hashCode())
            result = (result * 37 + taskBgIcon.hashCode())
            result = (result * 37 + taskButtonColor.hashCode())
            result = (result * 37 + taskCodeStr.hashCode())
            this.hashCode = result
        }
        return result
    }

    // The message is assembled from the last two characters followed by the first 120.
    override fun newBuilder(): Nothing = throw AssertionError("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120, 122) + "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120))

    override fun toString(): String {
        val result = ArrayList<String>()
        // taskCode goes straight into the list through its enum toString, while every other field
        // passes through an appender helper together with the running builder. The calls follow
        // tag order 1 through 8.
        result.add(StringDecoder.decode("sk_code=ta") + taskCode)
        var builder = StringBuilder().append(StringDecoder.decode("sk_name=ta"))
        builder = StringFieldAppender.appendField(taskName, builder, result).append(StringDecoder.decode("sk_desc=ta"))
        builder = StringFieldAppender.appendField(taskDesc, builder, result).append(StringDecoder.decode("sk_icon=ta"))
        // The int appender for taskStatus wraps the string appender call for taskIcon, so those
        // two fields are added in one statement.
        builder = IntFieldAppender.appendField(StringFieldAppender.appendField(taskIcon, builder, result).append(StringDecoder.decode("sk_status=ta")), taskStatus,
            result).append(StringDecoder.decode("sk_bg_icon=ta"))
        builder = StringFieldAppender.appendField(taskBgIcon, builder, result).append(StringDecoder.decode("sk_button_color=ta"))
        builder = StringFieldAppender.appendField(taskButtonColor, builder, result).append(StringDecoder.decode("sk_code_str=ta"))
        // The last field, taskCodeStr, goes through FieldAppender.appendLast with the ", "
        // separator. Its result is then handed to ListJoiner.join together with the collected list
        // and the decoded prefix and suffix strings.
        return ListJoiner.join(result, FieldAppender.appendLast(taskCodeStr, builder, result, ", "), StringDecoder.decode("wUserEvbeRoTaskDetail{Ne"),
            StringDecoder.decode("}"), null, 56)
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Length-delimited because a message is embedded as a length-prefixed field. PROTO_3
         * syntax matches the encoder leaving default values off the wire, and the null identity
         * reflects that a message type has no identity value.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<NewUserEvbeRoTaskDetail> = object : ProtoAdapter<NewUserEvbeRoTaskDetail>(
            FieldEncoding.LENGTH_DELIMITED,
            NewUserEvbeRoTaskDetail::class,
            "ty" + "pe.googleapis.com/api.live.NewUserEvbeRoTaskDetail",
            Syntax.PROTO_3,
            null,
            "ap" + "i/live.proto"
        ) {
            // Sums the tagged size of each non-default field plus the unknown bytes. It must skip
            // exactly the fields encode skips, or a length prefix written from this size would not
            // match the bytes. Example: taskStatus 5 costs 1 key byte + 1 value byte = 2. A
            // negative status costs 1 + 10 = 11, because int32 values are sign-extended to 64-bit
            // varints.
            override fun encodedSize(`value`: NewUserEvbeRoTaskDetail): Int {
                var size = `value`.unknownFields.size
                // NONE is the proto3 default and is never written. A message whose only change
                // from the default is taskCode NONE is therefore identical on the wire to the
                // default instance.
                if (`value`.taskCode != NewUserEvbeRoTaskCode.NEW_USER_PARTY_ROOM_TASK_CODE_NONE) size += NewUserEvbeRoTaskCode.ADAPTER.encodedSizeWithTag(1, `value`.taskCode)
                if (`value`.taskName != "") size += STRING.encodedSizeWithTag(2, `value`.taskName)
                if (`value`.taskDesc != "") size += STRING.encodedSizeWithTag(3, `value`.taskDesc)
                if (`value`.taskIcon != "") size += STRING.encodedSizeWithTag(4, `value`.taskIcon)
                if (`value`.taskStatus != 0) size += INT32.encodedSizeWithTag(5, `value`.taskStatus)
                if (`value`.taskBgIcon != "") size += STRING.encodedSizeWithTag(6, `value`.taskBgIcon)
                if (`value`.taskButtonColor != "") size += STRING.encodedSizeWithTag(7, `value`.taskButtonColor)
                if (`value`.taskCodeStr != "") size += STRING.encodedSizeWithTag(8, `value`.taskCodeStr)
                return size
            }

            // Writes tags 1 to 8 in ascending order, each only when it differs from its default,
            // then the preserved unknown bytes.
            override fun encode(writer: ProtoWriter, `value`: NewUserEvbeRoTaskDetail) {
                if (`value`.taskCode != NewUserEvbeRoTaskCode.NEW_USER_PARTY_ROOM_TASK_CODE_NONE) NewUserEvbeRoTaskCode.ADAPTER.encodeWithTag(writer, 1, `value`.taskCode)
                if (`value`.taskName != "") STRING.encodeWithTag(writer, 2, `value`.taskName)
                if (`value`.taskDesc != "") STRING.encodeWithTag(writer, 3, `value`.taskDesc)
                if (`value`.taskIcon != "") STRING.encodeWithTag(writer, 4, `value`.taskIcon)
                if (`value`.taskStatus != 0) INT32.encodeWithTag(writer, 5, `value`.taskStatus)
                if (`value`.taskBgIcon != "") STRING.encodeWithTag(writer, 6, `value`.taskBgIcon)
                if (`value`.taskButtonColor != "") STRING.encodeWithTag(writer, 7, `value`.taskButtonColor)
                if (`value`.taskCodeStr != "") STRING.encodeWithTag(writer, 8, `value`.taskCodeStr)
                writer.writeBytes(`value`.unknownFields)
            }

            // The reverse writer builds its output from the end backwards. Here the unknown bytes
            // come first and tags run from 8 down to 1, which yields the same byte order as the
            // forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: NewUserEvbeRoTaskDetail) {
                writer.writeBytes(`value`.unknownFields)
                if (`value`.taskCodeStr != "") STRING.encodeWithTag(writer, 8, `value`.taskCodeStr)
                if (`value`.taskButtonColor != "") STRING.encodeWithTag(writer, 7, `value`.taskButtonColor)
                if (`value`.taskBgIcon != "") STRING.encodeWithTag(writer, 6, `value`.taskBgIcon)
                if (`value`.taskStatus != 0) INT32.encodeWithTag(writer, 5, `value`.taskStatus)
                if (`value`.taskIcon != "") STRING.encodeWithTag(writer, 4, `value`.taskIcon)
                if (`value`.taskDesc != "") STRING.encodeWithTag(writer, 3, `value`.taskDesc)
                if (`value`.taskName != "") STRING.encodeWithTag(writer, 2, `value`.taskName)
                if (`value`.taskCode != NewUserEvbeRoTaskCode.NEW_USER_PARTY_ROOM_TASK_CODE_NONE) NewUserEvbeRoTaskCode.ADAPTER.encodeWithTag(writer, 1, `value`.taskCode)
            }

            override fun decode(reader: ProtoReader): NewUserEvbeRoTaskDetail {
                // Each local starts at its field's default, so a tag absent from the input leaves
                // that default in place; a tag seen twice keeps its last value.
                var taskCode: NewUserEvbeRoTaskCode = NewUserEvbeRoTaskCode.NEW_USER_PARTY_ROOM_TASK_CODE_NONE
                var taskName: String = StringDecoder.decode("")
                var taskDesc: String = StringDecoder.decode("")
                var taskIcon: String = StringDecoder.decode("")
                var taskStatus: Int = 0
                var taskBgIcon: String = StringDecoder.decode("")
                var taskButtonColor: String = StringDecoder.decode("")
                var taskCodeStr: String = StringDecoder.decode("")
                // forEachTag reads tags until the message ends and returns the bytes saved by
                // readUnknownField and addUnknownField, which become unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An enum number that NewUserEvbeRoTaskCode has no constant for throws.
                        // The raw number is then saved as a varint unknown field under tag 1, so
                        // later encodes write it back. taskCode keeps its earlier value, which is
                        // NONE unless a prior tag 1 was read.
                        1 -> try {
                            taskCode = NewUserEvbeRoTaskCode.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> taskName = STRING.decode(reader)
                        3 -> taskDesc = STRING.decode(reader)
                        4 -> taskIcon = STRING.decode(reader)
                        5 -> taskStatus = INT32.decode(reader)
                        6 -> taskBgIcon = STRING.decode(reader)
                        7 -> taskButtonColor = STRING.decode(reader)
                        8 -> taskCodeStr = STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return NewUserEvbeRoTaskDetail(
                    taskCode = taskCode,
                    taskName = taskName,
                    taskDesc = taskDesc,
                    taskIcon = taskIcon,
                    taskStatus = taskStatus,
                    taskBgIcon = taskBgIcon,
                    taskButtonColor = taskButtonColor,
                    taskCodeStr = taskCodeStr,
                    unknownFields = unknownFields
                )
            }

            // Strips only unknownFields; none of the eight fields is marked for redaction. An
            // unrecognized task code number stored as an unknown field is dropped here as well.
            override fun redact(`value`: NewUserEvbeRoTaskDetail): NewUserEvbeRoTaskDetail = `value`.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
