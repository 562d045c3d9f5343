/*
 * Groups EventListener2 instances, each pairing an extractor lambda with a converter lambda for
 * the extracted field. The extractor casts its input to WireMessage and reads one field, so any
 * other input type throws ClassCastException. Ring and end frames both become PrivateRoomCall.
 * Game-status and permission frames have their numeric enum values turned into notify enum
 * constants by explicit when tables. Minute-charging, coins-not-enough and call-seconds frames
 * pass through unchanged.
 */
package app.lens

import notify.FunGamePlayStatus
import notify.FunGamePlayType
import app.domain.FunGameStatusFlow
import app.domain.GameResult
import app.domain.PrivateRoomCall
import notify.PrivateRoomPermission
import app.domain.RoomPermissionUpdate
import app.event3.EventListener2
import notify.WireMessage
import app.privateroom.PrivateRoomMapper
import notify.NotifyFunGameStatusFlow
import notify.PrivateRoomCallEnd
import notify.PrivateRoomCallRing
import notify.PrivateRoomCallSeconds
import notify.PrivateRoomCoinsNotEnough
import notify.PrivateRoomMinuteChargingComing
import notify.PrivateRoomPermissionUpdate

object GamePlayRecordMappers {

    /**
     * A null call_info yields a null callInfo without calling PrivateRoomMapper.toCallInfo, and
     * ts_ms is copied as is.
     */
    val timedRecordMapper = EventListener2<PrivateRoomCallRing, PrivateRoomCall>(
        { (it as WireMessage).privateRoomCallRing },
        { frame: PrivateRoomCallRing ->
            PrivateRoomCall(
                callInfo = frame.call_info?.let { PrivateRoomMapper.toCallInfo(it) },
                tsMs = frame.ts_ms
            )
        }
    )

    /**
     * This is built exactly like the ring mapper, so end and ring frames reach consumers as the
     * same PrivateRoomCall type.
     */
    val timedRecordMapperAlt = EventListener2<PrivateRoomCallEnd, PrivateRoomCall>(
        { (it as WireMessage).privateRoomCallEnd },
        { frame: PrivateRoomCallEnd ->
            PrivateRoomCall(
                callInfo = frame.call_info?.let { PrivateRoomMapper.toCallInfo(it) },
                tsMs = frame.ts_ms
            )
        }
    )

    val minuteChargingComingMapper = EventListener2<PrivateRoomMinuteChargingComing, PrivateRoomMinuteChargingComing>(
        { (it as WireMessage).minuteChargingComing },
        { it }
    )

    val coinsNotEnoughMapper = EventListener2<PrivateRoomCoinsNotEnough, PrivateRoomCoinsNotEnough>(
        { (it as WireMessage).privateRoomCoinsNotEnough },
        { it }
    )

    /**
     * room_call_id, inviter and invitee are copied directly. result becomes a GameResult only when
     * present, built from winer_result, loser_result, winer and loser in that order.
     */
    val gamePlayMapper = EventListener2<NotifyFunGameStatusFlow, FunGameStatusFlow>(
        { (it as WireMessage).funGameStatusFlow },
        { frame: NotifyFunGameStatusFlow ->
            FunGameStatusFlow(
                playType = frame.play_type.let { it ->
                    when (it.value) {
                        // Only values 0 and 1 are recognised. Any other number, say 5, gives null,
                        // and the elvis falls back to the first declared FunGamePlayType constant.
                        0 -> FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE
                        1 -> FunGamePlayType.FUN_GAME_PLAY_TYPE_GUESS
                        else -> null
                    }
                } ?: FunGamePlayType.values()[0],
                roomCallId = frame.room_call_id,
                status = frame.status.let {
                    // status uses the same scheme over values 0 to 3, so an unknown value such as
                    // 7 becomes the first declared FunGamePlayStatus constant.
                    when (it.value) {
                        0 -> FunGamePlayStatus.FUN_GAME_PLAY_STATUS_NONE
                        1 -> FunGamePlayStatus.FUN_GAME_PLAY_STATUS_INITIATE
                        2 -> FunGamePlayStatus.FUN_GAME_PLAY_STATUS_ACCEPT
                        3 -> FunGamePlayStatus.FUN_GAME_PLAY_STATUS_SETTLE
                        else -> null
                    }
                } ?: FunGamePlayStatus.values()[0],
                inviter = frame.inviter,
                invitee = frame.invitee,
                result = frame.result?.let { envelope ->
                    GameResult(
                        envelope.winer_result,
                        envelope.loser_result,
                        envelope.winer,
                        envelope.loser
                    )
                }
            )
        }
    )

    val callSecondsMapper = EventListener2<PrivateRoomCallSeconds, PrivateRoomCallSeconds>(
        { (it as WireMessage).privateRoomCallSeconds },
        { it }
    )

    /**
     * uid passes through, and permission values 0 to 2 are mapped. Anything else, for example 9,
     * falls back to the first declared PrivateRoomPermission constant.
     */
    val privateRoomMapper = EventListener2<PrivateRoomPermissionUpdate, RoomPermissionUpdate>(
        { (it as WireMessage).privateRoomPermissionUpdate },
        { frame: PrivateRoomPermissionUpdate ->
            RoomPermissionUpdate(
                frame.uid,
                frame.permission.let { perm ->
                    when (perm.value) {
                        0 -> PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE
                        1 -> PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NORMAL
                        2 -> PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_BLOCK
                        else -> null
                    }
                } ?: PrivateRoomPermission.values()[0]
            )
        }
    )
}
