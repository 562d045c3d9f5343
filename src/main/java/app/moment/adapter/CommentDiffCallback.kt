/*
 * Binds comment rows to a fixed layout and gives the list its diff rules, keyed on comment id. Two
 * comments count as the same row when their ids match. They count as unchanged only when the reply
 * count also matches, so changes to other fields are not detected by this check.
 */
package app.moment.adapter

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.base3.ItemBinder
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.data.model.moment.MomentComment

class CommentDiffCallback(
    val fragment: FragmentActivity?,
    val selectable: Boolean
) : ItemBinder<MomentComment>(null) {

    var onCommentClick: ((MomentComment) -> Unit)? = null

    override fun getLayoutRes(): Int {
        return R.layout.l7h
    }

    override val isDiffCapable: Boolean
        get() = true

    override fun areItemsTheSame(oldItem: MomentComment?, newItem: MomentComment?): Boolean {
        // Two null items compare equal here, since both sides yield null.
        return oldItem?.commentId == newItem?.commentId
    }

    override fun areContentsTheSame(
        oldItem: MomentComment?, oldItemPosition: Int, newItemPosition: Int, newItem: MomentComment?
    ): Boolean {
        return oldItem?.commentId == newItem?.commentId &&
                oldItem?.commentStats?.replies == newItem?.commentStats?.replies
    }

    override fun bind(item: MomentComment, binding: ViewDataBinding) {
        // Data binding variable ids
        binding.setVariable(1, this)
        binding.setVariable(10, item)

    }
}
