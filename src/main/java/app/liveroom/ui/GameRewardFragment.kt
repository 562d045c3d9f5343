/*
 * Shows a reward-progress panel for one game type: a row of reward boxes with an overall progress
 * bar, the contents of the current box, and a text line about the next threshold. The reward info
 * comes first from the fragment arguments, which the Factory builds. Later it comes from
 * main-thread bus events of type 4161, which replace it through updateRewardProgress.
 * latestRewardInfo holds the newest info. findCurrentBox, updateRewardText and the progress
 * computation all read it first and fall back to the arguments. initListeners must create both
 * adapters before any update, because updateRewardProgress writes to them without checking.
 */
package app.liveroom.ui

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.args.ParcelableArgReader
import app.args.StringArgReader
import app.callbacks.ImageUtils
import app.callbacks5.RoomListenerHub
import app.config13.ResourceUtils
import app.event6.EventReporter
import app.bus.AutoRegister
import app.kv.ViewUtils
import app.live.binders.PlayGameRewardItemAdapter
import app.live.binders.RewardBoxBinder
import app.live.ui.BasePrivateRoomFragment
import app.strings.StringDecoder
import app.text.KeyMatcher
import live.party.ParamTag
import jalsazo.camvideo.live.live.base_comm.BaseRoomParams
import jalsazo.camvideo.live.live.data.PlayGameAllRewardInfo
import jalsazo.camvideo.live.live.data.PlayGameRewardBoxInfo
import jalsazo.camvideo.live.live.data.PlayGameRewardInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AutoRegister
class GameRewardFragment : BasePrivateRoomFragment() {

    /**
     * Binds lazily on first use and without locking, so it must first be touched on the main
     * thread after rootView exists; the cast fails if the layout's binding is of another type.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        androidx.databinding.DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(rootView) as app.ui.binding2.PlayGameRewardBinding
    }

    /**
     * Stays null when there are no arguments or the stored value is not a PlayGameRewardInfo;
     * initListeners then returns without setting up any lists.
     */
    private val rewardInfo by lazy {
        val bundle = arguments
        bundle?.let {
            ParcelableArgReader.read(
                "me_reward_infoga", 14, 16,
                "me_reward_infoga".substring(0, 14), it
            )
        } as? PlayGameRewardInfo
    }

    /**
     * A missing string argument falls back to a fixed built-in type, so gameType is never null.
     */
    val gameType: String by lazy {
        val bundle = arguments
        bundle?.let {
            StringArgReader.read(
                "ay_game_reward_typepl", 19, 21,
                "ay_game_reward_typepl".substring(0, 19), it
            ) as String?
        } ?: ("ilyda".substring(3, 5) + "ilyda".substring(0, 3))
    }

    /**
     * Set by every updateRewardProgress call; it takes priority over the argument info wherever
     * both could be used.
     */
    private var latestRewardInfo: PlayGameRewardInfo? = null

    lateinit var rewardListAdapter: RewardBoxBinder
    lateinit var boxAdapter: PlayGameRewardItemAdapter

    override fun getLayoutId(): Int = jalsazo.camvideo.live.R.layout.l2g

    override fun initView() {

    }

    /**
     * Returns early when the info or its box list is null or empty; the adapters stay
     * uninitialized in that case.
     */
    override fun initListeners() {
        val binding = binding
        val rewardInfo = rewardInfo
        val rewardList = rewardInfo?.rewardBoxList
        if (rewardInfo == null || rewardList.isNullOrEmpty()) {
            return
        }
        rewardListAdapter = RewardBoxBinder()
        // One grid column per box puts all boxes side by side in a single row.
        binding.infoBinding.layoutManager =
            GridLayoutManager(hostContext, rewardList.size)
        binding.infoBinding.adapter = rewardListAdapter

        boxAdapter = PlayGameRewardItemAdapter()
        val layoutManager = LinearLayoutManager(hostContext, LinearLayoutManager.HORIZONTAL, false)
        binding.secondRecycler.layoutManager = layoutManager
        binding.secondRecycler.adapter = boxAdapter

        // Runs after both adapters exist, because updateRewardProgress pushes data into each of
        // them.
        updateRewardProgress(rewardInfo)
        rewardListAdapter.onItemClickListener = RoomListenerHub(this, 8)

    }

