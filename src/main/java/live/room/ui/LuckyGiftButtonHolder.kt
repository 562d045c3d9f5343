/*
 * Shows a room icon that opens a game list dialog when tapped and logs an analytics event for each
 * tap and for each non-empty list it receives. bindView must run first: it fetches a
 * GameRankGuideViewModel from the activity and wires the click handler. observeRoomInfo then
 * requests the room's game list, stores whether it is non-empty in hasGifts, and drives the icon's
 * visibility through ViewUtils.setGoneIfHidden. A second observer on viewModel.gameDetail can
 * override that visibility, and it falls back to hasGifts when it does not.
 */
package live.room.ui

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.analytics4.EventLogger
import app.dialog6.GameListDialog
import app.draw.AppUtils
import app.kv.ViewUtils
import app.live.model2.GameEntranceConfig
import app.drasatec.LiveSidebarUseRsp
import app.net9.ApiServiceFactory
import app.analytics4.EventLogger as EventTracker
import app.strings.StringDecoder
import lat.GameRankGuideViewModel
import kotlinx.coroutines.CoroutineStart
import liveroom.controller.BaseRoomController
import live.room.api.LiveRoomApi
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo

/**
 * Shows the game list entrance icon based on game list and live sidebar data.
 */
class LuckyGiftButtonHolder(itemView: View, owner: LifecycleOwner) : BaseRoomController(itemView, owner) {
    /**
     * Assigned in bindView and used only as the coroutine scope for the game list request, so
     * observeRoomInfo fails if bindView has not run.
     */
    private lateinit var gameRankViewModel: GameRankGuideViewModel
    private lateinit var icon: ImageView
    /**
     * True only when the latest game list response had a non-empty list; the gameDetail observer
     * reads it, so its value depends on which response arrived last.
     */
    private var hasGifts: Boolean = false

    override fun bindView(view: View) {
        val factory = ViewModelProvider(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        )
        // Local and anonymous classes have no canonical name, so they cannot produce the key
        // below.
        val canonicalName = GameRankGuideViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key follows ViewModelProvider's default key format, so this returns the same
        // activity-scoped instance as a plain get(Class) call would.
        gameRankViewModel = factory.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName",
            GameRankGuideViewModel::class.java
        )
        val icon = view.findViewById<ImageView>(R.id.h2h)
        this.icon = icon
        icon.setOnClickListener {
            icon.isClickable = false
            val action = "ickcl".substring(3, 5) + "ickcl".substring(0, 3)
            // A null room type becomes the text "null" here, but becomes -1 in the dialog call
            // below.
            val roomType = viewModel.roomType.value.toString()
            val eventLogger = EventLogger(StringDecoder.decode("me_list_bottonga"))
            EventTracker.addParams(
                "ent_actionev", eventLogger,
                action,
                "om_typero",
                roomType
            )
            eventLogger.sendDefault()
            GameListDialog.GameListLauncher.showDialog(
                activity.getSupportFragmentManager(),
                viewModel.roomType.value ?: -1,
                "om_livefr".substring(7, 9) + "om_livefr".substring(0, 7)
            )
            // Re-enable the icon shortly after to block double taps
            icon.postDelayed({ icon.isClickable = true }, 600)
        }
    }

    override fun onRoomInfoUpdated(data: LiveRoomInfo) {
    }

    override fun observeRoomInfo() {
        val api = ApiServiceFactory.create2(LiveRoomApi::class.java, true, true)
        val name = "mega".substring(2, 4) + "mega".substring(0, 2)
        val roomName = viewModel.roomName
        val request = AppUtils.wrapFlow<GameEntranceConfig>(api.getGameList(name, roomName, null))
        // Running in the view model's scope ties the request to that view model's lifetime rather
        // than this controller's, while results are delivered on owner.
        request.startIn(gameRankViewModel.viewModelScope, CoroutineStart.DEFAULT)
        request.observeData(owner) { gameEntranceConfig: GameEntranceConfig? ->
            this.hasGifts = gameEntranceConfig?.list?.isNotEmpty() == true
            ViewUtils.setGoneIfHidden(icon, hasGifts)
            if (gameEntranceConfig?.list?.isNotEmpty() == true) {
                val action = "sh".plus("ow")
                val roomType = viewModel.roomType.value.toString()
                val eventLogger = EventLogger(StringDecoder.decode("me_list_bottonga"))
                EventTracker.addParams(
                    "ent_actionev", eventLogger,
                    action,
                    "om_typero",
                    roomType
                )
                eventLogger.sendDefault()
            }
            Unit
        }
        val gameDetail = viewModel.gameDetail
        gameDetail.observe(
            owner,
            Observer { sidebarRsp: LiveSidebarUseRsp? ->
                if (sidebarRsp != null) {
                    // A null response changes nothing. If inviteGifts or hostBonus is missing,
                    // visibility falls back to the game list result. If both are present, false is
                    // passed whatever the list held.
                    if (sidebarRsp.inviteGifts == null || sidebarRsp.hostBonus == null) {
                        ViewUtils.setGoneIfHidden(icon, hasGifts)
                    } else {
                        ViewUtils.setGoneIfHidden(icon, false)
                    }
                }
                Unit
            }
        )
    }
}
