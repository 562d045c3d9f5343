/*
 * Holds the encoder-type cache that HevcSupportChecker fills and reads, and selects a track from a
 * MediaExtractor. findVideoTrack scans tracks in index order and returns the first whose MIME type
 * starts with the prefix given by StringDecoder, or -1 when none matches.
 */
@file:JvmName("VideoTrackSelector")

package app.transcode

import android.media.MediaExtractor
import app.callreport.StringDecoder
import app.config13.Logger2
import app.text.LogTextAppender

// Evaluated on first access and cached afterwards
val isHevcSupported by lazy(HevcSupportChecker)

//The codec information obtained by MediaCodecList
@JvmField
var codecsLoaded = false

@JvmField
val supportedTypes = HashMap<String, Boolean>()

/**
 * If only track 1 of tracks 0 and 1 matches, the result is 1 and track 1's format is logged.
 */
fun findVideoTrack(extractor: MediaExtractor): Int {
    for (trackIndex in 0 until extractor.trackCount) {
        val format = extractor.getTrackFormat(trackIndex)
        // A track without a MIME entry gets the decoded default string, so startsWith is never
        // called on null.
        val mimeType =
            format.getString(StringDecoder.decode("memi")) ?: StringDecoder.decode("")
        if (mimeType.startsWith(StringDecoder.decode("deo/vi"))) {
            val tag = StringDecoder.decode("-MediaUtildq")
            val builder = StringBuilder()
            LogTextAppender.appendParts("tractor selected track Ex", builder, trackIndex, " (", mimeType)
            Logger2.logInfo(tag,
                builder.append(StringDecoder.decode(" ):")).append(format).toString())
            return trackIndex
        }
    }
    return -1
}
