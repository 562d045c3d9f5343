/*
 * Opens gift sending from the user info card. Unless DeviceUtils.isGiftRestricted reports the
 * context as restricted, it reports a card event through EventReporter, posts a sticky
 * NotificationCmdMessage carrying a GiftSendEvent aimed at the card's user, and dismisses the
 * card. The click is blocked for 600 ms in both cases.
 */
package app.dalvolia

import android.view.View
import android.widget.LinearLayout
import app.draw.AppUtils
import decoder.StringDecoder
import app.bus.EventBus
import app.kv.DeviceUtils
import app.live.model2.GiftSendEvent
import jalsazo.camvideo.live.lib_commons.model.SendGiftFromType
import jalsazo.camvideo.live.live.data.MicGiftUserInfo
import app.live.model.NotificationCmdMessage
import app.live3.RoomReporter
import app.event6.EventReporter

//点击送礼
class GiftClickListener(
    private val target: LinearLayout,
    private val fragment: UserInfoCardDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        target.isClickable = false
        // When restricted, nothing is reported or posted and the card stays open; only the tap
        // lock below applies.
        if (!DeviceUtils.isGiftRestricted(fragment.context)) {
            EventReporter.sendLoadingCardEvent(
                StringDecoder.decode("ftgi"),
                if (AppUtils.isAllowedInterviewee()) StringDecoder.decode("choran") else StringDecoder.decode("erus"),
                fragment.statParamModel?.anchorUid ?: StringDecoder.decode(""),
                fragment.statParamModel?.liveId ?: StringDecoder.decode(""),
                StringDecoder.decode("0"),
                StringDecoder.decode("ccesssu"),
                fragment.statParamModel?.roomType.toString(),
                RoomReporter.pageMode.toString()
            )

            // Posted sticky, so a subscriber that registers after this tap still receives the
            // message; the card is dismissed only after the post.
            EventBus.postSticky(
                NotificationCmdMessage(
                    8216,
                    GiftSendEvent(
                        false,
                        SendGiftFromType.UserCard.type,
                        targetUser = fragment.cardInfo?.let {
                            // Without card info targetUser is null; the leading 1 is passed as
                            // given.
                            MicGiftUserInfo(1, it.userId, it.getNickname(), it.getAvatarUrl(), it.getRole())
                        }
                    )
                )
            )
            fragment.dismissAllowingStateLoss()
        }

        target.postDelayed({
            target.isClickable = true
        }, 600)
    }
}
