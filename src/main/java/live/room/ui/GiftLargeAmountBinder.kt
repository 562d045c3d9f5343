/*
 * Fills the shared large-gift banner view from one FloatBannerData item just before it slides in.
 * It sets the nicknames, gift icon, count, a looping background animation, both avatars, and the
 * flag passed to nicknameView. showNext builds this binder only for FloatBannerData items, so the
 * cast inside does not fail there. If giftLargeView is not a GiftLargeAmountFloatView, it does
 * nothing and returns null.
 */
package live.room.ui

import app.image3.ImageLoader
import app.kv.setGoneIfHidden
import app.live.model2.FloatBannerData
import app.user3.UserManager
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.view.GiftLargeAmountFloatView

class GiftLargeAmountBinder(
    private val cs: FloatAnimController,
    private val data: Any
) : () -> Unit? {


    override fun invoke(): Unit? {
        return with(cs) {
            (giftLargeView as? GiftLargeAmountFloatView)?.let { view ->
                val data = data as FloatBannerData
                val isOwner = isAnchorRoom
                val currentRoomName = viewModel.getRoomName()
                val infoGiftData = data

                view.data = data

                with(view.binding) {
                    signatureTextView.text = data.sendUser?.nickname
                    signatureView.text = data.targetUser?.nickname
                    ImageLoader.loadWithOptions(
                        view.context,
                        avatarView,
                        data.giftInfo?.iconUrl ?: ""
                    )

                    // A count of 3 shows as x3.
                    val giftCountStr = "x${data.giftCount}"
                    levelText.text = giftCountStr

                    // The background animation loops for as long as the banner is shown, and
                    // data.hashCode() is passed as its key.
                    avatarFrame.setLoop(Int.MAX_VALUE)
                    avatarFrame.play(
                        1,
                        data.hashCode().toString(),
                        data.backgroundAnimUrl,
                        false
                    )

                    ImageLoader.loadWithDefaultPlaceholder(
                        view.context, badgeView, data.sendUser?.avatarUrl,
                        defaultPlaceHolder = R.mipmap.lip
                    )

                    ImageLoader.loadWithDefaultPlaceholder(
                        view.context, badgeImage, data.targetUser?.avatarUrl,
                        defaultPlaceHolder = R.mipmap.lip
                    )

                    val liveId = data.giftBanner?.liveId
                    // nicknameView gets false when the banner has no room, or its room is the
                    // owner's or the current one. For an anchor it gets true only when roomType is
                    // 2, and for any other viewer it gets true. For example, a plain viewer in
                    // room A who sees a banner for room B gets true.
                    if (liveId.isNullOrBlank()) {
                        nicknameView.setGoneIfHidden(false)
                    } else if (isOwner || liveId == currentRoomName) {
                        nicknameView.setGoneIfHidden(false)
                    } else if (UserManager.isAnchor() || UserManager.isPartyAnchor()) {
                        // anchors only get it for room type 2
                        val hide = infoGiftData?.giftBanner?.let { it.roomType == 2 } ?: false
                        nicknameView.setGoneIfHidden(hide)
                    } else {
                        nicknameView.setGoneIfHidden(true)
                    }
                }
            }
        }
    }
}
