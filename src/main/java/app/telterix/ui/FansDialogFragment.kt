/*
 * Bottom dialog that loads a club task summary for one room and shows the level progress and a
 * filtered task list. getDataBinding must run before onBeforeInit and onViewInflated, because
 * those methods use binding and viewModel. onViewInflated writes zero placeholders and starts the
 * request. A success handler then passes the result to bindData, and the state observer closes the
 * loading dialog. Item taps launch the tapped task's action, and Opener toggles the dialog under
 * TAG.
 */
package app.telterix.ui

import android.os.Bundle
import android.view.Gravity
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.adapter.ScoreTextBinder
import app.base3.BaseDialogFragment2
import app.base3.setOnItemClickListener
import app.config13.ClickUtils
import app.config13.Logger2
import app.config13.ResourceUtils
import app.errlog.ErrorLogger
import app.flags.StringAppender
import app.flags.StringHelper
import app.format.LogTextBuilder
import app.image3.ImageLoader
import app.kv.DeviceUtils
import app.kv.ViewUtils
import app.draw.AppUtils
import app.result.LiveDataWrapper
import app.live.model2.ClubUserTask
import app.live.model2.ClubUserTaskInfo
import live.room.api.LiveRoomApi
import app.live.vm.LiveRoomViewModel
import app.net9.ApiServiceFactory
import app.strings.StringDecoder
import app.ui.binding2.BaseGameHistoryBinding
import app.ui4.LoadingDialogHelper
import app.user3.UserManager
import kotlinx.coroutines.CoroutineStart
import jalsazo.camvideo.live.R
import unnamed.BundleStrings

class FansDialogFragment : BaseDialogFragment2() {
    lateinit var binding: BaseGameHistoryBinding
    private lateinit var viewModel: LiveRoomViewModel
    /**
     * Read lazily from the arguments on first access, and empty when there are no arguments or no
     * value.
     */
    val roomId: String by lazy {
        arguments?.let { BundleStrings.readString("y_live_idke", 9, 11, "y_live_idke".substring(0, 9), it) }.orEmpty()
    }
    private val adapter: ScoreTextBinder by lazy { ScoreTextBinder() }
    /**
     * Holds only the tasks that bindData keeps, and item taps index into it, so it must match the
     * list given to the adapter.
     */
    var fansList: ArrayList<ClubUserTask>? = null

    companion object {
        // Tag assembled from split string parts by shared helpers
        val TAG: String = StringBuilder().let { builder ->
            StringAppender.appendParts("-fans-dq", 6, 8, "-fans-dq".substring(0, 6), builder)
            StringHelper.buildTag(FansDialogFragment::class.java, builder)
        }

        /**
         * Keeps only tasks whose id is one of the four listed, in the order received. It then sets
         * the member count, level title, progress bar, subtitle and both images.
         */
        fun bindData(r:FansDialogFragment,c:ClubUserTaskInfo) {
            r.binding.listTitle = ResourceUtils.formatString(R.string.rcr, c.profile?.title.orEmpty())
            val task = c.taskList ?: listOf()
            var finalTasks = arrayListOf<ClubUserTask>()
            try {
                task.forEach {
                    if (it.taskId == "stay_in_room" || it.taskId == "chat_in_room" || it.taskId == "share_room"
                        || it.taskId == "send_gift"
                    ) {
                        finalTasks.add(it)
                    }
                }
            }catch (e:Exception){
                ErrorLogger.log("dq", "-securityForEach error ", StringBuilder(), e, "xh".plus("s-log"))
            }

            r.fansList = finalTasks

            // The divider is hidden when no task passes the filter. The list was just assigned, so
            // the non-null assertion holds.
            app.ui4.ViewUtils.setGone(r.binding.divider, r.fansList!!.isEmpty())
            r.adapter.submitList(r.fansList)

            r.binding.titleText.text = String.format(r.getString(R.string.rc0), c.roomMemberCnt)

            r.binding.headerTitle.text = String.format(
                r.getString(R.string.rcx),
                c.levelInfo?.level

            )

            // Missing level info makes all three values zero, and by the rule below a zero need
            // gives a full bar.
            val need = c.levelInfo?.levelNeedIntimacy ?: 0
            val cur = c.levelInfo?.intimacy ?: 0
            val extra = c.levelInfo?.extraIntimacy ?: 0
            Logger2.i(TAG, LogTextBuilder.build("traIntimacy=ex", StringBuilder(), cur, "evelNeedIntimacy=,l", extra))
            // Progress comes from intimacy over levelNeedIntimacy, for example cur 30 and need 120
            // give 25. A zero need counts as complete (100) and anything else shows
            // 0.
            val pb = if (need > 0) (1f * cur / need * 100).toInt() else if (need == 0) 100 else 0
            r.binding.loadingBar.progress = pb
            r.binding.loadingBar.max = 100
            Logger2.d(TAG, StringDecoder.decode("r=cu") + pb + StringDecoder.decode("ax=100,m"))


            // A full bar shows the completion text. Otherwise the subtitle shows the required
            // intimacy, and a second line is added when status is not 1.
            r.binding.headerSubtitle.text = if (pb==100){
                r.getString(R.string.rd5)
            }else{
                if (c.levelInfo?.status==1){
                    String.format(
                        r.getString(R.string.rcu),
                        need
                    )
                }else{
                    String.format(
                        r.getString(R.string.rcu),
                        need
                    ) + "\n" + r.getString(R.string.rcv)
                }

            }


            if (pb==100){
                r.binding.headerSubtitle.text = r.getString(R.string.rd5)
            }

            ImageLoader.load(
                r.binding.headerIcon.context, r.binding.headerIcon, UserManager.getUserProperties()?.avatarUrl,
                R.mipmap.lip
            )
            ImageLoader.load(
                r.binding.headerAvatar.context, r.binding.headerAvatar, c.levelInfo?.levelIcon, R.mipmap.lip
            )
        }
    }

