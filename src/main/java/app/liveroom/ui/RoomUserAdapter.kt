/*
 * Shows a list of room users as rows, each with an avatar view and a name label. The name is
 * enabled only for users whose canShare is true. Its text colour and its state-based background
 * follow that enabled flag. A throttled tap on the name forwards the adapter, the row position and
 * the user to onUserClick. The receptionist badge drawable is loaded once per adapter and handed
 * to every row.
 */
package app.liveroom.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.config11.UserStatus2
import app.config13.ClickUtils
import app.dispatch.ParcelAndViewHelper
import app.draw.AppUtils
import androidx.core.graphics.ColorUtils
import app.kv.ViewUtils
import app.live.model2.UserProfile2
import jalsazo.camvideo.live.lib_commons.model.UserProperties
import jalsazo.camvideo.live.live.view.UserItemView

class RoomUserAdapter(
    val context: Context,
    var users: List<UserProfile2>,
    val onUserClick: (RoomUserAdapter, Int, UserProfile2) -> Unit
) : RecyclerView.Adapter<RoomUserAdapter.UserViewHolder>() {
    /**
     * Loaded on first bind and then reused for all rows, without locking.
     */
    private val badgeDrawable by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getDrawable(
            context,
            jalsazo.camvideo.live.R.drawable.icon_receptionist_small
        )
    }

    override fun getItemCount(): Int {
        return users.size
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val user = users[position]

        // Captures the position and user at bind time; the click reports these values even if the
        // list changes later, until the row is bound again.
        val listener = { view: View ->
            onUserClick(this, position, user)
        }
        val badge = badgeDrawable

        // Must be set before the colour is chosen below, because the colour is read back from
        // isEnabled.
        holder.nameView.isEnabled = user.canShare
        ClickUtils.setThrottledClickListener(holder.nameView) {
            listener(holder.nameView)
        }
        holder.nameView.setTextColor(holder.itemView.context.getColor(
            if (holder.nameView.isEnabled) jalsazo.camvideo.live.R.color.c1w else jalsazo.camvideo.live.R.color.fmr))

        holder.avatarView.bindUser(
            imgUrl = user.avatarUrl,
            frameUrl = user.packageItems?.avatarFrame?.rscUrl,
            videoEffectUrl = user.packageItems?.avatarFrame?.rscType,
            role = UserItemView.Role.fromValue(user.role),
            nickname = user.nickname,
            gender = UserItemView.Gender.fromValue(user.gender),
            uid = user.uid,
            level = user.level,
            isHoster = user.isAnchor(),
            membershipId = user.memberInfo?.memberIcon,
            privateHostDrawable = badge,
            levelAnimUrl = null,
            // 28 is never in this list, so no relation icon is passed on
            relationImg = user.intimacyRelationInfo?.icon?.takeIf {
                AppUtils.isAllowedInterviewee() && 28 in intArrayOf(8, 0, 9)
            }
        )
        // The online dot shows only when the mapped status is Online; every other status shows the
        // user as offline.
        holder.avatarView.setUserIsOnline(
            UserProperties.getUserStatus(user.userStatus) == UserStatus2.Online
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val parent2 = parent
        return UserViewHolder(
            ParcelAndViewHelper.inflateView(
            parent,
            jalsazo.camvideo.live.R.layout.l7c,
            parent2,
            false
        ))
    }

    /**
     * Looks up both views lazily; requireViewById throws if the layout lacks either id.
     */
    class UserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatarView: UserItemView by lazy(LazyThreadSafetyMode.NONE) {
            itemView.requireViewById(jalsazo.camvideo.live.R.id.ixv)
        }
        val nameView: TextView by lazy(LazyThreadSafetyMode.NONE) {
            itemView.requireViewById(jalsazo.camvideo.live.R.id.k5i)
        }

        /**
         * Touching nameView here resolves it when the holder is built, not on first bind.
         */
        init {
            val cornerRadius = ViewUtils.dpToPxFloat(12)
            nameView.background = StateListDrawable().apply {
                // Enabled names get c1w at alpha 51 of 255 (20 %) behind text of the same colour;
                // disabled names get solid cxz.
                addState(
                    intArrayOf(android.R.attr.state_enabled),
                    GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE;
                        setColor(
                            ColorStateList.valueOf(
                        ColorUtils.setAlphaComponent(itemView.context.getColor(jalsazo.camvideo.live.R.color.c1w), 51)))
                        // Eight values, an x and y radius for each of the four corners, all 12 dp.
                        setCornerRadii(floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius))
                    }
                )
                addState(
                    intArrayOf(-android.R.attr.state_enabled),
                    GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE;
                        setColor(ColorStateList.valueOf(itemView.context.getColor(jalsazo.camvideo.live.R.color.cxz)))
                        setCornerRadii(floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius))
                    }
                )

            }
        }
    }
}
