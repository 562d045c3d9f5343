/*
 * Reflects upload progress, success and failure of picked media on the publish screen. When
 * fromPage is "moment_square", each event finds the media by its local path in mediaMap, finds its
 * row in selectedItems and replaces that adapter row with a MediaItem2 carrying a progress, footer
 * or spacer marker. Otherwise it drives a single progress view and share icon. Square-mode entries
 * leave mediaMap on success or error, so later events for that path do nothing.
 */
package jalsazo.camvideo.live.square.activity

import app.moment.adapter.FooterItem
import app.moment.adapter.MediaItem2
import app.moment.adapter.PositionItem
import app.moment.adapter.SpacerItem
import ext.gone
import ext.visible
import jalsazo.camvideo.live.lib_commons.model.ContentAttach
import media.upload.MediaUploader

class MomentPublishCallback(private val activity: MomentPublishActivity) : MediaUploader.UploadListener {

    override fun onSuccess(localPath: String, attach: ContentAttach) {
        if (activity.fromPage == "moment_square") {
            val selectedMedia = activity.mediaMap[localPath]
            if (selectedMedia != null) {
                // A media object no longer in selectedItems gives -1, so no row is touched, yet
                // the mapping is still removed below.
                activity.selectedItems.indexOf(selectedMedia).takeIf { it != -1 }?.let { position ->
                    activity.adapter.updateItem(position, MediaItem2(selectedMedia, attach, FooterItem.INSTANCE))
                }
                // The path mapping is dropped only once the upload has finished, so progress
                // updates (onProgress) keep finding the row.
                activity.mediaMap.remove(localPath)
            }
        } else {
            // Storing the returned attach here, before updatePublishButton runs, lets the button
            // reflect the finished single upload.
            activity.attach = attach
            activity.binding.progressView.gone()
            activity.binding.shareIcon.gone()
            activity.mediaMap.remove(localPath)
        }
        // Runs in both modes so the publish button is re-evaluated after every successful upload.
        activity.updatePublishButton()
    }

    override fun onProgress(progress: Int, path: String) {
        if (activity.fromPage == "moment_square") {
            val selectedMedia = activity.mediaMap[path]
            if (selectedMedia != null) {
                // Each progress tick rebuilds the row with no attach yet and the current
                // percentage.
                activity.selectedItems.indexOf(selectedMedia).takeIf { it != -1 }?.let { position ->
                    activity.adapter.updateItem(position, MediaItem2(
                        selectedMedia, null, PositionItem(progress)))
                }
            }
        } else {
            activity.binding.progressView.setProgress(progress.toFloat())
            activity.binding.progressView.visible()
            activity.binding.shareIcon.gone()
        }
    }

    override fun onError(path: String) {
        if (activity.fromPage == "moment_square") {
            val selectedMedia = activity.mediaMap[path]
            if (selectedMedia != null) {
                activity.selectedItems.indexOf(selectedMedia).takeIf { it != -1 }?.let { position ->
                    activity.adapter.updateItem(
                        position, MediaItem2(selectedMedia, null, SpacerItem.INSTANCE))
                }
                activity.mediaMap.remove(path)
            }
        } else {
            // In this mode the mapping is kept on error, and the share icon is shown again in
            // place of the progress view.
            activity.binding.progressView.gone()
            activity.binding.shareIcon.visible()
        }
    }
}
