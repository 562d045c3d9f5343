package promo

import android.app.Dialog
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import jalsazo.camvideo.live.R

/**
 * The promotion dialog behind the Me menu's promo entry (icon R.mipmap.lqs): it shows the promotion
 * art, and a tap on the art closes it. [from] names the page that opened it ("from_me").
 */
class PromoDialog(activity: FragmentActivity, val from: String) : Dialog(activity) {

    init {
        val image = ImageView(activity)
        image.setImageResource(R.mipmap.lqs)
        image.setOnClickListener { dismiss() }
        setContentView(image)
        setCanceledOnTouchOutside(true)
    }

    companion object {
        /** Shows the dialog over [activity]; a detached fragment passes null and nothing is shown. */
        fun show(activity: FragmentActivity?, from: String) {
            if (activity == null) return
            PromoDialog(activity, from).show()
        }
    }
}
