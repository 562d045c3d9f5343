/*
 * Opens a private chat from the user info card. When the device is not restricted and the card has
 * a user id, it reports a card event, starts the live screen for that user with
 * MessageType.UserInfoCard and the fragment's entrance, and dismisses the card. Taps are blocked
 * for 600 ms in every case.
 */
package app.dalvolia

import android.view.View
import android.widget.LinearLayout
import app.draw.AppUtils
import decoder.StringDecoder
import app.kv.DeviceUtils
import message.MessageType
import app.live3.RoomReporter
import app.ui.resource.ServiceLocator
import app.event6.EventReporter

//点击私聊
class MessageClickListener(
    private val target: LinearLayout,
    private val fragment: UserInfoCardDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        target.isClickable = false
        if (!DeviceUtils.isRestricted(fragment.context)) {
            val userId = fragment.cardInfo?.userId

            // Without card info there is no user id, so nothing is reported or opened and the card
            // stays visible.
            if (userId != null) {
                EventReporter.sendLoadingCardEvent(
                    StringDecoder.decode("ssageme"),
                    if (AppUtils.isAllowedInterviewee()) StringDecoder.decode("choran") else StringDecoder.decode("erus"),
                    fragment.statParamModel?.anchorUid ?: StringDecoder.decode(""),
                    fragment.statParamModel?.liveId ?: StringDecoder.decode(""),
                    StringDecoder.decode("0"),
                    StringDecoder.decode("ccesssu"),
                    fragment.statParamModel?.roomType.toString(),
                    RoomReporter.pageMode.toString()
                )
                ServiceLocator.startLiveScreen(fragment.requireContext(), userId, MessageType.UserInfoCard, fragment.entrance, null, 48)
                fragment.dismissAllowingStateLoss()
            }
        }

        target.postDelayed({
            target.isClickable = true
        }, 600)
    }
}
