package app.moment.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import app.moment.Attachments
import app.moment.ContentType
import app.moment.ImageType
import app.moment.MomentContentType
import app.moment.MomentDraft
import app.moment.MomentImage
import app.moment.Text
import app.moment.VideoMessage
import app.moment.VideoType
import app.moment3.MomentDetailLoader
import jalsazo.camvideo.live.lib_commons.model.ContentAttach
import jalsazo.camvideo.live.square.activity.MomentPublishActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The publish button. It sends the typed text with the uploaded media as the moment's
 * attachments: the picked pictures (or video) of the square flow, else the one uploaded record
 * video, else the record's own pictures or video. While the text is empty or an upload is still
 * running the tap does nothing (the button shows its inactive look then). The result arrives
 * through the view model's moment and errorMessage, which the screen observes.
 */
class MomentPublishClickHandler(private val activity: MomentPublishActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val text = activity.binding.searchInput.text.toString().trim()
        if (text.isEmpty() || activity.mediaMap.isNotEmpty()) {
            return
        }
        val picked = activity.adapter.items.filter { it.attach != null }
        val attachments = when {
            picked.isNotEmpty() -> {
                val attaches = picked.map { it.attach!! }
                if (picked[0].media.mimeType?.startsWith("vi" + "deo") == true) videoAttachments(attaches[0]) else imageAttachments(attaches)
            }
            // The single upload of this screen is the record's local video.
            activity.attach != null -> videoAttachments(activity.attach!!)
            else -> recordAttachments()
        }
        val draft = MomentDraft(text = Text(plain = text), attachments = attachments)
        activity.loadingDialog.show()
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch(block = MomentDetailLoader(draft, viewModel, null) as suspend CoroutineScope.() -> Unit)
    }

    /** An uploaded video, with its thumbnail as the preview. */
    private fun videoAttachments(video: ContentAttach): Attachments = Attachments(
        type = ContentType.CONTENT_TYPE_TEXT_VIDEO,
        videos = listOf(VideoMessage(VideoType.VIDEO_TYPE_MP4, video.url.orEmpty(), video.thumbUrl.orEmpty(), video.duration))
    )

    /** Uploaded pictures, in the order they were picked. */
    private fun imageAttachments(images: List<ContentAttach>): Attachments = Attachments(
        type = ContentType.CONTENT_TYPE_TEXT_IMAGE,
        images = images.map { MomentImage(ImageType.IMAGE_TYPE_GENERAL, it.url.orEmpty(), it.width, it.height) }
    )

    /** A record already on the server: its video (with the cover) or its gallery pictures. */
    private fun recordAttachments(): Attachments? {
        val record = activity.recordContent ?: return null
        return when (record.type) {
            MomentContentType.MOMENT_RECORD_CONTENT_TYPE_VIDEO -> Attachments(
                type = ContentType.CONTENT_TYPE_TEXT_VIDEO,
                videos = listOf(VideoMessage(VideoType.VIDEO_TYPE_MP4, record.videoPath.orEmpty(), record.coverUrl.orEmpty(), record.duration))
            )
            MomentContentType.MOMENT_RECORD_CONTENT_TYPE_IMAGE_GALLERY -> Attachments(
                type = ContentType.CONTENT_TYPE_TEXT_IMAGE,
                images = record.infos.orEmpty().map { MomentImage(ImageType.IMAGE_TYPE_GENERAL, it.itemUrl.orEmpty()) }
            )
            else -> null
        }
    }
}
