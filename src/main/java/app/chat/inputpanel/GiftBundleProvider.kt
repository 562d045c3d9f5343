package app.chat.inputpanel

import android.os.Bundle
import app.call.SummonBellHandler
import message.MessageType
import app.text.StringDecoder
import jalsazo.camvideo.live.live.data.MicGiftUserInfo

/** 构建打开礼物面板所需的参数：场景、是否直接打开背包以及目标用户信息。 */
class GiftBundleProvider(
  @JvmField val owner: ChatInputPanel,
  @JvmField val includeSpecialBag: Boolean
) : Function0<Any?> {
  override fun invoke(): Any? {
    // The scene is "summon_bell" only for a SummonDialog session whose account holds no live bell
    // entry yet (the bell gift adds one). Every other case is "im".
    val scene = if (!SummonBellHandler.isSummonValid(owner.sessionId) && owner.panelState == MessageType.SummonDialog) {
      "summon_bell"
    } else {
      "im"
    }
    return Bundle().apply {
      putString(StringDecoder.decode("enesc"), scene)
      putBoolean(StringDecoder.decode("en_bag_at_startop"), includeSpecialBag)
      putParcelable(
        StringDecoder.decode("rget_userinfota"),
        MicGiftUserInfo().apply {
          uid = owner.sessionId
          // userInfoProvider is called once per field, so the two values can come from different
          // snapshots.
          nickName = owner.userInfoProvider.invoke()?.nickName
          avatarUrl = owner.userInfoProvider.invoke()?.avatarUrl
        }
      )
    }
  }
}
