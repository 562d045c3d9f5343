package app.base3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import jalsazo.camvideo.live.R

// Reuses the listener kept in the view's tag, creating one on first use.
fun RecyclerView.setOnItemClickListener(
    throttleClicks: Boolean,
    listener: (View, position: Int) -> Unit
) {

    // The throttleClicks value only counts when the listener is first created; later calls keep
    // the first choice.
    val attachListener =
        (getTag(R.id.kwv) as ItemClickAttachListener?) ?: ItemClickAttachListener(
            this, throttleClicks
        )

    attachListener.itemClickListener = { view, position ->
        if (position >= 0) {
            listener(view, position)
        }
    }
}
