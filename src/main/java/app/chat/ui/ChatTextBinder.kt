/*
 * Receives a finished SpannableStringBuilder and shows it as the text of the captured chat
 * TextView.
 */
package app.chat.ui

import android.text.SpannableStringBuilder
import android.widget.TextView

class ChatTextBinder(
    private val view: TextView,
) : Function1<SpannableStringBuilder, Unit> {
    override fun invoke(builder: SpannableStringBuilder) {
        view.text = builder
    }
}
