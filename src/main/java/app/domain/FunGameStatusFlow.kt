/*
 * Holds one snapshot of a fun-game play between an inviter and an invitee in a room call, and
 * gives it value semantics like a Kotlin data class. Equality compares all six fields, hashCode
 * folds them in declaration order with factor 31, and toString prints them in that same order.
 * Every field is read-only, and the nullable result is the only one that may be absent.
 */
package app.domain

import app.callbacks.ImageDiscardingListener
import app.strings.StringDecoder
import notify.FunGamePlayStatus
import notify.FunGamePlayType
import unnamed.ConfigHelper
import unnamed.MediaExtractorFactory

class FunGameStatusFlow(
    val playType: FunGamePlayType,
    val roomCallId: String,
    val status: FunGamePlayStatus,
    val inviter: Long,
    val invitee: Long,
    val result: GameResult?,
) {
    /**
     * The no-argument constructor fills every field with the NONE enum entries, empty strings,
     * zero ids and a null result, giving a neutral placeholder instance.
     */
    constructor() : this(
        FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE,
        "",
        FunGamePlayStatus.FUN_GAME_PLAY_STATUS_NONE,
        0L,
        0L,
        null,
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FunGameStatusFlow) return false
        if (playType != other.playType) return false
        if (roomCallId != other.roomCallId) return false
        if (status != other.status) return false
        if (inviter != other.inviter) return false
        if (invitee != other.invitee) return false
        if (result != other.result) return false
        return true
    }

    /**
     * Each step multiplies the running hash by 31 before adding the next field, so field order
     * matters to the result; a null result contributes 0.
     */
    override fun hashCode(): Int {
        val playTypeHash = playType.hashCode() * 31
        val roomCallIdHash = ConfigHelper.hashCombine(roomCallId, playTypeHash, 31)
        val statusHash = (status.hashCode() + roomCallIdHash) * 31
        return ((statusHash + inviter.hashCode()) * 31 + invitee.hashCode()) * 31 + (result?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("tifyFunGameStatusFlow(playType=No"))
        builder.append(playType)
        builder.append(StringDecoder.decode("roomCallId=, "))
        ImageDiscardingListener.appendString(builder, roomCallId, "status=, ")
        builder.append(status)
        builder.append(StringDecoder.decode("inviter=, "))
        MediaExtractorFactory.appendLong(builder, inviter, "invitee=, ")
        MediaExtractorFactory.appendLong(builder, invitee, "result=, ")
        return builder.append(result).append(')').toString()
    }
}
