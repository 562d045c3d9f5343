package app.callbacks

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import jalsazo.camvideo.live.internal.activity.GameCategoryDetailActivity

// Shared callback object; [kind] selects which behaviour runs against [target].
class ClickDispatcher(val target: Any, val kind: Int) : BaseListAdapter.RequestLoadMoreListener {

    public override fun onLoadMoreRequested() {
        when (kind) {
            3 -> {
                (target as GameCategoryDetailActivity).loadCategoryPage()
            }
        }
    }

}
