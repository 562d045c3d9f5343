package beautysdk

import android.os.Build

/**
 * Whether the beauty engine can be set up on this device, and whether it has been. The engine
 * ships ARM libraries only, so a device without an ARM ABI cannot use it.
 */
object BannerClickListener {

    /** Told when local face beauty is switched on (set-up done) or off (set-up failed). */
    interface Callback {
        fun onLocalFaceEnableChanged(enabled: Boolean)
    }

    /** Set once the engine set-up has succeeded; FaceBeautyConfig sets it up only while false. */
    @JvmStatic
    var initialized: Boolean = false

    @JvmStatic
    fun isSupported(): Boolean {
        return Build.SUPPORTED_ABIS.any { it == "arm64-v8a" || it == "armeabi-v7a" }
    }
}
