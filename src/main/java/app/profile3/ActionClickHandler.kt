/*
 * Click listener that ignores the clicked view and only calls the fragment's onGemClick.
 */
package app.profile3

import android.view.View

/**
 * 点击后交给 MeFragment.onGemClick 处理
 */
class ActionClickHandler(
    val fragment: MeFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.onGemClick()
    }
}
