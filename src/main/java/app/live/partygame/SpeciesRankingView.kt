/*
 * Shows an anchor's ranking score in the live room and opens a ranking web page when it is tapped.
 * bindView chooses a stored flag by room type and uses it, with isAnchorRoom, to decide the row's
 * visibility. It also installs a click listener that opens the page and then blocks taps for 600
 * ms. onRoomInfoUpdated creates the view model once and fetches the current user's score.
 * AnchorSpecieEvent bus events rewrite the text with two decimals.
 */
package app.live.partygame

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleOwner
import app.event4.AnchorSpecieEvent
import bridge.js.BridgeConfig
import app.bus.AutoRegister
import app.draw.AppUtils
import liveroom.controller.BaseRoomController
import app.analytics.NumberFormatter
import org.greenrobot.eventbus.Subscribe
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.ThreadMode
import com.jalsazo.lib.ralratia.ServiceLocator
import text.StringUtils
import app.user3.UserManager
import app.kv.KvStore
import app.kv.ViewUtils
import lat.GameRankGuideViewModel
import app.liveroom.audit.WebDialogHandler

@AutoRegister
class SpeciesRankingView(view: View, host: LifecycleOwner) :
    BaseRoomController(view, host) {
    @JvmField
    var rankText: TextView? = null
    @JvmField
    var rankLayout: ConstraintLayout? = null
    @JvmField
    var rankGuideViewModel: GameRankGuideViewModel? = null
    override fun bindView(view: View) {
        rankText = view.findViewById<TextView>(R.id.ic_)
        rankLayout = view.findViewById<ConstraintLayout>(R.id.hty)
        // Room type two is checked first, so its key wins if both type flags are set. If
        // roomParams is null or neither type applies, the result is false.
        val isOneOpened = roomParams?.run {
            when {
                isRoomTypeTwo -> {
                    KvStore.getBoolean(
                        "rty_room_show_money_jarpa".substring(23, 25) + "rty_room_show_money_jarpa".substring(0, 23)
                    )
                }

                isRoomTypeOne -> {
                    KvStore.getBoolean(
                        "me_room_show_money_jarga".substring(22, 24) + "me_room_show_money_jarga".substring(0, 22)
                    )
                }

                else -> false
            }
        } ?: false

        // The flag only matters in an anchor room; elsewhere the combined value is always false.
        rankLayout?.let { ViewUtils.setGoneIfHidden(it, isAnchorRoom && isOneOpened) }

        rankLayout?.setOnClickListener(SpeciesRankingClickListener(rankLayout!!, this))
    }


    class SpeciesRankingClickListener(
        private val layout: ConstraintLayout,
        private val rankingView: SpeciesRankingView
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // Clicks are turned off before the page opens, and ClickReenableTask restores them
            // after 600 ms.
            layout.isClickable = false
            // The URL is BridgeConfig's baseUrl with a fixed path appended.
            ServiceLocator.get(WebDialogHandler::class.java).openUrl(
                rankingView.context,
                StringUtils.joinRotated(
                    "ame-species-ranking/g",
                    19,
                    21,
                    "ame-species-ranking/g".substring(0, 19),
                    StringBuilder().append(BridgeConfig.instance.baseUrl)
                )
            )
            // Blocks repeated taps until the delay has passed
            layout.postDelayed(ClickReenableTask(layout), 600L)
        }

        class ClickReenableTask(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    override fun onRelease() {
    }

    override fun onRoomInfoUpdated(roomInfo: LiveRoomInfo) {
        // The view model is created lazily on the first room update and reused for later ones.
        if (rankGuideViewModel == null) {
            rankGuideViewModel = ViewModelProvider(activity).get(GameRankGuideViewModel::class.java)
        }
        // The && binds tighter than the ||, so the score is fetched for an anchor user, or in an
        // anchor room where AppUtils.isAllowedInterviewee() is false.
        if (UserManager.isAnchor() || isAnchorRoom && !AppUtils.isAllowedInterviewee()) {
            rankGuideViewModel!!.fetchAnchorSpecie(UserManager.getUid())
                .observeData(owner, ScoreTextUpdater(this))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAnchorSpecie(event: AnchorSpecieEvent) {
        // The score is shown with two decimals whenever the bus delivers an AnchorSpecieEvent,
        // independent of the room-update fetch.
        rankText?.text = NumberFormatter.formatTwoDecimals(event.specie)
    }
}
