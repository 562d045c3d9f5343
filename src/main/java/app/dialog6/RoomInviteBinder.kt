/*
 * Turns the invite list's Paging load states into screen state: on each change it drives the
 * swipe-refresh spinner and swaps the list for a title message.
 */
package app.dialog6

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.ui.binding2.AbstractRefreshListBinding
import jalsazo.camvideo.live.R

class RoomInviteBinder(
        private val binding: AbstractRefreshListBinding,
        private val owner: RoomInviteDialog,
) : Function1<CombinedLoadStates, Unit> {
    override fun invoke(combinedLoadStates: CombinedLoadStates) {
        binding.refresh.isRefreshing = combinedLoadStates.refresh is LoadState.Loading
        // Empty case: the refresh finished, no pages remain to append and the adapter holds no
        // rows; this or a refresh error shows the title and hides the list.
        val success = combinedLoadStates.refresh is LoadState.NotLoading
                && combinedLoadStates.append.endOfPaginationReached
                && owner.adapter.itemCount == 0
        val errorState = combinedLoadStates.refresh is LoadState.Error
        val title = if (errorState) {
            R.string.rsf
        } else {
            R.string.spb
        }
        val empty = if (errorState || success) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.title.visibility = empty
        binding.list.visibility = if (empty == View.VISIBLE) View.GONE else View.VISIBLE
        binding.title.setText(title)
    }
}
