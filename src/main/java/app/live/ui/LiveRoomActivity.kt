/*
 * Hosts a live room screen. onCreate reads BaseRoomParams from the intent and seeds the
 * LiveRoomViewModel and the RoomReporter fields, then onPostInit observes the view model's room
 * type and swaps the main fragment in container hqi whenever that type changes. Stop, finish and
 * configuration-change events are forwarded in turn to the controllers in the shared
 * ControllerRegistry. A companion counter of open rooms makes the registry reset and the restart
 * of offline downloads happen only when the last room is destroyed. Subclasses supply
 * updateRoomLayout and may hook onBeforeLayout and applyRoomTypeVisibility.
 */
package app.live.ui

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModelProvider
import app.analytics4.EventLogger
import app.base3.BaseActivity
import livebase.LiveBaseActivity
import app.base3.WindowInsetsUtils
import app.callbacks.IntLogHelper
import app.config13.LazyView
import app.config13.Logger2
import app.config13.OfflineDownloadManager
import app.config13.ToastUtil
import com.jalsazo.lib.ralratia.ServiceLocator
import app.dispatch.StringHelper
import app.dispatch.SwitchRunnable
import app.bus.EventBus as EventDispatcher
import app.files.SystemUtils
import app.flags.StringAppender
import metrics.BooleanParamStep
import app.format.LogFormat
import app.kv.FragmentUtils
import app.kv.ViewUtils
import app.live3.ControllerRegistry
import app.live3.RoomReporter
import app.liveroom.audit.CallNavigator
import app.liveroom.audit.WebDialogHandler
import app.liveroom.ui.TelneRixFragment
import app.liveroom.ui.GameRoomFragment
import evbero.EvbeRoFragment
import app.liveroom.ui.RoomMainFragment
import app.logging.ComboLogger
import app.logging.TagValidator
import app.media.CrashShieldReporter
import app.net.ConnectivityHolder
import app.permission.PermissionHelper
import app.rtc.RtcHelper
import app.params.ParamHelper
import app.text.TextDecoder
import app.user3.UserManager
import lat.LiveRoomViewModel
import live.party.ParamTag
import live.room.ui.GiftController
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.base_comm.BaseRoomParams

/**
 * Activity cơ sở cho màn hình phòng Live.
 * Quản lý fragment chính theo loại phòng, quyền, và các controller đã đăng ký.
 */
abstract class LiveRoomActivity : LiveBaseActivity(), PermissionHelper.PermissionCallbacks {

    /**
     * These counters live in the companion, so all instances of this activity and its subclasses
     * share them.
     */
    companion object {
        /**
         * Incremented once per instance, on that instance's first window focus, and sent with the
         * room-open timing event. Nothing here resets it, so it counts first focuses for the whole
         * process.
         */
        @JvmField
        var focusCount = 0

        /**
         * Counts room activities created and not yet destroyed. For example, opening room A and
         * then room B gives 2; destroying A leaves 1, so the registry is kept and downloads stay
         * paused.
         */
        private var openRoomCount = 0
    }

    /**
     * Runs before any lifecycle callback, so each new room starts with an empty controller
     * registry. onDestroy of the last open room clears it again.
     */
    init {
        ControllerRegistry.clearControllers()
    }

    /**
     * Set in onCreate from isPushRoom(). When true, the mic flag starts on, every room type change
     * sets ConnectivityHolder.state to 2, and the timing event records it.
     */
    private var isHost = false
    /**
     * Filled by parseRoomParams at the start of onCreate. Most methods dereference it with !!, so
     * the launching intent must carry room params.
     */
    @JvmField var roomParams: BaseRoomParams? = null
    /**
     * Scoped to this activity through ViewModelProvider. Its roomType LiveData drives fragment
     * switching, and its roomInfo LiveData feeds the RoomInfoUpdater created in onCreate.
     */
    lateinit var roomViewModel: LiveRoomViewModel
    @JvmField
    var giftController: GiftController? = null
    /**
     * The main fragment currently added to container hqi, or null after removeCurrentFragment.
     */
    private var currentFragment: BasePrivateRoomFragment? = null

