/*
 * Gates a gift send from the gift panel, then hands it to the fragment's gift controller. Gifts
 * other than "gift_free_lucky" first pass a budget step: the bag tab compares the requested
 * quantity with the gift's stock, and other tabs go through GiftPayment, whose Boolean result
 * decides whether to continue. Next come the receiver checks for the mic selection. Each rejection
 * clears the view model's current combo, logs, reports the failed click and returns. Only a send
 * that passes every check reaches the controller.
 */
package app.chat3

import app.config13.Logger2 as Log2
import app.config13.ToastUtil
import app.event6.EventReporter
import app.gift7.GiftPayment
import format.PositionFormatter
import strings.StringDecoder
import app.util3.AppUtils
import app.user3.UserManager
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.GiftInfo
import jalsazo.camvideo.live.lib_commons.model.UserInfo

/**
 * Sends a gift from the gift panel: checks the bag stock or pays for the gift,
 * validates the selected receivers and hands the gift to the gift controller.
 */
class SendGiftSuspend(
    private val giftInfo: GiftInfo,
    private val fragment: GiftPanelFragment,
    private val comboUnits: Int,
    private val comboId: String?,
    private val selectedAmount: Int?
) {

    suspend operator fun invoke() {
        val info = giftInfo
        // Gifts of type "gift_free_lucky" skip the whole stock and payment step and go straight to
        // the receiver checks.
        if (info.giftType != "gift_free_lucky") {
            val comboCount = fragment.selectAmount
            val userNames = fragment.micSelectPanel?.getSelectUserNames()
            // Verify budget then dispatch.
            val keepGoing = if (fragment.currentTabTag == "bag") {
                // The requested quantity is the selected amount times the combo units. For
                // example, 3 × 2 = 6 fails when the stock is 5 and passes when it is 6, because
                // only a strictly greater request is rejected.
                val combo = comboCount * comboUnits
                if (combo > info.count) {
                    // The failure event is reported before the toast, and only on the bag path.
                    // Payment failures on other tabs produce no event here.
                    EventReporter.sendGiftEventShort(
                        info.giftId,
                        if (fragment.roomType >= 0) {
                            // A non-negative roomType is formatted as the position field. A
                            // negative one falls back to the fragment's scene.
                            PositionFormatter.format(fragment.roomType)
                        } else {
                            fragment.scene
                        },
                        if (userNames.isNullOrBlank()) {
                            // When no mic users are selected by name, the event uses the mic
                            // user's uid, or an empty string if there is none.
                            fragment.micUserInfo?.uid ?: ""
                        } else {
                            userNames
                        },
                        StringDecoder.gO("2"),
                        info.displayCoins.toString(),
                        UserManager.getUserInfo2()?.nickName ?: "",
                        fragment.channelId,
                        info.giftType,
                        combo.toString(),
                        if (comboUnits > 1) {
                            StringDecoder.gO("ltiplemu")
                        } else {
                            StringDecoder.gO("nglesi")
                        },
                        if (!fragment.source.isNullOrBlank() && userNames != null) {
                            // This flag depends on whether the selected names begin with the
                            // fragment's source, matched case-sensitively. It is only tested when
                            // the source is set and names exist.
                            if (userNames.startsWith(fragment.source ?: StringDecoder.gO(""), false)) {
                                StringDecoder.gO("1")
                            } else {
                                StringDecoder.gO("2")
                            }
                        } else {
                            StringDecoder.gO("2")
                        },
                        AppUtils.rotateString(),
                        StringDecoder.gO("1"),
                        fragment.roomMode.toString()
                    )
                    ToastUtil.showShort(fragment.getString(R.string.raw))
                    false
                } else {
                    true
                }
            } else {
                // On every tab except the bag, the Boolean returned by this call becomes
                // keepGoing, so a false result stops the send below.
                GiftPayment.sendGift(
                    scene = fragment.scene,
                    gift = info,
                    number = comboCount,
                    multiple = comboUnits,
                    roomType = userNames,
                    roomIdInt = fragment.roomType,
                    roomIdString = UserManager.getUserInfo2()?.nickName ?: "",
                    uniqueId = fragment.micUserInfo?.uid ?: "",
                    activity = fragment.requireContext(),
                    channelId = fragment.roomMode,
                    from = fragment.channelId
                )
            }
            if (!keepGoing) {
                // Every rejection path clears a pending combo before it logs and reports, so no
                // combo stays set after a refused send.
                fragment.giftController?.let { if (it.giftViewModel.currentCombo != null) it.giftViewModel.currentCombo = null }
                app.config13.Logger2.logInfo(StringDecoder.gO("ftPanelFragGi"), StringDecoder.gO("ndleSendGift return not enough money or bagha"))
                fragment.reportGiftClickFail(info, StringDecoder.gO("t enough money or bagno"))
                return
            }
        }

        // This check also applies to lucky gifts, which skipped the budget step above.
        val selectedPanel = fragment.micSelectPanel
        // When roomType is non-zero, a mic panel with no selected users blocks the send.
        if (fragment.roomType != 0 && selectedPanel != null &&
            (selectedPanel.main.getSelectedUsers()?.size ?: 0) == 0
        ) {
            ToastUtil.showShortRes(R.string.rbd)
            fragment.giftController?.let { if (it.giftViewModel.currentCombo != null) it.giftViewModel.currentCombo = null }
            app.config13.Logger2.logInfo(StringDecoder.gO("ftPanelFragGi"), StringDecoder.gO("ease select who you want to sendPl"))
            fragment.reportGiftClickFail(info, StringDecoder.gO("ease select who you want to sendPl"))
            return
        }

        // Lucky gifts cannot be sent to more than one person at a time.
        if (info.giftType == "gift_free_lucky") {
            val luckyList = fragment.micSelectPanel?.main?.getSelectedUsers()
            // An empty or missing selection passes this check, because a null list counts as zero
            // users.
            if ((luckyList?.size ?: 0) > 1) {
                ToastUtil.showShortRes(R.string.raz)
                fragment.giftController?.let { if (it.giftViewModel.currentCombo != null) it.giftViewModel.currentCombo = null }
                app.config13.Logger2.logInfo(StringDecoder.gO("ftPanelFragGi"), StringDecoder.gO("t supported for sending to multiple peopleNo"))
                fragment.reportGiftClickFail(info, StringDecoder.gO("t supported for sending to multiple peopleNo"))
                return
            }
        }

        app.config13.Logger2.logInfo(
            StringDecoder.gO("ftPanelFragGi"),
            StringDecoder.gO("_send curComboId=tv") + comboId +
                "urComboCount= c" + selectedAmount +
                "electAmount= s" + fragment.selectAmount
        )

        // A missing controller ends the send silently, with no toast, combo reset or failure
        // report, unlike the rejections above.
        val giftController = fragment.giftController ?: return

        val singleUserList = fragment.micSelectPanel?.main?.getSelectedUsers()
        // A user is built only when exactly one is selected. Zero or several selected users give
        // null, and a null uid becomes an empty string in the copy.
        val selectFirst = if (singleUserList != null && singleUserList.size == 1) singleUserList[0] else null
        val singleSelectedUser = if (selectFirst != null) {
            val su = UserInfo()
            su.uid = selectFirst.uid ?: ""
            su.nickName = selectFirst.nickName
            su.avatarUrl = selectFirst.avatarUrl
            su
        } else {
            null
        }

        // The receiver count argument falls back to 1 when the panel or its list is null, but an
        // empty list passes 0.
        giftController.sendGift(
            info,
            info.giftType,
            fragment.channelId ?: "",
            fragment.selectAmount,
            comboUnits,
            comboId,
            fragment.micSelectPanel?.getSelectUserNames(),
            singleSelectedUser,
            fragment.micSelectPanel?.let { panel ->
                val users = panel.main.getSelectedUsers()
                // The label chooses between multiple and single receivers by whether more than one
                // user is selected. With no mic panel the argument is null.
                if (users != null && users.size > 1) {
                    "mu" + "ltiple_user_on_mic"
                } else {
                    "si" + "ngle"
                }
            },
            fragment.micSelectPanel?.main?.getSelectedUsers()?.size ?: 1,
            fragment.currentTabTag,
            fragment.getActionIndex()
        )
    }
}
