/*
 * Binds game reward entries into rows that show the reward image, a validity text and an amount.
 * Each item must be a PlayGameRewardContentInfo, because convert casts it without checking.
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

class PlayGameRewardItemAdapter : BaseQuickAdapter<Any, BaseViewHolder>(
    R.layout.l_o,
    null
) {
    override fun convert(
        holder: BaseViewHolder,
        item: Any
    ) {
        val itemInfo = item as PlayGameRewardContentInfo
        val imageView = holder.getView<ImageView>(R.id.krg)
        ImageLoader.loadWithOptions(
            context, 
            imageView, 
            itemInfo.getItemDisplayUrl(), 
            R.mipmap.lum
        )
        val timeView = holder.getView<TextView>(R.id.ia2)
        // The effective day count is inserted into the R.string.r1l format string.
        timeView.setText(
            String.format(
                ResourceUtils.getString3(
                    R.string.r1l
                ), itemInfo.getEffectiveDay()
            )
        )
        // Whether the validity text is hidden depends on the item type being "decoration". For the
        // amount text below, it depends on the type being "coin".
        ViewUtils.setGoneIfHidden(timeView, itemInfo.getItemType() == "decoration")

        val numberView = holder.getView<TextView>(R.id.idz)
        numberView.setText(ViewUtils.formatCountShort(itemInfo.getItemAmount()))
        ViewUtils.setGoneIfHidden(numberView, itemInfo.getItemType() == "coin")
    }
}
