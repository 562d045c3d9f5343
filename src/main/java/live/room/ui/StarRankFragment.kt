/*
 * Manages a rank entrance that opens a rank page through CallNavigator when tapped. onInitView
 * must run before onRoomInfoUpdated, which starts its request in resultViewModel's scope, and
 * bindView must run before any event touches container. Each room-info update that has an anchor
 * uid requests an activity entrance for that anchor and room type, then feeds the result to
 * RankLoadCallback and to ViewStateObserver. The entrance is visible only when panel is set, the
 * room isn't the user's own, and the keyboard is closed. These values come from room info,
 * keyboard events and mode changes.
 */
package live.room.ui

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.draw.AppUtils
import app.live.model2.ActivityEntranceInfo
import app.live.model2.PkRoomInfo
import app.liveroom.audit.CallNavigator
import app.net9.ApiServiceFactory
import app.bus.AutoRegister
import kotlinx.coroutines.CoroutineStart
import lat.RankLoadCallback
import lat.ResultHolderRepository
import lat.UrlUtils
import live.party.ParamTag
import live.room.api.LiveRoomApi
import liveroom.controller.BaseRoomController
import com.jalsazo.lib.ralratia.ServiceLocator
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

@AutoRegister
class StarRankFragment(rootView: View, lifecycleOwner: LifecycleOwner) :
    BaseRoomController(rootView, lifecycleOwner) {
    lateinit var container: ConstraintLayout
    lateinit var rankText: TextView
    var panel: ActivityEntranceInfo? = null
    /**
     * Set from LiveRoomInfo.isOwner; in the user's own room the entrance is never made visible by
     * this class.
     */
    var isOwnRoom = false
    /**
     * Last keyboard state from event 4125, so onModeChanged does not show the entrance over an
     * open keyboard.
     */
    private var isKeyboardOpen = false
    /**
     * When null or empty, a tap only goes through the clickability debounce and opens nothing.
     */
    var rankUrl: String? = null
    lateinit var resultViewModel: ResultHolderRepository

    override fun bindView(view: View) {
        container = view.findViewById(R.id.k_v)
        rankText = view.findViewById(R.id.ie_)
        container.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                container.isClickable = false
                if (!TextUtils.isEmpty(rankUrl)) {
                    val s = "nk_charm_queenra".substring(14, 16) + "nk_charm_queenra".substring(0, 14)
                    ServiceLocator.get(
                        CallNavigator::class.java
                    ).openDeepLink(
                        context,
                        UrlUtils.buildUrl(rankUrl, s)
                    )
                }
                // Debounce: re-enable the entrance after a short delay
                container.postDelayed(object : Runnable {
                    override fun run() {
                        container.isClickable = true
                    }
                }, 600)
            }
        })
        // Starts the label at a count of 0.
        setCountText(0)
    }

    override fun onInitView() {
        val mViewModelProvider = ViewModelProvider(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        )
        // Activity-scoped, so the request started in onRoomInfoUpdated is tied to the activity's
        // view model scope.
        resultViewModel = mViewModelProvider.get(ResultHolderRepository::class.java)
    }

    override fun onRelease() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: ParamTag) {
        // Code 4125 is what KeyboardStateHandler posts with the keyboard-open flag. An open
        // keyboard hides the entrance, while a close shows it only outside the user's own room and
        // when panel is set; otherwise the visibility stays as it was.
        if (event.code == 4125) {
            isKeyboardOpen = event.value as Boolean
            if (event.value as Boolean) {
                container.visibility = View.GONE
            } else if (!isOwnRoom && panel != null) {
                container.visibility = View.VISIBLE
            }
        }
    }

    override fun onResumed() {
    }

    override fun onModeChanged(roomInfo: PkRoomInfo) {
        // When the room leaves PK mode, the entrance is shown again if a panel exists, outside the
        // owner's room and while the keyboard is closed. PK mode itself never hides it here.
        if (!roomInfo.isPkLive()) {
            if (panel != null && !isOwnRoom && !isKeyboardOpen) {
                container.visibility = View.VISIBLE
            }
        }
    }

    override fun onRoomInfoUpdated(info: LiveRoomInfo) {
        // Updated before the request, so the visibility checks in onRoomEvent and onModeChanged
        // use the new owner flag.
        isOwnRoom = info.isOwner
        val anchorUid =
            if (info.anchorInfo == null) null else (if (info.anchorInfo
                    ?.anchorUid == null
            ) null else info.anchorInfo?.anchorUid)
        // When anchorInfo or its anchorUid is null, no request is made and the entrance keeps its
        // current state.
        if (anchorUid != null) {
            val roomType: Int = info.roomType
            val type = "ch" + "arm_star_rank"
            val model = AppUtils.wrapFlow(
                ApiServiceFactory.create2(
                    LiveRoomApi::class.java,
                    true,
                    true
                ).getActivityEntrance(type, anchorUid, roomType, 1)
            )
            // Both observers watch the same request: RankLoadCallback is given the repository and
            // no lifecycle owner, and ViewStateObserver is bound to lifecycleOwner.
            model.observeData(null, RankLoadCallback(resultViewModel))
            model.startIn(resultViewModel.viewModelScope, CoroutineStart.DEFAULT)
            model.observeData(lifecycleOwner, ViewStateObserver(this))
        }
    }

    /**
     * The label puts the second and third characters of the literal first, then its first
     * character, then the count. For a count of 7 the text ends in 7.
     */
    fun setCountText(count: Int) {
        val r = ".NO"
        val start4 = r.substring(1, 3)
        val start3 = r.substring(0, 1)
        rankText.setText(
            start4 + start3 + count
        )
    }
}
