/*
 * Shows a TabLayout over a ViewPager2 whose pages follow the shared companion list tabTypes. That
 * list is built from two stored flags plus a discover tab that is always added. initViews loads
 * the types and adds pages, and bindData wires the views, adapter and mediator. Each user-config
 * update from the activity-scoped LiveRoomViewModel reloads the types and adds any missing pages.
 * Selecting a page or resuming reports a page-source event keyed by the tab's string resource, and
 * a task-status value hides or shows the promo image.
 */
package app.dalvolia

import androidx.fragment.app.Fragment
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.callreport.FromPageTracker
import app.config11.TaskStatusHolder
import app.config13.ClickUtils
import app.im.sync.BaseFragment
import app.kv.KvStore
import app.kv.ViewUtils
import app.dordario.VideoPagerAdapter
import app.profile2.LiveRoomViewModel
import app.tab.select.TabUtils
import app.ui3.CallbackAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.jvm.internal.FunctionAdapter
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.UserConfigData
import ui.action.AnimatorUtil

class LiveTabsFragment : BaseFragment() {
    lateinit var viewPager: ViewPager2
    /**
     * lazy caches whatever the first access returns, including null. If the fragment has no
     * activity on first access, the view model stays null for this instance.
     */
    val viewModelLazy: LiveRoomViewModel? by lazy {
        val activity = getActivity()
        if (activity != null) {
            val viewModelStore = activity.viewModelStore
            val defaultFactory = activity.defaultViewModelProviderFactory
            val defaultExtras = activity.defaultViewModelCreationExtras
            // The store belongs to the activity, so the same LiveRoomViewModel is returned to
            // anything that asks that activity's store.
            return@lazy ViewModelProvider(viewModelStore, defaultFactory, defaultExtras).get(LiveRoomViewModel::class.java)
        }
        null
    }
    var pagerAdapter: VideoPagerAdapter? = null
    lateinit var tabLayout: TabLayout
    lateinit var tabMediator: TabLayoutMediator
    /**
     * Set on each page selection and read again in onResume.
     */
    var currentPosition = 0
    var promoImage: ImageView? = null

    companion object {
        @JvmField
        val tabTypes = ArrayList<Int>()

        @JvmStatic
        public fun reportTabEvent(index: Int) {
            val types = tabTypes
            // An index past the end returns without reporting. A type that matches no branch
            // reports nothing.
            if (index >= types.size) {
                return
            }
            when (types.get(index)) {
                R.string.base_page_tab_discover -> {
                    // The page code is made by moving the literal's last two characters to its
                    // front. The other two branches do the same with their own literals.
                    val eventCode = "ve_likeli".substring(7, 9) + "ve_likeli".substring(0, 7)
                    FromPageTracker.update(eventCode, null, 2)
                }
                R.string.app_page_games -> {
                    val eventCode = "ve_gameli".substring(7, 9) + "ve_gameli".substring(0, 7)
                    FromPageTracker.update(eventCode, null, 2)
                }
                R.string.base_page_tab_follow -> {
                    val eventCode = "vewallli".substring(6, 8) + "vewallli".substring(0, 6)
                    FromPageTracker.update(eventCode, null, 2)
                }
            }
        }

        @JvmStatic
        public fun loadTabTypes() {
            // Clearing first lets this run repeatedly without duplicates. The order is follow,
            // games, then discover. For example, with only the game flag set the list is [games,
            // discover], so page 0 is games.
            tabTypes.clear()
            if (KvStore.getBoolean(("ow_live_tabsh".substring(11, 13)) + ("ow_live_tabsh".substring(0, 11)))) {
                this.tabTypes.add(R.string.base_page_tab_follow)
            }
            if (KvStore.getBooleanOrDefault(("ow_game_tabsh".substring(11, 13)) + ("ow_game_tabsh".substring(0, 11)), false)) {
                this.tabTypes.add(R.string.app_page_games)
            }
            this.tabTypes.add(R.string.base_page_tab_discover)
        }
    }

    public override fun initViews() {
        loadTabTypes()
        refreshTabs()
        // Each new task-status value hides or shows promoImage through ImageVisibilityObserver.
        TaskStatusHolder.companion.observe(this, ImageVisibilityObserver())
    }

    public override fun getLayoutResId(): Int {
        return R.layout.ozm
    }

    public override fun onPrepare() {
        ClickUtils.setThrottledClickListener(this.promoImage, RankingEntranceClickListener(this))
    }

    public override fun onInitData() {
        // Without a view model no config observer is added, so the tabs are never rebuilt from
        // config changes.
        val it: LiveRoomViewModel? = this.viewModelLazy
        if (it != null) {
            val liveData = it.userConfig
            if (liveData != null) {
                val observerFn = UserConfigObserver(this)
                liveData.observe(this, LiveDataObserverAdapter(observerFn))
            }
        }
    }

