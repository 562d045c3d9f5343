/*
 * Binds paged IntimacyDetail rows into one row layout showing a user's name, age on a gender-based
 * background, country flag, level icons and framed avatar, and reports row taps with the user's
 * uid. The DiffUtil callback matches rows by uid, and onCreateViewHolder creates every holder that
 * onBindViewHolder later casts.
 */
package app.userlist

import androidx.paging.PagingDataAdapter as PagingAdapter
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.config13.LevelConfigHelper
import app.config13.setThrottledClickListener
import app.dispatch.ParcelAndViewHelper
import app.image3.ImageLoader
import app.image3.ValueHolder
import intimacy.reward.IntimacyDetail
import app.reserved.BindingTagValidator as Gender
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView
import com.chad.library.adapter.base.BaseViewHolder as UserViewHolder

class UserListAdapter(private val onUserClick: (uid: Long) -> Unit) : PagingAdapter<IntimacyDetail, RecyclerView.ViewHolder>(
    diffCallback = object : DiffUtil.ItemCallback<IntimacyDetail>() {
        override fun areItemsTheSame(
            oldItem: IntimacyDetail,
            newItem: IntimacyDetail
        ): Boolean {
            // Two items whose userDetail or userInfo is null both yield null here and so count as
            // the same item.
            return oldItem.userDetail?.userInfo?.uid == newItem.userDetail?.userInfo?.uid
        }

        override fun areContentsTheSame(
            oldItem: IntimacyDetail,
            newItem: IntimacyDetail
        ): Boolean {
            // Always false, so every row matched by uid is rebound on each diff, even when nothing
            // changed.
            return false
        }
    }
) {
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only creates UserViewHolder instances.
        val userViewHolder = holder as UserViewHolder
        val intimacyDetail = getItem(position)
        val info = intimacyDetail?.userDetail?.userInfo
        // When user info is null, the name, age, flag, level and click handler are cleared so a
        // recycled row shows nothing of its previous user.
        if (info != null) {
            // Male gets R.drawable.gja; Female and None share R.drawable.gs8, which becomes the
            // age label's background.
            val sex = when (info.gender) {
                Gender.Male -> R.drawable.gja
                Gender.Female, Gender.None -> R.drawable.gs8
            }

            userViewHolder.setText(R.id.igc, info.nickname)
            userViewHolder.setText(R.id.i61, info.age.toString())
            userViewHolder.getView<android.view.View>(R.id.i61).setBackgroundResource(sex)

            val ivCountry = userViewHolder.getView(R.id.kva) as ImageView
            val ivLevel = userViewHolder.getView(R.id.kyw) as ImageView
            ImageLoader.load(ivCountry.context, ivCountry, info.country?.image)
            LevelConfigHelper.loadLevelIcon(
                info.getLevel(),
                ivLevel,
                info.isAnchor
            )

            // Set again on each bind, so a recycled row reports the uid of its current user.
            userViewHolder.itemView.setThrottledClickListener {
                onUserClick.invoke(info.uid)
            }
        } else {
            userViewHolder.setText(R.id.igc, "")
            userViewHolder.setText(R.id.i61, "")
            userViewHolder.getView<android.view.View>(R.id.i61).background = null
            (userViewHolder.getView(R.id.kva) as ImageView).setImageDrawable(null)
            (userViewHolder.getView(R.id.kyw) as ImageView).setImageDrawable(null)
            userViewHolder.itemView.setOnClickListener(null)
        }

        // Loaded outside the info check, from the IntimacyDetail itself, so this icon is set even
        // when user info is missing.
        val ivLevelIcon = userViewHolder.getView(R.id.kyk) as ImageView
        ImageLoader.load(
            ivLevelIcon.context,
            ivLevelIcon,
            getItem(position)?.levelWhiteIcon
        )

        val avatarImageView = userViewHolder.getView(R.id.ivAvatar) as AvatarImageView
        // With no user info the avatar URL passed is null alongside the R.mipmap.lip placeholder;
        // the frame URL and type come from packageItemInfo.
        AvatarImageView.setAvatarWithOptions(
            avatarImageView,
            info?.avatar,
            getItem(position)?.packageItemInfo?.avatarFrame?.rscUrl,
            getItem(position)?.packageItemInfo?.avatarFrame?.rscType,
            placeholder = ValueHolder(R.mipmap.lip)
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflateView = ParcelAndViewHelper.inflateView(
            parent,
            R.layout.l95,
            parent,
            false
        )
        return UserViewHolder(inflateView)
    }
}
