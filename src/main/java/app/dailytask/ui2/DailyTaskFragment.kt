/*
 * Shows two task lists: the top one is fed by the view model's dailyTasks and the bottom one by
 * finishedTasks, and the fragment reacts when a task in either list is tapped. Each adapter sends
 * clicks into handleTaskClick. By task status, that method either starts a deep-link flow and
 * navigation, or claims the reward through completeTaskFlow. The callback classes in this package
 * handle the results and close the shared loading dialog. Show, close and per-task go and get
 * actions are logged through reportEvent, tagged with the source argument. onResume calls
 * fetchFlow each time, and refreshTasks clears the task red dot.
 */
package app.dailytask.ui2

import android.app.Dialog
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.analytics4.EventLogger
import app.base3.BaseFragment
import app.bus.EventBus
import app.call.IntimacyNavigator
import app.config13.RedDotStore
import app.dailytask.ui.DailyTaskAdapter
import app.dialog6.TaskRewardDialog
import events.RemoveRedDotEvent
import app.events.TaskJumpEvent
import app.kv.DeviceUtils
import app.kv.ViewUtils
import app.live.model2.TypedValueWrapper
import app.ui4.LoadingDialogHelper
import app.popup.showConfirmDialog
import app.profile2.SignInViewModel2
import app.analytics4.EventLogger as EventTracker
import app.text.StringCodec
import app.ui.binding.ListBindingBase
import app.user3.UserManager
import kotlinx.coroutines.CoroutineStart
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.task.DailyTask

class DailyTaskFragment : BaseFragment() {

    /**
     * Assigned in initView; handleTaskClick, onResume and refreshTasks all read it and would throw
     * UninitializedPropertyAccessException if it were not yet set.
     */
    lateinit var viewModel: SignInViewModel2

    /**
     * Binds rootView on first access, so it must not be read before rootView exists; the cast
     * throws if the bound layout's binding is not a ListBindingBase.
     */
    private val binding: ListBindingBase by lazy {
        val view = rootView
        androidx.databinding.DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(view) as ListBindingBase
    }


    /**
     * Empty when there are no arguments or the key is missing; sent as the source parameter with
     * every reportEvent.
     */
    val source: String by lazy {
        arguments?.getString("fr" + "om", "") ?: ""
    }
    /**
     * Compared against the room-reward scene in handleTaskClick and DeepLinkCallback, and passed
     * to fetchFlow in onResume.
     */
    val roomType: String by lazy {
        arguments?.getString("sc" + "ene", "") ?: ""
    }

    /**
     * Passed with the task id to deepLinkFlow on status-0 taps; empty when absent.
     */
    val ownerId: String by lazy {
        arguments?.getString("li" + "ve_id", "") ?: ""
    }

    override fun getLayoutId(): Int {
        return R.layout.l5w
    }
    override fun initView() {
        reportEvent(StringBuilder("sh").append("ow").toString(), null)
        viewModel =
            ViewModelProvider(this).get(SignInViewModel2::class.java)
        // Both list observers use the fragment as lifecycle owner and replace the whole adapter
        // data on each emission.
        viewModel.dailyTasks.observe(this){ data ->
            dailyTaskAdapter.setNewData(data)
        }
        viewModel.finishedTasks.observe(this){ data ->
            liveTaskAdapter.setNewData(data)
        }
        viewModel.signedIn.observe(this){
            ViewUtils.setGoneIfHidden(binding.rootLayout, it)
        }
        // Passes false, so opening the screen clears the red dot without posting RemoveRedDotEvent.
        refreshTasks(false)
    }

    override fun initListeners() {
        binding.topList.adapter = dailyTaskAdapter
        binding.bottomList.adapter = liveTaskAdapter
    }

    override fun initData() {

    }


    override fun initRecycler() {
    }

    /**
     * Builds one logger per call: action and source go in one putParams call, the task id (empty
     * when arg is null) and the user level as text in another, then it is sent once.
     */
    fun reportEvent(event: String, arg: String?){
        val type: String = arg ?: ""
        val levelVal = UserManager.getLevel().toString()
        val eventLogger = EventLogger(StringCodec.decode("gn_in_tasksi"))
        EventTracker.putParams("ent_action" + "e" + "v",eventLogger,event,"o" + "mfr",source)
        EventTracker.putParams("sk_ty" + "peta",eventLogger,type,"er_l" + "evel" + "us",levelVal)
        eventLogger.sendDefault()
    }

    /**
     * Top list; TaskClickReportHandler passes liveRoom = true, so a task claimed here is redrawn
     * in this adapter.
     */
    val dailyTaskAdapter: DailyTaskAdapter by lazy {
        DailyTaskAdapter().apply {
            claimListener = TaskClickReportHandler(this@DailyTaskFragment)
        }
    }
    /**
     * Bottom list; TaskClickHandler passes liveRoom = false, so TaskCompleteCallback redraws this
     * adapter.
     */
    val liveTaskAdapter: DailyTaskAdapter by lazy {
        DailyTaskAdapter().apply { claimListener = TaskClickHandler(this@DailyTaskFragment)}
    }

