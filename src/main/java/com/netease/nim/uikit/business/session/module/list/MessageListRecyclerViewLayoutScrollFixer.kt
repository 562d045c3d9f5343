/*
 * Scrolls a RecyclerView to the adapter's bottom data position whenever the view's height changes,
 * until the user first drags it. The constructor registers the instance as both layout-change and
 * scroll listener, which keeps it alive; fix only constructs one. Each height change scrolls at
 * once if layout has settled, and otherwise posts the scroll to the view. The first drag cancels
 * any pending scroll and detaches both listeners for good.
 */
package com.netease.nim.uikit.business.session.module.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.config13.Logger2 as LogUtil

/**
 * 消息列表布局高度变化时自动滚动到底部，用户拖动过列表后不再处理
 */
class MessageListRecyclerViewLayoutScrollFixer(private val adapter: MsgAdapter, private val recyclerView: RecyclerView) : RecyclerView.OnScrollListener(), View.OnLayoutChangeListener {

    companion object {
        private const val TAG = "MessageListRecyclerView"

        @JvmStatic
        fun fix(adapter: MsgAdapter, mvview: RecyclerView) {
            MessageListRecyclerViewLayoutScrollFixer(adapter, mvview)
        }
    }

    /**
     * Rechecks the drag flag because a posted run may arrive after a drag; adapter or scroll
     * errors are logged and swallowed.
     */
    private val scrollToBottomRunnable = Runnable {
        if (!isUserScrolled) {
            try {
                val bottomDataPosition = adapter.bottomDataPosition

                LogUtil.d(TAG, "scrollToBottom $bottomDataPosition")
                if (bottomDataPosition != RecyclerView.NO_POSITION) {
                    recyclerView.scrollToPosition(bottomDataPosition)
                }
            } catch (e: Exception) {
                LogUtil.e(TAG, "scrollToBottom failure ${e.message}")
            }
        }
    }

    /**
     * Zero means no layout has been seen yet, so the first layout only records the height.
     */
    private var lastHeight = 0

    private var isUserScrolled = false

    init {
        releaseListener()
        recyclerView.addOnLayoutChangeListener(this)
        recyclerView.addOnScrollListener(this)
    }

    private fun releaseListener() {
        recyclerView.removeOnLayoutChangeListener(this)
        recyclerView.removeOnScrollListener(this)
    }

    private fun scrollToBottom() {
        if (recyclerView.isLaidOut && !recyclerView.isLayoutRequested) {
            scrollToBottomRunnable.run()
        } else {
            // Drops an earlier posted run so at most one is pending.
            recyclerView.removeCallbacks(scrollToBottomRunnable)
            recyclerView.post(scrollToBottomRunnable)
        }
    }

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        val height = bottom - top
        LogUtil.d(TAG, "onLayoutChange $height $lastHeight $isUserScrolled")
        // For example, a height change from 1600 to 900 scrolls to the bottom, while the first
        // layout, with lastHeight 0, only sets lastHeight.
        if (lastHeight != height && !isUserScrolled && lastHeight != 0) {
            scrollToBottom()
        }
        lastHeight = height
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        LogUtil.d(TAG, "onScrollStateChanged $newState")
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            isUserScrolled = true //发生过拖动就不再去写scroll就好
            recyclerView.removeCallbacks(scrollToBottomRunnable)
            releaseListener()
        }
    }
}
