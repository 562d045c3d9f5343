/*
 * Shows a centered dialog that cannot be cancelled and that presents a player's game rewards on
 * two tabbed pages, built from the reward bundle and room parameters read lazily from the fragment
 * arguments. In onBeforeInit, the claimable items of the daily and weekly reward data are folded
 * into one list by mergeRewards, that list goes to a layout listener, and the pager, tab mediator
 * and three header icons are wired up. The companion also starts the bonus-info request for a
 * dialog whose viewModel is set. ruleDialog is filled in by the rule icon's listener, and
 * onDestroyView detaches the mediator and dismisses both side dialogs.
 */
package app.dialog6

import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.bus.AutoRegister
import app.base3.BaseDialogFragment2
import app.base3.LtrDialog
import app.config13.Logger2
import app.config13.ResourceUtils
import org.greenrobot.eventbus.Subscribe
import app.live.DefaultResultObserver
import lat.FallbackViewModel
import app.ui4.resetLoading
import app.net9.ApiServiceFactory
import app.draw.AppUtils
import app.text.StringDecoder
import app.ui.binding2.AbstractTabPagerBinding
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.CoroutineStart
import live.party.ParamTag
import live.room.api.LiveRoomApi
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.base_comm.BaseRoomParams
import jalsazo.camvideo.live.live.data.PlayGameAllRewardInfo
import jalsazo.camvideo.live.live.data.PlayGameRewardContentInfo
import jalsazo.camvideo.live.live.data.PlayGameRewardInfo
import org.greenrobot.eventbus.ThreadMode

@AutoRegister
class PlayGameRewardDialog : BaseDialogFragment2() {

    /**
     * Starts as "daily" and is set to it again in onBeforeInit; RewardRuleClickListener compares
     * it with "daily" to pick the label it reports.
     */
    lateinit var mode: String
    /**
     * Kept so that an earlier mediator can be detached before a new one is attached, and again in
     * onDestroyView.
     */
    private var mTabLayoutMediator: TabLayoutMediator? = null
    private var binding: AbstractTabPagerBinding? = null
    /**
     * Stays null until onBeforeInit; openRewardDialog does nothing while it is null.
     */
    var viewModel: FallbackViewModel? = null

    /**
     * The tab mediator looks titles up by pager position, so this list needs one entry per page
     * the adapter provides.
     */
    @JvmField
    val tabTitles: List<String>
    @JvmField
    var progressDialog: LtrDialog? = null
    /**
     * Set by RewardRuleClickListener and dismissed and cleared in onDestroyView, so the rule
     * dialog does not outlive this view.
     */
    var ruleDialog: LtrDialog? = null

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun dismissDialog(dialogs: Dialog?) {
            dialogs?.dismiss()
        }

        @JvmStatic
        fun openRewardDialog(dialog: PlayGameRewardDialog) {
            // The request runs in the scope of a view model that belongs to the activity, not to
            // this dialog's view. An absent room or liveId becomes an empty string.
            dialog.viewModel?.let { viewModel ->
                val liveId = dialog.getRoomParams()?.liveId.orEmpty()
                val request = AppUtils.wrapFlow(
                    ApiServiceFactory.create2(LiveRoomApi::class.java, true, true).getGameBonusInfo(liveId)
                )
                request.dataEvents.observe(null, DefaultResultObserver)
                request.startIn(viewModel.viewModelScope, CoroutineStart.DEFAULT)
                // Loading-state changes are observed against the hosting activity, so observation
                // is tied to the activity lifecycle.
                request.stateEvents.observe(dialog.activity, RewardLoadingObserver)
                request.resetLoading()
            }
        }

