/*
 * Takes a built SpannableStringBuilder and assigns it as the text of the captured nickname
 * TextView.
 */
package app.chat.ui

import android.text.SpannableStringBuilder
import android.widget.TextView

class NickTextBinder(
    private val view: TextView,
) : Function1<SpannableStringBuilder, Unit> {
    override fun invoke(builder: SpannableStringBuilder) {
        view.text = builder
    }
}
