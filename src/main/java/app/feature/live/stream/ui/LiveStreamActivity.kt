/*
 * Runs the anchor's live room screen: it attaches room fragments, builds per-view controllers on
 * the root view, reacts to bus events and view-model signals, and releases engines and shared
 * state on release. onPrepareData attaches LiveRoomFragment under R.id.hqh, setupViews creates
 * roomViewModel2, onBeforeLayout builds the controllers and PartyInfoComponent, and onPostInit
 * observes roomViewModel2. Because roomViewModel2 is lateinit and read in onPostInit and
 * onRoomEvent, setupViews has to run before either of them. EventBus handlers run on the main
 * thread and turn command envelopes, rank signals, beauty events and room notifications into view,
 * store and view-model updates. Permission results come back as request-code-specific toasts, and
 * back presses either return PartyInfoComponent to its content or show the leave dialog.
 */
package app.feature.live.stream.ui

import util.AppUtils as AccessChecker
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.live.anchorcover.BlurSwipeController
import app.draw.AppUtils
import app.beauty.model.BeautyTabModel
import app.liveroom.audit.CallNavigator
import app.callreport.AppClock
import com.google.android.exoplayer2.util.u as CollectionAppender
import app.config13.Logger2
import app.config13.ToastUtil
import app.call.ui.AnchorLiveEndFragment
import app.call.ui.FaceBeautyController
import live.room.ui.LiveRoomOverlay as LiveCallController
import app.call.ui.LiveHighlightsCard
import app.call.ui.LivePreviewController
import app.call.ui.LiveRoomRenderer
import app.call.ui.EvbeRoFragment
import app.call.ui.ScreenRecordController
import kotlinx.coroutines.CoroutineScope
import app.bus.AutoRegister
import app.kv.FragmentUtils
import app.kv.KvStore
import app.kv.ViewUtils
import app.live.ui.LiveRoomActivity
import app.live.stop.StopLiveCoroutine
import com.jalsazo.lib.ralratia.ServiceLocator
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.base_comm.BaseRoomParams
import jalsazo.camvideo.live.msg.nimsdk.customcmd.RejectCallEnableGuideCmd
import app.msg.CmdEnvelope
import notifycmd.CmdType as CustomCmdType
import app.net.ConnectivityHolder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.pair.IntObjectPair
import util.pair.IntStringPair
import app.liveroom.ui.PartyInfoComponent
import app.permission.PermissionHelper
import app.permission.PermissionHelper.PermissionCallbacks
import pub.devrel.easypermissions.EasyPermissions
import app.live.model2.ConsumeCoinsRankSignal
import app.live.action.LiveRoomViewModel
import app.live3.ControllerRegistry
import app.live3.RoomReporter
import app.live.model.LiveRoomEntity
import app.live.model.NotificationCmdMessage
import app.live.stub.LiveRoomFragment
import live.room.ui.GiftController
import live.room.ui.RoomModeController
import app.rtc.FaceBeautyConfig
import app.live.ui2.RtcStatsReporter
import text.RotatedText
import app.user3.UserManager
import app.util5.CommonUtils
import app.ui4.ViewUtils as ViewHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 直播房界面，创建和续接直播
 */
