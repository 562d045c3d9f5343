/*
 * Shows an in-app banner that slides down from above the top of the screen, fills one of several
 * layouts chosen by the CallConfig mode, and slides back up on a timer or after a vertical swipe.
 * showNotification is the entry point. It stores currentInfo, toggles the shared root layout and
 * any cached sub-views, removes cards that belong to other modes, passes the scene payload to one
 * setter, then starts the slide-in and posts hideRunnable. The single ObjectAnimator tsAnim drives
 * both slide-in and slide-out, so every path cancels it or resets its values before starting.
 * swipeEnabled becomes true after a show and false once a hide begins, and onTouchEvent checks it.
 */
package jalsazo.camvideo.live.internal.widget

import app.analytics4.EventLogger as EventTracker
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import app.core4.AppContext
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import codec.StringDecoder
import com.bumptech.glide.Glide
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper
import app.config13.GradientBitmaps
import app.config13.Logger2
import app.config13.SoundPoolManager
import app.config13.setThrottledClickListener
import app.kv.DeviceUtils
import app.kv.ViewUtils.dpToPx
import app.kv.ViewUtils.dpToPxInt
import app.image3.ImageLoader
import kotlin.math.abs
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.thirdlib.nimsdk.broadcast.NimNotificationBroadcast
import app.notify.ui.NotificationClickHandler
import app.chat.payload.ActionData
import app.chat.payload.ChatActionData
import app.chat.payload.DeeplinkActionData
import app.chat.payload.MomentNoticeActionData
import app.chat.payload.RecommendGameAction
import app.chat.payload.RecommendLiveActionData
import app.chat.payload.SuperWinActionData
import call.model.CallConfig
import call.model.SummonBellType
import com.bumptech.glide.request.RequestOptions
import app.call.TextResHelper
import app.analytics4.EventLogger
import app.image2.RoundedCornersTransformation
import ext.gone

/**
 * One instance is reused across notifications. Sub-views are created on first need and cached in
 * the nullable fields below, so content from an earlier show stays unless showNotification hides
 * or removes it or a setter overwrites it.
 */
class NotificationInnerView(activity: Activity) : FrameLayoutWrapper(activity) {

    // 是否是滑动状态
    private var swipeEnabled = false
    /**
     * Raw screen coordinates of the last ACTION_DOWN while swiping. ty anchors both the drag
     * offset and the 40-pixel dismiss threshold; tx is written but not read in this class.
     */
    var tx = 0f
    var ty = 0f

    /**
     * Used for both slide-in and slide-out, because both run on the same tsAnim.
     */
    val slideDuration = 250L

    // 默认存在时间
    private val autoHideDelay = 2750L * 2
    // 在播、推荐直播的存在时间
    private val longHideDelay = 4000L * 2

    private val logTag = NotificationInnerView::class.java.simpleName

