/*
 * Releases the views of a layout tree so they let go of listeners, drawables, adapters and web
 * content. recycleViewTree walks the tree, gathers every ViewGroup not tagged with R.id.hl5, and
 * passes weak references to them to a ViewClearTask. releaseView strips a single view according to
 * its type, and recycleChildren applies it down a group. Four cached switches, read lazily from
 * MemoryManager.config, decide whether and how the stripping happens. Every step is wrapped in its
 * own try block, so one failure is logged and the rest still run.
 */
package app.image

import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import app.actions.CleanupRunnable
import app.device3.MemoryManager
import app.dispatch2.TaskRunner2
import app.text.StringCodec
import kotlin.jvm.internal.Ref

import java.lang.ref.WeakReference

import jalsazo.camvideo.live.R

object ViewRecycler {
    // Config-driven switches; -1 means the value has not been read yet.
    @JvmField
    var recycleEnabled: Int = -1
    @JvmField
    var deferAnimationClear: Int = -1
    @JvmField
    var webViewRecycleMode: Int = -1
    @JvmField
    var useLayoutRemoval: Int = -1

    /**
     * The value is read once and cached. A null config caches 0, and since 0 is not -1 it is never
     * read again, so WebView recycling stays off for the process.
     */
    fun getWebViewRecycleMode(): Int {
        if (webViewRecycleMode == -1) {
            webViewRecycleMode = MemoryManager.config?.marginRight ?: 0
        }
        return webViewRecycleMode
    }

    @JvmStatic
    fun logError(t: Throwable) {
        Log.e("Re".plus("leaseViewUtils"), "er".plus("ror"), t)
    }

    @JvmStatic
    fun recycleViewTree(label: String, rootView: View?) {
        // A null root does nothing, and a root that is not a ViewGroup yields no groups, so it
        // returns at the empty check.
        rootView ?: return
        val delayMs = 0L
        val viewCount = Ref.IntRef()
        // Views are held only through weak references, so a queued task does not keep the tree
        // alive.
        val rootRef = WeakReference(rootView)
        // The leaf count and the scan timing are gathered only when MemoryManager.isEnabled;
        // otherwise they stay 0 in the refs passed to the task.
        if (MemoryManager.isEnabled) viewCount.element = countLeafViews(rootView)
        val scanStart = if (MemoryManager.isEnabled) SystemClock.uptimeMillis() else 0L
        val groups = java.util.ArrayList<View>()
        if (rootView is ViewGroup) collectGroups(rootView, groups)
        if (groups.isEmpty()) return
        // An activity's root view itself is not cleared, only the groups below it.
        if (label == "Activity") {
            groups.remove(rootView)
        }
        val groupRefs = java.util.ArrayList<WeakReference<ViewGroup>>(groups.size)
        for (g in groups) groupRefs.add(WeakReference(g as ViewGroup))
        val dp = Ref.LongRef()
        if (MemoryManager.isEnabled) dp.element = (SystemClock.uptimeMillis() - scanStart)
        val r = ViewClearTask(groupRefs, dp, rootRef, label, viewCount)
        // delayMs is fixed at 0, so the clear task runs at once on the calling thread.
        if (delayMs > 0L) {
            MemoryManager.mainHandler.postDelayed(r, delayMs)
        } else {
            r.run()
        }
    }

    /**
     * Pre-order walk: a parent is added before its children. A group tagged R.id.hl5 = true is
     * skipped together with its whole subtree.
     */
    fun collectGroups(root: ViewGroup, out: java.util.ArrayList<View>) {
        if (root.getTag(R.id.hl5) == true) return
        out.add(root)
        for (child in root.children) {
            if (child is ViewGroup) collectGroups(child, out)
        }
    }

    /**
     * Counts non-ViewGroup descendants and skips marked subtrees. For example, a root holding two
     * TextViews and a LinearLayout with three ImageViews gives 2 + 3 = 5, and an empty group gives
     * 0.
     */
    fun countLeafViews(rootView: View?): Int {
        if (rootView !is ViewGroup) return 0
        if (rootView.getTag(R.id.hl5) == true) return 0
        var count = 0
        val childRefs = java.util.ArrayList<View>(5)
        // The children are copied into a list before recursing, so the count reads a fixed
        // snapshot of the group.
        for (i in 0 until rootView.childCount) childRefs.add(rootView.getChildAt(i))
        for (child in childRefs) {
            if (child is ViewGroup) {
                count += countLeafViews(child)
            } else {
                ++count
            }
        }
        return count
    }

