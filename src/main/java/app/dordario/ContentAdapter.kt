/*
 * Binds a grid of content tiles from one layout, where a single footer "add" tile may sit at index
 * 0. The footer shows a fixed image and hides every overlay. Other tiles load the first
 * attachment's image with center crop and 8dp corners, then show the selection state and a badge
 * that depends on review status. addFooter and hasFooter keep at most one footer by checking only
 * index 0.
 */
package app.dordario

import com.chad.library.adapter.base.BaseViewHolder as ItemViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter as QuickAdapter
import android.view.View
import android.widget.ImageView
import codec.StringHelper
import com.bumptech.glide.Glide
import com.jalsazo.lib.images.ResourceImages
import com.bumptech.glide.request.RequestOptions
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.ContentData
import app.call.TextResHelper
import strings.StringPieces
import strings.TagFormatter
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.config13.DensityUtils
import app.config13.Logger2
import java.util.Locale

class ContentAdapter : QuickAdapter<ContentData, ItemViewHolder>(R.layout.l82, null) {
    /**
     * Takes a click on the add tile (the footer item) where the screen gives one; the grid's item
     * click listener passes such a click on to it.
     */
    var footerListener: View.OnClickListener? = null

    companion object {
        /**
         * Built once in the companion init below, from this class and the pieces appended to the
         * builder.
         */
        @JvmField
        val logTag: String

        init {
            val builder = StringBuilder()
            // Modulo binds tighter than minus, so this is 3 - (2 % 3) = 3 - 2 = 1.
            val i = 3 - 2 % 3
            StringPieces.appendPieces("", i, 3, "", builder)
            logTag = TagFormatter.format(ContentAdapter::class.java, builder)
        }
    }

    override fun convert(holder: ItemViewHolder?, item: ContentData?) {
        // A null item or holder leaves the row as it was last bound.
        item ?: return
        holder ?: return

        val ivContent: ImageView = holder.getView(R.id.kz7)
        val ivIcon: ImageView = holder.getView(R.id.kzy)
        val ivCover: ImageView = holder.getView(R.id.h61)
        val ivSelect: ImageView = holder.getView(R.id.h2w)
        val ivIconAuditing: ImageView = holder.getView(R.id.h5f)
        val tvTextTag: View = holder.getView(R.id.k1_)

        if (item.isFooter()) {
            // 底部添加按钮
            ivContent.scaleType = ImageView.ScaleType.CENTER
            ivSelect.visibility = View.GONE
            ivIcon.visibility = View.GONE
            ivCover.visibility = View.GONE
            val bg = TextResHelper.getDrawable(R.drawable.dhy)
            // When the drawable is null, the tile keeps whatever background it had before.
            bg?.let {
                ivContent.background = bg
            }
            ivContent.setImageResource(R.mipmap.lqx)
            ivIconAuditing.visibility = View.INVISIBLE
            tvTextTag.visibility = View.INVISIBLE
        } else {
            // If the item has no attachments, the block below is skipped, so select, icon and
            // badge views keep their state from the previous item bound to this holder.
            ivContent.scaleType = ImageView.ScaleType.CENTER_CROP
            ivCover.visibility = View.VISIBLE
            item.attachment?.getOrNull(0)?.let { attach ->
                val context = holder.itemView.context
                ivSelect.visibility = View.VISIBLE
                // The same 8dp corner options go on the thumbnail and the main request, so the
                // placeholder and the image have the same shape.
                val cornerRadius = DensityUtils.dp2px(context, 8f)
                val options = RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(cornerRadius)
                )
                var imgUrl = attach.imgUrl
                // 地址不以指定前缀开头时改用拼接后的地址
                val isOtherUrl = imgUrl?.lowercase(Locale.getDefault())?.startsWith("" + "") == false
                if (isOtherUrl) {
                    Logger2.logDebug(
                        logTag,
                        StringHelper.decode("LocalVideo=is") + isOtherUrl + StringHelper.decode("mgUrl=,i") + imgUrl
                    )
                    // The replacement address is attach.url followed by a decoded suffix, not
                    // imgUrl.
                    imgUrl = attach.url +
                            StringHelper.decode("-oss-process=video/snapshot,t_0,f_jpg,w_0,h_0,ar_auto?x")
                }
                // The lij resource is loaded as a thumbnail with the same options and shown until
                // imgUrl finishes loading.
                Glide.with(context)
                    .load(imgUrl)
                    .thumbnail(
                        ResourceImages.buildGlideRequest(
                            Glide.with(context),
                            R.mipmap.lij
                        ).apply(options)
                    )
                    .apply(options)
                    .into(ivContent)

                if (item.isSelect()) {
                    ivSelect.setImageResource(R.mipmap.m8e)
                } else {
                    ivSelect.setImageResource(R.mipmap.m8h)
                }
                ivSelect.setOnClickListener(ListHeaderBinding(item, this, holder, 0))

                // The first two branches match fixed status values and show ivIcon. Any other
                // status shows the auditing badge and the text tag and hides ivIcon.
                val reviewStatus = item.getReviewStatus()
                if (reviewStatus == "") {
                    ivIcon.setImageResource(
                        if (item.isPopularVideo()) R.mipmap.m8o else R.mipmap.m8i
                    )
                    ivIcon.visibility = View.VISIBLE
                    tvTextTag.visibility = View.GONE
                    ivIconAuditing.visibility = View.GONE
                } else if (reviewStatus == "") {
                    ivIcon.setImageResource(R.mipmap.m8p)
                    ivIcon.visibility = View.VISIBLE
                    tvTextTag.visibility = View.GONE
                    ivIconAuditing.visibility = View.GONE
                } else {
                    ivIconAuditing.setImageResource(R.mipmap.luk)
                    ivIconAuditing.visibility = View.VISIBLE
                    tvTextTag.visibility = View.VISIBLE
                    ivIcon.visibility = View.GONE
                }
            }

        }
    }

    /**
     * 添加底部更多图标
     */
    fun addFooter() {
        // The footer is added at index 0, so it is the first tile; hasFooter keeps a second one
        // from being added.
        if (!hasFooter()) {
            val data = ContentData()
            data.setFooter(true)
            addData(0, data)
        }
    }

    /**
     * 是否含有底部更多
     */
    fun hasFooter(): Boolean {
        // Only index 0 is checked: an empty list gives null and therefore false, and a footer at
        // any other position is not detected.
        getItem(0)?.let {
            return it.isFooter()
        }
        return false
    }
}
