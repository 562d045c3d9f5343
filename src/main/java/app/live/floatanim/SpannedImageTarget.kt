/*
 * Glide target that, once the image loads, sizes it to 24 dp square and appends one character
 * covered by an image span to the builder. It then stops the name text's marquee, shows the
 * builder there, and sets the count text's visibility. Failed or cleared loads do nothing, so the
 * name text keeps its prior content.
 */
package app.live.floatanim

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import jalsazo.camvideo.live.live.view.LuckyGiftFloatAnimView
import app.msg.LuckyGiftFloatCmd
import ui.spans.AlignedImageSpan
import app.user3.UserManager
import app.kv.ViewUtils

class SpannedImageTarget(
    val builder: SpannableStringBuilder,
    val floatView: LuckyGiftFloatAnimView,
    val liveInfo: LuckyGiftFloatCmd,
    val currentLiveId: String?,
    val isPreview: Boolean
) : CustomTarget<Drawable>() {
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        resource.setBounds(0, 0, ViewUtils.dpToPxFloat(24).toInt(), ViewUtils.dpToPxFloat(24).toInt())
        builder.append("a")
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text appended later does not extend the image
        // span.
        builder.setSpan(AlignedImageSpan(resource), builder.length - 1, builder.length, 33)
        floatView.mBinding.nameText.setMarquee(false)
        floatView.mBinding.nameText.setText(builder)
        // The flag passed is false for the current live or a preview, roomType == 2 for party
        // anchors and leaders, and true for everyone else.
        if (liveInfo.liveId == currentLiveId || isPreview) {
            ViewUtils.setGoneIfHidden(floatView.mBinding.countText, false)
            return
        }
        if (UserManager.isPartyAnchor() || UserManager.isPartyLeader()) {
            ViewUtils.setGoneIfHidden(floatView.mBinding.countText, liveInfo.roomType == 2)
        } else {
            ViewUtils.setGoneIfHidden(floatView.mBinding.countText, true)
        }
    }
}
