/*
 * Binds the intimacy layout and icon of a live room and hands the call peer's uid to
 * MicStateHolder through roomConnect. It also collects that holder's micStateFlow in the
 * activity's lifecycle scope. A throttled tap on the layout opens the intimacy rules URL through
 * the WebDialogHandler from ServiceLocator. Each IntimacyUpdateCmd received on the main thread
 * reloads the icon image from its levelIcon. Views and the holder are nullable fields set only in
 * bindView, so the event handler does nothing until that has run.
 */
package countdown

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner
import org.greenrobot.eventbus.Subscribe
import liveroom.controller.BaseRoomController
import app.bus.AutoRegister
import app.image3.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.CommonConstantsKt
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import app.msg.IntimacyUpdateCmd
import org.greenrobot.eventbus.ThreadMode
import com.jalsazo.lib.ralratia.ServiceLocator
import app.config13.setThrottledClickListener
import lat.MicStateHolder
import lat.roomConnect
import app.liveroom.audit.WebDialogHandler

@AutoRegister
class IntimacyFragment(
    root: View,
    lifecycleOwner: LifecycleOwner
) : BaseRoomController(root, lifecycleOwner) {

    @JvmField
    var intimacyIcon: ImageView? = null
    @JvmField
    var intimacyLayout: LinearLayout? = null

    @JvmField
    var intimacyViewModel: MicStateHolder? = null
    override fun onInitView() {
    }

    override fun onRoomInfoUpdated(roomInfo: LiveRoomInfo) {
    }

    override fun bindView(rootView: View) {
        intimacyViewModel = ViewModelProvider(activity).get(MicStateHolder::class.java)
        intimacyLayout = rootView.findViewById(R.id.hc8)
        intimacyIcon = rootView.findViewById(R.id.kyk)
        intimacyViewModel?.let {
            // The uid falls back to 0L when callInfo or its peer uid is null.
            it.roomConnect(callInfo?.getPeerUid() ?: 0L)
        }
        // Collection is tied to the activity's lifecycleScope, so it stops when that scope is
        // cancelled; Main.immediate starts it at once when already on the main thread.
        activity.lifecycleScope.launch(Dispatchers.Main.immediate) {
            intimacyViewModel?.micStateFlow?.collect {

            }
        }
        intimacyLayout?.setThrottledClickListener {
            ServiceLocator.get(WebDialogHandler::class.java).openUrl(
                activity, CommonConstantsKt.getINTIMACY_RULE_URL()
            )
        }
    }

    override fun observeRoomInfo() {

    }
    override fun onRelease() {
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIntimacyUpdate(event: IntimacyUpdateCmd) {
        // A null levelIcon is passed on as an empty string, and nothing loads while intimacyIcon
        // is still null.
        intimacyIcon?.let { ImageLoader.loadWithOptions(activity, it, event.levelIcon ?: "") }
    }
}
