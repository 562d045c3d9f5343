/*
 * Holds a game-won command and turns a throttled tap on the whole banner into a room-entry
 * callback. Drawing the banner is left to callers through the public binding, since setting data
 * here only stores it. A tap does nothing unless data and its anchor uid are present and the room
 * check passes.
 */
package jalsazo.camvideo.live.live.view

import android.content.Context
import android.util.AttributeSet
import app.config13.ClickUtils
import app.live.model2.RoomEventInfo
import app.live.model2.RoomInfo2
import app.msg.GameFloatCmd
import app.ui.binding2.AbstractGameWonInfoBinding
import app.user3.UserManager
import com.jalsazo.lib.images.InflaterHelper
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper

class GameWonFloatAnimView : FrameLayoutWrapper {

    /**
     * Plain field; assigning it changes nothing on screen.
     */
    var data: GameFloatCmd? = null

    /**
     * Receives the anchor uid and a room event built from that uid and the command's live id.
     */
    var onGameFloatAnimClick: ((String, RoomEventInfo<RoomInfo2>) -> Unit)? = null

    val binding: AbstractGameWonInfoBinding

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        binding = AbstractGameWonInfoBinding.inflate(
            InflaterHelper.getInflateWithAssets(context),
            this,
            true
        )

        // The listener reads data at tap time, so a later assignment affects the next tap.
        ClickUtils.setThrottledClickListener(binding.root) {
            data?.let { data ->
                val anchorUid = data.anchorUid
                anchorUid?.let {
                    // Room type 2 always opens; other rooms only when neither user check holds
                    if (data.roomType == 2 ||
                                (!UserManager.isPartyLeader() &&
                                        !UserManager.isPartyAnchor())
                    ) {
                        // The entry source string and the room (anchor, live id) are passed for
                        // every click from this banner.
                        onGameFloatAnimClick?.invoke(
                            anchorUid,
                            RoomEventInfo(
                                "fr" + "om_game_float",
                                RoomInfo2(
                                    anchorUid,
                                    data.liveId
                                )
                            )
                        )
                    }
                }
            }
        }
    }
}
