/*
 * Shows a three-column grid of followed users, fed from a list held by a view model and watched
 * through an observer. Pull-to-refresh, scrolling idle onto the last item while more pages exist,
 * becoming visible, and a follow-avatar check event all go through fetchData, which logs and
 * forwards to the view model. Results that arrive while on is false are kept in pendingItems and
 * submitted the next time the fragment becomes visible. The first such result carrying an avatar
 * URL may post an AvatarEvent, gated by canUpdateFollowAvatar and the stored timestamp tested in
 * shouldShowFollowAvatar. binding is only assigned in bindData and is dereferenced with !!
 * elsewhere, so bindData must run before onPrepare and before the observer fires.
 */
package app.follow.group

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import analytics.PageSource
import analytics.PageTab
import analytics.TabType
import app.analytics4.EventLogger
import app.base3.setOnItemClickListener
import app.bus.AutoRegister
import app.bus.EventBus as EventBusUtil
import app.config13.DateUtils2
import app.config13.Logger2
import app.config13.ToastUtil
import app.event5.AvatarEvent
import app.event5.CheckFollowAvatarEvent
import app.flags.StringAppender
import app.follow.FollowAdapter
import app.im.sync.BaseFragment
import app.live.followtab.FollowGirlsViewModel
import app.logging.LogLines
import app.kv.KvStore
import app.strings.TextJoin
import app.text.StringCodec
import app.analytics4.EventLogger as EventParams
import app.ui.binding.ViewPagerRecyclerBinding
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.RefreshInfo
import jalsazo.camvideo.live.lib_commons.model.followtab.FollowItemInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Follow girls fragment
 *
 */
@AutoRegister
internal class FollowGirlsFragment : BaseFragment() {

    /**
     * Assigned in initViews; until then every viewModel?. call in this class does nothing.
     */
    var viewModel: FollowGirlsViewModel? = null

    private var binding: ViewPagerRecyclerBinding? = null
    /**
     * Written on every scroll and read when scrolling stops, to tell whether the last item is
     * showing.
     */
    private var lastVisiblePosition: Int = 0

