/*
 * Sends picker events for one request code back to ComInfoJsImp: a gallery choice goes to
 * gallerySelectAvatar, picked media goes to the avatar result handler, and a cancel returns an
 * empty image result.
 */
package jalsazo.camvideo.live.internal.activity.login

import com.luck.picture.lib.entity.LocalMedia
import picker.PickerCallback

class GalleryAvatarCallback(private val requestCode: Int, private val imp: ComInfoJsImp) : PickerCallback {
    override fun onGallerySelect() {
        imp.gallerySelectAvatar(requestCode)
    }

    override fun onResult(localMedia: MutableList<LocalMedia>) {
        imp.onGetAvatarResult(localMedia, requestCode)
    }

    override fun onCancel() {
        imp.imageReturn(requestCode, "")
    }
}
