/*
 * Applies the latest intimacy detail to a chat screen's header and title as a suspending
 * collector. A null detail hides the header and falls back to the default title. Otherwise the
 * header is shown and the title switches to the intimacy layout. Its images and level text are
 * then filled, its top spacing is set by screen type, and its banner is rebuilt from the view
 * model's items.
 */
package app.chat3

import android.view.View
import app.config13.Logger2 as Log2
import app.image3.ImageLoader
import intimacy.reward.IntimacyDetail
import app.kv.DeviceUtils
import app.kv.ViewUtils
import app.strings.StringDecoder
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.constants.ChatScreenType
import jalsazo.camvideo.live.thirdlib.nimsdk.ui.ChatTitleIntimacyView
import jalsazo.camvideo.live.thirdlib.nimsdk.ui.ChatTitleView

class IntimacyBannerUpdater(
    val fragment: ChatFragment2,
    val avatar: String?,
) : suspend (IntimacyDetail?) -> Unit {

    override suspend fun invoke(intimacy: IntimacyDetail?) {
        val handler = DeviceUtils.mainHandler
        // Returns before touching any view when the fragment's context is invalid.
        if (DeviceUtils.isContextInvalid(fragment.context)) return

        Log2.d(
            StringDecoder.decode("atScreenFragmentCh"),
            StringDecoder.decode("llect last intimacy detail co") + intimacy,
        )
        // A null detail only hides the header and restores the default title; nothing else is
        // updated.
        if (intimacy == null) {
            fragment.headerView?.setVisibility(View.GONE)
            fragment.titleView?.setTitleType(ChatTitleView.TitleType.Default)
            return
        }

        fragment.headerView?.setVisibility(View.VISIBLE)
        fragment.titleView?.setTitleType(ChatTitleView.TitleType.Intimacy)

        fragment.titleView?.apply {
            val avatar = intimacy.userDetail?.userInfo?.avatar
            val levelIcon = intimacy.intimacyLevel
            val itemIcon = intimacy.imDetailIcon ?: StringDecoder.decode("")
            // For example level 3 gives the title "LV.3".
            val level = levelIcon.toInt()

            val userImageList = this@IntimacyBannerUpdater.avatar
            // The constructor's avatar fills the middle icon and the detail user's avatar fills
            // the top icon; both use R.mipmap.lip as placeholder.
            this.intimacyView?.apply {
                ImageLoader.loadWithDefaultPlaceholder(
                    context,
                    binding.iconMiddle,
                    userImageList,
                    1.0f,
                    R.mipmap.lip,
                )
                ImageLoader.loadWithDefaultPlaceholder(
                    context,
                    binding.iconTop,
                    avatar,
                    1.0f,
                    R.mipmap.lip,
                )
                ImageLoader.loadWithOptions(
                    context,
                    binding.iconEnd,
                    itemIcon,
                )

                val legLevel = StringBuilder()
                legLevel.append("LV")
                legLevel.append(".")
                legLevel.append(level)
                val levelEnd = legLevel.toString()
                binding.titleText.text = levelEnd
            }
        }

        fragment.titleView?.apply {
            // Default screens use the status bar height less 8 dp; every other screen type gets a
            // fixed 6 dp.
            val topSpaceHeight = when (fragment.getViewModel().chatScreenType) {
                is ChatScreenType.Default ->
                    (DeviceUtils.getStatusBarHeight(context) - ViewUtils.dpToPxInt(8))

                else ->
                    ViewUtils.dpToPxInt(6)
            }
            intimacyView?.setTopSpaceHeight(topSpaceHeight)
        }

        fragment.titleView?.apply {
            val banners = fragment.getViewModel().items.value
            // Each view model item maps to a BannerItem of its copywriter, deeplink and point,
            // keeping the same order.
            val mapped = banners.map { copywriter ->
                val content = copywriter.copywriter
                val link = copywriter.deeplink
                val badge = copywriter.point
                ChatTitleIntimacyView.BannerItem(content, link, badge)
            }
            setBanner(mapped)
        }
    }
}
