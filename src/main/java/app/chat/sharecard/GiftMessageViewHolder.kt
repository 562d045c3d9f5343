/*
 * Renders gift messages either as a gift panel or as a summon panel, or hides both.
 * bindContentView picks a peer uid: the gift's target uid when selfSent is false, otherwise the
 * sender. It then looks that uid up in SummonBellHandler.summonUsers for an entry that has not
 * expired and whose value equals the message mark. Ordinary gifts, and summon gifts whose mark
 * appears in repliedUuids, get the gift panel with count, tip text, combo amount and Glide-loaded
 * images. An active, matching summon gets the summon panel, and any other summon hides both
 * panels. The views stay null until inflateContentView runs, and every use goes through ?., so a
 * missing view is skipped without error.
 */
package app.chat.sharecard

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.call.SummonBellHandler
import app.call.TextResHelper

import app.chat.attach.GiftMessage

import app.codec.StringDecoder

import app.config13.Logger2

import app.kv.ViewUtils as DimenUtils

import app.draw.AppUtils

import app.gift.GiftSvgHelper

import app.image3.ImageLoader

import app.text.StringUtils

import app.ui4.ViewUtils

import app.user3.UserManager

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import com.jalsazo.lib.images.ResourceImages

import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase

import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.helper.AppResourceUtils

class GiftMessageViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>) :
    MsgViewHolderBase(adapter) {
    /**
     * This is read once, when the holder is built. A later change in AppUtils.isAllowedInterviewee
     * does not reach holders that already exist.
     */
    private val selfSent: Boolean = AppUtils.isAllowedInterviewee()
    private var countText: TextView? = null
    private var titleText: TextView? = null
    private var giftImage: ImageView? = null
    private var giftPanel: ConstraintLayout? = null
    private var numberText: TextView? = null
    private var badgeImage: ImageView? = null
    private var headerText: TextView? = null
    private var hintText: TextView? = null
    private var extraText: TextView? = null
    private var normalPanel: ConstraintLayout? = null
    private var senderAvatar: ImageView? = null
    private var iconImage: ImageView? = null

    override fun bindContentView() {
        // An attachment that is not a GiftMessage returns at once and leaves every view as it was.
        val attachment = message.attachment as? GiftMessage ?: return
        // For example, with selfSent false, a gift whose target uid is "42" checks the summon
        // entry for "42". With selfSent true, the message sender's account is checked instead.
        val resolvedUid = if (!selfSent) attachment.getTargetUid() else message.fromAccount

        var hasMatchingMark = false
        var hasActiveSummon = false
        var shouldShowSummon = false
        val currentMark = attachment.msgMark
        // A null or empty uid leaves all three flags false, so a summon gift falls through to the
        // repliedUuids check.
        if (!resolvedUid.isNullOrEmpty()) {
            val summonStatus = SummonBellHandler.summonUsers[resolvedUid]
            // With no entry, the right side is null, so this is true only when msgMark is also
            // null. shouldShowSummon still needs a non-null entry.
            hasMatchingMark = (currentMark == summonStatus?.value)
            val isExpired = summonStatus?.expiresAt ?: 0L
            // expiresAt is compared in milliseconds. For example, expiresAt = now + 30000 means
            // active for another 30 s, while a missing entry gives 0 and is inactive.
            hasActiveSummon = isExpired > System.currentTimeMillis()
            Logger2.i(
                StringDecoder.decode("s-summonxh"),
                "gId:ms" + hasMatchingMark + "s:,t" + ((summonStatus?.expiresAt ?: 0L) - System.currentTimeMillis())
            )

            shouldShowSummon = summonStatus != null && hasActiveSummon && hasMatchingMark
        }
        // Gifts that are not summons ignore the summon flags worked out above and always use the
        // gift panel.
        if (!attachment.isSummonBell()) {
            ViewUtils.setVisible(giftPanel)
            ViewUtils.setGone(normalPanel)

            countText?.text = "+" + attachment.getSpecieOfSelf()
            titleText?.text = GiftSvgHelper.buildTipText(
                attachment.getUserId().orEmpty(),
                attachment.getGiftName().orEmpty(),
                attachment.getUserGender().orEmpty()
            )
            // In selfSent mode, count and badge are hidden when the gift's user is the current
            // user and shown otherwise. When selfSent is false, both are always hidden.
            if (selfSent) {
                val isCurrentUser = UserManager.isMySelf(attachment.getUserId())
                if (isCurrentUser) {
                    ViewUtils.setGone(countText)
                    ViewUtils.setGone(badgeImage)
                } else {
                    ViewUtils.setVisible(countText)
                    ViewUtils.setVisible(badgeImage)

                    val iconUrl =
                        AppResourceUtils.getAppResource(attachment.getSpecieType())?.icon
                    // The badge is loaded only when the resource for the gift's specie type has a
                    // non-empty icon URL. Otherwise the badge keeps its previous drawable.
                    if (iconUrl != null && !StringUtils.isEmpty(iconUrl)) {
                        badgeImage?.let { container ->
                            val requestBuilder =
                                ResourceImages.loadPlaceholderIntoTarget(
                                    Glide.with(
                                        context
                                    )
                                        .load(iconUrl), R.mipmap.ly_
                                ) as RequestBuilder<Drawable?>
                            requestBuilder.into(container)
                        }
                    }
                }
            } else {
                ViewUtils.setGone(countText)
                ViewUtils.setGone(badgeImage)
            }
            // The combo amount gets an "x " prefix, so 3 shows as "x 3".
            numberText?.text = "x " + attachment.getSingleComboAmount()
            giftImage?.let { container ->
                val requestBuilder = ResourceImages.loadPlaceholderIntoTarget(
                    Glide.with(context)
                        .load(attachment.getIconUrl()), R.mipmap.ly_
                ) as RequestBuilder<Drawable>
                // The listener only logs failed loads. Both of its callbacks return false, so
                // Glide still applies its own failure handling and sets the loaded image.
                requestBuilder
                    .listener(GiftLoadListener(attachment))
                    .into(container)
            }
            return
        }

        // This requires an existing entry that has not expired and whose value matches this
        // message's mark.
        if (shouldShowSummon) {
            ViewUtils.setGone(giftPanel)
            ViewUtils.setVisible(normalPanel)

            senderAvatar?.let { container ->
                ImageLoader.load(
                    context,
                    container, attachment.getIconUrl()
                )
            }
            // In selfSent mode, header and hint come from string resources, the icon is set to 81
            // dp high and extraText is hidden. Otherwise only the icon image is changed.
            if (selfSent) {
                headerText?.text = TextResHelper.getStringById(R.string.s9z)
                iconImage?.let { container ->
                    ViewUtils.setHeight(DimenUtils.dpToPxInt(81), container)
                    ImageLoader.load(
                        context,
                        container, R.mipmap.lj6
                    )
                }
                hintText?.text = TextResHelper.getStringById(R.string.s91)
                ViewUtils.setGone(extraText)
            } else {
                iconImage?.let { container ->
                    ImageLoader.load(
                        context,
                        container, R.mipmap.lj5
                    )
                }
            }
            return
        }

        // repliedUuids is searched by value, so its keys play no part here. A replied summon is
        // drawn the same way as an ordinary gift.
        if (SummonBellHandler.repliedUuids.containsValue(attachment.msgMark)) {
            ViewUtils.setVisible(giftPanel)
            ViewUtils.setGone(normalPanel)

            countText?.text = "+" + attachment.getSpecieOfSelf()
            titleText?.text = GiftSvgHelper.buildTipText(
                attachment.getUserId().orEmpty(),
                attachment.getGiftName().orEmpty(),
                attachment.getUserGender().orEmpty()
            )
            if (selfSent) {
                val isCurrentUser = UserManager.isMySelf(attachment.getUserId())
                if (isCurrentUser) {
                    ViewUtils.setGone(countText)
                    ViewUtils.setGone(badgeImage)
                } else {
                    ViewUtils.setVisible(countText)
                    ViewUtils.setVisible(badgeImage)

                    val iconUrl =
                        AppResourceUtils.getAppResource(attachment.getSpecieType())?.icon
                    if (iconUrl != null && !StringUtils.isEmpty(iconUrl)) {
                        badgeImage?.let { container ->
                            val requestBuilder =
                                ResourceImages.loadPlaceholderIntoTarget(
                                    Glide.with(
                                        context
                                    )
                                        .load(iconUrl), R.mipmap.ly_
                                ) as RequestBuilder<Drawable?>
                            requestBuilder.into(container)
                        }
                    }
                }
            } else {
                ViewUtils.setGone(countText)
                ViewUtils.setGone(badgeImage)
            }
            numberText?.text = "x " + attachment.getSingleComboAmount()
            giftImage?.let { container ->
                val requestBuilder = ResourceImages.loadPlaceholderIntoTarget(
                    Glide.with(context)
                        .load(attachment.getIconUrl()), R.mipmap.ly_
                ) as RequestBuilder<Drawable>
                requestBuilder
                    .listener(GiftLoadListener(attachment))
                    .into(container)
            }

            return
        }

        // A summon gift that is neither active and matching nor replied shows nothing.
        ViewUtils.setGone(giftPanel)
        ViewUtils.setGone(normalPanel)
    }

    override fun inflateContentView() {
        // The layout is inflated here because getContentResId returns 0, and every lookup below
        // searches this inflated layout.
        setGiftView(R.layout.lh4)
        countText = findViewById(R.id.im4)
        titleText = findViewById(R.id.im7)
        giftImage = findViewById(R.id.h4q)
        giftPanel = findViewById(R.id.kdl)
        numberText = findViewById(R.id.im9)
        badgeImage = findViewById(R.id.k84)
        headerText = findViewById(R.id.i47)
        hintText = findViewById(R.id.i48)
        extraText = findViewById(R.id.i4_)
        normalPanel = findViewById(R.id.kci)
        senderAvatar = findViewById(R.id.ku7)
        iconImage = findViewById(R.id.ku_)
    }

    override fun getContentResId(): Int {
        return 0
    }

    /**
     * This holder draws neither the message bubble nor the head image, so the gift layout stands
     * alone.
     */
    override fun isShowBubble(): Boolean {
        return false
    }

    override fun isShowHeadImage(): Boolean {
        return false
    }

    /**
     * Carries the message only so that a failed image load can be logged together with the gift's
     * icon URL.
     */
    private class GiftLoadListener(private val giftMessage: GiftMessage) :
        RequestListener<Drawable?> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable?>,
            isFirstResource: Boolean
        ): Boolean {
            val tag =
                StringDecoder.decode("gViewHolderGiftMs")
            val errorMessage = e?.message
            Logger2.i(
                tag,
                StringDecoder.decode("l: ur") + giftMessage.getIconUrl() + StringDecoder.decode(" error:  ,") + errorMessage
            )
            // Returning false lets Glide go on with its normal handling of the failure, such as
            // showing an error placeholder.
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable?>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }
    }
}
