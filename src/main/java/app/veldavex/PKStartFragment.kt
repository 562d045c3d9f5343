/*
 * Plays the PK start animation showing both anchors' avatars and nicknames in a live room. The
 * opponent's nickname and avatar are kept in an activity-scoped RoomStateViewModel, so bindView
 * can replay the animation with values stored before this controller existed. Only audience rooms
 * fill those values from room updates, and bus message 8205 replays the animation from the stored
 * values. playStartAnim returns without playing until a non-blank opponent name is known.
 */
package app.veldavex

import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.TextPaint
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.config13.DensityUtils
import app.config13.Logger2
import app.flags.StringDecoder
import app.live.model.CustomCmdMessage
import app.bus.AutoRegister
import liveroom.controller.BaseRoomController
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import jalsazo.camvideo.live.R
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe as BusSubscribe
import lat.RoomStateViewModel

@AutoRegister
class PKStartFragment(
    rootView: View,
    lifecycleOwner: LifecycleOwner
) : BaseRoomController(rootView, lifecycleOwner) {
    

    lateinit var startViewModel: RoomStateViewModel
    lateinit var animView: AnimEffectView

    override fun onRelease() {
    }

    override fun bindView(root: View) {
        // Taken from the activity so the stored opponent name and avatar outlive this controller.
        startViewModel = ViewModelProvider(activity)[RoomStateViewModel::class.java]
        animView = root.requireViewById(R.id.hpg)
        animView.setScaleType(ImageView.ScaleType.CENTER_CROP)
        
        // orEmpty turns a missing name into an empty string, which playStartAnim's blank check
        // rejects, so nothing plays on first bind with no stored name.
        playStartAnim(startViewModel.primaryLiveData.value.orEmpty(),startViewModel.secondaryLiveData.value.orEmpty())
    }


    override fun onRoomInfoUpdated(roomInfo: LiveRoomInfo) {

        // Anchor rooms never update the stored opponent data or play from here.
        if (!isAnchorRoom ) {

            if(roomInfo.isPkLive){

                // Each value is stored only when non-null, so an update missing a field keeps the
                // earlier stored one.
                if (roomInfo.pkAnchorNickname != null)startViewModel.primaryLiveData.value=roomInfo.pkAnchorNickname
                if (roomInfo.pkAnchorAvatarUrl != null)startViewModel.secondaryLiveData.value=roomInfo.pkAnchorAvatarUrl
                // Plays with the raw room values, so a null nickname here skips playback even if
                // an older name is stored.
                playStartAnim(roomInfo.pkAnchorNickname,roomInfo.pkAnchorAvatarUrl)
            }
        }

    }
    @BusSubscribe(threadMode = ThreadMode.MAIN)
    fun onPKRoomEvent(msg: CustomCmdMessage) {
        when (msg.code) {

            8205->{
                val tagText = "omPKStartControllerRo"
                val eventText = "ENT_PK_MATCH_SUCCESS_AGAINEV"
                Logger2.logInfo(tagText.substring(19, 21) + tagText.substring(0, 19),
                    eventText.substring(26, 28) + eventText.substring(0, 26)
                    )
                // Replays from the stored values, so with no earlier audience room update the name
                // is empty and nothing plays.
                playStartAnim(startViewModel.primaryLiveData.value.orEmpty(),startViewModel.secondaryLiveData.value.orEmpty())
            }
        }
    }
    fun playStartAnim(targetAnchorName:String?,targetAnchorAvatar:String?){
        Logger2.logInfo(StringDecoder.decode("omPKStartControllerRo"),
            StringDecoder.decode("ayStartAnim targetAnchorName=pl") + targetAnchorName)
        // A null, empty or whitespace-only name stops here before any paint or animation work.
        if(targetAnchorName.isNullOrBlank())return
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.WHITE
        // dp2px converts 11 dp to pixels for this screen's density; the same white, anti-aliased
        // paint is shared by both text items.
        paint.textSize = DensityUtils.dp2px(context, 11F).toFloat()
        // The id is the hash of the decoded asset path, so every call uses the same id for this
        // animation.
        val animId = StringDecoder.decode("ga/anim_pk_room_start.svgasv").hashCode().toString()
        val animUrl = AnimEffectView.AssetUrls.assetUrl(StringDecoder.decode("ga/anim_pk_room_start.svgasv"))
        // Four effect items fill the animation: this room's anchor avatar and nickname from
        // roomParams.anchorInfo, with a decoded fallback when absent, and the opponent's avatar
        // and name from the arguments.
        animView.play(1, animId, animUrl, true,
                *arrayOf<AnimEffectView.EffectItem>(
                    AnimEffectView.ImageEffectItem(
                    StringDecoder.decode("uxiang1to"),
                    roomParams?.anchorInfo?.avatarUrl ?: StringDecoder.decode(""), skipCache = true
                ), AnimEffectView.TextEffectItem(
                    StringDecoder.decode("xt1te"),roomParams?.anchorInfo?.nickname ?: StringDecoder.decode("")
                    , paint,
                    Layout.Alignment.ALIGN_CENTER
                ), AnimEffectView.ImageEffectItem(
                    StringDecoder.decode("uxiang2to"),
                    targetAnchorAvatar ?: StringDecoder.decode(""), skipCache = true
                ),
                    AnimEffectView.TextEffectItem(
                        StringDecoder.decode("xt2te"),targetAnchorName, paint,
                        Layout.Alignment.ALIGN_CENTER
                    )))
    }
    
}
