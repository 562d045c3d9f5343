/*
 * Renders a chat message whose attachment is a LinkAttachment as a card with a title, banner
 * image, rich or plain subtitle, and a jump text line. bindContentView reads the payload and, for
 * one scene prefix, reports an event once per message uuid. It wires a throttled click that either
 * launches a game screen or opens the jump URL, then fills the views. The banner loads through
 * Glide into imageTarget, which scales it to screen width. Inline subtitle images go through
 * LinkImageGetter, which caches drawables and re-renders the text when one arrives; ViewHolderRefs
 * finds the views once and rounds their corners.
 */
package app.chat.sharecard

import app.config13.ClickUtils
import app.config13.Logger2
import app.analytics4.EventLogger
import app.call.AppBootstrap
import app.call.IntimacyNavigator
import app.chat.attach.NotificationPayload
import app.chat.attach.LinkAttachment
import app.telnerix.ui.TelneRixActivity
import app.device.JsonUtils
import app.display.DisplayUtils
import app.image3.ImageCache
import app.kv.DeviceUtils
import app.kv.ViewUtils
import app.reward.ConcatHelper
import app.analytics4.EventLogger as EventTracker
import android.graphics.Bitmap
import android.graphics.Outline
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build
import android.text.Editable
import android.text.Html
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.business.session.module.list.MsgAdapter
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import htmltag.TagHandlerWrapper
import htmltext.HtmlApi24
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.constants.ChatScreenType
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo
import org.xml.sax.Attributes
import strings.StringDecoder
import textutil.SubstringHelper

class LinkMessageViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) : MsgViewHolderBase(adapter) {
    /**
     * Holds the last payload bound. LinkImageGetter compares against it so image loads started for
     * earlier content do not overwrite the text after this holder is reused.
     */
    private var attachmentInfo: NotificationPayload? = null
    /**
     * Stays null until inflateContentView runs; while null, binding and imageTarget leave the
     * views untouched.
     */
    private var holder: ViewHolderRefs? = null
    /**
     * Shared by every LinkImageGetter this holder creates, keyed by image URL.
     */
    private val imageCache = ImageCache<String>()
    /**
     * Holds uuids already reported and is never cleared, so each uuid is reported at most once per
     * holder instance.
     */
    private val clickedUuids = ArrayList<String>()

    override fun getContentResId(): Int {
        return R.layout.l_6
    }

    override fun inflateContentView() {
        view?.let {
            holder = ViewHolderRefs(it)
        }
    }

