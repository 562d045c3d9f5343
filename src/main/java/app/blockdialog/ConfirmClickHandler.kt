/*
 * Confirm-tap handler for GiftSendDialog that sends the dialog's gift to its target uid in two
 * steps, inside the dialog's lifecycle coroutine scope. It first awaits GiftPayment.sendGift with
 * a quantity of 1, and a false result is logged and ends the attempt. On success it builds
 * GiftSendViewModel.GiftParams from the same gift, scene key and target, adding a source type and
 * a unique request id, and passes them to the dialog's view model.
 */
package app.blockdialog

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.config13.Logger2
import app.gift7.GiftPayment
import gift.ComboSendType
import lat.GiftSendViewModel
import app.logging.LogUtils
import app.strings.StringDecoder
import app.user3.UserManager
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.lib_commons.model.SendGiftFromType
import jalsazo.camvideo.live.lib_commons.model.live.RoomModeType

class ConfirmClickHandler(
    val dialog: GiftSendDialog
) : (View) -> Unit {

    /**
     * Taps are ignored while the dialog has no gift argument; getGiftInfo reads a lazy value, so
     * every later call returns the same object.
     */
    override fun invoke(v: View) {
        if (dialog.getGiftInfo() != null) {
            // lifecycleScope ties the coroutine to the dialog, so it is cancelled if the dialog is
            // destroyed mid-send.
            dialog.lifecycleScope.launch {
                val result = GiftPayment.sendGift(
                    StringDecoder.decode("ush_send_giftcr"),
                    dialog.getGiftInfo()!!,
                    1,
                    1,
                    null,
                    -1,
                    StringDecoder.decode(""),
                    (dialog.uidArg ?: StringDecoder.decode("")),
                    dialog.requireContext(),
                    RoomModeType.MODE_NONE.value,
                    SendGiftFromType.GiftPanel.type
                )

                // A false result stops here: the view model is never asked to send, and only a log
                // entry is written.
                if (!result) {
                    val target = "ushSendGiftDialogCr".substring(17, 19) + "ushSendGiftDialogCr".substring(0, 17)
                    LogUtils.log(
                        "eckMoney not enoughch",
                        19,
                        21,
                        "eckMoney not enoughch".substring(0, 19),
                        target
                    )
                    return@launch
                }

                val tag = StringDecoder.decode("ushSendGiftDialogCr")
                val msg = StringDecoder.decode("ndGift targetUid=se") + dialog.uidArg +
                        StringDecoder.decode("ift=,g") + dialog.getGiftInfo()
                Logger2.logInfo(tag, msg)

                if (dialog.getGiftInfo() != null) {
                    // A source of exactly from_user_card maps to UserDetailsCrush; any other
                    // value, including a null source, maps to ImCrush.
                    val sourceType = (if (dialog.sourceArg == "from_user_card")
                        SendGiftFromType.UserDetailsCrush
                    else
                        SendGiftFromType.ImCrush).type

                    val giftType = dialog.getGiftInfo()!!.giftType

                    // Built from sender uid, target uid and current time
                    val requestUniqueId = (UserManager.getUid()
                            + "_"
                            + (dialog.uidArg ?: StringDecoder.decode(""))
                            + "_"
                            + System.currentTimeMillis())

                    val params = GiftSendViewModel.GiftParams(
                        dialog.getGiftInfo()!!,
                        StringDecoder.decode("ush_send_giftcr"),
                        (dialog.uidArg ?: StringDecoder.decode("")),
                        null,
                        StringDecoder.decode(""),
                        giftType,
                        sourceType,
                        requestUniqueId,
                        1,
                        1,
                        StringDecoder.decode(""),
                        1,
                        StringDecoder.decode(""),
                        StringDecoder.decode("nglesi"),
                        1,
                        null,
                        -1,
                        RoomModeType.MODE_NONE.value,
                        null,
                        null,
                        -1,
                        ComboSendType.Normal,
                        null
                    )
                    // With a null view model the send is silently skipped; the outcome is not
                    // handled here, and GiftSendDialog observes viewModel.giftResult instead.
                    dialog.viewModel?.launchSend(params, true)
                }
            }
        }
    }
}
