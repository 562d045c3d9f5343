package callback

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.moment.preview.MomentPreviewActivity

/**
 * Follows the moment preview pager: keeps the activity's position on the selected page and shows
 * the 1-based "page/total" indicator for pictures, hiding it for videos.
 */
class PageChangeListener(private val activity: MomentPreviewActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        activity.position = position
        val mediaList = activity.mediaList
        val indicator = activity.binding.tvIndicator
        if (position < mediaList.size && mediaList[position].mediaType == "picture") {
            indicator.visibility = View.VISIBLE
            indicator.text = "${position + 1}/${mediaList.size}"
        } else {
            indicator.visibility = View.GONE
        }
    }
}
