/*
 * Handles the send action in the gift panel for the gift at the fragment's selected index. When
 * the fragment has an action index, the gift is posted as a ReportPayload on the event bus and the
 * panel closes without sending. Otherwise the gift controller dispatches the gift and a
 * summon-bell analytics event may be logged. SendGiftSuspend then runs in the lifecycle scope and
 * sendGift is called.
 */
package app.chat3

import android.view.View
import androidx.lifecycle.coroutineScope
import app.analytics4.EventLogger
import app.bus.EventBus as AppEventBus
import app.model.ReportPayload
import app.analytics4.EventLogger as EventTracker
import app.strings.StringDecoder
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.lib_commons.model.GiftInfo

class SendGiftClickHandler(
    @JvmField val fragment: GiftPanelFragment,
) : Lambda<Unit>(1), (View?) -> Unit {

    override fun invoke(view: View?) {
        val adapter = fragment.giftAdapter
        val itemCount = adapter.items?.size ?: 0
        val pageIndex = fragment.selectedIndex

        // With 3 items an index of 3 does nothing; a negative index passes this check, but
        // getOrNull then yields null, so nothing happens either.
        if (itemCount > pageIndex) {
            val items = adapter.items
            val gift = items?.getOrNull(pageIndex) as GiftInfo?

            if (gift != null) {
                if (fragment.hasActionIndex()) {
                    val currentPos = fragment.getActionIndex()
                    val giftId = gift.giftId
                    val groupName = gift.giftGroup
                    // The gift's own group wins; the current tab tag is only a fallback.
                    val groupTab = groupName ?: fragment.currentTabTag
                    val giftName = gift.giftName
                    val iconUrl = gift.iconUrl
                    val payload = ReportPayload(currentPos, giftId, groupTab, giftName, iconUrl)
                    AppEventBus.post(payload)
                    fragment.close()
                } else {
                    fragment.giftController?.dispatchGift(gift, fragment.selectAmount)

                    val controller = fragment.giftController
                    // With a controller, missing combo data becomes "" and 0; with no controller,
                    // both values stay null.
                    val comboValue = if (controller != null) {
                        val comboId = controller.giftViewModel.currentCombo?.comboId
                        comboId ?: ""
                    } else {
                        null
                    }
                    val comboCountValue = if (controller != null) {
                        val comboCount = controller.giftViewModel.currentCombo?.comboCount
                        comboCount ?: 0
                    } else {
                        null
                    }

                    // Counts the selected mic users; no panel or a null selection counts as 1,
                    // while an empty selection gives 0.
                    val micGiftCount = fragment.micSelectPanel?.let { panel ->
                        val selectedUsers = panel.main.getSelectedUsers()
                        selectedUsers?.size ?: 1
                    } ?: 1

                    if (fragment.isSummonBell()) {
                        val from = StringDecoder.decode("ickcl")
                        val value = StringDecoder.decode("0")
                        val micUser = fragment.micUserInfo
                        val userId = micUser?.uid
                        val userIdValue = userId ?: StringDecoder.decode("")
                        val eventLogger = EventLogger(StringDecoder.decode("chor_recall_gift_dashboardan"))
                        EventTracker.applyAction("ent_actionev", eventLogger, from, "ft_successgi", value)
                        eventLogger.putParam(StringDecoder.decode("rget_idta"), userIdValue)
                        eventLogger.sendDefault()
                    }

                    // The coroutine is launched and not awaited, so sendGift below does not wait
                    // for it.
                    fragment.lifecycle.coroutineScope.launch {
                        SendGiftSuspend(gift, fragment, micGiftCount, comboValue, comboCountValue)()
                    }
                    fragment.sendGift(gift, "")
                }
            }
        }
    }
}
