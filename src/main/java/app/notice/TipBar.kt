package app.notice

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.kv.ViewUtils

/**
 * A one-line tip shown as a bar across the top of an activity's content, removed again after the
 * given time. Nothing is shown for a finishing or destroyed activity.
 */
object TipBar {

    @JvmStatic
    fun show(activity: Activity, text: String?, durationMs: Int) {
        if (activity.isFinishing || activity.isDestroyed) return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val padding = ViewUtils.dpToPxInt(12)
        val bar = TextView(activity).apply {
            this.text = text
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.parseColor("#CC000000"))
            setPadding(padding, padding, padding, padding)
        }
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.TOP
        )
        content.addView(bar, params)
        bar.postDelayed({ content.removeView(bar) }, durationMs.toLong())
    }
}