    /**
     * Each new room type is compared with this value, so resetting it to -1 makes the next emitted
     * type count as a change.
     */
    private var currentRoomType = -1 // loại phòng hiện tại, -1 khi chưa có fragment chính

    /**
     * Both containers are used only through ?.let, so a layout without these ids simply skips the
     * padding and visibility steps.
     */
    private val fitWindowsContainer by LazyView<View>(R.id.k9v)
    private val videoContainer by LazyView<View>(R.id.kpz)

    /**
     * Set through setBottomRootView and cleared in onDestroy, so the activity drops the view
     * reference.
     */
    private var bottomRootView: View? = null

    /**
     * Set at the very start of onCreate; onWindowFocusChanged subtracts it to measure the time
     * until first focus.
     */
    private var startTime: Long = 0
    /**
     * Stays true until the window first gains focus, so the timing event is sent at most once per
     * instance.
     */
    private var firstFocus = true

    /**
     * These window options are final, so subclasses cannot change them.
     */
    final override fun shouldUseLightStatusBar(): Boolean = false

    final override fun isSwipeBackEnabled(): Boolean = false

    final override fun isTranslucentNavigation(): Boolean = false

    final override fun isFullScreen(): Boolean = false

    final override fun afterInitViews() {
        // The close view h4b gets a CloseLiveClickListener bound to that view and this activity,
        // only when the layout contains it.
        rootView.findViewById<View>(R.id.h4b)?.let { it.setOnClickListener(CloseLiveClickListener(it, this)) }
    }

    override fun onPrepareData() {
        // onBeforeLayout runs first, so a subclass hook sees the state before any view is
        // adjusted.
        onBeforeLayout()
        // Posting the SwitchRunnable to the view queues it on the main thread instead of running
        // it inline.
        rootView.findViewById<View>(R.id.hq8)?.let { it.post(SwitchRunnable(4, it, this)) }
        // For example, a room where isRoomTypeOne() or isVideoMode() is true passes false to
        // setContainersVisible; any other room passes true.
        val isVisible = if (roomParams!!.isRoomTypeOne() || roomParams!!.isVideoMode()) {
            false
        } else {
            true
        }
        setContainersVisible(isVisible)
    }

    abstract fun updateRoomLayout(cancelValue: Boolean = true, i: Boolean = true)

    override fun onPostInit() {
        // Each emitted type is first written back into roomParams. A value equal to
        // currentRoomType only gets logged, so posting the same type again keeps the existing
        // fragment.
        roomViewModel.roomType.observe(this) { roomType ->
            roomParams!!.setRoomType(roomType)
            val type = roomType

            // Example: after a removal has reset currentRoomType to -1, an emitted 1 gives changed
            // = true and builds a GameRoomFragment.
            val changed = roomType != currentRoomType
            val logTag = TextDecoder.decode("-livedq")
            IntLogHelper.logWithInt(
                StringBuilder().append(TextDecoder.decode("omChanged=ro")).append(changed)
                    .append(TextDecoder.decode("ld=,o")).append(roomType).append(TextDecoder.decode("ew= n")),
                currentRoomType,
                logTag
            )
            if (changed) {
                if (isHost) {
                    ConnectivityHolder.state = 2
                }
                Logger2.logInfo(this.javaClass.simpleName, TextDecoder.decode("-initRoomFragmentByRoomType dq") + type)

                // The old main fragment and the game cover fragment are removed first. This also
                // resets currentRoomType to -1 until the new type is recorded below.
                removeCurrentFragment()

                val params = roomParams
                // Type 1 maps to GameRoomFragment and type 2 to EvbeRoFragment; both get
                // roomParams in a bundle when params is non-null. Every other value, including 0
                // and negatives, goes to RoomMainFragment.Factory.newInstance.
                currentFragment = when (type) {
                    1 -> {
                        GameRoomFragment().apply {
                            arguments = Bundle().apply { params?.let { putParcelable("ro" + "om_data", it) } }
                            Logger2.logInfo("Ro" + "omGameFragment", "Ro" + "omGameFragment created")
                        }
                    }
                    2 -> {
                        EvbeRoFragment().apply {
                            arguments = Bundle().apply { params?.let { putParcelable("ro" + "om_data", it) } }
                            Logger2.logInfo("Ro" + "omPartyFragment", "Ro" + "omPartyFragment created")
                        }
                    }
                    else -> {
                        RoomMainFragment.Factory.newInstance(params)
                    }
                }

                Logger2.logDebug(
                    TextDecoder.decode("-livedq"),
                    TextDecoder.decode("urrentMainFragment=mC") + currentFragment +
                        TextDecoder.decode("CurrentRoomType=,m") + currentRoomType
                )

                // The add happens only after the removal above, so the container holds one main
                // fragment from this room type.
                FragmentUtils.addFragment(supportFragmentManager, R.id.hqi, currentFragment)
                applyRoomTypeVisibility(type)
                // Recorded last, so the next emission is compared against the type now on screen.
                currentRoomType = type
            }
        }
    }

