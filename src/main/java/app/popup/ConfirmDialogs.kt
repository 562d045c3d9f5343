package app.popup

import androidx.fragment.app.FragmentActivity
import app.base3.LtrDialog
import app.dispatch.CommonUtils

/**
 * The app's confirm dialog on this activity, with the layout's own message: [onConfirm] runs when
 * the user confirms, and either button closes it. The caller shows it.
 */
fun FragmentActivity.showConfirmDialog(onConfirm: () -> Unit): LtrDialog =
    CommonUtils.showConfirmDialog(this, "", onConfirm)
