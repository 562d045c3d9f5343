/*
 * Binds a mixed list of live-room cards for a RecyclerView through BaseMultiItemQuickAdapter. View
 * type 0 is a room card, 1 is a banner row, and 2 is a row of up to three operation entries.
 * convert picks a branch from the holder's view type, resets views that a recycled holder may
 * still show, and reports analytics events. selectedLiveId names the one card that may host the
 * shared live render view in place of its fading avatar; setCurrentSelect and updateSelection
 * change it, and refreshLiveItem redraws the affected rows. The companion's eventFlags map, filled
 * by putRecord, is shared by all adapter instances.
 */
package app.dordario

import android.content.Intent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide

import java.util.Collections

import com.chad.library.adapter.base.BaseViewHolder as ItemViewHolder
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter as MultiTypeAdapter
import app.analytics.NumberFormatter
import app.analytics4.EventLogger
import app.callreport.ChatStateManager
import app.chat2.BannerSection
import jalsazo.camvideo.live.lib_commons.model.CmsBannerInfo
import app.config13.AnimationEndListener
import app.config13.ClickUtils
import app.config13.ConfigHolder
import app.config13.LevelConfigHelper
import app.config13.Logger2
import app.config13.ResourceUtils
import app.config13.ViewDetachListener
import app.draw.AppUtils
import app.flags.StringAppender
import app.image3.ImageLoader
import com.bumptech.glide.request.FutureTarget
import imageblur.BlurTransform
import app.kv.DeviceUtils
import app.live.anchorcover.PipUtils
import app.live3.GlobalLiveManager
import app.dalvolia.DordaRioFragment2
import app.logtools.IndexLogger
import app.media2.LiveRoomInfo2
import app.strings.StringDecoder
import app.ui4.ViewUtils
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible

import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.activity.DordaRioFullActivity
import jalsazo.camvideo.live.lib_commons.model.DordaRioItemInfo
import jalsazo.camvideo.live.lib_commons.model.OperationPosItem
import jalsazo.camvideo.live.live.view.AudienceListView

/**
 * isAnchorList is only stored as a public field here. fragment is kept as the owner that is handed
 * to BannerSection when the banner row is first bound.
 */
