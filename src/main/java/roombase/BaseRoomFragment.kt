package roombase

import app.live.ui.BasePrivateRoomFragment
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import lat.LiveRoomViewModel

/**
 * Base of a room's main fragment that names its set-up steps by room: views first, then their
 * listeners and layout, then the room's controllers once the view is ready (the order in which
 * BaseFragment.onViewCreated runs initView, initListeners and onViewReady). Room info updates
 * from the shared view model reach onRoomInfoChanged.
 */
abstract class BaseRoomFragment : BasePrivateRoomFragment() {

    /** The activity-scoped room view model that BasePrivateRoomFragment sets up in onCreate. */
    val roomViewModel: LiveRoomViewModel
        get() = viewModel

    /** Finds the room's views. */
    abstract fun initViews()

    /** Sets up listeners and the layout of the views found in initViews. */
    abstract fun setupViews()

    /** Builds the room's controllers once the view hierarchy is ready. */
    abstract fun initControllers()

    open fun onRoomInfoChanged(update: LiveRoomInfo) {
    }

    final override fun initView() {
        initViews()
    }

    final override fun initListeners() {
        setupViews()
    }

    override fun onViewReady() {
        initControllers()
    }

    final override fun onLiveRoomInfo(info: LiveRoomInfo) {
        onRoomInfoChanged(info)
    }
}