        // Merges the claimable contents of each reward box into [start],
        // adding up coin amounts and decoration days of items already present.
        @JvmStatic
        fun mergeRewards(
            start: ArrayList<PlayGameRewardContentInfo>,
            mergeReward: ArrayList<PlayGameRewardContentInfo>,
            gameRewardInfo: PlayGameRewardInfo
        ) {
            // Only boxes with status 1 and a non-empty content list count. Example: daily box
            // [coin id 5, 100] and weekly box [coin id 5, 50; decoration id 9, 7 days] give start
            // = [coin 5 with 150, decoration 9 with 7].
            gameRewardInfo.rewardBoxList?.forEach forEachInner@{
                try {
                    if (it.rewardContentList.isNullOrEmpty() || it.status != 1) {
                        return@forEachInner
                    }
                    // Snapshot of start as it was before this box. Duplicate checks below look
                    // only at this snapshot, not at items appended while the same box is
                    // processed.
                    mergeReward.run {
                        clear()
                        addAll(start)
                    }
                    // When nothing has been collected yet, the whole box is taken as is.
                    if (mergeReward.isEmpty()) {
                        start.addAll(it.rewardContentList)
                    } else {
                        for (tContentInfo in it.rewardContentList) {
                            try {
                                val bonusResult =
                                    mergeReward.firstOrNull { it.itemId == tContentInfo.itemId }
                                // The item id is not yet known, so the item is appended as a new
                                // entry.
                                if (bonusResult == null) {
                                    Logger2.logDebug(
                                        "zU",
                                        "d reward info:ad".substring(14, 16) + "d reward info:ad".substring(0, 14) + tContentInfo.itemId
                                    )
                                    start.add(tContentInfo)
                                } else {
                                    // Only the first entry in start with the same id is updated.
                                    // Coins add itemAmount, decorations add effectiveDay, and any
                                    // other item type is left unchanged.
                                    for ((index, result) in start.withIndex()) {
                                        if (tContentInfo.itemId == result.itemId) {
                                            if (tContentInfo.itemType == "coin") {
                                                Logger2.logDebug(
                                                    "zU",
                                                    StringDecoder.decode("tContentInfo.itemAmount = ne") + tContentInfo.itemAmount +
                                                        StringDecoder.decode("lastAmount = , ") + start[index].itemAmount
                                                )
                                                start[index].itemAmount += tContentInfo.itemAmount
                                                Logger2.logDebug(
                                                    "zU",
                                                    StringDecoder.decode("d reward :ad") + tContentInfo.itemId +
                                                        StringDecoder.decode("resultAmount:, ") + start[index].itemAmount
                                                )
                                            } else if (tContentInfo.itemType == "decoration") {
                                                Logger2.logDebug(
                                                    "zU",
                                                    StringDecoder.decode("tContentInfo.effectiveDay = ne") + tContentInfo.effectiveDay +
                                                        StringDecoder.decode("lastDay = , ") + start[index].effectiveDay
                                                )
                                                start[index].effectiveDay += tContentInfo.effectiveDay
                                                Logger2.logDebug(
                                                    "zU",
                                                    StringDecoder.decode("d reward :ad") + tContentInfo.itemId +
                                                        StringDecoder.decode("resultDay:, ") + start[index].effectiveDay
                                                )
                                            }
                                            break
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                Logger2.logError(
                                    "s-logxh".substring(5, 7) + "s-logxh".substring(0, 5),
                                    "-securityForEach error dq".substring(23, 25) + "-securityForEach error dq".substring(0, 23) + e
                                )
                                // A failure on one item stops the rest of this box, but later
                                // boxes are still merged.
                                break
                            }
                        }
                    }
                    Logger2.logDebug("zU", "ward size:re".substring(10, 12) + "ward size:re".substring(0, 10) + start.size)
                } catch (e: Exception) {
                    Logger2.logError(
                        "s-logxh".substring(5, 7) + "s-logxh".substring(0, 5),
                        "-securityForEach error dq".substring(23, 25) + "-securityForEach error dq".substring(0, 23) + e
                    )
                    // This return exits mergeRewards itself, because forEach is inline, so no
                    // later box is merged after an error at box level.
                    return
                }
            }
        }
    }

    init {
        mode = "da" + "ily"
        // Two titles in this order, one for each tab position.
        tabTitles =
            listOf(
                ResourceUtils.getString3(R.string.r96),
                ResourceUtils.getString3(R.string.sjy)
            )
    }


    /**
     * Null when there are no arguments or the stored value is missing; onBeforeInit then skips all
     * reward and pager setup.
     */
    private val rewardInfo by lazy {
        arguments?.getParcelable<PlayGameAllRewardInfo>(
            "ay_game_reward_all_infopl".substring(23, 25) + "ay_game_reward_all_infopl".substring(0, 23)
        ) as? PlayGameAllRewardInfo
    }

    /**
     * A plain Lazy rather than a delegate, so getRoomParams reads it through value.
     */
    private val roomParams = lazy {
        arguments?.getParcelable<BaseRoomParams>(
            "ay_game_reward_room_paramspl".substring(26, 28) + "ay_game_reward_room_paramspl".substring(0, 26)
        ) as? BaseRoomParams
    }

    override fun getLayoutId(): Int {
        return R.layout.n7c
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    /**
     * Runs the setup. The dialog cannot be closed with back or by tapping outside, so it closes
     * only through the icons or the room event.
     */
    override fun onBeforeInit() {
        binding = contentView?.let { AbstractTabPagerBinding.bind(it) }
        // Scoped to the activity, so the same view model instance is shared with the activity and
        // its other fragments.
        viewModel = ViewModelProvider(requireActivity())[FallbackViewModel::class.java]
        isCancelable = false
        val data = rewardInfo
        if (data != null) {
            val arrayList = ArrayList<PlayGameRewardContentInfo>()
            val mergeReward = ArrayList<PlayGameRewardContentInfo>()
            // Daily data is merged before weekly data, so the order of the list follows the daily
            // items first.
            data.gameRewardDailyInfo?.let { dailyData ->
                mergeRewards(arrayList, mergeReward, dailyData)
            }
            data.gameRewardWeeklyInfo?.let {
                mergeRewards(arrayList, mergeReward, it)
            }

            // The layout listener is added only when at least one claimable item was collected.
            if (arrayList.isNotEmpty()) {
                contentView?.viewTreeObserver?.addOnGlobalLayoutListener(RewardDialogLayoutListener(this, arrayList))
            }
            binding?.let { binding ->
                binding.viewPager.currentItem = DEFAULT_INDEX
                mode = "da" + "ily"
                binding.viewPager.apply {
                    adapter = RewardPagerAdapter(
                        data,
                        this@PlayGameRewardDialog,
                        childFragmentManager,
                        lifecycle
                    )
                    // Swiping is turned off, so pages change only through the tabs.
                    isUserInputEnabled = false
                    offscreenPageLimit = 1
                    registerOnPageChangeCallback(RewardPageChangeCallback(this@PlayGameRewardDialog, binding))
                }

                // Detaching a mediator that is already attached before replacing it keeps two
                // mediators from driving the same tab layout.
                mTabLayoutMediator?.run { if (isAttached) detach() }
                // With autoRefresh and smoothScroll both false, tabs are not rebuilt on adapter
                // changes and page jumps are not animated.
                mTabLayoutMediator =
                    TabLayoutMediator(binding.tabLayout, binding.viewPager, false, false) { tab, position ->
                        tab.text = tabTitles[position]
                    }
                mTabLayoutMediator?.attach()
                val firstIcon = binding.firstIcon

                val game = data.gameInfo
                firstIcon?.let {
                    it.setOnClickListener(GameIconClickListener(it, this, game))
                }
            }
        }
        // The close and rule icons are wired even when there is no reward data.
        binding?.secondIcon?.let {
            it.setOnClickListener(DismissStateLossClickListener(it, this))
        }
        binding?.thirdIcon?.let {
            it.setOnClickListener(RewardRuleClickListener(it, this))
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching first unhooks the mediator from the pager before the view is gone.
        mTabLayoutMediator?.run { if (isAttached) detach() }
        dismissDialog(progressDialog)
        progressDialog = null
        dismissDialog(ruleDialog)
        ruleDialog = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: ParamTag) {
        // Uses the state-loss variant so the dismissal also works after the host has saved its
        // state.
        if (event.code == 4109) {
            dismissAllowingStateLoss()
        }
    }

    fun getRoomParams(): BaseRoomParams? {
        // The first call reads the arguments, so they must be set by then.
        return roomParams.value
    }



}
