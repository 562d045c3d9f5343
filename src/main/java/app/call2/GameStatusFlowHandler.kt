/*
 * Turns a guess-game status update into chat-panel items, picking text by game status and by the
 * local user's role. The handler is a two-argument function object around a controller, and it
 * reads all of its state from that controller. Updates whose play type is not the guess game are
 * logged and dropped. After that, an invitation posts a UrlItem or a TextFlagItem, an acceptance
 * posts a UrlItem and sends an analytics event, and a settlement posts a two-entry result list and
 * schedules a delayed task.
 */
package app.call2

import app.analytics4.EventLogger
import app.chat.item.AtRoomGuessGameItem
import app.chat.item.TextFlagItem
import app.chat.item.UrlItem
import app.config13.ResourceUtils.getString
import app.config13.logDebug
import app.config13.Logger2.logInfo
import app.dispatch.MultiTaskRunnable
import notify.FunGamePlayType
import app.domain.FunGameStatusFlow
import notify.FunGamePlayStatus.FUN_GAME_PLAY_STATUS_SETTLE as FUN_GAME_STATUS_TYPE_ENDED
import notify.FunGamePlayStatus.FUN_GAME_PLAY_STATUS_INITIATE as FUN_GAME_STATUS_TYPE_INVITING
import notify.FunGamePlayStatus.FUN_GAME_PLAY_STATUS_ACCEPT as FUN_GAME_STATUS_TYPE_STARTED
import app.analytics4.EventLogger as EventTracker
import app.text.StringCodec
import app.util3.AppUtils
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import jalsazo.camvideo.live.R

/**
 * Lambda with arity 2 plus Function2 lets an instance be passed wherever a (FunGameStatusFlow,
 * Boolean) -> Unit callback is expected.
 */
class GameStatusFlowHandler(private val controller: PrivateFingerGuessingGameController) : Lambda<Unit>(2),
    Function2<FunGameStatusFlow, Boolean, Unit> {
    /**
     * fromWebSocket only goes into the debug log and never changes which branch runs.
     */
    override fun invoke(gameStatusFlow: FunGameStatusFlow, fromWebSocket: Boolean) {
        val TAG = StringCodec.decode("ivateFingerGuessingGameControllerPr")
        logDebug(
            TAG,
            StringCodec.decode("nGameStatusFlow: fromWebSocket=fu") + fromWebSocket + StringCodec.decode("info=, ") + gameStatusFlow
        )
        // Both values may be null. UI writes go through safe calls, so a missing panel skips only
        // the item updates, while the analytics event and the delayed task still run.
        val viewModel = controller.chatPanel
        val userProperties = controller.userProperties


        // Returns before any UI change, so other play types leave the panel as it is.
        if (gameStatusFlow.playType != FunGamePlayType.FUN_GAME_PLAY_TYPE_GUESS) {
            logInfo(
                TAG,
                StringCodec.decode(" not guess game: is") + gameStatusFlow.playType
            )
            return
        }

        when (gameStatusFlow.status) {
            // 邀请
            FUN_GAME_STATUS_TYPE_INVITING -> {
                // A match sends one string to rooms. Otherwise currentRoom gets a TextFlagItem
                // built from two strings. The == true checks treat null userProperties as not an
                // anchor.
                if (gameStatusFlow.inviter == controller.targetScore) {
                    viewModel?.rooms?.setValue(
                        UrlItem(
                            if (userProperties?.isAnchor == true) {
                                getString(R.string.r09)
                            } else {
                                getString(R.string.r03)
                            }
                        )
                    )
                } else {
                    viewModel?.currentRoom?.setValue(
                        TextFlagItem(
                            if (userProperties?.isAnchor == true) {
                                getString(R.string.r0_)
                            } else {
                                getString(R.string.r04)
                            },
                            if (userProperties?.isAnchor == true) {
                                getString(R.string.r07)
                            } else {
                                getString(R.string.r08)
                            }
                        )
                    )
                }
            }
            // 开始
            FUN_GAME_STATUS_TYPE_STARTED -> {
                viewModel?.rooms?.setValue(
                    UrlItem(
                        if (gameStatusFlow.invitee.toString() == userProperties?.uid) {
                            getString(R.string.r0d)
                        } else if (userProperties?.isAnchor == true) {
                            getString(R.string.r0a)
                        } else {
                            getString(R.string.r06)
                        }
                    )
                )
                // The user's role is the event value. The channel is sent as text, and a missing
                // call gives "null".
                val eventValue = AppUtils.rotateString()
                val channelId = controller.callInfo?.getRoomCallId().toString()
                val event = EventLogger(StringCodec.decode("S_acceptedRP"))
                EventTracker.putParams("lero", event, eventValue, "annel_idch", channelId)
                EventLogger.send(event, false, 3)
            }
            // 结束
            FUN_GAME_STATUS_TYPE_ENDED -> {
                viewModel?.let { vm ->
                    val callInfo = controller.callInfo
                    val result = gameStatusFlow.result
                    // If any of the three is null, no list is posted, but the delayed task below
                    // is still scheduled.
                    if (result != null && callInfo != null && userProperties != null) {
                        val items = ArrayList<AtRoomGuessGameItem>()
                        // The comparison is done on strings. For example, winnerScore 42 and uid
                        // "42" make the local user the winner.
                        val isSelfWinner = result.winnerScore.toString() == userProperties.uid
                        val opponentInfo = callInfo.selectInfoByUid(
                            userProperties.uid,
                            userProperties.isAnchor
                        )?.userInfo
                        // With no matching entry, the other row gets an empty name and isFemale
                        // false.
                        val opponentName = opponentInfo?.uidString ?: ""
                        val opponentFemale = opponentInfo?.isFemale == true
                        // In both branches the local user's entry is added first. Only the seat
                        // differs: the winner seat on a win and the loser seat otherwise.
                        if (isSelfWinner) {
                            items.add(
                                AtRoomGuessGameItem(
                                    result.winnerSeat,
                                    userProperties.uid,
                                    userProperties.isFemale
                                )
                            )
                            items.add(AtRoomGuessGameItem(result.loserSeat, opponentName, opponentFemale))
                        } else {
                            items.add(
                                AtRoomGuessGameItem(
                                    result.loserSeat,
                                    userProperties.uid,
                                    userProperties.isFemale
                                )
                            )
                            items.add(AtRoomGuessGameItem(result.winnerSeat, opponentName, opponentFemale))
                        }

                        vm.questionList.setValue(items)
                    }
                }
                // Runs on controller.handler 3000 ms later, whether or not the result list was
                // posted.
                val task = MultiTaskRunnable(9, gameStatusFlow, controller)
                controller.handler.postDelayed(task, 3000)
            }

            else -> {
                // Any other status is only logged, and no item or task is produced.
                logInfo(
                    "Pr" + "ivateFingerGuessingGameController",
                    "ha" + "ndleFunGameStatusFlow else :" + gameStatusFlow.status
                )
            }
        }
    }

}
