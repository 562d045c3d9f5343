package app.chat.media

import app.dialog.MediaSelector
import app.dialog.OptionListener
import com.luck.picture.lib.entity.LocalMedia
import mediapicker.MediaResultListener

class PickerOptionListener(
    private val picker: MediaPicker
) : OptionListener {
    override fun onSelect(key: String?) {
        if (key == "atlas") {
            picker.openPicker(true)
            return
        }
        if (key == "camera") {
            val selector = MediaSelector.create(picker.container.activity)
                .openCamera(1)
            selector.setup()
            selector.config.isCompress = true
            selector.forResult(false, object : MediaResultListener {
                override fun onCancel() {}
                override fun onStart() {}
                override fun onResult(list: List<LocalMedia>?) {
                    picker.handleSelection(list)
                }
            })
        }
    }

    override fun onCancel() {}
}
