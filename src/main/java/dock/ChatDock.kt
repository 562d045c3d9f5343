package dock

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import app.chat3.ChatFragment

/**
 * Keeps the newest messages in sight when the soft keyboard docks under the input panel: when the
 * screen's visible height shrinks, the message list scrolls to its bottom.
 */
class ChatDock(private val root: View, private val fragment: ChatFragment) :
    ViewTreeObserver.OnGlobalLayoutListener {

    private var lastVisibleHeight = 0

    init {
        root.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val frame = Rect()
        root.getWindowVisibleDisplayFrame(frame)
        val visibleHeight = frame.height()
        if (lastVisibleHeight != 0 && visibleHeight < lastVisibleHeight) {
            fragment.messageListPanel?.scrollToBottom()
        }
        lastVisibleHeight = visibleHeight
    }
}
