package anchor.contacts

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.im.sync.BaseFragment
import app.ui3.ChannelCloseHandler
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import jalsazo.camvideo.live.R

/**
 * The chat lists under tabs (ChatScreenHost.getTabInfo): one ChatListFragment2 page per list type,
 * all sharing this container's ChatViewModel; ChannelCloseHandler draws each tab with its title
 * from [tabTitleIds].
 */
class ChatListContainerFragment : BaseFragment() {

    companion object {
        /** The list type of the tab shown first. */
        const val DEFAULT_TYPE = 0

        /** The tab titles, indexed by list type ("0" all, "1" follow, "2" friend, "3" group). */
        @JvmField
        val tabTitleIds = mutableListOf(
            R.string.chat_list_tab_all,
            R.string.chat_list_tab_follow,
            R.string.chat_list_tab_friend,
            R.string.chat_list_tab_group
        )
    }

    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager2? = null
    private var tabMediator: TabLayoutMediator? = null

    override fun getLayoutResId(): Int = R.layout.chat_list_container

    override fun initViews() {
        tabLayout = rootView?.findViewById(R.id.i5n)
        viewPager = rootView?.findViewById(R.id.ive)
    }

    override fun bindData() {
        val pager = viewPager ?: return
        val tabs = tabLayout ?: return
        pager.adapter = ListPagerAdapter(this)
        tabMediator = TabLayoutMediator(tabs, pager, ChannelCloseHandler(this, 0)).also { it.attach() }
        pager.setCurrentItem(DEFAULT_TYPE, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tabMediator?.detach()
        tabMediator = null
        tabLayout = null
        viewPager = null
    }

    /** Page i is the list of type i, told through the list fragment's list-type argument. */
    class ListPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = tabTitleIds.size

        override fun createFragment(position: Int): Fragment = ChatListFragment2().apply {
            arguments = bundleOf("pe_listty".substring(7, 9) + "pe_listty".substring(0, 7) to position.toString())
        }
    }
}
