/*
 * Tracks summon-bell state per account and reacts to summon-bell tip messages. summonUsers holds
 * an ExpiringEntry per account and repliedUuids records message uuids already answered; both are
 * plain HashMaps shared by all callers of this object. handleBellMessage filters and parses an
 * incoming message, then clears or extends the sender's entry according to its scene.
 * isSummonValid reads the expiry, and fetchSummonUsers replaces the whole map from SearchApi and
 * posts a refresh event. The first access to the object runs init, which starts collecting
 * anchorRecallBellLens events with GiftBellAction.
 */
package app.call

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.bus.EventBus as AppEventBus
import app.chat.ExpiringEntry
import app.chat.payload.ActionData
import app.chat.payload.ChatActionData
import app.config13.Logger2 as Log2
import app.dialog4.LabelHolder
import app.lens.CouponLenses
import app.joint.lse.SearchApi
import app.joint.lse.RalraTiaHolderC as SearchApiHolder
import app.text.TextDecoder
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.MainScope
import jalsazo.camvideo.live.internal.dialog.SummonDialog

object SummonBellHandler {

    /**
     * Runs once, on first access to the object; on API 23 and below the collection starts on a
     * later main-looper pass rather than on the calling thread.
     */
    init {
        // Older platforms register from the main looper
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            Handler(Looper.getMainLooper()).post {
                CouponLenses.anchorRecallBellLens.collectEvents(MainScope(), GiftBellAction)
            }
        } else {
            CouponLenses.anchorRecallBellLens.collectEvents(MainScope(), GiftBellAction)
        }
    }

    /**
     * Values may be null: clearSummonUser stores null instead of removing the key, and readers
     * treat a null value like a missing one.
     */
    val summonUsers = HashMap<String?, ExpiringEntry?>()
    /**
     * Maps a message uuid to its msgMark, filled by the reply scene, so that an anchor can skip a
     * message it has already seen.
     */
    val repliedUuids = HashMap<String, String>()

    var pendingAccount = ""

    fun showSummonDialog(activity: FragmentActivity, isAnchor: Boolean, summonText: String, account: String) {
        val fm = activity.supportFragmentManager
        val tag = "Su".plus("mmonDialog")
        // At most one dialog is shown under this tag, so repeated calls while one is attached do
        // nothing.
        if (fm.findFragmentByTag(tag) == null) {
            SummonDialog().apply {
                params = SummonDialog.Params(summonText, isAnchor, account)
            }.show(fm, tag)
        }
    }

    fun handleBellMessage(message: IMMessage?, isAnchor: Boolean) {
        if (message == null) return
        if (message.msgType != MsgTypeEnum.tip) return

        val fromms = message.remoteExtension?.get("g_fromms".substring(6, 8) + "g_fromms".substring(0, 6))
        // A missing or non-String value also ends handling.
        if ((fromms as? String) != "summon_bell") return

        if (isAnchor && repliedUuids.containsKey(message.uuid)) {
            Log2.logDebug(
                "s-summonxh".substring(8, 10) + "s-summonxh".substring(0, 8),
                "s been handleha".substring(13, 15) + "s been handleha".substring(0, 13)
            )
            return
        }

        val data = ActionData.parse(message.pushPayload ?: emptyMap(), message)
        if (data !is ChatActionData) {
            return
        }
        // With no entry, or a null entry, for the sender, pendingMark is null, so pendingExists
        // becomes true only when data.msgMark is null as well.
        val pendingMark = summonUsers[message.fromAccount]?.value
        var pendingExists = false
        if (pendingMark == data.msgMark) {
            Log2.logDebug(
                TextDecoder.decode("s-summonxh"),
                TextDecoder.decode("HandleBell acc:un") +
                        message.fromAccount +
                        TextDecoder.decode("sgId: m") +
                        summonUsers[message.fromAccount]?.value
            )
            pendingExists = true
        }

        when (data.scene) {
            TextDecoder.decode("mmon_bell_replysu") -> {
                // Recorded on both sides, though only the anchor check above reads it.
                repliedUuids[message.uuid] = data.msgMark
                Log2.logDebug(
                    TextDecoder.decode("s-summonxh"),
                    TextDecoder.decode("ply msg mark:re") + data.msgMark
                )
                if (pendingExists) {
                    clearSummonUser(message.fromAccount)
                }
            }

            "mmon_timeoutsu".substring(12, 14) + "mmon_timeoutsu".substring(0, 12) -> {
                // Only the non-anchor side clears on timeout.
                if (!isAnchor && pendingExists) {
                    clearSummonUser(message.fromAccount)
                }
            }

            "mmon_bell_anchor_onlinesu".substring(23, 25) + "mmon_bell_anchor_onlinesu".substring(0, 23) -> {
                if (!isAnchor && pendingExists) {
                    summonUsers[message.fromAccount]?.let {
                        // Pushes the expiry to 86,400,000 ms (24 hours) after now; for example,
                        // now = 1,000 gives expiresAt = 86,401,000.
                        it.expiresAt = System.currentTimeMillis() + 86400000L
                        Log2.logDebug("xh".plus("s-summon"), "up".plus("date msg ts"))
                    } ?: run {
                        Log2.logError("xh".plus("s-summon"), "no".plus(" msg uid:") + message.fromAccount)
                    }
                }
            }
        }
    }

    fun isSummonValid(account: String?): Boolean {
        if (account.isNullOrEmpty()) return false
        // The comparison is strict, so an entry whose expiresAt equals the current time is already
        // invalid.
        val expiringEntry = summonUsers[account] ?: return false
        return expiringEntry.expiresAt > System.currentTimeMillis()
    }

    fun clearSummonUser(account: String?) {
        summonUsers[account] = null
        Log2.logDebug(
            "s-summonxh".substring(8, 10) + "s-summonxh".substring(0, 8),
            "ear bell uid:cl".substring(13, 15) + "ear bell uid:cl".substring(0, 13) + account
        )
    }

    suspend fun fetchSummonUsers() {
        // The map is cleared first, so if fetchAll yields a null value the map stays empty and the
        // refresh event below is still posted.
        summonUsers.clear()
        (SearchApiHolder.appLazy.value as SearchApi).fetchAll().value?.forEach {
            summonUsers[it.key] = it
            Log2.logDebug(
                TextDecoder.decode("s-summonxh"),
                TextDecoder.decode("ll tid:pu") + it.key + TextDecoder.decode("sgId:,m") + it.value
            )
        }
        AppEventBus.post(LabelHolder("pe_bell_freshty".substring(13, 15) + "pe_bell_freshty".substring(0, 13)))
    }

}
