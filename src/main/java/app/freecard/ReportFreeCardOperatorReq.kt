/*
 * Defines an immutable protobuf request message carrying an operator enum, a card type enum and a
 * robot_uid string, with its companion ADAPTER doing all encoding, sizing, decoding and redaction.
 * Encode, encodedSize and the reverse encoder each leave out any field equal to its proto3
 * default, so a message built with no arguments encodes to zero bytes. Decoding starts every field
 * at its default, overwrites it when the matching tag appears, and keeps unrecognised tags and
 * unknown enum numbers as unknown bytes that are written back out after the known fields. equals
 * and hashCode take those unknown bytes into account along with the three fields.
 */
package app.freecard

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import text.StringDecoder

/**
 * Every field has a default, and newBuilder always throws, so instances come only from this
 * constructor, copy or ADAPTER.decode.
 */
class ReportFreeCardOperatorReq(
    @field:WireField(tag = 1, adapter = "com.jalsazo.lib.api.freecard.OperatorType#ADAPTER", declaredName = "operator", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val operator_: OperatorType = OperatorType.OPERATOR_NONE,
    @field:WireField(tag = 2, adapter = "com.jalsazo.lib.api.freecard.FreeCardType#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val type: FreeCardType = FreeCardType.FREE_CARD_TYPE_NONE,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "robotUid", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    val robot_uid: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ReportFreeCardOperatorReq, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError(
        "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
            .let { it.substring(120, 122) + it.substring(0, 120) }
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReportFreeCardOperatorReq) return false
        // Messages that agree on all three fields but carry different unknown bytes compare as
        // unequal.
        return unknownFields == other.unknownFields &&
                operator_ == other.operator_ &&
                type == other.type &&
                robot_uid == other.robot_uid
    }

    // Cached in the Message's hashCode field; 0 means not computed yet.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            // Combines the hashes as ((u*37 + o)*37 + t)*37 + r; a combined result of 0 is never
            // cached, so such a value is recomputed on each call.
            result = unknownFields.hashCode().times(37).plus(operator_.hashCode()).times(37).plus(type.hashCode()).times(37).plus(robot_uid.hashCode())
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("erator_=op") + operator_
        result += StringDecoder.decode("pe=ty") + type
        // Only the string field goes through sanitize; the enum fields are appended with their own
        // toString.
        result += StringDecoder.decode("bot_uid=ro") + sanitize(robot_uid)
        return result.joinToString(separator = ", ", prefix = StringDecoder.decode("portFreeCardOperatorReq{Re"), postfix = StringDecoder.decode("}"))
    }

    fun copy(
        operator_: OperatorType = this.operator_,
        type: FreeCardType = this.type,
        robot_uid: String = this.robot_uid,
        unknownFields: ByteString = this.unknownFields
    ): ReportFreeCardOperatorReq = ReportFreeCardOperatorReq(operator_, type, robot_uid, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ReportFreeCardOperatorReq> =
            object : ProtoAdapter<ReportFreeCardOperatorReq>(FieldEncoding.LENGTH_DELIMITED, ReportFreeCardOperatorReq::class, "type.googleapis.com/api.hiiu.ReportFreeCardOperatorReq", Syntax.PROTO_3, null, "api/free_card.proto") {
                // Redaction only clears the unknown bytes, because none of the three fields is
                // marked for redaction.
                override fun redact(value: ReportFreeCardOperatorReq): ReportFreeCardOperatorReq = value.copy(unknownFields = ByteString.EMPTY)

                override fun encodedSize(value: ReportFreeCardOperatorReq): Int {
                    var size = value.unknownFields.size
                    if (value.operator_ != OperatorType.OPERATOR_NONE) size += OperatorType.ADAPTER.encodedSizeWithTag(1, value.operator_)
                    if (value.type != FreeCardType.FREE_CARD_TYPE_NONE) size += FreeCardType.ADAPTER.encodedSizeWithTag(2, value.type)
                    // An empty robot_uid adds nothing; a two-character ASCII value such as "ab"
                    // adds 4 bytes: one tag byte, one length byte and two data bytes.
                    if (value.robot_uid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.robot_uid)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: ReportFreeCardOperatorReq) {
                    if (value.operator_ != OperatorType.OPERATOR_NONE) OperatorType.ADAPTER.encodeWithTag(writer, 1, value.operator_)
                    if (value.type != FreeCardType.FREE_CARD_TYPE_NONE) FreeCardType.ADAPTER.encodeWithTag(writer, 2, value.type)
                    if (value.robot_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.robot_uid)
                    writer.writeBytes(value.unknownFields)
                }

                // Calls run in reverse field order because ReverseProtoWriter builds its output
                // from the end, which leaves the same byte order as the forward encode.
                override fun encode(writer: ReverseProtoWriter, value: ReportFreeCardOperatorReq) {
                    writer.writeBytes(value.unknownFields)
                    if (value.robot_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.robot_uid)
                    if (value.type != FreeCardType.FREE_CARD_TYPE_NONE) FreeCardType.ADAPTER.encodeWithTag(writer, 2, value.type)
                    if (value.operator_ != OperatorType.OPERATOR_NONE) OperatorType.ADAPTER.encodeWithTag(writer, 1, value.operator_)
                }

                override fun decode(reader: ProtoReader): ReportFreeCardOperatorReq {
                    // The local is named operator, while the property carries a trailing
                    // underscore and the annotation records operator as its declaredName.
                    var operator = OperatorType.OPERATOR_NONE
                    var type = FreeCardType.FREE_CARD_TYPE_NONE
                    var robotUid: String = ""
                    return reader.forEachTag { tag ->
                        when (tag) {
                            // Both enum tags recover the same way: an unknown number is stored as
                            // an unknown varint field under its tag, and the field keeps its
                            // default.
                            1 -> try { operator = OperatorType.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                            2 -> try { type = FreeCardType.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                            // If tag 3 appears more than once, the last string read replaces
                            // earlier ones.
                            3 -> robotUid = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }.run { ReportFreeCardOperatorReq(operator, type, robotUid, this) }
                }
            }

        private const val serialVersionUID: Long = 0L
    }
}
