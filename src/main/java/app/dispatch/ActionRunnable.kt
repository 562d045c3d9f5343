package app.dispatch

import android.opengl.GLES20
import android.util.Log
import app.config13.Logger2 as Logger
import app.crash.CrashReporter
import app.gpu.GpuLevel
import app.hashing.HashUtils
import app.host.ToastHost
import app.indexing.AppIndexer
import app.kv.VisibilityUtils
import app.live.config.BaseJsBridge
import app.live.config.GemType
import app.live2.WorkerRunnable
import app.refresh.RefreshSource
import app.strings.StringDecoder
import app.toast.ToastUtils
import app.ui.binding.VideoRecordUploadBindingBase
import app.videoupload.VideoRecordUploadFragment
import com.facebook.AccessToken
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.netease.nimlib.report.extension.i
import com.netease.nimlib.report.n
import java.util.concurrent.CountDownLatch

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
            0 -> {
                val lazy = target as LazyValue
                val completer = payload as androidx.concurrent.futures.CallbackToFutureAdapter.Completer
                lazy.pendingCompleters.add(completer)
            }
            1 -> {
                val indexerChecker = target as String
                val pluginCaller = payload as AppIndexer

                // Skipped entirely once AppIndexer has been recorded as crashing.
                if (CrashReporter.crashingObjects.contains(AppIndexer::class.java)) return

                try {
                    val contentUrl = HashUtils.hash(indexerChecker)
                    val token = AccessToken.av.T()
                    // A request is sent only when the digest is null or differs from the one last
                    // sent, so unchanged content is not re-sent.
                    if (contentUrl == null || contentUrl != pluginCaller.previousDigest) {
                        val urlChecker = AppIndexer.buildRequest(indexerChecker, token, com.facebook.FacebookSdk.getApplicationId(), "ap" + "p_indexing")
                        pluginCaller.sendRequest(urlChecker, contentUrl)
                    }
                } catch (e: Throwable) {
                    // Report the failure instead of propagating it
                    CrashReporter.handleThrowable(AppIndexer::class.java, e)
                }
            }
            2 -> {
                val firebaseMessaging = target as FirebaseMessaging
                @Suppress("UNCHECKED_CAST")
                val tasks = payload as TaskCompletionSource<String>
                FirebaseMessaging.b2(firebaseMessaging, tasks)
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val sourcesToRefresh = target as List<RefreshSource>
                sourcesToRefresh.forEach { it.refresh() }
            }
            4 -> {
                val report = target as n
                val extension = payload as i
                n.d1(report, extension)
            }
            5 -> {
                // Without a stored level, rate the GPU (1 or 2) from its renderer name
                val levels = target as IntArray
                val countDownLatch = payload as CountDownLatch
                try {
                    levels[0] = GpuLevel.cachedLevel()
                    // A negative cached level means none is stored, so the renderer and vendor
                    // strings are examined.
                    if (levels[0] < 0) {
                        val renderer = GLES20.glGetString(GLES20.GL_RENDERER)
                        val vendor = GLES20.glGetString(GLES20.GL_VENDOR)
                        Log.d(GpuLevel.TAG, StringDecoder.decode("Renderer: gl") + renderer + StringDecoder.decode("lVendor: ,g") + vendor)
                        if (StringDecoder.decode("alcommQu") == vendor) {
                            if (renderer != null && renderer.startsWith(StringDecoder.decode("renoAd"))) {
                                val model = renderer.substring(renderer.lastIndexOf(StringDecoder.decode(" ")) + 1)
                                // When the last token is not a plain number, its first three
                                // characters are parsed, e.g. "640X" gives 640; a shorter or
                                // non-numeric token throws and lands in the outer catch.
                                val parseInt: Int = try {
                                    Integer.parseInt(model)
                                } catch (e: NumberFormatException) {
                                    e.printStackTrace()
                                    Integer.parseInt(model.substring(0, 3))
                                }

                                // Example: a model of 640 is above 512 and gives level 2; 512
                                // gives 1.
                                levels[0] = if (parseInt > 512) 2 else 1

                                countDownLatch.countDown()
                            }
                        } else if (StringDecoder.decode("MAR") == vendor && renderer != null && renderer.startsWith(
                                StringDecoder.decode("liMa")
                            )
                        ) {
                            val model = renderer.substring(renderer.lastIndexOf(StringDecoder.decode("-")) + 1)
                            // The first character picks the series and the rest is the number,
                            // e.g. "G72" gives series G and number 72, which is above 51, so level
                            // 2.
                            val series = model.substring(0, 1)
                            val number = model.substring(1)
                            val parseInt: Int = try {
                                Integer.parseInt(number)
                            } catch (e: NumberFormatException) {
                                e.printStackTrace()
                                // The fallback keeps only the first two digits of the number.
                                Integer.parseInt(number.substring(0, 2))
                            }

                            if ("G" == series) {
                                levels[0] = if (parseInt > 51) 2 else 1
                            } else if ("T" == series) {
                                levels[0] = if (parseInt > 880) 2 else 1
                            }

                            // The latch counts down whether or not the series matched; a cached
                            // level, or a vendor or renderer matching no branch, leaves the latch
                            // untouched.
                            countDownLatch.countDown()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    levels[0] = -1
                    countDownLatch.countDown()
                }
            }
            6 -> {
                val bindingFragment = target as VideoRecordUploadBindingBase
                val uploader = payload as VideoRecordUploadFragment

                if (VisibilityUtils.isVisible(bindingFragment.bottomLayout)) {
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
                val gemsBroadcaster = target as BaseJsBridge
                val channelGemsInfo = payload as GemType

                // The gem type is spliced directly into a JavaScript URL executed in the WebView.
                val jsToWeb = StringDecoder.decode("vascript:onChangeGem({gemType:ja") + channelGemsInfo.value + StringDecoder.decode("})")
                gemsBroadcaster.webView.loadUrl(jsToWeb)

                val v: String = StringDecoder.decode("itchGemsTypesw")
                Logger.logDebug(gemsBroadcaster.getChannelName(), v)
            }
            else -> {
                val host = target as ToastHost
                val s = payload as String
                ToastUtils.show(host.context, s)
            }
        }
    }

}
