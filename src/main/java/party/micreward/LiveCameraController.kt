/*
 * Shows and toggles the current user's camera button in a video room. Room info updates and
 * mic-update bus events both feed updateMicUserState, which shows the button only when the user's
 * uid is in the mic list. It shows the bottom hint only while the stored flag is still true. A
 * click clears that flag, hides the hint, and either sends a close action or asks for the camera
 * permission, whose grant sends an open action. The permission launcher is registered in
 * onInitView and unregistered in onRelease, so before onInitView the open path does nothing.
 */
package party.micreward

import android.Manifest
import android.view.View
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.LifecycleOwner
import app.config13.LazyViewFinder
import app.config13.Logger2
import app.config13.ViewSupplier
import app.live.model2.MicUpdate
import app.ui4.LoadingDialogHelper
import app.user3.UserManager
import prefs.PreferenceProperty
import lat.CameraToggleFailLogger
import lat.CameraToggleSuccessLogger
import lat.LiveMicViewModel
import liveroom.controller.BaseRoomController
import live.room.model.IntObjectHolderA
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.data.LiveMicUserInfo
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import app.micseat.findSelfMicUser
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.bus.AutoRegister
import java.util.UUID

/**
 * 摄像机麦位视图
 */
@AutoRegister
class LiveCameraController(view: View, baseCallFragment: LifecycleOwner) :
    BaseRoomController(view, baseCallFragment) {


    private val cameraNewKey = "ow_camera_newsh".substring(13, 15) + "ow_camera_newsh".substring(0, 13)
    /**
     * Defaults to true when unset, so the hint shows until the first click stores false; it is
     * read from and written to the preference store on every access.
     */
    var cameraNewFlag:Boolean by PreferenceProperty({kv-> kv.getBoolean(cameraNewKey,true)},{kv,obj->kv.putBoolean(cameraNewKey,obj)})

    private var permissionLauncher: ActivityResultLauncher<String>? = null

    private val cameraImageView by LazyViewFinder<ImageView>(R.id.kr5, ViewSupplier(view))
    private val bottomCameraView by LazyViewFinder<View>(R.id.h46, ViewSupplier(view))
    private val viewModel2: LiveMicViewModel by activity.viewModels()

    init {
        cameraImageView?.setOnClickListener {
            // Clicks stay disabled for 600 ms below, so rapid double taps cannot send two actions.
            it.isClickable = false
            this.cameraNewFlag = false
            bottomCameraView?.takeIf { view->view.visibility == View.VISIBLE }?.apply {
                visibility = View.GONE
            }
            cameraImageView?.apply {
                // Selected state mirrors the camera being on, so tapping a selected button turns
                // it off.
                if (isSelected) {
                    sendMicAction(false)
                } else {
                    val permission = Manifest.permission.CAMERA
                    // A null launcher (before onInitView, or when the activity is not a
                    // ComponentActivity) makes this a no-op.
                    permissionLauncher?.launch(permission)
                }
            }
            it.postDelayed({
                it.isClickable = true
            },600)
        }
    }

    override fun onInitView() {
        // A random key registers a fresh callback each time; a denied permission sends nothing.
        this.permissionLauncher = (activity as? ComponentActivity)?.activityResultRegistry?.register(
            UUID.randomUUID().toString(),
            ActivityResultContracts.RequestPermission()
        ) {
            if (it) {
                sendMicAction(true)
            }
        }
    }

    override fun bindView(view: View) {

    }

    override fun onRelease() {
        // Unregistering keeps the registry from holding this controller's callback after release.
        this.permissionLauncher?.unregister()
    }

    override fun onRoomInfoUpdated(roomInfo: LiveRoomInfo) {
        // In non-video rooms both views stay hidden whatever the mic state.
        if (roomInfo.isVideoRoom) {
            updateMicUserState(roomInfo.micList)
        } else {
            cameraImageView?.visibility = View.GONE
            bottomCameraView?.visibility = View.GONE
        }
    }

    /**
     * 麦位状态改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvbeRoEvent(event: IntObjectHolderA) {
        // Events are ignored unless room params exist and are in video mode; only this code with a
        // MicUpdate payload triggers an update.
        roomParams?.takeIf { it.isVideoMode }?.apply {
            if (event.code == 77835) {
                (event.payload as? MicUpdate)?.apply {
                    updateMicUserState(micList)
                }
            }
        }
    }

    /**
     * 发送开麦或者关麦信号
     */
    fun sendMicAction(open: Boolean) {

        val myselfMicUserInfo = viewModel.roomInfo.value?.let { roomInfo ->
            UserManager.findSelfMicUser(roomInfo)
        }

        // Falls back to -1 when the user holds no seat or room info is absent; the micId > 0 check
        // below then skips the request and only logs.
        val micId = myselfMicUserInfo?.micId ?: -1
        var liveId = ""

        val vm = this.viewModel2
        val params = roomParams
        liveId =params?.liveId ?: ""
        val res  = if (micId > 0) {
            val time = System.currentTimeMillis()
            val reflection = (if (open) {
                ""
            } else {
                ""
            })
            val respondResource = vm.requestMicAction(
                micId,
                reflection,
                liveId,
                UserManager.getUid()
            )
            // The success and failure loggers both receive the open flag and the request start
            // time.
            respondResource.also {res->
                CameraToggleSuccessLogger(open, time).apply { res.dataEvents.observe(null,this) }
                CameraToggleFailLogger(open, time).apply { res.errorEvents.observe(null,this) }
            }
        } else {
            Logger2.logInfo("-RoomMicActionViewModel", "" + micId)
            null
        }
        // The loading dialog appears only when a request was actually made.
        res?.apply {
            LoadingDialogHelper.showLoadingIfNeeded(this, context)
        }

    }

    /**
     * 更新用户开摄像头的状态
     */
    fun updateMicUserState(micList: List<LiveMicUserInfo>?) {
        val uid = UserManager.getUid()
        // Takes the first entry matching the current uid; with a null or empty list, both the
        // button and the hint hide.
        val selfLiveMicUserInfo: LiveMicUserInfo? = micList?.find {
            it.uid == uid
        }
        cameraImageView?.visibility = if (selfLiveMicUserInfo != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Depends on the visibility just set above, so this order must hold. Example: user on mic
        // and flag true gives both views visible; after a click stores false, the hint goes away
        // on the next update.
        bottomCameraView?.visibility = if (cameraImageView?.visibility == View.VISIBLE && this.cameraNewFlag) {
            View.VISIBLE
        } else {
            View.GONE
        }
        selfLiveMicUserInfo?.apply {
            cameraImageView?.isSelected = videoStatus == ""
        }
    }

    
}
