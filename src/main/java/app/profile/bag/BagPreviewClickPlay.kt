package app.profile.bag

import jalsazo.camvideo.live.lib_commons.model.GiftAnimType
import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView

// The entry car's play button: plays the car's effect over the preview container, in one effect
// view made on the first play and kept for later ones. Items without an effect play nothing.
class BagPreviewClickPlay(
    private val fragment: BagPreviewFragment
) : Function1<BagResItem?, Unit> {

    private var effectView: AnimEffectView? = null

    override fun invoke(item: BagResItem?) {
        if (item == null || !item.isAnim) return
        val container = fragment.binding?.container ?: return
        val view = effectView ?: AnimEffectView(container.context).also {
            container.addView(it, -1, -1)
            effectView = it
        }
        // MP4 resources play as type 2 and everything else as type 1; the key is the URL's hash,
        // as for the entry banner's effect.
        val animType = if (item.rscType == GiftAnimType.MP4.value) 2 else 1
        view.play(animType, (item.rscUrl?.hashCode() ?: 0).toString(), item.rscUrl, false)
    }
}
