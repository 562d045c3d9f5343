package app.ui6

import android.app.Activity
import android.view.View

/**
 * A click listener shared by several screens; kind tells which action the click runs.
 * Kind 2 is a screen's back view: it closes the activity it was made for.
 */
class BuildState(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            2 -> (target as Activity).finish()
        }
    }
}
