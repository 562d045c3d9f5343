@file:JvmName("StatusViews")

package app.flags

import android.widget.TextView
import app.config13.ResourceUtils as ResUtil
import app.ui4.ViewUtils
import jalsazo.camvideo.live.R

fun updateStatusView(status: Int, view: TextView, isForMe: Boolean) {
    when {
        // Status 1 takes precedence over isForMe. Any other status that is not for the current
        // user hides the view.
        status == 1 -> {
            view.setText(ResUtil.getString3(R.string.m0j))
            view.setBackground(ResUtil.getDrawable(R.drawable.gr2))
            ViewUtils.setVisible(view)
        }

        isForMe -> {
            view.setText(ResUtil.getString3(R.string.rsm))
            view.setBackground(ResUtil.getDrawable(R.drawable.gqy))
            ViewUtils.setVisible(view)
        }

        else -> ViewUtils.setGone(view)
    }
}
