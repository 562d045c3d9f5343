package app.usercard

import android.view.View
import app.anim.ResumeCallback

class ItemClickAction(private val onClick: ResumeCallback) : (View) -> Unit {
    override fun invoke(view: View) {
        onClick.invoke()
    }
}
