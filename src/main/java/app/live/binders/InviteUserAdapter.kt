/*
 * Paged list of users who can be invited: each row shows the user's avatar, frame, name and level,
 * plus a name button whose look follows the item's hadInvite flag. Each view holder gets its click
 * listener once, and the listener finds its item through the position that onBindViewHolder stores
 * in the button's tag. Clicking an item that has not been invited marks it invited, restyles the
 * button, passes the item to onItemClick and reports an invitation event with the room id.
 */
package app.live.binders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.base3.BindingAdapter
import app.draw.AppUtils
import app.ui.binding2.BaseUserItemBinding
import app.event6.EventReporter
import intimacy.reward.IntimacyDetail
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.view.UserItemView
import androidx.paging.PagingDataAdapter as PagingAdapter
import app.files.SystemUtils
import app.config13.ResourceUtils
import app.config13.setThrottledClickListener

class InviteUserAdapter(
    val context: Context?,
    val roomId: String,
    val onItemClick: (IntimacyDetail) -> Unit
) : PagingAdapter<IntimacyDetail, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<IntimacyDetail>() {
            override fun areItemsTheSame(oldItem: IntimacyDetail, newItem: IntimacyDetail): Boolean {
                // Rows match by user uid, reached through nullable links, so two items that both
                // lack a uid also count as the same row.
                return oldItem.userDetail?.userInfo?.uid == newItem.userDetail?.userInfo?.uid
            }

            override fun areContentsTheSame(oldItem: IntimacyDetail, newItem: IntimacyDetail): Boolean {
                // 邀请列表项始终视为内容已变化
                return false
            }
        }
    }

    /**
     * Loaded once, on first use, with no locking, which suits binding on the main thread; it stays
     * null when context is null.
     */
    val defaultIcon by lazy(LazyThreadSafetyMode.NONE) {
        context?.let { SystemUtils.loadDrawable(it, R.mipmap.lip) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BindingAdapter.BindingViewHolder<*>).binding as BaseUserItemBinding?
        if (binding == null) return

        // Null items, such as pages not loaded yet, and items without user info leave the row as
        // it was last bound.
        val data = getItem(position) ?: return
        val userInfo = data.userDetail?.userInfo ?: return
        // The click listener reads this tag later, so it is set on every bind, because a reused
        // holder may now show a different position.
        binding.nameView.tag = position

        val packageItemInfo = data.packageItemInfo
        binding.nameView.setBackgroundResource(if (data.hadInvite) R.drawable.gn9 else R.drawable.gsc)
        binding.nameView.setTextColor(ResourceUtils.getAttrValue(if (data.hadInvite) R.color.fmr else R.color.cq6))
        binding.userItemView.bindUser(
            userInfo.avatar,
            packageItemInfo?.avatarFrame?.rscUrl ?: "",
            packageItemInfo?.avatarFrame?.rscType ?: "",
            UserItemView.Role.User,
            userInfo.nickname,
            UserItemView.Gender.fromValue(userInfo.getGenderCode()),
            userInfo.uid.toString(),
            userInfo.getLevel(),
            userInfo.isAnchor,
            "",
            defaultIcon,
            if (AppUtils.isAllowedInterviewee() && intArrayOf(8, 0, 9).contains(28)) data.levelWhiteIcon else null
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingAdapter.BindingViewHolder<*> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.l74, parent, false)
        val holder = BindingAdapter.BindingViewHolder<ViewDataBinding>(view)
        val binding = (holder.binding as BaseUserItemBinding?)
        if (binding != null) {
            binding.nameView.setThrottledClickListener {
                // The position is read when the click happens, not when the holder is created, and
                // the itemCount check covers a list that has since shrunk.
                val position = binding.nameView.tag as? Int ?: return@setThrottledClickListener
                if (itemCount > position) {
                    val data = getItem(position)
                    if (data == null || data.hadInvite) return@setThrottledClickListener
                    // The flag is set before the callback runs, so a second click or a later
                    // rebind sees the item as invited.
                    data.hadInvite = true
                    binding.nameView.setBackgroundResource(R.drawable.gn9)
                    binding.nameView.setTextColor(ResourceUtils.getAttrValue(R.color.fmr))
                    onItemClick(data)

                    val eventName = "cl" + "ick_invite"
                    // Mask 2 leaves the list slot empty; the room id goes in the from slot.
                    EventReporter.sendIntimacyInvitationEvent(
                        eventName,
                        null,
                        data.userDetail?.userInfo?.uid?.toString() ?: "",
                        roomId,
                        2
                    )
                }
            }
        }
        return holder
    }
}