@AutoRegister
class LiveStreamActivity : LiveRoomActivity(), PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    /**
     * Looked up under R.id.jvd in onBeforeLayout and passed to both beauty controllers as their
     * parent.
     */
    lateinit var container: ViewGroup
    lateinit var liveFragment: PartyInfoComponent
    /**
     * Set only when UserManager.isAnchor() is true, so every use goes through a safe call.
     */
    var beautyController: LivePreviewController? = null
    /**
     * Created only when FaceBeautyConfig.remoteEnabled and anchor status both hold, and stays null
     * otherwise.
     */
    var secondaryBeautyController: FaceBeautyController? = null
    /**
     * Assigned in setupViews through ViewModelProvider; it is separate from the inherited
     * roomViewModel that onConsumeCoinsRankSignal uses.
     */
    lateinit var roomViewModel2: LiveRoomViewModel
    lateinit var roomFragment: LiveRoomFragment
    lateinit var streamController: AnchorLiveEndFragment
    /**
     * Exists only when AppUtils.isAllowedInterviewee() holds; onActivityResult forwards projection
     * results to it only in that case.
     */
    var faceBeautyView: ScreenRecordController? = null

    override fun getLayoutResId(): Int {
        return R.layout.n5v
    }

    /**
     * When roomParams is null, the bundle entry is skipped and the fragment gets empty arguments.
     */
    override fun onPrepareData() {
        super.onPrepareData()
        val params: BaseRoomParams? = roomParams
        roomFragment = LiveRoomFragment().apply {
            arguments = Bundle().apply {
                if (params != null) {
                    putParcelable("".plus("om_data"), params)
                }
            }
        }
        FragmentUtils.addFragment(supportFragmentManager, R.id.hqh, roomFragment)
    }

    override fun onPostInit() {
        super.onPostInit()
        // Code 30 is only logged, code 40 is logged and also finishes the activity, and any other
        // code is ignored.
        roomViewModel2.errorCode.observe(this) {
            when (it) {
                30 -> Logger2.error(TAG, "".plus("op live failed"))
                40 -> {
                    Logger2.error(TAG, "".plus("op live exception"))
                    finish()
                }
            }
        }
        // Every liveStats emission removes the current fragment, whatever value it carries.
        roomViewModel2.liveStats.observe(this) {
            removeCurrentFragment()
        }
    }

    /**
     * Resets shared singletons (active count, connectivity state, reporter state) back to their
     * starting values. It releases the engine of each renderer controller registered in
     * ControllerRegistry, and the nullable cast skips any controller that is absent.
     */
    override fun releaseResources() {
        super.releaseResources()
        CommonUtils.activeCount = 0
        RtcStatsReporter.stopTimer()
        val s = "-release,finish Pusherdq".substring(0, 22)
        Logger2.info(TAG, "-release,finish Pusherdq".substring(22, 24).plus(s))
        (ControllerRegistry.findController(LiveRoomRenderer::class.java) as LiveRoomRenderer?)?.releaseEngine()
        (ControllerRegistry.findController(EvbeRoFragment::class.java) as EvbeRoFragment?)?.releaseEngine()
        ConnectivityHolder.state = 0
        RoomReporter.resetState()
    }

    /**
     * Both flags are ignored, and every call just shows the leave dialog.
     */
    override fun updateRoomLayout(flag1: Boolean, flag2: Boolean) {
        streamController.showLeaveDialog()
    }

    /**
     * Each view is hidden only if it exists in rootView, and a missing view is silently skipped.
     */
    fun hideDecorViews() {
        rootView.findViewById<View>(R.id.htw)?.let {
            ViewHelper.setInvisible(it)
        }
        rootView.findViewById<View>(R.id.hom)?.let {
            ViewHelper.setInvisible(it)
        }
    }


    override fun applyRoomTypeVisibility(roomType: Int) {
        super.applyRoomTypeVisibility(roomType)
    }

    /**
     * Writes the type to KvStore first and then switches mode, so the stored value and the active
     * mode match.
     */
    fun selectRoomType(type: Int) {
        val s = "y_select_room_typeke".substring(0, 18)
        KvStore.putValue(type, "y_select_room_typeke".substring(18, 20).plus(s))
        setCurrentMode(type)
    }

    /**
     * Builds the screen's controllers against rootView, and the beauty controllers depend on the
     * user being the anchor.
     */
    override fun onBeforeLayout() {
        container = rootView.findViewById(R.id.jvd)
        if (UserManager.isAnchor()) {
            val str = "fore_livebe".substring(0, 9)
            beautyController = LivePreviewController(container, this, "fore_livebe".substring(9, 11).plus(str))
            beautyController?.initialize()
        }


        if (FaceBeautyConfig.remoteEnabled && UserManager.isAnchor()) {
            val str = "fore_livebe".substring(0, 9)
            secondaryBeautyController = FaceBeautyController(container, this, "fore_livebe".substring(9, 11).plus(str), 8)
            secondaryBeautyController?.initialize()
        }


        // Like LiveCallController, BlurSwipeController and LiveHighlightsCard, this is constructed
        // without keeping a reference, so the constructor call is its only use here.
        RoomModeController(rootView, this)

        // endReason starts empty, and this reference is what onBackPressed and updateRoomLayout
        // use to show the leave dialog.
        streamController = AnchorLiveEndFragment(rootView, this).apply { endReason = "" }
        LiveCallController(rootView, this)

        BlurSwipeController(rootView, this)

        // Unlike roomFragment in onPrepareData, this puts roomParams into the bundle even when it
        // is null.
        liveFragment = PartyInfoComponent().apply {
            arguments = Bundle().apply { putParcelable("".plus("om_data"), roomParams) }
        }
        FragmentUtils.addFragment(supportFragmentManager, R.id.hqs, liveFragment)

        LiveHighlightsCard(rootView, this, true)

        // giftController is inherited and is assigned here.
        giftController = GiftController(rootView, this)

        // 添加屏幕录制控制器
        if (AppUtils.isAllowedInterviewee()) {
            faceBeautyView = ScreenRecordController(rootView, this)
        }
    }

    /**
     * 使用 Eventbus 的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cmdEvent(event: CmdEnvelope) {
        val type = CustomCmdType.RejectCallEnableGuide.type
        // Permissions are requested only when the envelope type matches RejectCallEnableGuide and
        // its cmd is that command class; if either check fails, nothing happens.
        if (event.type == type
            && event.cmd is RejectCallEnableGuideCmd
        ) {
            (ServiceLocator.get(CallNavigator::class.java) as CallNavigator).requestPermissions(this)
        }
    }

    /**
     * Codes 5003 and 5006 show the same message, and codes not listed here show no toast.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        when (requestCode) {
            5003 -> {
                ToastUtil.showLong(getString(R.string.sd7))
            }

            5004 -> {
                ToastUtil.showLong(getString(R.string.sde))
            }

            5006 -> {
                ToastUtil.showLong(getString(R.string.sd7))
            }

            5001 -> {
                ToastUtil.showLong(getString(R.string.sds))
            }
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: ArrayList<String>) {
    }

    /**
     * Only logs the denied request code and takes no other action.
     */
    override fun onRationaleDenied(requestCode: Int) {
        val builder = StringBuilder()
        RotatedText.appendRotated("RationaleDenied on", 16, 18, "RationaleDenied on".substring(0, 16), builder)
        Logger2.debug(TAG, builder.append(requestCode).toString())
    }

    override fun onRationaleAccepted(requestCode: Int) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs after the base handling, and forwards only when the screen record controller
        // exists.
        faceBeautyView?.onProjectionResult(requestCode, resultCode, data)
    }

    /**
     * The base back handling is never called, so a back press never finishes the activity directly
     * here.
     */
    override fun onBackPressed() {
        val s = "BackPressedon".substring(0, 11)
        Logger2.debug(TAG, "BackPressedon".substring(11, 13).plus(s))
        CollectionAppender.b2(4117, null)
        val rootLayout = liveFragment.rootLayout
        // While the party info root layout is visible, the press only returns it to its content
        // view and stops there; otherwise the leave dialog opens and loading is hidden.
        if (ViewUtils.isVisible(rootLayout)) {
            liveFragment.showContentView()
            return
        }
        streamController.showLeaveDialog()
        roomFragment.setLoadingVisible(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConsumeCoinsRankSignal(signal: ConsumeCoinsRankSignal) {
        val builder = StringBuilder()
        RotatedText.appendRotated(
            "ConsumeCoinsRankSignal signal=on", 30, 32,
            "ConsumeCoinsRankSignal signal=on".substring(0, 30), builder
        )
        Logger2.debug(TAG, builder.append(signal).toString())
        val liveId = signal.liveId
        // Signals for other rooms are dropped, and rankUsers changes only when liveId equals the
        // current roomName.
        if (liveId == roomViewModel.roomName) {
            roomViewModel.rankUsers.setValue(signal.consumeRankUsers)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFaceBeauty(event: IntObjectPair) {
        val data = event.payload
        // Code 4097 carries a Boolean that drives R.id.h4b. Code 4099 with an IntStringPair
        // updates the shared active count only when its text equals the current
        // BeautyTabModel.propType; for example, a pair of 3 with that prop type sets activeCount
        // to 3.
        if (event.code == 4097) {
            rootView.findViewById<View>(R.id.h4b)?.let { ViewUtils.setGoneIfHidden(it, !(data as Boolean)) }

        } else if (event.code == 4099 && data is IntStringPair) {
            if (data.text == BeautyTabModel.propType) CommonUtils.activeCount = data.code
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes this activity as the callback target, so the PermissionCallbacks methods above
        // receive the outcome.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onResume() {
        super.onResume()
        // The clock is refreshed on every resume, and the decor views are hidden again whenever
        // full access is missing.
        AppClock.refresh()
        if (!AccessChecker.hasFullAccess()) {
            hideDecorViews()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: NotificationCmdMessage) {
        val data = event.payload
        when (event.code) {
            // Marks the room as not live and then applies the entity's room type. Types outside 0
            // to 2 fall back to 0, so a roomType of 5 selects type 0. Both beauty controllers,
            // when present, then get a new source or page name.
            8193 -> {
                roomViewModel2.isLive.postValue(false)
                if (data is LiveRoomEntity) {
                    when (data.roomType) {
                        0 -> selectRoomType(0)
                        1 -> selectRoomType(1)
                        2 -> selectRoomType(2)
                        else -> selectRoomType(0)
                    }
                }
                secondaryBeautyController?.let {
                    val s = "_livesin".substring(0, 6)
                    it.source = "_livesin".substring(6, 8).plus(s)
                }
                beautyController?.let {
                    val s = "_livesin".substring(0, 6)
                    it.pageName = "_livesin".substring(6, 8).plus(s)
                }
            }

            // Launches the stop in a global coroutine only for a logged-in user. The UI reset, the
            // live UI showing again and connectivity state 1 happen even when no stop was
            // launched.
            8198 -> {
                val reason = "".plus("d_by_restart")
                if (UserManager.isLoggedIn()) {
                    GlobalScope.launch(block = StopLiveCoroutine(reason, null) as suspend CoroutineScope.() -> Unit)
                }
                removeCurrentFragment()
                hideDecorViews()
                roomFragment.setLiveUiVisible(true)
                ConnectivityHolder.state = 1
                Logger2.info(TAG, "".plus("ndleRestartLive"))

            }

            8206 -> {
                // A true payload hides R.id.h4b and a false payload shows it.
                rootView.findViewById<View>(R.id.h4b)?.visibility = if (data as Boolean) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Resets connectivity state to 0 first; the beauty config result is only logged. It also
     * creates roomViewModel2 and records the anchor uid for RoomReporter.
     */
    override fun setupViews() {
        ConnectivityHolder.state = 0
        val s = "_livesin".substring(0, 6)
        val result = FaceBeautyConfig.applyBeautyConfig("_livesin".substring(6, 8).plus(s), true)
        val builder = StringBuilder()
        RotatedText.appendRotated("FaceBeautyEnable=is", 17, 19, "FaceBeautyEnable=is".substring(0, 17), builder)
        Logger2.info(TAG, builder.append(result).toString())
        ViewModelProvider(this)[LiveRoomViewModel::class].also { roomViewModel2 = it }
        RoomReporter.anchorUid = UserManager.getUid()
    }

    /**
     * TAG is built once when the class loads and is shared by every log call in this activity.
     */
    companion object {
        @JvmField
        val TAG: String

        init {
            // 标签由拆分的字符串片段拼接而成
            val builder = StringBuilder()
            RotatedText.appendRotated("", 1, 3, "", builder)
            TAG = builder.append("").toString()
        }
    }
}
