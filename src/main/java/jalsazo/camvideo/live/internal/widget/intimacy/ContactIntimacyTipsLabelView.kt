package jalsazo.camvideo.live.internal.widget.intimacy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import jalsazo.camvideo.live.R

/**
 * The label on a contact row that tells of the intimacy relation with that contact: hidden while
 * the relation is normal, else a tip that it is about to expire or has been reduced.
 */
class ContactIntimacyTipsLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    enum class TipsState {
        HIDE,
        ALMOST_EXPIRED,
        REDUCED
    }

    var state: TipsState = TipsState.HIDE
        set(value) {
            field = value
            when (value) {
                TipsState.HIDE -> visibility = View.GONE
                TipsState.ALMOST_EXPIRED -> {
                    setText(R.string.contact_intimacy_tips_almost_expired)
                    visibility = View.VISIBLE
                }
                TipsState.REDUCED -> {
                    setText(R.string.contact_intimacy_tips_reduced)
                    visibility = View.VISIBLE
                }
            }
        }

    init {
        visibility = View.GONE
    }
}