    public override fun bindData() {
        val step = this.rootView
        if (step != null) {
            this.tabLayout = step.findViewById(R.id.hza)
            this.viewPager = step.findViewById(R.id.ivc)
            this.promoImage = step.findViewById(R.id.kzk)
            AnimatorUtil.applyTopPadding(this.tabLayout, cachedId)
            // The adapter is created only when an activity exists. Otherwise the pager gets no
            // adapter.
            this.pagerAdapter = if (getActivity() != null) VideoPagerAdapter(getChildFragmentManager(), lifecycle, tabTypes) else null
            this.viewPager.adapter = this.pagerAdapter
            // With autoRefresh true, the mediator recreates the tabs whenever the adapter's data
            // changes. With smoothScroll false, tapping a tab jumps straight to its page.
            val tm = TabLayoutMediator(this.tabLayout, this.viewPager, true, false, CallbackAdapter(this))
            this.tabMediator = tm
            TabUtils.setupTabLayout(this.tabLayout, false)
            // TabLayoutMediator.attach throws if the pager has no adapter, so the adapter must be
            // set before this call.
            this.tabMediator.attach()
            val p = this.promoImage
            if (p != null) {
                // Only a current value of true hides the image. Null or false keeps it shown.
                ViewUtils.setGoneIfHidden(p, TaskStatusHolder.companion.currentValue() == true)
            }
        }
        this.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            public override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                reportTabEvent(position)
            }
        })
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        val it: VideoPagerAdapter? = this.pagerAdapter
        if (it != null) {
            // Only the adapter's collections are emptied here. The adapter object stays in
            // pagerAdapter.
            it.itemIdList.clear()
            it.fragmentFactories.clear()
            it.itemIdSet.clear()
            it.createdFragments.clear()
        }
    }

    public override fun onResume() {
        super.onResume()
        // Re-reports the last selected tab so that returning to the screen counts as a view.
        reportTabEvent(this.currentPosition)
    }

    // Adds a page for every tab type the adapter does not hold yet.
    fun refreshTabs() {
        // Pages are keyed by tab type as a Long, so existing types are skipped. For example, with
        // tabTypes [follow, discover] and discover already held, only follow is added, at index 0.
        // Types dropped from tabTypes are not removed from the adapter.
        tabTypes.forEachIndexed { index, tabType ->
            val adapter = this.pagerAdapter
            if (adapter == null || !adapter.containsItem(tabType.toLong())) {
                val factory = when (tabType) {
                    R.string.base_page_tab_discover -> LiveVideoPageProvider
                    R.string.base_page_tab_follow -> FollowPageProvider
                    R.string.app_page_games -> GameGroupWallSupplier
                    else -> GameGroupWallFactory
                }
                val nY = this.pagerAdapter
                // The lambda calls the provider each time the adapter needs a new fragment for
                // this page. While pagerAdapter is null, nothing is added.
                nY?.addFragment(index, { factory() as Fragment }, tabType.toLong())
            }
        }
        val nY = this.pagerAdapter
        nY?.notifyDataSetChanged()
    }

    /**
     * Two wrappers count as equal when they wrap equal functions, and hashCode follows the same
     * function, so equal wrappers hash alike.
     */
    class LiveDataObserverAdapter : Observer<UserConfigData>, FunctionAdapter {
        val `function`: Function1<UserConfigData, Unit>

        constructor(roomDataCallback: UserConfigObserver) {
            this.`function` = roomDataCallback
        }

        public override fun onChanged(data: UserConfigData) {
            this.`function`.invoke(data)
        }

        public override fun getFunctionDelegate(): Function<*> {
            return this.`function`
        }

        public override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return this.`function` == other.getFunctionDelegate()
            } else {
                return false
            }
        }

        public override fun hashCode(): Int {
            return this.`function`.hashCode()
        }
    }

    class UserConfigObserver : Function1<UserConfigData, Unit> {
        val fragment: LiveTabsFragment

        /**
         * The config data itself is ignored. Any update reloads the stored flags and adds the
         * missing pages.
         */
        public override fun invoke(roomDataResponse: UserConfigData) {
            loadTabTypes()
            fragment.refreshTabs()
        }

        constructor(source: LiveTabsFragment) {
            this.fragment = source
        }
    }

    inner class ImageVisibilityObserver : Function1<Boolean, Unit> {
        public override fun invoke(shouldHide: Boolean) {
            val iM = promoImage
            iM?.let {
                ViewUtils.setGoneIfHidden(it, shouldHide)
            }
        }

        constructor()
    }
}
