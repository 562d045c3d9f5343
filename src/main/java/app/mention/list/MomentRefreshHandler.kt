/*
 * Applies a moment refresh or paging result to the fragment. It stops the pull-to-refresh spinner
 * and passes a non-empty list to the adapter. It shows the empty container when a refresh leaves
 * the adapter with no items, toasts on failure, and starts playback after a successful non-empty
 * refresh.
 */
package app.mention.list

import app.config13.ToastUtil
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.data.model.moment.MomentData
import jalsazo.camvideo.live.lib_commons.model.RefreshInfo

/**
 * moment数据回调
 */
class MomentRefreshHandler(val fragment: MentionListFragment) : Function1<RefreshInfo<MomentData>, Unit> {
    override fun invoke(info: RefreshInfo<MomentData>) {
        val binding = fragment.binding
        binding?.refreshLayout?.isRefreshing = false
        if (info.isRefreshing) {
        }
        if (!info.list.isNullOrEmpty()) {
            if (info.isSuccess && info.isRefreshing) {
                fragment.loadingHelper?.pauseVideo()
            }
            binding?.container.setGone()
            // The loading flag is true only when the adapter already held items and this result is
            // a refresh.
            fragment.adapter.loading = !fragment.adapter.items.isNullOrEmpty() && info.isRefreshing
            fragment.adapter.submitList(info.list)
            // momentAdded scrolls the list back to the top once after a new moment and is then
            // cleared.
            if (fragment.momentAdded) {
                binding?.recyclerView?.smoothScrollToPosition(0)
                fragment.momentAdded = false
            }
        }
        if (info.isRefreshing && fragment.adapter.items.isNullOrEmpty()) {
            binding?.container.setVisible()
        }
        if (!info.isSuccess) {
            ToastUtil.show(R.string.rsf)
        }
        if (info.isSuccess && info.isRefreshing && !info.list.isNullOrEmpty()) {
            // Posting runs scrollAndPlay after this callback returns instead of inside it.
            binding?.recyclerView?.post { fragment.scrollAndPlay() }
        }
    }

}
