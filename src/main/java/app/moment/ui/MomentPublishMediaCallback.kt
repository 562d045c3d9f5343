/*
 * Takes the media chosen in the gallery picker and turns each item into a row in the publish
 * screen's adapter, plus an upload. Each item is shown at once. It is then uploaded straight away,
 * or, for a video outside the local video directory, compressed first and uploaded from the
 * compress callback. Every upload adds the media to activity.selectedItems, keys it in
 * activity.mediaMap by the key that MediaUploader.startUpload returns, and then calls
 * updatePublishButton. Rows whose media gives a blank path, or no compressed output, are removed
 * again.
 */
package app.moment.ui

import android.net.Uri
import com.luck.picture.lib.entity.LocalMedia
import app.config13.LocalVideoHelper
import log.ErrorLog
import jalsazo.camvideo.live.lib_commons.model.video.VideoInfo
import jalsazo.camvideo.live.lib_commons.model.video.VideoType
import jalsazo.camvideo.live.square.activity.MomentPublishActivity
import app.moment.adapter.PositionItem
import app.moment.adapter.MediaItem2
import com.luck.picture.lib.listener.OnResultCallbackListener
import app.flags.StringAppender
import app.transcode.CompressCallback
import media.upload.MediaUploader

class MomentPublishMediaCallback(private val activity: MomentPublishActivity) : OnResultCallbackListener<LocalMedia> {
    /**
     * Cancelling the picker leaves the adapter, the selection and any uploads as they were.
     */
    override fun onCancel() {
    }

    /**
     * A null list does nothing, and null entries are skipped by the let. An exception from any
     * item ends the whole batch in the catch, while items handled before it stay added and
     * uploading.
     */
    override fun onResult(media: List<LocalMedia>?) {
        activity.apply {
            try {
                media?.forEach { item ->
                    item?.let { localMedia ->
                        val adapter = activity.adapter
                        // The row is appended before the media is checked, so each failure path
                        // below has to take it out again.
                        adapter.items.add(MediaItem2(localMedia, null, PositionItem(0)))
                        adapter.notifyDataSetChanged()
                        var entityMedia = localMedia
                        // isVideo tests the mimeType case-sensitively against a literal built from
                        // slices; media that fails the test goes to the direct-upload branch at
                        // the end.
                        val isVideo = localMedia.mimeType.contains("deovi".substring(3, 5) + "deovi".substring(0, 3), false)
                        val uploadMap = mediaMap
                        val list = selectedItems
                        if (isVideo) {
                            val path = MomentPublishActivity.getMediaPath(activity, localMedia) ?: ""
                            if (path.isBlank()) {
                                // The row added above is the last one, so removing lastIndex
                                // undoes it; the item is neither selected nor uploaded.
                                adapter.items.removeAt(adapter.items.lastIndex)
                                adapter.notifyDataSetChanged()
                                return@let
                            }
                            val dir = LocalVideoHelper.getVideoDirPath()

                            // 如果不是之前已经导出好的文件，需要导出
                            if (dir != null && dir.isNotBlank() && path.contains(dir, false)) {
                                list.add(entityMedia)
                                val uploadKey = MediaUploader.startUpload(entityMedia)
                                uploadMap[uploadKey] = entityMedia
                                activity.updatePublishButton()
                            } else {
                                // Compression runs through the activity's mediaHelper. The row
                                // stays on screen while it runs, and selection and upload wait for
                                // onCompressed.
                                mediaHelper.let { videoTranscoder ->
                                    val videoInfo = VideoInfo(Uri.parse(MomentPublishActivity.getMediaPath(activity, localMedia)), localMedia.fileName, localMedia.duration, localMedia.size, VideoType.MP4)
                                    videoTranscoder.compress(videoInfo, object : CompressCallback {
                                        // entityMedia is replaced by the compressed output. If
                                        // there is no compressed output, its row is taken out and
                                        // nothing is added or uploaded.
                                        override fun onCompressed(info: VideoInfo?) {
                                            val compressedUri = info?.compressedUri
                                            if (compressedUri == null) {
                                                // Matching by identity removes only this item's row,
                                                // even if rows for later items were appended while
                                                // compression ran.
                                                adapter.items.removeAll { it.media === localMedia }
                                                adapter.notifyDataSetChanged()
                                                return
                                            }
                                            // The new LocalMedia carries only the compressed path,
                                            // info's duration and a fixed mimeType, while the
                                            // adapter row still holds the original localMedia.
                                            entityMedia = LocalMedia().also {
                                                it.path = compressedUri.toString()
                                                it.duration = info?.duration ?: 0L
                                                it.mimeType = "deo/mp4vi".substring(7, 9) + "deo/mp4vi".substring(0, 7)
                                            }
                                            activity.selectedItems.add(entityMedia)
                                            val uploadKey = MediaUploader.startUpload(entityMedia)
                                            activity.mediaMap[uploadKey] = entityMedia
                                            activity.updatePublishButton()
                                        }
                                    })
                                }
                            }
                        } else {
                            // Media that is not a video is uploaded as picked, with no path check
                            // and no compression.
                            list.add(entityMedia)
                            val uploadKey = MediaUploader.startUpload(entityMedia)
                            uploadMap[uploadKey] = entityMedia
                            activity.updatePublishButton()
                        }
                    }
                }
            } catch (e: Exception) {
                // The tag and the message are put together from slices of literals before they are
                // logged with the exception.
                val tag = "s-logxh".substring(5, 7) + "s-logxh".substring(0, 5)
                val builder = StringBuilder()
                StringAppender.appendSlice("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), builder)
                ErrorLog.log(builder, e, tag)
            }
        }
    }

    fun onStart() {
    }
}
