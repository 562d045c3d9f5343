package app.moment.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base3.HeaderFooterAdapter
import jalsazo.camvideo.live.data.model.moment.MomentComment
import jalsazo.camvideo.live.square.activity.MomentActivity

/**
 * A tap on a comment row of the moment screen selects that comment; the screen opens the comment
 * dialog for it. The header row (the moment itself) and footers are ignored.
 */
class MomentCommentClickListener(private val activity: MomentActivity) : (View, Int) -> Unit {
    override fun invoke(view: View, position: Int) {
        val adapter = (view.parent as? RecyclerView)?.adapter as? HeaderFooterAdapter<*> ?: return
        if (adapter.isHeaderOrFooter(position)) return
        val comment = adapter.dataAdapter.items?.getOrNull(position - adapter.headerViews.size) as? MomentComment ?: return
        activity.viewModel.selectedComment.value = comment
    }
}
