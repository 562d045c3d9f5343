/*
 * Makes a view clickable again; ConfirmClickListener posts it after each tap.
 */
package jalsazo.camvideo.live.internal.activity.me

import android.view.View

/** 一个简单的 Runnable，用于重新启用点击处理程序中的可点击属性。 */
class ReenableClickTask(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
