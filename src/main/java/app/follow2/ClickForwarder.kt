/*
 * Forwards a view click to the BindingItem's listener as the bound RewardInfo; the listener is
 * read at click time, and a null listener ignores the click.
 */
package app.follow2

import android.view.View
import reward.RewardInfo
import kotlin.jvm.internal.Lambda

/**
 * 条目点击回调转发。
 */
 class ClickForwarder(val callbacks: BindingItem, val item: RewardInfo) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(view: View) {
        val listener = callbacks.listener
        if (listener != null) {
            listener.invoke(item)
        }
    }
}
