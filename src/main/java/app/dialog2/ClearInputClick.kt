/*
 * Click handler that clears the given EditText only when the validator accepts its current text;
 * the clicked view is ignored.
 */
package app.dialog2

import android.view.View
import android.widget.EditText

internal class ClearInputClick(
    private val inputField: EditText,
    private val validator: (String) -> Boolean
) : (View) -> Unit {

    override fun invoke(view: View) {
        val text = inputField.text.toString()
        if (validator(text)) {
            inputField.setText("")
        }
    }
}
