/*
 * Ties a floating-video helper to a lifecycle owner. On pause it stops the player and sets the
 * helper's state to 3. On destroy it cancels the controller job, decrements the shared reference
 * count and releases the view. It then cancels the dialog and unregisters itself. refCount lives
 * on FloatVideoUtil and is shared by every instance, so whether the release is full depends on the
 * other holders still counted.
 */
package jalsazo.camvideo.live.internal.utils

import a5N.StringDecoder
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import app.call.BackgroundDialogListener as FloatVideoUtil
import app.config13.Logger2 as Logger
import app.player.util.VideoUtils

class EvroNexUtilObserver(
    private val evroNexUtil: FloatVideoUtil
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {
        val fvp = evroNexUtil.evroNexView()

        if (fvp != null) {
            fvp.paused = true
            fvp.playerView!!.player?.stop()
        }

        evroNexUtil.setState(3)
    }

    override fun onStop(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {
        val u = evroNexUtil

        u.controllerJob?.run {
            val o = null
            this.cancel(o)
        }

        // 计数减一，不低于 0
        var active = FloatVideoUtil.refCount.decrementAndGet()
        if (active < 0) {
            FloatVideoUtil.refCount.set(0)
        }
        Logger.log(
            StringDecoder.decode("s-EvroNexUtilxh"),
            StringDecoder.decode("om:fr") + evroNexUtil.source + StringDecoder.decode("elease:,r") + active
        )

        evroNexUtil.evroNexView()?.release(active <= 0)

        evroNexUtil.dialog().cancel()

        // Removing the observer last stops further callbacks from a lifecycle that is already
        // ending.
        VideoUtils.findLifecycle(evroNexUtil.owner)?.removeObserver(this)
    }
}
