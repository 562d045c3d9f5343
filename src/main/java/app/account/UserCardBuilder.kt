/*
 * Builds the user card view that DeactivateDialogConfigurer uses as dialog content, from a
 * UserInfoModel: an avatar, a level badge loaded through Glide, diamond and bean counts, and an
 * optional horizontal outfit list. Each invoke inflates a fresh view, so calls share no state.
 */
package app.account

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.NumberFormatter
import app.config13.LevelConfigHelper
import app.gif.GifDrawableEncoder
import app.image3.ImageLoader
import app.kv.ViewUtils
import app.outfit.OutfitAdapter
import app.ui.decoration.ListSpacingDecoration
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.jalsazo.lib.images.InflaterHelper
import jalsazo.camvideo.live.R

internal class UserCardBuilder(
    private val context: Context,
    private val model: UserInfoModel
) : Function0<View> {
    override fun invoke(): View {
        val inflate = InflaterHelper.inflateWithAssets(context)
        // Inflated with a null root, so the view is not attached; the caller adds it.
        val view = inflate.inflate(R.layout.l8b, null)
        view.findViewById<ImageView>(R.id.ivAvatar)?.apply {
            ImageLoader.loadWithDefaultPlaceholder(this@UserCardBuilder.context, this, model.avatarUrl, defaultPlaceHolder = R.mipmap.lip)
        }
        val url = LevelConfigHelper.getLevelUrl(
            model.level,
            model.isAnchor
        )
        // GifDrawableEncoder.appContext must be set before this runs, or the !! throws. The loaded
        // level drawable is handed to NameDrawableTarget together with the view and model.
        Glide.with(GifDrawableEncoder.appContext!!).asDrawable().load(url).into(NameDrawableTarget(view, model) as CustomTarget<Drawable>)
        view.findViewById<TextView>(R.id.i75)?.apply {
            text = NumberFormatter.formatCount(model.diamondCount)
        }
        view.findViewById<TextView>(R.id.i42)?.apply {
            text = NumberFormatter.formatCount(model.beanCount)
        }
        val tvOft: View? = view.findViewById<TextView>(R.id.id4)
        val rvOft = view.findViewById<RecyclerView>(R.id.hnp)
        val outFits = model.tags
        // The outfit title and list are hidden when tags is empty and shown otherwise.
        tvOft?.isVisible = outFits.isNotEmpty()
        rvOft?.isVisible = outFits.isNotEmpty()

        if (outFits.isNotEmpty()) {
            rvOft.adapter = OutfitAdapter(outFits)
            rvOft.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The decoration goes on a newly inflated RecyclerView, so it never stacks across
            // calls. Of its arguments, only the 6 dp value is non-zero.
            rvOft.addItemDecoration(ListSpacingDecoration(0, 0, 0, 0, ViewUtils.dpToPxInt(6), 0))
        }
        return view
    }
}
