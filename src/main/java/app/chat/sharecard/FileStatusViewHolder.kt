/*
 * Shows a chat message's attachment transfer state as a styled container with an icon and label,
 * and lets the user accept a message that is still pending. On bind, an ExpiringRefAttachment
 * whose expiry has passed is forced to cancel and written back through the message service; the
 * status then picks one of three looks. Clicking a message still in def status opens a
 * confirmation. Confirming marks the message transferred, saves it, posts an UpdateMsgPanelEvent,
 * logs an event, and, when the attachment has a refId, launches SpecieRefreshCoroutine for the
 * sender.
 */
package app.chat.sharecard

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import app.analytics4.EventLogger
import app.attachment.UpdateMsgPanelEvent
import app.call11.MessageHelper
import app.call11.SpecieRefreshCoroutine
import app.chat.attach.ExpiringRefAttachment
import app.dialog4.ViewModelHolder
import app.bus.EventBus as AppEventBus

import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.base.common.util.ScreenUtil
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import jalsazo.camvideo.live.R

/**
 * Message view holder that shows the attachment's transfer status.
 */
class FileStatusViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) :
    MsgViewHolderBase(adapter) {
    private lateinit var statusText: TextView
    private lateinit var statusIcon: ImageView
    private lateinit var statusContainer: LinearLayout

    /**
     * bindContentView reads all three lateinit views, so they must be assigned here first; reading
     * an unassigned one throws UninitializedPropertyAccessException.
     */
    override fun inflateContentView() {
        this.statusContainer = findViewById(R.id.iqq)
        this.statusText = findViewById(R.id.i_d)
        this.statusIcon = findViewById(R.id.h5f)
    }

    override fun bindContentView() {
        val attachment = this.message.attachment
        if (attachment is ExpiringRefAttachment) {
            val expiringAttachment = attachment as ExpiringRefAttachment
            val time = expiringAttachment.expireTime
            // A null expireTime becomes 0, so with the comparison below such a message always
            // counts as expired.
            val time1 = time ?: 0L
            // expireTime is treated as seconds, so the current time is divided by 1000. For
            // example, a current time of 5000 s and an expireTime of 4900 gives 100 > 0, which is
            // expired; equal values are not expired.
            val isExpired = System.currentTimeMillis() / 1000 - time1 > 0
            if (isExpired && this.message.getAttachStatus() != AttachStatusEnum.transferred) {
                // The cancel status is also written back through the message service, so the
                // expiry survives rebinding. This happens on every bind of an expired message
                // that was not already transferred.
                this.message.setAttachStatus(AttachStatusEnum.cancel)
                MessageHelper.getMsgService()?.updateIMMessageStatus(message)
            }
        }
        // Any other status leaves the views unchanged, so a reused holder keeps the look of the
        // message it showed before.
        when (this.message.getAttachStatus()) {
            AttachStatusEnum.def -> {
                this.statusContainer.setBackgroundResource(R.drawable.d8y)
                this.statusIcon.setImageResource(R.drawable.d8z)
                this.statusText.setText(R.string.r15)
            }

            AttachStatusEnum.transferred -> {
                this.statusContainer.setBackgroundResource(R.drawable.d81)
                this.statusIcon.setImageResource(R.drawable.dc2)
                this.statusText.setText(R.string.r16)
            }

            AttachStatusEnum.cancel -> {
                this.statusContainer.setBackgroundResource(R.drawable.d81)
                this.statusIcon.setImageResource(R.drawable.dc5)
                this.statusText.setText(R.string.r13)
            }

            else -> {}
        }
        // Padding is set again on every bind, in pixels converted from the given dp values for the
        // screen density.
        this.statusContainer.setPadding(
            ScreenUtil.dip2px(15f), ScreenUtil.dip2px(8f),
            ScreenUtil.dip2px(10f), ScreenUtil.dip2px(8f)
        )
    }

    override fun getContentResId(): Int {
        return R.layout.l_4
    }

    override fun onItemClick() {
        // Only def messages react to clicks. After confirmation the status is transferred, so
        // later clicks do nothing.
        if (this.message.getAttachStatus() == AttachStatusEnum.def) {
            ViewModelHolder.Companion.showConfirm(
                this.context,
                R.string.rq8, message.fromAccount
            ) {
                // The status is changed and saved before the event is posted, so the message
                // inside the event is already transferred. The callback argument `it` is passed
                // into the event unchanged.
                this.message.setAttachStatus(AttachStatusEnum.transferred)
                MessageHelper.getMsgService()?.updateIMMessageStatus(this.message)

                AppEventBus.post(UpdateMsgPanelEvent(it, this.message))

                // A null attachment skips the refresh. A non-null attachment of another type makes
                // this nullable cast throw ClassCastException.
                val attachment: ExpiringRefAttachment? =
                    this.message.getAttachment() as ExpiringRefAttachment?
                EventLogger("pa" + "id_msg_reply").send()
                if (attachment != null) {
                    val refId = attachment.refId
                    if (refId != null) {
                        val fromUserId = this.message.fromAccount
                        // GlobalScope ties the refresh to no holder or screen lifetime. The block
                        // receives the sender account and the refId, with null as the third
                        // argument.
                        GlobalScope.launch(block = SpecieRefreshCoroutine(fromUserId, refId, null) as suspend CoroutineScope.() -> Unit)
                    }
                }
            }
        }
    }
}
