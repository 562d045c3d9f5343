/*
 * Sends picker events for one request code back to ComInfoJsImp: picked media goes to the avatar
 * result handler, and a cancel returns an empty image result.
 */
package jalsazo.camvideo.live.internal.activity.login

import com.luck.picture.lib.entity.LocalMedia
import picker.PickerCallback

class AvatarPickerCallback(private val requestCode: Int, private val imp: ComInfoJsImp) : PickerCallback {
    /**
     * Unlike GalleryAvatarCallback, this ignores a gallery selection.
     */
    override fun onGallerySelect() {
    }

    override fun onResult(localMedia: MutableList<LocalMedia>) {
        imp.onGetAvatarResult(localMedia, requestCode)
    }

    override fun onCancel() {
        imp.imageReturn(requestCode, "")
    }
}
