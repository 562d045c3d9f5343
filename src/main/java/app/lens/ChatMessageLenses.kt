/*
 * Turns room-message notifications from a WireMessage into the app's chat model, and forwards two
 * blue-diamond notices unchanged. chatMessageLens copies the chatroom id and rebuilds the nested
 * message. Sender info goes through UserInfoMapper and MomentMapper, numeric type codes become
 * enum constants, and text and image parts become section objects.
 */
package app.lens

import app.chat.ChatMessage
import app.chat.ImageSection
import notify.MsgType as MessageType
import app.chat.MessageUser
import app.chat.RoomMessageNotify
import notify.MessageStrategyType as StrategyType
import app.chat.TextSection
import app.earn.UserInfoMapper
import app.event3.EventListener2
import app.moment4.MomentMapper
import app.ralrolix.NotifyBlueDiamondGuideGame
import notify.NotifyGrantBlueDiamond
import notify.NotifyRoomMessage
import notify.WireMessage

object ChatMessageLenses {
  val chatMessageLens = EventListener2<NotifyRoomMessage, RoomMessageNotify>(
      { (it as WireMessage).notifyRoomMessage },
      { input ->
        val v = input as NotifyRoomMessage
        RoomMessageNotify(
            v.chatroom_id,
            v.message?.run {
              ChatMessage(
                  messageId,
                  fromUser?.run {
                    MessageUser(user_info?.let { UserInfoMapper.toUserInfo(it) },
                                package_item?.let { MomentMapper.toPackageItem(it) })
                  },
                  // unknown codes fall back to the first entry
                  when (msgType.value) {
                    0 -> MessageType.MSG_TYPE_NONE
                    1 -> MessageType.MSG_TYPE_USER_BEGIN
                    2 -> MessageType.MSG_TYPE_USER_TEXT
                    3 -> MessageType.MSG_TYPE_USER_IMAGE
                    10000 -> MessageType.MSG_TYPE_SYS_BEGIN
                    else -> null
                  } ?: MessageType.values()[0],
                  when (strategyType.value) {
                    0 -> StrategyType.MESSAGE_STRATEGY_TYPE_IGNORE_NONE
                    1 -> StrategyType.MESSAGE_STRATEGY_TYPE_IGNORE_ALL
                    2 -> StrategyType.MESSAGE_Strategy_TYPE_NOTICE_REPLACE_ALL
                    else -> null
                  } ?: StrategyType.values()[0],
                  text?.run {
                    TextSection(
                        content, color, bg_color, font, font_size, ext_json)
                  },
                  images.map {
                    ImageSection(
                        it.url,
                        it.width,
                        it.height,
                        it.action,
                        it.ext_json)
                  },
                  ext
              )
            }
        )
      }
  )
  val blueDiamondGuideGameLens = EventListener2<NotifyBlueDiamondGuideGame, NotifyBlueDiamondGuideGame>(
      { (it as WireMessage).notifyBlueDiamondGuideGame },
      { it as NotifyBlueDiamondGuideGame },
  )
  val grantBlueDiamondLens = EventListener2<NotifyGrantBlueDiamond, NotifyGrantBlueDiamond>(
      { (it as WireMessage).notifyGrantBlueDiamond },
      { it as NotifyGrantBlueDiamond },
  )
}
