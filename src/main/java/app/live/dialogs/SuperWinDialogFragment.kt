/*
 * Shows a bottom-anchored, undimmed dialog for a room's prize round, fed by an activity-scoped
 * RoomTimerViewModel. getDataBinding inflates the layout and fetches the view model, the later
 * hooks wire the list and buttons, and onDataLoaded redraws the winner list, progress bar,
 * countdown and scrolling hint on every result emission. Each emission also restarts a WeakHandler
 * loop that shows one joined user every two seconds, wrapping back to the first. Every hook bails
 * out when the host activity is invalid, and Launcher either re-attaches the tagged instance or
 * adds a new one carrying its arguments.
 */
package app.live.dialogs

import android.os.Bundle
import android.os.Message
import android.view.Gravity
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import app.analytics.NumberFormatter
import app.analytics4.EventLogger
import app.base3.BaseDialogFragment2
import app.config13.Logger2
import app.config13.getFormattedString
import app.config13.getString3
import app.config13.throttleClick
import app.widget.SpacingItemDecoration
import app.image3.ImageLoader
import app.kv.intDpToPx
import app.kv.isActivityInvalid
import app.kv.setGoneIfHidden
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible
import app.ui4.ViewUtils.startPulseAnimation
import app.drasatec.SuperWinWinner as WelraRenWinner
import app.drasatec.SuperWinJoinUser
import app.liveroom.audit.WebDialogHandler
import app.ui.binding2.SuperWinBaseBinding
import ui.databinding.CountItemModel
import app.user3.UserManager
import bundles.BundleArgs as BundleWriter
import app.analytics4.EventLogger as EventPairs
import app.kv.DeviceUtils as DialogGuard
import lat.RoomTimerViewModel
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.CommonConstantsKt
import com.jalsazo.lib.ralratia.ServiceLocator
import strings.StringDecoder
import app.util3.AppUtils.rotateString
import unnamed.ConfigHelper
import util.handler.WeakHandler

class SuperWinDialogFragment : BaseDialogFragment2() {
    /**
     * Read lazily from the arguments on first access; empty when the fragment has no arguments.
     */
    val roomId: String by lazy {
        arguments?.let { ConfigHelper.readString("y_live_idke", 9, 11, "y_live_idke".substring(0, 9), it) } ?: ""
    }
    val role: String by lazy {
        arguments?.let { ConfigHelper.readString("om_rolero", 7, 9, "om_rolero".substring(0, 7), it) } ?: ""
    }
    /**
     * False when no arguments are set or the key is absent.
     */
    private val isAdmin: Boolean by lazy {
        arguments?.getBoolean("om_adminro".substring(8, 10) + "om_adminro".substring(0, 8), false) ?: false
    }
    private val fromPage: String by lazy {
        arguments?.let { ConfigHelper.readString("ge_frompa", 7, 9, "ge_frompa".substring(0, 7), it) } ?: ""
    }
    /**
     * -1 when absent; passed unchanged to GamePageDialog by the cancel button.
     */
    private val type: Int by lazy {
        arguments?.getInt("om_typero".substring(7, 9) + "om_typero".substring(0, 7), -1) ?: -1
    }

    private lateinit var binding: SuperWinBaseBinding
    private lateinit var viewModel: RoomTimerViewModel
    /**
     * Its count is set from the pool coins and its list from the reordered winners on every
     * emission.
     */
    private val adapter by lazy { CountItemModel() }
    /**
     * Joined users shown one at a time by showRankItem; replaced wholesale on each emission.
     */
    private var rankList: List<SuperWinJoinUser>? = null

    /**
     * Handles only what 100: shows the entry at arg1, or wraps to 0 once arg1 reaches the list
     * size, so with 3 users arg1 3 shows index 0; a null or empty list makes showRankItem return,
     * which ends the loop.
     */
    private val handler = WeakHandler({ msg: Message ->
        if (msg.what == 100) {
            val size = rankList?.size ?: 0
            if (size <= msg.arg1) {
                showRankItem(0)
            } else {
                showRankItem(msg.arg1)
            }
        }
    }, this)

    /**
     * Full-width, content-height sheet at the bottom with no background dimming.
     */
    override fun getDialogWidth() = WindowManager.LayoutParams.MATCH_PARENT
    override fun getDialogHeight() = WindowManager.LayoutParams.WRAP_CONTENT
    override fun getDimAmount() = 0f
    override fun getGravity() = Gravity.BOTTOM

    override fun getDataBinding(): ViewDataBinding {
        // Inflated before the activity check so a binding is always returned, even when the dialog
        // dismisses itself right away without ever fetching viewModel.
        binding = SuperWinBaseBinding.inflate(layoutInflater)
        if (activity.isActivityInvalid()) {
            dismiss()
            return binding
        }
        // Scoped to the activity, so this dialog gets the same RoomTimerViewModel instance as
        // anything else asking that activity's provider.
        viewModel = ViewModelProvider(requireActivity()).get(RoomTimerViewModel::class.java)
        binding.setWinData(this)
        binding.setCountdownData(viewModel)
        return binding
    }

