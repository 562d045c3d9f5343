/*
 * Shows up to three ranking avatars in a row. The binding is lazy, but rankIcons forces inflation
 * during construction. It collects firstImage, avatarView and secondImage in that order. setData
 * loads each entry's avatar_url into the icon at the same index, with R.mipmap.lip as the
 * placeholder.
 */
package jalsazo.camvideo.live.internal.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView
import com.jalsazo.lib.images.InflaterHelper
import com.jalsazo.lib.images.wrapper.ConstraintLayoutWrapper
import app.ui.binding.AvatarRowBinding
import app.image3.ImageLoader
import jalsazo.camvideo.live.R
import app.game.GameRankGuideData

class GameRankEntranceView(context: Context, attrs: AttributeSet?) : ConstraintLayoutWrapper(context, attrs) {
    private val mBinding: AvatarRowBinding by lazy(LazyThreadSafetyMode.NONE) {
        AvatarRowBinding.inflate(InflaterHelper.from(context), this, true)
    }

    private val rankIcons: List<ShapeableImageView> =
        listOfNotNull(mBinding.firstImage, mBinding.avatarView, mBinding.secondImage)

    fun setData(list: List<GameRankGuideData>?) {
        // A null list leaves every icon as it was. A shorter list updates only the leading slots,
        // and the rest keep their previous images.
        if (list == null) return
        // Only the first three entries have an icon slot
        list.take(3)
            .mapIndexed { index, item -> index to item }
            .filter { it.second != null }
            .forEach {
                // Indices are paired before filtering, so each entry keeps its position. A null
                // second entry skips avatarView while the third still loads into secondImage.
                val (index, item) = it
                ImageLoader.load(context, rankIcons[index], item.avatar_url, R.mipmap.lip)
            }
    }
}
