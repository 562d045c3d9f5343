/*
 * Defines a proto3 message with a play type enum, a room call id, a status enum, inviter and
 * invitee ids and an optional nested FunGameResult, together with the Wire adapter that sizes,
 * writes, reads and redacts it. Values are immutable, built through the constructor or copy, and
 * the companion ADAPTER handed to Message does all byte conversion. A field at its proto3 default
 * (a NONE constant, the empty string, 0 or null) is left off the wire. Decoding keeps bytes under
 * unknown tags and also enum numbers this code does not recognise, so both survive a decode and
 * re-encode round trip.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString
import strings.StringDecoder

class NotifyFunGameStatusFlow(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.api.hiiu.FunGamePlayType#ADAPTER",
        jsonName = "playType",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val play_type: FunGamePlayType = FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "roomCallId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val room_call_id: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.jalsazo.lib.api.hiiu.FunGamePlayStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val status: FunGamePlayStatus = FunGamePlayStatus.FUN_GAME_PLAY_STATUS_NONE,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val inviter: Long = 0L,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val invitee: Long = 0L,
    @field:WireField(
        tag = 6,
        adapter = "com.jalsazo.lib.api.hiiu.FunGameResult#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    val result: FunGameResult? = null,
    unknownFieldsBytes: ByteString = ByteString.EMPTY
) : Message<NotifyFunGameStatusFlow, Nothing>(
    ADAPTER, unknownFieldsBytes
) {

    // There is no builder: this always throws AssertionError, with its text pieced together from
    // two slices of one literal, so new values come only from the constructor or copy.
    override fun newBuilder(): Nothing {
        val s = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
            .substring(0, 120)
        val s1 = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
            .substring(120, 122) + s
        throw AssertionError(s1)
    }

    // Unknown field bytes take part in equality, so a message still holding an unrecognised enum
    // number from decode differs from one that lacks it even when every named field matches.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotifyFunGameStatusFlow) return false
        return unknownFields == other.unknownFields
        && play_type == other.play_type
        && room_call_id == other.room_call_id
        && status == other.status
        && inviter == other.inviter
        && invitee == other.invitee
        && result == other.result
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class field, 0 meaning not yet computed, so a real hash
        // of 0 is recomputed on every call. The local result hides the result property, which is
        // why the last step reads this.result; a null result adds 0. Arithmetic overflows
        // silently, e.g. running value h then inviter 7 gives 37h + 7.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + play_type.hashCode()
            result = result * 37 + room_call_id.hashCode()
            result = result * 37 + status.hashCode()
            result = result * 37 + inviter.hashCode()
            result = result * 37 + invitee.hashCode()
            result = result * 37 + this.result.hashCode()
            hashCode = result
        }
        return result
    }

    // The five enum and scalar fields are always listed, defaults included, and result only when
    // non-null. Only room_call_id goes through sanitize, while enums and numbers are appended as
    // they are. The local list named result hides the property, hence this.result.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("ay_type=pl") + play_type
        result += StringDecoder.decode("om_call_id=ro") + sanitize(room_call_id)
        result += StringDecoder.decode("atus=st") + status
        result += StringDecoder.decode("viter=in") + inviter
        result += StringDecoder.decode("vitee=in") + invitee
        if (this.result != null) result += StringDecoder.decode("sult=re") + this.result

        return result.joinToString(
            separator = StringDecoder.decode(", "),
            prefix = StringDecoder.decode("tifyFunGameStatusFlow{No"),
            postfix = StringDecoder.decode("}")
        )
    }

    // Keeps every field but the result, replaces the result and the unknown fields.
    fun copy(
        result: FunGameResult?,
        unknownFieldsBytes: ByteString
    ): NotifyFunGameStatusFlow = NotifyFunGameStatusFlow(
        play_type = play_type,
        room_call_id = room_call_id,
        status = status,
        inviter = inviter,
        invitee = invitee,
        result = result,
        unknownFieldsBytes = unknownFieldsBytes
    )

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NotifyFunGameStatusFlow> =
            object : ProtoAdapter<NotifyFunGameStatusFlow>(
                FieldEncoding.LENGTH_DELIMITED,
                NotifyFunGameStatusFlow::class,
                "ty" + "pe.googleapis.com/api.hiiu.NotifyFunGameStatusFlow",
                Syntax.PROTO_3,
                null,
                "ap" + "i/notify.proto"
            ) {

                // Must skip exactly the fields that encode skips. Example: room_call_id "abc"
                // costs one tag byte, one length byte and 3 bytes, 5 in all; inviter 300 costs 1 +
                // 2 = 3, since 300 needs a two-byte varint; an enum is sized as the varint of its
                // number.
                override fun encodedSize(value: NotifyFunGameStatusFlow): Int {
                    var result = value.unknownFields.size
                    if (value.play_type != FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE) result +=
                        FunGamePlayType.ADAPTER.encodedSizeWithTag(1, value.play_type)
                    if (value.room_call_id != "") result +=
                        STRING.encodedSizeWithTag(2, value.room_call_id)
                    if (value.status != FunGamePlayStatus.FUN_GAME_PLAY_STATUS_NONE) result +=
                        FunGamePlayStatus.ADAPTER.encodedSizeWithTag(3, value.status)
                    if (value.inviter != 0L) result += INT64.encodedSizeWithTag(4, value.inviter)
                    if (value.invitee != 0L) result += INT64.encodedSizeWithTag(5, value.invitee)
                    if (value.result != null) result +=
                        FunGameResult.ADAPTER.encodedSizeWithTag(6, value.result)
                    return result
                }

                override fun encode(writer: ProtoWriter, value: NotifyFunGameStatusFlow) {
                    // Fields go out in ascending tag order, and unknown bytes, including preserved
                    // enum numbers, go last.
                    if (value.play_type != FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE) FunGamePlayType.ADAPTER.encodeWithTag(
                        writer,
                        1,
                        value.play_type
                    )
                    if (value.room_call_id != "") STRING.encodeWithTag(writer, 2, value.room_call_id)
                    if (value.status != FunGamePlayStatus.FUN_GAME_PLAY_STATUS_NONE) FunGamePlayStatus.ADAPTER.encodeWithTag(
                        writer,
                        3,
                        value.status
                    )
                    if (value.inviter != 0L) INT64.encodeWithTag(writer, 4, value.inviter)
                    if (value.invitee != 0L) INT64.encodeWithTag(writer, 5, value.invitee)
                    if (value.result != null) FunGameResult.ADAPTER.encodeWithTag(writer, 6, value.result)
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, value: NotifyFunGameStatusFlow) {
                    // ReverseProtoWriter fills from the end, so steps run backward (unknown bytes,
                    // then tags 6 down to 1), giving the same byte order as the forward encoder.
                    writer.writeBytes(value.unknownFields)
                    if (value.result != null) FunGameResult.ADAPTER.encodeWithTag(writer, 6, value.result)
                    if (value.invitee != 0L) INT64.encodeWithTag(writer, 5, value.invitee)
                    if (value.inviter != 0L) INT64.encodeWithTag(writer, 4, value.inviter)
                    if (value.status != FunGamePlayStatus.FUN_GAME_PLAY_STATUS_NONE)
                        FunGamePlayStatus.ADAPTER.encodeWithTag(writer, 3, value.status)
                    if (value.room_call_id != "") STRING.encodeWithTag(writer, 2, value.room_call_id)
                    if (value.play_type != FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE)
                        FunGamePlayType.ADAPTER.encodeWithTag(writer, 1, value.play_type)
                }

                override fun decode(reader: ProtoReader): NotifyFunGameStatusFlow {
                    // Locals start at the proto3 defaults, so a tag missing from the input leaves
                    // the NONE constant, "", 0 or null.
                    var playType = FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE
                    var room_call_id = ""
                    var status = FunGamePlayStatus.FUN_GAME_PLAY_STATUS_NONE
                    var inviter = 0L
                    var invitee = 0L
                    var result: FunGameResult? = null
                    val token = reader.beginMessage()
                    while (true) {
                        // nextTag returns -1 at the end of this message; other tags go to unknown
                        // fields, and a scalar tag seen twice keeps the later value.
                        when (val tag = reader.nextTag()) {
                            -1 -> break
                            // A number FunGamePlayType does not know raises
                            // EnumConstantNotFoundException; it is kept as a varint unknown field
                            // under tag 1 while playType stays NONE, so the next encode writes it
                            // back after the known fields.
                            1 -> try {
                                playType = FunGamePlayType.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            2 -> room_call_id = STRING.decode(reader)
                            // The same rule applies for status: an unrecognised number is kept as
                            // a varint unknown field under tag 3, and status stays NONE.
                            3 -> try {
                                status = FunGamePlayStatus.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            4 -> inviter = INT64.decode(reader)
                            5 -> invitee = INT64.decode(reader)
                            6 -> result = FunGameResult.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Returns the bytes collected since beginMessage, both unknown tags and
                    // unrecognised enum numbers, which encode writes back unchanged.
                    return NotifyFunGameStatusFlow(
                        play_type = playType,
                        room_call_id = room_call_id,
                        status = status,
                        inviter = inviter,
                        invitee = invitee,
                        result = result,
                        unknownFieldsBytes = reader.endMessageAndGetUnknownFields(token)
                    )
                }

                // Keeps play type, call id, status, inviter and invitee, and passes a non-null
                // result to its own adapter's redact. It clears the unknown bytes, which also
                // drops any unrecognised enum numbers kept by decode.
                override fun redact(value: NotifyFunGameStatusFlow): NotifyFunGameStatusFlow = value.copy(
                    result = value.result?.let(FunGameResult.ADAPTER::redact),
                    unknownFieldsBytes = ByteString.EMPTY
                )
            }

        private const val serialVersionUID: Long = 0L
    }
}
