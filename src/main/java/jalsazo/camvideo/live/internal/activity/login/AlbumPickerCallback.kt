package jalsazo.camvideo.live.internal.activity.login

import picker.PickerCallback

class AlbumPickerCallback(private val requestCode: Int, private val imp: ComInfoJsImp) : PickerCallback {
    override fun onGallerySelect() {
    }

    override fun onResult(localMedia: MutableList<*>?) {
        imp.onGetAlbumResult(localMedia, requestCode)
    }

    override fun onCancel() {
        imp.imageReturn(requestCode, "")
    }
}
