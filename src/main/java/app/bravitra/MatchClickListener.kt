/*
 * Handles taps on a match button: it disables the view, sends a click event with the owner's page
 * source, records the origin page, launches the controller update coroutine in the owner's
 * lifecycle scope and re-enables the view 600 ms later.
 */
package app.bravitra

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.analytics4.EventLogger
import app.callreport.FromPageTracker
import app.text.StringDecoder
import app.analytics4.EventLogger as EventTracker
import com.opensource.svgaplayer.SVGAImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MatchClickListener(
    private val view: SVGAImageView,
    private val owner: SplashController
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Disabling first drops further taps until ClickReenabler runs.
        view.isClickable = false

        val action = "tch_btma".let {
            it.substring(6, 8) + it.substring(0, 6)
        }

        val pageSource = owner.pageSource
        val event = EventLogger(StringDecoder.decode("tch_pagema"))
        EventTracker.putParams("ent_actionev", event, action, "gta", pageSource)
        EventLogger.sendDefault(event, false, 3)

        val from = "et_bravitra".let {
            it.substring(8, 10) + it.substring(0, 8)
        }
        FromPageTracker.update(from, null, 2)

        // lifecycleScope cancels the update when the owner is destroyed.
        owner.lifecycleScope.launch(block = ControllerUpdateCoroutine(owner, null) as suspend CoroutineScope.() -> Unit)

        view.postDelayed(ClickReenabler(view), 600L)
    }
}