    override fun bindContentView() {
        // A non-link attachment skips binding entirely and leaves attachmentInfo unchanged.
        val payload = (message?.attachment as? LinkAttachment)?.payload ?: return
        Logger2.logDebug(StringDecoder.decode("gViewHolderLinkMs"), StringDecoder.decode("nk data li") + payload)
        val refs = holder
        refs?.let {
            val bindContext = context
            // The event is reported only for a non-empty scene that passes the prefix check, and
            // only on the first bind of each message uuid.
            if (payload.scene.isNotEmpty() && AppBootstrap.isPrefixMatch(payload.scene, StringDecoder.decode("charge_activity_re"))) {
                if (!clickedUuids.contains(message.uuid)) {
                    clickedUuids.add(message.uuid)
                    val eventLogger = EventLogger(StringDecoder.decode("charge_day_imRe"))
                    EventTracker.track("ent_actionev", eventLogger, StringDecoder.decode("owsh"), "pety", payload.scene)
                    eventLogger.report()
                }
            }
            it.backgroundView?.let { view ->
                ClickUtils.setThrottledClickListener(view) {
                    val scene = payload.scene
                    if (scene == "game") {
                        // A game launches only inside a MsgAdapter with the default screen type;
                        // elsewhere, clicking a game card does nothing.
                        val chatAdapter = adapter as? MsgAdapter
                        if (chatAdapter?.chatScreenType == ChatScreenType.Default.INSTANCE) {
                            val gameInfo = payload.extra
                            if (gameInfo != null && gameInfo.isNotEmpty()) {
                                // Malformed JSON in extra is caught and logged, and no screen is
                                // launched.
                                try {
                                    val model = JsonUtils.gson.fromJson(payload.extra, GameInfo::class.java)
                                    // A missing game URL, name or id is passed as an empty string.
                                    TelneRixActivity.Launcher.start(
                                        context,
                                        model.gameUrl ?: "",
                                        model.type,
                                        model.gameName ?: "",
                                        model.gameId ?: "",
                                        "" + "im"
                                    )
                                } catch (e: Exception) {
                                    Logger2.logDebug("Ms" + "gViewHolderLink", "ga" + "me bindContentView: ${e.message}")
                                }
                            }
                        }
                    } else {
                        try {
                            // This event is reported on every click, unlike the bind-time event
                            // above, which is reported once per uuid.
                            if (payload.scene.isNotEmpty() && AppBootstrap.isPrefixMatch(payload.scene, "re" + "charge_activity_")) {
                                val eventLogger = EventLogger(StringDecoder.decode("charge_day_imRe"))
                                eventLogger.put(StringDecoder.decode("ent_actionev"), "cl" + "ick")
                                eventLogger.put(StringDecoder.decode("pety"), payload.scene)
                                eventLogger.report()
                            }
                            val jumpUrl = payload.jumpUrl
                            // With an empty jumpUrl nothing opens, but the click event is still
                            // reported.
                            if (jumpUrl.isNotEmpty()) {
                                IntimacyNavigator.openUrl(bindContext, jumpUrl)
                            }
                        } catch (th: Throwable) {
                            // Any failure in the click path is logged rather than rethrown.
                            Logger2.logDebug(StringDecoder.decode("gViewHolderLinkMs"), StringDecoder.decode("mp link ju") + payload.jumpUrl + StringDecoder.decode("ailed  f") + th + StringDecoder.decode("please check, "))
                        }
                    }
                }
            }
            it.titleView?.text = payload.title
            it.imageView?.let { imageView ->
                val bannerUrl = payload.banner
                val hostContext = bindContext
                // With no context or a finishing activity, the banner is cleared so that a reused
                // holder does not keep showing an old bitmap.
                if (hostContext == null || DeviceUtils.isActivityFinishing(hostContext)) {
                    imageView.setImageBitmap(null)
                } else {
                    // Every bind loads into the same imageTarget, so Glide cancels the earlier
                    // request for that target before starting this one.
                    Glide.with(imageView).asBitmap().load(bannerUrl).into(imageTarget)
                }
            }
            it.subtitleView?.let { textView ->
                if (payload.contentV2.isNotEmpty()) {
                    val imageGetter = LinkImageGetter(imageCache, textView, payload.contentV2, IgnoreAllTags)
                    val builder = StringBuilder()
                    SubstringHelper.appendParts("nject/><i", 7, 9, "nject/><i".substring(0, 7), builder)
                    val html = builder
                        .append(payload.contentV2)
                        .toString()
                    // Both paths get the same image getter and a tag handler that declines every
                    // tag.
                    textView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        HtmlApi24.fromHtml(html, imageGetter, TagHandlerWrapper(IgnoreAllTags))
                    } else {
                        Html.fromHtml(html, imageGetter, TagHandlerWrapper(IgnoreAllTags))
                    }
                } else {
                    textView.text = payload.content
                }
            }
            // jumpText is shown in the view held as timeView.
            it.timeView?.text = payload.jumpText
        }
        // Assigned last; image callbacks compare their HTML against this payload's contentV2.
        attachmentInfo = payload
    }

    /**
     * Link cards are drawn without an avatar.
     */
    override fun isShowHeadImage(): Boolean {
        return false
    }

    private val imageTarget = object : CustomTarget<Bitmap>() {
        override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
            val hostContext = context
            if (DeviceUtils.isContextDestroyed(hostContext)) {
                return
            }
            // A zero-size bitmap is ignored, which also keeps the aspect-ratio division below from
            // dividing by zero.
            if (bitmap.width == 0 || bitmap.height == 0) {
                return
            }
            // The width is the screen width minus 56dp, and the height keeps the bitmap's aspect
            // ratio. For example, on a 1080px screen at density 3, the width is 1080 − 168 = 912;
            // a 600x400 bitmap then gets a height of 400/600 × 912 = 608, capped at the screen
            // height.
            val width = DisplayUtils.screenWidth - ViewUtils.dpToPxInt(56)
            val height = ((bitmap.height.toFloat() / bitmap.width.toFloat()) * width).toInt()
            val config = holder ?: return
            config.imageView?.let { view ->
                view.setImageBitmap(
                    Bitmap.createScaledBitmap(
                        bitmap,
                        width,
                        if (height > DisplayUtils.screenHeight) DisplayUtils.screenHeight else height,
                        false
                    )
                )
            }
        }

        // The error drawable, which may be null, replaces whatever was shown, unless the context
        // is already destroyed.
        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            val hostContext = context
            if (DeviceUtils.isContextDestroyed(hostContext)) {
                return
            }
            val config = holder ?: return
            config.imageView?.setImageDrawable(errorDrawable)
        }

        // Does nothing, so the last bitmap stays on screen when the request is cleared.
        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    /**
     * Supplies drawables for img tags in the subtitle HTML. A cached URL returns its drawable at
     * once; otherwise it starts a load and returns an empty 16dp placeholder, then rebuilds the
     * text when the image arrives.
     */
    private inner class LinkImageGetter(
        private val imageCache: ImageCache<String>,
        private val textView: TextView,
        private val htmlText: String,
        private val tagHandler: TagHandlerWrapper.TagHandler
    ) : Html.ImageGetter {
        override fun getDrawable(source: String?): Drawable {
            // A null source gets an empty 16dp placeholder and starts no load.
            val url = source ?: return BitmapDrawable(null as android.content.res.Resources?, null as Bitmap?).apply {
                val sizePx = ViewUtils.dpToPxInt(16).toInt()
                setBounds(0, 0, sizePx, sizePx)
            }
            val hostContext = textView.context
            if (DeviceUtils.isContextDestroyed(hostContext)) {
                return BitmapDrawable(null as android.content.res.Resources?, null as Bitmap?).apply {
                    val sizePx = ViewUtils.dpToPxInt(16).toInt()
                    setBounds(0, 0, sizePx, sizePx)
                }
            }
            // On the re-render after a load, cached URLs hit here, so each image is drawn in place
            // of its placeholder.
            val cached = imageCache.get(url)
            if (cached != null) {
                return cached
            }
            Glide.with(textView).asDrawable().load(url).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(drawable: Drawable, transition: Transition<in Drawable>?) {
                    // Drops the result if the holder now shows different contentV2.
                    if (attachmentInfo?.contentV2 != htmlText) {
                        return
                    }
                    val sizePx = ViewUtils.dpToPxInt(16).toInt()
                    drawable.setBounds(0, 0, sizePx, sizePx)
                    imageCache.put(drawable, url)
                    // The whole text is rebuilt with a fresh getter; loaded images come from the
                    // cache, and URLs not yet cached start their loads again.
                    val refreshedGetter = LinkImageGetter(imageCache, textView, htmlText, tagHandler)
                    val html = ConcatHelper.concat("<i", "nject/>", StringBuilder(), htmlText)
                    textView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        HtmlApi24.fromHtml(html, refreshedGetter, TagHandlerWrapper(tagHandler))
                    } else {
                        Html.fromHtml(html, refreshedGetter, TagHandlerWrapper(tagHandler))
                    }
                }

                // When Glide clears the request, the drawable is evicted so it is not reused after
                // it is released.
                override fun onLoadCleared(placeholder: Drawable?) {
                    imageCache.remove(url)
                }
            })
            return BitmapDrawable(null as android.content.res.Resources?, null as Bitmap?).apply {
                val sizePx = ViewUtils.dpToPxInt(16).toInt()
                setBounds(0, 0, sizePx, sizePx)
            }
        }
    }

    /**
     * Declines every tag, so the HTML parser applies its own default handling.
     */
    private object IgnoreAllTags : TagHandlerWrapper.TagHandler {
        override fun handleTag(start: Boolean, tag: String?, output: Editable?, attributes: Attributes?): Boolean {
            return false
        }
    }

    /**
     * Looks up the card views once per holder and styles them: a rounded background, a bottom
     * color, and rounded clipping on the image.
     */
    private class ViewHolderRefs(view: View) {
        val backgroundView: View? = view.findViewById(R.id.heu)
        val titleView: TextView? = view.findViewById(R.id.iil)
        val imageView: ImageView? = view.findViewById(R.id.kv_)
        val subtitleView: TextView? = view.findViewById(R.id.i_d)
        val timeView: TextView? = view.findViewById(R.id.iap)
        val bottomView: View? = view.findViewById(R.id.kbr)

        init {
            // All eight corner values use the same 8dp radius.
            val radiusPx = ViewUtils.intDpToPx(8)
            val radiusArray = FloatArray(8) { radiusPx }
            val shape = RoundRectShape(radiusArray, null, null)
            val ids = intArrayOf(5, 6, 18, 22, 15, 28, 32, 33, 35, 37, 38, 41, 47, 50, 51, 56)
            val themeContext = view.context
            if (themeContext != null) {
                backgroundView?.let { background ->
                    val drawable = ShapeDrawable(shape).apply {
                        paint.color = if (28 in ids) themeContext.getColor(R.color.cri) else themeContext.getColor(R.color.c1z)
                    }
                    background.background = drawable
                }
                bottomView?.let { bottom ->
                    bottom.setBackgroundColor(if (28 in ids) themeContext.getColor(R.color.crj) else themeContext.getColor(R.color.cxz))
                }
                imageView?.let { image ->
                    if (radiusPx > 0.0f) {
                        // The outline follows the view's current size, so the rounded clip fits
                        // the scaled banner.
                        image.outlineProvider = object : ViewOutlineProvider() {
                            override fun getOutline(view: View?, outline: Outline?) {
                                if (view == null || outline == null) {
                                    return
                                }
                                outline.setRoundRect(0, 0, view.width, view.height, radiusPx)
                            }
                        }
                        image.clipToOutline = true
                    }
                }
            }
        }
    }
}
