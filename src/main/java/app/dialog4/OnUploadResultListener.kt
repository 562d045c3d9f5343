package app.dialog4

import android.view.View

/**
 * The submit button of the album upload tip. Each picked picture is uploaded as soon as it is
 * chosen, and the button is enabled only once enough are up, so submitting closes the tip.
 */
class OnUploadResultListener(
    private val fragment: MediaUploadFragment
) : (View) -> Unit {

    override operator fun invoke(view: View) {
        fragment.dismissAllowingStateLoss()
    }
}
