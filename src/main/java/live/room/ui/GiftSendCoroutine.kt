/*
 * Runs one step of a gift combo. Gifts whose giftFrom is "bag" are checked against the held count.
 * If the count is short, an event is reported and a toast is shown. Other gifts go through
 * giftDisplay.payGift, and its Boolean result picks the next step in the same way. On success the
 * gift icon flies from the combo button, the combo state in giftSendViewModel is updated, and a
 * combo send request is launched. On failure only sendPresenter.onSendFailed runs.
 */
package live.room.ui

import android.graphics.PointF
import app.util3.AppUtils
import codec.StringDecoder
import app.config13.ToastUtil
import app.event4.GiftSendEvent
import gift.ComboSendType
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.data.MicGiftUserInfo
import jalsazo.camvideo.live.widget.ComboView
import jalsazo.camvideo.live.widget.GiftFlyLayout
import app.event6.EventReporter
import format.PositionFormatter
import text.StringUtils
import lat.GiftSendViewModel.GiftParams

suspend fun giftSendCoroutine(
        sendRequest : GiftParams,
        sendPresenter: GiftComboPresenter,
        giftContext: GiftSendEvent,
        flyLayout: GiftFlyLayout,
        comboView: ComboView,
        isLongPress: Boolean
) {
  val giftInfo = sendRequest.giftInfo
  val quantity = sendRequest.singleComboAmount
  val receiverCount = sendRequest.peopleNumber
  val mulSelectedUids = sendRequest.targetUids
  // Only the "bag" source is checked here against giftInfo.count. Every other source is decided by
  // payGift.
  val noSelectPosition = "bag" == sendRequest.giftFrom
  val senderNickname = sendPresenter.senderNickname
  val micUserInfo: () -> MicGiftUserInfo? = sendPresenter.micUserInfo
  val check = if (noSelectPosition) {
    val receiverNickname = giftContext.targetUserInfo.nickName
    // The amount needed is the per-combo quantity times the number of receivers. For example, 3
    // per combo to 4 receivers needs 12, so a held count of 10 refuses the send.
    val totalCount = quantity * receiverCount
    if (totalCount > giftInfo.count) {
      val roomParams = sendPresenter.roomParams
      // Missing room params give -1. In that case the room type text is empty and
      // PositionFormatter is not called.
      val roomType = roomParams?.getRoomType() ?: -1
      val giftId = giftInfo.giftId
      val roomTypeText = if (roomType < 0) "" else PositionFormatter.format(roomType)
      // A null or blank selection string falls back to the mic user's uid, and to an empty string
      // when there is no mic user.
      val receiverUid = if (mulSelectedUids == null || StringUtils.isBlank(mulSelectedUids)) {
        micUserInfo.invoke()?.uid ?: ""
      } else {
        mulSelectedUids
      }

      // The shortfall is reported before the toast. The event carries the total needed and a
      // single-or-multiple marker chosen by receiverCount > 1.
      EventReporter.sendGiftEventShort(
              giftId,
              roomTypeText, receiverUid,
              StringDecoder.decrypt("2"),
              giftInfo.displayCoins.toString(),
              senderNickname.invoke(),
              receiverNickname, // targetUser nickname
              giftInfo.giftType,
              totalCount.toString(),
              StringDecoder.decrypt(if (receiverCount > 1) "ltiplemu" else "nglesi"),
              if (StringUtils.isBlank(sendPresenter.anchorUid.invoke())) {
                StringDecoder.decrypt("2")
              } else {
                if ((mulSelectedUids != null)
                        && StringUtils.contains(mulSelectedUids, sendPresenter.anchorUid.invoke(), false)) {
                  StringDecoder.decrypt("1")
                } else {
                  StringDecoder.decrypt("2")
                }
              },
              AppUtils.rotateString(),
              StringDecoder.decrypt("1"),
              sendPresenter.liveRoomViewModel.getRoomMode().toString()
      )
      ToastUtil.showShort(sendPresenter.context.getString(R.string.raw))
      // A false check skips the fly animation and the send request, and ends in onSendFailed.
      false
    } else {
      true
    }
  } else {
    val giftDisplay = sendPresenter.giftDisplay
    val comboId = giftContext.targetUserListJson
    val roomType = sendPresenter.roomParams?.getRoomType() ?: -1
    val nickname = sendPresenter.senderNickname.invoke()
    val micUid = sendPresenter.micUserInfo.invoke()?.uid ?: ""
    val context = sendPresenter.context
    val roomMode = sendPresenter.liveRoomViewModel.getRoomMode()
    val targetUserName = giftContext.targetUserInfo.nickName
    // The Boolean result of payGift becomes the check. The presenter's lambdas are each read once
    // into locals just above.
    giftDisplay.payGift(
            comboId,
            giftInfo,
            quantity,
            receiverCount,
            mulSelectedUids,
            roomType,
            nickname,
            micUid,
            context,
            roomMode,
            targetUserName
    )
  }
  if (check) {
    val giftResultInfo = giftContext.giftResultInfo.giftInfo
    val giftIcon = giftResultInfo?.iconUrl
    // getLocationInWindow fills x and y. Adding half the size gives the centre, so a view at (100,
    // 800) sized 120x60 yields (160, 830).
    val location = IntArray(2)
    comboView.getLocationInWindow(location)
    val pointF = PointF(
            (location[0] + (comboView.width / 2.0f)),
            (location[1] + (comboView.height / 2.0f))
    )

    // giftIcon is null when the result event has no gift info, and it is passed on unchanged.
    GiftFlyLayout.flyGift(flyLayout, giftIcon,pointF )

    val micUid = sendPresenter.micUserInfo.invoke()
           ?.uid ?: ""
    val giftSendViewModel = sendPresenter.giftSendViewModel
    // updateCombo must run before currentCombo is read, so that comboId and comboCount belong to
    // this send. With no current combo they fall back to "" and 0.
    giftSendViewModel.updateCombo(giftInfo, micUid, quantity)
    val currentCombo = giftSendViewModel.currentCombo
    val currentComboId = currentCombo?.comboId?:""
    val comboCount = currentCombo?.comboCount ?: 0
    val clickType = ComboSendType.ComboClick
    val longPressType = ComboSendType.ComboLongPress
    val sendType = if (isLongPress) longPressType else clickType
    // Copies every field of the request except comboId, comboCount and comboSendType, which come
    // from the combo state and the press kind.
    val comboSend = GiftParams(
            giftInfo = sendRequest.giftInfo,
            scene = sendRequest.scene,
            targetUids = sendRequest.targetUids,
            targetUser = sendRequest.targetUser,
            giftType = sendRequest.giftType,
            sendGiftFrom = sendRequest.sendGiftFrom,
            typeVersion = sendRequest.typeVersion,
            comboId = currentComboId,
            comboCount = comboCount,
            liveId = sendRequest.liveId,
            count = sendRequest.count,
            sourceType = sendRequest.sourceType,
            sendGiftType = sendRequest.sendGiftType,
            peopleNumber = sendRequest.peopleNumber,
            type = sendRequest.type,
            roomType = sendRequest.roomType,
            modeType = sendRequest.modeType,
            gameId = sendRequest.gameId,
            giftFrom = sendRequest.giftFrom,
            selectGiftPosition = sendRequest.selectGiftPosition,
            singleComboAmount = sendRequest.singleComboAmount,
            comboSendType = sendType,
            ownerUid = sendRequest.ownerUid
    )
    giftSendViewModel.launchSend(comboSend, false)
  } else {
    // Covers both a refused bag check and a false result from payGift.
    sendPresenter.onSendFailed()
  }
}
