/*
 * Turns a list of private-room chat items into data-bound rows. For each position, getItemViewType
 * reads the item's itemType, getLayoutId maps that number to a layout, and bindVariables casts the
 * item to the class matching the same number and sets it, or one of its fields, on the binding.
 * Every row also gets the adapter itself, and rows of types 35 and 36 also get the current
 * position. avatarResForUser reads callInfo, which must be set beforehand, to pick a gendered
 * avatar resource for a uid.
 */
package app.chat.ui2

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.base3.BindingListAdapter
import app.adapter.ItemTypeProvider
import app.chat.item.AtRoomGuessGameItem
import app.chat.item.DataItemType1
import app.chat.item.DataItemType3
import app.chat.item.GiftMessageItem
import app.chat.item.TextFlagItem
import app.chat.item.UrlItem
import app.config13.Logger2
import app.dispatch.StringHelper
import app.draw.AppUtils
import app.flags.StringAppender
import app.message.LogAppender
import app.user3.UserManager
import app.util.StringDecoder
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.data.model.privat.PrivateRoomCallInfo

class PrivateRoomChatAdapter(d: FragmentActivity) : BindingListAdapter<ItemTypeProvider>(null) {
    val context: Context = d
    val needVerify: Boolean = AppUtils.isAllowedInterviewee()
    val placeholder = R.mipmap.ly_
    val myUid: String = UserManager.getUid()
    /**
     * Stays null until assigned from outside. While it is null, avatarResForUser always returns
     * the male resource.
     */
    var callInfo: PrivateRoomCallInfo? = null
    var dataBindingCallback: ((TextFlagItem, Int) -> Unit)? = null
    val map: java.util.LinkedHashMap<String, android.graphics.drawable.Drawable> = java.util.LinkedHashMap()

    /** The chat list is diffed on each submit. */
    override val isDiffCapable: Boolean
        get() = true

    /**
     * Identity is plain equals, so an item is matched across submits only when equals says the old
     * and new objects are the same.
     */
    override fun areItemsTheSame(item1: ItemTypeProvider?, item2: ItemTypeProvider?): Boolean {
        return item1 == item2
    }

    override fun areContentsTheSame(
        oldItem: ItemTypeProvider?,
        oldItemPosition: Int,
        newItemPosition: Int,
        newItem: ItemTypeProvider?
    ): Boolean {
        return oldItem == newItem
    }

    override fun getLayoutId(viewType: Int): Int {
        // Types 3 and 101 share one layout. Any unlisted type, including the 0 that
        // getItemViewType returns for a missing item, falls back to the type-1 layout.
        return when (viewType) {
            1 -> R.layout.l_s
            2 -> R.layout.l_p
            3 -> R.layout.l_n
            101 -> R.layout.l_n
            35 -> R.layout.l_m
            36 -> R.layout.l76
            else -> R.layout.l_s
        }
    }

    override fun bindVariables(
        viewType: Int,
        viewDataBinding: ViewDataBinding,
        item: ItemTypeProvider?
    ) {
        val builder = StringBuilder()
        StringHelper.appendIntBetween("BindBinding viewType=on", builder, viewType, "os= p")
        Logger2.logDebug(
            TAG,
            builder.append(currentPosition).append(StringDecoder.decode("tem= i")).append(item).toString()
        )
        // Variable id 1 is set for every row before the switch, so types outside the switch still
        // get the adapter.
        viewDataBinding.setVariable(1, this)
        // Each branch casts unchecked, so an item whose itemType disagrees with its class throws
        // ClassCastException here.
        when (viewType) {
            1 -> viewDataBinding.setVariable(10, item as DataItemType1)

            2 -> viewDataBinding.setVariable(10, item as GiftMessageItem)

            3 -> viewDataBinding.setVariable(10, (item as DataItemType3).extra)

            101 -> viewDataBinding.setVariable(10, (item as UrlItem).url)

            35 -> {
                viewDataBinding.setVariable(10, item as TextFlagItem)
                viewDataBinding.setVariable(22, this.currentPosition)
            }

            36 -> {
                viewDataBinding.setVariable(10, item as AtRoomGuessGameItem)
                viewDataBinding.setVariable(22, this.currentPosition)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null list or an out-of-range position yields type 0 instead of throwing.
        val item = items?.getOrNull(position) ?: return 0
        return item.itemType
    }

    fun avatarResForUser(uid: Long): Int {
        // A uid equal to the caller's uid takes the caller's flag. Any other uid, or a missing
        // caller, takes the callee's flag. For example, with caller uid 5, uid 7 reads the callee.
        val isFemale = if (uid == callInfo?.getCallerInfo()?.userInfo?.uid) {
            callInfo?.getCallerInfo()?.userInfo?.isFemale
        } else {
            callInfo?.getCalleeInfo()?.userInfo?.isFemale
        }
        // A missing flag counts as false, so unknown users get the male avatar.
        return avatarResFor(isFemale == true)
    }

    companion object {
        private val TAG =
            StringDecoder.decode("ivateRoomChatAdapterPr")

        @JvmStatic
        fun avatarResFor(isFemale: Boolean): Int {
            // The tag and the message are stored with their parts swapped and rejoined here
            val tagTail = "ivateRoomChatAdapterPr".substring(0, 20)
            val tag = "ivateRoomChatAdapterPr".substring(20, 22) + tagTail
            val builder = StringBuilder()
            StringAppender.appendRange(
                "tAvatar isFemale=ge",
                17,
                19,
                "tAvatar isFemale=ge".substring(0, 17),
                builder
            )
            LogAppender.appendAndLog(builder, isFemale, tag)
            return if (isFemale) R.mipmap.lis else R.mipmap.lim
        }
    }
}
