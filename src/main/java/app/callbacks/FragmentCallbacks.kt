package app.callbacks

import android.view.View
import app.live.dialogs.GamePageDialog
import app.telnerix.ui.TelneRixActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo

/**
 * A merged group of list item-click callbacks held for a fragment: [kind] picks the action.
 * Kind 4: a game tapped in a room's game grid (GamePageDialog) asks the room for its rank guide,
 * opens the game screen with the page the grid was opened from, and closes the grid.
 */
class FragmentCallbacks(val target: Any, val kind: Int) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            4 -> {
                val dialog = target as GamePageDialog
                val info = adapter.getItem(position) as? GameInfo ?: return
                val activity = dialog.activity ?: return
                dialog.viewModel.requestGuide(info.gameId ?: "")
                TelneRixActivity.Launcher.start(
                    activity,
                    info.gameUrl ?: "",
                    info.type,
                    info.gameName ?: "",
                    info.gameId ?: "",
                    dialog.fromPage
                )
                dialog.dismissAllowingStateLoss()
            }
            else -> throw IllegalStateException("FragmentCallbacks: no action of kind $kind")
        }
    }
}
