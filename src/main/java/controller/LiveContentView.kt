package controller

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import liveroom.controller.BaseRoomController

/**
 * Shows the room's content (its official announcement) on the room screen, for users whose
 * config turns on content in the live room. The view hides while the room has none.
 */
class LiveContentView(view: View, owner: LifecycleOwner) : BaseRoomController(view, owner) {
    var contentText: TextView? = null

    override fun bindView(view: View) {
        contentText = view.findViewById(R.id.tv_content)
        contentText?.setGone()
    }

    override fun onRoomInfoUpdated(info: LiveRoomInfo) {
        val text = contentText ?: return
        val content = info.officialAnnouncement
        if (TextUtils.isEmpty(content)) {
            text.setGone()
        } else {
            text.text = content
            text.setVisible()
        }
    }
}
