package dialogs

import android.content.Context
import androidx.appcompat.app.AppCompatDialog

/**
 * A plain dialog closed from its own action view: DialogActionClickListener kind 4 dismisses it.
 */
open class ActionDialog(context: Context) : AppCompatDialog(context)
