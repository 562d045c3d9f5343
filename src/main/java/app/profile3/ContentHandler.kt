package app.profile3

import app.bus.EventBus
import app.event4.BaseRoomBinding
import jalsazo.camvideo.live.lib_commons.model.ContentData

/**
 * A newly uploaded content: the loading dialog closes and the content goes into the grid right
 * after the add tile (first when there is none), and the others hear that the contents changed.
 */
class ContentHandler(private val fragment: ProfileFragment) : (ContentData?) -> Unit {

    override fun invoke(data: ContentData?) {
        fragment.dialog?.dismiss()
        data ?: return
        val adapter = fragment.contentAdapter
        adapter.addData(if (adapter.hasFooter()) 1 else 0, data)
        EventBus.post(BaseRoomBinding())
    }
}
