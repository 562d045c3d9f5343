package options

import android.view.View

/**
 * The first option of the options bottom sheet: reports option 0 to the dialog's callback.
 */
class FirstOptionClickListener(
    private val view: View,
    private val onOptionClick: (Int) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        onOptionClick(0)
    }
}
