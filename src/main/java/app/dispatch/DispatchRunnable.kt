package app.dispatch

import analytics.Tracker

import android.content.Context

import callstate.CallState

import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalListeners
import com.google.common.cache.RemovalNotification
import com.netease.nimlib.apm.event.a_2

import effect.EffectEntry

import guide.GuidePresenter

import host.HostScreen

import java.io.File

import kotlin.jvm.internal.Ref

import jalsazo.camvideo.live.lib_commons.model.GuideData
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView

import roomstate.CurrentRoom

import session.SessionManager

import tasks.QueuedTask
import tasks.TaskQueue

import widget.GuideDialogState

import work.WorkTask

class DispatchRunnable(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val payload: Any?) :
    Runnable {

    override fun run() {
        when (kind) {

            0 -> {
                val job = target as ListConsumer

                @Suppress("UNCHECKED_CAST")
                job.accept(payload as List<Any?>)
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val rl = target as RemovalListener<Any?, Any?>
                @Suppress("UNCHECKED_CAST")
                val notification = payload as RemovalNotification<Any?, Any?>

                RemovalListeners.g(rl, notification)
            }

            2 -> {
                val emitter = target as TaskQueue
                val event: QueuedTask = payload as WorkTask
                // The task replaces any queued task with the same id under the lock; when the
                // queue is not running, run returns here without draining or scheduling.
                synchronized(emitter.lock) {
                    emitter.cancel(event.id)
                    emitter.queued.add(event)
                    if (!emitter.running) return
                    event.start(emitter.executor)
                }
                emitter.drain()
                emitter.scheduleNext()
            }

            3 -> {
                val event = target as a_2
                val applicationContext = payload as Context
                a_2.T(event, applicationContext)
            }

            4 -> {
                val view = target as AnimEffectView
                val obj = payload as EffectEntry

                // The effect key is the hash of the asset path, or "0" when there is no asset or
                // path.
                view.playEffect(
                    2, (obj.asset()?.path()?.hashCode() ?: 0).toString(), obj.asset()?.path(), false
                )
            }

            5 -> {
                val data = target as GuideData
                val screen = payload as HostScreen

                // The guide is shown only when no guide dialog is open, no session is active, no
                // call is busy, the room is not a party room, and the user is still in the guide's
                // room.
                if (!GuideDialogState.showing) {
                    if (!SessionManager.Registry.current().isActive() &&
                        !CallState.isBusy() &&
                        !data.isEvbeRo() &&
                        CurrentRoom.roomId == data.roomID
                    ) {
                        GuidePresenter.show(data, screen, true)
                        Tracker.log("di" + "alog")
                    }
                }
            }

            else -> {
                val view = target as AnimEffectView
                val ref = payload as Ref.ObjectRef<*>
                view.effectPlayer.playFile(ref.element as File)
            }
        }
    }
}