    override fun onBeforeInit() {
        if (activity.isActivityInvalid()) return
        // Spacing decoration using a 5dp gap converted to pixels.
        binding.listView.addItemDecoration(SpacingItemDecoration(1, 5.intDpToPx().toInt(), false))
        binding.listView.adapter = adapter
        binding.confirmButton.setGoneIfHidden(isAdmin)
        binding.cancelButton.startPulseAnimation()
    }

    override fun onDataLoaded() {
        if (activity.isActivityInvalid()) return
        // Observed with the fragment as lifecycle owner, so updates stop once it is destroyed; the
        // early return above mirrors getDataBinding, where viewModel is set only for a valid
        // activity.
        viewModel.resultEvents.observe(this) { resData ->
            binding.numberImage.count = resData.winnerLogList.size
            adapter.count = resData.coinsPool.toInt()
            // Copied so the reordering below never alters resData.winnerList.
            val list = ArrayList(resData.winnerList)
            // An empty winner list clears the adapter with null; a non-empty list under status 0
            // is shown exactly as received.
            var isJoin = list.isEmpty()
            val turnId = resData.status
            if (!isJoin && turnId != 0) {
                val user = UserManager.getUserInfo2()
                var rankUser: WelraRenWinner? = null
                var rankNum = -1
                // If the user's uid appears more than once, the last matching index wins.
                list.forEachIndexed { index, rank ->
                    if (rank.uid.toString() == user?.uid) {
                        rankUser = rank
                        rankNum = index
                    }
                }
                // 当前用户排在第4名之后时，先从原位置移除
                if (rankUser != null && rankNum > 3) {
                    list.remove(rankUser)
                }
                // 当前用户不在列表中或排在第4名之后时，在第4行插入自己的条目
                if ((rankUser == null || rankNum > 3)) {
                    val noRankItem = WelraRenWinner(
                        user?.uid?.toLong() ?: 0L,
                        user?.nickName.toString(),
                        0L,
                        user?.avatarUrl.toString()
                    )
                    if (list.size > 3) {
                        list.add(3, noRankItem)
                    } else {
                        list.add(noRankItem)
                    }
                    // Caps the list at 11 rows: with 12 winners and the user at index 7, removal
                    // leaves 11, insertion makes 12, and the last row is dropped back to 11.
                    if (list.size > 11 && list.isNotEmpty()) {
                        list.removeAt(list.lastIndex)
                    }
                }
                isJoin = false
            }

            adapter.submitList(if (isJoin) null else list)

            // 设置进度条的目标数和进度
            val targetJoinNum = resData.targetJoinNum
            binding.winProgress.setCountText(NumberFormatter.formatCount(targetJoinNum.toInt()))
            // Whole-number percent of joined coins over the target: 150 joined of 600 gives 15000
            // / 600 = 25; a zero target shows 0 instead of dividing.
            val progress = if (targetJoinNum == 0L) 0L else resData.coinsJoin.toInt() * 100 / targetJoinNum
            binding.winProgress.setProgress(progress.toInt())

            val cdDuration = resData.cdDuration
            // A value of 2 means the countdown is running. Any other value hides the countdown.
            if (cdDuration == 2) {
                // Seconds come from the view model's counter; the countdown runs in
                // lifecycle.coroutineScope, which is cancelled when that lifecycle is destroyed.
                val seconds = viewModel.counter
                binding.countdownView.apply {
                    Logger2.i("RoomSuperWinCountdownView", "startCountDown start=$seconds")
                    startCountdown(seconds, lifecycle.coroutineScope)
                }
                binding.countdownView.setVisible()
            } else {
                binding.countdownView.setGone()
            }

            // 设置滚动说明文字
            binding.nameText.setData(
                if (cdDuration == 2) {
                    arrayListOf(
                        R.string.s7v.getString3(),
                        R.string.s8c.getString3()
                    )
                } else {
                    // When joined coins equal the target but the pool is still below it, the
                    // shortfall line formats coinsCost minus the pool, so cost 1000 with pool 400
                    // shows 600; under status 0 both branches lead with the same first line.
                    val coinsCost = resData.coinsCost
                    if (turnId == 0) {
                        if (resData.coinsJoin == targetJoinNum && resData.coinsPool < targetJoinNum) {
                            arrayListOf(
                                R.string.s83.getString3(),
                                R.string.s82.getFormattedString(coinsCost - resData.coinsPool)
                            )
                        } else {
                            arrayListOf(
                                R.string.s83.getString3(),
                                R.string.s85.getFormattedString(resData.coinsPool)
                            )
                        }
                    } else if (resData.coinsJoin == targetJoinNum && resData.coinsPool < targetJoinNum) {
                        arrayListOf(
                            R.string.s82.getFormattedString(coinsCost - resData.coinsPool),
                            R.string.s8c.getString3()
                        )
                    } else {
                        arrayListOf(
                            R.string.s7x.getString3(),
                            R.string.s8c.getString3()
                        )
                    }
                }
            )

            rankList = resData.joinUserList
            // Cancelling any pending rotation first keeps a single chain running, restarted from
            // the first joined user.
            handler.removeMessages(100)
            showRankItem(0)

            // Each emission with status 3 calls the claim-rewards launcher again.
            if (resData.status == 3) {
                ClaimRewardsDialog.ClaimRewardsLauncher.show(activity, role, true)
            }
        }
    }

