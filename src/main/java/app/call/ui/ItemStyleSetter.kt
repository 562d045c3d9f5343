/*
 * Applies the icon and new-flag captured at construction to each item it is invoked on, so every
 * call gives the same result.
 */
package app.call.ui

import app.live.model2.ButtonItem

class ItemStyleSetter(private val iconRes: Int, private val enabled: Boolean) :
    Function1<ButtonItem, Unit> {
    override fun invoke(item: ButtonItem) {
        item.setResId(iconRes)
        item.setNew(enabled)
    }
}
