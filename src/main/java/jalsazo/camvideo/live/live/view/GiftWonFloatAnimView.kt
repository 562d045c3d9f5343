/*
 * Shows a floating banner for a lucky-gift win: bind fills the nickname, won coins, gift icon and
 * avatar from a LuckyGiftFloatCmd, starts an SVGA background parse when its URL is well formed,
 * and sets amountView through setGoneIfHidden. bind also stores the command in giftData, which the
 * throttled root click listener reads, so taps do nothing until bind has run. A tap reports the
 * anchor uid and a RoomEventInfo through onGiftFloatAnimClick.
 */
package jalsazo.camvideo.live.live.view

import app.user3.UserManager
import android.content.Context
import android.util.AttributeSet
import com.jalsazo.lib.images.InflaterHelper
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGAParser
import app.config13.ClickUtils
import app.ui.binding2.GiftWonFloatBindingBase
import app.image3.ImageLoader
import jalsazo.camvideo.live.R
import app.live.model2.RoomEventInfo
import app.live.model2.RoomInfo2
import app.msg.LuckyGiftFloatCmd
import app.dispatch.TaskRunner2
import app.kv.ViewUtils.setGoneIfHidden
import java.net.MalformedURLException
import java.net.URL

class GiftWonFloatAnimView(context: Context, attrs: AttributeSet?) : FrameLayoutWrapper(context, attrs) {
    val binding: GiftWonFloatBindingBase = GiftWonFloatBindingBase.inflate(InflaterHelper.inflateWithAssets(context), this, true)
    private val parser by lazy(LazyThreadSafetyMode.NONE) { SVGAParser(context) }
    var giftData: LuckyGiftFloatCmd? = null

    var onGiftFloatAnimClick: ((String, RoomEventInfo<RoomInfo2>) -> Unit)? = null

    init {
        ClickUtils.setThrottledClickListener(binding.root) {
            val data = giftData ?: return@setThrottledClickListener Unit
            val anchorUid = data.anchorUid ?: return@setThrottledClickListener Unit
            // Floats with roomType 2 always go through; for any other room type the tap is dropped
            // when the current user is a party leader or party anchor.
            if (data.roomType != 2) {
                if (UserManager.isPartyLeader() || UserManager.isPartyAnchor()) {
                    return@setThrottledClickListener Unit
                }
            }
            onGiftFloatAnimClick?.invoke(anchorUid, RoomEventInfo("fr" + "om_lucky_gift_float", RoomInfo2(anchorUid, data.liveId)))
        }
    }

    fun bind(gift: LuckyGiftFloatCmd, isAnimBackgroundGone: Boolean, liveId: String) {
        giftData = gift
        binding.svgaView.clearAnimation()

        binding.descView.text = gift.userInfo?.nickname
        binding.amountText.text = gift.luckyGiftWonCoins.toString()
        ImageLoader.loadWithOptions(context, binding.iconView, gift.giftIconUrl ?: "")
        ImageLoader.loadWithDefaultPlaceholder(context, binding.iconImage, gift.userInfo?.avatarUrl)

        // A malformed backgroundAniUrl yields null instead of throwing, so the SVGA parse is
        // simply skipped for this gift.
        val backgroundUrl = try { URL(gift.backgroundAniUrl) } catch (e: MalformedURLException) { null }
        if (backgroundUrl != null) SVGAParser.T(parser, backgroundUrl, object : SVGAParser.ParseCompletion {
            override fun onError() {

            }
            override fun g(videoItem: SVGAVideoEntity) {
                // The parsed entity is handed over via post, queuing the work on svgaView's
                // message queue rather than running it inside the parser callback.
                binding.svgaView.post(TaskRunner2(3, videoItem, binding.svgaView))
            }
            override fun T() = null
        })
        binding.amountView.apply {
            // Same room as liveId, or isAnimBackgroundGone, passes false; otherwise party leaders
            // and anchors pass true only for roomType 2, and everyone else passes true. For
            // example, another room with roomType 1 and a party anchor passes false.
            if (gift.liveId == liveId || isAnimBackgroundGone) {
                setGoneIfHidden(this, false)
            } else {
                if (UserManager.isPartyLeader() || UserManager.isPartyAnchor()) {
                    setGoneIfHidden(this, gift.roomType == 2)
                } else {
                    setGoneIfHidden(this, true)
                }
            }
        }
    }
}
