/*
 * A row showing a cover image, a progress subtitle built as (limit/req), and an optional reward.
 * Hidden hides the avatar and action row. Beans puts a plus-prefixed amount in the title with a
 * small bean icon on its right. Specie puts a percentage in the title with no icon.
 */
package jalsazo.camvideo.live.internal.widget.intimacy

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import app.ui.binding.LottieRowBinding
import com.jalsazo.lib.images.InflaterHelper
import com.jalsazo.lib.images.ResourceImages
import com.jalsazo.lib.images.wrapper.ConstraintLayoutWrapper
import app.kv.dpToPxInt
import formatting.formatInThousand
import app.image3.ImageLoader
import jalsazo.camvideo.live.R

class IntimacyRelationCallView(context: Context, attrs: AttributeSet?) : ConstraintLayoutWrapper(context, attrs) {

    sealed class Reward {
        object Hidden : Reward()
        data class Beans(val bean: Int) : Reward()
        data class Specie(val specie: Int) : Reward()
    }

    val binding = LottieRowBinding.inflate(InflaterHelper.from(context), this, true)

    /**
     * The drawable is loaded once, on first use. Its bounds are set to 12dp square because
     * setCompoundDrawables draws it using the bounds it already has.
     */
    private val beanDrawable: Drawable? by lazy {
        ResourceImages.getDrawable(context, R.mipmap.m_v)?.apply {
            setBounds(0, 0, dpToPxInt(12), dpToPxInt(12))
        }
    }

    fun bind(coverUrl: String, limit: Int, req: Int, reward: Reward) {
        ImageLoader.loadWithOptions(context, binding.coverView, coverUrl)

        binding.subtitleView.text = "(${limit.formatInThousand()}/${req.formatInThousand()})"

        // Hidden is a singleton object, so this equality check matches only that case.
        binding.avatarView.visibility = if (reward == Reward.Hidden) View.GONE else View.VISIBLE
        binding.actionRow.visibility = if (reward == Reward.Hidden) View.GONE else View.VISIBLE

        if (reward != Reward.Hidden) {
            when (reward) {
                is Reward.Beans -> {
                    binding.titleView.text = "+${reward.bean.formatInThousand()}"
                    binding.titleView.compoundDrawablePadding = dpToPxInt(2)
                    binding.titleView.setCompoundDrawables(null, null, beanDrawable, null)
                }
                is Reward.Specie -> {
                    // For example, a specie of 5 shows "+5%".
                    binding.titleView.text = "+${reward.specie}%"
                    // Padding and drawables are reset, so a row that last showed Beans loses its
                    // bean icon.
                    binding.titleView.compoundDrawablePadding = 0
                    binding.titleView.setCompoundDrawables(null, null, null, null)
                }
                else -> {}
            }
        }
    }
}
