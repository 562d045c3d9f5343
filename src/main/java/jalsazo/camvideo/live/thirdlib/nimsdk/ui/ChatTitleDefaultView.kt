/*
 * Inflates a title bar that holds an avatar, an online-status icon and an optional banner area.
 * The constructor sets the background colour and calls ImageLoader.loadResized on avatarImage with
 * only a default placeholder. setBanner shows the banner container and its background only when
 * the list has items, then hands the list to a lazily built IntimacyTitleBanner constructed on
 * binding.container. setOnlineStatus maps a UserStatus2 to an icon, or hides the icon.
 */
package jalsazo.camvideo.live.thirdlib.nimsdk.ui

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.ui.binding.GiftPanelBaseBinding
import com.jalsazo.lib.images.InflaterHelper
import com.jalsazo.lib.images.wrapper.ConstraintLayoutWrapper
import app.image3.ImageLoader
import jalsazo.camvideo.live.R
import app.config11.UserStatus2
import app.kv.setVisibleOrGone

class ChatTitleDefaultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) :
    ConstraintLayoutWrapper(context, attrs) {
    /**
     * The layout is inflated with attachToParent true, so its views are children of this view
     * before the init block runs.
     */
    @JvmField val binding: GiftPanelBaseBinding =
        DataBindingUtil.inflate(
            InflaterHelper.inflateWithAssets(context),
            R.layout.l81,
            this,
            true
        )

    private var cachedTipsController: IntimacyTitleBanner? = null

    // Created on first use, bound to the lifecycle of the view tree owner
    private val tipsController: IntimacyTitleBanner
        get() = cachedTipsController ?: IntimacyTitleBanner(binding.container) {
            // The scope is passed as a lambda rather than a value, so the owner is looked up only
            // when the banner invokes it. It yields null when no lifecycle owner is set on the
            // view tree.
            findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
        }.also {
            // The listener is explicitly cleared, and this view offers no way to set one.
            it.listener = null
            cachedTipsController = it
        }

    init {
        setBackgroundColor(context.getColor(R.color.c1z))
        ImageLoader.loadResized(
            context,
            binding.avatarImage,
            defaultPlaceHolder = R.mipmap.lij
        )
    }

    fun setBanner(list: List<ChatTitleIntimacyView.BannerItem>) {
        val show = list.isNotEmpty()
        binding.container.isVisible = show
        binding.backgroundView.isVisible = show
        // Because this call reaches the getter even for an empty list, the first setBanner call
        // always creates the banner.
        tipsController.setTitles(list)
    }

    fun setOnlineStatus(userStatus: UserStatus2) {
        // Zero means no icon; Busy, Offline and Online set one, any other status (Live, Party)
        // leaves the icon hidden.
        var iconRes = 0
        when (userStatus) {
            UserStatus2.Busy -> {
                iconRes = R.mipmap.lx7
            }

            UserStatus2.Offline -> {
                iconRes = R.mipmap.lx8
            }

            UserStatus2.Online -> {
                iconRes = R.mipmap.lxc
            }

            else -> {}
        }
        // Visibility is set before the image. setImageResource(0) leaves the view without a
        // drawable when no icon applies.
        binding.giftIcon.setVisibleOrGone(iconRes != 0)
        binding.giftIcon.setImageResource(iconRes)
    }
}
