package options

import android.view.View

/**
 * The second option of the options bottom sheet: reports option 1 to the dialog's callback.
 */
class SecondOptionClickListener(
    private val view: View,
    private val onOptionClick: (Int) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        onOptionClick(1)
    }
}
