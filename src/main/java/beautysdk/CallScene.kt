package beautysdk

import facesdk.OperateCallback

/**
 * The beauty engine's set-up callback: a successful set-up marks the engine initialized and turns
 * local face beauty on; a failed one turns it off.
 */
class CallScene(private val callback: BannerClickListener.Callback) : OperateCallback {

    override fun onSuccess(message: String) {
        BannerClickListener.initialized = true
        callback.onLocalFaceEnableChanged(true)
    }

    override fun onFail(code: Int, message: String) {
        BannerClickListener.initialized = false
        callback.onLocalFaceEnableChanged(false)
    }
}
