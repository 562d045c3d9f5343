/*
 * Shows the incoming or outgoing call screen on top of a CallViewModel. setupViews gets the view
 * model, copies the target uid, channel, incoming flag and balance flag into it, and sets its
 * hangup callback to finish the page. onPrepareData builds an IncomingCallView in the container,
 * posts the view model's timeout task and shows the ringing or calling state. It needs the view
 * model from setupViews; while that is null, no timeout is posted. onPostInit switches to the
 * calling state on each duration update, and onDestroy cancels the timeout before releasing the
 * helper.
 */
package app.call.activity

import android.content.Intent
import android.view.View

import androidx.lifecycle.ViewModelProvider

import app.analytics4.EventLogger
import app.call.SystemCallHelper
import app.call4.CallBaseActivity
import app.call5.CallUiBase
import app.call8.CallViewModel
import app.config11.HangupReason as LogoutType
import app.config13.Logger2

import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.thirdlib.agora_ui.ui.IncomingCallView

class CallUiActivity : CallBaseActivity() {
    var viewModel: CallViewModel? = null
    var callHelper: CallUiBase? = null

    override fun onPrepareData() {
        super.onPrepareData()

        // If the container view or target uid is missing, no helper is built, so callHelper stays
        // null and every later call through it is skipped.
        val container = findViewById<View>(R.id.kpu) ?: return
        targetUid?.let { uid ->
            Logger2.logInfo(TAG, "video ui init")
            callHelper = IncomingCallView(
                this,
                container, rate, uid, channelId ?: "",
                viewModel, sceneHandler
            )
            Logger2.logInfo(TAG, "call ui show")
            viewModel?.let {
                // The timeout runs on the view model's main handler; onDestroy cancels it through
                // cancelCallTimeout.
                it.mainHandler.post(it.timeoutTask)
            }
            // Incoming calls show ringing with the channel id; outgoing calls show the calling
            // state.
            if (isIncoming) callHelper?.showRingingState(channelId)
            else callHelper?.showCallingState()
        }
    }

    override fun isFullScreen() = true

    override fun onLogout() {
        // Logging out ends the call with the account-logout reason rather than just closing the
        // page.
        viewModel?.finishCall(LogoutType.AccountLogout, null)
    }

    override fun onPostInit() {
        super.onPostInit()
        viewModel?.durationData?.observe(this) {
            updateCallState()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callHelper?.onActivityResult(requestCode, resultCode)
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so the task posted in onPrepareData is not left pending
        // once the page is gone.
        viewModel?.cancelCallTimeout()

        super.onDestroy()
        Logger2.logInfo(TAG, "activity destroy")
        callHelper?.onDestroy()
    }

    override fun setupViews() {
        super.setupViews()
        SystemCallHelper.timer
        SystemCallHelper.lastCheckTime = System.currentTimeMillis()

        viewModel = ViewModelProvider(this).get(CallViewModel::class.java)
        viewModel?.let {
            it.onHangupCallback = {
                Logger2.logInfo(TAG, "finish page bcs model")
                finish()
            }
            it.accountId = targetUid ?: ""
            it.channelId = channelId ?: ""
            // payRequired follows the incoming flag, and paid follows isEnough from the launch
            // intent.
            it.payRequired = isIncoming
            it.paid = isEnough
            it.callExtraInfo = callExtraInfo
            it.extraMessage = ""
        }

        targetUid?.let {
            val callShow = EventLogger("server_call_show")
                .putParam("target_uid", it)
            callShow.sendDefault()
        }
    }

    override fun getPageId(): Int = 8

    /** A duration from the view model means the call is running: the UI shows the calling state. */
    private fun updateCallState() {
        callHelper?.showCallingState()
    }

    companion object {
        private val TAG = "Ca" + "llServerActivity"
    }

}
