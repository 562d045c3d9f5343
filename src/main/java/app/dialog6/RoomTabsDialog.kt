/*
 * Bottom dialog that pages chat lists through a ViewPager2 with a synced TabLayout. Launcher.show
 * packs the arguments and attaches the dialog. onBeforeInit reads the same keys back, builds one
 * tab list, and gives it to both the page adapter and the title bridge, so positions match. A
 * selection listener restyles tab titles as the selection moves.
 */
package app.dialog6

import android.text.SpannableString
import android.text.Spanned
import android.view.Gravity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.base3.BaseDialogFragment2
import app.core4.AppContext
import app.keys.StringKeys
import app.kv.ViewUtils
import app.liveroom.ui.ChatTabFragment
import app.live.model2.ChatTabType
import app.billing7.PurchaseConsumeBridge
import app.typeface.CustomTypefaceSpan
import app.typeface.TypefaceCache
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.live.RoomModeType

/**
 * @className RoomTabsDialog
 * @description 房间内粉丝/关注/最近聊天列表
 */

class RoomTabsDialog : BaseDialogFragment2() {

    companion object {

        /**
         * 动态设置 TabLayout 的 Tab 字体（选中加粗，未选中正常）
         */
        fun applyTabFont(tab: TabLayout.Tab?, selected: Boolean) {
            tab ?: return
            val context = AppContext.application
            // The title is rebuilt from plain trimmed text, so repeated calls replace the earlier
            // typeface span instead of stacking. A null tab leaves everything unchanged.
            val tabText = tab.text.toString().trim()

            val spannable = SpannableString(tabText)
            // Selected and unselected states load different font assets, named by joining
            // substrings of these literals.
            val fontAssetName = if (selected) {
                "nts/font_bold.ttffo".substring(17, 19) + "nts/font_bold.ttffo".substring(0, 17)
            } else {
                "nts/font_normal.ttffo".substring(19, 21) + "nts/font_normal.ttffo".substring(0, 19)
            }
            val typeface = TypefaceCache.loadTypeface(context.assets, fontAssetName)
            // The span runs from 0 to the text length, so an empty title gets an empty span.
            spannable.setSpan(CustomTypefaceSpan(typeface), 0, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            tab.text = spannable
        }
    }

    object Launcher {
        /**
         * Returns the dialog at once. If no fragment holds the shared tag, showNow shows it
         * synchronously. Otherwise it is added under the same tag in a commit that allows state
         * loss, so two instances can then share that tag.
         */
        fun show(
            fragmentManager: FragmentManager,
            sessionId: String?,
            role: String?,
            liveRoomType: Int,
            modeType: Int
        ): RoomTabsDialog {
            val dialog = RoomTabsDialog()
            // These keys must match those read in onBeforeInit, where the session id is required
            // and the other values have fallbacks.
            dialog.arguments = bundleOf(
                StringKeys.resolve("ve_idli") to sessionId,
                StringKeys.resolve("lero") to role,
                StringKeys.resolve("om_typero") to liveRoomType,
                StringKeys.resolve("de_typemo") to modeType
            )
            if (fragmentManager.findFragmentByTag(StringKeys.resolve("areLiveRoomDialogSh")) == null) {
                dialog.showNow(fragmentManager, StringKeys.resolve("areLiveRoomDialogSh"))
            } else {
                fragmentManager.commit(true) {
                    add(dialog, StringKeys.resolve("areLiveRoomDialogSh"))
                }
            }
            return dialog
        }
    }

    /**
     * Creates one ChatTabFragment per entry, in list order, so page index equals the index in the
     * list the title bridge receives.
     */
    class TabPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        private val liveId: String,
        private val tabs: List<ChatTabType>,
        private val role: String,
        private val liveRoomType: Int,
        private val modeType: RoomModeType
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {

        override fun getItemCount(): Int = tabs.size

        override fun createFragment(position: Int): Fragment {
            val tab = tabs[position]
            return ChatTabFragment().apply {
                arguments = bundleOf(
                    StringKeys.resolve("pety") to tab.tabKey(),
                    StringKeys.resolve("y_live_idke") to liveId,
                    StringKeys.resolve("lero") to role,
                    StringKeys.resolve("om_typero") to liveRoomType,
                    StringKeys.resolve("om_mode_typero") to modeType.value
                )
            }
        }
    }

    override fun getDialogHeight(): Int = ViewUtils.dpToPxInt(600)

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getLayoutId(): Int {
        return R.layout.n88
    }

    override fun onBeforeInit() {
        // Without a view or a session id, the dialog closes immediately and no pager is built.
        val view = view ?: run {
            dismissNow()
            return
        }
        val sessionId = arguments?.getString(StringKeys.resolve("ve_idli")) ?: run {
            dismissNow()
            return
        }
        val tabLayout: TabLayout = view.findViewById(R.id.hzb)
        val viewPager: ViewPager2 = view.findViewById(R.id.iv9)

        val role: String = arguments?.getString(StringKeys.resolve("lero")) ?: StringKeys.resolve("dienceau")
        // getInt returns 0 for a missing key, so -1 appears only when there are no arguments at
        // all. Likewise, MODE_NONE is used only without arguments or when fromValue returns null.
        val roomType: Int = arguments?.getInt(StringKeys.resolve("om_typero")) ?: -1
        val modelType =
            arguments?.getInt(StringKeys.resolve("de_typemo"))?.let { RoomModeType.fromValue(it) }
                ?: RoomModeType.MODE_NONE

        // With roomType 2 and role owner or manager, the pages are FANS, RECENT_CHAT, FOLLOWER.
        // Any other case, e.g. roomType 1 as owner, gives only RECENT_CHAT and FOLLOWER.
        val tabs = buildList {
            if (roomType == 2 && (role == "owner" || role == "manager")) {
                add(ChatTabType.FANS)
            }
            addAll(listOf(ChatTabType.RECENT_CHAT, ChatTabType.FOLLOWER))
        }

        // Keeps one neighbouring page alive on each side, so switching to an adjacent tab reuses
        // its fragment.
        viewPager.offscreenPageLimit = 1
        viewPager.adapter =
            TabPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, sessionId, tabs, role, roomType, modelType)

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                applyTabFont(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                applyTabFont(tab, false)
            }

            // Reselecting changes nothing, since the tab already has its selected font.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // PurchaseConsumeBridge gets the same tabs list as the adapter, which keeps titles and pages
        // aligned.
        TabLayoutMediator(tabLayout, viewPager, PurchaseConsumeBridge(tabs, this)).attach()
    }
}
