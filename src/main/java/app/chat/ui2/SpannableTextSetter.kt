package app.chat.ui2

import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/**
 * Sets the built text on the given text view.
 */
class SpannableTextSetter(
    view: AppCompatTextView
) : (SpannableStringBuilder) -> Unit {
    /**
     * Kept as the plain TextView type so the setter works through the base class.
     */
    val textView: TextView = view

    override fun invoke(builder: SpannableStringBuilder) {
        textView.text = builder
    }
}
