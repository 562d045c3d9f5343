/*
 * Binds the rows of a chat list in three layouts chosen by item view type: text messages (1), gift
 * messages (2) and a tip row (3). The current user's uid, user info, own chat frame, premium flag
 * and a drawable cache are read once when the adapter is built, and every bind uses them. Text
 * rows compare the sender with the current user to pick a chat frame. They then either load a
 * nine-patch background and four corner images or fall back to a default background. Gift rows
 * build a spannable caption that may get a species icon later, so the text view's tag records
 * which caption a late icon may replace.
 */
package app.dordario

import com.chad.library.adapter.base.BaseViewHolder as ItemViewHolder
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter as MultiTypeAdapter
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.draw.AppUtils
import app.chat.attach.ChatMsgAttachment
import app.chat.attach.GiftMessage
import app.chat.adapter.AttachmentListItem
import codec.StringHelper
import com.bumptech.glide.Glide
import decor.DecorationStore
import imageloader.ImageLoader
import app.device.LocaleUtils
import jalsazo.camvideo.live.DatingApplication
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.helper.AppResourceUtils
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem
import app.call.TextResHelper
import strings.StringPieces
import app.user3.UserManager
import app.config13.ActivityStack
import utils.ImageSpanUtils
import app.config13.Logger2 as LogUtils
import app.kv.ViewUtils as ViewExt
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible

class ChatMessageAdapter : MultiTypeAdapter<AttachmentListItem, ItemViewHolder>(0, null) {
    companion object {
        /**
         * Shared by both message types: logs the flag, then sets the k3r icon to lis for female
         * and lim otherwise; if the layout has no k3r view, nothing changes.
         */
        @JvmStatic
        fun setGenderIcon(holder: ItemViewHolder, isFemale: Boolean) {
            val tagTail = ""
            val tag = "" + tagTail
            val builder = StringBuilder()
            StringPieces.appendPieces("Female=is", 7, 9, "Female=is".substring(0, 7), builder)
            LogUtils.d(tag, builder.append(isFemale).toString())
            val icon: ImageView? = holder.getView(R.id.k3r)
            val genderIcon = if (isFemale) R.mipmap.lis else R.mipmap.lim
            icon?.setImageResource(genderIcon)
        }
    }

    /**
     * Public and never assigned here; while it is null, text rows from other senders take the
     * default background branch.
     */
    @JvmField
    var otherChatFrame: BagResItem? = null

    /**
     * This and the next three fields are read once at construction, so later changes to the user,
     * decorations or premium state show only in a new adapter.
     */
    @JvmField
    val userInfo: UserInfo? = UserManager.getUserInfo2()

    @JvmField
    val myChatFrame: BagResItem? = DecorationStore.getPersonalDecorations()?.chatFrame

    @JvmField
    val isPremium: Boolean = AppUtils.isAllowedInterviewee()

    @JvmField
    val myUid: String = UserManager.getUid()

    /**
     * Handed to every species icon load in gift rows, so cached drawables live as long as the
     * adapter.
     */
    @JvmField
    val imageCache = LinkedHashMap<String, android.graphics.drawable.Drawable>()

    /**
     * The numbers registered here are the same ones convert switches on; each maps a view type to
     * its row layout.
     */
    init {
        addItemType(
            1,
            R.layout.l37
        )
        addItemType(
            2,
            R.layout.l38
        )
        addItemType(
            3,
            R.layout.l3d
        )
    }

