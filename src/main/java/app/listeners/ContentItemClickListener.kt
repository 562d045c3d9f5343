package app.listeners

import android.view.View
import app.dordario.ContentAdapter
import app.live.user.PreviewActivity
import app.profile3.ProfileFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import jalsazo.camvideo.live.lib_commons.model.ContentData
import jalsazo.camvideo.live.lib_commons.model.PreviewMediaData

/**
 * Clicks on the profile page's content grid (kind 6): the add tile goes to the adapter's footer
 * listener (the upload), any other cell opens the preview of the user's contents at that cell.
 */
class ContentItemClickListener(private val fragment: ProfileFragment, private val kind: Int) :
    BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as? ContentData ?: return
        if (item.isFooter) {
            (adapter as? ContentAdapter)?.footerListener?.onClick(view)
            return
        }
        val context = fragment.activity ?: return
        // The add tile is no content, so it is left out of the preview and the index skips it.
        val list = ArrayList<PreviewMediaData>()
        var index = 0
        for (data in adapter.data) {
            val content = data as? ContentData ?: continue
            if (content.isFooter) {
                continue
            }
            if (content === item) {
                index = list.size
            }
            list.add(content.toPreviewMediaData())
        }
        PreviewActivity.start(context, index, list)
    }
}