    /**
     * Returns how many non-group views were released. With recursive set, nested groups add their
     * own counts, so the tree above gives 5. Without it, nested groups only have their children
     * removed, with no release and no count, so the result is 2.
     */
    fun recycleChildren(group: ViewGroup?, recursive: Boolean): Int {
        group ?: return 0
        val marked = group.getTag(R.id.hl5) as? Boolean == true
        if (marked) return 0
        var removed = 0
        // toList() takes a snapshot, because the loop detaches views from the groups it walks.
        for (child in group.children.toList()) {
            if (child is ViewGroup) {
                if (recursive) {
                    removed += recycleChildren(child, true)
                } else {
                    // When the switch is still unset it becomes 1, so removeAllViewsInLayout is
                    // used unless some other value was stored beforehand.
                    if (useLayoutRemoval == -1) {
                        useLayoutRemoval = 1
                    }
                    if (useLayoutRemoval == 1) {
                        child.removeAllViewsInLayout()
                    } else {
                        child.removeAllViews()
                    }
                }
            } else {
                // Leaves are marked with R.id.jy0 once released.
                ++removed
                releaseView(child)
                child.setTag(R.id.jy0, true)
            }
        }
        try {
            // AdapterView does not support removeAllViews, so an adapter-backed group keeps its
            // children and is neither released nor marked.
            if (group !is AdapterView<*>) {
                releaseView(group)
                if (useLayoutRemoval == -1) {
                    useLayoutRemoval = 1
                }
                if (useLayoutRemoval == 1) {
                    group.removeAllViewsInLayout()
                } else {
                    group.removeAllViews()
                }
                group.setTag(R.id.jy0, true)
            }
        } catch (t: Throwable) {
            logError(t)
        }
        return removed
    }

    /**
     * Detaching the adapter and emptying the recycled view pool frees the held item views. The
     * listeners are cleared only when cleanListeners is true, which releaseView requests only in
     * its final RecyclerView step.
     */
    fun clearRecyclerView(rv: RecyclerView?, cleanListeners: Boolean) {
        rv ?: return
        try {
            if (rv.adapter != null) {
                rv.adapter = null
            }
        } catch (t: Throwable) {
            logError(t)
        }
        try {
            // clear() empties the scrap heap of every view type in the pool; any failure here is
            // logged and the remaining steps still run.
            val pool = rv.getRecycledViewPool()
            pool.clear()
        } catch (t: Throwable) {
            logError(t)
        }
        if (cleanListeners) {
            try {
                rv.setRecyclerListener(null)
            } catch (t: Throwable) {
                logError(t)
            }
            try {
                rv.clearOnChildAttachStateChangeListeners()
            } catch (t: Throwable) {
                logError(t)
            }
            try {
                rv.clearOnScrollListeners()
            } catch (t: Throwable) {
                logError(t)
            }
        }
    }

