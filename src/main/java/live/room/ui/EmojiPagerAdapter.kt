package live.room.ui

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import app.config13.ResourceUtils
import jalsazo.camvideo.live.R

/**
 * Pages of the emoji panel, one per [EmojiTab]: each page is a grid of the tab's emojis. A page
 * whose state is not enabled is covered by a notice; tapping it hands the notice text to
 * [onLockedClick] (the panel then offers the fans club).
 */
class EmojiPagerAdapter(
    private val context: Context?,
    private val tabs: List<EmojiTab>,
    private val onLockedClick: (String) -> Unit
) : PagerAdapter() {

    override fun getCount(): Int = tabs.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    // The level tab is titled with the level its state carries; the plain tab with the common title.
    override fun getPageTitle(position: Int): CharSequence {
        val state = tabs[position].state
        return if (state is BaseState.MutableState) {
            ResourceUtils.formatString(R.string.emoji_tab_level, state.count)
        } else {
            ResourceUtils.getString(R.string.emoji_tab_normal)
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val tab = tabs[position]
        val pageContext = context ?: container.context
        val page = FrameLayout(pageContext)
        val list = RecyclerView(pageContext)
        list.layoutManager = GridLayoutManager(pageContext, SPAN_COUNT)
        list.adapter = tab.adapter
        page.addView(list, FrameLayout.LayoutParams(MATCH, MATCH))
        if (!tab.state.enabled) {
            val state = tab.state
            val level = if (state is BaseState.MutableState) state.count else 0
            val notice = ResourceUtils.formatString(R.string.emoji_tab_locked, level)
            val lock = TextView(pageContext)
            lock.text = notice
            lock.gravity = Gravity.CENTER
            lock.isClickable = true
            lock.setOnClickListener { onLockedClick(notice) }
            page.addView(lock, FrameLayout.LayoutParams(MATCH, MATCH))
        }
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    // Pages are rebuilt on notifyDataSetChanged, so a tab that became usable loses its notice.
    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    companion object {
        const val SPAN_COUNT = 4
        private const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
