package picker

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * The picker result listener of the web pages' album and avatar requests: the selector's result
 * and cancel callbacks, plus the step taken when the gallery is chosen.
 */
interface PickerCallback : OnResultCallbackListener<LocalMedia> {
    fun onGallerySelect()
}
