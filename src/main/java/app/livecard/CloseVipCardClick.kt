/*
 * Click handler that logs a close event for the monthly card page, tagged with the activity's
 * event scene name and an empty card type, then finishes VipCardActivity.
 */
package app.livecard

import android.view.View
import app.analytics4.EventLogger
import app.analytics4.EventLogger as EventTracker
import app.strings.StringDecoder
import jalsazo.camvideo.live.internal.activity.VipCardActivity

/**
 * 关闭月度会员页，点击事件并结束 Activity
 */
class CloseVipCardClick(
    private val activity: VipCardActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        val eventAction = "cl" + "ose"
        val eventScene = activity.eventScene.name

        EventLogger(StringDecoder.decode("nthly_card_pagemo")).apply {
            EventTracker.putParams("ent_actionev", this, eventAction, "omfr", eventScene)
            putParam(StringDecoder.decode("nthly_card_typemo"), "")
            sendDefault()
        }

        // The event is sent before finish() is called, so it is recorded even though the page
        // closes right away.
        activity.finish()
    }
}
