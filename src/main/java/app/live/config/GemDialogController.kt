/*
 * Sits between a game page and the bridge: every bridge call goes straight to the delegate, while
 * the gem entry point chooses between starting recharge and showing a full-screen free-gem dialog.
 * A normal gem leads to the recharge check against the activity; a free gem inflates the dialog,
 * whose confirm button reports a result that, when negative, is passed back through the delegate
 * as a normal gem message. The mode decides whether folding closes the activity.
 */
package app.live.config

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import app.base3.LtrDialog
import app.config11.GameType
import app.dialog2.ConfirmDismissListener
import app.dialog2.DebouncedDismissListener
import app.dispatch.StringHelper
import app.game.bridge2.GameUtils
import com.jalsazo.lib.images.InflaterHelper
import jalsazo.camvideo.live.R

/**
 * Forwards the bridge interface to [delegate] and shows the gem dialogs.
 */
class GemDialogController(
    val activity: FragmentActivity,
    val mode: Int,
    val gameType: GameType,
    val delegate: JsBridge,
    lifecycle: LifecycleCoroutineScope,
) : JsBridge {

    val lifecycle: LifecycleCoroutineScope = lifecycle

    var shown = false

    /**
     * Forwarded unchanged; this class adds no handling to any bridge call.
     */
    override fun sendEvent(eventType: Int, param: String) {
        delegate.sendEvent(eventType, param)
    }

    override fun reload() {
        delegate.reload()
    }

    override fun sendUserState(uid: String, state: String, timestamp: String, isSeated: Boolean) {
        delegate.sendUserState(uid, state, timestamp, isSeated)
    }

    override fun dispatchPayload(payload: String) {
        delegate.dispatchPayload(payload)
    }

    override fun returnResult(callbackId: String, result: String) {
        delegate.returnResult(callbackId, result)
    }

    override fun refresh() {
        delegate.refresh()
    }

    override fun handleMessage(gemType: GemType) {
        delegate.handleMessage(gemType)
    }

    /**
     * Folds the game. A game shown in its own page (mode 2) closes that page, as its close calls
     * do; in the room the panel folds on the toggle event that the caller posts.
     */
    fun fold() {
        // Any other mode leaves the activity open, so the fold has no effect here.
        if (mode == 2) {
            activity.finish()
        }
    }

    fun openRecharge() {
        val tagTail = "GAMEBS".substring(0, 4)
        val tag = "GAMEBS".substring(4, 6) + tagTail
        StringHelper.logSubstring(
            "t gameRechargege",
            14,
            16,
            "t gameRechargege".substring(0, 14),
            tag
        )
        // Whether recharge may go ahead is decided by GameUtils against this activity.
        GameUtils.checkCanRecharge(activity)
    }

    fun showGemDialog(gemType: GemType, isBigRoom: Boolean) {
        // Gem types other than normal and free are ignored.
        when (gemType) {
            GemType.NormalGem -> {
                openRecharge()
            }
            GemType.FreeGem -> {
                // Falls back to the normal gem flow when the confirm result is negative
                val onConfirmResult: (Boolean) -> Unit = { confirmed ->
                    if (!confirmed) {
                        // Goes through the delegate rather than back into showGemDialog, so the
                        // delegate decides how the normal case is shown.
                        handleMessage(GemType.NormalGem)
                    }
                }
                val menuView = InflaterHelper.inflateWithAssets(activity)
                    .inflate(R.layout.n9v, null, false)
                // The nullable cast lets a layout without this view skip setting the text instead
                // of failing.
                val tipText = menuView.findViewById<View>(R.id.i_d) as TextView?
                if (tipText != null) {
                    tipText.setText(
                        if (isBigRoom) R.string.rd0 else R.string.rdy
                    )
                }
                val dialog = LtrDialog(activity, R.style.sun)
                dialog.setContentView(menuView)
                // The dialog fills the window.
                dialog.window!!.setGravity(Gravity.CENTER)
                dialog.window!!.setBackgroundDrawableResource(R.color.fpu)
                val lp = dialog.window!!.getAttributes()
                // Both sizes match the parent so the dialog covers the whole window; window!!
                // relies on the dialog already owning a window.
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                dialog.window!!.setAttributes(lp)
                // Back presses and outside touches close the dialog without a result, since only
                // the confirm listener receives onConfirmResult, so the normal-gem fallback never
                // runs on those paths.
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                val closeBtn = menuView.findViewById<View>(R.id.ku0)
                if (closeBtn != null) {
                    closeBtn.setOnClickListener(DebouncedDismissListener(closeBtn, dialog))
                }
                val confirmBtn = menuView.findViewById<View>(R.id.k56)
                if (confirmBtn != null) {
                    confirmBtn.setOnClickListener(ConfirmDismissListener(confirmBtn, onConfirmResult, isBigRoom, dialog))
                }
                dialog.show()
            }
            else -> {}
        }
    }
}
