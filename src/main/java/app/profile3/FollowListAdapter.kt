package app.profile3

import android.view.View
import android.widget.ImageView
import app.image3.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.FollowInfo

/**
 * The rows of a follow list (listType 1 following, 2 followed, other values friends): avatar and
 * name of each user; in the following and followed lists a mark shows users who follow each other.
 * Paging goes through the adapter's load-more listener.
 */
class FollowListAdapter(val listType: Int) : BaseQuickAdapter<FollowInfo, BaseViewHolder>(R.layout.item_follow_list) {

    override fun convert(holder: BaseViewHolder, item: FollowInfo?) {
        if (item == null) return
        holder.setText(R.id.it9, item.getDisplayName())
        val avatar = holder.getView<ImageView>(R.id.h4r)
        if (avatar != null) {
            ImageLoader.loadWithOptions(context, avatar, item.avatarUrl, R.mipmap.lij)
        }
        val mutual = holder.getView<View>(R.id.follow_mutual_mark)
        mutual?.visibility = if ((listType == 1 || listType == 2) && item.isFollowEachOther) View.VISIBLE else View.GONE
    }
}
