/*
 * Hosts a tab strip and a pager whose pages come from the view model's theme list. bindData binds
 * the layout, styles the first tab and adds top padding under HomeFragment. The themeList observer
 * rebuilds the pager adapter and tab mediator for each new list, and onPrepare adds the tab
 * listener and selects the default page. Both use the lateinit binding, so bindData must have run
 * first. Refresh events from the event bus replace the theme list only when it differs, which
 * triggers a rebuild through the observer.
 */
package app.dalvolia

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import app.builders.SplitAppend
import app.call.TextResHelper
import app.config13.Logger2 as Log2
import app.event5.PrivateListRefreshEvent
import app.bus.AutoRegister
import app.im.sync.BaseFragment
import app.kv.ViewUtils
import app.logs.SplitLog
import app.kv.DeviceUtils
import app.photowall2.HomeFragment
import app.profile2.PrivateRoomViewModel
import app.strings.SplitEquals
import app.tabs.TabConfigurator
import app.ui.binding.AbstractTabPagerBinding
import analytics.PageTab as CouponDetail
import com.google.android.material.tabs.TabLayoutMediator
import jalsazo.camvideo.live.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.SplitArgs

@AutoRegister
class PrivateWallFragment : BaseFragment() {
    companion object Factory {
        const val DEFAULT_TAB_INDEX = 0
        /**
         * The source may be null and is stored under a key built from two substrings of a literal;
         * args reads it back through SplitArgs from the same literal.
         */
        fun newInstance(source:String?) = PrivateWallFragment().apply {
            arguments = Bundle().apply {
                putString("omfr".substring(2, 4) + "omfr".substring(0, 2), source)
            }
        }

        /**
         * Returns null for any key whose hash is not one of the three listed or whose full
         * comparison fails.
         */
        fun tabForKey(tabKey: String): CouponDetail? {
            // The hash narrows the candidate before the full key comparison
            when (tabKey.hashCode()) {
                -1236467134 -> if (SplitEquals.matches("ve_group_tabli", 12, 14, "ve_group_tabli".substring(0, 12), tabKey)) return CouponDetail.ANCHOR_LIVE_TAB
                -847657976 -> if (SplitEquals.matches("oto_tabph", 7, 9, "oto_tabph".substring(0, 7), tabKey)) return CouponDetail.PHOTO_TAB
                1188674492 -> if (SplitEquals.matches("rty_group_tabpa", 13, 15, "rty_group_tabpa".substring(0, 13), tabKey)) return CouponDetail.PARTY_TAB
            }
            return null
        }

        @JvmStatic
        fun applySelectedStyle(imgWrapper: View?, labelView: TextView?) {
            if (28 in intArrayOf(5, 6, 4, 15, 16, 17, 18, 22, 28, 33, 31, 32, 35, 41, 37, 38, 40, 47, 50, 51, 54, 43, 56)) {
                labelView?.setTextColor(TextResHelper.getColor(R.color.fmr))
                imgWrapper?.setBackgroundResource(R.drawable.gvq)
            } else {
                labelView?.setTextColor(TextResHelper.getColor(R.color.cnd))
                imgWrapper?.setBackgroundResource(R.drawable.gnj)
            }
        }
    }
    val viewModel: PrivateRoomViewModel by viewModels()
    /**
     * Kept so the previous mediator can be detached before a new one is attached to the same tab
     * layout and pager.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Evaluated once on first access; stays null if the fragment has no arguments bundle.
     */
    val args by lazy {
        arguments?.let { SplitArgs.getString("omfr", 2, 4, "omfr".substring(0, 2), it) }
    }

    override fun onInitData() {
        viewModel.themeList.observe(this) { themeList ->
            app.config13.Logger2.logDebug("Pr" + "ivateWallFragment", "ta" + "bList observe size=" + themeList.size)
            // Each new theme list builds a fresh adapter and mediator for the pager; the previous
            // mediator is detached first.
            tabLayoutMediator?.detach()
            val adapter = PrivateRoomPagerAdapter(themeList, this, childFragmentManager, lifecycle)
            binding.pager.adapter = adapter
            // Auto-refresh is on and smooth scrolling is off; the configurator gets the same theme
            // list as the adapter, so tab labels match the pages.
            tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.pager, true, false, TabConfigurator(2, this, themeList))
            tabLayoutMediator?.attach()
            // Keeps one page on each side of the current page alive.
            binding.pager.setOffscreenPageLimit(1)
        }
    }

    /**
     * Reading this before bindData assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: AbstractTabPagerBinding

    override fun initViews() {
        val tag = "ivateWallFragmentPr".substring(17, 19) + "ivateWallFragmentPr".substring(0, 17)
        SplitLog.debug("itDatain", 6, 8, "itDatain".substring(0, 6), tag)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        viewModel.preLoadResources()
    }

    override fun getLayoutResId(): Int {
        return R.layout.l5m
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPrivateListRefreshEvent(event: PrivateListRefreshEvent) {
        // List equality compares elements, so an equal but separately built list counts as the
        // same.
        val isSame = event.themes == viewModel.themeList.value
        val tag = "ivateWallFragmentPr".substring(17, 19) + "ivateWallFragmentPr".substring(0, 17)
        val builder = StringBuilder()
        SplitAppend.appendTo("PrivateListRefreshEvent isSame=on", 31, 33, "PrivateListRefreshEvent isSame=on".substring(0, 31), builder)
        app.config13.Logger2.logInfo(
            tag,
            builder.append(isSame).append(' ').append(viewModel.themeList.value).toString()
        )
        // Skipping an equal list avoids rebuilding the adapter and mediator in the observer.
        if(!isSame) {
            viewModel.themeList.value = event.themes
        }
    }

    override fun onPrepare() {
        binding.tabLayout.addOnTabSelectedListener(RoomTabListener(this))
        binding.pager.setCurrentItem(DEFAULT_TAB_INDEX)
    }

    override val pageType: Int
        get() = 0

    override fun bindData() {
        binding = AbstractTabPagerBinding.bind(rootView)
        // If tab 0 or its custom view does not exist yet, no styling is applied.
        binding.tabLayout.getTabAt(0)?.customView?.let { rootView ->
            val imgWrapper = rootView.findViewById<ConstraintLayout>(R.id.hy9)
            val labelView = rootView.findViewById<TextView>(R.id.h5i)
            labelView?.setTextColor(TextResHelper.getColor(R.color.fin))
            imgWrapper?.setBackgroundResource(R.drawable.gwp)
        }

        // Under HomeFragment, the top padding equals the status bar height plus 40dp converted to
        // pixels.
        if (parentFragment is HomeFragment) {
            binding.contentLayout.setPadding(
                0,
                DeviceUtils.getStatusBarHeight(context) + ViewUtils.intDpToPx(40).toInt(),
                0,
                0
            )
        }
    }

    override fun isContainerPage(): Boolean {
        return true
    }
}