    /** Closes the loading dialog (shown in onBeforeInit) once the request is no longer loading. */
    private val onStateSubscribed: (LiveDataWrapper.Status) -> Unit = { state ->
        if (state != LiveDataWrapper.Status.LOADING) {
            defaultDialog?.dismiss()
        }
    }

    /**
     * Shows the loading dialog before the request starts. binding must already exist here.
     */
    override fun onBeforeInit() {
        defaultDialog?.show()
        binding.recyclerView.adapter = adapter
    }

    override fun onViewInflated() {
        binding.titleText.text = String.format(getString(R.string.rc0), 0)
        binding.headerTitle.text = String.format(getString(R.string.rcx), 0)
        binding.headerSubtitle.text = String.format(getString(R.string.rcu), 0)

        // The request runs in the view model's scope, and that view model is tied to this
        // fragment, so the request is cancelled when the view model is cleared.
        val flow = AppUtils.wrapFlow(
            ApiServiceFactory.create2(LiveRoomApi::class.java, true, true).getClubUserTaskInfo(roomId)
        )
        flow.startIn(viewModel.viewModelScope, CoroutineStart.DEFAULT)
        // TaskLoadSuccessHandler closes the loading dialog and binds the data (bindData is in the
        // companion, so the fragment is passed explicitly).
        flow.dataEvents.observe(this, TaskLoadSuccessHandler(this))
        // Any state other than loading, whether success or failure, closes the loading dialog.
        flow.stateEvents.observe(this, onStateSubscribed)
        LoadingDialogHelper.resetLoading(flow)
    }

    override fun onViewReady() {
        // A tap before data arrives finds fansList null and does nothing.
        binding.recyclerView.setOnItemClickListener(true) { itemView, position ->
            val item = fansList?.get(position)
            if (item != null) {
                // Tracking fields come from the tapped task, and any missing values become empty
                // strings.
                SgdsTask {
                    action = item.action.orEmpty()
                    trackPath = "102900000012/"
                    trackItemId = item.taskId.orEmpty()
                    trackItemName = item.taskName.orEmpty()
                }.run(context)
            }
        }
        ClickUtils.setThrottledClickListener(binding.iconView, RuleClickAction(this))
        ClickUtils.setThrottledClickListener(binding.titleText) {

        }
    }

    override fun getDataBinding(): ViewDataBinding {
        // The view model is scoped to this fragment and is assigned here, before the other hooks
        // use it.
        val bd = ViewModelProvider(this)[LiveRoomViewModel::class]
        viewModel = bd
      
        // The binding's item variable points back at this fragment so layout expressions can read
        // its fields.
        binding = BaseGameHistoryBinding.inflate(layoutInflater).apply { item = this@FansDialogFragment }
        return binding
    }

    override fun getDialogWidth(): Int = RelativeLayout.LayoutParams.MATCH_PARENT

    override fun getDimAmount(): Float = 0f

    override fun getDialogHeight(): Int = ViewUtils.dpToPxInt(500)

    override fun getGravity(): Int = Gravity.BOTTOM

    /**
     * Closes the loading dialog in case the fragment is destroyed before the request ends.
     */
    override fun onDestroy() {
        super.onDestroy()
        defaultDialog?.dismiss()
    }

    object Opener {
        /**
         * When a fragment tagged TAG already exists, this removes it instead of adding one, so
         * repeated calls toggle the dialog. Only a newly added fragment gets the id.
         */
        fun show(activity: FragmentActivity?, id: String?) {
            if (DeviceUtils.isFinishOrDestroyed(activity)) {
                return
            }

            activity?.supportFragmentManager?.let { fm ->
                val transaction = fm.beginTransaction()
                val rKey = TAG
                val rf = fm.findFragmentByTag(rKey)
                if (rf != null) {
                    transaction.remove(rf)
                } else {
                    val r = FansDialogFragment()
                    r.arguments = Bundle().apply {
                        putString("ke".plus("y_live_id"), id)
                    }
                    transaction.add(r, rKey)
                }
                // Commits even after the activity has saved its state, so this change may be lost
                // on restore.
                transaction.commitAllowingStateLoss()
            }
        }
    }
}