    /**
     * Created on first access by AdapterFactory; lazy runs the factory once per fragment instance.
     */
    private val adapter by lazy(AdapterFactory)
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The cast holds because bindData installs a GridLayoutManager, which extends
            // LinearLayoutManager.
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            this@FollowGirlsFragment.lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition()
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Example: with 13 items, a last visible index of 12 gives 12 + 1 == 13, so the
                // next page loads only when the list settles on its final item.
                if (this@FollowGirlsFragment.lastVisiblePosition + 1 == this@FollowGirlsFragment.adapter.size()) {
                    if (this@FollowGirlsFragment.viewModel?.hasMore == true) {
                        // Skipped while the spinner shows. Setting it true below also blocks
                        // repeated idle events until the observer clears it when the page arrives.
                        if (!this@FollowGirlsFragment.binding!!.refreshLayout.isRefreshing) {
                            this@FollowGirlsFragment.fetchData(firstLoad = false)
                            this@FollowGirlsFragment.binding!!.refreshLayout.setRefreshing(true)
                        }
                    }
                }
            }
        }
    }


    override fun getLayoutResId(): Int {
        return R.layout.l58
    }

    override fun initViews() {
        viewModel = ViewModelProvider(this).get(FollowGirlsViewModel::class.java)
    }

    override fun onPrepare() {
        binding!!.recyclerView.addOnScrollListener(this.scrollListener)
        // Pull-to-refresh always fetches as a first load.
        binding!!.refreshLayout.setOnRefreshListener { fetchData(true) }
        binding!!.recyclerView.setOnItemClickListener(
            true,
            FollowItemClickListener(this)
        )
    }

    override val pageType: Int
        get() = 0

    override fun onInitData() {
        // If viewModel is null, no placeholders are set, nothing is fetched and no observer is
        // attached.
        viewModel?.let { vm ->

            val list = mutableListOf<FollowItemInfo>()
            // placeholder items shown until the first load finishes
            for (i in 1..6) {
                // Thirteen placeholders in total: six built with 5, one with 1, then six more with
                // 5.
                list.add(FollowItemInfo(5))
            }
            list.add(FollowItemInfo(1))
            for (i in 1..6) {
                list.add(FollowItemInfo(5))
            }
            val fakeList = RefreshInfo(list, true, true, true)
            // Set before the fetch starts, so the list holds these placeholders until the view
            // model replaces them.
            vm.followList.value = fakeList

            fetchData(firstLoad = true)
            vm.followList.observeNonNull(this) { infoList: RefreshInfo<FollowItemInfo> ->
                this.binding!!.refreshLayout.setRefreshing(false)
                if (this.on) {
                    // Cleared so a later onBecomeVisible does not resubmit an older buffered list.
                    pendingItems = null
                    adapter.submitList(infoList.list)
                    // A failed result is still submitted; the toast only reports the failure.
                    if (!infoList.isSuccess) {
                        ToastUtil.showShortRes(R.string.rsf)
                    }
                } else {
                    // while hidden, keep the list for later and update the follow tab avatar once
                    if (!infoList.list.isNullOrEmpty()) {
                        infoList.list?.let {
                            val avatarUrl = it.getOrNull(0)?.userInfo?.avatarUrl
                            if (avatarUrl != null && canUpdateFollowAvatar) {
                                // Cleared here so later results arriving while on is false do not
                                // post the avatar again.
                                canUpdateFollowAvatar = false
                                Logger2.logDebug("Fo" + "llowGirlsFragment", "up" + "dateFollowTabAvatar")
                                if (shouldShowFollowAvatar()) {
                                    EventBusUtil.post(AvatarEvent(avatarUrl))
                                }
                            }
                        }

                    }
                    // Stored even when null; a null buffer makes onBecomeVisible fetch again
                    // instead.
                    pendingItems = infoList.list
                    Logger2.logInfo("Fo" + "llowGirlsFragment", "fo" + "llow girls tab not visible")
                }
            }
        }
    }

    override fun bindData() {
        binding = ViewPagerRecyclerBinding.bind(rootView!!)
        val gridLayoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = when (adapter.getItemViewType(position)) {
                // View types 1 and 4 fill the whole three-span row; every other type takes one
                // cell, giving three per row.
                1, 4 -> 3
                else -> 1
            }
        }
        binding!!.recyclerView.layoutManager = gridLayoutManager
        binding!!.recyclerView.adapter = this.adapter
        // With no animator, no item animations run at all.
        binding!!.recyclerView.itemAnimator = null

        // no change animations
        ( binding!!.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckFollowAvatarEvent(event: CheckFollowAvatarEvent) {
        LogLines.appendAndLog(
            StringBuilder().append("re" + "freshFollowAvatar canUpdateFollowAvatar="),
            canUpdateFollowAvatar,
            "Fo" + "llowGirlsFragment"
        )
        // Refetches only if no avatar has been posted yet and the stored timestamp allows showing
        // it.
        if (canUpdateFollowAvatar && shouldShowFollowAvatar()) {
            fetchData(true)
        }
    }

    /**
     * Starts true and is only ever set to false in the code shown.
     */
    private var canUpdateFollowAvatar = true
    private var pendingItems: List<FollowItemInfo>? = null

    override fun onResume() {
        super.onResume()
    }


    override fun onBecomeVisible() {
        super.onBecomeVisible()
        // Once the fragment has been shown, avatar posting from hidden results stops.
        canUpdateFollowAvatar = false
        // Submits a buffered list if one exists, avoiding a new request; otherwise fetches fresh
        // data.
        if (null != this.pendingItems) {
            this.adapter.submitList(this.pendingItems!!)
            this.pendingItems = null
            Logger2.logInfo("Fo" + "llowGirlsFragment", "fr" + "eshItem waitLoadList")
        } else {
            Logger2.logInfo("Fo" + "llowGirlsFragment", "fr" + "eshItem refreshData")
            fetchData(true)
        }
        // Posted on every becoming-visible, with a null URL.
        EventBusUtil.post(AvatarEvent(null))
        val keyFrom: String = PageSource.FOLLOW_GIRL.code()
        val tabId: String = PageTab.FOLLOW_TAB.value
        val tabType: String = TabType.FOLLOW_GIRL.code()
        // Logs a show event whose parameters are the page source, follow tab id, follow-girl tab
        // type and an empty value.
        EventLogger(StringCodec.decode("st_showli")).apply {
            EventParams.putPair("stli", this, keyFrom, "rst_tabfi", tabId)
            EventParams.putPair("cond_tabse", this, tabType, "ird_tabth", "")
        }.send()
    }

    companion object {
        const val INITIAL_PAGE = 0

        fun shouldShowFollowAvatar(): Boolean {
            // A stored value of 0 or less always lets the avatar show.
            val lastTime = KvStore.getLong(StringCodec.decode("st_show_follow_avatar_datela"))
            val logTag = StringCodec.decode("llowGirlsFragmentFo")
            val message = StringBuilder()
            TextJoin.appendWithLong("eckFollowAvatar lastTime=ch", message, lastTime, "sTimeTodayValid= i")
            // Computed only for the log line; the decision below repeats the same test.
            val timeTodayValid = lastTime > 0L && System.currentTimeMillis().let { now ->
                DateUtils2.isSameDay(now, lastTime) || now <= lastTime
            }
            LogLines.appendAndLog(message, timeTodayValid, logTag)
            var show = true
            if (lastTime != 0L && lastTime > 0L) {
                val now = System.currentTimeMillis()
                // Example: lastTime earlier today gives false, as does any future lastTime;
                // lastTime from yesterday leaves show true.
                if (DateUtils2.isSameDay(now, lastTime) || now <= lastTime) {
                    show = false
                }
            }
            return show
        }

    }

    fun fetchData(firstLoad: Boolean) {
        val tagTail = "llowGirlsFragmentFo".substring(0, 17)
        val logTag = "llowGirlsFragmentFo".substring(17, 19) + tagTail
        val message = StringBuilder()
        StringAppender.appendSlice("freshData refresh=re", 18, 20, "freshData refresh=re".substring(0, 18), message)
        // Logs the firstLoad flag, then forwards it; with a null viewModel only the logging
        // happens.
        LogLines.appendAndLog(message, firstLoad, logTag)
        viewModel?.fetchData(firstLoad)
    }

    /**
     * Used as the lazy initializer for adapter; each invoke builds a new FollowAdapter.
     */
    object AdapterFactory : () -> FollowAdapter {
        override fun invoke() = FollowAdapter()
    }


}
