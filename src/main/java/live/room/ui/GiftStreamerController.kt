package live.room.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.jalsazo.lib.gift.view.LiveRoomGiftStreamerLayout
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.BatchGiftDetails
import jalsazo.camvideo.live.lib_commons.model.GiftInfo
import jalsazo.camvideo.live.lib_commons.model.LuckyGiftWon
import jalsazo.camvideo.live.lib_commons.model.SuperLuckyGiftItem
import jalsazo.camvideo.live.lib_commons.model.gift.ComboLuckyGift
import jalsazo.camvideo.live.lib_commons.model.gift.StreamerGift
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import liveroom.controller.BaseRoomController

/**
 * The gift streamer of the room: the rows that slide in for each gift sent, one queue for the
 * user's own gifts and one for everyone else's (LiveRoomGiftStreamerLayout).
 */
class GiftStreamerController(view: View, owner: LifecycleOwner) : BaseRoomController(view, owner) {

    lateinit var giftStreamerLayout: LiveRoomGiftStreamerLayout

    override fun bindView(view: View) {
        giftStreamerLayout = view.findViewById(R.id.ksb)
    }

    override fun onRoomInfoUpdated(info: LiveRoomInfo) {
    }

    override fun onRelease() {
        clear()
    }

    /** Drops every queued and showing gift, as when the room's anchor changes. */
    fun clear() {
        giftStreamerLayout.clearAll()
    }

    /**
     * Shows one gift in the streamer: who sent it (avatar, name, uid, gender, avatar frame), to
     * whom, its combo (id, count so far, amount per combo) and its lucky-gift results. The user's
     * own gifts (isSelf) go through the queue of the user's gifts.
     */
    fun showGift(
        avatarUrl: String?,
        nickName: String?,
        uid: String?,
        gender: String?,
        targetNickName: String?,
        targetUid: String?,
        comboId: String?,
        comboCount: Int,
        singleComboAmount: Int,
        isSelf: Boolean,
        comboLuckyGift: ComboLuckyGift?,
        portraitFrameType: String?,
        portraitFrameUrl: String?,
        sendAllMic: Boolean,
        targetUserList: List<BatchGiftDetails>?,
        roomType: Int?,
        luckyGiftType: Int,
        luckyGiftWonList: List<LuckyGiftWon>?,
        giftAmount: Int,
        superLuckyGiftList: List<SuperLuckyGiftItem>?,
        giftInfo: GiftInfo?
    ) {
        val gift = StreamerGift(
            giftInfo = giftInfo,
            isSelf = isSelf,
            userAvatar = avatarUrl,
            userNickname = nickName,
            portraitFrameUrl = portraitFrameUrl,
            portraitFrameType = portraitFrameType,
            senderUid = uid,
            senderGender = gender,
            targetNickname = targetNickName,
            targetUid = targetUid,
            comboId = comboId ?: "",
            comboTotal = comboCount,
            singleComboGiftTotal = singleComboAmount,
            realAvatar = avatarUrl,
            comboLuckyGift = comboLuckyGift,
            isSendAllMic = sendAllMic,
            roomType = roomType,
            targetUserList = targetUserList,
            luckyGiftType = luckyGiftType,
            luckyGiftWonList = luckyGiftWonList,
            superLuckyGiftList = superLuckyGiftList,
            giftAmount = giftAmount
        )
        giftStreamerLayout.showGift(gift, isSelf)
    }
}
