package app.call

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.overlaywindow.OverlayWindow
import jalsazo.camvideo.live.internal.widget.customlayout.EvroNexView
import jalsazo.camvideo.live.lib_commons.model.ContentData
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.lib_commons.model.UserProperties
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import java.util.concurrent.atomic.AtomicInteger

/**
 * The floating video of a user, on the user's profile (info mode) or in the IM chat: an
 * [EvroNexView] in an overlay window on [owner]'s screen. States posted with [setState]
 * (0 hide, 1 or 2 show and play, 3 stopped) reach the collector of [stateEvents].
 */
class BackgroundDialogListener(
    /** The screen the window lies on; its lifecycle stops and releases the video. */
    @JvmField val owner: FragmentActivity,
    /** The user whose video is shown. */
    val userInfo: UserInfo,
    /** Where the float video was opened from (for the log). */
    @JvmField val source: String,
    /** True on the user's profile page, false in the IM chat. */
    val isInfoMode: Boolean
) {
    companion object {
        /** How many float videos hold the shared player view; the last one released destroys it. */
        @JvmField
        val refCount: AtomicInteger = AtomicInteger(0)
    }

    val activity: FragmentActivity
        get() = owner

    /** The user's properties, for the remote-state events of that user. */
    val userProperties: UserProperties?
        get() = userInfo

    /** A smaller window sits closer to the top. */
    var isCompact: Boolean = false

    /** The user's media, for the preview the window opens when the user is not live. */
    var contents: List<ContentData>? = null

    /** Told of the window's clicks and texts: (action, text). */
    var onEvent: ((String, String) -> Unit)? = null

    /** The job that plays the video; replaced on every show. */
    @JvmField
    var controllerJob: Job? = null

    private val states = MutableSharedFlow<Int>(extraBufferCapacity = 8)

    private val overlay: OverlayWindow by lazy { ActivityOverlayProvider(this)() as OverlayWindow }

    fun stateEvents(): SharedFlow<Int> = states

    fun setState(state: Int) {
        states.tryEmit(state)
    }

    /** The overlay window, made and put on the owner's content on first use. */
    fun dialog(): OverlayWindow = overlay

    /** The video view inside the window, if the window holds one. */
    fun evroNexView(): EvroNexView? = findVideo(overlay.view)

    private fun findVideo(view: View?): EvroNexView? {
        if (view is EvroNexView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findVideo(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