    /**
     * Returns the box already marked selected, or else marks the first box selected and returns
     * it; this changes the list in place, so later calls return the same box. An empty or null
     * list gives null.
     */
    private fun findCurrentBox(): PlayGameRewardBoxInfo? {
        val rewardInfo = latestRewardInfo ?: rewardInfo ?: return null
        val rewardList = rewardInfo.rewardBoxList

        return rewardList?.firstOrNull { it.isSelected }
            ?: rewardList?.firstOrNull()?.apply {
                isSelected = true
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveRoomEvent(event: ParamTag) {
        if (event.type == 4161) {
            // A payload of another type, or a missing weekly/daily part, ends the handler without
            // changing anything.
            val payload = event.payload as? PlayGameAllRewardInfo ?: return
            val type = gameType
            // Picks gameRewardWeeklyInfo or gameRewardDailyInfo depending on which KeyMatcher test
            // gameType passes; any other type uses the daily info.
            when {
                KeyMatcher.matches("eklywe", 4, 6, "eklywe".substring(0, 4), type) ->
                    payload.gameRewardWeeklyInfo
                            ?: return

                KeyMatcher.matches("ilyda", 3, 5, "ilyda".substring(0, 3), type) ->
                    payload.gameRewardDailyInfo
                            ?: return

                else ->
                    payload.gameRewardDailyInfo
                            ?: return
            }.run {
                updateRewardProgress(this)
            }
        }
    }

    /**
     * Stores the info first so findCurrentBox sees it; without a current box nothing is updated,
     * not even the lists.
     */
    private fun updateRewardProgress(rewardInfo: PlayGameRewardInfo) {
        latestRewardInfo = rewardInfo
        val currentBox = findCurrentBox() ?: return
        if (rewardInfo.totalProgressValue > 0) {
            val rewardList = rewardInfo.rewardBoxList
            if (!rewardList.isNullOrEmpty()) {
                // Each box owns an equal share of a 0–100 bar, e.g. 4 boxes give 25 each.
                val progress = 100f / rewardList.size

                var progressValue = 0F
                // Whole shares are added for boxes whose status is not 0. The first box with
                // status 0 adds a partial share and stops the loop. Example: 4 boxes at 10, 20,
                // 30, 40, status 0 at the third, progress 25: 25 + 25 + 25*(25-20)/(30-20) = 62.5.
                run theBlock@{
                    rewardList.forEachIndexed { position, it ->
                        if (it.status == 0) {
                            val currentProgressValue =
                                if (position > 0) {
                                    val lastRewardProgressValue = rewardList[position - 1]
                                    val normalProgressValue = (progress
                                            * (rewardInfo.curProgressValue - lastRewardProgressValue.taskProgressValue))
                                    val currentRewardProgressValue = (it.taskProgressValue
                                            - lastRewardProgressValue.taskProgressValue).toFloat()
                                    normalProgressValue / currentRewardProgressValue
                                } else {
                                    val normalProgressValue =
                                        progress * rewardInfo.curProgressValue
                                    normalProgressValue / it.taskProgressValue
                                }
                            // A partial share is capped 5 below a full share, so an unclaimed box
                            // never looks complete; with share 25, a fill of 25 becomes 20.
                            val maxValue = progress - 5
                            progressValue += if (currentProgressValue > maxValue) {
                                maxValue
                            } else {
                                currentProgressValue
                            }
                            return@theBlock
                        }
                        progressValue += progress
                    }
                }
                // Any value between 0 and 3 becomes 3, so very small progress still shows a
                // sliver.
                if (0f < progressValue && progressValue < 3f) {
                    progressValue = 3f
                }
                // A value that lands exactly on an inner box boundary is pulled back by 5; a full
                // bar, e.g. 100 with 4 boxes, is left unchanged.
                if (progressValue % progress == 0f && progressValue / progress < rewardList.size) {
                    progressValue -= 5
                }
                val progressBar = binding.titleView
                progressBar.progress = progressValue.toInt()

            }
        }
        // Runs even when totalProgressValue is 0, so the text and both lists still refresh while
        // the bar stays as it was.
        updateRewardText(currentBox)
        boxAdapter.setNewData(currentBox.rewardContentList as List<Any>?)
        rewardListAdapter.setNewData(rewardInfo.rewardBoxList)
    }

    /**
     * For a box with status 0, shows how much progress is still needed, e.g. threshold 30 minus
     * current 25 gives 5, in short count format; other boxes get a fixed string.
     */
    fun updateRewardText(currentBox: PlayGameRewardBoxInfo) {
        val rewardInfo = latestRewardInfo ?: rewardInfo ?: return
        binding.textView.text = if (currentBox.status == 0) {
            val taskProgressValue = currentBox.taskProgressValue - rewardInfo.curProgressValue
            String.format(
                ResourceUtils.getString(jalsazo.camvideo.live.R.string.r4i),
                ViewUtils.formatCountShort(taskProgressValue)
            )
        } else {
            ResourceUtils.getString(jalsazo.camvideo.live.R.string.sel)
        }

    }

    override fun onResume() {
        super.onResume()
        // Reports a view event only when a current box exists; it sends -1 as the room type when
        // roomParams is null.
        val currentBox = findCurrentBox() ?: return
        EventReporter.sendPackageEvent(
            StringDecoder.decode("view_packagere"),
            if (gameType == "daily") {
                StringDecoder.decode("y_packageda")
            } else {
                StringDecoder.decode("ek_packagewe")
            },
            currentBox.taskId, (roomParams?.roomType ?: -1).toString(), null,
            roomParams?.let { ImageUtils.roomIdString(it) }
                ?: StringDecoder.decode(""), 16
        )

    }

    object Factory {
        @JvmStatic
        fun newInstance(
            rewardInfo: PlayGameRewardInfo?,
            gameType: String,
            roomParams: BaseRoomParams?
        ): GameRewardFragment =
            GameRewardFragment().apply {
                // Packs the reward info, the game type and the room params into the arguments, so
                // they come back after the fragment is recreated.
                arguments = Bundle().apply {
                    putParcelable(StringDecoder.decode("me_reward_infoga"), rewardInfo)
                    putString(StringDecoder.decode("ay_game_reward_typepl"), gameType)
                    putParcelable(StringDecoder.decode("om_dataro"), roomParams)
                }
            }
    }
}
