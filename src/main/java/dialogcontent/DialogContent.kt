package dialogcontent

import android.content.Context
import android.view.View

/**
 * What a centred dialog made by CommonUtils.createDialogLayout shows, filled in by the caller's
 * configurer: a title, a message, a confirm button and its action, a bottom text and its action,
 * and a custom view that is made only when the layout is built. A null part is left out.
 */
class DialogContent(
    val context: Context,
    var title: CharSequence?,
    var message: CharSequence?,
    var confirmText: CharSequence?,
    var onConfirm: (() -> Unit)?,
    var bottomText: CharSequence?,
    var onBottomClick: (() -> Unit)?,
    var customView: (() -> View?)?
)
