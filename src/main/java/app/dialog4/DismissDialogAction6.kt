/*
 * Click handler that dismisses the fragment with dismissAllowingStateLoss, which does not throw
 * after state is saved.
 */
package app.dialog4

class DismissDialogAction6(
    private val fragment: MediaUploadFragment
) : (android.view.View) -> Unit {

    override operator fun invoke(view: android.view.View) {
        fragment.dismissAllowingStateLoss()
    }
}
