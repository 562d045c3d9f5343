/*
 * Each call builds a fresh ShakeAnimator around privateChatView; nothing is cached.
 */
package app.chat.inputpanel

import app.ui.gift.ShakeAnimator

/** 目标视图存在时为其创建 [ShakeAnimator]，否则返回 null。 */
class ViewWrapperProvider(
    @JvmField val owner: ChatInputPanel
) : Function0<Any?> {
  override fun invoke(): Any? {
    return owner.privateChatView?.let { ShakeAnimator(it) }
  }
}
