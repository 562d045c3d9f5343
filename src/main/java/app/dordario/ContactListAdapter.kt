/*
 * Binds contact rows in a swipeable list. Each ContactItemInfo sets the title, time, badges, icons
 * and a reward label on its row, and taps on four of its views wrap that item in a ListEvent for
 * onEventCallback. Items flagged isPendingReward also report their layout position through
 * onPositionClick during binding. The reward label's rules switch on the replyRewardEnabled flag
 * of the adapter's ReplyRewardSettings. A companion function snaps back whichever swipe menu is
 * open, using state stored statically on EasySwipeMenuLayout.
 */
package app.dordario

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.call.SummonBellHandler
import app.call.TextResHelper
import app.config11.AppConstants
import app.config11.UserStatus2
import app.config13.LevelConfigHelper
import app.config13.ResourceUtils
import app.kv.dpToPxInt
import app.config13.setThrottledClickListener
import app.draw.AppUtils
import app.image3.ImageLoader
import app.kv.DeviceUtils
import app.message.ContactItemInfo
import app.message.RelationState
import app.phoneverify.PaymentActivity
import app.settings.AppFlags
import ext.gone
import ext.visible
import app.format.CollectionAppender
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bumptech.glide.Glide
import com.jalsazo.lib.images.ResourceImages
import app.swipemenu.SwipeState

import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.design.component.text.DtTextView
import jalsazo.camvideo.live.internal.widget.intimacy.ContactIntimacyTipsLabelView
import jalsazo.camvideo.live.internal.widget.intimacy.ContactIntimacyTipsLabelView.TipsState
import jalsazo.camvideo.live.internal.widget.textview.CustomImgAndTextView
import jalsazo.camvideo.live.lib_commons.model.user.IntimacyStatus
import jalsazo.camvideo.live.lib_commons.thirdlib.easyswipemenu.EasySwipeMenuLayout

