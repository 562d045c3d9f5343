/*
 * Keeps PreviewActivity in step with the ViewPager2 page. Each selection stores the new position
 * as currentIndex, which AlbumPreviewClickListener reads, shows a one-based counter against the
 * media list size, and logs an analytics event for the media at that position. The event carries
 * the id from the intent extra, the media id and a source chosen from the activity's fromSource.
 */
package app.callbacks5

import app.analytics4.EventLogger
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.ViewPagerBaseBinding2
import common.AppUtils.decode
import app.live.user.PreviewActivity
import app.media.CrashShieldReporter
import tracking.ParamChain

/**
 * 相册预览界面的统一页面切换回调
 * 统一处理页面切换相关的逻辑，包括当前索引更新、页面数量显示、埋点上报等
 */
class PreviewPageCallback(
    val activity: PreviewActivity,
    val binding: ViewPagerBaseBinding2
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        activity.currentIndex = position

        // 更新当前页面位置显示
        binding.tvCount.text = "${activity.currentIndex + 1}/${activity.mediaList.size}"

        super.onPageSelected(position)

        // 获取当前页面数据并上报埋点
        activity.mediaList.getOrNull(activity.currentIndex)?.let { m ->
            val escortId = activity.intent.getStringExtra(decode("y_uidke"))

            // Any fromSource other than message or profile falls back to the decoded empty
            // literal.
            val source = when (activity.fromSource) {
                "from_message" -> decode("ssageme")
                "from_profile" -> decode("ofilepr")
                else -> decode("")
            }

            EventLogger(decode("er_pro_album_previewus")).apply {
                putParam(
                    CrashShieldReporter.putAndGet("rollsc", this, ParamChain.put("rget_uidta", this, escortId, "er_actionus"), "bum_typeal"),
                    m.mediaType
                )
                putParam(decode("em_idit"), m.mediaId)
                putParam(decode("omfr"), source)
            }.send()
        }
    }
}
