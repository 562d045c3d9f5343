package tasks

import app.tabs.MicTabsFragment

/**
 * Runnable posted to a view so that its work waits for the next layout pass. code picks the work:
 * 10 moves MicTabsFragment's pager to the tab its arguments asked for, once the pager has its pages.
 */
class ScrollToPositionTask(val target: Any?, val code: Int) : Runnable {
    override fun run() {
        when (code) {
            10 -> {
                val fragment = target as MicTabsFragment
                fragment.binding?.viewPager?.currentItem = fragment.position
            }
        }
    }
}
