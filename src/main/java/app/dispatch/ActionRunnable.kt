/*
 * Runs one small action picked by an integer kind, casting the untyped target and payload to
 * whatever that kind expects. Kind 4 hands an extension to a login event report. Kind 5 rates the
 * GPU into a shared array and releases a latch. Kind 6 acts on the recording worker when a bottom
 * layout is visible, and kind 7 loads a gem type into a bridge's web view. Every other kind shows
 * a long toast, and a target or payload of the wrong type makes the cast throw when run()
 * executes.
 */
package app.dispatch

import android.content.Context
import android.opengl.GLES20
import android.util.Log
import android.widget.Toast
import app.config13.Logger2 as Logger
import app.kv.ViewUtils
import app.live.config.BaseJsBridge
import app.live.config.GemType
import app.live2.WorkerRunnable
import app.strings.StringDecoder
import app.ui.binding.VideoRecordUploadBindingBase
import app.videoupload.VideoRecordUploadFragment
import com.netease.nimlib.report.LoginEventManager
import com.netease.nimlib.report.extension.LbsEventExtension
import cpu.DeviceCpu
import res.Res
import java.util.concurrent.CountDownLatch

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
            5 -> {
                // Without a stored level, rate the GPU (1 or 2) from its renderer name
                val levels = target as IntArray
                // Every path below, the exception handler included, counts the latch down exactly
                // once, so a thread awaiting it is always released.
                val countDownLatch = payload as CountDownLatch
                try {
                    // A stored level of zero or more is kept as is; only a negative one leads to
                    // reading the renderer and vendor strings.
                    levels[0] = DeviceCpu.getSavedLevel()
                    if (levels[0] < 0) {
                        val renderer = GLES20.glGetString(GLES20.GL_RENDERER)
                        val vendor = GLES20.glGetString(GLES20.GL_VENDOR)
                        Log.d(Res.text("-face-FUConfigdq"), StringDecoder.decode("Renderer: gl") + renderer + StringDecoder.decode("lVendor: ,g") + vendor)
                        if (StringDecoder.decode("alcommQu") == vendor) {
                            if (renderer != null && renderer.startsWith(StringDecoder.decode("renoAd"))) {
                                // The model is the text after the last decoded separator; a model
                                // of "640" rates 2 because 640 > 512, while exactly 512 rates 1.
                                val model = renderer.substring(renderer.lastIndexOf(StringDecoder.decode(" ")) + 1)
                                val parseInt: Int = try {
                                    Integer.parseInt(model)
                                } catch (e: NumberFormatException) {
                                    e.printStackTrace()
                                    // A model with trailing non-digits is cut to its first three
                                    // characters, so "618v" gives 618; if it is shorter or still
                                    // not numeric, the outer catch takes over.
                                    Integer.parseInt(model.substring(0, 3))
                                }

                                levels[0] = if (parseInt > 512) 2 else 1

                                countDownLatch.countDown()
                            } else {
                                countDownLatch.countDown()
                            }
                        } else if (StringDecoder.decode("MAR") == vendor && renderer != null && renderer.startsWith(
                                StringDecoder.decode("liMa")
                            )
                        ) {
                            // The suffix splits into a one-letter series and a number: "G72" gives
                            // series "G" and number 72, which exceeds 51 and rates 2.
                            val model = renderer.substring(renderer.lastIndexOf(StringDecoder.decode("-")) + 1)
                            val series = model.substring(0, 1)
                            val number = model.substring(1)
                            val parseInt: Int = try {
                                Integer.parseInt(number)
                            } catch (e: NumberFormatException) {
                                e.printStackTrace()
                                Integer.parseInt(number.substring(0, 2))
                            }

                            // A series other than "G" or "T" leaves the negative stored level in
                            // place.
                            if ("G" == series) {
                                levels[0] = if (parseInt > 51) 2 else 1
                            } else if ("T" == series) {
                                levels[0] = if (parseInt > 880) 2 else 1
                            }

                            // The latch counts down whether or not the series matched; a cached
                            // level, or a vendor or renderer matching no branch, also counts the
                            // latch down.
                            countDownLatch.countDown()
                        } else {
                            countDownLatch.countDown()
                        }
                    } else {
                        countDownLatch.countDown()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any failure above, such as a parse or substring error, leaves -1 in the
                    // slot.
                    levels[0] = -1
                    countDownLatch.countDown()
                }
            }
            6 -> {
                val bindingFragment = target as VideoRecordUploadBindingBase
                val uploader = payload as VideoRecordUploadFragment

                // Nothing happens while the bottom layout is hidden; a running worker has its
                // recording reset, and an idle one gets a kind-6 task posted to its own handler
                // thread.
                if (ViewUtils.isVisible(bindingFragment.bottomLayout)) {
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

                val jsToWeb = StringDecoder.decode("vascript:onChangeGem({gemType:ja") + channelGemsInfo.value + StringDecoder.decode("})")
                gemsBroadcaster.webView.loadUrl(jsToWeb)

                val v: String = StringDecoder.decode("itchGemsTypesw")
                Logger.logDebug(gemsBroadcaster.channelName, v)
            }
            else -> {
                // Kinds not listed, 0 to 3 among them, show the payload as a long toast.
                val context = target as Context
                val s = payload as String
                Toast.makeText(context, s, Toast.LENGTH_LONG).show()
            }
        }
    }

}
