/*
 * Click handler on the publish screen that opens the video list, passing the first record info of
 * recordContent as an extra. It then logs an analytics event that carries fromPage.
 */
package app.moment.ui

import app.analytics4.EventLogger
import android.content.Intent
import android.view.View
import crypto.StringDecoder
import jalsazo.camvideo.live.square.activity.MomentPublishActivity
import jalsazo.camvideo.live.square.activity.MomentVideoListActivity

class OpenVideoListAction(private val activity: MomentPublishActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.apply {
            // A null record, null infos or an empty list passes null as the extra.
            val mContent = recordContent
            val infos = mContent?.infos
            val data = infos?.getOrNull(0)
            val intent = Intent(this, MomentVideoListActivity::class.java)
            intent.putExtra("cu" + "rrent_item_info", data)
            startActivity(intent)

            // The event is built and sent only after startActivity, so the launch does not wait on
            // the logging.
            val operation = EventLogger(StringDecoder.decode("ment_edit_pagemo"))
            EventLogger.putParams("ent_actionev", operation, "se" + "lect", "omfr", fromPage)
            operation.putParam(StringDecoder.decode("lero"), "an" + "chor")
            EventLogger.sendDefault(operation, false, 3)
        }
    }
}
