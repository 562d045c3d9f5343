/*
 * Submit handler for RatingDialog that shows a toast when no score is chosen. Otherwise it
 * launches ServiceRatingCoroutine on Dispatchers.Default in the dialog's lifecycle scope.
 */
package app.dialog4

import kotlinx.coroutines.CoroutineScope
import android.view.View
import androidx.lifecycle.coroutineScope
import app.config13.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R

class RatingSubmitClickHandler(val dialog: RatingDialog) : (View?) -> Unit {
    override fun invoke(view: View?) {
        if (dialog.score <= 0) {
            ToastUtil.showShortRes(R.string.r0e)
            return
        }

        // Because the job belongs to the dialog's lifecycle scope, it is cancelled when that
        // lifecycle is destroyed.
        dialog.lifecycle.coroutineScope.launch(
            Dispatchers.Default,
            block = ServiceRatingCoroutine(dialog, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
