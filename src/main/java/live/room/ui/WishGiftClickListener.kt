/*
 * Throttles the wish gift button: it disables the view, calls sendGift, and re-enables it 600 ms
 * later.
 */
package live.room.ui

import android.view.View
import android.widget.ImageView

/**
 * 心愿礼物按钮点击，600ms 内防止重复点击
 */
class WishGiftClickListener(view: ImageView, val controller: WishGiftBtnController) : View.OnClickListener {
    val target: View = view

    override fun onClick(view: View) {
        val clicked = target
        clicked.isClickable = false
        // % binds before -, so split is 9 - 2 = 7; the source is the literal's last two characters
        // followed by its first seven.
        val split = 9 - 2 % 9
        val head = "ft_wishgi".substring(0, split)
        val source = "ft_wishgi".substring(split, 9) + head
        controller.sendGift(source, false)
        clicked.postDelayed({ clicked.isClickable = true }, 600L)
    }
}
