/*
 * Base for room controllers that bind to a view and follow a Fragment's or activity's lifecycle.
 * initialize resolves the host activity and the shared LiveRoomViewModel, registers with the event
 * bus and ControllerRegistry, and attaches lifecycle callbacks. With autoInit the base init block
 * calls initialize, and onCreate later runs bindView, onInitView and observeRoomInfo; otherwise
 * the caller calls initialize, which runs them at once. Teardown happens through release or
 * onDestroy, whichever comes first, and both share the finished flag, so onRelease runs only once.
 */
package liveroom.controller

import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base3.LifecycleCallbacks
import app.base3.LifecycleDelegate
import app.bus.EventBus as EventDispatcher
import lifecycles.attachCallbacks
import jalsazo.camvideo.live.data.model.privat.PrivateRoomCallInfo
import jalsazo.camvideo.live.live.base_comm.BaseRoomParams
import jalsazo.camvideo.live.live.intimate.PrivateRoomActivity
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import jalsazo.camvideo.live.pusher.cmm_interface.ILivePusher
import app.live.model2.LiveMode
import app.live.model2.PkRoomInfo
import app.live3.ControllerRegistry
import app.live.ui.BasePrivateRoomFragment
import app.live.ui.LiveRoomActivity
import app.call.ui.LiveRoomRenderer
import app.call.ui.EvbeRoFragment
import app.net.ConnectivityHolder
import text.StringDecoder
import app.user3.UserManager
import app.config13.Logger2
import lat.LiveRoomViewModel

/**
 * 房间控制器基类，负责绑定View和处理生命周期以及事件
 *
 * */
abstract class BaseRoomController(val rootView: View, val owner: LifecycleOwner, val autoInit: Boolean) : LifecycleCallbacks {

    /**
     * This constructor always passes autoInit = true, so initialize has already run from the init
     * block when this body logs.
     */
    constructor(
        view: View,
        lifecycleOwner: LifecycleOwner) : this(view, lifecycleOwner, true) {
        Logger2.logDebug(javaClass.simpleName, "nstructor Initco".substring(14, 16) + "nstructor Initco".substring(0, 14))
    }

    /** The owner, under the name the room controllers read it by. */
    val lifecycleOwner: LifecycleOwner
        get() = owner

    var context: Context? = null
    /**
     * Set only when owner is a Fragment or an AppCompatActivity; any other owner leaves it unset,
     * and initialize throws on its first read of activity below.
     */
    lateinit var activity: FragmentActivity

    /**
     * release and onDestroy share this flag, so onRelease, event bus unregistering and handler
     * clearing happen only once; the observers also drop updates after it is set.
     */
    var finished = false
    @JvmField
    var resumed = false

    var callInfo: PrivateRoomCallInfo? = null
    var liveType: LiveMode? = null
    @JvmField var pkLive = false
    lateinit var viewModel: LiveRoomViewModel
    var roomId: String? = StringDecoder.decode("")
    var lifecycleObserver: LifecycleDelegate? = null
    @JvmField var roomParams: BaseRoomParams? = null
    /**
     * Main-thread handler; release or destroy removes all of its pending callbacks and messages.
     */
    @JvmField
    val handler = Handler(Looper.getMainLooper())
    var isInitialized = false

    /**
     * 当前用户是否为房间主播
     * */
    val isAnchorRoom: Boolean
        get() = UserManager.isMySelf(roomParams?.anchorUid)

    open fun onRelease(){

    }

    open fun onInitView() {}

