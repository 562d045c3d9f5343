package app.callbacks

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import jalsazo.camvideo.live.internal.activity.GameCategoryDetailActivity

// Shared callback object; [kind] selects which behaviour runs against [target].
class ClickDispatcher(val target: Any, val kind: Int) : BaseListAdapter.RequestLoadMoreListener {

    public override fun onLoadMoreRequested() {
        when (kind) {
            // The game category list asks for its next page, which is appended from the stored
            // offset.
            3 -> {
                (target as GameCategoryDetailActivity).loadCategoryPage()
            }
            else -> return
        }
    }

}
