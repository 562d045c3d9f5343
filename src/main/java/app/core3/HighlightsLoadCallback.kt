/*
 * Handles the result of a highlights video-list load: it logs the success flag and item count,
 * updates the loading bar and empty-state text, and fills a banner with the items when there are
 * any.
 */
package app.core3

import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.config13.Logger2
import app.kv.ViewUtils
import app.live.binders.MomentBannerAdapter
import app.strings.StringDecoder
import com.youth.banner.Banner
import com.youth.banner.transformer.AlphaPageTransformer

class HighlightsLoadCallback(
    val loadingBar: ProgressBar,
    val emptyText: TextView,
    val activity: FragmentActivity,
    val banner: Banner<*, *>,
) : (Boolean, List<Any>?) -> Unit {
    override fun invoke(p1: Boolean, p2: List<Any>?) {
        Logger2.logInfo(
            StringDecoder.decrypt("owLiveHighlightsDialogsh"),
            "tVideoList: result=ge" + p1 + "ize=,s" + p2?.size
        )
        ViewUtils.setGoneIfHidden(loadingBar, !p1)
        // A null or empty list shows the empty text and leaves the banner unconfigured.
        if (p2.isNullOrEmpty()) {
            ViewUtils.setGoneIfHidden(emptyText, true)
            return
        }
        val y = MomentBannerAdapter(activity, p2, false)
        // The banner shows pages in a gallery layout with alpha fading between them and loops
        // automatically.
        banner.setBannerGalleryEffect(65, 0, 0.8f).addPageTransformer(AlphaPageTransformer())
            .isAutoLoop(true).setAdapter(y, false)
    }
}