    /**
     * 初始化；[autoInit]为true时在构造时自动调用
     * */
    fun initialize() {
        if (isInitialized) return
        isInitialized = true

        EventDispatcher.register(this)
        // requireActivity and requireContext throw if the fragment is not attached, so a fragment
        // owner must be attached before initialize runs.
        if (owner is Fragment) {
            activity = owner.requireActivity()
            context = owner.requireContext()
        }

        if (owner is AppCompatActivity) {
            activity = owner
            context = owner
        }


        if (activity is LiveRoomActivity) {
            var activity = this.activity as LiveRoomActivity
            roomParams = activity.roomParams
            roomId = roomParams?.from
            viewModel = activity.roomViewModel
            ControllerRegistry.controllers.apply {
                synchronized(ControllerRegistry) {
                    if (!this.contains(this@BaseRoomController)) {
                        this.add(this@BaseRoomController)
                    }
                }
            }
        } else if (activity is PrivateRoomActivity) {
            var activity = this.activity as PrivateRoomActivity
            roomParams = activity.roomParams
            roomId = roomParams?.from
            viewModel = activity.viewModel
            callInfo = activity.callInfo
            ControllerRegistry.addController(this@BaseRoomController)

        } else {
            Logger2.logDebug("dq" + "-BaseController", "fo" + "r live room? base activity must be BaseLiveActivity")
        }
        if (owner is LiveRoomActivity) {
            viewModel = owner.roomViewModel
        }

        //创建VM实例对象
        val vmProvider = ViewModelProvider(activity!!)
        viewModel = vmProvider[LiveRoomViewModel::class.java]
        lifecycleObserver?.let { owner.lifecycle.removeObserver(it) }
        lifecycleObserver = owner.lifecycle.attachCallbacks(this)

        // With autoInit off, initialize is called from outside after construction has finished, so
        // views can be bound now; with autoInit on, this work waits for onCreate.
        if (!autoInit) {
            bindView(rootView)
            onInitView()
            observeRoomInfo()
        }

        Logger2.logDebug( javaClass.simpleName,"au"+"toInit")
    }


    val roomType: Int
        get() = roomParams?.roomType ?: -1

    /**
     *  当前用户在房间中的角色名
     * */
    fun getRoleName(): String? {
        // The host check comes first, so a host in a locked room still gets the host name; in a
        // locked room, everyone else gets the empty name.
        if (isHost) {
            return "nerow".substring(3, 5) + "nerow".substring(0, 3)
        }

        var roleName = ""
        if (isLocked) {
            return roleName
        }

        // Any role other than manager, including the case where room info is missing, gives the
        // second name.
        roleName = viewModel!!.roomInfo.value?.currentRole ?: ""
        roleName = if (roleName == "manager") {
            "nagerma".substring(5, 7) + "nagerma".substring(0, 5)
        } else {
            "dienceau".substring(6, 8) + "dienceau".substring(0, 6)
        }

        return roleName
    }

    fun release() {
        Logger2.logDebug(javaClass.simpleName, "Finishon".substring(6, 8) + "Finishon".substring(0, 6))
        // A second call only logs; unlike onDestroy, release leaves the lifecycle observer and the
        // ControllerRegistry entry in place.
        if (finished) return
        finished = true
        resumed = false
        onRelease()
        EventDispatcher.unregister(this)
        handler.removeCallbacksAndMessages(null)
    }

    final override fun onCreate() {
        Logger2.logDebug( javaClass.simpleName,"on"+"Create")
        // Binding here rather than in the init block lets subclass fields finish initializing when
        // autoInit is on.
        if (autoInit) {
            bindView(rootView)
            onInitView()
            observeRoomInfo()
        }
    }

    final override fun onStart() {}

    open fun onPaused() {}

    open fun onStopped() {}

    /** Called by the room activity for each registered controller when it finishes. */
    open fun onActivityFinish() {}

    /** Called by the room activity for each registered controller on a configuration change. */
    open fun onConfigurationChanged(newConfig: Configuration) {}

    final override fun onPause() {
        resumed = false
        onPaused()
    }

    final override fun onStop() {
        onStopped()
    }

