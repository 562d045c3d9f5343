package app.chat3

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.kv.ViewUtils

/**
 * Spaces the chat's message rows: a gap above every row but the first, and one below the last so
 * the newest message clears the input panel.
 */
class MessageItemDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val gap = ViewUtils.dpToPxInt(8)
        outRect.top = if (position > 0) gap else 0
        outRect.bottom = if (position == state.itemCount - 1) gap else 0
    }
}
