package picker

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * The media picker's result listener with a start step: onStart runs when the picker opens,
 * then the selector's onResult or onCancel.
 */
interface MediaResultCallback : OnResultCallbackListener<LocalMedia> {
    fun onStart()
}