class DordaRioAdapter(fragment: DordaRioFragment2, @JvmField val isAnchorList: Boolean) :
    MultiTypeAdapter<DordaRioItemInfo, ItemViewHolder>(
        0,
        null
    ) {

    /**
     * Created by the first bind of a banner row and reused after that, so one adapter holds at
     * most one BannerSection even when that row is rebound.
     */
    var bannerSection: BannerSection? = null
    /** Banners that arrived before the banner row was bound; applied when it is. */
    var pendingBanners: List<CmsBannerInfo>? = null
    /**
     * When true, isPreviewDisabled returns true, so no card attaches the live render view and
     * every card shows its avatar instead.
     */
    var forcePreviewOff = false
    /**
     * One-shot flag: the next refreshLiveItem call that finds its item clears it and redraws the
     * whole list instead of one row.
     */
    var needFullRefresh = false
    var label: String? = null
    val fragment: Fragment = fragment
    /**
     * Three dp converted once to whole pixels and used as the inner padding of cards whose user is
     * a live-show anchor.
     */
    val anchorPadding: Int = app.kv.ViewUtils.dpToPxFloat(3).toInt()
    /**
     * Empty means no card is selected; otherwise it holds the liveId of the card that should show
     * the live render view.
     */
    var selectedLiveId: String = ""

    /**
     * Maps each view type to its layout; every DordaRioItemInfo must report one of these three
     * types for the library to inflate a row for it.
     */
    init {
        addItemType(0, R.layout.l9f)
        addItemType(1, R.layout.l9k)
        addItemType(2, R.layout.l9c)
    }

    /**
     * Returns at once on a null holder or item. Each branch resets the views it touches, because
     * holders are reused between items of the same type.
     */
    override fun convert(helper: ItemViewHolder?, item: DordaRioItemInfo?) {
        if (helper == null || item == null) return
        when (helper.itemViewType) {
            0 -> {
                val user = item.userInfo
                val imIvAvatar = helper.getView<ImageView>(R.id.ivAvatar)
                val frame = helper.getView<View>(R.id.h8n)
                val ivBg = helper.getView<ImageView>(R.id.knl)
                val moBg = helper.getView<ImageView>(R.id.hih)
                val tvCost = helper.getView<TextView>(R.id.i_1)
                val lyUserSign = helper.getView<LinearLayout>(R.id.h8q)
                val lySpecial = helper.getView<LinearLayout>(R.id.h8w)
                val imSignIcon = helper.getView<ImageView>(R.id.ky1)
                val tvSpecialName = helper.getView<TextView>(R.id.iaw)
                val tvName = helper.getView<TextView>(R.id.tvName)
                val imCountry = helper.getView<ImageView>(R.id.kva)
                val imLevel = helper.getView<ImageView>(R.id.kyw)
                val ivGameRoom = helper.getView<ImageView>(R.id.k0m)
                val avAudienceList = helper.getView<AudienceListView>(R.id.jya)
                val cvTarget = helper.getView<CardView>(R.id.k36)
                val imLiving = helper.getView<View>(R.id.ktu)
                val any: View = helper.getView<ConstraintLayout>(R.id.h8v)
                // Cards are clipped to a rounded outline of 12 dp; the check skips clipping when
                // the conversion gives zero or less.
                val cornerRadius = app.kv.ViewUtils.dpToPx(12.0f)
                if (!(cornerRadius <= 0.0f)) {
                    any.setOutlineProvider(RoundOutlineProvider(cornerRadius))
                    any.setClipToOutline(true)
                }
                val tagInfo = item.userInfo.operationTag
                val ivTag = helper.getView<ImageView>(R.id.h5w)
                // A tag image request still pending from a recycled item is cancelled first
                try {
                    val future = ivTag.getTag() as? FutureTarget<*>
                    future?.cancel(true)
                    ivTag.setTag(null)
                } catch (e: Exception) {
                    Logger2.e("".plus("s-DordaRioAdapter"), "".plus("ncel error"))
                }
                // The tag slot takes the item's tagWidth and loses its drawable before any load,
                // so a reused holder does not show the previous item's tag. On low-end devices no
                // request is made and the slot stays empty.
                ViewUtils.setWidth(item.tagWidth, ivTag)
                app.kv.ViewUtils.setGoneIfHidden(ivTag, tagInfo != null)
                ivTag.setImageDrawable(null)
                if (tagInfo != null) {
                    if (!DeviceUtils.isLowEndDevice(context)) {
                        val tagName = "".plus("")
                        val autoTagName = "".plus("")
                        val tagParam = item.userInfo.liveId
                        // This recommendation event is reported on every bind of a tagged card on
                        // a device that is not low end, and it carries the card's liveId.
                        val event = EventLogger(StringDecoder.decode("tion_recommendac"))
                        EventLogger.addActionParams("ent_actionev", event, tagName, "pety", autoTagName)
                        event.put(StringDecoder.decode("omro"), tagParam)
                        event.report()
                        // Glide's submit with Int.MIN_VALUE for both sizes asks for the image at
                        // its original size. The returned FutureTarget is kept in the view tag so
                        // that the next bind of this holder can cancel it.
                        ivTag.setTag(
                            Glide.with(context).load(tagInfo.tagUrl)
                                .listener(DordaRioItemLoadListener(ivTag, item))
                                .submit(Int.MIN_VALUE, Int.MIN_VALUE)
                        )
                    }
                }
                // Only the selected card, and only while previews are allowed, hands its CardView
                // to GlobalLiveManager as the render target; the returned result is only logged.
                if (selectedLiveId == user.liveId && !isPreviewDisabled()) {
                    val show = GlobalLiveManager.attachRenderView(
                        StringDecoder.decode("stli"),
                        cvTarget
                    )
                    Logger2.d(
                        StringDecoder.decode("s-DordaRioAdapterxh"),
                        StringDecoder.decode("nder re") + helper.layoutPosition +
                            StringDecoder.decode("esult= r") + show
                    )
                } else {
                    Logger2.d(
                        "".plus("s-DordaRioAdapter"),
                        "".plus(" render ") + helper.layoutPosition
                    )
                    // Otherwise the avatar fades from transparent to opaque over 300 ms on an
                    // accelerating curve. Any earlier animation is cleared first so a rebind
                    // restarts the fade, and fill before and after hold alpha at 0 before the
                    // start and at 1 after the end.
                    imIvAvatar.clearAnimation()
                    imIvAvatar.setVisibility(View.VISIBLE)
                    // The same listener is registered for the avatar's attach state and passed to
                    // the end listener, which links the end of the animation to the view's
                    // detachment.
                    val detachListener = ViewDetachListener()
                    val aa: Animation = AlphaAnimation(
                        0.0f,
                        1.0f
                    )
                    aa.setDuration(300)
                    aa.setFillAfter(true)
                    aa.setFillBefore(true)
                    aa.setInterpolator(AccelerateInterpolator())
                    aa.setAnimationListener(
                        AnimationEndListener(
                            imIvAvatar,
                            false,
                            detachListener
                        )
                    )
                    imIvAvatar.addOnAttachStateChangeListener(detachListener)
                    imIvAvatar.startAnimation(aa)
                }
                // Live-show anchors get the 3 dp padding and the living indicator. All other cards
                // get zero padding and no indicator, which resets a reused card.
                if (user.isLiveShowAnchor) {
                    any.setPadding(anchorPadding, anchorPadding, anchorPadding, anchorPadding)
                    imLiving.setVisible()
                } else {
                    any.setPadding(0, 0, 0, 0)
                    imLiving.setGone()
                }
                val profileInfo = user.profileInfo
                tvName.text = profileInfo?.title
                val liveLevel = user.liveLevel
                LevelConfigHelper.loadLevelIcon(liveLevel, imLevel, !user.isUser)
                val cover = user.profileInfo?.cover
                val uid = user.uid
                val liveGameInfo = user.liveGameInfo
                val gameId = liveGameInfo?.id
                val operationTag = user.operationTag
                val operTag = operationTag?.operTag
                // Records this card in eventFlags with isEnd false; putRecord ignores the call
                // when uid or cover is null or empty.
                putRecord(
                    uid,
                    cover,
                    gameId,
                    operTag,
                    false,
                    user.reqId,
                    user.liveId
                )
                // Covers of unwatchable rooms are blurred with a radius of 12 dp; for all other
                // rooms no extra transform is passed.
                val transforms = if (user.unwatchable) {
                    Collections.singletonList(BlurTransform(app.kv.ViewUtils.dpToPxInt(12), 1))
                } else {
                    null
                }
                // The load result goes to ImageLoadReportCallback, which gets the same uid, cover,
                // game id and tag as the record above, along with the adapter and the user.
                val callback = ImageLoadReportCallback(uid, cover, this, gameId, operTag, user)
                // The cover is drawn with corners rounded by 12 and R.mipmap.lpk as the
                // placeholder.
                ImageLoader.loadWithTransforms(
                    context,
                    imIvAvatar,
                    cover,
                    12.0f,
                    R.mipmap.lpk,
                    transforms,
                    listener = callback
                )
                // The country flag shows only for a non-null, non-blank icon URL; an icon of only
                // spaces hides it.
                val countryIcon = user.countryIcon
                if (countryIcon != null && !countryIcon.isBlank()) {
                    imCountry.setVisible()
                    ImageLoader.load(
                        imCountry.getContext(),
                        imCountry,
                        user.countryIcon
                    )
                } else {
                    imCountry.setGone()
                }
                // Game rooms show the game background and icon and hide the frame. Party rooms
                // show the outside theme background and hide the frame only when game info exists.
                // Every other room shows just the frame.
                if (item.isGameLive()) {
                    frame.setGone()
                    moBg.setGone()
                    ivBg.setVisible()
                    ivGameRoom.setVisible()
                    ImageLoader.load(
                        ivBg.getContext(),
                        ivBg,
                        user.liveGameInfo?.bgUrl
                    )
                    ImageLoader.load(
                        ivGameRoom.getContext(),
                        ivGameRoom,
                        user.liveGameInfo?.icon
                    )
                } else if (item.isPartyLive()) {
                    moBg.setVisible()
                    ivBg.setGone()
                    ivGameRoom.setGone()
                    if (item.userInfo.liveGameInfo != null) {
                        frame.setGone()
                    } else {
                        frame.setVisible()
                    }
                    ImageLoader.load(
                        moBg.getContext(),
                        moBg,
                        user.liveGameInfo?.themeBgOutsideUrl
                    )
                } else {
                    frame.setVisible()
                    ivBg.setGone()
                    ivGameRoom.setGone()
                    moBg.setGone()
                }
                // The cost row is chosen in priority order, and the interviewee check beats
                // roomType, so such users see displaySpecie with the lzb icon in any room.
                // roomType 1 shows cost coins. roomType 2 shows coins when game info exists and
                // the s43 text when it does not. Any other type hides the cost and shows either
                // the sign layout or the theme layout.
                if (AppUtils.isAllowedInterviewee()) {
                    tvCost.text = NumberFormatter.formatCount(user.displaySpecie)
                    tvCost.setCompoundDrawablesWithIntrinsicBounds(
                        ResourceUtils.getDrawable(R.mipmap.lzb),
                        null,
                        null,
                        null
                    )
                    lyUserSign.setGone()
                    lySpecial.setGone()
                    tvCost.setVisible()
                } else if (user.roomType == 1) {
                    tvCost.text = NumberFormatter.formatCount(user.userCostCoins)
                    tvCost.setCompoundDrawablesWithIntrinsicBounds(
                        ResourceUtils.getDrawable(R.mipmap.mk1),
                        null,
                        null,
                        null
                    )
                    lyUserSign.setGone()
                    lySpecial.setGone()
                    tvCost.setVisible()
                } else if (user.roomType == 2) {
                    if (user.liveGameInfo != null) {
                        tvCost.text =
                            NumberFormatter.formatCount(user.userCostCoins)
                        tvCost.setCompoundDrawablesWithIntrinsicBounds(
                            ResourceUtils.getDrawable(R.mipmap.mk1),
                            null,
                            null,
                            null
                        )
                    } else {
                        tvCost.text = ResourceUtils.getString(R.string.s43)
                        tvCost.setCompoundDrawablesWithIntrinsicBounds(
                            ResourceUtils.getDrawable(R.mipmap.mt6),
                            null,
                            null,
                            null
                        )
                    }
                    lyUserSign.setGone()
                    lySpecial.setGone()
                    tvCost.setVisible()
                } else {
                    tvCost.setGone()
                    // A theme with an empty name counts as no theme, so the plain sign layout is
                    // shown.
                    if (user.liveTheme == null || user.liveTheme?.themeName == "") {
                        lyUserSign.setVisible()
                        lySpecial.setGone()
                    } else {
                        lyUserSign.setGone()
                        lySpecial.setVisible()
                        ImageLoader.load(
                            context,
                            imSignIcon,
                            user.liveTheme?.themeIcon
                        )
                        tvSpecialName.text =
                            user.liveTheme?.themeName
                    }
                }
                // The list is hidden when audience info is missing or its count is zero.
                if (user.audienceInfo == null || user.audienceInfo?.count == 0) {
                    avAudienceList.setGone()
                } else {
                    val audienceInfo = user.audienceInfo
                    if (audienceInfo != null && audienceInfo.count != 0) {
                        val audienceListLayoutBinding =
                            avAudienceList.binding
                        // All four avatar slots and the divider are hidden first, so a holder that
                        // showed four avatars keeps no stale ones when the new item has fewer.
                        val ivHeader = audienceListLayoutBinding.headerAvatar
                        ivHeader.setGone()
                        val ivHeaderMore = audienceListLayoutBinding.headerImage
                        ivHeaderMore.setGone()
                        val ivAvatar = audienceListLayoutBinding.itemAvatar
                        ivAvatar.setGone()
                        val ivTitle = audienceListLayoutBinding.itemImage
                        ivTitle.setGone()
                        val ivLine = audienceListLayoutBinding.footerDivider
                        ivLine.setGone()
                        val count = audienceInfo.count
                        val tvCount = audienceListLayoutBinding.countText
                        // The count text appears only above three: a count of 5 shows "5", while a
                        // count of 3 hides it. The number comes from audienceInfo.count, not from
                        // the length of the avatar list.
                        if (count > 3) {
                            avAudienceList.countLive.setValue(audienceInfo.count.toString())
                            tvCount.setVisible()
                        } else {
                            tvCount.setGone()
                        }
                        // At most four audience avatars are shown
                        audienceInfo.avatars?.forEachIndexed { i: Int, avatar: String ->
                            when (i) {
                                0 -> {
                                    avAudienceList.loadAvatar(ivHeader, avatar)
                                    ivHeader.setVisible()
                                }

                                1 -> {
                                    avAudienceList.loadAvatar(ivHeaderMore, avatar)
                                    ivHeaderMore.setVisible()
                                }

                                2 -> {
                                    avAudienceList.loadAvatar(ivAvatar, avatar)
                                    ivAvatar.setVisible()
                                }

                                // The divider is shown only together with the fourth avatar.
                                3 -> {
                                    avAudienceList.loadAvatar(ivTitle, avatar)
                                    ivTitle.setVisible()
                                    ivLine.setVisible()
                                }
                            }
                        }
                        avAudienceList.setVisible()
                    } else {
                        avAudienceList.setVisibility(View.GONE)
                        avAudienceList.setVisible()
                    }
                }
                // Preload the wall picture of the item six positions ahead
                if (data.size > helper.layoutPosition + 6) {
                    // With 20 items, position 10 preloads position 16. At position 14 the check 20
                    // > 20 fails and nothing is preloaded.
                    ImageLoader.preload(
                        context,
                        data.get(helper.layoutPosition + 6).userInfo.getImageWallPicUrl()
                    )
                }
            }

            1 -> {
                // The section is built on the first banner bind whose context is a
                // FragmentActivity. With any other context no section exists, and pendingBanners
                // stays queued.
                if (context is FragmentActivity && bannerSection == null) {
                    val bannerView = helper.getView<ConstraintLayout>(R.id.k_a)
                    bannerSection = BannerSection(bannerView, fragment, true).also {
                        it.bannerFrom = "".plus("ve_wall")
                    }
                }
                // Pending banners are applied once and then cleared, so later binds of the row do
                // not push the same list again.
                val section = bannerSection
                if (section != null) {
                    pendingBanners?.let { section.setBanners(it) }
                    pendingBanners = null
                }
            }

            2 -> {
                // An operation row without operationPos binds nothing and keeps whatever the
                // holder showed before.
                val operationPos = item.operationPos ?: return
                // 28 sits at index 8 of the 23 codes, so the scan stops there and highlighted is
                // true on every bind.
                val codes = intArrayOf(5, 6, 4, 15, 16, 17, 18, 22, 28, 33, 31, 32, 35, 41, 37, 38, 40, 47, 50, 51, 54, 43, 56)
                var highlighted = false
                for (index in 0 until 23) {
                    if (28 == codes[index]) {
                        highlighted = true
                        break
                    }
                }
                if (highlighted) {
                    // -1 is the ARGB int for opaque white.
                    helper.getView<TextView>(R.id.iil).setTextColor(-1)
                    helper.getView<ImageView>(R.id.kuc).setImageResource(R.mipmap.lmt)
                    helper.getView<View>(R.id.iwu)
                        .setBackgroundResource(R.drawable.gvz)
                }
                helper.setText(R.id.iil, operationPos.title)
                // The three entry slots are hidden here and shown again by bindOperationItem for
                // each item present. Only indices 0 to 2 are bound, so a fourth item is ignored,
                // and a list of one item leaves two slots hidden.
                helper.getView<View>(R.id.iwy).setGone()
                helper.getView<View>(R.id.ixx).setGone()
                helper.getView<View>(R.id.ixo).setGone()
                val action = "".plus("")
                // This event is reported on every bind of the row, not on a click.
                val event = EventLogger(StringDecoder.decode("tion_recommend_liveac"))
                EventLogger.addActionParams("ent_actionev", event, action, "", "")
                event.report()
                operationPos.items?.forEachIndexed { i: Int, operationPosItem: OperationPosItem ->
                    when (i) {
                        0 -> bindOperationItem(
                            helper,
                            R.id.k1t,
                            R.id.igz,
                            R.id.iwy,
                            operationPosItem,
                            operationPos.title
                        )

                        1 -> bindOperationItem(
                            helper,
                            R.id.h6k,
                            R.id.ij5,
                            R.id.ixx,
                            operationPosItem,
                            operationPos.title
                        )

                        2 -> bindOperationItem(
                            helper,
                            R.id.h51,
                            R.id.ii9,
                            R.id.ixo,
                            operationPosItem,
                            operationPos.title
                        )
                    }
                }
            }
        }
    }

    /**
     * With isSelect true, the selection is cleared only if it equals liveId; with false, liveId
     * becomes the selection. In both cases the row for liveId is redrawn. For example, with
     * selection "A", setCurrentSelect("B", false) redraws A, selects B, then redraws B.
     */
    fun setCurrentSelect(liveId: String, isSelect: Boolean) {
        if (isSelect) {
            if (selectedLiveId == liveId) {
                selectedLiveId = ""
            }
        } else {
            updateSelection(liveId)
        }
        refreshLiveItem(liveId)
    }

    /**
     * Redraws the row that was selected before when it differs from liveId, then stores liveId.
     * When nothing was selected, no other row is redrawn.
     */
    fun updateSelection(liveId: String) {
        val str =
            if (selectedLiveId.length > 0 && selectedLiveId != liveId) selectedLiveId else ""
        if (str.length > 0) {
            refreshLiveItem(str)
        }
        selectedLiveId = liveId
    }

    /**
     * Fills one of the three slots of an operation row. imgId, tvId and lineId are the cover, the
     * tag-name text and the clickable container of that slot.
     */
    fun bindOperationItem(
        helper: ItemViewHolder,
        imgId: Int,
        tvId: Int,
        lineId: Int,
        item: OperationPosItem,
        title: String?
    ) {
        val ivCover = helper.getView<ImageView>(imgId)
        val tvTagName = helper.getView<TextView>(tvId)
        val view3 = helper.getView<View>(lineId)
        tvTagName.text = item.liveTagName
        // A missing user or low-resolution avatar becomes an empty URL. The cover is loaded with
        // corners rounded by 8 and R.mipmap.lij as the placeholder.
        ImageLoader.loadWithTransforms(
            context,
            ivCover,
            item.userInfo?.avatarUrlLow ?: "",
            8.0f,
            R.mipmap.lij
        )
        view3.setVisible()
        // Clicks are throttled. Each accepted click reports a click event and opens
        // DordaRioFullActivity with the row title and tag name joined by a space, the tag param
        // and the anchor uid.
        ClickUtils.setThrottledClickListener(view3) {
            val action = StringDecoder.decode("ickcl")
            val liveTagName = item.liveTagName
            val event = EventLogger(StringDecoder.decode("tion_recommend_liveac"))
            EventLogger.addActionParams("ent_actionev", event, action, "", liveTagName)
            event.report()
            val tagTitle = title + " " + item.liveTagName
            val liveTagParam = item.liveTagParam
            val uid = item.userInfo?.uid
            // Used in place of the uid when the item has no user or the user's uid is null.
            val anchorUid = uid ?: StringDecoder.decode("")
            val intent = Intent(context, DordaRioFullActivity::class.java)
            intent.putExtra(StringDecoder.decode("g_nameta"), tagTitle)
            intent.putExtra(StringDecoder.decode("g_paramta"), liveTagParam)
            intent.putExtra(StringDecoder.decode("ram_anchor_uidpa"), anchorUid)
            context.startActivity(intent)
        }
        // As in the row bind, 28 is found at index 8, so the tag name of every slot turns white.
        val codes = intArrayOf(5, 6, 4, 15, 16, 17, 18, 22, 28, 33, 31, 32, 35, 41, 37, 38, 40, 47, 50, 51, 54, 43, 56)
        for (index in 0 until 23) {
            if (28 == codes[index]) {
                tvTagName.setTextColor(-1)
                break
            }
        }
    }

    // True unless the user config explicitly enables the live preview (livePreview == 1)
    fun isPreviewDisabled(): Boolean {
        // Any of these turns previews off before the config is read: the chat busy flag,
        // forcePreviewOff, active picture-in-picture, or the interviewee check.
        if (ChatStateManager.getInstance().isBusy.get() || forcePreviewOff || PipUtils.isPipActive() || AppUtils.isAllowedInterviewee()) {
            return true
        }
        // A missing user config also turns previews off. A null switchConfig leaves isPreview
        // null, which is not 1.
        val userConfigData = ConfigHolder.getUserConfig() ?: return true
        val isPreview = userConfigData.switchConfig?.livePreview
        return isPreview != 1
    }

    /**
     * Finds the first item with this liveId. An unknown id returns without notifying anything, so
     * needFullRefresh stays set.
     */
    fun refreshLiveItem(liveId: String) {
        val info = data.find { i: DordaRioItemInfo ->
            i.userInfo.liveId == liveId
        } ?: return
        val position = data.indexOf(info)

        if (needFullRefresh) {
            needFullRefresh = false
            this.notifyDataSetChanged()
        } else {
            this.notifyItemChanged(position)
        }

        // The first 17 characters form tag, and the two characters after them are put in front of
        // it to make the log tag that is logged with the position.
        val tag = "s-DordaRioAdapterxh".substring(0, 17)
        val logTag = "s-DordaRioAdapterxh".substring(17, 19).plus(tag)
        val builder = StringBuilder()
        StringAppender.appendRange("", 2, 4, "", builder)
        IndexLogger.logIndex(builder, position, logTag)
    }

    companion object {
        /**
         * Shared by every adapter instance; this class only adds entries or replaces existing
         * ones.
         */
        @JvmField
        val eventFlags: HashMap<LiveRoomInfo2, Boolean> =
            HashMap()

        @JvmStatic
        fun putRecord(
            uid: String?,
            cover: String?,
            gameId: String?,
            operTag: String?,
            isEnd: Boolean,
            reqId: Long,
            liveId: String?
        ) {
            // A null or empty uid or cover drops the record; for example, uid "" with cover "x"
            // stores nothing.
            if (uid == null || uid.length == 0 || cover == null || cover.length == 0) {
                return
            }
            // Stores isEnd under a key built from the arguments: operTag fills callRebateMinute,
            // reqId fills liveId, and liveId (or "" when null) fills modeType. A key equal to an
            // existing one replaces its flag.
            eventFlags[LiveRoomInfo2(
                uid,
                cover,
                gameId,
                callRebateMinute = operTag,
                liveId = reqId,
                modeType = liveId ?: ""
            )] = isEnd
        }
    }
}
