/*
 * Room controller for the new-user task entry: bindView finds the progress bar, text and root
 * layout and makes the root open a task reward dialog, while observeRoomInfo follows the view
 * model's game detail to show the entry only when a task exists and to fill in completed and total
 * counts. The views are lateinit, so the observer or setPayEntryVisible running before bindView
 * would throw UninitializedPropertyAccessException. Room info updates are ignored here; all entry
 * state comes from gameDetail.
 */
package live.room.ui

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import app.codec.StringDecoder
import app.dialog6.TaskRewardDialog
import app.lens.ChatLenses
import app.kv.setGoneIfHidden
import bundles.BundleArgs
import liveroom.controller.BaseRoomController
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo

class PayTaskHolder(view: View, lifecycleOwner: LifecycleOwner) : BaseRoomController(view, lifecycleOwner) {
    lateinit var progressBar: ProgressBar
    lateinit var progressText: TextView
    lateinit var rootLayout: ConstraintLayout

    override fun observeRoomInfo() {
        super.observeRoomInfo()
        viewModel.gameDetail.observe(owner) { rsp ->
            if (rsp != null) {
                // A null response changes nothing; a response without a task passes false here.
                rootLayout.setGoneIfHidden(rsp.newUserEvbeRoTask != null)
                rsp.newUserEvbeRoTask?.let { task ->
                    var completed = 0
                    // Only items with taskStatus 1 count as completed. Example: statuses 1, 0, 1
                    // give "2/3", max 3, progress 2; an empty list gives "0/0".
                    task.taskList.forEach { item ->
                        if (item.taskStatus == 1) {
                            completed++
                        }
                    }
                    val total = task.taskList.size
                    progressText.text = "$completed/$total"
                    progressBar.max = total
                    progressBar.progress = completed
                }
            }
        }
        // Collected on the owner's lifecycle scope; the event values are ignored and the same call
        // is made on every event.
        ChatLenses.liveSidebarUseRefreshLens.collectEvents(owner.lifecycle.coroutineScope) { _, _ ->
            com.google.android.exoplayer2.util.u.b2(4200, null)
        }
    }

    override fun bindView(view: View) {
        progressBar = view.findViewById(R.id.hje)
        progressText = view.findViewById(R.id.ie5)
        rootLayout = view.findViewById(R.id.k7h)
        rootLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Disabled before any work so a quick second tap is dropped.
                v.isClickable = false
                val fm = activity.supportFragmentManager
                val dialogTag = StringDecoder.decode("PayUserTaskDialogUn")
                // A dialog already shown under this tag blocks a second one; the click is still
                // throttled either way.
                if (fm.findFragmentByTag(dialogTag) == null) {
                    val args = Bundle()
                    // roomId falls back to an empty string when room info is not loaded.
                    BundleArgs.putStrings("ve_idli", args, viewModel.roomName, "om_idro", viewModel.roomInfo.value?.roomId ?: "")
                    args.putInt(StringDecoder.decode("de_typemo"), viewModel.getRoomMode())
                    args.putSerializable(StringDecoder.decode("ner_infoow"), viewModel.roomInfo.value?.anchorInfo)

                    val dialog = TaskRewardDialog().apply {
                        this.arguments = args
                    }
                    dialog.show(fm, dialogTag)
                }
                // 防止连续点击，600ms 后恢复可点击
                v.postDelayed({ v.isClickable = true }, 600)
            }
        })
    }

    override fun onRoomInfoUpdated(data: LiveRoomInfo) {
    }

    fun setPayEntryVisible(visible: Boolean) {
        // Even with visible true, the entry stays hidden until gameDetail holds a task.
        rootLayout.setGoneIfHidden(if (visible) viewModel.gameDetail.value?.newUserEvbeRoTask != null else false)
    }

}
