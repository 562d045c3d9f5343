/*
 * Renders a live room's chat list as a multi-type RecyclerView adapter. getDefItemViewType maps
 * each item's itemType to one of the layouts registered in init, and convert switches first on
 * that view type and then, for the shared layouts, on itemType. Most rows are built as
 * SpannableStringBuilder text in which a single placeholder character is covered by an image span
 * for badges, level icons and currency icons. Remote icons load through Glide and are patched into
 * the same builder later, with a callback that hands the builder back to the view. Messages arrive
 * through enqueueMessage, which can hold them in pendingMessages, and appendMessage, which cuts
 * the list back once it grows past a limit; shared state includes URL-keyed icon caches, cached
 * gift texts, decoded SVGA animations and sets that keep some analytics events to one per record.
 */
package app.chat.ui

import app.user3.UserManager
import app.analytics4.EventLogger
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.item.StringItem21
import app.chat.item.OwnerWelcomeItem
import app.chat.item.EmptyStringItem26
import app.chat.item.GiftMessageItem
import app.chat.item.DataItemType7
import app.chat.item.DataItemType1
import app.chat.item.CounterItem
import app.chat.item.DataItemType34
import app.chat.item.PageItem9
import app.chat.item.MeSpecieItem
import app.chat.item.EmptyItem10
import app.chat.item.GiftItem
import app.chat.item.RelationInfoItem
import app.chat.item.ContributeItem
import app.chat.item.DataItemType3
import app.chat.item.BaseItem
import app.chat.item.DiamondGuideItem
import app.chat.item.EmptyStringItem12
import app.chat.item.GiftMsgItem
import app.chat.item.PageItem37
import app.chat.item.UserInfoItem
import app.chat.item.ResultMsgItem
import app.chat.item.StartMsgItem
import app.chat.item.ChorTransferGuideItem
import app.chat.item.RankSettleItem
import app.chat.item.IntimacyItem
import app.chat.item.StringItem
import app.chat.item.GameItem
import app.chat.item.UrlItem
import app.chat.item.FollowItem
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import app.config13.Logger2 as AppLogger
import app.config13.ClickUtils
import app.config13.LevelConfigHelper
import app.config13.ResourceUtils
import app.user2.CurrencyType
import dialog.DialogClickListener
import dialog.DialogGameClickListener
import featureconfig.SpecieConfig
import app.model2.GameWonInfo
import app.image3.ImageCache
import app.image3.ImageLoader
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.util.concurrent.atomic.AtomicReference
import com.chad.library.adapter.base.BaseViewHolder as ItemViewHolder
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter as MultiTypeAdapter
import app.adapter.ItemTypeProvider as MultiTypeItem
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.helper.AppResourceUtils
import jalsazo.camvideo.live.lib_commons.model.NimChatUserInfo
import jalsazo.camvideo.live.lib_commons.model.user.IntimacyRelationInfo
import app.chat.attach.ContributeMsgAttachment
import app.chat.attach.GiftMsgAttachment
import numberformat.AmountFormat
import app.live.ui2.RankIconHelper
import app.live.binders.RankBadgeBinder
import androidx.core.content.res.ResourcesCompat
import app.live.model2.UserInfo2 as LevelUpInfo
import app.live.model2.MeSpecieInfo
import app.live.model2.ChorTransferGuideInfo as PromotionInfo
import ui.spans.SafeBitmapSpan
import com.opensource.svgaplayer.SVGADrawable
import textcodec.StringDecoder
import textjoin.RotatedText
import textjoin.TextConcat
import app.analytics4.EventLogger as EventParams
import app.kv.DeviceUtils
import app.kv.ViewUtils
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible

/**
 * hostUid is compared with each sender's uid to choose the host badge, and with the current user's
 * uid in lucky gift rows. roomType 2 selects a different host badge drawable in appendBadges.
 * giftEnabledProvider is called on every appendBadges run, so a change in its answer takes effect
 * on the next bind; it gates the new-player and intimacy icons.
 */
