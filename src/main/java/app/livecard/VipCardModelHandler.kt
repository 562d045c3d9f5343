/*
 * Passes each received VipCardModel to the activity's bindModel, always with false as the second
 * argument.
 */
package app.livecard

import jalsazo.camvideo.live.internal.activity.VipCardActivity
import jalsazo.camvideo.live.lib_commons.model.VipCardModel

class VipCardModelHandler(@JvmField val activity: VipCardActivity) : Function1<VipCardModel, Unit> {

    override fun invoke(model: VipCardModel) {
        activity.bindModel(model, false)
    }
}
