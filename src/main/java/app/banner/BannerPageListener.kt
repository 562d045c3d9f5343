package app.banner

import androidx.fragment.app.FragmentActivity
import app.social.MomentPublishCallback
import app.util.StringDecoder
import com.jalsazo.lib.ralratia.ServiceLocator
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import jalsazo.camvideo.live.data.model.moment.PublishMomentRecordContent

/**
 * Click listener of a moment-record banner. kind names the screen that shows the banner (5: the
 * live-end highlights of CallEndFragment). A tapped record is handed to the moment publisher for
 * the check-out page, as the banner's subtitle does with the current item.
 */
class BannerPageListener(
    @JvmField val kind: Int,
    private val banner: Banner<*, *>,
    private val activity: FragmentActivity
) : OnBannerListener<Any?> {

    override fun OnBannerClick(data: Any?, position: Int) {
        // The banner hands its item; when it does not, the adapter's item at that position is used.
        val record = data as? PublishMomentRecordContent
            ?: banner.getAdapter()?.takeIf { it.getRealCount() > position }?.getData(position) as? PublishMomentRecordContent
            ?: return
        ServiceLocator.get(MomentPublishCallback::class.java)
            .onPublish(activity, record, StringDecoder.decode("eckout_pagech"))
    }
}
