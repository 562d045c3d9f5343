package app.notification2

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import anchor.contacts.ChatListContainerFragment
import anchor.contacts.ChatListFragment
import anchor.contacts.ChatListFragment2
import app.call12.ChatScreenHost
import app.chat3.ChatFragment2
import app.recent2.RecentContactRepository
import kotlinx.coroutines.flow.StateFlow
import jalsazo.camvideo.live.lib_commons.constants.ChatScreenType

/**
 * 聊天界面工厂实现
 */
internal class ChatScreenFactory : ChatScreenHost {
  /**
   * 获取标签信息
   */
  override fun getTabInfo(curTabType: Int): ChatListContainerFragment {
    // The bundle key is assembled by concatenation, so any reader of this argument must build the
    // identical string.
    return ChatListContainerFragment().apply {
      val processType = "ro"
      arguments = bundleOf(processType + "om_type" to curTabType)
    }
  }

  /**
   * 获取未读总数
   */
  override fun getTabCount(): Int {
    // Returns a snapshot of the unread total. Use getScreenStateFlow to observe changes.
    return RecentContactRepository.totalUnreadCountFlow.value
  }

  /**
   * 获取屏幕配置
   */
  override fun getScreenConfig(type: ChatScreenType): ChatListFragment2 {
    return ChatListFragment2().apply {
      val processType = "at_screen_typech"
      // The same key is built the same way in getScreenConfig, getScreenState and
      // createScreenFragment. All three must stay in sync.
      arguments = bundleOf(processType.substring(14, 16) + processType.substring(0, 14) to type)
    }
  }

  override fun getScreenState(type: ChatScreenType): ChatListFragment {
    return ChatListFragment().apply {
      val processType = "at_screen_typech"
      arguments = bundleOf(processType.substring(14, 16) + processType.substring(0, 14) to type)
    }
  }

  /**
   * The type is written into the caller's bundle, which mutates it, and the bundle becomes the
   * fragment's arguments.
   */
  override fun createScreenFragment(bundle: Bundle, type: ChatScreenType): Pair<Fragment, () -> Boolean> {
    // 传递数据到 Fragment
    bundle.putParcelable("at_screen_typech"
      .substring(14, 16) + "at_screen_typech".substring(0, 14), type)

    val fragment = ChatFragment2().apply {
      arguments = bundle
    }
    // The back handler is bound to this specific fragment instance.
    return fragment to fragment::handleBackPress
  }

  /**
   * 获取红点数
   */
  override fun getScreenStateFlow(): StateFlow<Int> {
    return RecentContactRepository.totalUnreadCountFlow
  }
}
