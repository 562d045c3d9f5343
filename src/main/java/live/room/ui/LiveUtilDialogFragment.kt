/*
 * Opens a full-screen dialog with a list of room managers when a TypedValueWrapper event with code
 * 81936 arrives. Each event inflates a new layout, dismisses any earlier dialog, slides the
 * content in from below, then loads the list through LiveRoomApi in the repository's
 * viewModelScope. loadList writes the total into countText and the rows into the adapter, and
 * shows or hides the empty view. The dialog field is shared with onRelease and onRoomInfoUpdated,
 * which close it when the controller is released or the room changes. viewModel20 is set in
 * bindView, so bindView must run before the event arrives.
 */
package live.room.ui

import android.animation.ObjectAnimator
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.kv.ViewUtils
import app.kv.setGoneIfHidden
import app.draw.AppUtils
import app.ui4.LoadingDialogHelper
import app.config13.ClickUtils
import app.net9.ApiServiceFactory
import app.bus.AutoRegister
import live.room.api.LiveRoomApi
import app.player.util.CallSession
import lat.ApiRepository
import app.live.model2.TypedValueWrapper
import app.live.binders.UserItemBinder
import app.ui.decoration.ListSpacingDecoration
import com.jalsazo.lib.images.InflaterHelper
import kotlinx.coroutines.CoroutineStart
import liveroom.controller.BaseRoomController
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import jalsazo.camvideo.live.R

@AutoRegister
class LiveUtilDialogFragment(
    view: View,
    owner: LifecycleOwner
) : BaseRoomController(view, owner) {

    @JvmField
    var dialog: Dialog? = null

    /**
     * Taken from the activity's ViewModelStore; loadList starts its request in this repository's
     * viewModelScope.
     */
    lateinit var viewModel20: ApiRepository
    /**
     * Reassigned to the new dialog's count view on each event, so loadList always writes into the
     * dialog now on screen.
     */
    lateinit var countText: TextView

    override fun bindView(view: View) {
        viewModel20 = activity.run {
            ViewModelProvider(
                viewModelStore,
                defaultViewModelProviderFactory,
                defaultViewModelCreationExtras
            )
        }[ApiRepository::class.java]

    }

    override fun onRelease() {
        dialog?.apply {
            if (isShowing) dismiss()
        }
    }

    /**
     * The list belongs to the previous room, so a room change closes it.
     */
    override fun onRoomInfoUpdated(roomInfo: LiveRoomInfo) {
        dialog?.apply {
            if (isShowing) dismiss()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveUtilBtnEvent(event: TypedValueWrapper) {
        // Each event dismisses any earlier dialog, then builds a new Dialog and replaces the
        // dialog field.
        if (event.code == 81936) {
            val contentView = InflaterHelper.inflateWithAssets(activity).inflate(R.layout.n7h, null)
            val listAdapter = UserItemBinder(activity)

            //房管列表弹窗
            dialog?.apply {
                if (isShowing) dismiss()
            }
            dialog = Dialog(activity, R.style.sun).apply {
                setContentView(contentView)
            }

            val container = contentView.findViewById<ConstraintLayout>(R.id.k38)
            val rvList = contentView.findViewById<RecyclerView>(R.id.h8l)
            val rootLayout = contentView.findViewById<View>(R.id.iul)

            val tvEmpty = contentView.findViewById<TextView>(R.id.i7l)
            countText = contentView.findViewById<TextView>(R.id.i6y)

            val btnClose = contentView.findViewById<ImageView>(R.id.kx5)

            dialog?.window?.apply {
                val width = CallSession.getScreenWidth(context)
                // The offset is the screen width scaled by 0.6858974 and converted by dpToPx: a
                // width of 360 gives 246.92 before conversion. It sets the slide distance and is
                // passed to the outside-tap listener.
                val realWidth = ViewUtils.dpToPx(width * 0.6858974f)

                //点击空白区域关闭弹框
                rootLayout.setOnClickListener(
                    PanelDismissClickListener(rootLayout, container, realWidth, this@LiveUtilDialogFragment)
                )
                setGravity(Gravity.BOTTOM)
                setBackgroundDrawableResource(R.color.fpu)
                val layoutParams = attributes
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
                // Assigning flags replaces the window's earlier flags. FLAG_NOT_TOUCH_MODAL lets
                // touches outside the window reach the windows behind it.
                layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                // Writing attributes back is what makes the window apply the new size and flags.
                dialog?.window?.attributes = layoutParams
                dialog?.show()

                // Starts after show() and moves the container up from realWidth below its place to
                // its final position in 150 ms.
                val anim = ObjectAnimator.ofFloat(
                    container,
                    View.TRANSLATION_Y,
                    realWidth.toFloat(),
                    0f
                ).setDuration(150)
                anim.start()
            }

            // Adds 10dp spacing on two sides of list items; the other arguments are passed as
            // shown.
            val itemDecoration = ListSpacingDecoration(
                ViewUtils.dpToPxInt(10), 0, 0,
                ViewUtils.dpToPxInt(10), 0, 1
            )

            rvList.addItemDecoration(itemDecoration)
            rvList.adapter = listAdapter
            loadList(listAdapter, tvEmpty)
            // The selection handler gets this controller, the adapter and the empty view.
            listAdapter.onUserSelected = DialogPromptHandler(this, listAdapter, tvEmpty)

            //关闭
            ClickUtils.setThrottledClickListener(btnClose, CloseDialogAction(this))
        }
    }

    fun loadList(listAdapter: UserItemBinder, emptyView: TextView) {
        viewModel20.also {
            val liveId = viewModel.roomName
            // Falls back to an empty room id when room info has not loaded yet.
            val roomId = viewModel.roomInfo.value?.roomId ?: ""
            val request = AppUtils.wrapFlow(ApiServiceFactory.create2(LiveRoomApi::class.java, true, true)
                .getRoomManagerList(liveId, roomId))
            // Resets the loading state for this request before it is started.
            LoadingDialogHelper.resetLoading(request)

            request.startIn(it.viewModelScope, CoroutineStart.DEFAULT)
            request.dataEvents.observe(null) {
                // When the result or its total is missing, the count view shows the literal text
                // "null".
                countText.text = (it?.getTotal()?.toString() ?: "null")
                listAdapter.setNewData(it?.getManagerList())
                // A null result and an empty manager list both count as empty.
                val empty = it?.getManagerList().isNullOrEmpty()
                emptyView.setGoneIfHidden(empty)
            }
        }

    }
}