    fun releaseView(view: View?) {
        // Nothing is released unless the config value, cached on first use, equals 1. A missing
        // config caches 0 and turns releasing off.
        if (recycleEnabled == -1) {
            recycleEnabled = MemoryManager.config?.marginBottom ?: 0
        }
        if (recycleEnabled != 1) return
        if (view is RecyclerView) clearRecyclerView(view, false)
        if (view == null) return
        if (view.context == null) return
        val isRecycler = view is RecyclerView
        if (isRecycler) clearRecyclerView(view as RecyclerView, false)
        try {
            // With deferral on, a view that has an animation is handed to a TaskRunner2 posted to
            // the main handler instead of having clearAnimation called inline.
            if (deferAnimationClear == -1) deferAnimationClear = MemoryManager.config?.paddingTop ?: 0
            if (deferAnimationClear == 1 && view.animation != null) {
                val targetView = view
                MemoryManager.mainHandler.postDelayed(TaskRunner2(targetView, 5), 0L)
            } else if (view.animation != null) {
                view.clearAnimation()
            }
        } catch (t: Throwable) {
            logError(t)
        }
        try {
            view.setOnClickListener(null)
        } catch (t: Throwable) {
            logError(t)
        }
        try {
            view.setOnCreateContextMenuListener(null)
        } catch (t: Throwable) {
            logError(t)
        }
        try {
            view.setOnFocusChangeListener(null)
        } catch (t: Throwable) {
            logError(t)
        }
        try {
            view.setOnKeyListener(null)
        } catch (t: Throwable) {
            logError(t)
        }
        try {
            view.setOnLongClickListener(null)
        } catch (t: Throwable) {
            logError(t)
        }
        try {
            view.setOnTouchListener(null)
        } catch (t: Throwable) {
            logError(t)
        }
        if (view.background != null) {
            // While attached, the background is released only once the view leaves its window.
            val r = Ref.ObjectRef<Runnable>()
            // The holder lets DetachRunnableListener post the same runnable once the view is
            // detached.
            r.element = CleanupRunnable(view, 1)
            if (view.isAttachedToWindow) {
                view.addOnAttachStateChangeListener(DetachRunnableListener(view, r))
            } else {
                (r.element as Runnable).run()
            }
        }
        if (view is ImageView) {
            try {
                // Removing the drawable's callback stops it from keeping a reference back to this
                // view.
                view.drawable?.callback = null
                view.setImageDrawable(null)
            } catch (t: Throwable) {
                logError(t)
            }
        }
        if (view is TextView) {
            try {
                val drawables = view.compoundDrawables
                for (d in drawables) {
                    d?.callback = null
                }
                view.setCompoundDrawables(null, null, null, null)
                view.setOnEditorActionListener(null)
                view.keyListener = null
                view.movementMethod = null
                // For an EditText, the private TextView field mListeners is read by reflection.
                // The list it holds is emptied only if it is an ArrayList, and any reflection
                // failure is logged.
                if (view is EditText) {
                    try {
                        view.hint = ""
                        val field = TextView::class.java.getDeclaredField("mListeners")
                        field.setAccessible(true)
                        val list = field.get(view)
                        if (list is java.util.ArrayList<*>) list.clear()
                    } catch (t: Throwable) {
                        logError(t)
                    }
                }
            } catch (t: Throwable) {
                logError(t)
            }
        }
        if (view is ProgressBar) {
            try {
                val d = view.progressDrawable
                if (d != null) {
                    // Each drawable is first taken off the bar and then has its callback cleared,
                    // so it no longer points back at the view.
                    view.progressDrawable = null
                    d.callback = null
                }
            } catch (t: Throwable) {
                logError(t)
            }
            try {
                val d = view.indeterminateDrawable
                if (d != null) {
                    view.indeterminateDrawable = null
                    d.callback = null
                }
            } catch (t: Throwable) {
                logError(t)
            }
        }
        if (view is ListView) {
            try {
                view.selector?.callback = null
            } catch (t: Throwable) {
                logError(t)
            }
            try {
                if (view.adapter != null) {
                    view.adapter = null
                }
            } catch (t: Throwable) {
                logError(t)
            }
            try {
                view.setOnScrollListener(null)
            } catch (t: Throwable) {
                logError(t)
            }
            try {
                view.setOnItemClickListener(null)
            } catch (t: Throwable) {
                logError(t)
            }
            try {
                view.setOnItemLongClickListener(null)
            } catch (t: Throwable) {
                logError(t)
            }
            try {
                view.onItemSelectedListener = null
            } catch (t: Throwable) {
                logError(t)
            }
        }
        // This second pass also drops the RecyclerView's recycler, child-attach and scroll
        // listeners.
        if (isRecycler) clearRecyclerView(view as RecyclerView, true)
        if (view is FrameLayout) {
            try {
                val fg = view.foreground
                if (fg != null) {
                    fg.callback = null
                    view.foreground = null
                }
            } catch (t: Throwable) {
                logError(t)
            }
        }
        if (view is LinearLayout) {
            try {
                val divider = view.dividerDrawable
                if (divider != null) {
                    divider.callback = null
                    view.dividerDrawable = null
                }
            } catch (t: Throwable) {
                logError(t)
            }
        }
        if (view is ConstraintLayout) {
            try {
                view.setOnConstraintsChanged(null)
            } catch (t: Throwable) {
                logError(t)
            }
        }
        // The mode is 0 when off. Any positive value recycles the WebView, and mode 2 also clears
        // its cache and history.
        if (view is WebView && getWebViewRecycleMode() > 0) {
            try {
                if (MemoryManager.isEnabled) Log.d("Re".plus("leaseViewUtils"), "recycleWebview:" + view)
                if (getWebViewRecycleMode() == 2) view.clearCache(false)
                view.loadDataWithBaseURL(null, StringCodec.decode(""), StringCodec.decode("xt/htmlte"), StringCodec.decode("f-8ut"), null)
                view.stopLoading()
                (view.parent as ViewGroup?)?.removeView(view)
                view.removeAllViews()
                view.freeMemory()
                if (getWebViewRecycleMode() == 2) view.clearHistory()
                view.destroy()
            } catch (t: Throwable) {
                logError(t)
            }
        }
    }
}