    final override fun supportsRotation(): Boolean = false

    /**
     * Open so subclasses can toggle more views; the default changes only videoContainer.
     */
    open fun applyRoomTypeVisibility(roomType: Int) {
        // Loại 2 (party) ẩn videoContainer, loại khác thì hiện.
        videoContainer?.let { ViewUtils.setVisibleOrGone(it, roomType != 2) }
    }

    /**
     * Uses LiveData setValue, so it must be called on the main thread. The observer registered in
     * onPostInit reacts to the new value.
     */
    fun setCurrentMode(i: Int) {
        roomViewModel.roomType.value = i
    }

    /**
     * A null intent sets roomParams to null.
     */
    fun parseRoomParams(intent: Intent?) {
        roomParams = if (intent != null) {
            // % binds tighter than -, so split is 9 - 2 = 7. The key is then the string's last two
            // characters followed by its first seven.
            val split = 9 - 2 % 9
            val tail = "om_dataro".substring(0, split)
            intent.getParcelableExtra<BaseRoomParams>("om_dataro".substring(split, 9) + tail)
        } else {
            null
        }
    }

    protected open fun onBeforeLayout() {
        // Cho phép lớp con override.
    }

    /**
     * Gỡ fragment chính hiện tại của phòng và fragment game phủ (nếu có),
     * đồng thời đặt lại loại phòng hiện tại.
     */
    fun removeCurrentFragment() {
        val logTag = TextDecoder.decode("-livedq")
        ComboLogger.logWithTag(
            StringBuilder().append(TextDecoder.decode("leaseLiveMainFragment=re")).append(currentFragment)
                .append(TextDecoder.decode("CurrentRoomType=,m")),
            currentRoomType,
            logTag
        )
        // The type is reset to -1 only when a main fragment existed. With no main fragment,
        // currentRoomType is left unchanged.
        if (currentFragment != null) {
            Logger2.logDebug(TextDecoder.decode("-livedq"), TextDecoder.decode("leaseLiveMainFragmentre"))
            FragmentUtils.removeFragment(supportFragmentManager, currentFragment)
            currentFragment = null
            currentRoomType = -1
        }
        Logger2.logDebug(TextDecoder.decode("-roomdq"), TextDecoder.decode("lease game fragmentre"))
        val telneRixFragment = supportFragmentManager.findFragmentByTag(
            TextDecoder.decode("mmonGameFragment_cover_tagCo")
        ) as? TelneRixFragment
        // A cover fragment that is a TelneRixFragment has its game state cleared before it is
        // removed.
        if (telneRixFragment != null) {
            Logger2.logDebug(TextDecoder.decode("-roomdq"), TextDecoder.decode("lease game fragmentre"))
            telneRixFragment.clearGameState()
        }
        val fm = supportFragmentManager
        val tag = TextDecoder.decode("mmonGameFragment_cover_tagCo")
        // Removal by this tag runs whatever the found fragment's class is. findFragmentByTag hands
        // null to FragmentUtils when nothing has the tag.
        if (!TextUtils.isEmpty(tag)) {
            FragmentUtils.removeFragment(fm, fm.findFragmentByTag(tag))
        }
    }

