/*
 * Binds the same PlayGameRewardContentInfo fields as PlayGameRewardItemAdapter, but into the
 * smaller l_j row layout with its own view ids. Any other item type fails the cast in convert.
 */
package app.live.binders

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.config13.ResourceUtils
import app.image3.ImageLoader
import app.kv.ViewUtils
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.data.PlayGameRewardContentInfo

class PlayGameRewardSmallAdapter : BaseQuickAdapter<Any, BaseViewHolder>(
    R.layout.l_j,
    null
) {
    override fun convert(
        holder: BaseViewHolder,
        item: Any
    ) {
        val galleryInfo = item as PlayGameRewardContentInfo
        val imageView: ImageView = holder.getView<ImageView?>(R.id.kre)
        ImageLoader.loadWithOptions(
            context,
            imageView,
            galleryInfo.getItemDisplayUrl(), R.mipmap.lum
        )
        val timeView: TextView = holder.getView<TextView?>(R.id.ia5)
        // The effective days fill the R.string.r1l format, so that string must take one argument
        // that matches what getEffectiveDay returns.
        timeView.setText(
            String.format(
                ResourceUtils.getString3(
                    R.string.r1l
                ), galleryInfo.getEffectiveDay()
            )
        )
        // Visibility of the days text is keyed to the "decoration" type and visibility of the
        // amount to the "coin" type, as in the larger reward row.
        ViewUtils.setGoneIfHidden(timeView, galleryInfo.getItemType() == "decoration")
        val numberView: TextView = holder.getView<TextView?>(R.id.id1)
        numberView.setText(ViewUtils.formatCountShort(galleryInfo.getItemAmount()))
        ViewUtils.setGoneIfHidden(numberView, galleryInfo.getItemType() == "coin")
    }
}
