package app.chat2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.callbacks5.CallbackDispatcher
import app.dordario.CmsBannerAdapter
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import jalsazo.camvideo.live.lib_commons.model.CmsBannerInfo

/**
 * The CMS banner strip at the top of a wall list: a banner carousel added to the given container.
 * The container stays hidden until a non-empty banner list arrives; clicks go to
 * CallbackDispatcher (kind 8), which reports them with [bannerFrom] and opens the deeplink.
 */
class BannerSection(val container: ViewGroup, val fragment: Fragment, val autoLoop: Boolean) {

    /** The wall that shows the banners, sent with the click events. */
    @JvmField
    var bannerFrom: String? = null

    val context: Context = container.context

    val bannerAdapter: CmsBannerAdapter = CmsBannerAdapter(ArrayList<CmsBannerInfo>())

    val banner: Banner<Any?, CmsBannerAdapter> = Banner(context)

    init {
        container.addView(banner, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        banner.setAdapter(bannerAdapter)
            .isAutoLoop(autoLoop)
            .setIndicator(CircleIndicator(context))
            .setOnBannerListener(CallbackDispatcher(this, 8))
        banner.addBannerLifecycleObserver(fragment)
        container.visibility = View.GONE
    }

    /** A null or empty list hides the strip; otherwise the banners replace the shown ones. */
    fun setBanners(banners: List<CmsBannerInfo>?) {
        if (banners.isNullOrEmpty()) {
            container.visibility = View.GONE
            return
        }
        bannerAdapter.banners = ArrayList(banners)
        banner.setDatas(banners)
        container.visibility = View.VISIBLE
    }
}
