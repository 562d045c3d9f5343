/*
 * Shows a gift banner. Assigning data binds the sender's avatar, frame and nickname, the target's
 * avatar and nickname, the gift icon, the count and a looping-or-not background animation. A
 * throttled tap on one child view passes the current data to onGiftFloatAnimClick. Missing user or
 * gift fields give empty text or null image URLs instead of failing.
 */
package jalsazo.camvideo.live.live.view

import android.content.Context
import android.util.AttributeSet
import app.config13.ClickUtils
import app.image3.ImageLoader
import app.image3.ValueHolder
import app.live.model2.FloatBannerData
import app.ui.binding2.AbstractAvatarBinding2
import com.jalsazo.lib.images.InflaterHelper
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView

class GiftFloatAnimView : FrameLayoutWrapper {

    var data: FloatBannerData? = null
        set(value) {
            field = value
            // Assigning null stores it and then throws here.
            value!!.let {
                AvatarImageView.setAvatarWithOptions(
                    binding.avatarImage,
                    it.sendUser?.avatarUrl,
                    it.sendUser?.avatarFrame?.getAvatarFrameUrl(),
                    it.sendUser?.avatarFrame?.rscType,
                    placeholder = ValueHolder(R.mipmap.lip),
                )
                binding.descView.text = it.sendUser?.nickname.orEmpty()
                ImageLoader.loadWithDefaultPlaceholder(
                    context,
                    binding.badgeImage,
                    it.targetUser?.avatarUrl,
                    0.5f,
                    R.mipmap.lip
                )
                binding.levelView.text = it.targetUser?.nickname.orEmpty()
                ImageLoader.loadWithOptions(
                    context,
                    binding.frameImage,
                    it.giftInfo?.iconUrl.orEmpty(),
                )
                // A count of 3 shows as "x3".
                binding.nameView.text = "x${it.giftCount}"
                // The key is the URL's hash as text, or "0" when the URL is null, so equal URLs
                // share a key.
                binding.animView.play(
                    1,
                    (it.backgroundAnimUrl?.hashCode() ?: 0).toString(),
                    it.backgroundAnimUrl,
                    false
                )
            }
        }

    var onGiftFloatAnimClick: ((FloatBannerData) -> Unit)? = null

    private val binding: AbstractAvatarBinding2

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        binding = AbstractAvatarBinding2.inflate(
            InflaterHelper.getInflateWithAssets(context),
            this,
            true
        )

        // Only the child with this id takes taps, not the whole banner.
        ClickUtils.setThrottledClickListener(binding.root.findViewById<android.view.View>(jalsazo.camvideo.live.R.id.ik_)) {
            data?.let { data ->
                onGiftFloatAnimClick?.invoke(
                    data,
                )
            }
        }
    }
}
