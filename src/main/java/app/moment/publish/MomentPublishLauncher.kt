/*
 * Opens the moment publish screen and gathers the records offered for publishing. onPublish starts
 * MomentPublishActivity with the content and the page-from value as extras. onPublishWithImages
 * runs on the IO dispatcher in the activity's lifecycle scope, so the work is tied to that
 * lifecycle. It merges local records with the result of publishVideo and sorts them. It then hands
 * the list to the optional callback on the UI thread.
 */
package app.moment.publish

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import app.config13.LocalVideoHelper
import app.moment4.FeatureFlagsHolder
import app.paging.Failure
import app.paging.Page2
import app.paging.Success
import app.moment2.ListRecordContentScene
import app.social.MomentPublishCallback
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.data.model.moment.PublishMomentRecordContent
import jalsazo.camvideo.live.square.activity.MomentPublishActivity

class MomentPublishLauncher : MomentPublishCallback {

    override fun onPublish(activity: FragmentActivity, content: PublishMomentRecordContent, pageFrom: String) {
        val intent = Intent(activity, MomentPublishActivity::class.java).apply {
            putExtra("record_info", content)
            putExtra("page_from", pageFrom)
        }
        activity.startActivity(intent)
    }

    override fun onPublishWithImages(
        activity: FragmentActivity,
        scene: ListRecordContentScene,
        pageFrom: String,
        onlyImage: Boolean,
        callback: ((Boolean, List<PublishMomentRecordContent>) -> Unit)?
    ) {
        activity.lifecycle.coroutineScope.launch(Dispatchers.IO) {
            if (onlyImage) {
                // In image-only mode the in-memory records are returned as they are, and
                // publishVideo is never queried.
                val records = LocalVideoHelper.records as MutableList<PublishMomentRecordContent>
                activity.runOnUiThread { callback?.invoke(true, records) }
                return@launch
            }
            // The highlight scene reuses the in-memory records, while any other scene loads local
            // videos and falls back to an empty list when the load returns null.
            val videoData: MutableList<PublishMomentRecordContent> = if (scene == ListRecordContentScene.LIST_RECORD_CONTENT_SCENE_HIGHLIGHT) {
                LocalVideoHelper.records as MutableList<PublishMomentRecordContent>
            } else {
                LocalVideoHelper.loadLocalVideos() as MutableList<PublishMomentRecordContent>? ?: arrayListOf<PublishMomentRecordContent>()
            }

            // Each call requests with a new Page2 instance.
            val videoPublish = FeatureFlagsHolder.featureFlags.value.publishVideo(Page2(), pageFrom, scene)
            if (videoPublish is Success) {
                videoData.addAll(videoPublish.value)
                // newest first
                videoData.sortWith { p0, p1 -> (p1.ctime - p0.ctime).toInt() }
                activity.runOnUiThread { callback?.invoke(true, videoData) }
            }
            // A cancelled request delivers nothing, and any other failure delivers false with an
            // empty list.
            if (videoPublish is Failure && videoPublish.error !is CancellationException) {
                activity.runOnUiThread { callback?.invoke(false, mutableListOf()) }
            }
        }
    }
}