    override fun onViewReady() {
        if (activity.isActivityInvalid()) return
        // The activity is checked again at click time, since the click can come long after setup.
        binding.closeImage.throttleClick {
            if (!activity.isActivityInvalid()) {
                ServiceLocator.get(WebDialogHandler::class.java).openUrl(requireActivity(), CommonConstantsKt.getSUPER_WIN_ROOM_RULE_URL())
                trackAction("click_rule")
            }
        }

        binding.cancelButton.throttleClick {
            // Opens the game page with this dialog's room, role and type, records the click, and
            // only then dismisses.
            GamePageDialog.Launcher.show(activity, roomId, StringDecoder.decode("om_super_winfr"), role, type)
            trackAction(StringDecoder.decode("ick_joincl"))
            dismiss()
        }
        binding.confirmButton.throttleClick {
        }
    }

    override fun onViewInflated() {
        if (activity.isActivityInvalid()) return
        // Records an analytics action each time the view is inflated.
        trackAction("owsh".substring(2, 4) + "owsh".substring(0, 2))
    }

    private fun showRankItem(position: Int) {
        // Stops the rotation when there is nothing to show; a position at or past the end is
        // ignored rather than indexed.
        if (rankList.isNullOrEmpty()) return
        if (position >= (rankList?.size ?: 0)) return
        val rankItem = rankList!![position]
        Logger2.d(
            StringDecoder.decode("omSuperWinDialogRo"),
            StringDecoder.decode("dateClaimInfo:position=up") + position + " " + rankItem
        )
        ImageLoader.load(
            binding.imageView.context,
            binding.imageView,
            rankItem.avatarUrl,
            placeHolder = R.mipmap.lip
        )
        // Shows the nickname, or a decoded fallback when it is null, together with the user's
        // cost.
        binding.messageText.text = R.string.s89.getFormattedString(
            rankItem.nickName ?: StringDecoder.decode(""),
            rankItem.cost
        )

        // Schedules the next entry two seconds later; the handler wraps arg1 back to 0 at the list
        // size, so the loop repeats until the list empties or the messages are removed.
        val msg = Message().apply {
            what = 100
            arg1 = position + 1
        }
        handler.sendMessageDelayed(msg, 2000)
    }

    fun trackAction(action: String) {
        // Returns early when viewModel was never set, which happens when getDataBinding found the
        // activity invalid.
        if (!::viewModel.isInitialized || viewModel.resultEvents == null) return
        EventLogger(StringDecoder.decode("per_win_pagesu")).run {
            // Adds the action with the output of rotateString, then the role with the current
            // result's status label, empty when nothing has been emitted yet.
            EventPairs.addPair("ent_actionev", this, action, "lero", rotateString())
            EventPairs.addPair(
                "om_rolero",
                this,
                role,
                "riodpe",
                viewModel.resultEvents.value?.statusLabel().orEmpty()
            )
            putParam(StringDecoder.decode("omfr"), fromPage)
            sendDefault()
        }
    }

    /**
     * Without clearing the handler, a pending rotation message could still call showRankItem after
     * the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 移除所有消息和回调
        handler.removeCallbacksAndMessages(null)
    }

    object Launcher {
        fun show(
            activity: FragmentActivity?,
            roomId: String,
            role: String,
            isAdmin: Boolean,
            fromPage: String,
            type: Int,
        ) {
            // Does nothing when the activity is invalid or DialogGuard.isBlocked reports it
            // blocked.
            if (activity.isActivityInvalid() || (activity != null && DialogGuard.isBlocked(activity))) return
            with(activity!!.supportFragmentManager.beginTransaction()) {
                val fragment by lazy(LazyThreadSafetyMode.PUBLICATION) {
                    activity.supportFragmentManager.findFragmentByTag(StringDecoder.decode("omSuperWinDialogRo"))
                }
                // A fragment already registered under the tag is re-attached and keeps the
                // arguments it was created with; the passed roomId, role and the rest are written
                // only into a fresh instance.
                val d = (fragment as? SuperWinDialogFragment)
                if (d != null) {
                    attach(d)
                    d.onDismissListener = null
                } else {
                    val info = SuperWinDialogFragment()
                    val bundle = Bundle()
                    BundleWriter.putStrings("y_live_idke", bundle, roomId, "om_rolero", role)
                    bundle.putString(StringDecoder.decode("ge_frompa"), fromPage)
                    bundle.putInt(StringDecoder.decode("om_typero"), type)
                    bundle.putBoolean(StringDecoder.decode("om_adminro"), isAdmin)
                    info.arguments = bundle
                    info.onDismissListener = null
                    add(
                        info,
                        StringDecoder.decode("omSuperWinDialogRo")
                    )
                }
                // Commits even after the activity has saved its state, accepting that the
                // transaction can be lost when state is restored.
                commitAllowingStateLoss()
            }
        }
    }
}
