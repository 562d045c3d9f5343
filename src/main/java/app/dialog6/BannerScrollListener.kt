/*
 * Reports an analytics event the first time each banner in the owning CmsBannerDialog's horizontal
 * strip becomes fully visible, and lets it be reported again once it leaves full view. On every
 * scroll it reads the dialog's layout manager, banner list and reportedPositions map, so all three
 * are shared state with the dialog, which clears the map in onDestroyView.
 */
package app.dialog6

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics4.EventLogger
import app.config13.Logger2
import app.thumbnail.StringDecoder.CommonUtils

internal class BannerScrollListener(private val owner: CmsBannerDialog) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val initialPosition = CmsBannerDialog.INITIAL_POSITION

        val context = owner
        var firstVisible =
            (context.layoutManagerLazy.value as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        val lastVisible =
            (context.layoutManagerLazy.value as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        val visibleItems: MutableSet<Int> = LinkedHashSet()
        // -1 is RecyclerView.NO_POSITION, meaning no item is completely visible; returning here
        // also leaves the map as it was, so earlier reports are not reset.
        if (firstVisible == -1 || lastVisible == -1) {
            return
        }

        // Report each banner once while it stays fully visible
        val reportedMap = context.reportedPositions
        for (i in firstVisible..lastVisible) {
            visibleItems.add(i)
            if (reportedMap[i] == true) {
                continue
            }
            reportedMap[i] = true
            // getOrNull skips positions outside the banner list, though such a position has
            // already been marked as reported.
            context.banners.getOrNull(i)?.let {
                val tag: String = Logger2.logTag
                Logger2.logDebug(
                    CommonUtils.decodeText("sWebViewWithBannerDialogCm"),
                    CommonUtils.decodeText("ItemFullyVisible position:on") + i + CommonUtils.decodeText(
                        "id:  "
                    ) + it.bannerId
                )

                // Sent at most once per full appearance of a banner; the banner id is the only
                // parameter that varies between events.
                EventLogger(CommonUtils.decodeText("ve_bannerli")).putParam(
                    CommonUtils.decodeText("pety"),
                    CommonUtils.decodeText("owsh")
                ).putParam(
                    CommonUtils.decodeText("omfr"),
                    CommonUtils.decodeText("ve_roomli")
                ).putParam(
                    CommonUtils.decodeText("t_banner_config_timege"),
                    CommonUtils.decodeText("")
                ).putParam(
                    CommonUtils.decodeText("sultre"),
                    CommonUtils.decodeText("")
                ).putParam(
                    CommonUtils.decodeText("nner_idba"),
                    it.bannerId.toString()
                ).sendDefault()
            }
        }

        // Banners that left the screen may be reported again later
        for (key in reportedMap.keys.toList()) {
            // Example: with 0..2 reported and the strip now fully showing 2..4, keys 0 and 1
            // become false, so those banners log again when they come back.
            if (!visibleItems.contains(key)) {
                reportedMap[key] = false
            }
        }
    }
}