    /**
     * Only logs the request code; the list of denied permissions is not used.
     */
    override fun onPermissionsDenied(requestCode: Int, list: List<String>) {
        val tagHead = "-roomdq".substring(0, 5)
        val tag = "-roomdq".substring(5, 7) + tagHead
        val builder = StringBuilder()
        StringAppender.appendPart(
            "PermissionsDenied requestCode=on",
            30,
            32,
            "PermissionsDenied requestCode=on".substring(0, 30),
            builder
        )
        ComboLogger.logWithTag(builder, requestCode, tag)
    }

    /**
     * Like onPermissionsDenied, this only logs the request code.
     */
    override fun onPermissionsGranted(requestCode: Int, list: ArrayList<String>) {
        val tagHead = "-roomdq".substring(0, 5)
        val tag = "-roomdq".substring(5, 7) + tagHead
        val builder = StringBuilder()
        StringAppender.appendPart(
            "PermissionsGranted requestCode=on",
            31,
            33,
            "PermissionsGranted requestCode=on".substring(0, 31),
            builder
        )
        ComboLogger.logWithTag(builder, requestCode, tag)
    }

    final override fun finish() {
        // super.finish runs before the controllers are told. If a controller throws, the exception
        // is logged through TagValidator.
        super.finish()
        for (controller in ControllerRegistry.controllers) {
            try {
                controller.onActivityFinish()
            } catch (e: Exception) {
                val tagHead = "s-logxh".substring(0, 5)
                val tag = "s-logxh".substring(5, 7) + tagHead
                val builder = StringBuilder()
                StringAppender.appendPart(
                    "-securityForEach error dq",
                    23,
                    25,
                    "-securityForEach error dq".substring(0, 23),
                    builder
                )
                TagValidator.logException(builder, e, tag)
                // Dừng duyệt ở controller đầu tiên ném lỗi.
                break
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reads the activity's current resources rather than newConfig. Orientation 2 is
        // Configuration.ORIENTATION_LANDSCAPE.
        val isLandscape = resources.configuration.orientation == 2

        val tagHead = "-roomdq".substring(0, 5)
        val tag = "-roomdq".substring(5, 7) + tagHead
        val builder = StringBuilder()
        StringAppender.appendPart(
            "ConfigurationChanged isLandscape=on",
            33,
            35,
            "ConfigurationChanged isLandscape=on".substring(0, 33),
            builder
        )
        CrashShieldReporter.appendAndLog(builder, isLandscape, tag)
        // Controllers are notified after the log call. As in finish, the first exception is logged
        // and the remaining controllers are skipped.
        for (controller in ControllerRegistry.controllers) {
            try {
                controller.onConfigurationChanged(newConfig)
            } catch (e: Exception) {
                val errorTagHead = "s-logxh".substring(0, 5)
                val errorTag = "s-logxh".substring(5, 7) + errorTagHead
                val errorBuilder = StringBuilder()
                StringAppender.appendPart(
                    "-securityForEach error dq",
                    23,
                    25,
                    "-securityForEach error dq".substring(0, 23),
                    errorBuilder
                )
                TagValidator.logException(errorBuilder, e, errorTag)
                break
            }
        }
    }

    /**
     * Room params, view model values and RoomReporter fields are all set before super.onCreate is
     * called.
     */
    final override fun onCreate(bundle: Bundle?) {
        startTime = System.currentTimeMillis()
        // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, which fits with supportsRotation
        // returning false.
        requestedOrientation = 1
        // The screen stays on while in the room.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        parseRoomParams(intent)

        // The first !! on roomParams, so a missing extra stops here.
        isHost = roomParams!!.isPushRoom()

        // Setup ViewModel
        roomViewModel = ViewModelProvider(this)[LiveRoomViewModel::class.java]

        Logger2.logDebug(
            TextDecoder.decode("-roomdq"),
            TextDecoder.decode("chorTag=an") + roomParams!!.getAnchorTag() +
                TextDecoder.decode("rom=,f") + roomParams!!.getFrom()
        )

        // Update ViewModel properties based on roomParams immediately
        roomViewModel.isMicOn.value = isHost
        // The host starts with the mic on. isSelfOnMic is true only when anchor info exists and
        // isAnchorLive() is true; null anchor info gives false.
        roomViewModel.ownerId.value = roomParams!!.getAnchorUid()
        roomViewModel.isSelfOnMic.value = roomParams!!.getAnchorInfo()?.isAnchorLive() == true

        // When channel info or a field is missing, a decoded fallback is used, so RoomReporter
        // always gets a non-null string.
        val roomId = roomParams!!.getLiveChannelInfo()?.roomId ?: TextDecoder.decode("")
        RoomReporter.roomId = roomId

        val liveId = roomParams!!.getLiveChannelInfo()?.liveId ?: TextDecoder.decode("")
        RoomReporter.liveId = liveId

        RoomReporter.pageMode = roomParams!!.getModeType()
        RoomReporter.anchorUid = roomParams!!.getAnchorUid()
        RoomReporter.fromSource = roomParams!!.getFrom() ?: TextDecoder.decode("")
        RoomReporter.tagInfo = roomParams!!.getAnchorTag() ?: TextDecoder.decode("")
        RoomReporter.enterType = TextDecoder.decode("ick_entercl")
        RoomReporter.extraInfo = roomParams!!.getReportExt()

        // Only a non-negative room type seeds the view model here. Otherwise roomType keeps its
        // current value until setCurrentMode is called.
        if (roomParams!!.getRoomType() >= 0) {
            setCurrentMode(roomParams!!.getRoomType())
        }

        // Theo dõi roomInfo của ViewModel
        val handler = RoomInfoUpdater(this)
        // Every roomInfo update goes to the single RoomInfoUpdater created just above.
        roomViewModel.roomInfo.observe(this) { info ->
            handler.invoke(info)
        }

        // Clears the timing fields in RoomReporter for the new room.
        RoomReporter.lastEventTime = 0L
        RoomReporter.pauseDuration = 0L
        System.currentTimeMillis()

        // The open-room count is increased even when the login check below finishes the activity.
        // onDestroy decreases it again, so the count stays balanced.
        super.onCreate(bundle)

        // Offline downloads are paused while a room is open. onDestroy of the last open room
        // restarts them.
        openRoomCount++
        OfflineDownloadManager.stopDownload()

        // A user who is not logged in sees a toast, the CallNavigator's removeUser is called, and
        // the activity finishes; onCreate then returns normally.
        if (!UserManager.isLoggedIn()) {
            ToastUtil.showShort(getString(R.string.skg))
            ServiceLocator.get(CallNavigator::class.java).removeUser(TextDecoder.decode("ve_not_loginli"))
            finish()
        }
    }

    override fun onDestroy() {
        // The room type is set to -2 and the fragments are removed explicitly, both before
        // super.onDestroy.
        setCurrentMode(-2)
        removeCurrentFragment()

        ServiceLocator.get(WebDialogHandler::class.java).dismissDialog()
        // Clears RtcHelper's retry counter for the next room.
        RtcHelper.retryCount = 0
        super.onDestroy()

        // Cleanup that is shared across rooms runs only once the decrement brings the count to
        // zero.
        openRoomCount--
        if (openRoomCount == 0) {
            ControllerRegistry.clearControllers()
        }

        bottomRootView = null
        // Resets the shared default text held in SystemUtils.
        SystemUtils.defaultText = ""

        if (openRoomCount == 0) {
            OfflineDownloadManager.startDownload()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // This activity is passed as the PermissionCallbacks receiver for the result.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this)

        // Only the first result is checked. An empty array posts nothing; otherwise ParamTag(4137,
        // requestCode) is posted through the event bus when that first permission was granted.
        if (grantResults.isNotEmpty() && grantResults[0] == 0) {
            EventDispatcher.post(ParamTag(4137, requestCode))
        }

        val tagHead = "-roomdq".substring(0, 5)
        val tag = "-roomdq".substring(5, 7) + tagHead
        val builder = StringBuilder()
        StringAppender.appendPart(
            "RequestPermissionsResult requestCode=on",
            37,
            39,
            "RequestPermissionsResult requestCode=on".substring(0, 37),
            builder
        )
        IntLogHelper.logWithInt(builder, requestCode, tag)
    }

    override fun onResume() {
        super.onResume()
        // Clears the CallNavigator cache on every resume, including the first one after onCreate.
        ServiceLocator.get(CallNavigator::class.java).clearCache()
    }

    final override fun onStop() {
        super.onStop()
        val tagHead = "-BaseLivedq".substring(0, 9)
        val tag = "-BaseLivedq".substring(9, 11) + tagHead
        StringHelper.logSubstring(
            "Stopon",
            4,
            6,
            "Stopon".substring(0, 4),
            tag
        )
        // Uses the same forwarding as finish: controllers are called in order, and the loop stops
        // at the first one that throws.
        for (controller in ControllerRegistry.controllers) {
            try {
                controller.onStopped()
            } catch (e: Exception) {
                val errorTagHead = "s-logxh".substring(0, 5)
                val errorTag = "s-logxh".substring(5, 7) + errorTagHead
                val builder = StringBuilder()
                StringAppender.appendPart(
                    "-securityForEach error dq",
                    23,
                    25,
                    "-securityForEach error dq".substring(0, 23),
                    builder
                )
                TagValidator.logException(builder, e, errorTag)
                break
            }
        }
    }

    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Only the first time the window gains focus counts; later focus changes do nothing here.
        if (hasFocus && firstFocus) {
            firstFocus = false
            focusCount++
            val duration = System.currentTimeMillis() - startTime
            val liveId = roomParams!!.getLiveId() ?: ""
            val roomType = roomParams!!.getRoomType()
            val count = focusCount
            val event = EventLogger(TextDecoder.decode("en_room_timesop"))
            // Each ParamHelper and BooleanParamStep call returns the string used as the key for
            // the next value. The chain carries duration, uid, live id, room type, focus count,
            // the host flag, and finally pageMode as text.
            val uidKey = ParamHelper.putDuration(duration, event, TextDecoder.decode("rationdu"), "dui")
            event.putParam(uidKey, UserManager.getUid())
            event.putParam(TextDecoder.decode("ve_idli"), liveId)
            event.putParam(
                BooleanParamStep.put(
                    isHost,
                    event,
                    ParamHelper.putInt(
                        count,
                        event,
                        ParamHelper.putInt(
                            roomType,
                            event,
                            TextDecoder.decode("om_typero"),
                            "en_timesop"
                        ),
                        "_push_roomis"
                    ),
                    "de_typemo"
                ),
                RoomReporter.pageMode.toString()
            )
            event.send()
            // The short class name is both the log tag and the end of the message, after the
            // duration.
            val shortClassName = componentName.shortClassName
            val builder = StringBuilder()
            LogFormat.appendLong("WindowFocusChanged costTime=on", builder, duration, "ctivityName= a")
            Logger2.logInfo(
                shortClassName,
                builder.append(componentName.shortClassName).toString()
            )
        }
    }

    fun setBottomRootView(view: View?) {
        bottomRootView = view
    }

    @DrawableRes
    final override fun getBackgroundResource(): Int {
        return R.drawable.g1l
    }

    /**
     * videoContainer always gets the same padding flags; only the last flag for
     * fitWindowsContainer follows visible. Either view is skipped when it is null.
     */
    fun setContainersVisible(visible: Boolean) {
        videoContainer?.let {
            WindowInsetsUtils.applyWindowPadding(it, false, true, false)
        }
        fitWindowsContainer?.let {
            WindowInsetsUtils.applyWindowPadding(it, false, true, visible)
        }
    }
}
