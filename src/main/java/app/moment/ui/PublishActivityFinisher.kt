/*
 * Callback that finishes the MomentPublishActivity for either Boolean value it is given.
 */
package app.moment.ui

import jalsazo.camvideo.live.square.activity.MomentPublishActivity

class PublishActivityFinisher(private val activity: MomentPublishActivity) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        activity.finish()
    }
}
