/*
 * A title bar variant whose intimacy banner lives in frameRight and reports to an optional
 * ChatTitleIntimacyListener. The listener may be set before or after the banner exists. setBanner
 * toggles the banner area, moves animationPrimary down 33 dp when the list is empty, and forwards
 * the list. BannerItem is the row type both title views accept.
 */
package jalsazo.camvideo.live.thirdlib.nimsdk.ui

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.ui.binding.BonusDialogBaseBinding
import com.jalsazo.lib.images.InflaterHelper
import com.jalsazo.lib.images.wrapper.ConstraintLayoutWrapper
import app.chat.CopywriterType
import jalsazo.camvideo.live.R
import app.kv.ViewUtils.intDpToPx

class ChatTitleIntimacyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) :
    ConstraintLayoutWrapper(context, attrs) {

    val binding: BonusDialogBaseBinding =
        DataBindingUtil.inflate(
            InflaterHelper.inflateWithAssets(context),
            R.layout.lku,
            this,
            true
        )

    private var cachedTipsController: IntimacyTitleBanner? = null

    var tipsListener: ChatTitleIntimacyListener? = null
        set(value) {
            // The listener is forwarded only if the banner already exists. Otherwise the getter
            // applies the stored field when it creates the banner.
            cachedTipsController?.listener = value
            field = value
        }

    // Created on first use, bound to the lifecycle of the view tree owner
    private val tipsController: IntimacyTitleBanner
        get() = cachedTipsController ?: IntimacyTitleBanner(binding.frameRight) {
            findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
        }.also {
            it.listener = tipsListener
            cachedTipsController = it
        }

    fun setBanner(list: List<BannerItem>) {
        val show = list.isNotEmpty()
        binding.frameRight.isVisible = show
        binding.backgroundView.isVisible = show
        // Resetting to 0f when items are present clears any offset left by an earlier empty list.
        binding.animationPrimary.translationY = if (show) 0f else intDpToPx(33).toFloat()
        tipsController.setTitles(list)
    }

    fun setTopSpaceHeight(height: Int) {
        // The height is applied to footerDivider as given, in pixels, with no dp conversion.
        binding.footerDivider.updateLayoutParams { this.height = height }
    }

    /**
     * Only the list's emptiness is checked in this view. The item fields are passed through to the
     * banner unchanged.
     */
    data class BannerItem(
        val htmlText: String,
        val deepLink: String,
        val point: CopywriterType
    )
}
