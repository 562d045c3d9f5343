/*
 * Routes option keys from a dialog to media picking. "atlas" opens the MediaPicker gallery with a
 * camera entry, and "camera" opens the camera directly. Both routes end in
 * MediaPicker.handleSelection, while other keys and cancel do nothing.
 */
package app.chat.media

import com.luck.picture.lib.PictureSelector
import app.dialog.OptionListener
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

class PickerOptionListener(
    private val picker: MediaPicker
) : OptionListener {
    override fun onSelect(key: String?) {
        if (key == "atlas") {
            picker.openPicker(true)
            return
        }
        if (key == "camera") {
            // Camera captures are compressed and pass through the same empty and GIF checks as
            // gallery picks.
            val selector = PictureSelector.create(picker.container.activity)
                .openCamera(1)
            selector.isCompress(true)
            selector.forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {}
                override fun onResult(list: MutableList<LocalMedia>?) {
                    picker.handleSelection(list)
                }
            })
        }
    }

    override fun onCancel() {}
}