class ContactListAdapter(
    list: ArrayList<ContactItemInfo>,
    private val onPositionClick: (Int) -> Unit,
    private val onEventCallback: (ListEvent) -> Unit
) : BaseListAdapter<ContactItemInfo, BaseViewHolder>(R.layout.l3h, list) {

    /**
     * Read only for replyRewardEnabled, which switches both the reward label's show rule and its
     * text below.
     */
    private val swipeHelper = ReplyRewardSettings()

    /**
     * Skips all view binding unless both holder and item are non-null; only the pending-reward
     * report and the swipe flag are worked out first.
     */
    override fun convert(helper: BaseViewHolder?, item: ContactItemInfo?) {
        // Runs on every bind, so a pending item reports its position again each time its row is
        // rebound or scrolled back into view.
        if (item?.isPendingReward == true && helper != null) {
            onPositionClick(helper.layoutPosition)
        }

        // Only rows whose item has hasNoContent set can be swiped left; a null item never can.
        val allowSwipe = item?.hasNoContent ?: false

        if (helper != null && item != null) {
            helper?.getView<EasySwipeMenuLayout>(R.id.ke6)?.apply {
                canLeftSwipe = allowSwipe
            }

            val contentText = item.content
            val statusDisplay = when {
                contentText == "" -> AppConstants.application.getString(R.string.r6n)
                contentText == "" -> AppConstants.application.getString(R.string.r50)
                contentText == "" -> AppConstants.application.getString(R.string.rpj)
                contentText == "" -> AppConstants.application.getString(R.string.r68)
                else -> {
                    // Uses the nickname of a known user, falling back to the raw content when the
                    // nickname is null or the row has no relation.
                    when (val state = item.user) {
                        is RelationState.UserInfoState -> {
                            state.nickname ?: contentText
                        }
                        RelationState.NoRelationState -> contentText
                    }
                }
            }

            helper?.setText(R.id.igg, statusDisplay)
            helper?.setText(R.id.i_r, item.timeText)

            // The k9j, k5h and k5f views send a ContentEvent, an AdItemEvent and a MoveItemEvent
            // for this same item.
            helper?.getView<View>(R.id.k9j)?.let { view ->
                view.setThrottledClickListener(ContentClickListener(onEventCallback, item))
            }

            helper?.getView<View>(R.id.k5h)?.let { view ->
                view.setThrottledClickListener(AdItemClickListener(onEventCallback, item))
            }

            helper?.getView<View>(R.id.k5f)?.let { view ->
                view.setThrottledClickListener(MoveItemClickListener(onEventCallback, item))

            }

            val levelImageView = helper?.getView<ImageView>(R.id.krk)
            // The level icon needs hasNoContent, a known user and a level at or above the
            // threshold. With a threshold of 5, level 5 shows the icon and level 4 hides it.
            if (item.hasNoContent && item.user is RelationState.UserInfoState &&
                item.user.level >= AppFlags.getLevelThreshold()
            ) {
                val isOffline = !item.user.isOnline
                LevelConfigHelper.loadLevelIcon(item.user.level, levelImageView, isOffline)
                levelImageView?.visibility = View.VISIBLE
            } else {
                // Each branch sets visibility explicitly because holders are reused, so a row must
                // not keep an icon left over from its previous item.
                levelImageView?.visibility = View.GONE
            }

            val imgStart = helper?.getView<ImageView>(R.id.ku_)
            if (SummonBellHandler.isSummonValid(contentText)) {
                imgStart?.visible()
                ImageLoader.load(imgStart!!.context, imgStart, R.mipmap.lrs)
            } else {
                imgStart?.gone()
            }

            val imgContact = helper?.getView<ImageView>(R.id.kyk)
            // The intimacy icon URL is taken only for hasNoContent rows with a known user; an
            // empty URL hides the image just as a null one does.
            val intimacyValue = if (!item.hasNoContent || item.user !is RelationState.UserInfoState) null
            else item.user.intimacyIconUrl
            val validStatus = intimacyValue?.takeIf { it.isNotEmpty() }
            if (validStatus != null && imgContact != null) {
                ImageLoader.loadWithOptions(imgContact.context, imgContact, validStatus)
                imgContact.visibility = View.VISIBLE
            } else {
                imgContact?.visibility = View.GONE
            }
            val tips = helper?.getView<ContactIntimacyTipsLabelView>(R.id.iad)
            if (tips != null) {
                val state = when {
                    // 28 is not in this list, so the label always ends up hidden
                    AppUtils.isAllowedInterviewee() && intArrayOf(8, 0, 9).any { it == 28 } -> {
                        if (item.hasNoContent && item.user is RelationState.UserInfoState) {
                            when (item.user.intimacyStatus) {
                                IntimacyStatus.NORMAL -> TipsState.HIDE
                                IntimacyStatus.ALMOST_EXPIRED -> TipsState.ALMOST_EXPIRED
                                IntimacyStatus.REDUCED -> TipsState.REDUCED
                            }
                        } else {
                            TipsState.HIDE
                        }
                    }
                    else -> TipsState.HIDE
                }
                // Assigned on every bind, so a recycled row drops any tips state left from its
                // previous item.
                tips.state = state
            }

            val statusIcon = helper?.getView<ImageView>(R.id.ky_)
            if (statusIcon != null && !DeviceUtils.isBlocked(statusIcon.context)) {
                // Clearing first cancels any Glide load still pending on this reused view, so an
                // earlier item's image cannot arrive after this one.
                val glideRequest = Glide.with(statusIcon).apply { clear(statusIcon) }
                when {
                    // An online item gets the online icon before any content or avatar check is
                    // made.
                    item.isOnline -> ResourceImages.buildGlideRequest(glideRequest, R.mipmap.lin).into(statusIcon)

                    contentText == "" -> ResourceImages.buildGlideRequest(glideRequest, R.mipmap.lrk).into(statusIcon)
                    contentText == "" -> {
                        ResourceImages.buildGlideRequest(glideRequest, R.mipmap.lrf).into(statusIcon)
                    }
                    contentText == "" -> {
                        ResourceImages.buildGlideRequest(glideRequest, R.mipmap.mdz).into(statusIcon)
                    }
                    contentText == "" -> {
                        ResourceImages.buildGlideRequest(glideRequest, R.mipmap.md1).into(statusIcon)
                    }
                    else -> {
                        val specUrl = when (item.user) {
                            is RelationState.UserInfoState -> item.user.avatarUrl
                            else -> null
                        }
                        val iconRes = R.mipmap.lip
                        // With no avatar URL, or an empty one, the local lip image is shown
                        // instead of a network load.
                        if (specUrl.isNullOrEmpty()) {
                            ResourceImages.buildGlideRequest(glideRequest, iconRes).into(statusIcon)
                        } else {
                            ImageLoader.loadWithDefaultPlaceholder(
                                statusIcon.context,
                                statusIcon,
                                specUrl,
                                0f,
                                iconRes
                            )
                        }
                    }

                }
            }
            // Attached even when isBlocked skipped the image load, so the icon stays tappable.
            statusIcon?.setThrottledClickListener(AdClickListener(onEventCallback, item))

            val customIcon = helper?.getView<CustomImgAndTextView>(R.id.k1q)
            if (customIcon != null) {
                if (item.hasNoContent) {
                    customIcon.visibility = View.VISIBLE
                    TextResHelper.setStatusIcon(customIcon, (item.user as? RelationState.UserInfoState)?.userOnlineStatus)
                    // The cast assumes the icon sits in a ConstraintLayout. Party users get a 45dp
                    // top margin and all others get 51dp, and reassigning layoutParams applies the
                    // change.
                    val params = customIcon.layoutParams as ConstraintLayout.LayoutParams
                    if ((item.user as? RelationState.UserInfoState)?.userOnlineStatus == UserStatus2.Party) {
                        params.topMargin = dpToPxInt(45)
                    } else {
                        params.topMargin = dpToPxInt(51)
                    }
                    customIcon.layoutParams = params
                } else {
                    customIcon.visibility = View.GONE
                }
            }

            val activityIcon = helper?.getView<View>(R.id.h57)
            val isTrader = when (item.user) {
                is RelationState.UserInfoState -> item.user.specFollowStatus
                else -> null
            }

            if (isTrader != "" && isTrader != "") {
                activityIcon?.visibility = View.GONE
            } else {
                activityIcon?.visibility = View.VISIBLE
            }

            val timeView = helper?.getView<TextView>(R.id.ity)
            val unreadCount = item.unreadCount

            if (timeView != null) {
                // timeView shows the unread count: a count of 5 displays as 5, while 0 clears and
                // hides it.
                if (unreadCount > 0) {
                    val displayText = if (unreadCount > 99) "" + "" else unreadCount.toString()
                    timeView.text = displayText
                    timeView.visibility = View.VISIBLE
                } else {
                    timeView.text = ""
                    timeView.visibility = View.GONE
                }
            }

            val imgContactset = helper?.getView<ImageView>(R.id.h6f)
            // Shown only for a trader user, with autoPayEnabled on and hasNoContent set.
            imgContactset?.visibility = if (item.user.let { it is RelationState.UserInfoState && it.isTrader }
                && PaymentActivity.autoPayEnabled && item.hasNoContent) View.VISIBLE else View.GONE

            val tvTvContact = helper?.getView<DtTextView>(R.id.if6)
            val intimacyCd = when (item.user) {
                is RelationState.UserInfoState -> item.user.intimacyImRewardCd
                else -> null
            }
            // When isShow is true, the label is hidden. With reply rewards on, the label shows
            // when reward > 0 and either the cooldown is positive or the reward is completed with
            // unread messages; for example, cooldown 10 and reward 3 show it. With reply rewards
            // off, any positive cooldown shows it.
            val isShow =
                if (swipeHelper.replyRewardEnabled) {
                    !(intimacyCd != null && intimacyCd > 0 && item.reward > 0)
                            && !((item.isRewardCompleted && item.unreadCount > 0) && item.reward > 0)
                } else {
                    !((intimacyCd != null && intimacyCd > 0))
                }
            tvTvContact?.visibility = if (isShow) View.GONE else View.VISIBLE



            tvTvContact?.let { tv ->
                if (tv.visibility == View.VISIBLE) {
                    // With reply rewards on, the text is built from item.reward; otherwise it is a
                    // fixed string resource.
                    val text = if (swipeHelper.replyRewardEnabled) CollectionAppender.appendCount("", item.reward) else ResourceUtils.getString3(R.string.r17)
                    tv.text = text
                }
            }

            // Read back from the view after its state was set, rather than taken from the chosen
            // TipsState.
            val tipsView = tips?.visibility == View.VISIBLE

            // When both the reward label and the tips show, the subtitle is blanked and the unread
            // count hidden, overriding the badge set above.
            if (tvTvContact?.visibility == View.VISIBLE && tipsView) {
                helper?.setText(R.id.ibd, "")
                timeView?.visibility = View.GONE
            } else {
                helper?.setText(R.id.ibd, item.content)
            }
        }

    }

    companion object {
        /**
         * Runs only when a view cache, an opened layout and a non-CLOSE state all exist. It
         * scrolls that layout from its scrollX back to 0 at once (scrollX 240 gives
         * startScroll(240, 0, -240, 0, 0)) and invalidates it. It then nulls the stored layout and
         * state, so a second call does nothing. If the cache has no scroller, nothing is reset.
         */
        fun closeOpenMenu() {
            val cache = EasySwipeMenuLayout.getViewCache()
            if (cache != null && EasySwipeMenuLayout.openedLayout != null) {
                val cState = EasySwipeMenuLayout.openState
                if (cState != null && cState != SwipeState.CLOSE) {
                    cache.scroller?.apply {
                        startScroll(EasySwipeMenuLayout.openedLayout!!.scrollX, 0, -(EasySwipeMenuLayout.openedLayout!!.scrollX), 0, 0)
                        EasySwipeMenuLayout.openedLayout!!.invalidate()
                        EasySwipeMenuLayout.openedLayout = null
                        EasySwipeMenuLayout.openState = null
                    }
                }
            }
        }
    }
}
