/*
 * Callback for a moment-record load on the call-end screen. It acts only when the load succeeded
 * with at least one record. It then passes the action row to ViewUtils.setGoneIfHidden, sends a
 * show tracking event, fills the row's text views and sets up the row's banner over the records. A
 * throttled click on the subtitle view goes to BannerItemClickHandler, which reads back the
 * current item of the same banner. On failure, or with a null or empty list, nothing is touched.
 */
package app.callend

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.MarginPageTransformer
import com.youth.banner.Banner
import app.config13.ResourceUtils
import app.config13.ClickUtils
import app.kv.ViewUtils
import app.analytics4.EventLogger
import app.analytics4.EventLogger as EventTracker
import app.util.StringDecoder
import app.live.binders.MomentBannerAdapter
import jalsazo.camvideo.live.data.model.moment.PublishMomentRecordContent
import app.banner.BannerPageListener
import jalsazo.camvideo.live.R

class BannerSetupHandler(
    private val fragment: CallEndFragment,
    private val lifecycleOwner: FragmentActivity
) : (Boolean, List<PublishMomentRecordContent>?)->Unit
{
    override fun invoke(success: Boolean, records: List<PublishMomentRecordContent>?)
    {
        // isNullOrEmpty covers both null and an empty list, so the banner is never built with no
        // pages.
        if (success && !records.isNullOrEmpty()) {
            ViewUtils.setGoneIfHidden(fragment.binding.actionRow, true)

            val showAction = StringDecoder.decode("owsh")
            val role = StringDecoder.decode("choran")
            val tracker = EventTracker(StringDecoder.decode("ment_live_highlight_checkoutmo"))
            EventLogger.putParams("ent_actionev", tracker, showAction, "lero", role)
            tracker.track()

            val banner = fragment.binding.actionRow
            val title: TextView = banner.findViewById(R.id.i_u)
            val subtitle: TextView = banner.findViewById(R.id.ikf)
            val check: TextView = banner.findViewById(R.id.id6)

            check.setText(
                ResourceUtils.getFormattedString(
                    R.string.s3h,
                    StringDecoder.decode("")
                )
            )
            title.setText(
                ResourceUtils.getFormattedString(
                    R.string.s9y,
                    StringDecoder.decode("")
                )
            )

            // The banner gets a gallery layout with 120 as its margin, a MarginPageTransformer of
            // 1, an alpha transformer and auto loop. The adapter is set with false as the second
            // argument, and a BannerPageListener is built with 5, this banner and the activity.
            val bannerView: Banner<*, *> = banner.findViewById(R.id.ku6)
            bannerView.setBannerGalleryMZ(120)
                .addPageTransformer(MarginPageTransformer(1))
                .addPageTransformer(AlphaPageTransformer2())
                .isAutoLoop(true)
                .setAdapter(
                    MomentBannerAdapter(lifecycleOwner, records, true),
                    false
                )
                .setOnBannerListener(BannerPageListener(5, bannerView, lifecycleOwner))

            // The handler holds the banner rather than the list, so each click reads whichever
            // page is current at that moment.
            ClickUtils.setThrottledClickListener(
                subtitle,
                BannerItemClickHandler(bannerView, lifecycleOwner)
            )
        }
    }
}
