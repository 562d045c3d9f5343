/*
 * Adds click and long-click handling to RecyclerView rows by setting listeners on each child as it
 * attaches and clearing them on detach. Both item listeners are read at click time, so they can be
 * replaced later, and the position passed may be -1.
 */
package app.base3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.config13.setThrottledClickListener
import jalsazo.camvideo.live.R

class ItemClickAttachListener(
    private val recyclerView: RecyclerView,
    private val throttleClicks: Boolean
) : RecyclerView.OnChildAttachStateChangeListener {

    var itemClickListener: ((View, Int) -> Unit)? = null
    var itemLongClickListener: ((View, Int) -> Boolean)? = null

    init {
        // Kept in a view tag so that setOnItemClickListener reuses this instance instead of adding
        // another.
        recyclerView.setTag(R.id.kwv, this)
        recyclerView.addOnChildAttachStateChangeListener(this)
    }

    override fun onChildViewAttachedToWindow(child: View) {
        if (throttleClicks) {
            child.setThrottledClickListener {
                itemClickListener?.invoke(
                    it, recyclerView.getChildLayoutPosition(it)
                )
            }
        } else {
            child.setOnClickListener {
                itemClickListener?.invoke(
                    it, recyclerView.getChildLayoutPosition(it)
                )
            }
        }

        // Without a long-click listener this returns false, leaving the event unconsumed.
        child.setOnLongClickListener {
            itemLongClickListener?.invoke(it, recyclerView.getChildLayoutPosition(it))
                ?: false
        }
    }

    override fun onChildViewDetachedFromWindow(child: View) {
        child.setOnClickListener(null)
        child.setOnLongClickListener(null)
    }
}