class RoomMessageAdapter(
    val hostUid: String,
    val roomType: Int,
    val roomIdProvider: () -> String?,
    val giftEnabledProvider: () -> Boolean,
    val levelProvider: () -> Int
) : MultiTypeAdapter<MultiTypeItem, ItemViewHolder>(0, null) {

    /**
     * Invoked with the record id when the text of a game win row bound by bindGiftMessage is
     * tapped; nothing happens while it is null.
     */
    var onGameClick: ((String?) -> Unit)? = null
    var onBannerClick: ((String?) -> Unit)? = null
    /**
     * Invoked from bindGiftMessage with the game id and false when that row's game icon is tapped.
     */
    var onGameIconClick: ((String?, Boolean) -> Unit)? = null
    var onTextPairAction: ((String?, String?) -> Unit)? = null
    var onTextTripleAction: ((String?, String?, String?) -> Unit)? = null
    var onTextAction: ((String?) -> Unit)? = null
    var onAction: (() -> Unit)? = null
    var onSecondaryAction: (() -> Unit)? = null

    /**
     * Built by moving the literal's last two characters to its front; getDefItemViewType uses it
     * as the tag of its view type debug log.
     */
    @JvmField val logTag: String = "atRoomMsgAdapterCh".substring(16, 18) + "atRoomMsgAdapterCh".substring(0, 16)
    /**
     * Icon caches keyed by image URL. appendEmoticon reads them before starting a Glide load and
     * stores each drawable it loads, so an icon URL that loaded once is set at once on later
     * binds. memberIconCache also holds the specie icons of lucky gift rows, iconCache the
     * intimacy icons and newGameIconCache the new-player icons.
     */
    val memberIconCache = ImageCache<String>()
    val iconCache = ImageCache<String>()
    val newGameIconCache = ImageCache<String>()
    /**
     * Read once when the adapter is built, so a later change isn't seen here. It decides whether
     * type 12 rows get the specie icon and whether a gift to the current user counts as the self
     * case in type 2 rows.
     */
    val specieEnabled: Boolean = SpecieConfig.isEnabled()
    /**
     * Also captured once at construction. Type 2 rows compare it with each batch gift's toUid and
     * with hostUid.
     */
    val currentUid = UserManager.getUid()

    /**
     * Every value that getDefItemViewType can return is registered here with its layout; a new
     * view type must be added in both places or the adapter has no layout to inflate for it. The
     * four constants name shared layouts whose content convert chooses by itemType, while the
     * plain numbers are single-type layouts.
     */
    init {
        addItemType(VIEW_TYPE_INVITE, R.layout.l3w)
        addItemType(VIEW_TYPE_GAME, R.layout.l3i)
        addItemType(VIEW_TYPE_GIFT, R.layout.l3p)
        addItemType(VIEW_TYPE_LUCKY, R.layout.l3r)
        addItemType(2, R.layout.l3s)
        addItemType(11, R.layout.l3q)
        addItemType(24, R.layout.l3j)
        addItemType(25, R.layout.l3o)
        addItemType(30, R.layout.l7y)
        addItemType(38, R.layout.l3m)
        addItemType(40, R.layout.l3k)
        addItemType(41, R.layout.l3f)
        addItemType(42, R.layout.l3n)
        addItemType(43, R.layout.l3l)
        addItemType(44, R.layout.l3t)
    }

    /**
     * Promotion ids whose show event bindPromotionMessage has already sent. Entries are never
     * removed in this adapter, so each id is logged once for the adapter's lifetime.
     */
    val shownPromotionKeys = LinkedHashSet<String>()
    /**
     * Finished type 2 texts keyed by an underscore plus the item id. A rebind reuses the same
     * builder, including spans whose icons arrived after it was first shown, instead of rebuilding
     * the text and starting new image loads.
     */
    val builderCache = HashMap<String, SpannableStringBuilder>()
    /**
     * Decoded SVGA animations keyed by asset path. bindLevelUpMessage plays a cached entry
     * directly and decodes from assets only when its path is missing here.
     */
    val svgaCache = LinkedHashMap<String, SVGAVideoEntity>()
    /**
     * Level-up records already handled. add returns false for a record equal to one stored, so the
     * level-up event is sent once per distinct record however often its row is rebound.
     */
    val levelUpSet = LinkedHashSet<LevelUpInfo>()
    /**
     * appendMessage trims once the list holds keepCount plus trimSlack items, 300 with these
     * values, and then keeps the newest trimSlack, 200.
     */
    val trimSlack = 200
    val keepCount = 100
    /**
     * Messages held by enqueueMessage while its flag is true, kept in arrival order until a call
     * with false flushes them.
     */
    val pendingMessages = ArrayList<MultiTypeItem>()

    companion object {
        // Shared-layout view types. They sit far above the small itemType numbers that other rows
        // use directly as view types, so the two ranges cannot collide.
        private const val VIEW_TYPE_INVITE = 10001
        private const val VIEW_TYPE_GIFT = 10003
        private const val VIEW_TYPE_LUCKY = 10004
        private const val VIEW_TYPE_GAME = 10002

        const val STYLE_LARGE = 0

        // Binds type 43 rows. The owner nickname is assumed to start the content and is colored
        // from index 0 to its length. A key assembled from pieces of a literal is then searched
        // for, and the user nickname's length is colored right after it. Example: the key at index
        // 10 with length 8 gives a span from 18 to 18 plus the nickname length; with no user
        // nickname that span is empty. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at
        // either edge stays outside the span.
        @JvmStatic
        fun bindTitledMessage(holder: ItemViewHolder, barrage: ContributeMsgAttachment?) {
            val textView = holder.getView<TextView>(R.id.ibt)
            val tvShare = holder.getView<LottieAnimationView>(R.id.hb6)
            // The share animation's visibility depends on whether the message's user id equals the
            // current uid.
            ViewUtils.setGoneIfHidden(tvShare, UserManager.getUid() == barrage?.getUserId())
            var nameLength = 0
            val keyTail = "hanks  t".substring(0, 6)
            val userKey = "hanks  t".substring(6, 8) + keyTail
            val builder = SpannableStringBuilder()
            builder.append(barrage?.getMsgContent())
            val ownerSpan = ForegroundColorSpan(ResourceUtils.getAttrValue(R.color.cvb))
            builder.setSpan(ownerSpan, 0, barrage?.getOwnerNickName()?.length ?: 0, 33)
            val mulS = builder.indexOf(userKey)
            val mulE = userKey.length + mulS
            // indexOf returns -1 when the key is absent; the user span is skipped then and only
            // the owner span is applied.
            if (mulS != -1) {
                val userSpan = ForegroundColorSpan(ResourceUtils.getAttrValue(R.color.cvb))
                if (barrage != null) {
                    val userNickName = barrage.getUserNickName()
                    if (userNickName != null) {
                        nameLength = userNickName.length
                    }
                }
                builder.setSpan(userSpan, mulE, nameLength + mulE, 33)
            }
            textView.text = builder
        }

        // Used by the chat rows of types 1 and 27. Draws a worn chat frame around the text or
        // restores the plain bubble. Both branches set minimum height, background and the
        // visibility of all four corner images, because a recycled row would otherwise keep the
        // frame of a previous sender.
        @JvmStatic
        fun bindChatFrame(holder: ItemViewHolder, textView: TextView, userInfo: NimChatUserInfo?) {
            val upperLeft = holder.getView<ImageView>(R.id.k5x)
            val upperRight = holder.getView<ImageView>(R.id.k5v)
            val lowerLeft = holder.getView<ImageView>(R.id.k5w)
            val lowerRight = holder.getView<ImageView>(R.id.k5u)
            val skin = userInfo?.personalDecorations?.chatFrame
            // The frame is used only when its resource object exists and canWear returns true; any
            // other case takes the plain bubble branch.
            if (skin?.chatFrameRsc != null && skin.canWear()) {
                textView.minimumHeight = ViewUtils.dpToPx(44f).toInt()
                val res = skin.chatFrameRsc!!
                // The background is loaded as a bitmap and handed to NinePatchBackgroundTarget
                // together with the text view, which receives the result; the four corner images
                // load directly into their ImageViews.
                Glide.with(textView.context).asBitmap().load(res.bgUrl).into(NinePatchBackgroundTarget(textView) as CustomTarget<android.graphics.Bitmap>)
                Glide.with(textView.context).load(res.lowerLeftUrl).into(lowerLeft)
                Glide.with(textView.context).load(res.lowerRightUrl).into(lowerRight)
                Glide.with(textView.context).load(res.upperLeftUrl).into(upperLeft)
                Glide.with(textView.context).load(res.upperRightUrl).into(upperRight)
                lowerLeft.setVisible()
                lowerRight.setVisible()
                upperLeft.setVisible()
                upperRight.setVisible()
            } else {
                // The default bubble goes with 8dp horizontal and 4dp vertical padding and no
                // minimum height; the frame branch sets a 44dp minimum height and no padding here.
                textView.minimumHeight = 0
                textView.setBackgroundResource(R.drawable.dfa)
                textView.setPadding(
                    ViewUtils.dpToPxInt(8),
                    ViewUtils.dpToPxInt(4),
                    ViewUtils.dpToPxInt(8),
                    ViewUtils.dpToPxInt(4)
                )
                lowerLeft.setGone()
                lowerRight.setGone()
                upperLeft.setGone()
                upperRight.setGone()
            }
        }
    }

    /**
     * The outer when picks on the holder's view type from getDefItemViewType; shared layouts then
     * switch again on itemType, while single-type layouts go straight to their binder. Each branch
     * casts the item to the class it expects for that itemType.
     */
    override fun convert(holder: ItemViewHolder?, item: MultiTypeItem?) {
        // Registered before the null checks, so the child click on kdl is wired even when no item
        // is bound.
        holder?.addOnClickListener(R.id.kdl)
        if (item == null) return
        // Each bind logs the view type and item type as a comma-separated pair.
        AppLogger.logDebug(
            StringDecoder.decode("s-logxh"),
            StringBuilder().append(holder?.itemViewType).append(',').append(item.itemType).toString()
        )
        if (holder == null) return
        when (holder.itemViewType) {
            // Shares the k4c text view among itemTypes 8, 12, 13, 16, 22, 26, 29, 34 and 101. Text
            // color is reset here first because branches such as 12, 26 and 29 override it and
            // rows are recycled across types.
            VIEW_TYPE_GAME -> {
                val textView = holder.getView<TextView>(R.id.k4c)
                textView.setTextColor(ResourceUtils.getAttrValue(R.color.fmr))
                when (item.itemType) {
                    // Game win notice: level icon, nickname, a fixed phrase, won coins, a coin
                    // icon and a closing phrase, with the gift image added by IconTextTarget.
                    8 -> {
                        val data = item as GiftItem
                        textView.setBackgroundResource(R.drawable.df8)
                        val barrage = data.payload
                        if (barrage != null) {
                            textView.movementMethod = LinkMovementMethod.getInstance()
                            val builder = SpannableStringBuilder()
                            // A single placeholder character is appended and covered by a
                            // SafeBitmapSpan, so the level icon draws in its place at 32 by 12 dp.
                            // The second argument is true when the barrage isn't the user type.
                            val icon = LevelConfigHelper.getLevelIcon(barrage.cashLevel, !barrage.isUserType())
                            if (icon != null) {
                                icon.setBounds(0, 0, ViewUtils.dpToPxInt(32), ViewUtils.dpToPxInt(12))
                                builder.append("a")
                                builder.setSpan(SafeBitmapSpan(icon), 0, 1, 33)
                            }
                            builder.append(" " + barrage.nickName + StringDecoder.decode("on  w") + barrage.wonCoins)
                            val d = ResourcesCompat.getDrawable(context.resources, R.mipmap.l02, null)
                            if (d != null) {
                                // Scaled to 90 percent of its intrinsic size: a 40 by 40 drawable
                                // is drawn at 36 by 36. The span covers the last character just
                                // appended.
                                d.setBounds(0, 0, (d.intrinsicWidth * 0.9f).toInt(), (d.intrinsicHeight * 0.9f).toInt())
                                builder.append(StringDecoder.decode("a"))
                                builder.setSpan(SafeBitmapSpan(d), builder.length - 1, builder.length, 33)
                            }
                            builder.append(StringDecoder.decode("y sending  b"))
                            // The text isn't assigned in this branch; the builder, barrage and
                            // view go to IconTextTarget, which receives the gift image Glide loads
                            // from giftUrl.
                            Glide.with(context).asDrawable().load(barrage.giftUrl)
                                .into(IconTextTarget(builder, barrage, textView) as CustomTarget<Drawable>)
                            textView.setOnClickListener(DialogGameClickListener(1, this, barrage))
                        }
                    }
                    // Theme switch notice. tvLink is the same k4c view as textView. The icon is
                    // drawn at two thirds of its intrinsic size, and one color span then covers
                    // the whole text including the icon character.
                    16 -> {
                        val data = item as GameItem
                        textView.setBackgroundResource(R.drawable.df8)
                        val game = data.game
                        if (game != null) {
                            val tvLink = holder.getView<TextView>(R.id.k4c)
                            tvLink.movementMethod = LinkMovementMethod.getInstance()
                            val builder = SpannableStringBuilder()
                            builder.append("Th" + "e room owner has switched the theme, click to switch ")
                            val icon = ResourceUtils.getDrawable(R.mipmap.lw1)
                            if (icon != null) {
                                icon.setBounds(0, 0, (icon.intrinsicWidth * 0.66f).toInt(), (icon.intrinsicHeight * 0.66f).toInt())
                                builder.append("a")
                                builder.setSpan(SafeBitmapSpan(icon), builder.length - 1, builder.length, 33)
                            }
                            builder.setSpan(ForegroundColorSpan(ResourceUtils.getAttrValue(R.color.cvb)), 0, builder.length, 33)
                            tvLink.text = builder
                            tvLink.setOnClickListener(GameClickListener(tvLink, game))
                        }
                    }
                    // Owner welcome: icon, then a space, the owner nickname, a colon and the
                    // message. The color span runs from 1 to the nickname length plus 3. With the
                    // icon and the nickname Ann the text is a, space, Ann, colon, space, message,
                    // and the span from 1 to 6 covers the space, Ann and the colon.
                    22 -> {
                        val data = item as OwnerWelcomeItem
                        textView.setBackgroundResource(R.drawable.gxa)
                        val barrage = data.payload
                        if (barrage != null) {
                            val tvLink = holder.getView<TextView>(R.id.k4c)
                            tvLink.movementMethod = LinkMovementMethod.getInstance()
                            val builder = SpannableStringBuilder()
                            val icon = ResourceUtils.getDrawable(R.mipmap.m5r)
                            if (icon != null) {
                                icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
                                builder.append("a")
                                builder.setSpan(SafeBitmapSpan(icon), builder.length - 1, builder.length, 33)
                            }
                            val line = StringBuilder(" ")
                            builder.append(
                                line.append(barrage.ownerInfo?.getNickname()).append("" + ": ")
                                    .append(barrage.msg).toString()
                            )
                            val span = ForegroundColorSpan(ResourceUtils.getAttrValue(R.color.cvb))
                            val nickname = barrage.ownerInfo?.getNickname()
                            builder.setSpan(span, 1, (nickname?.length ?: 0) + 3, 33)
                            tvLink.text = builder
                        }
                    }
                    // Types 26, 29 and 101 show plain text in the accent color on the dfa
                    // background; 29 and 101 bind identically.
                    26 -> {
                        val data = item as EmptyStringItem26
                        textView.setBackgroundResource(R.drawable.dfa)
                        textView.setTextColor(ResourceUtils.getAttrValue(R.color.cvb))
                        textView.text = data.text
                    }
                    29 -> {
                        val data = item as UrlItem
                        textView.setBackgroundResource(R.drawable.dfa)
                        textView.setTextColor(ResourceUtils.getAttrValue(R.color.cvb))
                        textView.text = data.url
                    }
                    // Uses a safe cast, so an item of another class leaves the text as it was. The
                    // name extra, a space and the msg extra form the text; only the name is
                    // colored, with flag 34, SPAN_EXCLUSIVE_INCLUSIVE, so the span would grow over
                    // text inserted at its end.
                    34 -> {
                        textView.setBackgroundResource(R.drawable.gpu)
                        val noticeItem: BaseItem? = item as? DataItemType34
                        if (noticeItem != null) {
                            val userHolder = noticeItem.info
                            if (userHolder != null) {
                                val extras = userHolder.extras
                                if (extras != null) {
                                    val name = extras["na" + "me"].toString()
                                    val str = name + " " + extras["ms" + "g"]
                                    val sp = SpannableStringBuilder(str)
                                    sp.setSpan(ForegroundColorSpan(ResourceUtils.getAttrValue(R.color.cvb)), 0, name.length, 34)
                                    textView.text = sp
                                }
                            }
                        }
                    }
                    101 -> {
                        val data = item as UrlItem
                        textView.setBackgroundResource(R.drawable.dfa)
                        textView.setTextColor(ResourceUtils.getAttrValue(R.color.cvb))
                        textView.text = data.url
                    }
                    // The specie icon, 11dp square, is added only when specieEnabled was true at
                    // construction; otherwise the text ends with its trailing space.
                    12 -> {
                        val data = item as EmptyStringItem12
                        textView.setBackgroundResource(R.drawable.df8)
                        val tvLink = holder.getView<TextView>(R.id.k4c)
                        tvLink.movementMethod = LinkMovementMethod.getInstance()
                        tvLink.setTextColor(ResourceUtils.getAttrValue(R.color.cvb))
                        val builder = SpannableStringBuilder()
                        builder.append(data.text + " ")
                        val icon = if (specieEnabled) {
                            ResourcesCompat.getDrawable(context.resources, R.mipmap.m3x, null)
                        } else {
                            null
                        }
                        if (icon != null) {
                            icon.setBounds(0, 0, ViewUtils.dpToPxFloat(11).toInt(), ViewUtils.dpToPxFloat(11).toInt())
                            builder.append("a")
                            builder.setSpan(SafeBitmapSpan(icon), builder.length - 1, builder.length, 33)
                        }
                        tvLink.text = builder
                    }
                    // PK result. anchorUid 1, 2 and 3 select the win, lose and tie words, any
                    // other value an empty word. The color span starts at 2, after the icon
                    // character and a space, and covers anchorLevel: with the icon, an anchorLevel
                    // of Bob gives a span from 2 to 5 over Bob.
                    13 -> {
                        val data = item as ResultMsgItem
                        textView.setBackgroundResource(R.drawable.df8)
                        val barrage = data.payload
                        if (barrage != null) {
                            val tvLink = holder.getView<TextView>(R.id.k4c)
                            tvLink.movementMethod = LinkMovementMethod.getInstance()
                            val builder = SpannableStringBuilder()
                            val icon = LevelConfigHelper.getLevelIcon(barrage.win, true)
                            if (icon != null) {
                                icon.setBounds(0, 0, ViewUtils.dpToPxInt(32), ViewUtils.dpToPxInt(12))
                                builder.append("a")
                                builder.setSpan(SafeBitmapSpan(icon), 0, 1, 33)
                            }
                            val status = when (barrage.anchorUid) {
                                1 -> "wi" + "n"
                                2 -> "lo" + "se"
                                3 -> "ti" + "e"
                                else -> ""
                            }
                            builder.append(" " + barrage.anchorLevel + " " + status + " P" + "K")
                            val span = ForegroundColorSpan(ResourceUtils.getAttrValue(R.color.cvb))
                            builder.setSpan(span, 2, (barrage.anchorLevel ?: "").length + 2, 33)
                            tvLink.text = builder
                        }
                    }
                }
            }
            // Default layout for every itemType that getDefItemViewType doesn't list. Types 1, 3,
            // 6, 7, 21, 23 and 27 have branches here; any other type routed here matches none and
            // binds nothing.
            VIEW_TYPE_INVITE -> {
                when (item.itemType) {
                    // Chat message. The frame is bound first for every message. An extras entry
                    // equal to rank_notify turns the row into a rank notice with its own text,
                    // accent color and DialogClickListener; otherwise the normal sender line is
                    // built below.
                    1 -> {
                        val data = item as DataItemType1
                        val textView = holder.getView<TextView>(R.id.k4c)
                        textView.movementMethod = LinkMovementMethod.getInstance()
                        val userHolder = data.info
                        val userInfo = userHolder?.userInfo
                        bindChatFrame(holder, textView, userInfo)
                        val extras = userHolder?.extras
                        // hasMsg is set only for the rank notice. Any other message falls through
                        // to the plain chat text below.
                        var hasMsg: Unit? = null
                        if (extras != null) {
                            if (extras[StringDecoder.decode("g_typems")] == "rank_notify") {
                                val sp = SpannableStringBuilder()
                                val text = StringBuilder().append(StringDecoder.decode("ntrats Co"))
                                    .append(userInfo?.nickName)
                                    .append(StringDecoder.decode("evel up to Daily Fans Rank  l"))
                                    .append(extras[StringDecoder.decode("nkra")]).toString()
                                sp.append(text)
                                // The rank extra is cast to Int to choose the icon. A resource id
                                // of 0 means no icon, and the notice is shown without one.
                                val resId = RankIconHelper.getRankIcon(extras[StringDecoder.decode("nkra")] as Int, true)
                                if (resId != 0) {
                                    val d = ResourcesCompat.getDrawable(context.resources, resId, null)
                                    if (d != null) {
                                        d.setBounds(0, 0, (d.intrinsicWidth * 0.66f).toInt(), (d.intrinsicHeight * 0.66f).toInt())
                                        val iconSpan = SafeBitmapSpan(d)
                                        sp.append(StringDecoder.decode(" a"))
                                        sp.setSpan(iconSpan, text.length + 1, text.length + 2, 33)
                                    }
                                }
                                textView.text = sp
                                textView.setTextColor(ResourceUtils.getAttrValue(R.color.cvb))
                                textView.setOnClickListener(DialogClickListener(1, this, userInfo))
                                hasMsg = Unit
                            }
                        }

                        // buildChatText lays out badges, name and message. UserTapHandler handles
                        // taps on the name, and ChatTextBinder receives the builder again when a
                        // remote badge finishes loading, so the view can show the late icon.
                        if (hasMsg == null) {
                            textView.setTextColor(ResourceUtils.getAttrValue(R.color.fmr))
                            val content = data.name ?: ""
                            val message = data.extra ?: ""
                            val intimacyInfo = userHolder?.intimacyInfo
                            textView.text = buildChatText(
                                userInfo, content, message,
                                onNameClick = UserTapHandler(this, data),
                                intimacyInfo = intimacyInfo,
                                onIconLoaded = ChatTextBinder(textView)
                            )
                        }
                    }
                    // Types 3, 21 and 23 show one text field in the accent color, read from extra,
                    // text and value respectively.
                    3 -> {
                        val data = item as DataItemType3
                        val textView = holder.getView<TextView>(R.id.k4c)
                        textView.setTextColor(ResourceUtils.getAttrValue(R.color.cvb))
                        textView.text = data.extra
                    }
                    21 -> {
                        val data = item as StringItem21
                        val textView = holder.getView<TextView>(R.id.k4c)
                        textView.setTextColor(ResourceUtils.getAttrValue(R.color.cvb))
                        textView.text = data.text
                    }
                    23 -> {
                        val data = item as StringItem
                        val textView = holder.getView<TextView>(R.id.k4c)
                        textView.setTextColor(ResourceUtils.getAttrValue(R.color.cvb))
                        textView.text = data.value
                    }
                    // The sender nickname becomes the clickable name, the attachment's nickname
                    // follows an @ in another color, and the attachment's user id string follows
                    // as the body. UidCallback handles name taps and MessageTextBinder re-sets the
                    // text when a badge loads.
                    27 -> {
                        val data = item as IntimacyItem
                        val gameHolder = data.attachment
                        if (gameHolder != null) {
                            val textView = holder.getView<TextView>(R.id.k4c)
                            textView.movementMethod = LinkMovementMethod.getInstance()
                            val userInfo = gameHolder.getUserInfo()
                            bindChatFrame(holder, textView, userInfo)
                            textView.setTextColor(ResourceUtils.getAttrValue(R.color.fmr))
                            val content = userInfo?.nickName ?: ""
                            val openUid = gameHolder.getUserId() ?: ""
                            val extra = gameHolder.getNickName() ?: ""
                            val intimacyInfo = data.intimacyInfo
                            textView.text = buildChatText(
                                userInfo, content, openUid,
                                atName = extra,
                                onNameClick = UidCallback(this, userInfo),
                                intimacyInfo = intimacyInfo,
                                onIconLoaded = MessageTextBinder(textView)
                            )
                        }
                    }
                    // Follow notice: badges, then a space and the sender name, then the word Like
                    // and the target's user id. Two click spans are set: one over the space and
                    // name starting at badgeStart, one over the final adminUid characters.
                    // Example: badges ending at 3 and the name Ann give sb of length 4 and a name
                    // span from 3 to 7.
                    6 -> {
                        val data = item as FollowItem
                        val tvContent = holder.getView<TextView>(R.id.k4c)
                        tvContent.movementMethod = LinkMovementMethod.getInstance()
                        val barrage = data.extra
                        if (barrage != null) {
                            val holderData = data.info
                            val needStyle = holderData?.intimacyInfo
                            val openHome2 = UserIdCallback(this, data)
                            val openHome2Alt = DetailIdCallback(this, barrage)
                            val updateName2 = NickTextBinder(tvContent)
                            val contentExtra = data.name ?: ""
                            val adminUid = barrage.getUserId() ?: ""
                            val builder = SpannableStringBuilder()
                            val sb = StringBuilder()
                            val senderInfo = holderData?.userInfo
                            // With no sender info no badges are added, no leading space is
                            // written, and the name starts at 0.
                            val badgeStart = if (senderInfo != null) {
                                val p = appendBadges(builder, senderInfo, needStyle, updateName2)
                                sb.append(" ")
                                p
                            } else {
                                0
                            }
                            sb.append(contentExtra)
                            builder.append(sb.toString() + " L" + "ike " + adminUid)
                            val nameSpan = ClickActionSpan(this, openHome2)
                            val targetSpan = ClickActionSpanAlt(this, openHome2Alt)
                            builder.setSpan(nameSpan, badgeStart, sb.length + badgeStart, 33)
                            builder.setSpan(targetSpan, builder.length - adminUid.length, builder.length, 33)
                            tvContent.text = builder
                        }
                    }
                    // Challenge completion notice; nothing is shown when the amount is null.
                    // AmountFormat formats the amount and TextConcat joins it into the middle
                    // part. Two spans color the head, from 0, and the tail, the last tail.length
                    // characters, leaving the middle in the default color.
                    7 -> {
                        val data = item as DataItemType7
                        val tvContent = holder.getView<TextView>(R.id.k4c)
                        tvContent.movementMethod = LinkMovementMethod.getInstance()
                        val amount = data.extra
                        if (amount != null) {
                            val builder1 = SpannableStringBuilder()
                            val head = StringDecoder.decode("mpleted the wanted gift challenge and got Co")
                            val middle = TextConcat.combine("evenue r", AmountFormat.format(amount))
                            val tail = StringDecoder.decode("Start a new round!. ")
                            val text = StringBuilder()
                            text.append(head)
                            text.append(middle)
                            text.append(tail)
                            builder1.append(text)
                            val vbStart = ForegroundColorSpan(ResourceUtils.getAttrValue(R.color.cvb))
                            val vcWeb = ForegroundColorSpan(ResourceUtils.getAttrValue(R.color.cvb))
                            builder1.setSpan(vbStart, 0, head.length, 34)
                            builder1.setSpan(vcWeb, text.length - tail.length, text.length, 34)
                            tvContent.text = builder1
                        }
                    }
                }
            }
            // Types 9 and 37 both go through bindGiftMessage and differ only in its boolean, false
            // for 9 and true for 37. Type 10 is cast and nothing else is bound.
            VIEW_TYPE_GIFT -> {
                when (item.itemType) {
                    9 -> {
                        val barrageData = (item as PageItem9).page
                        if (barrageData != null) {
                            bindGiftMessage(barrageData, holder, false)
                        }
                    }
                    10 -> {
                        val data = item as EmptyItem10
                    }
                    37 -> {
                        val gameWonInfo = (item as PageItem37).page
                        if (gameWonInfo != null) {
                            bindGiftMessage(gameWonInfo, holder, true)
                        }
                    }
                }
            }
            // Banner views shared by types 32 and 33. Each branch sets the background and the
            // visibility of all three text views, so a recycled row doesn't keep the other type's
            // state.
            VIEW_TYPE_LUCKY -> {
                val layout = holder.getView<ConstraintLayout>(R.id.hyk)
                val textView = holder.getView<TextView>(R.id.k4e)
                val tvLink = holder.getView<TextView>(R.id.k4h)
                val tvLinkContent = holder.getView<TextView>(R.id.k4b)
                val ivBg = holder.getView<ImageView>(R.id.k4g)
                when (item.itemType) {
                    32 -> {
                        ivBg.setImageResource(R.mipmap.mk8)
                        tvLink.setVisible()
                        tvLinkContent.setVisible()
                        textView.setGone()
                        val data = item as CounterItem
                        val count = data.primary
                        // A positive count shows the count views with the number. Zero or a
                        // negative count hides them and shows the formatted s86 string with the
                        // secondary value instead. The visibility set just above is overwritten
                        // here either way.
                        if (count > 0) {
                            textView.setGone()
                            tvLink.setVisible()
                            tvLinkContent.setVisible()
                            tvLinkContent.text = count.toString()
                        } else {
                            textView.setVisible()
                            tvLink.setGone()
                            tvLinkContent.setGone()
                            textView.text = ResourceUtils.getFormattedString(R.string.s86, data.secondary)
                        }
                        ClickUtils.setThrottledClickListener(layout, DismissClickHandler(this))
                    }
                    33 -> {
                        ivBg.setImageResource(R.mipmap.mkc)
                        tvLink.setGone()
                        tvLinkContent.setGone()
                        textView.setVisible()
                        textView.text = ResourceUtils.getString(R.string.s70)
                        ClickUtils.setThrottledClickListener(layout, CloseClickHandler(this))
                    }
                }
            }
            // Lucky gift row. The text is built once per item id and cached in builderCache; later
            // binds reuse it, while the gift icon and the x count are refreshed on every bind.
            2 -> {
                val data = item as GiftMessageItem
                val tvContent = holder.getView<TextView>(R.id.k4_)
                tvContent.movementMethod = LinkMovementMethod.getInstance()
                val iconView = holder.getView<ImageView>(R.id.k49)
                val tvCount = holder.getView<TextView>(R.id.k44)
                val barrage = data.extra
                if (barrage != null) {
                    val builderCache = this.builderCache
                    var builder = builderCache["_" + data.id]
                    if (builder == null) {
                        val gameBonusHolder = data.info
                        val atUser = gameBonusHolder?.userInfo
                        val needStyle = gameBonusHolder?.intimacyInfo
                        val openAtHome = StringForwarder(this)
                        val userGiftInfo = StringCallback(this)
                        val updateName2 = SubtitleTextBinder(tvContent)
                        builder = SpannableStringBuilder()
                        val giftList = barrage.getBatchGiftList()
                        val atNickName = barrage.getTargetNickname()
                        val atUserImg = barrage.getUserAvatar()
                        val currentUid = this.currentUid
                        val isSelf: Boolean
                        val tip: String?
                        if (!giftList.isNullOrEmpty()) {
                            val contribute = giftList.firstOrNull { it.toUid == currentUid }
                            if (contribute != null && specieEnabled) {
                                if (barrage.hasMultipleBatchGifts()) {
                                    isSelf = true
                                    tip = ResourceUtils.getFormattedString(R.string.rf3, atNickName)
                                } else {
                                    isSelf = true
                                    tip = ResourceUtils.getFormattedString(R.string.rf9, atNickName)
                                }
                            } else if (barrage.hasMultipleBatchGifts()) {
                                tip = ResourceUtils.getFormattedString(R.string.rf_, ResourceUtils.getString(R.string.rat))
                                isSelf = false
                            } else {
                                tip = if (atUserImg != null && !atUserImg.isBlank()) {
                                    ResourceUtils.getFormattedString(R.string.rf_, atUserImg)
                                } else {
                                    ResourceUtils.getString(R.string.rf4)
                                }
                                isSelf = false
                            }
                        } else {
                            isSelf = hostUid == currentUid
                            tip = if (currentUid == hostUid) {
                                context.resources.getString(R.string.rf9, atNickName)
                            } else if (atUserImg != null && !atUserImg.isBlank()) {
                                context.resources.getString(R.string.rf_, atUserImg)
                            } else {
                                ResourceUtils.getString(R.string.rf4)
                            }
                        }

                        // The name span starts after the badges and covers the separators around
                        // the nickname; the tip follows after one more space.
                        val sb = StringBuilder()
                        if (atUser != null) {
                            val startIndex = appendBadges(builder, atUser, needStyle, updateName2)
                            sb.append(StringDecoder.decode(" "))
                            sb.append(atUser.nickName)
                            sb.append(StringDecoder.decode(" "))
                            builder.append(sb.toString() + " " + tip)
                            builder.setSpan(UserIdClickSpan(this, openAtHome, atUser), startIndex, sb.length + startIndex, 33)

                            // Self case: appends a separator, the specie icon and a plus sign with
                            // the total won multiple. The icon reserves one character; a cached
                            // drawable is set at once, otherwise SpanImageTarget receives the
                            // cache, positions, 14dp size and SubtitleTextBinder to fill the span
                            // later. Example: a builder of length 25 reserves the range 25 to 26.
                            if (isSelf) {
                                builder.append(StringDecoder.decode(", "))
                                val specieResource = AppResourceUtils.getAppResource(barrage.getSpecieType())
                                val iconUrl = specieResource?.icon
                                if (iconUrl != null && !iconUrl.isBlank()) {
                                    val w = ViewUtils.dpToPx(14f).toInt()
                                    val h = ViewUtils.dpToPx(14f).toInt()
                                    val startL = builder.length
                                    val endL = startL + 1
                                    builder.append(".")
                                    val cache = memberIconCache
                                    val drawable = cache.get(iconUrl)
                                    if (drawable != null) {
                                        builder.setSpan(SafeBitmapSpan(drawable), startL, endL, 33)
                                    }
                                    if (drawable == null && !DeviceUtils.isDestroyed(context)) {
                                        Glide.with(context).asDrawable().load(iconUrl)
                                            .into(SpanImageTarget(cache, iconUrl, w, h, builder, startL, endL, updateName2) as CustomTarget<Drawable>)
                                    }
                                }
                                builder.append(StringDecoder.decode("+")).append(barrage.getTotalLuckyGiftWonMul().toString())
                            }
                        }

                        val superStr = barrage.getSuperLuckyGiftWonListStr()
                        // The atUserImg value is located inside the built text; a TextLinkSpan
                        // carrying the super lucky list string is set over it only when it is
                        // found past index 0.
                        if (atUserImg != null && !atUserImg.isBlank()) {
                            val start = builder.indexOf(atUserImg)
                            if (start > 0) {
                                builder.setSpan(TextLinkSpan(superStr, userGiftInfo), start, atUserImg.length + start, 33)
                            }
                        }
                        // The builder is stored whether or not its image loads have finished, so
                        // the Glide callbacks above keep updating the same cached object.
                        builderCache["_" + data.id] = builder
                    }
                    tvContent.text = builder
                    ImageLoader.loadWithTransforms(context, iconView, barrage.getIconUrl(), placeHolder = R.mipmap.ly_)
                    tvCount.text = "x" + barrage.getTotalLuckyGiftWonMulShow()
                }
            }
            // PK invite. The close view's visibility depends on whether the current user is an
            // anchor. The fixed span from 0 to 13 covers the words Start PK with; the @ and the
            // uid after it stay uncolored.
            11 -> {
                val barrage = (item as StartMsgItem).payload
                if (barrage != null) {
                    val tvLink = holder.getView<TextView>(R.id.k4c)
                    val tvClose = holder.getView<TextView>(R.id.ill)
                    tvLink.movementMethod = LinkMovementMethod.getInstance()
                    ViewUtils.setGoneIfHidden(tvClose, !UserManager.isAnchor())
                    val builder = SpannableStringBuilder()
                    builder.append("St" + "art PK with @" + barrage.selfAnchorUid)
                    builder.setSpan(ForegroundColorSpan(ResourceUtils.getAttrValue(R.color.cvb)), 0, 13, 33)
                    tvLink.text = builder
                    tvLink.setOnClickListener(LoginGatedClickListenerAlt(tvLink))
                    tvClose.setOnClickListener(LoginGatedClickListener(tvClose))
                }
            }
            // Relation notice. A NimChatUserInfo is built from the item's content as nickname and
            // its level as cashLevel. withColon is false, so the name is followed by a plain
            // space. The close view's visibility follows data.selected, and its throttled handler
            // receives the item and the view.
            25 -> {
                val data = item as RelationInfoItem
                val textView = holder.getView<TextView>(R.id.ko9)
                val ivClose = holder.getView<TextView>(R.id.i0m)
                ViewUtils.setGoneIfHidden(ivClose, data.selected)
                textView.movementMethod = LinkMovementMethod.getInstance()
                val user = NimChatUserInfo(
                    nickName = data.content,
                    cashLevel = data.level.toString()
                )
                val content = data.subtitle ?: StringDecoder.decode("")
                val message = ResourceUtils.getString(R.string.rex)
                val relationInfo = data.relationInfo
                textView.text = buildChatText(
                    user, content, message, false,
                    onNameClick = GiftTapHandler(this, data),
                    intimacyInfo = relationInfo,
                    onIconLoaded = TitleTextBinder(textView)
                )
                ClickUtils.setThrottledClickListener(ivClose, ItemClickHandler(this, data, ivClose))
            }
            24 -> {
                ClickUtils.setThrottledClickListener(holder.getView<ConstraintLayout>(R.id.i22), ButtonClickHandler(this))
            }
            // bindLevelUpMessage receives the text, the irw view that holds the background, and
            // the SVGA view.
            30 -> {
                val data = item as UserInfoItem
                val textView = holder.getView<TextView>(R.id.ija)
                val view = holder.getView<SVGAImageView>(R.id.h1y)
                bindLevelUpMessage(textView, holder.getView<View>(R.id.irw), view, data.payload)
            }
            // Rank settlement. A new RankBadgeBinder and LinearLayoutManager are set on the inner
            // list at each bind and given the barrage's rank items. Style 0 picks the gpr
            // background and cuo text color; any other style, or a null barrage, picks gpw and
            // cnm. The show event is sent on every bind with the rank id, empty when missing.
            38 -> {
                val data = item as RankSettleItem
                val layout: View = holder.getView<ConstraintLayout>(R.id.kdl)
                val rvRank = holder.getView<RecyclerView>(R.id.hw8)
                val tvMore = holder.getView<TextView>(R.id.icm)
                val tvContent = holder.getView<TextView>(R.id.iil)
                val barrage = data.payload
                tvContent.text = barrage?.title
                val rankAdapter = RankBadgeBinder()
                rvRank.layoutManager = LinearLayoutManager(context)
                rvRank.adapter = rankAdapter
                rankAdapter.setNewData(barrage?.rankItems)
                if (barrage != null && barrage.style == 0) {
                    layout.setBackgroundResource(R.drawable.gpr)
                    tvContent.setTextColor(ResourceUtils.getAttrValue(R.color.cuo))
                } else {
                    layout.setBackgroundResource(R.drawable.gpw)
                    tvContent.setTextColor(ResourceUtils.getAttrValue(R.color.cnm))
                }
                ClickUtils.setThrottledClickListener(tvMore, ShareClickAction(barrage, this))
                val action = "sh" + "ow"
                val rankId = barrage?.rankId ?: ""
                val eventLogger = EventLogger(StringDecoder.decode("me_live_messagega"))
                EventParams.addPair("ent_actionev", eventLogger, action, "pety", rankId)
                eventLogger.send()
            }
            // The notice content is parsed as HTML, and the throttled click hands the notice to
            // UserSelectForwarder.
            40 -> {
                val data = item as DiamondGuideItem
                val textView = holder.getView<TextView>(R.id.ibt)
                val notice = data.diamondInfo
                textView.text = Html.fromHtml(notice?.getContent())
                ClickUtils.setThrottledClickListener(textView, UserSelectForwarder(this, notice))
            }
            // Safe cast, so an item of another class binds with null guide info;
            // bindPromotionMessage still fills the counts with 0.
            41 -> {
                val data = item as? ChorTransferGuideItem
                bindPromotionMessage(holder, data?.guideInfo)
            }
            42 -> {
                val data = item as MeSpecieItem
                bindGameRevenueMessage(holder, data.payload)
            }
            43 -> {
                val data = item as ContributeItem
                bindTitledMessage(holder, data.payload)
            }
            44 -> {
                val data = item as GiftMsgItem
                bindHtmlMessage(holder, data.payload)
            }
        }
    }

    // Buffers messages while held; on release flushes the buffer, then appends the new one.
    fun enqueueMessage(b: Boolean, data: MultiTypeItem?) {
        val cache = pendingMessages
        // While the flag is true the item is held; a null item is dropped.
        if (b) {
            if (data != null) {
                cache.add(data)
            }
        } else {
            // Buffered items go in first through addData, so arrival order is kept. This bulk add
            // doesn't pass through appendMessage's trimming; only the new item does.
            if (cache.isNotEmpty()) {
                addData(cache)
                cache.clear()
            }
            if (data != null) {
                appendMessage(data)
            }
        }
    }

    /**
     * Binds game win rows for types 9 and 37. The text is a level icon, a space, the winner
     * nickname, a literal fragment arranged by RotatedText and barrage.uid. It isn't assigned
     * here: SpannedLoadTarget gets the builder, barrage, flag and view, with barrage.coins as
     * Glide's load source. Taps on the text call onGameClick with the record id; taps on the k0m
     * image, which shows the game icon, call onGameIconClick with the game id and false.
     */
    fun bindGiftMessage(
        barrage: GameWonInfo,
        holder: ItemViewHolder,
        b: Boolean
    ) {
        val layout: View = holder.getView<ConstraintLayout>(R.id.kdl)
        val textView = holder.getView<TextView>(R.id.k4c).apply {
            movementMethod = LinkMovementMethod.getInstance()
        }
        val tvUserName = holder.getView<ImageView>(R.id.k0m)
        layout.setBackgroundResource(R.drawable.df8)
        val builder = SpannableStringBuilder()
        val user = barrage.userInfo
        // A missing userInfo gives level 0; the second argument is true only when there is a
        // userInfo whose userType isn't user.
        val d = LevelConfigHelper.getLevelIcon(user?.level ?: 0, user != null && user.userType != "user")
        if (d != null) {
            d.setBounds(0, 0, ViewUtils.dpToPxInt(32), ViewUtils.dpToPxInt(12))
            builder.append("a")
            builder.setSpan(SafeBitmapSpan(d), 0, 1, 33)
        }
        val text = StringBuilder(" ")
        text.append(barrage.userInfo?.nickName)
        RotatedText.appendRotated("on  w", 3, 5, "on  w".substring(0, 3), text)
        builder.append(text.append(barrage.uid).toString())
        Glide.with(context).asDrawable().load(barrage.coins).into(SpannedLoadTarget(builder, barrage, b, textView))
        ClickUtils.setThrottledClickListener(textView) {
            onGameClick?.invoke(barrage.recordId)
        }
        ClickUtils.setThrottledClickListener(tvUserName) {
            onGameIconClick?.invoke(barrage.gameInfo?.gameId, false)
        }
        ImageLoader.loadWithOptions(context, tvUserName, barrage.gameInfo?.gameIcon)
    }

    // Maps each message type to one of the registered layouts.
    override fun getDefItemViewType(position: Int): Int {
        // Positions past the end, and null items, fall back to the superclass's type. Example:
        // itemType 8 maps to VIEW_TYPE_GAME, whose branch in convert then switches on 8; an
        // unlisted type such as 1 maps to VIEW_TYPE_INVITE. Single-layout types return their own
        // itemType, which init registers.
        if (data.size > position) {
            val item = data[position]
            if (item != null) {
                val type = item.itemType
                val viewType = when (type) {
                    2 -> 2
                    16, 22, 101, 29 -> VIEW_TYPE_GAME
                    30 -> 30
                    37 -> VIEW_TYPE_GIFT
                    38 -> 38
                    8, 12, 13 -> VIEW_TYPE_GAME
                    9, 10 -> VIEW_TYPE_GIFT
                    11 -> 11
                    24 -> 24
                    25 -> 25
                    26 -> VIEW_TYPE_GAME
                    32, 33 -> VIEW_TYPE_LUCKY
                    34 -> VIEW_TYPE_GAME
                    40 -> 40
                    41 -> 41
                    42 -> 42
                    43 -> 43
                    44 -> 44
                    else -> VIEW_TYPE_INVITE
                }
                val s = "to" + "UIType msgType=" + type + " " + viewType
                AppLogger.logDebug(logTag, s)
                return viewType
            }
        }
        return super.getDefItemViewType(position)
    }

    // Once the list reaches its limit, it is cut back to the most recent entries.
    fun appendMessage(data: MultiTypeItem) {
        // Example: with 299 items, addData inserts one. At 300, the item is added to the backing
        // list directly and setNewData replaces the list with its newest 200 entries, resetting
        // the whole adapter and dropping the older rows.
        val size = this.data.size
        if (size >= keepCount + trimSlack) {
            this.data.add(data)
            setNewData(this.data.takeLast(trimSlack).toMutableList())
        } else {
            addData(data)
        }
    }

    /**
     * Game revenue guide for type 42. A show event is sent on every bind. The text is the source
     * nickname, a contribution key, a currency icon and roundAmount, followed by either a winnings
     * part or a single closing phrase. Highlights are found with indexOf on the keys and offset by
     * one to step over the icon character that follows each key.
     */
    fun bindGameRevenueMessage(holder: ItemViewHolder, barrage: MeSpecieInfo?) {
        val action = StringDecoder.decode("owsh")
        val eventTail = "me_guide_chatGa".substring(0, 13)
        val eventName = "me_guide_chatGa".substring(13, 15) + eventTail
        val eventLogger = EventLogger(eventName)
        val keyTail = "pety".substring(0, 2)
        eventLogger.addExtras("pety".substring(2, 4) + keyTail, action)
        eventLogger.send()
        val textView = holder.getView<TextView>(R.id.ibt)
        val lottieView = holder.getView<LottieAnimationView>(R.id.hb6)
        val ivCover = holder.getView<ImageView>(R.id.k0m)
        val imageBg = holder.getView<ConstraintLayout>(R.id.k9m)
        // imageBg's visibility depends on whether there is a barrage that isn't contributed.
        ViewUtils.setGoneIfHidden(imageBg, barrage != null && !barrage.isContributed)
        ImageLoader.loadWithOptions(context, ivCover, barrage?.gameInfo?.gameCoverUrl)
        val builder = SpannableStringBuilder()
        val contributedKey = StringDecoder.decode("ontributed  c")
        val gameMulKey = StringDecoder.decode("n game revenue, he won  i")
        val ygbKey = StringDecoder.decode("y playing  b")
        builder.append(barrage?.sourceUser?.nickname)
        builder.append(contributedKey)
        val nameSpan = ForegroundColorSpan(ResourceUtils.getAttrValue(R.color.cvb))
        builder.setSpan(nameSpan, 0, barrage?.sourceUser?.nickname?.length ?: 0, 33)
        // The specie icon is used when the currency type equals the specie currency value, the
        // coin icon otherwise.
        val icon = if (barrage?.specieInfo?.currencyType == CurrencyType.CURRENCY_TYPE_SPECIE.value) {
            R.mipmap.m3x
        } else {
            R.mipmap.l02
        }
        val d = ResourcesCompat.getDrawable(context.resources, icon, null)
        if (d != null) {
            d.setBounds(0, 0, ViewUtils.dpToPxInt(13), ViewUtils.dpToPxInt(13))
            builder.append(StringDecoder.decode("a"))
            builder.setSpan(SafeBitmapSpan(d), builder.length - 1, builder.length, 33)
        }
        builder.append(barrage?.specieInfo?.roundAmount.toString())
        val rewardAmount = barrage?.rewardInfo?.rewardAmount ?: 0
        val betAmount = barrage?.rewardInfo?.betAmount ?: 0
        // With no reward info both amounts default to 0, so the winnings branch is taken.
        if (rewardAmount >= betAmount) {
            builder.append(gameMulKey)
            val d2 = ResourcesCompat.getDrawable(context.resources, R.mipmap.l02, null)
            if (d2 != null) {
                d2.setBounds(0, 0, ViewUtils.dpToPxInt(13), ViewUtils.dpToPxInt(13))
                builder.append(StringDecoder.decode("a"))
                builder.setSpan(SafeBitmapSpan(d2), builder.length - 1, builder.length, 33)
            }
            builder.append(barrage?.rewardInfo?.rewardAmount.toString())
            builder.append(StringBuilder().append(ygbKey).append(barrage?.gameInfo?.gameName).toString())
            // mulE skips the key and the coin icon character; ygbE adds the reward amount's
            // length. Example: the key at 20 with length 24 gives mulE 45, and a reward of 300
            // gives ygbE 48.
            val mulS = builder.indexOf(gameMulKey)
            val mulE = gameMulKey.length + mulS + 1
            val ygbE = barrage?.rewardInfo?.rewardAmount.toString().length + mulE
            builder.setSpan(ForegroundColorSpan(ResourceUtils.getAttrValue(R.color.cvb)), mulE, ygbE, 33)
            builder.append(StringDecoder.decode("Go and congratulate him!. "))
            if (barrage != null) {
                val gameInfo = barrage.gameInfo
                if (gameInfo != null) {
                    val gameName = gameInfo.gameName
                    if (gameName != null && gameName.length > 0) {
                        // Colors the game name right after ygbKey, only when that name isn't
                        // empty.
                        val ygbS2 = ygbKey.length + builder.indexOf(ygbKey)
                        val ygbE2 = (barrage.gameInfo!!.gameName?.length ?: 0) + ygbS2
                        builder.setSpan(ForegroundColorSpan(ResourceUtils.getAttrValue(R.color.cvb)), ygbS2, ygbE2, 33)
                    }
                }
            }
        } else {
            builder.append(StringDecoder.decode("n game revenue, Go and congratulate him! i"))
        }
        // Same scheme for roundAmount: the contribution key's end plus one for the currency icon.
        // Example: the nickname Ann and a key of length 13 at index 3 give amountS 17; an amount
        // of 50 ends the span at 19.
        val amountS = contributedKey.length + builder.indexOf(contributedKey) + 1
        val amountE = barrage?.specieInfo?.roundAmount.toString().length + amountS
        builder.setSpan(ForegroundColorSpan(ResourceUtils.getAttrValue(R.color.cvb)), amountS, amountE, 33)
        // GuideClickListener receives imageBg twice, the barrage, the Lottie view and the adapter.
        imageBg.setOnClickListener(GuideClickListener(imageBg, barrage, imageBg, lottieView, this))
        textView.text = builder
    }

    /**
     * Level-up row. levelUpSet gates only the analytics event; the text, background, animation and
     * click are set on every bind.
     */
    fun bindLevelUpMessage(
        textView: TextView,
        imageBg: View,
        view: SVGAImageView,
        barrage: LevelUpInfo?
    ) {
        if (barrage != null) {
            // add returns true only the first time an equal record is seen.
            val isAdd = levelUpSet.add(barrage)
            var path = ""
            if (isAdd) {
                val actionTail = "owsh".substring(0, 2)
                val action = "owsh".substring(2, 4) + actionTail
                val userId = barrage.uid ?: ""
                val level = barrage.cashLevel.toString()
                val eventLogger = EventLogger(StringDecoder.decode("date_wealth_level_messageup"))
                EventParams.addPair("ent_actionev", eventLogger, action, "date_userup", userId)
                eventLogger.addExtras(StringDecoder.decode("date_levelup"), level)
                eventLogger.send()
            }
            val text = ResourceUtils.getFormattedString(R.string.sij, barrage.nickname ?: "")
            val builder = SpannableStringBuilder()
            builder.append(text)
            // The highlight starts at the nickname inside the formatted string, or at 0 when
            // indexOf finds nothing; an empty nickname is found at 0 and gives an empty span.
            var startIndex = builder.indexOf(barrage.nickname ?: "")
            if (startIndex == -1) {
                startIndex = 0
            }
            val textHighColor = ForegroundColorSpan(ResourceUtils.getAttrValue(R.color.cvb))
            builder.setSpan(textHighColor, startIndex, (barrage.nickname?.length ?: 0) + startIndex, 33)
            val d = LevelConfigHelper.getLevelIcon(barrage.cashLevel, false)
            if (d != null) {
                d.setBounds(0, 0, ViewUtils.dpToPxInt(32), ViewUtils.dpToPxInt(12))
                builder.append(" ")
                builder.append("a")
                builder.setSpan(SafeBitmapSpan(d), builder.length - 1, builder.length, 33)
            }
            textView.text = builder
            // displayType 1 and 2 have their own backgrounds and animations; any other value uses
            // lt2 and hides the animation.
            val resId = when (barrage.displayType) {
                1 -> R.mipmap.lt5
                2 -> R.mipmap.lt6
                else -> R.mipmap.lt2
            }
            imageBg.setBackgroundResource(resId)
            if (barrage.displayType in 1..2) {
                val displayType = barrage.displayType
                if (displayType == 1) {
                    // The asset path is built by moving the literal's last two characters to its
                    // front.
                    val head = "ga/anim_user_level_upgrade_1.svgasv".substring(0, 33)
                    path = "ga/anim_user_level_upgrade_1.svgasv".substring(33, 35) + head
                } else if (displayType == 2) {
                    val head = "ga/anim_user_level_upgrade_2.svgasv".substring(0, 33)
                    path = "ga/anim_user_level_upgrade_2.svgasv".substring(33, 35) + head
                }
                // A cached entity is wrapped in a new SVGADrawable on each bind, scaled
                // CENTER_CROP and started. A missing one is decoded from assets, and
                // SvgaLoadCallback receives the view, the adapter and the path.
                val entity = svgaCache[path]
                if (entity != null) {
                    ViewUtils.setVisibleOrGone(view, true)
                    val drawableSVGA = SVGADrawable(entity).apply {
                        scaleType = ImageView.ScaleType.CENTER_CROP
                    }
                    view.setImageDrawable(drawableSVGA)
                    view.startAnimation()
                } else {
                    SVGAParser(view.context).decodeFromAssets(path, SvgaLoadCallback(view, this, path))
                }
            } else {
                // Other display types hide the view and drop its drawable, so a recycled row
                // doesn't keep an earlier animation.
                ViewUtils.setVisibleOrGone(view, false)
                view.bw()
                view.setImageDrawable(null)
            }

            ClickUtils.setThrottledClickListener(textView, LevelUpClickAction(barrage, this))
        }
    }

    /**
     * Type 44 rows: the message content is parsed as HTML, and InviteGiftClickListener handles the
     * share view with the barrage and adapter.
     */
    fun bindHtmlMessage(holder: ItemViewHolder, barrage: GiftMsgAttachment?) {
        val textView = holder.getView<TextView>(R.id.idw)
        val tvShare = holder.getView<TextView>(R.id.ik7)
        textView.text = Html.fromHtml(barrage?.getMsgContent())
        tvShare.setOnClickListener(InviteGiftClickListener(tvShare, barrage, this))
    }

    /**
     * Type 41 rows. The show event is sent once per promotion id; a null id is never logged.
     * Missing values count as 0. Example: current 3 and target 10 pass 3 and 10 as text to r0m; a
     * newline and the scf string follow, that last line colored.
     */
    fun bindPromotionMessage(holder: ItemViewHolder, promotion: PromotionInfo?) {
        if (promotion != null) {
            val key = promotion.id
            if (key != null) {
                val keys = shownPromotionKeys
                if (!keys.contains(key)) {
                    val actionTail = "owsh".substring(0, 2)
                    val action = "owsh".substring(2, 4) + actionTail
                    val eventTail = "change_promotion_chat_section_anchorex".substring(0, 36)
                    val eventName = "change_promotion_chat_section_anchorex".substring(36, 38) + eventTail
                    val eventLogger = EventLogger(eventName)
                    val paramTail = "ent_actionev".substring(0, 10)
                    eventLogger.addExtras("ent_actionev".substring(10, 12) + paramTail, action)
                    eventLogger.send()
                    keys.add(key)
                }
            }
        }
        val current = (promotion?.currentValue ?: 0L).toString()
        val target = (promotion?.targetValue ?: 0L).toString()
        val promotionView = holder.getView<View>(R.id.k_k)
        // getView's result is checked for null before use, so a layout without k_k or i_d skips
        // that part.
        if (promotionView != null) {
            ClickUtils.setThrottledClickListener(promotionView, PromotionClickAction(promotionView))
        }
        val textView = holder.getView<TextView>(R.id.i_d)
        if (textView != null) {
            val builder = SpannableStringBuilder()
            builder.append(textView.context.getString(R.string.r0m, current, target))
            builder.append("\n")
            val colorTail = "FD22D#F".substring(0, 5)
            // The color string is assembled by moving the literal's last two characters to its
            // front before Color.parseColor.
            val parseColor = Color.parseColor("FD22D#F".substring(5, 7) + colorTail)
            val span = ForegroundColorSpan(parseColor)
            val start = builder.length
            builder.append(textView.context.getString(R.string.scf))
            // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE; SpannedString then makes an immutable copy for
            // the view.
            builder.setSpan(span, start, builder.length, 17)
            textView.text = SpannedString(builder)
        }
    }

    // Prepends the sender's badges and returns the offset where the name starts.
    fun appendBadges(
        builder: SpannableStringBuilder,
        userInfo: NimChatUserInfo,
        needStyle: IntimacyRelationInfo?,
        updateName: (SpannableStringBuilder) -> Unit
    ): Int {
        // The order is host icon, new-player icon, member icon, rank icons, wealth level icon,
        // intimacy icon. startL is an AtomicReference so appendEmoticon can advance the same
        // counter; with the fresh builders every caller here passes, it equals the builder length.
        // Example: host, member and wealth badges move it to 2, then 4, then 5, and 5 is returned;
        // the caller's space and name start there.
        val startL = AtomicReference<Int?>(0)
        val isAnchor = userInfo.isAnchor
        if (userInfo.uid == hostUid) {
            // m5r in room type 2, m_3 otherwise. The icon plus a space take two characters: the
            // span covers the first and startL moves past both.
            val hostIcon = ResourceUtils.getDrawable(if (roomType == 2) R.mipmap.m5r else R.mipmap.m_3)
            if (hostIcon != null) {
                hostIcon.setBounds(0, 0, hostIcon.intrinsicWidth, hostIcon.intrinsicHeight)
                val iconSpan = SafeBitmapSpan(hostIcon)
                val marker = "a ".substring(0, 2)
                builder.append("a ".substring(2, 2) + marker)
                val element = startL.get()!!
                startL.set(element + 1)
                builder.setSpan(iconSpan, element, element + 1, 33)
                startL.set(startL.get()!! + 1)
            }
        }
        // The new-player icon needs giftEnabledProvider true and the isNewGameUser flag; it is 30
        // by 10 dp and followed by a space.
        if (giftEnabledProvider() && userInfo.isNewGameUser) {
            val resource = AppResourceUtils.getGameResource()
            if (resource != null) {
                val icon = resource.newPlayerLongIcon
                if (icon != null) {
                    appendEmoticon(startL, builder, updateName, icon, newGameIconCache, ViewUtils.dpToPxInt(30), ViewUtils.dpToPxInt(10))
                    builder.append(" ")
                    startL.set(startL.get()!! + 1)
                }
            }
        }
        val fanInfo = userInfo.memberInfo
        if (fanInfo != null) {
            val icon = fanInfo.memberIcon
            if (icon != null) {
                appendEmoticon(startL, builder, updateName, icon, memberIconCache, ViewUtils.dpToPxInt(12), ViewUtils.dpToPxInt(12))
                builder.append(" ")
                startL.set(startL.get()!! + 1)
            }
        }
        // Each value from collectRankIcons is used as a drawable resource id; like the host icon,
        // each takes an icon character and a space and is drawn at two thirds of its size.
        for (number in RankIconHelper.collectRankIcons(userInfo.uid)) {
            val resId = number.toInt()
            val icon = ResourcesCompat.getDrawable(context.resources, resId, null)
            if (icon != null) {
                icon.setBounds(0, 0, (icon.intrinsicWidth * 0.66f).toInt(), (icon.intrinsicHeight * 0.66f).toInt())
                val iconSpan = SafeBitmapSpan(icon)
                val marker = "a ".substring(0, 2)
                builder.append("a ".substring(2, 2) + marker)
                val element = startL.get()!!
                startL.set(element + 1)
                builder.setSpan(iconSpan, element, element + 1, 33)
                startL.set(startL.get()!! + 1)
            }
        }
        // The wealth level icon has no trailing space; the caller adds one before the name, or the
        // intimacy icon adds its own.
        val wealthLevelIcon = LevelConfigHelper.getLevelIcon(userInfo.level, isAnchor)
        if (wealthLevelIcon != null) {
            wealthLevelIcon.setBounds(0, 0, ViewUtils.dpToPxInt(32), ViewUtils.dpToPxInt(12))
            val iconSpan = SafeBitmapSpan(wealthLevelIcon)
            builder.append("a")
            val element = startL.get()!!
            startL.set(element + 1)
            builder.setSpan(iconSpan, element, element + 1, 33)
        }
        val intimacyIcon = needStyle?.icon
        // The intimacy icon comes last, after a space, and also requires giftEnabledProvider.
        if (giftEnabledProvider() && intimacyIcon != null) {
            builder.append(" ")
            startL.set(startL.get()!! + 1)
            appendEmoticon(startL, builder, updateName, intimacyIcon, iconCache, ViewUtils.dpToPxInt(27), ViewUtils.dpToPxInt(12))
        }
        return startL.get()!!
    }

    fun buildChatText(
        userInfo: NimChatUserInfo?,
        name: String,
        content: String,
        withColon: Boolean = true,
        atName: String = "",
        onNameClick: () -> Unit,
        intimacyInfo: IntimacyRelationInfo?,
        onIconLoaded: (SpannableStringBuilder) -> Unit
    ): SpannableStringBuilder {
        // Returns badges, a clickable name and the message. The name span covers the space after
        // the badges, the name and the separator, with flag 17. Example: no userInfo, the name
        // Ann, withColon, atName Bo and content hi give "Ann :  @Bo hi"; the name span runs from 0
        // to 6 and the @ span from 7 to 10 covers @Bo.
        val builder = SpannableStringBuilder()
        val sb = StringBuilder()
        val startL = if (userInfo != null) {
            val p = appendBadges(builder, userInfo, intimacyInfo, onIconLoaded)
            sb.append(" ")
            p
        } else {
            0
        }
        sb.append(name)
        if (withColon) {
            sb.append(" :" + " ")
        } else {
            sb.append(" ")
        }
        builder.append(
            if (atName.isNotEmpty()) sb.toString() + ("" + " @") + atName + " " + content
            else sb.toString() + content
        )
        builder.setSpan(ClickActionSpanPlain(this, onNameClick), startL, sb.length + startL, 17)
        // The @ span starts one character before the first occurrence of atName, at the @ sign,
        // and uses color cq3.
        if (atName.isNotEmpty()) {
            val span = ForegroundColorSpan(ResourceUtils.getAttrValue(R.color.cq3))
            val atS = builder.indexOf(atName) - 1
            val atE = builder.indexOf(atName)
            builder.setSpan(span, atS, atName.length + atE, 17)
        }
        return builder
    }

    fun appendEmoticon(
        startL: AtomicReference<Int?>,
        builder: SpannableStringBuilder,
        updateName: (SpannableStringBuilder) -> Unit,
        url: String,
        iconCache: ImageCache<String>,
        width: Int,
        height: Int
    ) {
        // Reserves one placeholder character at startL for a remote icon and advances startL past
        // it before anything else, so the caller's offsets stay right even when the icon comes
        // later. A cached drawable is spanned at once with the bounds it got when first loaded.
        val curr = startL.get()!!
        val end = curr + 1
        startL.set(end)
        builder.append(".")
        val drawable = iconCache.get(url)
        if (drawable != null) {
            builder.setSpan(SafeBitmapSpan(drawable), curr, end, 33)
        }
        // No load starts when DeviceUtils.isDestroyed is true for the context; Glide.with throws
        // for a destroyed Activity. The placeholder character then stays without an icon.
        if (drawable == null && !DeviceUtils.isDestroyed(context)) {
            Glide.with(context).asDrawable().load(url).into(object : CustomTarget<Drawable>() {
                // Nothing is released here: a span set earlier keeps its drawable.
                override fun onLoadCleared(placeholder: Drawable?) {}

                // The loaded drawable is cached under its URL, sized to width by height, spanned
                // over the reserved character and handed back through updateName, so the owning
                // view is given the builder again.
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    iconCache.put(resource, url)
                    resource.setBounds(0, 0, width, height)
                    val iconSpan = SafeBitmapSpan(resource)
                    builder.setSpan(iconSpan, curr, end, 33)
                    updateName.invoke(builder)
                }
            })
        }
    }
}
