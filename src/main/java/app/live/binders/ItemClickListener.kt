/*
 * Click callback that reads the Int position in userItemView's tag and passes owner.items at that
 * position to owner.onItemClick, ignoring positions past the end.
 */
package app.live.binders

import android.view.View
import app.ui.binding2.BaseUserViewBinding

/**
 * 项目点击监听器
 * 处理用户列表项的点击事件
 */
class ItemClickListener(
    val holder: BaseUserViewBinding,
    val owner: UserItemAdapter
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        val position = holder.userItemView.tag as Int
        if (position < owner.items.size) {
            val userInfo = owner.items[position]
            owner.onItemClick(userInfo)
        }
    }
}
