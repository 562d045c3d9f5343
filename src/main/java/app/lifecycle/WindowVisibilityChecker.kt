package app.lifecycle

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.actions.ObservableStatefulOwner
import app.actions.ViewTracker
import app.reflect.FieldAccessor

/**
 * Follows the windows of this process: Gaze puts an [ObservableList] in place of
 * WindowManagerGlobal's roots, and after each root added or removed the owners go on and off:
 * [windowOwner] while any window is shown, [overlayOwner] while an overlay (a system-type window,
 * such as a floating window) is shown.
 */
object WindowVisibilityChecker {
    const val TAG = "GE#WindowVisibilityChecker"

    /** Set once the roots list has been replaced. */
    @JvmField
    var hooked = false

    /** The replaced roots list (ViewRootImpl objects). */
    @JvmField
    var roots: ObservableList? = null

    @JvmField
    val windowOwner = ObservableStatefulOwner(true)

    @JvmField
    val overlayOwner = ObservableStatefulOwner(true)

    private val mainHandler = Handler(Looper.getMainLooper())

    /** Reads a root's (ViewRootImpl's) view; null where that class cannot be found. */
    @JvmField
    val viewRootField: Lazy<FieldAccessor<View>?> = lazy {
        try {
            FieldAccessor<View>(Class.forName("android.view.ViewRootImpl"), "mView")
        } catch (e: Throwable) {
            null
        }
    }

    /** The roots whose window is an overlay, added as each one is seen (DispatchRunnable). */
    @JvmField
    val trackedViews = HashSet<Any?>()

    /** Follows [trackedViews] once the first one is added. */
    @JvmField
    val instance = ViewTracker()

    /** True for a system-type window (a floating window over other apps). */
    @JvmStatic
    fun isAppOverlay(params: ViewGroup.LayoutParams): Boolean =
        params is WindowManager.LayoutParams && params.type >= WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW

    /** Checked after the change, on the main thread, once the window's view has its state. */
    @JvmField
    val rootsListener = ObservableList.Listener { mainHandler.post { update() } }

    fun update() {
        if (isAnyWindowVisible()) windowOwner.setActive() else windowOwner.setInactive()
        if (hasVisibleOverlay()) overlayOwner.setActive() else overlayOwner.setInactive()
    }

    /** The views of the current roots (ViewRootImpl.getView). */
    private fun rootViews(): List<View> {
        val list = roots ?: return emptyList()
        val views = ArrayList<View>()
        for (root in ArrayList(list)) {
            try {
                val view = root?.javaClass?.getMethod("getView")?.invoke(root) as View?
                if (view != null) views.add(view)
            } catch (e: Throwable) {
            }
        }
        return views
    }

    @JvmStatic
    fun isAnyWindowVisible(): Boolean = rootViews().any { it.visibility == View.VISIBLE && it.isShown }

    fun hasVisibleOverlay(): Boolean = rootViews().any { view ->
        val params = view.layoutParams as? WindowManager.LayoutParams
        params != null && params.type >= WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW &&
            view.visibility == View.VISIBLE && view.isShown
    }
}
