package app.profile3

import app.config13.ToastUtil
import app.call.TextResHelper
import jalsazo.camvideo.live.R

/**
 * The end of a content upload: a failed one closes the loading dialog and shows why (the upload
 * view model's message); a created content goes on in ContentHandler.
 */
class CreationResultHandler(private val fragment: ProfileFragment) : (Boolean?) -> Unit {

    override fun invoke(created: Boolean?) {
        if (created == false) {
            fragment.dialog?.dismiss()
            ToastUtil.showShort(fragment.editViewModel.observable.value ?: TextResHelper.getStringById(R.string.rsf))
        }
    }
}
