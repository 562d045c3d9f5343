/*
 * Binds user list rows with the nickname, age, rank, coins, a gender-styled age badge, a level
 * icon and an avatar with an optional frame. Each item must be a UserListInfo. The avatar
 * placeholder drawable is loaded once per adapter and shared by all rows.
 */
package app.live.binders

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.config13.LevelConfigHelper
import app.image3.ValueHolder
import app.live.model2.UserListInfo
import androidx.core.content.res.ResourcesCompat
import app.files.SystemUtils
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView
import app.kv.ViewUtils

class UserLevelAdapter(context: Context) : BaseQuickAdapter<Any?, BaseViewHolder>(
    R.layout.l4g,
    null
) {
    @JvmField
    val context = context

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first read and later reads must happen on
     * one thread.
     */
    @JvmField
    val lazyDrawable: Lazy<Drawable?> =
        lazy(LazyThreadSafetyMode.NONE) {
            context?.let { SystemUtils.loadDrawable(it, R.mipmap.lip) }
        }

    override fun convert(
        holder: BaseViewHolder,
        item: Any?
    ) {
        val entity: UserListInfo = item as UserListInfo
        holder.setText(R.id.igc, entity.nickname)
        holder.setText(R.id.i61, entity.age.toString())
        holder.setText(R.id.ie9, entity.rank.toString())
        holder.setText(R.id.i9u, ViewUtils.formatCountShort(entity.displayCoins))
        val tvAge: TextView = holder.getView<TextView>(R.id.i61)
        val isGirl: Boolean = entity.isFemale
        // Female users get the lvu icon and the go2 background on the age text; everyone else gets
        // lvv and go5.
        val sexDrawable: Drawable? = if (isGirl) ResourcesCompat.getDrawable(context.getResources(), R.mipmap.lvu, null) else ResourcesCompat.getDrawable(
            context.getResources(), R.mipmap.lvv, null
        )
        val bg: Int = if (isGirl) R.drawable.go2 else R.drawable.go5
        tvAge.setBackgroundResource(bg)
        tvAge.setCompoundDrawablesWithIntrinsicBounds(sexDrawable, null, null, null)
        // User-type entries show cashLevel and all others show specieLevel. The flag passed on is
        // the inverse of isUserType.
        val level: Int = if (entity.isUserType) entity.cashLevel else entity.specieLevel
        val isUser: Boolean = !entity.isUserType
        LevelConfigHelper.loadLevelIcon(level, holder.getView<ImageView>(R.id.kyw), isUser)
        holder.setGone(R.id.i9u, true)
        val avatar: AvatarImageView = holder.getView<AvatarImageView>(R.id.ivAvatar)
        // The frame URL and type are null when the user has no avatar frame.
        AvatarImageView.setAvatarWithOptions(
            avatar,
            entity.getAvatarUrl(),
            entity.getAvatarFrame()?.rscUrl,
            entity.getAvatarFrame()?.rscType,
            placeholder = ValueHolder(lazyDrawable.value)
        )
    }
}
