/*
 * Click handler that starts GoodCaseVideoActivity from the fragment's host with a fixed type
 * string; requireActivity throws if the fragment is detached.
 */
package app.dialog4

import app.anchor.income.GoodCaseVideoActivity

class CapturePictureAction(
    private val fragment: MediaUploadFragment
) : (android.view.View) -> Unit {

    override operator fun invoke(view: android.view.View) {
        GoodCaseVideoActivity.start(fragment.requireActivity(), "PI" + "CTURE")
    }
}
