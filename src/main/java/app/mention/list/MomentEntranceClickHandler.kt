/*
 * Handles a tap on the publish entrance by asking the MomentPublishCallback from the
 * ServiceLocator to start publishing from the fragment's activity, then sending a
 * moment_initiative event with a click action.
 */
package app.mention.list

import android.view.View
import com.jalsazo.lib.ralratia.ServiceLocator
import app.social.MomentPublishCallback
import app.analytics4.EventLogger

/**
 * 发布按钮点击
 */
class MomentEntranceClickHandler(val fragment: MentionListFragment) : Function1<View, Unit> {

    override fun invoke(v: View) {
        ServiceLocator.get(MomentPublishCallback::class.java)
            .onPublish(fragment.requireActivity(), null, "mo" + "ment_square")
        val logger = EventLogger(
            eventName = "mo" + "ment_initiative"
        )
        logger.putParam(
            key = "ev" + "ent_action",
            value = "cl" + "ick"
        )
        logger.send()
    }

}
