/*
 * Shows a fans contribution ranking inside a private live room, one instance per tab: tab 0 loads
 * the daily ranking and tab 1 the weekly one. A bus notification whose payload matches the tab
 * clears the list and starts a request, whose result is written into the matching holder in the
 * PairStateHolder view model. initData observes that holder and passes each result, or null on
 * error, to updateRankUI. updateRankUI gives the whole list to a header view, puts the entries
 * after the first three in the adapter, fills the viewer's own row from the self entry, and
 * otherwise falls back to showEmptyState, whose views depend on the pushRoom flag read from
 * arguments.
 */
package app.liveroom.ui

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.config13.LevelConfigHelper
import app.bus.AutoRegister
import app.image3.ValueHolder
import app.kv.ViewUtils
import app.lifecycle2.FlowResource
import app.lifecycle2.ResourceHolder
import app.live.binders.UserLevelAdapter
import app.live.model.NotificationCmdMessage
import app.live.model2.RankInfo2
import app.live.ui.BasePrivateRoomFragment
import app.live.ui2.RankIconHelper
import lat.PairStateHolder
import app.net9.ApiServiceFactory
import app.result.LiveDataWrapper
import app.ui.binding2.RoomFansRankBaseBinding
import app.ui3.ListCallbackAdapter
import live.room.api.LiveRoomApi
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.view.FansRankHeaderView
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AutoRegister
class FansRankFragment : BasePrivateRoomFragment() {

    /**
     * Chooses which ranking this instance observes and reloads. Only 0 and 1 are handled, so any
     * other value observes nothing and ignores every event.
     */
    @JvmField
    var tabType: Int = DEFAULT_TAB

    @JvmField
    var pushRoom: Boolean = false

    lateinit var adapter: UserLevelAdapter