    open fun onResumed() {}
    override fun onDestroy(source: LifecycleOwner) {
        Logger2.logDebug( javaClass.simpleName,"on"+"Destroy")
        if (!finished) {
            finished = true
            resumed = false
            onRelease()
            EventDispatcher.unregister(this)
            handler.removeCallbacksAndMessages(null)
        }
        lifecycleObserver?.let { owner.lifecycle.removeObserver(it) }
        // 直播间中的控制器仅在宿主为BasePrivateRoomFragment时移除
        val shouldRemove = !(activity is LiveRoomActivity && owner !is BasePrivateRoomFragment)
        synchronized(ControllerRegistry) {
            if (shouldRemove) {
                ControllerRegistry.controllers.remove(this@BaseRoomController)
            }
        }
        Logger2.logDebug( javaClass.simpleName,"dq"+"-release controller，isShouldRemove=$shouldRemove $this")
    }


    /**
     * onResumed runs before the flags change, so on the first resume a subclass still sees resumed
     * as false and isFirstResume as true.
     */
    final override fun onResume() {
        onResumed()
        resumed = true
        isFirstResume = false
    }


    /**
     * 观察房间信息和PK状态的变化，房间信息更新时回调[onRoomInfoUpdated]
     * */
    open fun observeRoomInfo() {
        // Only LiveRoomActivity hosts get these observers; they are tied to owner, so LiveData
        // stops delivering when owner is destroyed.
        if (activity is LiveRoomActivity) {
            viewModel!!.roomInfo.observe(owner, Observer {
                if (finished) {
                    Logger2.logDebug( javaClass.simpleName,"mH"+"asReleased ignored")
                    return@Observer
                }
                roomParams = (activity as? LiveRoomActivity)?.roomParams
                liveType = it.liveModelType
                pkLive = liveType == LiveMode.PK_LIVE
                // Room type and live id are written into roomParams and ConnectivityHolder before
                // onRoomInfoUpdated runs, so the callback reads the new values.
                roomParams?.setRoomType(it.roomType)
                roomParams?.liveId = it.liveId ?: ""
                ConnectivityHolder.roomType = it.roomType
                onRoomInfoUpdated(it)
            })
            viewModel!!.pendingUser.observe(owner, Observer {
                pkLive = it.isPkLive()
                // liveType is shared with the room-info observer, so onModeChanged fires only when
                // this mode differs from the last one either observer stored; pkLive is updated
                // every time.
                if (liveType != it.getRoomMode()){
                    liveType = it.getRoomMode()
                    onModeChanged(it)
                }

            })
        }
    }

    var isFirstResume = true
    abstract fun bindView(view: View)

    abstract fun onRoomInfoUpdated(info: LiveRoomInfo)

    fun isPrivateRoom() = roomParams?.isRoomTypeTwo == true

    /**
     * Returns the engine of the registered EvbeRoFragment in private rooms and of LiveRoomRenderer
     * otherwise, or null when the lookup finds no controller.
     */
    val livePusher: ILivePusher?
        get() = if (isPrivateRoom()) {
            (ControllerRegistry.findController(EvbeRoFragment::class.java) as EvbeRoFragment?)?.engine
        } else {
            (ControllerRegistry.findController(LiveRoomRenderer::class.java) as LiveRoomRenderer?)?.engine
        }

    /**
     * 私密房或多麦房
     * */
    val isPrivateOrPk get() = isPrivateRoom()||isMultiMic

    /**
     * 多麦模式
     * */
    val isMultiMic get() = roomParams?.isRoomTypeOne == true

    val isHost get() = roomParams?.isPushRoom == true

    val isLocked get() = roomParams?.isRoomTypeThree == true

    fun isFreeMode() = roomParams?.isVideoMode == true

    open fun onModeChanged(pkRoomInfo: PkRoomInfo) {

    }

    val isGameRoom2: Boolean
        get() {
            return roomParams?.isRoomTypeZero == true
        }

    /**
     * This block is declared after every property, so fields such as handler and isInitialized are
     * set before initialize runs; subclass properties are not yet initialized here.
     */
    init {
        StringDecoder.decode("")
        if (autoInit) {
            Logger2.logDebug(javaClass.simpleName, StringDecoder.decode("AutoInitis"))
            initialize()
        }
    }

}
