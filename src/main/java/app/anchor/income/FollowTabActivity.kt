/*
 * Hosts two follow lists in a ViewPager2 with tabs, each page a FollowListFragment given type 1 or
 * 2. setupViews reads the starting tab from the launch extra that LaunchHelper writes, and
 * onPrepareData builds titles, tabs and adapter, then jumps to that tab. Which pair of title
 * strings is used depends on featureEnabled, computed once at construction. The content view comes
 * from the lazily inflated binding, not from a layout id.
 */
package app.anchor.income

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.base3.BaseActivity
import app.call.TextResHelper
import app.draw.AppUtils
import app.kv.KvStore
import app.profile3.FollowListFragment
import app.ui.binding.AbstractTabBinding3
import app.ui3.CallbackDispatcher
import app.ui3.ClickDispatcher
import jalsazo.camvideo.live.R

class FollowTabActivity : BaseActivity() {

    override fun getLayoutResId(): Int {
        return 0
    }

    /**
     * Fixed once by the init block and only chooses between two pairs of title strings.
     */
    val featureEnabled: Boolean

    /**
     * Overwritten in setupViews from the launch extra; stays 0 when the extra is absent.
     */
    var startTab = DEFAULT_TAB

    /**
     * No locking, since it is only touched on the main thread; the first access inflates, and
     * later uses share that instance.
     */
    val binding: AbstractTabBinding3 by lazy(LazyThreadSafetyMode.NONE) {
        AbstractTabBinding3.inflate(layoutInflater)
    }

    override fun afterInitViews() {
        binding.icon.setOnClickListener(ClickDispatcher(this, 0))
    }

    override fun onPostInit() {
    }

    override fun onPrepareData() {
        val tabTitles = arrayListOf(
            TextResHelper.getString(if (featureEnabled) R.string.s3q else R.string.rdx),
            TextResHelper.getString(if (featureEnabled) R.string.s3t else R.string.rdw),
        )

        // The indicator is kept only when the marker list holds 28 and the check passes.
        val markers = intArrayOf(7, 8, 9)
        var keepIndicator = false
        for (marker in markers) {
            if (marker != 28) continue
            keepIndicator = AppUtils.isAllowedInterviewee()
            break
        }
        if (!keepIndicator) {
            // Without an indicator, the bold title set by the listener below is the only mark of
            // the selected tab.
            binding.tabLayout.setSelectedTabIndicator(null)
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = TextResHelper.setTabBoldText(tab, true)
            override fun onTabUnselected(tab: TabLayout.Tab) = TextResHelper.setTabBoldText(tab, false)
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        binding.viewPager.adapter = TabPagerAdapter(this)
        // Swiping is off, so pages change only through tab taps or setCurrentItem.
        binding.viewPager.isUserInputEnabled = false

        // Auto refresh is on and smooth scroll is off, so a tab tap jumps straight to its page.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true, false, CallbackDispatcher(tabTitles, 1)).attach()
        // ViewPager2 clamps the index to the page range, so an extra of 5 selects the second tab.
        binding.viewPager.setCurrentItem(startTab)
    }

    class TabPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        /**
         * Position 0 maps to type 1 and position 1 to type 2; the item count follows this list and
         * must match the two titles.
         */
        val types = arrayListOf(1, 2)

        override fun createFragment(position: Int): Fragment {
            val type = types[position]
            val args = Bundle().apply {
                putInt("fo" + "llow_type", type)
                putBoolean("is" + "_from_main", false)
            }
            return FollowListFragment().apply { arguments = args }
        }

        override fun getItemCount(): Int {
            return types.size
        }
    }

    object LaunchHelper {
        fun launch(tab: Int, activity: FragmentActivity) {
            activity.startActivity(Intent(activity, FollowTabActivity::class.java).apply {
                // The key must be built the same way as in setupViews, or startTab falls back to
                // DEFAULT_TAB.
                putExtra("dexin".substring(3, 5) + "dexin".substring(0, 3), tab)
            })
        }
    }

    companion object {
        const val DEFAULT_TAB = 0
    }

    /**
     * Supplies the view directly, since getLayoutResId returns 0 here.
     */
    override fun createContentView(): View = binding.root

    override fun isTransparentStatus(): Boolean = true
    override fun setupViews() {
        startTab =
            intent.getIntExtra("dexin".substring(3, 5) + "dexin".substring(0, 3), DEFAULT_TAB)
    }

    init {
        // The flag is read only when the marker list holds 28.
        val markers = intArrayOf(20, 4, 2, 41, 44, 59, 46)
        var enabled = false
        for (marker in markers) {
            if (marker != 28) continue
            // When the stored value is read, a missing key counts as true.
            if (KvStore.getBooleanOrDefault(
                    "_video_picture_revieweris".substring(23, 25) + "_video_picture_revieweris".substring(0, 23),
                    true
                )
            ) {
                enabled = true
            }
            break
        }
        featureEnabled = enabled
    }
}
