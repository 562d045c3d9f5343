/*
 * Handles a click on the moment banner by reading the banner's current index and, when the adapter
 * has a real record at that index, passing that record and the activity to the
 * MomentPublishCallback from ServiceLocator, then sending one tracking event.
 */
package app.callend

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.analytics4.EventLogger
import app.analytics4.EventLogger as EventTracker
import com.jalsazo.lib.ralratia.ServiceLocator
import app.social.MomentPublishCallback
import app.util.StringDecoder
import com.youth.banner.Banner
import jalsazo.camvideo.live.data.model.moment.PublishMomentRecordContent

class BannerItemClickHandler(
    private val bannerView: Banner<*, *>,
    private val lifecycleOwner: FragmentActivity
) : (View)->Unit
{
    override fun invoke(view: View)
    {
        val current = bannerView.currentItem
        // The click is ignored when no adapter is set or the current index is not below
        // getRealCount, so getData is only called for an index inside the real records.
        if (bannerView.getAdapter() != null && bannerView.getAdapter().getRealCount() > current) {
            val item = bannerView.getAdapter().getData(current) as PublishMomentRecordContent

            ServiceLocator.get(MomentPublishCallback::class.java)
                .onPublish(lifecycleOwner, item, StringDecoder.decode("eckout_pagech"))

            val clickAction = StringDecoder.decode("aresh")
            val role = StringDecoder.decode("choran")
            // This uses the same event name and role as the show event in BannerSetupHandler; only
            // the action value differs.
            val tracker = EventTracker(StringDecoder.decode("ment_live_highlight_checkoutmo"))
            EventLogger.putParams("ent_actionev", tracker, clickAction, "lero", role)
            tracker.track()
        }
    }
}
