/*
 * Bottom dialog holding a two-page ViewPager2 of FeedFragment record lists with tabs, configured
 * through companion fields that must be set before it is shown. onBeforeInit builds both pages,
 * the adapter and the tab mediator, picks the start page and registers a listener that asks
 * RoomRecordViewModel for the selected page's records. onDataLoaded observes recordsLiveData,
 * fills both tab headers from the self and target anchors, puts the list into whichever page is
 * current, then triggers the first load.
 */
package pk.peldetra

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.base3.BaseDialogFragment2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.kv.ViewUtils
import ext.setGoneIfHidden
import app.liveroom.ui.FeedFragment
import app.image3.ImageLoader
import jalsazo.camvideo.live.R
import app.live.model2.ChorTabInfo
import lat.RoomRecordViewModel
import ext.visible

class PkTabsFragment : BaseDialogFragment2() {

    var viewPager: ViewPager2? = null
    var tabLayout: TabLayout? = null
    lateinit var viewModel: RoomRecordViewModel
    /**
     * Page fragments in tab order, tagged with liveIdFirst at index 0 and liveIdSecond at index 1;
     * the adapter reads this same list.
     */
    val pages = mutableListOf<FeedFragment>()

    /**
     * Passed as the first argument of loadRecordPage and set back to 1 on every page change.
     */
    var selectedTab = 1

    class TabPagerAdapter(
        fragmentManager: androidx.fragment.app.FragmentManager,
        lifecycle: Lifecycle,
        val pages: MutableList<FeedFragment>
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        /**
         * Hands back the prebuilt page at that index; the item count follows pages.size, which is
         * two after onBeforeInit.
         */
        override fun createFragment(position: Int): Fragment = pages[position]
        override fun getItemCount(): Int = pages.size
    }

    companion object {
        var instance: PkTabsFragment? = null
        var liveIdFirst = ""
        var liveIdSecond = ""
        var tabOffset: Int = 0
        var startOnSecondTab: Boolean = true
        /**
         * Fills one tab's custom view with the anchor avatar and short-formatted coin count, and
         * returns without change when that tab or its custom view is absent.
         */
        fun bindTabView(fragment: PkTabsFragment, position: Int, anchor: ChorTabInfo) {
            val view = fragment.tabLayout?.getTabAt(position)?.customView ?: return
            val ivAvatar = view.findViewById<ImageView>(R.id.ivAvatar)
            val tvCoins = view.findViewById<TextView>(R.id.i9u)
            ImageLoader.loadWithDefaultPlaceholder(fragment.requireActivity(), ivAvatar, anchor.getAvatar(), defaultPlaceHolder = R.mipmap.lip)
            tvCoins.text = ViewUtils.formatCountShort(anchor.getDisplayCoins())
            tvCoins.visible()
        }
    }

    override fun getLayoutId(): Int = R.layout.n78
    override fun getDimAmount(): Float = 0f
    override fun getGravity(): Int = Gravity.BOTTOM
    /**
     * Height comes straight from the companion tabOffset, which starts at 0, so it must be set
     * before the dialog is shown.
     */
    override fun getDialogHeight(): Int = tabOffset

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onBeforeInit() {
        viewPager = contentView?.findViewById(R.id.ivl)
        tabLayout = contentView?.findViewById(R.id.hzb)

        // Scoped to this fragment, so each dialog instance holds its own record state.
        viewModel = ViewModelProvider(this).get(RoomRecordViewModel::class.java)
        // Both pages search by liveIdFirst; only requestTag tells them apart.
        pages.add(FeedFragment().apply { requestKey = liveIdFirst; requestTag = liveIdFirst })
        pages.add(FeedFragment().apply { requestKey = liveIdFirst; requestTag = liveIdSecond })
        viewPager?.adapter = TabPagerAdapter(childFragmentManager, lifecycle, pages)
        viewPager?.let {
                // autoRefresh is true and smoothScroll false; the configure callback leaves each
                // tab as is, and tabLayout!! throws if the layout has no tab view.
                TabLayoutMediator(tabLayout!!, it,true,false) { tab, position ->

            }.attach()
        }

        // startOnSecondTab true opens page 1, false opens page 0.
        viewPager?.currentItem = if (startOnSecondTab) 1 else 0
        // Page 0 requests with liveIdFirst as both key and tag, page 1 pairs liveIdFirst with
        // liveIdSecond, matching each page fragment's requestKey and requestTag.
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectedTab = 1
                when (position) {
                    0 -> {
                        viewModel.loadRecordPage(selectedTab, liveIdFirst, liveIdFirst)
                    }
                    1 -> {
                        viewModel.loadRecordPage(selectedTab, liveIdFirst, liveIdSecond)
                    }
                }
            }
        })
    }

    override fun onDataLoaded() {
        // The list lands on whichever page is current when the emission arrives, not necessarily
        // the page that made the request.
        viewModel.recordsLiveData.observe(viewLifecycleOwner) { records ->

            records?.let { recordsValue ->
                recordsValue.getSelfAnchor()?.let { bindTabView(this, 0, it) }
                recordsValue.getTargetAnchor()?.let { bindTabView(this, 1, it) }

                recordsValue.getList()?.let { list ->
                    viewPager?.let { pager ->
                        pages[pager.currentItem].apply {
                            // Fresh data resets paging to 1, and emptyText visibility follows
                            // whether the list is empty.
                            pageNumber = 1
                            adapter.setNewData(list)
                            emptyText.setGoneIfHidden(list.isEmpty())
                        }
                    }
                }
            }
        }
        // The first load follows the start page set in onBeforeInit, e.g. startOnSecondTab true
        // gives currentItem 1 and loadRecordPage(1, liveIdFirst, liveIdSecond).
        if (viewPager?.currentItem == 1) {
            viewModel.loadRecordPage(selectedTab, liveIdFirst, liveIdSecond)
        } else {
            viewModel.loadRecordPage(selectedTab, liveIdFirst, liveIdFirst)
        }
    }

}
