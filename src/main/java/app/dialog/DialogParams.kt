package app.dialog

import android.content.Context

/**
 * The texts and actions of a simple dialog, filled in by a configurer before the dialog's layout is
 * built: a title, a message, a first (confirm) button, a second button or hint below it, and an
 * optional content view (made by contentBuilder) placed between the message and the buttons. Null
 * leaves a part out.
 */
class DialogParams(
    val context: Context?,
    var title: CharSequence?,
    var message: CharSequence?,
    var firstText: CharSequence?,
    var firstAction: (() -> Unit)?,
    var secondText: CharSequence?,
    var secondAction: (() -> Unit)?,
    var contentBuilder: (() -> Any?)?,
)