    /**
     * Status bar height looked up by its platform resource name, or 0 when that dimension is
     * missing. It is the resting translationY, so the banner settles just below the status bar.
     */
    val statusBarHigh: Float by lazy {
        val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resId > 0) resources.getDimensionPixelSize(resId).toFloat() else 0f
    }

    /**
     * Built with a single value 0 only to bind the property. Every use calls setFloatValues with a
     * real start and end before start(), so that value never animates.
     */
    private val tsAnim: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0f).setDuration(slideDuration)
    }

    // 到时自动收起
    private val hideRunnable = Runnable {
        Logger2.logDebug(logTag, "runnable DEFAULT_SHOW_LIVE_TIME=$longHideDelay")
        // Swipe is disabled first so a late touch cannot move the banner mid-slide. The slide then
        // starts from the current translationY, which may be partly dragged, and ends at minus the
        // measured height, fully above the top.
        swipeEnabled = false
        tsAnim.cancel()
        tsAnim.setFloatValues(translationY, -measuredHeight.toFloat())
        tsAnim.start()
    }

    /**
     * The shared layout that setCommonInfo fills. showNotification shows it only for modes that
     * have no card or stub view of their own.
     */
    private val rootContainer: View?

    private var superWinView: View? = null
    private var momentView: View? = null
    private var recommendLiveView: View? = null
    private var recommendGameView: View? = null
    private var deeplinkView: View? = null
    private var summonBellView: View? = null

    var currentInfo: CallConfig? = null

    /**
     * The base layout becomes the first child, full width and wrap height. Cards that addCard
     * creates later are stacked after it in this FrameLayout.
     */
    init {
        addView(
            inflate(context, R.layout.llg, null),
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        rootContainer = findViewById(R.id.kcs)
    }

    /**
     * Fills the shared layout from CallConfig. text goes to the title, and url goes to the content
     * only when it is non-null, so older content remains otherwise. The mode then picks one of two
     * colour and visibility schemes, and modes in the empty branch or in else keep whatever an
     * earlier call left.
     */
    private fun setCommonInfo(b: CallConfig) {

        val title = findViewById<TextView>(R.id.ini)
        val content = findViewById<TextView>(R.id.im7)
        val live_img = findViewById<ImageView>(R.id.h3s)
        val type = findViewById<TextView>(R.id.inm)
        val icon_mask = findViewById<ImageView>(R.id.h3u)
        val live_bg = findViewById<ImageView>(R.id.h_6)
        val extra_bg = findViewById<ImageView>(R.id.h42)
        val earphone_bg = findViewById<ImageView>(R.id.h40)
        val living = findViewById<ImageView>(R.id.h9m)
        val offline = findViewById<ImageView>(R.id.h96)
        val tv_im = findViewById<TextView>(R.id.isa)
        val vLine = findViewById<View>(R.id.k1y)

        title.text = b.text

        b.url?.let {
            content.text = it
        }

        // A resource id in count wins over a URL in name. When both are null the image views keep
        // their previous pictures.
        if (b.count != null) {
            live_img.setImageResource(b.count)
        } else if (b.name != null) {

            if (b.mode == SummonBellType.RECOMMEND_CHATROOM) {
                ImageLoader.load(
                    context,
                    live_img,
                    b.name,
                    corner = 8F
                )
            } else {
                ImageLoader.load(
                    context, live_img, b.name, placeHolder = R.mipmap.lip
                )
            }

            // The same source is loaded a second time into the mask view with a 12 corner radius.
            // The main view gets an 8 radius only for RECOMMEND_CHATROOM and a placeholder
            // otherwise.
            ImageLoader.load(
                context,
                icon_mask,
                b.name,
                corner = 12F
            )
        }

        // The label is the same string resource plus a fixed suffix for every mode.
        type.text = TextResHelper.getString(R.string.mv4) + " · now"

        vLine.isVisible = (b.mode == SummonBellType.RECOMMEND_CHATROOM)

        when (b.mode) {
            SummonBellType.ANCHOR_ONLINE,
            SummonBellType.ANCHOR_LIVE,
            SummonBellType.RECOMMEND_CHATROOM,
            SummonBellType.RECOMMEND_ANCHOR -> {

                // 开播、在播、推荐直播
                living.isVisible = b.mode == SummonBellType.ANCHOR_ONLINE
                // ANCHOR_ONLINE shows only living and ANCHOR_LIVE shows only offline.
                // RECOMMEND_CHATROOM and RECOMMEND_ANCHOR hide both.
                offline.isVisible = b.mode == SummonBellType.ANCHOR_LIVE
                tv_im.visibility = View.GONE

                icon_mask.visibility = View.VISIBLE
                live_bg.visibility = View.VISIBLE
                earphone_bg.visibility = View.GONE
                extra_bg.visibility = View.VISIBLE

                title.setTextColor(resources.getColor(R.color.fmr, null))
                type.setTextColor(resources.getColor(R.color.fmr, null))
                content.setTextColor(resources.getColor(R.color.crq, null))

                when (b.mode) {
                    SummonBellType.RECOMMEND_CHATROOM -> {
                        // The background is cleared explicitly because the view is reused.
                        // Otherwise the dhz background set by the other branch would stay after an
                        // earlier anchor notification.
                        live_img.setBackgroundResource(0)
                        live_bg.setBackgroundResource(R.drawable.grd)
                        extra_bg.setBackgroundResource(R.drawable.grc)

                    }

                    else -> {
                        live_img.setBackgroundResource(R.drawable.dhz)
                        live_bg.setBackgroundResource(R.drawable.grk)
                        extra_bg.setBackgroundResource(R.drawable.gr7)

                    }
                }
            }

            // showNotification sends these modes to their own setters, so nothing is set here. If
            // this branch is reached, the layout keeps its previous state.
            SummonBellType.RECOMMEND_LIVE,
            SummonBellType.RECOMMEND_GAME,
            SummonBellType.COMMON_PUSH,
            SummonBellType.SUPER_WIN,
            SummonBellType.MOMENT_NOTICE, -> {

            }

            SummonBellType.IM,
            SummonBellType.ANCHOR_RUSH_HOUR_PUSH,
            SummonBellType.ACTIVATION_REWARD,
            SummonBellType.SHARE_LIVE_ROOM,
            SummonBellType.VIP_CARD,
            SummonBellType.INTERACTIVE,
            SummonBellType.SIGN_IN -> {

                // Chat-style scheme: living is always shown and offline hidden, and the visible
                // background layer is swapped. live_bg and icon_mask become INVISIBLE rather than
                // GONE, so they still take up their space.
                offline.visibility = View.GONE
                living.visibility = View.VISIBLE

                earphone_bg.visibility = View.VISIBLE
                extra_bg.visibility = View.GONE

                title.setTextColor(resources.getColor(R.color.clw, null))
                type.setTextColor(resources.getColor(R.color.clw, null))
                content.setTextColor(resources.getColor(R.color.cra, null))

                live_bg.visibility = View.INVISIBLE
                icon_mask.visibility = View.INVISIBLE
                tv_im.visibility = View.VISIBLE

                // SHARE_LIVE_ROOM gets r3b, SIGN_IN or VIP_CARD gets r5z, and every other mode in
                // this branch gets spm.
                if (b.mode == SummonBellType.SHARE_LIVE_ROOM) {
                    tv_im.setText(R.string.r3b)
                } else {
                    if (b.mode == SummonBellType.SIGN_IN ||
                            b.mode == SummonBellType.VIP_CARD) {
                        tv_im.setText(R.string.r5z)
                    } else {
                        tv_im.setText(R.string.spm)
                    }
                }

            }

            else -> {}
        }
    }

    /**
     * Reuses the cached card and re-adds it if it was detached, or else builds one with addCard
     * and caches it. Content is bound only for DeeplinkActionData on a device where
     * DeviceUtils.isRestricted is false. Otherwise the card shows its inflated defaults.
     */
    private fun setDeeplinkView(d: ActionData) {
        val view = deeplinkView?.also {
            if (it.parent == null) {
                addView(it)
            }
        } ?: addCard {
            inflate(context, R.layout.llh, null)
        }.also { deeplinkView = it }

        if (d is DeeplinkActionData && !DeviceUtils.isRestricted(context)) {
            view.findViewById<TextView>(R.id.iil)?.text = d.title

            view.findViewById<TextView>(R.id.i_d)?.text = d.content

            view.findViewById<ImageView>(R.id.kyh)
                ?.let {
                    ImageLoader.load(
                        context, it,
                        d.bgEndImageUrl
                    )
                }
            view.findViewById<ImageView>(R.id.kve)?.let {

                // coverStyle 1 loads the cover plainly. Style 2 center-crops it to 66x66 dp with
                // 12 dp corners and a 1 dp stroke. Any other value leaves the cover view
                // untouched.
                when(d.coverStyle){
                    1->{
                        ImageLoader.load(
                            context,
                            it,
                            d.coverUrl
                        )
                    }

                    2->{

                        val cornerRadiusPx = dpToPx(12f)
                        val strokeWidthPx = dpToPx(1f)
                        val strokeColor = context.getColor(R.color.crr)

                        val transformation = RoundedCornersTransformation(
                            cornerRadiusPx,
                            strokeWidthPx,
                            strokeColor
                        )

                        val options = RequestOptions().transform(
                            CenterCrop(),
                            transformation
                        )

                        Glide.with(context)
                            .load(d.coverUrl)
                            .override(
                                dpToPxInt(66),
                                dpToPxInt(66)
                            )
                            .apply(options)
                            .into(it)
                    }
                }

            }

            // Colours and offsets are passed as parallel lists, with null becoming an empty list.
            // The drawable is set only when createGradientBitmap returns non-null, so the gradient
            // view otherwise keeps its previous image.
            val highlights = d.bgGradientColors ?: emptyList()
            val textToHighlight = d.bgGradientColorOffsets ?: emptyList()
            val textColorHighlights = textToHighlight.toFloatArray()

            val bitmap = GradientBitmaps.createGradientBitmap(
                highlights,
                textColorHighlights
            )
            bitmap?.let {
                val drawable = BitmapDrawable(context.resources, it)
                view.findViewById<ImageView>(R.id.kxy).setImageDrawable(drawable)
            }

        }
    }

    private fun setSuperWinInfo(d: ActionData) {
        val view = superWinView ?: run {
            // The stub inflates only once, because ViewStub.inflate replaces the stub in the
            // hierarchy. Later calls use the cached superWinView, and after inflating, the view is
            // found by k34 rather than taken from inflate()'s return value.
            findViewById<ViewStub>(R.id.ixf)?.inflate()
            findViewById<View>(R.id.k34)
        }
        superWinView = view

        // A payload of another type leaves the coin text as it was but still makes the view
        // visible.
        val superWinData = d as? SuperWinActionData
        superWinData?.let {
            view.findViewById<TextView>(R.id.i75)?.text = it.rewardCoins.toString()
        }
        view.visibility = View.VISIBLE
    }

    private fun setMomentInfo(data: ActionData) {
        // Uses the same inflate-once pattern as super win, but takes inflate()'s result directly.
        // If nothing is cached and the stub is not found, view stays null and every step below is
        // skipped.
        var view: View? = momentView
        if (view == null) {
            (findViewById<ViewStub>(R.id.iwv))?.apply {
                view = this.inflate()
            }
        }

        if (data is MomentNoticeActionData) {
            view?.findViewById<TextView>(R.id.tvName)?.text = data.title
            view?.findViewById<TextView>(R.id.i_d)?.text = data.subTitle
            view?.findViewById<ImageView>(R.id.kve)?.let {
                ImageLoader.load(
                    context,
                    it,
                    data.cover,
                    corner = 12F
                )
            }

            view?.findViewById<ImageView>(R.id.ivAvatar)?.let {
                ImageLoader.load(
                    context,
                    it,
                    data.avatar,
                    placeHolder = R.mipmap.lip
                )
            }

        }

        momentView = view
        view?.visibility = View.VISIBLE
    }

    /**
     * The cover gets a 12 dp rounded, 1 dp stroked center-crop with no size override, and is
     * skipped entirely on restricted devices. The end image loads in all cases.
     */
    private fun setRecommendGame(data: ActionData) {
        val view = recommendGameView?.also {
            if (it.parent == null) {
                addView(it)
            }
        } ?: addCard {
            inflate(context, R.layout.llf, null)
        }.also { recommendGameView = it }

        if (data is RecommendGameAction) {

            view.findViewById<TextView>(R.id.iil)?.text = data.title

            view.findViewById<TextView>(R.id.i_d)?.text = data.content

            view.findViewById<ImageView>(R.id.kve)?.let {
                if (!DeviceUtils.isRestricted(context)) {

                    val cornerRadiusPx = dpToPx(12f)
                    val strokeWidthPx = dpToPx(1f)
                    val strokeColor = context.getColor(R.color.crr)

                    val transformation = RoundedCornersTransformation(
                        cornerRadiusPx,
                        strokeWidthPx,
                        strokeColor
                    )

                    val options = RequestOptions().transform(
                        CenterCrop(),
                        transformation
                    )

                    Glide.with(context)
                        .load(data.coverUrl)
                        .apply(options)
                        .into(it)
                }
            }

            view.findViewById<ImageView>(R.id.h29)?.let {
                ImageLoader.load(
                    it.context,
                    it,
                    data.endImageUrl
                )
            }

        }

        recommendGameView = view
    }

    /**
     * Here content fills iil and title fills i_d, the reverse of setRecommendGame. The
     * restricted-device check again guards only the cover.
     */
    private fun setRecommendLive(data: ActionData) {
        val view = recommendLiveView?.also {
            if (it.parent == null) {
                addView(it)
            }
        } ?: addCard {
            inflate(context, R.layout.lll, null)
        }.also { recommendLiveView = it }

        if (data is RecommendLiveActionData) {

            view.findViewById<TextView>(R.id.iil)?.text = data.content

            view.findViewById<TextView>(R.id.i_d)?.text = data.title

            view.findViewById<ImageView>(R.id.kve)?.let {

                if (!DeviceUtils.isRestricted(context)) {

                    val cornerRadiusPx = dpToPx(12f)
                    val strokeWidthPx = dpToPx(1f)
                    val strokeColor = context.getColor(R.color.crr)

                    val transformation = RoundedCornersTransformation(
                        cornerRadiusPx,
                        strokeWidthPx,
                        strokeColor
                    )

                    val options = RequestOptions().transform(
                        CenterCrop(),
                        transformation
                    )

                    Glide.with(context)
                        .load(data.endImageUrl)
                        .apply(options)
                        .into(it)
                }
            }

            view.findViewById<ImageView>(R.id.kum)?.let {
                ImageLoader.load(
                    it.context, it,
                    data.midImageUrl
                )
            }

            view.findViewById<ImageView>(R.id.ky8)?.let {
                ImageLoader.load(
                    it.context, it,
                    data.anchorUid
                )
            }

        }

        recommendLiveView = view
    }

    /**
     * Wraps the produced view in a flat CardView with 12 dp corners and adds it after the existing
     * children, with 10 dp margins on every side. It returns the card, not the inner view, so
     * callers cache the card and later removeView calls remove the whole card.
     */
    fun addCard(innerView: (() -> View)): CardView {
        val cardView = CardView(context).apply {
            addView(
                innerView(),
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            cardElevation = 0f
            radius = dpToPx(12f)
        }
        addView(cardView, ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(
                dpToPxInt(10),
                dpToPxInt(10),
                dpToPxInt(10),
                dpToPxInt(10)
            )
        })
        return cardView
    }

    private fun setSummonBell(callConfig: CallConfig) {

        val data = callConfig.scene
        // Acts only when the scene is ChatActionData; any other scene leaves every view as it was.
        // isSummonBellAnchorOnline reads currentInfo, which showNotification sets before calling
        // here, so it refers to this same callConfig.
        if (data is ChatActionData) {

            if (isSummonBellAnchorOnline()) {
                // Every show of this anchor-online card reports a show event, with the tag as the
                // target parameter, and preloads a sound resource.
                val event = EventTracker(StringDecoder.decode("chor_come_back_notificationsan"))
                EventLogger.putParams("ent_actionev", event, "show", "splay_locationdi", "in_app")
                event.put(StringDecoder.decode("rget_idta"), callConfig.tag)
                event.report()

                SoundPoolManager.loadResource(SoundPoolManager.getInstance(AppContext.application), R.raw.mw9)

                var view: View? = summonBellView
                // The stub is inflated on first use, and the view is cached in summonBellView
                // after binding.
                if (view == null) {
                    view = findViewById<ViewStub>(R.id.ixk)?.inflate()
                }


                view?.apply {
                    findViewById<ImageView>(R.id.ku_)
                        .let { iv: ImageView ->

                            ImageLoader.load(
                                context,
                                iv,
                                url = R.mipmap.lrs
                            )
                        }
                    findViewById<ImageView>(R.id.ku8)
                        .let { iv: ImageView ->
                            ImageLoader.load(
                                context, iv,
                                url = R.mipmap.m5b
                            )
                        }
                    findViewById<ImageView>(R.id.kvt)
                        .let { iv: ImageView ->
                            ImageLoader.load(
                                context, iv,
                                url = R.mipmap.lmf
                            )
                        }

                    findViewById<ImageView>(R.id.ivAvatar)
                        .let { iv: ImageView ->
                            ImageLoader.load(
                                context, iv,
                                callConfig.name
                            , placeHolder = R.mipmap.lip)
                        }

                    val ivCountry = findViewById<ImageView>(R.id.kvd)
                    // An empty country hides the flag view and an empty age hides the age text.
                    // Both are only ever hidden here, never shown again.
                    if (data.country.isEmpty()) {
                        ivCountry.gone()
                    } else {
                        ImageLoader.load(
                            context, ivCountry,
                            data.country
                        )
                    }

                    findViewById<TextView>(R.id.tvName).text = callConfig.text
                    findViewById<TextView>(R.id.i_u).text = callConfig.tag
                    val tvAge = findViewById<TextView>(R.id.i61)
                    if (data.age.isNotEmpty()){
                        tvAge.text = data.age
                    } else {
                        tvAge.gone()
                    }
                    // Clicks on i9b go to NotificationClickHandler with this card view. The
                    // banner-wide listener in showNotification ignores clicks while this card is
                    // active.
                    findViewById<View>(R.id.i9b)
                        .setThrottledClickListener(
                            NotificationClickHandler(
                                callConfig,
                                this,
                                data
                            )
                        )
                }

                summonBellView = view


            } else {
                // Other chat scenes fall back to the common layout, which showNotification has
                // already made visible for exactly this case.
                setCommonInfo(callConfig)
            }

        }

    }

    fun isSummonBellAnchorOnline(): Boolean {
        // True only when currentInfo's scene is a ChatActionData whose scene string equals the
        // fixed marker. A null currentInfo or any other payload type gives false.
        return currentInfo?.scene
            ?.let { it as? ChatActionData }
            ?.scene == "summon_bell_anchor_online"
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels any pending auto-hide so it does not run after the view leaves the window.
        handler?.removeCallbacks(hideRunnable)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // When swipe is off, touches go straight to the default handling, which keeps the click
        // listener working.
        if (!swipeEnabled) {
            return super.onTouchEvent(event)
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                tx = event.rawX
                ty = event.rawY
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Absolute distance, so an UP more than 40 px from the down point in either
                // direction dismisses. The event is then consumed, so no click fires.
                if (abs(event.rawY - ty) > 40) {
                    // 滑动结束，收起
                    swipeEnabled = false
                    // Removing the timer keeps hideRunnable from restarting the slide-out once
                    // this one is under way.
                    handler?.removeCallbacks(hideRunnable)

                    tsAnim.cancel()
                    tsAnim.setFloatValues(translationY, (0 - measuredHeight).toFloat())
                    tsAnim.start()
                    return true
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // The banner follows the finger only upward. For example, down at rawY 300 and
                // move to 200 gives dy 100, so translationY becomes statusBarHigh minus 100.
                // Downward drags, or upward drags under 40 px, hold it at statusBarHigh.
                val dy = ty - event.rawY
                translationY =
                    if (dy < 40) statusBarHigh
                    else -dy + statusBarHigh
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * 显示浮窗。
     */
    fun showNotification(callConfig: CallConfig, intent: Intent) {

        // Must be set first, because isSummonBellAnchorOnline reads it in the visibility rules
        // below, in setSummonBell and in the click listener.
        currentInfo = callConfig

        // For SUMMON_BELL the root shows only for a chat scene that is not anchor-online, the case
        // that setSummonBell renders through setCommonInfo. For other modes it shows unless the
        // mode has its own card or stub view.
        rootContainer?.isVisible = if (callConfig.mode == SummonBellType.SUMMON_BELL) {
            callConfig.scene is ChatActionData && !isSummonBellAnchorOnline()
        } else callConfig.mode !in arrayOf(
            SummonBellType.SUPER_WIN,
            SummonBellType.MOMENT_NOTICE,
            SummonBellType.RECOMMEND_LIVE,
            SummonBellType.RECOMMEND_GAME,
            SummonBellType.COMMON_PUSH,
            SummonBellType.SUMMON_BELL
        )
        // Stub-based views are shown or hidden but stay in the hierarchy. A view that has not been
        // inflated yet is null and skipped.
        summonBellView?.isVisible = callConfig.mode == SummonBellType.SUMMON_BELL && isSummonBellAnchorOnline()
        superWinView?.isVisible = callConfig.mode == SummonBellType.SUPER_WIN
        momentView?.isVisible = callConfig.mode == SummonBellType.MOMENT_NOTICE

        if (callConfig.mode != SummonBellType.RECOMMEND_LIVE) {
            // Cards made by addCard are removed and uncached when another mode shows, so the next
            // matching show builds a fresh card.
            recommendLiveView
                ?.takeIf { it.parent == this }
                ?.also {
                    removeView(recommendLiveView)
                    recommendLiveView = null
                }
        }

        if (callConfig.mode != SummonBellType.RECOMMEND_GAME) {
            recommendGameView
                ?.takeIf { it.parent == this }
                ?.also {
                    removeView(recommendGameView)
                    recommendGameView = null
                }
        }

        if (callConfig.mode != SummonBellType.COMMON_PUSH) {
            deeplinkView
                ?.takeIf { it.parent == this }
                ?.also {
                    removeView(deeplinkView)
                    deeplinkView = null
                }
        }

        when (callConfig.mode) {
            SummonBellType.SUPER_WIN -> {
                setSuperWinInfo(callConfig.scene)
            }

            SummonBellType.RECOMMEND_LIVE -> {
                setRecommendLive(callConfig.scene)
            }

            SummonBellType.RECOMMEND_GAME -> {
                setRecommendGame(callConfig.scene)
            }

            SummonBellType.MOMENT_NOTICE -> {
                setMomentInfo(callConfig.scene)
            }

            SummonBellType.COMMON_PUSH -> {
                setDeeplinkView(callConfig.scene)
            }


            SummonBellType.SUMMON_BELL -> {
                setSummonBell(callConfig)
            }

            else -> {
                setCommonInfo(callConfig)
            }
        }

        // Cancelling first means a notification that arrives while another is showing gets its
        // full display time.
        handler?.removeCallbacks(hideRunnable)

        translationY = 0F
        if (tsAnim.isRunning) {
            tsAnim.cancel()
        }
        // Slides from minus the measured height, fully above the top, down to just under the
        // status bar. measuredHeight comes from the last measure pass, so it reflects the content
        // laid out before this call.
        tsAnim.setFloatValues((0 - measuredHeight).toFloat(), statusBarHigh)
        tsAnim.start()

        Logger2.logDebug(logTag, "info.type=${callConfig.mode} DEFAULT_SHOW_LIVE_TIME=$longHideDelay")
        // RECOMMEND_LIVE and ANCHOR_LIVE stay 8000 ms and every other mode 5500 ms. If the view is
        // not attached, handler is null and no auto-hide is posted.
        handler?.postDelayed(
            hideRunnable,
            if (
                callConfig.mode == SummonBellType.RECOMMEND_LIVE ||
                callConfig.mode == SummonBellType.ANCHOR_LIVE
            ) {
                longHideDelay
            } else {
                autoHideDelay
            }
        )

        // Swipe is enabled only after the slide-in has started. hideRunnable and a dismiss swipe
        // turn it off again.
        swipeEnabled = true

        // Reinstalled on every show so the listener captures the latest intent. Unless the
        // anchor-online card is shown, a click cancels the timer, moves the banner off-screen
        // without animation and launches the activity through the broadcast launcher.
        setThrottledClickListener {

            if (!isSummonBellAnchorOnline()) {
                handler?.removeCallbacks(hideRunnable)
                translationY = (0 - measuredHeight).toFloat()
                NimNotificationBroadcast.NotificationLauncher.startNotificationActivity(context, intent)
            }
        }
    }

}
