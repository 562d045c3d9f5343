package holder

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.live.model2.PkRoomInfo
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import liveroom.controller.BaseRoomController

/**
 * Binds the room's PK views (the PK score bar and its text) to the PK state of the room's view
 * model: they show while the room is in a PK and hide when it leaves it. Nothing is bound until
 * [bind] is called.
 */
class PkViewHolder(view: View, owner: LifecycleOwner) : BaseRoomController(view, owner, false) {
    var scoreView: View? = null
    var scoreText: TextView? = null

    /** Binds the views and starts following the PK state. */
    fun bind() {
        initialize()
    }

    override fun bindView(view: View) {
        scoreView = view.findViewById(R.id.hxb)
        scoreText = view.findViewById(R.id.hof)
    }

    override fun onInitView() {
        // A room that is in a PK already when bound shows its PK views at once.
        viewModel.pendingUser.value?.let { onModeChanged(it) }
        viewModel.pendingUser.observe(owner, Observer { onModeChanged(it) })
    }

    override fun onModeChanged(pkRoomInfo: PkRoomInfo) {
        pkLive = pkRoomInfo.isPkLive()
        showPkViews(pkLive)
    }

    override fun onRoomInfoUpdated(info: LiveRoomInfo) {
        pkLive = info.isPkLive
        showPkViews(pkLive)
    }

    fun showPkViews(show: Boolean) {
        if (show) {
            scoreView?.setVisible()
            scoreText?.setVisible()
        } else {
            scoreView?.setGone()
            scoreText?.setGone()
        }
    }
}
