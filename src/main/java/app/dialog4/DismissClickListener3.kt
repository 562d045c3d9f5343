/*
 * Click handler that dismisses the held RatingDialog and ignores the clicked view.
 */
package app.dialog4

import android.view.View

class DismissClickListener3(val dialog: RatingDialog) : (View?) -> Unit {
    override fun invoke(v: View?) {
        dialog.dismiss()
    }
}
