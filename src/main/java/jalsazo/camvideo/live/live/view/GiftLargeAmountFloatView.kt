/*
 * Holds large-gift banner data and turns a throttled tap on one child view into a room-entry
 * callback. Setting data only stores it, and the view draws nothing from it. A tap needs data, its
 * giftBanner and the banner's uid, all non-null, plus the room check. If any is missing the tap is
 * ignored.
 */
package jalsazo.camvideo.live.live.view

import android.content.Context
import android.util.AttributeSet
import app.config13.ClickUtils
import app.live.model2.FloatBannerData
import app.live.model2.RoomEventInfo
import app.live.model2.RoomInfo2
import app.ui.binding2.AbstractUserCardBinding
import app.user3.UserManager
import com.jalsazo.lib.images.InflaterHelper
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper

class GiftLargeAmountFloatView : FrameLayoutWrapper {

    var data: FloatBannerData? = null

    /**
     * Receives the gift banner's uid and a room event built from it and the banner's live id.
     */
    var onGiftFloatAnimClick: ((String, RoomEventInfo<RoomInfo2>) -> Unit)? = null

    val binding: AbstractUserCardBinding

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        binding = AbstractUserCardBinding.inflate(
            InflaterHelper.getInflateWithAssets(context),
            this,
            true
        )

        // The listener reads data at tap time, so the newest banner is used.
        ClickUtils.setThrottledClickListener(binding.root.findViewById<android.view.View>(jalsazo.camvideo.live.R.id.ik_)) {
            data?.let { data ->
                val giftBanner = data.giftBanner
                giftBanner?.let { gift ->
                    gift.uid?.let { uid ->
                        // Room type 2 always opens; other rooms only when neither user check holds
                        if (gift.roomType == 2 ||
                                    (!UserManager.isPartyLeader() &&
                                            !UserManager.isPartyAnchor())
                        ) {
                            // The entry source string and the room (anchor, live id) are passed
                            // for every click from this banner.
                            onGiftFloatAnimClick?.invoke(
                                uid,
                                RoomEventInfo(
                                    "fr" + "om_gift_float",
                                    RoomInfo2(
                                        uid,
                                        gift.liveId
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
