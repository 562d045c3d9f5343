/*
 * Hosts a two-tab pager of fan-ranking lists with a tab strip, a header text and an animated
 * header reveal. initListeners builds the pager adapter and attaches the mediator that links tabs
 * to pages, initRecycler adds the click and page-change callbacks, and onDestroyView detaches the
 * mediator.
 */
package app.liveroom.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.transition.TransitionManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import app.live.ui.BasePrivateRoomFragment
import app.dispatch.TabConfigStrategy
import app.display.DisplayUtils
import app.config11.TaskStatusHolder
import app.config13.ResourceUtils
import app.kv.ViewUtils
import app.ui.binding2.RoomTabBaseBinding
import jalsazo.camvideo.live.R

class RankTabsFragment : BasePrivateRoomFragment() {

    /**
     * Kept so onDestroyView can detach it; it is null until initListeners runs.
     */
    var tabMediator: TabLayoutMediator? = null

    val binding : RoomTabBaseBinding by lazy(LazyThreadSafetyMode.NONE) {RoomTabBaseBinding.bind(rootView)}

    /**
     * Resolved at construction; its size sets the page count, here two.
     */
    val tabTitles = listOf(
        ResourceUtils.getString3(R.string.rdd),
        ResourceUtils.getString3(R.string.rda)
    )


    companion object{
        const val ZERO_INDEX = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.l2r
    }

    override fun initView() {

    }

    override fun initListeners() {
        binding.pager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int = tabTitles.size

            override fun createFragment(position: Int): Fragment {
                // Position 0 gets tabType 0 and any other position gets 1; a null roomParams
                // counts as not a push room.
                return if (position == ZERO_INDEX) {
                    FansRankFragment.Factory.newInstance(roomParams?.isPushRoom == true).also {
                        it.tabType = ZERO_INDEX
                    }
                } else {
                    FansRankFragment.Factory.newInstance(roomParams?.isPushRoom == true). also {
                        it.tabType = 1
                    }
                }
            }
        }

        // With two pages, a limit of one keeps both fragments alive.
        binding.pager.offscreenPageLimit = 1
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.pager, TabConfigStrategy(this, 6)).also { it.attach() }

        // Three quarters of the screen, in whole pixels
        val layoutParams = binding.backButton.layoutParams as ConstraintLayout.LayoutParams
        // Integer division runs first: a width of 1080 gives 270 * 3 = 810, while 1079 gives 269 *
        // 3 = 807.
        layoutParams.height = DisplayUtils.screenWidth / 4 * 3
        // Shows empty text when the config or its content is missing.
        binding.titleText.text= TaskStatusHolder.rankUpdateConfig?.contentText?:""
    }


    override fun initRecycler() {
        binding.dividerView.setOnClickListener(TabClickListener(binding.dividerView,this))
        binding.pager.registerOnPageChangeCallback(TabPageChangeCallback(this))
    }

    fun animateShow() {
        // The 200 ms transition must begin before the visibility change so the change gets
        // animated.
        androidx.transition.AutoTransition().apply {
            setDuration(200L)
            addTarget(binding.headerLayout)
        }.also { TransitionManager.beginDelayedTransition(binding.headerLayout, it) }

        ViewUtils.setGoneIfHidden(binding.headerLayout,false)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The guard skips the detach when the mediator was never attached or has already been
        // detached.
        tabMediator?.takeIf { it.isAttached }?.detach()
    }

}
