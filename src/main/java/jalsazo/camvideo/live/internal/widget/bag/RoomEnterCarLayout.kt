/*
 * Plays a room-entry vehicle effect from a bag resource. A null item is ignored, MP4 resources
 * select mode 2 and every other type selects mode 1. The hash of the URL string is passed as the
 * effect key. binding must be assigned before setData, or the lateinit access throws.
 */
package jalsazo.camvideo.live.internal.widget.bag

import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper
import databinding.CarEnterBinding
import jalsazo.camvideo.live.lib_commons.model.GiftAnimType
import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView

/**
 * 房间进场座驾动画
 *
 */
class RoomEnterCarLayout protected constructor() : FrameLayoutWrapper(null) {

    lateinit var binding: CarEnterBinding

    fun setData(carData: BagResItem?) {
        carData ?: return
        binding.effectView.run {
            play(
                if (carData.rscType == GiftAnimType.MP4.value) 2 else 1,
                carData.rscUrl.hashCode().toString(),
                carData.rscUrl,
                false,
            )
        }
    }

}
