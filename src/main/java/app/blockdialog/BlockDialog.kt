/*
 * Shows a blocking notice and then signs the user out. BlockChecker.checkBlockStatus records a uid
 * and, on an IO coroutine, asks AccountApi for account details. When the returned status equals
 * the joined "bl"+"ock" literal, it opens a BlockDialog on the current activity on the main
 * thread. Inside the dialog, the confirm button and a five-second timer both end in
 * cancelAndDismiss, which cancels the timer, dismisses and calls LogoutManager.logout. The
 * companion fields blockedUserId and blockPending carry state from one check to the next.
 */
package app.blockdialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.api3.AccountApi
import app.base3.LifecycleCallbacks
import app.call.TextResHelper
import app.config13.ActivityStack
import app.config13.DensityUtils
import app.follow5.LogoutManager
import app.gif.GifDrawableEncoder
import app.logging.LogUtils
import app.net9.ApiServiceFactory
import com.netease.nim.base.common.util.ScreenUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.UserProperties

class BlockDialog(val activity: Activity,
                  val userName: String) : Dialog(activity) {

    /**
     * Handle to the auto-close coroutine; it stays null until show() runs and is cancelled by
     * cancelAndDismiss.
     */
    var job: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.n4q)
        // Only outside touches are ignored; the Dialog still keeps its default back-key behaviour.
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // If any of these views is missing, onCreate returns early, so the width, tip text and
        // click listener are never set.
        val root = findViewById<ConstraintLayout>(R.id.kdl) ?: return
        val txtTip = findViewById<TextView>(R.id.i_d) ?: return
        val confirm = findViewById<TextView>(R.id.tvConfirm) ?: return
        val lp = root.layoutParams
        // Leaves 60 dp of margin in total; for example, a 1080 px screen with dpToPx returning 180
        // gives a 900 px wide root.
        lp.width = ScreenUtil.screenWidth - DensityUtils.dpToPx(
            activity, 60f
        )
        root.layoutParams = lp
        txtTip.text = TextResHelper.getFormattedString(
            R.string.m1f, userName
        )
        confirm.setOnClickListener(ConfirmClickListener(confirm, this))
    }

    private class ConfirmClickListener(
        private val view: View,
        private val dialog: BlockDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // Blocks repeat taps at once; ReEnableClickRunnable makes the view clickable again 600
            // ms later.
            view.isClickable = false
            cancelAndDismiss(dialog)
            view.postDelayed(
                ReEnableClickRunnable(view),
                600L
            )
        }
    }

    override fun show() {
        super.show()
        // Closes the dialog automatically after five seconds
        job = CoroutineScope(Dispatchers.IO).launch {
            delay(5000L)
            // A dialog that was already closed some other way is left alone, so logout is not
            // triggered a second time from here.
            if (isShowing) {
                // Dismissing touches views, so the call moves off the IO dispatcher onto Main
                // first.
                withContext(Dispatchers.Main) {
                    cancelAndDismiss(this@BlockDialog)
                }
            }
        }
    }

    private class ReEnableClickRunnable(
        private val view: View
    ) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }

    companion object {
        /**
         * This uid is the name put into the next dialog; while blockPending is true, new checks
         * leave it unchanged.
         */
        var blockedUserId: String = ""
        var blockPending: Boolean = false

        /**
         * The timer is cancelled first so it cannot fire after a manual close; logout runs after
         * dismiss on every path through here.
         */
        fun cancelAndDismiss(dialog: BlockDialog) {
            val job = dialog.job
            if (job != null) {
                job.cancel(null)
            }
            dialog.dismiss()
            LogoutManager.logout("bl" + "ock", null)
        }
    }

    init {
        if (activity is FragmentActivity) {
            val lifecycle = (activity as FragmentActivity).lifecycle
            GifDrawableEncoder.requestReviewFlow(lifecycle,
                object : LifecycleCallbacks {
                    override fun onCreate() {}
                    override fun onPause() {}
                    override fun onResume() {}
                    override fun onStart() {}
                    override fun onStop() {}
                    override fun onDestroy(owner: LifecycleOwner) {
                        if (isShowing) {
                            val key = "ockDialogBl"
                            // Moves the key's last two characters in front of its first nine.
                            val tag = key.substring(9, 11) + key.substring(0, 9)
                            val text = "tivity destroy dismiss block dialogac"
                            LogUtils.log(text, 35, 37, text.substring(0, 35), tag)
                            dismiss()
                        }
                    }
                })
        }
    }

    object BlockChecker {
        @JvmStatic
        fun checkBlockStatus(uid: String) {
            // While an earlier check is still pending, the first uid is kept and later ones are
            // dropped.
            if (!blockPending) {
                blockedUserId = uid
            }
            val topActivity: Activity? = ActivityStack.currentActivity
            // The check is deferred only when there is no current activity but some top context
            // exists; if both are null, the request still goes ahead.
            if (topActivity == null) {
                if (ActivityStack.getTopContext(false) != null) {
                    blockPending = true
                    return
                }
            }
            // The flag is cleared before the request, so a failure or a non-matching status leaves
            // it false.
            blockPending = false
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val api = ApiServiceFactory.create2(
                        AccountApi::class.java,
                        true,
                        true
                    )
                    val key = "ock_checkbl"
                    // Because % binds tighter than -, the index is 11 - 2 = 9, and the same
                    // two-then-nine rotation is used.
                    val index = 11 - 2 % 11
                    val type = key.substring(index, 11) + key.substring(0, index)
                    val result = api.getAccountDetail(type)
                    // Showing a dialog needs the main thread, so the result is handled inside
                    // withContext(Main).
                    withContext(Dispatchers.Main) {
                        if (result.isSuccess()) {
                            val info: UserProperties? =
                                result.data.userInfo
                            // A missing userInfo gives a null status, which never matches, so no
                            // dialog appears.
                            val status: String? = if (info != null) info.status else null
                            val p = "bl" + "ock"
                            if (p == status) {
                                val act: Activity? =
                                    ActivityStack.currentActivity
                                if (act != null) {
                                    BlockDialog(
                                        act, blockedUserId
                                    ).show()
                                } else {
                                    // The status matched but no activity was visible, so the block
                                    // is marked pending and blockedUserId is kept.
                                    blockPending = true
                                    val tagKey = "ockDialogBl"
                                    val tag = tagKey.substring(9, 11) + tagKey.substring(0, 9)
                                    val text = " visible activity.no"
                                    LogUtils.log(text, 18, 20, text.substring(0, 18), tag)
                                }
                            }
                        }
                    }
                } catch (ex: Exception) {
                    // Network and parsing errors are only printed, and no dialog or retry follows.
                    ex.printStackTrace()
                }
            }
        }
    }
}
