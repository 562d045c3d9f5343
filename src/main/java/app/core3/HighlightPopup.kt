/*
 * Builds a centered dialog that lets the user publish one highlight moment. The layout is
 * inflated, handed to DialogHelper and wired up before anything is shown. The action button
 * publishes whichever Banner page is current through MomentPublishCallback. When
 * DeviceUtils.isSupported returns true, the method returns before the dialog is shown or any
 * content is requested. Otherwise it shows the dialog, logs a show event and asks
 * MomentPublishCallback to load content, passing a HighlightsLoadCallback that holds the progress
 * bar, empty text, activity and banner.
 */
package app.core3

import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.analytics4.EventLogger
import app.config13.ClickUtils
import app.config13.DialogHelper
import app.config13.ResourceUtils
import app.kv.DeviceUtils
import app.moment2.ListRecordContentScene
import app.analytics4.EventLogger as EventTracker
import app.social.MomentPublishCallback
import com.jalsazo.lib.images.InflaterHelper
import com.youth.banner.Banner
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.data.model.moment.PublishMomentRecordContent
import com.jalsazo.lib.ralratia.ServiceLocator
import strings.StringDecoder

/**
 * 显示高光时刻弹窗。
 */
object HighlightPopup {

    @JvmStatic
    fun showHighlightPopup(activity: FragmentActivity, source: String, fromList: Boolean) {
        val view = InflaterHelper.inflateWithAssets(activity)
            .inflate(R.layout.n7p, null)
        val dialog = DialogHelper.showCenterDialog(
            activity, view, false, false, false, true, false, false, 0.0f, 476
        )
        // Set after creation so that tapping outside the dialog dismisses it.
        dialog.setCanceledOnTouchOutside(true)

        val titleText = view.findViewById<TextView>(R.id.i_u)
        val actionText = view.findViewById<TextView>(R.id.ikf)
        val description = view.findViewById<TextView>(R.id.iil)
        val emptyText = view.findViewById<TextView>(R.id.tvEmpty)
        description.text = ResourceUtils.getFormattedString(R.string.s3h, StringDecoder.decodeString("\n"))
        titleText.text = ResourceUtils.getFormattedString(R.string.s9y, StringDecoder.decodeString("\n"))

        val progressBar = view.findViewById<ProgressBar>(R.id.hmc)
        val recorderMiniBar = view.findViewById<Banner<*, *>>(R.id.ku6)

        // The dialog is dismissed first, so it closes even when there is no page to publish.
        ClickUtils.setThrottledClickListener(actionText) {
            dialog.dismiss()
            val currentPos = recorderMiniBar.currentItem
            // Guards against a missing adapter or a position past the real data count, for example
            // while realCount is still 0.
            if (recorderMiniBar.adapter != null && recorderMiniBar.adapter!!.realCount > currentPos) {
                // The cast requires every banner page to be a PublishMomentRecordContent. Any
                // other type throws ClassCastException here.
                val currentData = recorderMiniBar.adapter!!.getData(currentPos) as PublishMomentRecordContent
                ServiceLocator.get(MomentPublishCallback::class.java).onPublish(activity, currentData, StringDecoder.decodeString("ghlight_popuphi"))
                val actionType = StringDecoder.decodeString("aresh")
                val role = StringDecoder.decodeString("choran")
                val shareLogger = EventLogger(StringDecoder.decodeString("ment_live_highlight_popupmo"))
                // The click event is logged only after a publish request has been made.
                EventTracker.track("ent_actionev", shareLogger, actionType, "lero", role)
                EventLogger.sendDefault(shareLogger, false, 3)
            }
        }

        // When this is true the click listener stays wired, but the dialog never appears, and
        // neither the show event nor the content request happens.
        if (DeviceUtils.isSupported(activity)) {
            return
        }

        dialog.show()
        val actionType = StringDecoder.decodeString("owsh")
        val role = StringDecoder.decodeString("choran")
        val showLogger = EventLogger(StringDecoder.decodeString("ment_live_highlight_popupmo"))
        EventTracker.track("ent_actionev", showLogger, actionType, "lero", role)
        EventLogger.sendDefault(showLogger, false, 3)
        val publishScene = ListRecordContentScene.LIST_RECORD_CONTENT_SCENE_HIGHLIGHT
        // The highlight scene, source and fromList are passed on unchanged. The callback gets the
        // views it needs along with the activity.
        ServiceLocator.get(MomentPublishCallback::class.java)
            .onPublishWithImages(
                activity, publishScene, source, fromList,
                HighlightsLoadCallback(progressBar, emptyText, activity, recorderMiniBar)
            )
    }
}