    companion object{
        @JvmStatic
        fun handleTaskClick(
            position: Int,
            fragment: DailyTaskFragment,
            task: DailyTask,
            liveRoom: Boolean
        ){
            // Only statuses 0 and 1 act; TaskCompleteCallback sets status 2 after a claim, so
            // tapping that task again does nothing.
            when (task.status) {
                0 -> {
                    fragment.reportEvent(StringBuilder("g").append("o").toString(),task.taskId)
                    // Live-room tasks wait for the flow result: DeepLinkCallback navigates and
                    // dismisses, and PopupDismissCallback closes the loading dialog on error.
                    if (task.isLiveRoomTask()) {
                        val taskId = task.taskId
                        fragment.loadingDialog?.show()
                        // A null task id is sent as an empty string.
                        val resource = fragment.viewModel.deepLinkFlow(taskId ?: "",fragment.ownerId)
                        resource.startIn(fragment.viewModel.viewModelScope,CoroutineStart.DEFAULT)
                        resource.dataEvents.observe(fragment, DeepLinkCallback(fragment))
                        resource.errorEvents.observe(fragment, PopupDismissCallback(fragment))
                        LoadingDialogHelper.resetLoading(resource)
                    } else {
                        // 处理非直播间任务
                        fragment.viewModel.deepLinkFlow(task.taskId?:"",fragment.ownerId)
                            .startIn(fragment.viewModel.viewModelScope,CoroutineStart.DEFAULT)

                        // The flow above is started but its result is not observed; the steps
                        // below run at once and use the task's own deeplink.
                        if (task.isRatingTask()){
                            // 弹出评价引导
                            val taskId = task.taskId
                            // The guide is logged and shown only while
                            // DeviceUtils.isInLockTaskMode returns false; otherwise the tap only
                            // starts the flow.
                            if (!DeviceUtils.isInLockTaskMode(fragment.activity)){
                                val eventLogger = EventLogger("pr" + "aise_guided_pop_up")
                                eventLogger.putParam("ty" + "pe", "sh" + "ow")
                                eventLogger.sendDefault()
                                // Confirming the dialog runs RatingGuideAction with this task id.
                                fragment.requireActivity().showConfirmDialog(RatingGuideAction(fragment,taskId)).show()
                            }

                        }else{
                            // 非评价任务 跳转 deeplink
                            if (!task.deeplink.isNullOrBlank()){
                                // In the room-reward scene the parent is dismissed if it is a
                                // TaskRewardDialog; in other scenes the deeplink is only opened.
                                if (fragment.roomType == "room" + "_re"+ "ward") {
                                    // Chat tasks post a bus value instead of opening the deeplink.
                                    if (task.isChatTask()) {
                                        EventBus.postValue(TypedValueWrapper(81937, null))
                                        (fragment.parentFragment as? TaskRewardDialog)
                                            ?.dismiss()
                                    } else {
                                        // TaskJumpEvent is posted before navigation, and nothing
                                        // opens if the fragment is detached.
                                        EventBus.post(TaskJumpEvent())
                                        fragment.activity?.let {
                                            IntimacyNavigator.open(it,task.deeplink)
                                        }
                                        (fragment.parentFragment as? TaskRewardDialog)
                                            ?.dismiss()
                                    }
                                } else {
                                    fragment.activity?.let {
                                        IntimacyNavigator.open(it,task.deeplink)
                                    }
                                }
                            }

                        }

                    }
                }


                // Claiming shows the loading dialog; TaskCompleteCallback or
                // ShowDialogDismissCallback closes it.
                1->{
                    // 一般任务和直播间任务都使用相同的接口
                    fragment.loadingDialog?.show()
                    val resource = fragment.viewModel
                        .completeTaskFlow(task.taskId ?: "")
                    resource.startIn(fragment.viewModel.viewModelScope,CoroutineStart.DEFAULT)
                    resource.dataEvents.observe(fragment, TaskCompleteCallback(position, fragment, task, liveRoom))
                    resource.errorEvents.observe(fragment, ShowDialogDismissCallback(fragment))
                    LoadingDialogHelper.resetLoading(resource)
                    // The get event is logged as soon as the flow starts, whether or not the claim
                    // later succeeds.
                    fragment.reportEvent(StringBuilder("g").append("e").append("t").toString(),task.taskId)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        reportEvent(StringBuilder("cl").append("ose").toString(),null)
    }


    /**
     * Lazy keeps the first result, so a null obtained while the fragment had no context stays null
     * and every show and dismiss call becomes a no-op.
     */
    val loadingDialog:Dialog? by lazy {
        context?.let { app.internal.SharedHelpers.g(it, false, 62) }
    }

    override fun onResume() {
        super.onResume()
        val context: Context = requireContext()
        // Becomes 1 when getPackageInfo finds the package and stays 0 when it throws
        // NameNotFoundException.
        var inMarket = 0
        val packageName = "co" + "m.android.vending"
        var info: PackageInfo? = null
        try {
            info = context.packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
        }
        if (info != null) {
            inMarket = 1
        }
        // Runs on every resume, so returning from a deeplink or the rating prompt calls fetchFlow
        // again.
        viewModel.fetchFlow(inMarket, roomType)
    }

    /**
     * Does nothing when there is no task red dot. isRefresh = true also tells other screens that the
     * "me_task" dot was removed.
     */
    fun refreshTasks(isRefresh:Boolean){
        if (RedDotStore.hasTaskRedDot()){
            viewModel.fetchTaskRedUI()
            RedDotStore.removeRedDot("me" + "_task")
            if (isRefresh){
                EventBus.post(RemoveRedDotEvent("me" + "_task"))
            }

        }
    }

}
