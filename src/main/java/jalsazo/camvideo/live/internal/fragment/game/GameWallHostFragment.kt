/*
 * Hosts a tabbed ViewPager2 of game wall pages and a status image whose visibility follows
 * TaskStatusHolder. bindData looks up the views, builds the pager adapter and attaches a
 * TabLayoutMediator. The adapter and the mediator both read tabTitleIds, so that one list decides
 * page count, page content and tab text. The status image is assigned only in bindData, and the
 * safe calls elsewhere skip it while it is still null. Each resume reports the page to
 * FromPageTracker.
 */
package jalsazo.camvideo.live.internal.fragment.game

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.im.sync.BaseFragment
import app.config13.setThrottledClickListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.game.entrance.GameEntranceClickListener
import jalsazo.camvideo.live.R
import ui.action.AnimatorUtil
import app.tab.select.TabUtils
import app.config11.TaskStatusHolder
import app.callreport.FromPageTracker
import app.kv.setGoneIfHidden

class GameWallHostFragment : BaseFragment() {

    override fun getLayoutResId() = R.layout.ozp


    private lateinit var viewPager : ViewPager2
    private var statusImage:ImageView? = null
    private lateinit var tabLayoutMediator: TabLayoutMediator
    private lateinit var tabLayout: TabLayout


    override fun onPrepare() {
        statusImage?.setThrottledClickListener(
            GameEntranceClickListener(this)
        )
    }


    override fun initViews() {
        TaskStatusHolder.companion.observeNonNull(this, {
            statusImage?.let { iv ->
                iv.setGoneIfHidden(
                    it
                )
            }
        })
    }


    override fun bindData() {
        rootView?.let { rootView ->

            tabLayout = rootView.findViewById(R.id.hzd)
            viewPager = rootView.findViewById(R.id.iv8)
            statusImage = rootView.findViewById(R.id.kzk)



            AnimatorUtil.applyTopPadding(tabLayout, cachedId)

            // Without a host activity no adapter is created, and the pager is left without pages.
            val pagerAdapter = if (activity != null) {
                GamePagerAdapter(childFragmentManager, lifecycle)
            } else {
                null
            }
            viewPager.adapter = pagerAdapter
            // The arguments turn on tab refresh when the adapter data changes and turn off smooth
            // scrolling on tab taps. The lambda looks up the title resource for each tab position.
            tabLayoutMediator =
                TabLayoutMediator(tabLayout, viewPager, true, false) { tab, position ->
                    val textResId = tabTitleIds[position]
                    val text = getString(textResId)
                    tab.text = text
                }

            TabUtils.setupTabLayout(tabLayout, false)
            // attach needs the pager's adapter to be set already, so it must come after the
            // assignment above.
            tabLayoutMediator.attach()

            // Syncs the image once with the current value, and a null value counts as false.
            statusImage?.setGoneIfHidden(TaskStatusHolder.companion.currentValue() == true)
        }
    }

    // 游戏专区列表 页面 from
    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to this page records it again.
        FromPageTracker.update("li" + "ve_game", null, 2)
    }


    private class GamePagerAdapter(manager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(manager, lifecycle) {

        override fun getItemCount(): Int {
            return tabTitleIds.size
        }

        /**
         * Every position, including any title not matched below, yields a GameGroup wall fragment.
         */
        override fun createFragment(position: Int): Fragment {
            val titleId = tabTitleIds[position]
            return when (titleId) {
                R.string.rac -> GameWallFragment.newInstance(
                    GameWallFragment.From.GameGroup
                ) // 游戏专区列表
                else -> {
                    GameWallFragment.newInstance(GameWallFragment.From.GameGroup)
                }
            }
        }
    }



    companion object {

        val tabTitleIds = arrayListOf(
            R.string.rac,// 游戏专区列表
        )
    }
}
