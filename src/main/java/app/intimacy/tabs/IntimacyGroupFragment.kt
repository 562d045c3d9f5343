/*
 * Shows one IntimacyListFragment page per ImContactsTag in a ViewPager2, with a TabLayout tab
 * labelled by each tag's enum. bindData starts the adapter with an empty list and links the tabs
 * through TabLayoutMediator. It then adds a listener that restyles tab text and reports analytics,
 * and collects the activity-scoped ApplyModel's liveStateFlow. Each emitted list replaces the
 * adapter's items, or goes to IntimacyAttachListener while the tab layout is detached.
 */
package app.intimacy.tabs

import analytics.PageTab
import app.tabs.TabPageType
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.im.sync.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.draw.AppUtils
import app.analytics4.EventLogger
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.ImContactsTag
import app.call.TextResHelper
import androidx.lifecycle.lifecycleScope
import app.analytics4.EventLogger as EventTracker
import strings.StringDecoder
import app.config13.GiftStrategy
import app.config13.Logger2 as LogUtils
import viewmodel.ApplyModel

class IntimacyGroupFragment : BaseFragment() {

    /**
     * activityViewModels gives the instance scoped to the host activity, so other fragments of
     * that activity see the same flow.
     */
    private val viewModel: ApplyModel by activityViewModels()

    /**
     * Null until bindData runs, and updateIntimacyData skips its update while it is null.
     */
    @JvmField var pagerAdapter: IntimacyPagerAdapter? = null

    private val viewPager by GiftStrategy<ViewPager2>(R.id.ivb)
    private val tabLayout by GiftStrategy<TabLayout>(R.id.i5o)

    override fun getLayoutResId(): Int = R.layout.ozr

    override fun initViews() {}

    override fun bindData() {
        // If either view is missing, nothing is bound and pagerAdapter stays null, so later flow
        // updates change nothing.
        val vp = viewPager ?: return
        val tl = tabLayout ?: return

        val adapter = IntimacyPagerAdapter(this)
        // items is lateinit and getItemCount reads it, so it must be set before the adapter is
        // attached; the empty list shows no pages until the first emission.
        adapter.items = emptyList()
        pagerAdapter = adapter
        vp.adapter = adapter

        // getOrNull leaves a tab unlabelled instead of throwing if positions ever outrun the list.
        TabLayoutMediator(tl, vp) { tab, position ->
            tab.text = adapter.items.getOrNull(position)?.enum
        }.attach()

        tl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(view: TabLayout.Tab?) {
                if (view == null) return
                // With no custom view or no R.id.il8 child, the style helper receives null and
                // returns without restyling.
                applySelectedTabTextStyle(view.customView?.findViewById(R.id.il8))
                // Selections made while the fragment is not resumed only get restyled and send no
                // events.
                if (isResumed) {
                    val item = adapter.items.getOrNull(view.position) ?: return
                    val lc1 = "owsh".substring(0, 2)
                    val lc2 = "owsh".substring(2, 4)
                    val showEvent = EventLogger(StringDecoder.decode("dress_book_actionad"))
                    EventTracker.putParams("ent_actionev", showEvent, lc2 + lc1, "gepa", item.enum)
                    showEvent.report()
                    val tabName = if (AppUtils.isAllowedInterviewee()) {
                        PageTab.ANCHOR_IM_TAB
                    } else {
                        PageTab.IM_TAB
                    }.value
                    val pageName = TabPageType.CHAT_LIST.value
                    val tagName = item.enum
                    // Joins the page value and the tag with a dash, so page value P and tag T give
                    // "P-T".
                    val tabDetail = TabPageType.CHAT_LIST.value + "-" + item.enum
                    val clickEvent = EventLogger(StringDecoder.decode("b_clickta"))
                    EventTracker.putParams("rst_tabfi", clickEvent, tabName, "cond_tabse", pageName)
                    EventTracker.putParams("ird_tabth", clickEvent, tagName, "lect_tabse", tabDetail)
                    clickEvent.report()
                }
            }

            override fun onTabUnselected(view: TabLayout.Tab?) {
                applyTabTextStyle(view?.customView?.findViewById(R.id.il8))
            }

            override fun onTabReselected(view: TabLayout.Tab?) {}
        })

        // Collection is skipped if the view lifecycle owner is null; otherwise it stops when the
        // view is destroyed.
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch {
            viewModel.liveStateFlow.collectLatest(::updateIntimacyData)
        }
    }

    private fun updateIntimacyData(list: List<ImContactsTag>) {
        val safeTabLayout = tabLayout ?: return
        if (safeTabLayout.isAttachedToWindow) {
            // Any exception during the refresh is swallowed, leaving the previous pages in place.
            runCatching {
                LogUtils.d("In" + "timacyGroupFragment", "up" + "dateIntimacyData " + list)
                // toList stores a separate copy, so later changes to the emitted list do not alter
                // the adapter's contents.
                pagerAdapter?.items = list.toList()
                pagerAdapter?.notifyDataSetChanged()
            }
        } else {
            safeTabLayout.addOnAttachStateChangeListener(
                IntimacyAttachListener(
                    safeTabLayout,
                    this@IntimacyGroupFragment,
                    list
                )
            )
        }
    }

    class IntimacyPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        lateinit var items: List<ImContactsTag>

        override fun getItemCount(): Int = items.size

        /**
         * Ids come from the enum's hash, so a tag kept across updates keeps its page, while tags
         * whose enums are equal share an id.
         */
        override fun getItemId(position: Int): Long = items[position].enum.hashCode().toLong()

        /**
         * Must match getItemId so FragmentStateAdapter can tell which saved fragments still belong
         * to a current tag.
         */
        override fun containsItem(itemId: Long): Boolean =
            items.any { it.enum.hashCode().toLong() == itemId }

        override fun createFragment(position: Int): Fragment {
            val fragment = IntimacyListFragment()
            val keyTail = "gta".substring(0, 1)
            val key = "gta".substring(1, 3) + keyTail
            // Each page receives only its tag's enum as an argument.
            fragment.arguments = bundleOf(key to items[position].enum)
            return fragment
        }
    }

    companion object {
        // Style for a tab that is not selected
        private fun applyTabTextStyle(tabTextView: TextView?) {
            // Returns without styling when the tab has no matching text view.
            if (tabTextView == null) return
            if (28 in intArrayOf(5, 6, 18, 22, 15, 28, 32, 33, 35, 37, 38, 41, 47, 50, 51, 56)) {
                tabTextView.setTextColor(TextResHelper.getColor(R.color.fmr))
                tabTextView.setBackgroundResource(R.drawable.g1u)
            } else {
                tabTextView.setTextColor(TextResHelper.getColor(R.color.clw))
                tabTextView.setBackgroundResource(R.drawable.gmd)
            }
        }

        // Style for the selected tab
        private fun applySelectedTabTextStyle(tabTextView: TextView?) {
            // Same null guard as the unselected style.
            if (tabTextView == null) return
            if (28 in intArrayOf(5, 6, 18, 22, 15, 28, 32, 33, 35, 37, 38, 41, 47, 50, 51, 56)) {
                tabTextView.setTextColor(TextResHelper.getColor(R.color.fmr))
                tabTextView.setBackgroundResource(R.drawable.g1x)
            } else {
                tabTextView.setTextColor(TextResHelper.getColor(R.color.clw))
                tabTextView.setBackgroundResource(R.drawable.gmc)
            }
        }

    }


}