    /**
     * The lazy is not synchronized, so it must first be read on one thread; every caller here runs
     * on the main thread.
     */
    private val viewModel2 by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(PairStateHolder::class.java)
    }

    /**
     * Binds against rootView, so it must not be read before the layout has been inflated.
     */
    private val binding2 by lazy(LazyThreadSafetyMode.NONE) {
        RoomFansRankBaseBinding.bind(rootView)
    }

    override fun getLayoutId(): Int = R.layout.liveroom_recycle_view

    override fun initView() {
    }

    override fun onPrepare() {
        arguments?.let { 
            // The key is built from substrings and must stay identical to the expression in
            // Factory.newInstance, or the flag always reads false.
            pushRoom = it.getBoolean("PushRoomis".substring(8,10)+"PushRoomis".substring(0,8))
        }
    }

    override fun initRecycler() {
        // 设置列表布局
        binding2.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        
        // 初始化适配器
        adapter = UserLevelAdapter(requireContext())
        binding2.recyclerView.adapter = adapter
    }

    override fun initListeners() {
        // 绑定空状态点击事件
        val emptyButton = binding2.emptyButton
        // ListUploadClickListener takes the empty-button taps and locks the button for a moment.
        emptyButton.setOnClickListener(ListUploadClickListener(emptyButton, this))

        // 初始化监听
        adapter.setOnItemClickListener(ListCallbackAdapter(this@FansRankFragment, 5))
    }

    override fun initData() {
        when (tabType) {
            DEFAULT_TAB -> {
                // Observing with viewLifecycleOwner stops updates once the view is destroyed; a
                // null value takes the same path as an error.
                viewModel2.rankInfo1.observe(viewLifecycleOwner) { data: RankInfo2? ->
                    updateRankUI(data)
                }
                // An error is handled like a missing result, which ends in the empty state.
                viewModel2.rankInfo1.observeError { _ ->
                    updateRankUI(null)
                }
            }
            1 -> {
                viewModel2.rankInfo2.observe(viewLifecycleOwner) { data: RankInfo2? ->
                    updateRankUI(data)
                }
                viewModel2.rankInfo2.observeError { _ ->
                    updateRankUI(null)
                }
            }
        }

        // 监听房间信息
        viewModel.roomInfo.observe(this) { }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: NotificationCmdMessage) {
        // Each instance reacts only when the payload equals its own tabType, so an event for the
        // other tab leaves this list untouched.
        if (event.code == 8208 && event.payload == tabType) {
            // 清除现有数据
            ViewUtils.setGoneIfHidden(binding2.countText, false)
            ViewUtils.setGoneIfHidden(binding2.listLayout, false)
            
            // Views and adapter data are cleared before the request starts, so the list stays
            // blank until the new result arrives.
            if (binding2.recyclerView.childCount > 0) {
                binding2.recyclerView.removeAllViews()
                adapter.data.clear()
                adapter.setNewData(null)
            }
            adapter.removeAllHeaderView()

            // 加载数据
            val tab = event.payload as Int
            val roomId = viewModel.roomInfo.value?.roomId
            val liveId = viewModel.roomInfo.value?.liveId
            // If room info has not arrived yet, the list stays cleared and no request is made.
            if (roomId != null && liveId != null) {
                when (tab) {
                    DEFAULT_TAB -> {
                        val api = ApiServiceFactory.create2(LiveRoomApi::class.java, true, true)
                        val flow = api.getContributionRankingDaily(roomId, liveId)
                        // Results land in viewModel2.rankInfo1, which initData observes for tab 0;
                        // launching in the view model's scope keeps the request alive across view
                        // recreation.
                        ResourceHolder.startWith(FlowResource(flow, viewModel2.rankInfo1), viewModel2.viewModelScope)
                    }
                    1 -> {
                        val api = ApiServiceFactory.create2(LiveRoomApi::class.java, true, true)
                        val flow = api.getContributionRankingWeekly(roomId, liveId)
                        // Same flow as tab 0, but the weekly result goes into rankInfo2, which
                        // initData observes for tab 1.
                        ResourceHolder.startWith(FlowResource(flow, viewModel2.rankInfo2), viewModel2.viewModelScope)
                    }
                }
            }
        }
    }

    /**
     * 更新排行榜UI
     */
    private fun updateRankUI(data: RankInfo2?) {
        // Stays false when data is null or has no self entry; the method then ends in the empty
        // state unless the list was filled.
        var selfShown = false
        // With null data both the list section and the self section are skipped.
        data?.let { rankInfo ->
            val userList = rankInfo.list
            
            if (!userList.isNullOrEmpty()) {
                // 清除现有数据
                if (binding2.recyclerView.childCount > 0) {
                    binding2.recyclerView.removeAllViews()
                    adapter.data.clear()
                    adapter.setNewData(null)
                }
                adapter.removeAllHeaderView()

                // 添加头部视图
                FansRankHeaderView(requireActivity(), null).apply {
                    setOnHeaderItemClickListener(LinkOpener(this@FansRankFragment))
                    adapter.addHeaderView(this, -1)
                    // The header receives the full list, not only the first three; its second
                    // argument is true only on tab 0.
                    bindRankList(userList, tabType == 0)
                }

                // 填充列表数据
                if (userList.size > 3) {
                    // The adapter starts at index 3, leaving the first three entries to the
                    // header. With 5 entries it shows indices 3 and 4; with three or fewer no
                    // adapter data is set here.
                    adapter.setNewData(userList.subList(3, userList.size))
                }

                // 隐藏空状态
                ViewUtils.setGoneIfHidden(binding2.countText, false)
                ViewUtils.setGoneIfHidden(binding2.listLayout, false)
            } else {
                showEmptyState()
            }

            // 更新个人排名信息
            rankInfo.self?.let { userInfo ->
                ViewUtils.setGoneIfHidden(binding2.rankHintView, !pushRoom)
                
                // Status 2 shows a dash instead of a rank number and hides the medal icon on both
                // tabs.
                if (userInfo.rankStatus == 2) {
                    binding2.rankNumText.text = "-"
                    ViewUtils.setGoneIfHidden(binding2.notRankedView, true)
                    ViewUtils.setGoneIfHidden(binding2.rankIcon, false)
                } else {
                    binding2.rankNumText.text = userInfo.rank.toString()
                    ViewUtils.setGoneIfHidden(binding2.notRankedView, false)
                    
                    if (tabType == DEFAULT_TAB) {
                        // Only ranks 1 to 3 on tab 0 get a medal icon; other ranks hide the icon.
                        if (userInfo.rank >= 1 && userInfo.rank < 4) {
                            ViewUtils.setGoneIfHidden(binding2.rankIcon, true)
                            binding2.rankIcon.setImageResource(RankIconHelper.getRankIcon(userInfo.rank, true))
                        } else {
                            ViewUtils.setGoneIfHidden(binding2.rankIcon, false)
                        }
                    } else {
                        ViewUtils.setGoneIfHidden(binding2.rankIcon, false)
                    }
                }

                binding2.ageText.text = userInfo.age.toString()
                binding2.nameText.text = userInfo.nickname

                // 设置等级图标
                val levelRank = if (userInfo.isUser) userInfo.cashLevel else userInfo.specieLevel
                // Users get cashLevel and everyone else specieLevel; the third argument is the
                // inverse of isUser, so the icon loader can tell the two cases apart.
                LevelConfigHelper.loadLevelIcon(levelRank, binding2.levelIcon, !userInfo.isUser)

                binding2.avatarView.apply {
                    // The frame URL and type are null-safe reads, so a user without an avatar
                    // frame still gets the avatar and the default head placeholder.
                    AvatarImageView.setAvatarWithOptions(this, userInfo.avatarUrl, userInfo.avatarFrame?.rscUrl, 
                        userInfo.avatarFrame?.rscType, placeholder = ValueHolder(R.mipmap.icon_def_head))
                }

                // 设置年龄背景
                val ageBg = if (userInfo.isFemale) R.drawable.shape_age_bg2 else R.drawable.shape_age_bg3
                // Background and drawable both follow isFemale, so any other value falls to the
                // male variants.
                binding2.ageText.setBackgroundResource(ageBg)

                // 设置年龄图标
                val ageIcon = if (userInfo.isFemale) R.mipmap.ic_age_female else R.mipmap.ic_age_male
                binding2.ageText.setCompoundDrawablesWithIntrinsicBounds(
                    ResourcesCompat.getDrawable(resources, ageIcon, null), null, null, null
                )

                // Coins are shortened for display rather than shown as the raw number.
                binding2.coinsText.text = ViewUtils.formatCountShort(userInfo.displayCoins)
                // Marks that the own row was filled, which blocks the fallback empty state below.
                selfShown = true
            }
        }

        // Runs only when there is no list, so a filled list without a self entry keeps showing.
        if (!selfShown && data?.list.isNullOrEmpty()) {
            showEmptyState()
        }
    }

    /**
     * 显示空状态
     */
    private fun showEmptyState() {
        // In a push room only countText is toggled and the button background is left unchanged;
        // otherwise listLayout is toggled and the button background follows the tab.
        if (pushRoom) {
            ViewUtils.setGoneIfHidden(binding2.countText, true)
        } else {
            ViewUtils.setGoneIfHidden(binding2.listLayout, true)
            
            when {
                tabType == DEFAULT_TAB -> {
                    binding2.emptyButton.setBackgroundResource(R.drawable.bg_send_local2)
                }
                else -> {
                    binding2.emptyButton.setBackgroundResource(R.drawable.bg_remote_upload2)
                }
            }
        }
    }

    /**
     * Only pushRoom is put into the arguments; tabType keeps DEFAULT_TAB unless the caller assigns
     * the field after creation.
     */
    object Factory {
        
        /**
         * 创建排行榜Fragment
         * @param pushRoom 是否推送房间
         */
        fun newInstance(pushRoom: Boolean): FansRankFragment {
            val fragment = FansRankFragment()
            val args = android.os.Bundle()
            args.putBoolean("PushRoomis".substring(8,10)+"PushRoomis".substring(0,8), pushRoom)
            fragment.arguments = args
            return fragment
        }
    }

    companion object {
        /**
         * Tab 0 is the daily ranking and the only tab with medal icons for ranks 1 to 3.
         */
        const val DEFAULT_TAB = 0
    }
}
