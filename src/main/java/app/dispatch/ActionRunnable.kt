package app.dispatch

import android.content.Context
import android.widget.Toast
import app.config13.Logger2 as Logger
import app.kv.ViewUtils
import app.live.config.ChannelJsBridge
import app.live.config.GemType
import app.live2.WorkerRunnable
import app.strings.StringDecoder
import app.ui.binding.VideoRecordUploadBindingBase
import app.videoupload.VideoRecordUploadFragment
import com.netease.nimlib.report.LoginEventManager
import com.netease.nimlib.report.extension.LbsEventExtension

/**
 * Runs one of several unrelated actions chosen by kind; target and payload must be the types that
 * kind casts to.
 */
class ActionRunnable(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            4 -> {
                val report = target as LoginEventManager
                val extension = payload as LbsEventExtension
                report.reportExtension(extension)
            }
            6 -> {
                val bindingFragment = target as VideoRecordUploadBindingBase
                val uploader = payload as VideoRecordUploadFragment

                if (ViewUtils.isVisible(bindingFragment.bottomLayout)) {
                    // A running worker is reset; otherwise work kind 6 is posted to the worker's
                    // handler. Nothing happens while the bottom layout is hidden.
                    if (uploader.getWorkerThread().isRunning.get()) {
                        uploader.resetRecording()
                    }
                    else {
                        val worker = uploader.getWorkerThread()
                        worker.handler.post(WorkerRunnable(worker, 6))
                    }
                }
            }
            7 -> {
                val gemsBroadcaster = target as ChannelJsBridge
                val channelGemsInfo = payload as GemType

                // The gem type is spliced directly into a JavaScript URL executed in the WebView.
                val jsToWeb = StringDecoder.decode("vascript:onChangeGem({gemType:ja") + channelGemsInfo.value + StringDecoder.decode("})")
                gemsBroadcaster.webView.loadUrl(jsToWeb)

                val v: String = StringDecoder.decode("itchGemsTypesw")
                Logger.logDebug(gemsBroadcaster.channelName, v)
            }
            else -> {
                val context = target as Context
                val s = payload as String
                Toast.makeText(context, s, Toast.LENGTH_LONG).show()
            }
        }
    }

}
