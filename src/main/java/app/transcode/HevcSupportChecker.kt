/*
 * Reports whether any device encoder lists the HEVC MIME type. The first call fills the shared
 * supportedTypes map from MediaCodecList, and later calls only read that map; isHevcSupported
 * caches the result.
 */
package app.transcode

import android.media.MediaCodecList
import app.config13.Logger2
import java.util.Locale

object HevcSupportChecker : () -> Boolean {
    override fun invoke(): Boolean {
        val mime = "vi" + "deo/hevc"
        // The flag is set before the scan, so a scan that throws is never retried and leaves the
        // map partly filled.
        if (!codecsLoaded) {
            codecsLoaded = true
            try {
                for (i in 0 until MediaCodecList.getCodecCount()) {
                    val codecInfo = MediaCodecList.getCodecInfoAt(i)
                    if (codecInfo.isEncoder) {
                        for (type in codecInfo.supportedTypes) {
                            supportedTypes[type.lowercase(Locale.getDefault())] = true
                        }
                    }
                }
            } catch (e: Throwable) {
                Logger2.logError("dq" + "-MediaUtil", "ge" + "tSupportType " + e)
            }
        }
        return supportedTypes.containsKey(mime.lowercase(Locale.getDefault()))
    }
}
