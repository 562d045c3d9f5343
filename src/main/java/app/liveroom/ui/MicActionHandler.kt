/*
 * Handles a room state's mic update. It logs the update, posts it on the event bus, then
 * dispatches on the change event's change type to log it and post further bus events. The when
 * chooses a branch by the type's hash code, and each branch checks the string again with
 * StringMatcher, returning on a mismatch. Several branches compare the changed uid with the
 * current user and post events only for that user. yield calls between the steps let other
 * coroutines run.
 */
package app.liveroom.ui

import app.bus.EventBus
import live.room.model.IntObjectHolderA as LiveEvent
import app.flags.StringHelper
import app.config13.Logger2 as Logger
import app.roomstate.RoomState
import app.user3.UserManager
import app.util.StringMatcher
import kotlinx.coroutines.yield

internal class MicActionHandler(
    private val roomState: RoomState?,
    private val fragment: RoomChatFragment,
) {
    suspend operator fun invoke() {
        // A null room state returns before anything is logged or posted.
        val state = roomState ?: return
        val micUpdate = state.micState
        // Lets other coroutines run between reading the state, posting it and dispatching on it.
        yield()
        val builder = StringBuilder()
        StringHelper.appendRotated("", 12, 14, "", builder)
        Logger.d(fragment.TAG, builder.append(micUpdate).toString())
        // This post comes before the null check below, so subscribers get event 77835 even when
        // micUpdate is null.
        EventBus.post(LiveEvent(77835, micUpdate))
        yield()

        val info = micUpdate ?: return
        // A missing update, change event or change type stops here, after only the log and the
        // 77835 post above.
        val type = info.changeEvent?.changeType ?: return

        // 按 changeType 分发麦位动作
        when (type.hashCode()) {
            -840442044 -> {
                // Equal hash codes don't prove equal strings, so each branch confirms the type
                // first; a failed check returns without logging.
                if (!StringMatcher.matches("lockun", 4, 6, "lockun".substring(0, 4), type)) return
                val logBuilder = StringBuilder()
                StringHelper.appendRotated(
                    "ceive MIC_ACTION_LOCK or MIC_ACTION_UN_LOCK=re", 44, 46,
                    "ceive MIC_ACTION_LOCK or MIC_ACTION_UN_LOCK=re".substring(0, 44), logBuilder,
                )
                Logger.d(fragment.TAG, logBuilder.append(info).toString())
            }
            // This branch, like several others, only logs the update and posts nothing.
            3551 -> {
                if (!StringMatcher.matches("", 2, 2, "", type)) return
                val logBuilder = StringBuilder()
                StringHelper.appendRotated("", 46, 48, "", logBuilder)
                Logger.d(fragment.TAG, logBuilder.append(info).toString())
            }
            97295 -> {
                if (!StringMatcher.matches("", 1, 3, "", type)) return
                val logBuilder = StringBuilder()
                StringHelper.appendRotated("", 25, 27, "", logBuilder)
                Logger.d(fragment.TAG, logBuilder.append(info).toString())
                // Posted whoever the changed user is; the two events below follow only when the
                // changed uid belongs to the current user.
                EventBus.post(LiveEvent(77831, info))
                val targetUid = info.changeEvent?.changeUid
                if (UserManager.isMySelf(targetUid)) {
                    EventBus.post(LiveEvent(77828, true))
                    EventBus.post(LiveEvent(77833, null))
                }
            }
            109935 -> {
                if (!StringMatcher.matches("", 1, 3, "", type)) return
                val logBuilder = StringBuilder()
                StringHelper.appendRotated("", 46, 48, "", logBuilder)
                Logger.d(fragment.TAG, logBuilder.append(info).toString())
            }
            3291718 -> {
                if (!StringMatcher.matches("ckki", 2, 4, "ckki".substring(0, 2), type)) return
                val logBuilder = StringBuilder()
                StringHelper.appendRotated(
                    "ceive MIC_ACTION_KICK=re", 22, 24,
                    "ceive MIC_ACTION_KICK=re".substring(0, 22), logBuilder,
                )
                Logger.d(fragment.TAG, logBuilder.append(info).toString())
                // Posted whichever uid the change refers to.
                EventBus.post(LiveEvent(77830, info))
            }
            3327275 -> {
                if (!StringMatcher.matches("cklo", 2, 4, "cklo".substring(0, 2), type)) return
                val logBuilder = StringBuilder()
                StringHelper.appendRotated(
                    "ceive MIC_ACTION_LOCK or MIC_ACTION_UN_LOCK=re", 44, 46,
                    "ceive MIC_ACTION_LOCK or MIC_ACTION_UN_LOCK=re".substring(0, 44), logBuilder,
                )
                Logger.d(fragment.TAG, logBuilder.append(info).toString())
            }
            3552391 -> {
                if (!StringMatcher.matches("keta", 2, 4, "keta".substring(0, 2), type)) return
                val logBuilder = StringBuilder()
                StringHelper.appendRotated(
                    "ceive MIC_ACTION_TAKE=re", 22, 24,
                    "ceive MIC_ACTION_TAKE=re".substring(0, 22), logBuilder,
                )
                Logger.d(fragment.TAG, logBuilder.append(info).toString())
                val targetUid = info.changeEvent?.changeUid
                if (UserManager.isMySelf(targetUid)) {
                    // The changed user gets the update itself; separately, the current user's
                    // entry in micList, if there is one, decides event 77828.
                    EventBus.post(LiveEvent(77825, info))
                }
                val users = info.micList
                if (users != null) {
                    // 找到当前用户所在的麦位
                    for (user in users) {
                        // Only the first entry with the current uid counts; 77828 carries true
                        // when its micStatus differs from the empty string.
                        if (UserManager.getUid() == user.uid) {
                            EventBus.post(LiveEvent(77828, user.micStatus != ""))
                            break
                        }
                    }
                }
            }
            102846135 -> {
                if (!StringMatcher.matches("avele", 3, 5, "avele".substring(0, 3), type)) return
                val logBuilder = StringBuilder()
                StringHelper.appendRotated(
                    "ceive MIC_ACTION_LEAVE=re", 23, 25,
                    "ceive MIC_ACTION_LEAVE=re".substring(0, 23), logBuilder,
                )
                Logger.d(fragment.TAG, logBuilder.append(info).toString())
            }
            1082600804 -> {
                if (!StringMatcher.matches("coverre", 5, 7, "coverre".substring(0, 5), type)) return
                val logBuilder = StringBuilder()
                StringHelper.appendRotated(
                    "ceive MIC_ACTION_RECOVER_MIC=re", 29, 31,
                    "ceive MIC_ACTION_RECOVER_MIC=re".substring(0, 29), logBuilder,
                )
                Logger.d(fragment.TAG, logBuilder.append(info).toString())
                // Same 77831 post as the branch that posts 77828 true, but here the current user
                // gets false instead.
                EventBus.post(LiveEvent(77831, info))
                val targetUid = info.changeEvent?.changeUid
                if (UserManager.isMySelf(targetUid)) {
                    EventBus.post(LiveEvent(77828, false))
                }
            }
        }
    }
}
