/*
 * Room controller that holds a loading flag and an activity-scoped rank-guide view model;
 * ClickResetCallback and GameClickCallback clear the flag when a request ends, and room updates
 * and release do nothing here.
 */
package live.room.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import liveroom.controller.BaseRoomController
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import lat.GameRankGuideViewModel

class GameClickFragment(rootView: View, lifecycleOwner: LifecycleOwner) : BaseRoomController(rootView, lifecycleOwner) {
    var loading = false
    lateinit var gameViewModel: GameRankGuideViewModel

    override fun bindView(view: View) {
        gameViewModel = ViewModelProvider(activity).get(GameRankGuideViewModel::class.java)
    }

    override fun onRoomInfoUpdated(info: LiveRoomInfo) {
    }

    override fun onRelease() {
    }
}
