/*
 * Turns a view click into a call of the holder's click listener with the item captured at
 * construction; the clicked view itself is ignored.
 */
package app.adapter

import android.view.View
import app.live.model2.FansMember
import kotlin.jvm.internal.Lambda

/**
 * 列表项点击事件监听器
 */
internal class ItemClickLambda(private val listener: UserListAdapter.UserViewHolder, private val item: FansMember) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        listener.clickListener.invoke(item)
    }
}