    override fun convert(holder: ItemViewHolder?, item: AttachmentListItem?) {
        holder ?: return
        // Registered on every row type, so the adapter's child click listener gets clicks on kdl
        // whatever the row shows.
        holder.addOnClickListener(R.id.kdl)
        when (holder.itemViewType) {
            1 -> {
                // Type 1 rows must carry a ChatMsgAttachment; any other attachment makes this cast
                // throw.
                val data = item?.attachment as ChatMsgAttachment
                val isFemale = data.isFemale()
                setGenderIcon(
                    holder,
                    isFemale
                )
                val layoutLocalMsg: View = holder.getView(R.id.k31)
                val layoutMsg: View? = holder.getView(R.id.k3z)
                val tvLocalTranslate: TextView? = holder.getView(R.id.k45)
                val tvContent: TextView? = holder.getView(R.id.k42)
                val ivBorderLT: ImageView = holder.getView(R.id.k5x)
                val ivBorderRT: ImageView = holder.getView(R.id.k5v)
                val ivBorderLB: ImageView = holder.getView(R.id.k5w)
                val ivBorderRB: ImageView = holder.getView(R.id.k5u)
                tvContent?.text = data.msg

                // Sender check by uid for colour and translation; the frame choice below compares
                // against userInfo instead.
                val me = data.uid == myUid

                // Own messages never show a translation, so both translation views are hidden on
                // every bind of such a row.
                if (me) {
                    tvContent?.setTextColor(Color.parseColor("" + ""))
                    layoutMsg?.let { it.setGone() }
                    tvLocalTranslate?.let { it.setGone() }
                } else {
                    tvContent?.setTextColor(Color.parseColor("" + "FFFFF"))
                    val remoteExtension = data.remoteExtension
                    // 有本地翻译优先展示
                    remoteExtension?.let {
                        val locale = LocaleUtils.getContextLanguage(
                            ActivityStack.getTopContext(true) ?: DatingApplication.instance
                        )
                        // Translation lookup keyed by the language of the top activity, or of the
                        // application when there is none. For example, if the extension holds an
                        // entry under the current language code, that text is shown below the
                        // message; with no entry, both views are hidden.
                        val translate = remoteExtension[locale]
                        LogUtils.d(
                            StringHelper.decode("llChatMsgAdapterCa"),
                            StringHelper.decode("") + data.msg + StringHelper.decode("") + locale +
                                    StringHelper.decode("translate=, ") + translate +
                                    StringHelper.decode("etRemoteExtension=, ") + data.remoteExtension
                        )
                        if (translate != null) {
                            tvLocalTranslate?.text = translate.toString()
                            layoutMsg?.let { ViewExt.setVisibleOrGone(it, true) }
                            tvLocalTranslate?.let { ViewExt.setVisibleOrGone(it, true) }
                        } else {
                            layoutMsg?.let { ViewExt.setVisibleOrGone(it, false) }
                            tvLocalTranslate?.let { ViewExt.setVisibleOrGone(it, false) }
                        }
                    } ?: run {
                        // 默认展示逻辑
                        layoutMsg?.let { ViewExt.setVisibleOrGone(it, false) }
                        tvLocalTranslate?.let { ViewExt.setVisibleOrGone(it, false) }
                    }
                }

                // A sender whose uid equals the current user's gets the user's own frame; every
                // other sender gets otherChatFrame.
                val frame =
                    if ((data.uid ?: "") == userInfo?.uid) myChatFrame else otherChatFrame

                // Both branches set the background, minimum height and all four corners, because a
                // recycled holder may still carry the other branch's state.
                if (frame?.chatFrameRsc != null && frame.canWear()) {

                    // A framed bubble is at least 44dp tall; the default branch resets this to 0.
                    layoutLocalMsg.setMinimumHeight(ViewExt.intDpToPx(44).toInt())
                    val resource = frame.chatFrameRsc!!

                    // The background bitmap goes to a NinePatchBackgroundTarget built on the
                    // bubble layout rather than to an ImageView.
                    Glide.with(layoutLocalMsg.getContext()).asBitmap()
                        .load(resource.bgUrl).into(
                            NinePatchBackgroundTarget(
                                layoutLocalMsg
                            ) as com.bumptech.glide.request.target.CustomTarget<android.graphics.Bitmap>
                        )
                    Glide.with(layoutLocalMsg.getContext()).load(
                        resource.lowerLeftUrl
                    ).into(ivBorderLB)
                    Glide.with(layoutLocalMsg.getContext()).load(
                        resource.lowerRightUrl
                    ).into(ivBorderRB)
                    Glide.with(layoutLocalMsg.getContext()).load(
                        resource.upperLeftUrl
                    ).into(ivBorderLT)
                    Glide.with(layoutLocalMsg.getContext()).load(
                        resource.upperRightUrl
                    ).into(ivBorderRT)

                    ivBorderLB.setVisible()
                    ivBorderRB.setVisible()
                    ivBorderLT.setVisible()
                    ivBorderRT.setVisible()
                } else {
                    layoutLocalMsg.setBackgroundResource(R.mipmap.lty)
                    layoutLocalMsg.setMinimumHeight(0)

                    ivBorderLB.setGone()
                    ivBorderRB.setGone()
                    ivBorderLT.setGone()
                    ivBorderRT.setGone()
                }
            }

            2 -> {
                // Type 2 rows must carry a GiftMessage, or this cast throws.
                val data = item?.attachment as GiftMessage
                val isFemale = data.isFemale()
                setGenderIcon(
                    holder,
                    isFemale
                )
                val tvContent: TextView? = holder.getView(R.id.k3u)
                val tvAmount: TextView = holder.getView(R.id.k3w)
                val ivGift: ImageView = holder.getView(R.id.k3x)

                // String concatenation turns the combo amount into text, whatever its numeric
                // type.
                tvAmount.text = "" + data.getSingleComboAmount()
                StringHelper.decode("")

                // Three captions: own gifts use rb_ with the gift name; others' gifts use rb9 or
                // rb4 by gender, with the gift name only for premium users and a fixed decoded
                // argument otherwise.
                val text = if (data.getUserId() == myUid) {
                    tvContent?.setTextColor(Color.parseColor(StringHelper.decode("")))
                    TextResHelper.getFormattedString(R.string.rb_, data.getGiftName())
                } else {
                    if (isPremium) {
                        tvContent?.setTextColor(Color.parseColor(StringHelper.decode("")))
                        TextResHelper.getFormattedString(
                            if (data.isFemale()) R.string.rb9
                            else R.string.rb4, data.getGiftName()
                        )
                    } else {
                        tvContent?.setTextColor(Color.parseColor(StringHelper.decode("")))
                        TextResHelper.getFormattedString(
                            if (data.isFemale()) R.string.rb9 else R.string.rb4,
                            StringHelper.decode("")
                        )
                    }
                }
                val builder = SpannableStringBuilder(text)
                // The row keeps the text it was last bound to; an icon that loads after the row was
                // bound to another message leaves that message's text in place.
                tvContent?.tag = builder

                // Species icon and amount are added only for gifts from someone else, and only
                // when the current user is premium.
                val shouldShowSpeciesInfo = data.getUserId() != myUid && isPremium

                if (shouldShowSpeciesInfo) {
                    // Separator first, so the icon position passed below is the length after it.
                    // For example, if the caption plus separator is 10 characters, the icon goes
                    // at 10 and "+5" then fills 10 to 12.
                    builder.append(StringHelper.decode(", "))
                    // 获取并加载图片
                    val specie = AppResourceUtils.getAppResource(data.getSpecieType())
                    val imageUrl = specie?.icon
                    if (!imageUrl.isNullOrBlank()) {
                        // Icon is 14dp square and goes into the same builder; the callback sets
                        // the text only if the row's tag is still this builder, which keeps a late
                        // load from overwriting a rebound row.
                        app.config13.ImageLoader.loadImageWithFallback(
                            context,
                            imageUrl,
                            imageCache,
                            ViewExt.intDpToPx(14).toInt(),
                            ViewExt.intDpToPx(14).toInt(),
                            builder.length,
                            builder
                        ) { spannable ->
                            if (tvContent!!.tag === spannable) tvContent.text = spannable as CharSequence
                        }
                    }

                    val amountGet = data.getSpecieOfSelf()
                    builder.append("+$amountGet")

                    // 设置加粗
                    val amountGetStartIndex =
                        builder.length - amountGet.toString().length
                    if (amountGetStartIndex >= 0 && amountGetStartIndex < builder.length) {
                        builder.setSpan(
                            StyleSpan(Typeface.BOLD),
                            amountGetStartIndex,
                            builder.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                // Text is set now without the icon; the load callback above sets it again with the
                // icon.
                tvContent?.text = builder
                // A null icon URL is passed as an empty string; ly_ is the image for that case.
                app.image3.ImageLoader.loadImage(ivGift, data.getIconUrl() ?: "", R.mipmap.ly_)
            }

            3 -> {
                val tvTip: TextView? = holder.getView(R.id.iie)
                val tvAction: TextView? = holder.getView(R.id.ig_)
                val itemView = holder.itemView
                // Premium users get mz4 with the action hidden; everyone else gets mz_ with the
                // action shown, so each bind sets both views.
                if (isPremium) {
                    tvTip?.setText(R.string.mz4)
                    tvAction?.visibility = View.GONE
                } else {
                    tvTip?.setText(R.string.mz_)
                    tvAction?.visibility = View.VISIBLE
                }
                // A new click listener is attached on every bind, replacing the one from the
                // holder's previous item.
                itemView.setOnClickListener(CameraPermissionClickListener(itemView, itemView, this))
            }

        }
    }
}
