/*
 * Dismisses the matching dialog whenever a Boolean arrives, whatever its value.
 */
package pk.peldetra

class DismissOnBooleanHandler(val dialog: PkMatchingDialog) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) { dialog.dismiss() }
}
