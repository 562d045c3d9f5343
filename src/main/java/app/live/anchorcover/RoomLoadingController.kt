/*
 * Runs a loading cover and an anchor-leave cover over a live room view, inflated once from the
 * ViewStub named by stubId. Game readiness, play-status strings and room info arrive through
 * LiveData observers registered in observeRoomInfo. Numbered ParamTag events arrive on the main
 * thread through an EventBus subscriber. Both paths read and write the shared isAnchorLeave flag,
 * which gates buffering and sets the cover image's flag when loading ends. bindView has to inflate
 * the views before hideLoading or setCoverVisible run, because both use `!!` on those views.
 */
package app.live.anchorcover

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.ui4.ViewUtils.startLinearAnimation
import app.config13.Logger2 as Log2
import app.config13.ResourceUtils
import app.bus.AutoRegister
import app.flags.StringHelper
import app.ui.UiUtils
import app.kv.setGoneIfHidden
import live.party.ParamTag
import app.pk.AnchorStatusCmd
import liveroom.controller.BaseRoomController
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The view fields stay null until bindView inflates the stub. stubId also picks the leave text and
 * whether the text fills the cover.
 */
@AutoRegister
class RoomLoadingController(
    parentView: View,
    lifecycleOwner: LifecycleOwner, private val stubId: Int
) : BaseRoomController(parentView, lifecycleOwner, false) {
    private var stubRoot: View? = null
    /**
     * onRoomInfoUpdated and several event types write this flag. The buffering observer,
     * hideLoading, onResumed and events 4098 and 4112 read it.
     */
    private var isAnchorLeave = false
    private var coverView: View? = null
    private var tvLeaveDesc: TextView? = null
    private var ivCover: ImageView? = null
    /**
     * showLoading runs on every bind, even when the layout was inflated earlier.
     */
    override fun bindView(view: View) {
        // The loading layout is inflated from its stub only once
        if (stubRoot == null) {
            val ivLoadingStub = rootView.findViewById<View>(stubId)
            // If the id finds no ViewStub, stubRoot stays null and the next bind tries again.
            if (ivLoadingStub is ViewStub) {
                val loadingView = ((ivLoadingStub as ViewStub?)?.inflate())?.also { root ->
                    this.coverView = root.findViewById(R.id.k0n)
                    ivCover = root.findViewById(R.id.k0i)
                    tvLeaveDesc = root.findViewById(R.id.i8z)
                    // Let the leave text fill the whole cover
                    if (stubId == R.id.ixe) {
                        // The cast below requires this text view to sit inside a LinearLayout.
                        tvLeaveDesc!!.setBackgroundResource(0)
                        val params = tvLeaveDesc!!.layoutParams as LinearLayout.LayoutParams
                        params.width = LinearLayout.LayoutParams.MATCH_PARENT
                        params.height = LinearLayout.LayoutParams.MATCH_PARENT
                        tvLeaveDesc!!.setPadding(0, 0, 0, 0)
                        tvLeaveDesc!!.layoutParams = params
                        tvLeaveDesc!!.textSize = 18F
                    }
                }
                stubRoot = loadingView
            }
        }
        showLoading()
    }

    override fun onRelease() {}

    override fun onInitView() {
        // The avatar from roomParams comes first, and the view model's current room info is the
        // fallback.
        val anchorFace = roomParams?.anchorInfo?.avatarUrl ?: viewModel.roomInfo.value?.anchorInfo?.avatarUrl
        Log2.dd(TAG) { "atarUrl av${anchorFace != null}" }
        UiUtils.loadImage(ivCover, anchorFace, R.mipmap.lji)
    }


    override fun onRoomInfoUpdated(roomInfo: LiveRoomInfo) {
        // A null anchorInfo counts as present.
        isAnchorLeave = roomInfo.anchorInfo?.isBusyStatus() ?: false
        // isAnchorLeave is already updated above before the PK case returns early.
        if (roomInfo.isPkLive) {
            setCoverVisible(false)
            Log2.dd(TAG) { "RoomInfoChanged hide by pk modeon" }
           return
        }
        // When the anchor is not busy, nothing is hidden here, so an earlier cover stays as it is.
        if (isAnchorLeave) {
            setCoverVisible(isAnchorLeave)
            hideLoading()
            Log2.dd(TAG) { "RoomInfoChanged isAnchorLeaveon" }
        }
    }
    /**
     * The same flag goes to the image and the text. The text is then always reset to the
     * stubId-specific string.
     */
    fun setCoverVisible(isShowCover: Boolean) {
        ivCover?.setGoneIfHidden(isShowCover)
        tvLeaveDesc?.setGoneIfHidden(isShowCover)
        val string = ResourceUtils.getString(
            if (stubId == R.id.ixe) {
                R.string.shh
            } else {
                R.string.shg
            }
        )
        Log2.d(
            StringHelper.decode("-RoomGameLoadingControllerdq"),
            StringHelper.decode("owAnchorLeaveUI=sh") + isShowCover + StringHelper.decode("eaveStr=,l") + string
        )

        tvLeaveDesc!!.text = string
    }

    override fun observeRoomInfo() {
        super.observeRoomInfo()
        // true starts the loading animation, and false hides it.
        viewModel.isGameReady.observe(lifecycleOwner, { isReady ->
            if (isReady) showLoading() else hideLoading()
        })

        viewModel.gameIdText.observe(lifecycleOwner, { playStatus ->
            if (playStatus == "live_Buffering") {
                if (!isAnchorLeave) {
                    showLoading()
                    ivCover?.setGoneIfHidden(false)
                }
            } else if (playStatus == "live_playing") {
                hideLoading()
            }
        })

        viewModel.roomInfo.observe(lifecycleOwner, { roomInfo ->
            val anchorFace = roomInfo.anchorInfo?.avatarUrl
            // The avatar reloads on every room info emission.
            UiUtils.loadImage(ivCover, anchorFace, R.mipmap.lji)
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: ParamTag) {
        // Unknown event types fall through to the empty else branch.
        when (event.type) {
            4098 -> {
                if (!isAnchorLeave) {
                    setCoverVisible(false)
                }
            }
            // The cover is hidden only if it was showing a leave, and then the flag is cleared.
            4112 -> {
                if (isAnchorLeave) {
                    setCoverVisible(false)
                }
                isAnchorLeave = false
            }
            4114 -> {
                // For this type, data must be a Boolean or the cast throws.
                isAnchorLeave = event.data as Boolean
                if (isAnchorLeave) {
                    hideLoading()
                }
                Log2.dd(TAG) { "ENT_ANCHOR_LEAVE EV${isAnchorLeave}" }
                setCoverVisible(isAnchorLeave)

            }
            // setCoverVisible writes its own text first, so the she text has to be assigned after
            // it.
            4100 -> {
                hideLoading()
                setCoverVisible(true)
                val string = ResourceUtils.getString(R.string.she)
                tvLeaveDesc!!.text = string
            }
            4134 -> {
                // Events whose data is not an AnchorStatusCmd are dropped.
                val anchorCmd = event.data as? AnchorStatusCmd ?: return
                val isSameAnchorUid = anchorCmd.getAnchorUid() == viewModel.ownerId.value.toString()

                Log2.i(
                    StringHelper.decode("-RoomGameLoadingControllerdq"),
                    StringHelper.decode("ENT_ROOM_ANCHOR_STATUS_CHANGE anchorUid=EV") + anchorCmd.getAnchorUid() +
                            StringHelper.decode("sLeave= i") + anchorCmd.isStatusOne() +
                            StringHelper.decode("sSameAnchor= i") + isSameAnchorUid
                )
                if (anchorCmd.isStatusOne()) {
                    // In the R.id.ixe layout, a leave from another anchor is ignored. Other
                    // layouts accept a leave from any anchor.
                    if (stubId == R.id.ixe && !isSameAnchorUid) {
                        Log2.i(
                            StringHelper.decode("-RoomGameLoadingControllerdq"),
                            StringHelper.decode("t current anchor roomno")
                        )
                        return
                    }
                    isAnchorLeave = true
                    hideLoading()
                    setCoverVisible(isAnchorLeave)
                } else if (anchorCmd.isStatusTwo()) {
                    // The leave state is cleared only for the room's own anchor.
                    if (isSameAnchorUid) {
                        isAnchorLeave = false
                        setCoverVisible(isAnchorLeave)
                    }
                }
            }
            4124 -> {
                // Only the flag is cleared, and the cover keeps its visibility.
                isAnchorLeave = false
            }
            else -> {
            }
        }
    }

    /**
     * isAnchorLeave is not checked here; the buffering observer checks it before calling.
     */
    fun showLoading() {
        Log2.dd(TAG) { "owLoading isShowCoversh"  }

        ivCover?.setGoneIfHidden(true)
        coverView?.setGoneIfHidden(true)
        coverView?.startLinearAnimation()
    }

    fun hideLoading() {
        // The animation has to stop before the view is hidden.
        coverView!!.clearAnimation()
        coverView?.setGoneIfHidden(false)
        ivCover?.setGoneIfHidden(isAnchorLeave)
        Log2.dd(TAG) { "deLoadinghi" }
    }


    /**
     * This runs only for a left anchor, and then the loading animation stops and the view is
     * hidden.
     */
    override fun onResumed() {
        if (isAnchorLeave) {
            coverView!!.clearAnimation()
            coverView?.setGoneIfHidden(false)
        }
    }

    companion object {
        // Log tag, assembled from its encoded literal
        private val TAG = "-RoomGameLoadingControllerdq".substring(26, 28) +
                "-RoomGameLoadingControllerdq".substring(0, 26)
    }

}
