package app.dispatch

import android.util.Log

import app.callreport.ChatStateManager
import app.dialog4.GuideDialogHelper
import app.game.GameBizInfo
import app.job.JobHostCallback
import app.live.anchorcover.PipUtils
import app.live.ui2.FloatWindowManager
import app.rtc.RtcHelper
import app.ui.binding.LiveGuideDialogBindingBase

import java.io.File
import java.util.concurrent.atomic.AtomicReference

import jalsazo.camvideo.live.lib_commons.model.GuideData
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView

import jobs.JobScheduler

import kotlin.jvm.functions.Function1

class DispatchRunnable(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val payload: Any?) :
    Runnable {

    override fun run() {
        when (kind) {

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val emitter = target as JobScheduler<jobs.JobRequest>
                @Suppress("UNCHECKED_CAST")
                val event = payload as JobHostCallback<jobs.JobRequest>
                // The task replaces any queued task with the same id under the lock; when the
                // scheduler is not started, run returns here without processing or starting jobs.
                synchronized(emitter.lock) {
                    emitter.removeTaskById(event.id)
                    emitter.tasks.add(event)
                    if (!emitter.started) return
                    event.initialize(emitter.host)
                }
                emitter.processPending()
                emitter.startReadyJobs()
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                val action = target as Function1<Any?, Any?>
                action.invoke(payload)
            }

            4 -> {
                val view = target as AnimEffectView
                val obj = payload as GameBizInfo
                val videoUrl = obj.icon?.lobby_reco_ani_img

                // The effect key is the hash of the video url, or "0" when there is no cover or
                // url.
                view.play(
                    2, (videoUrl?.hashCode() ?: 0).toString(), videoUrl, false
                )
            }

            5 -> {
                val data = target as GuideData
                val screen = payload as LiveGuideDialogBindingBase

                // The guide is shown only when no float window can show, no chat is active, no
                // picture-in-picture is on, the room is not a party room, and the user is still in
                // the guide's room.
                if (!FloatWindowManager.canShowFloat()) {
                    if (!ChatStateManager.getInstance().isInAnyChat &&
                        !PipUtils.isPipActive() &&
                        !data.isEvbeRo() &&
                        RtcHelper.currentRoomId == data.roomID
                    ) {
                        GuideDialogHelper.applyTemplateVisibility(data, screen, true)
                        Log.d("Guide", "di" + "alog")
                    }
                }
            }

            else -> {
                val view = target as AnimEffectView
                @Suppress("UNCHECKED_CAST")
                val ref = payload as AtomicReference<File?>
                view.animView.startPlay(ref.get() as File)
            }
        }
    }
}
