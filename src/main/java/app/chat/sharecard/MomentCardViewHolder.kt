/*
 * Renders a shared-moment card message. inflateContentView wraps the layout in a MomentViews
 * holder, which gives the card root a rounded background and rounds the avatar's corners.
 * bindContentView reads the MomentMessage data, fixes the card width and wires the click to the
 * deeplink. It loads the avatar through the shared avatarTarget, which scales it to 46 dp. For
 * moment_comment cards, it asynchronously loads a level icon and builds a span title from the
 * icon, the nickname and the formatted content. The views field links the two steps, and binding
 * stops early while it is null.
 */
package app.chat.sharecard

import android.graphics.Bitmap
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import app.call.IntimacyNavigator
import app.chat.attach.MomentMessage
import app.config13.LevelConfigHelper
import app.config13.Logger2
import app.config13.ResourceUtils
import app.config13.setThrottledClickListener
import app.flags.StringAppender
import app.kv.DeviceUtils
import app.kv.ViewUtils
import app.core4.AppContext
import strings.StringDecoder
import com.bumptech.glide.Glide
import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import jalsazo.camvideo.live.R
import ui.spans.SafeBitmapSpan
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class MomentCardViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>) :
    MsgViewHolderBase(adapter) {

    /**
     * Null until inflateContentView runs with a non-null view; bindContentView then returns early.
     */
    private var views: MomentViews? = null

    companion object {
        /**
         * Converted to pixels on every bind and used as the card's fixed width.
         */
        private const val CARD_WIDTH_DP = 267
    }

    /**
     * Looks each child up once; every field is nullable and all later uses go through safe calls.
     */
    class MomentViews(view: View) {
        val root: View? = view.findViewById(R.id.heu)
        val titleText: TextView? = view.findViewById(R.id.i_d)
        val avatarImage: ImageView? = view.findViewById(R.id.kve)
        val timeText: TextView? = view.findViewById(R.id.i95)
        val tipText: TextView? = view.findViewById(R.id.if2)

        init {
            // 圆角 4dp
            val cornerRadiusDp = ViewUtils.intDpToPx(4)
            // RoundRectShape takes eight values, an x and y radius for each of the four corners,
            // so every corner gets the same 4 dp radius.
            val cornerRadii = FloatArray(8) { cornerRadiusDp }

            // With null inset and inner radii the shape is a solid filled rounded rectangle.
            val shape = RoundRectShape(cornerRadii, null, null)

            view.context?.let { context ->
                root?.let { root ->
                    val shapeDrawable = ShapeDrawable(shape).apply {
                        val autoVal = intArrayOf(
                            5, 6, 18, 22, 15, 28, 32, 33,
                            35, 37, 38, 41, 47, 50, 51, 56
                        )
                        var color: Int? = null
                        for (value in autoVal) {
                            if (value == 28) {
                                color = context.getColor(R.color.cri)
                                break
                            }
                        }
                        paint.color = color ?: context.getColor(R.color.c1z)
                    }
                    root.background = shapeDrawable
                }
                // 头像圆角
                avatarImage?.let { setupCircleAvatar(it, cornerRadiusDp) }
            }
        }

        /**
         * Clips the image to a rounded rectangle with corner radius radius, sized from the view's
         * width and height when the outline is requested. A non-positive radius leaves it
         * unclipped.
         */
        private fun setupCircleAvatar(imageView: ImageView, radius: Float) {
            if (radius <= 0) return

            imageView.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline?) {
                    if (view != null && outline != null) {
                        outline.setRoundRect(0, 0, view.width, view.height, radius)
                    }
                }
            }

            // Without this flag the outline would only affect shadows and would not clip the drawn
            // bitmap.
            imageView.clipToOutline = true
        }
    }

    override fun getContentResId(): Int = R.layout.l_3

    override fun inflateContentView() {
        val view = this.view ?: return
        views = MomentViews(view)
    }

    override fun bindContentView() {
        // Returns when the message is null, the attachment is not a MomentMessage, or it has no
        // data.
        val attachment = message?.attachment as? MomentMessage ?: return
        val data = attachment.data ?: return

        val tag = "gViewHolderMomentMs".substring(17, 19) + "gViewHolderMomentMs".substring(0, 17)
        val builder = StringBuilder()
        StringAppender.appendRange("ndContentView data bi", 19, 21, "ndContentView data bi".substring(0, 19), builder)
        // Logs the whole bound data object.
        Logger2.log(tag, builder.append(data).toString())

        val views = this.views ?: return
        val context = context

        // 设置卡片宽度
        setLayoutParams(
            ViewUtils.intDpToPx(CARD_WIDTH_DP).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT,
            views.root
        )
        // 设置点击跳转
        views.root?.setThrottledClickListener {
            // Any exception from opening the link is logged instead of escaping the click handler;
            // a null or blank deeplink does nothing.
            runCatching {
                val deeplink = data.deeplink
                if (!deeplink.isNullOrBlank()) {
                    IntimacyNavigator.openLink(context, deeplink)
                }
            }.onFailure { e ->
                Logger2.log(StringDecoder.decode("gViewHolderMomentMs"), StringDecoder.decode("mp link ju") + data.deeplink +
                        StringDecoder.decode("ailed  f") + e + StringDecoder.decode("please check, "))
            }
        }
        // 加载头像
        views.avatarImage?.let { imageView ->
            if (context != null && !DeviceUtils.isDestroyed(context)) {
                // Every bind reuses this holder's single avatarTarget. Glide clears an earlier
                // request on the same target, so a recycled card does not receive the previous
                // message's avatar.
                Glide.with(imageView).asBitmap().load(data.momentPicUrl).into(avatarTarget)
            } else {
                // Clears the image so a recycled card does not keep an old avatar when loading is
                // skipped.
                imageView.setImageBitmap(null)
            }
        }

        // 评论类型时在文字前显示等级图标
        if (data.type == "moment_comment") {
            // For plain users the level comes from specieLevel; for everyone else from cashLevel.
            val urlLevel = if (data.userType == "user") data.specieLevel else data.cashLevel
            // Only the three anchor user types ask getLevelUrl for the alternate id.
            val useDlId = data.userType == "t_anchor" || data.userType == "c_anchor" || data.userType == "l_anchor"

            val levelConfig = LevelConfigHelper.getLevelUrl(urlLevel, useDlId)
            val boundMessage = message
            // The request is tied to the application context, not the view, so it is not cancelled
            // on recycling; the identity check below guards the result. context!! throws if both
            // are null.
            Glide.with(AppContext.application ?: context!!)
                .asDrawable()
                .load(levelConfig)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        val drawable = resource as Drawable
                        // A one-character placeholder that the icon span replaces; start and end
                        // below are 0 and 1.
                        val spannableString = SpannableStringBuilder(StringDecoder.decode("*"))

                        // Scales the icon to 90%. Example: an intrinsic 40×20 icon is drawn at
                        // 36×18.
                        val tv_width = (drawable.intrinsicWidth * 0.9f).toInt()
                        val tv_height = (drawable.intrinsicHeight * 0.9f).toInt()

                        drawable.setBounds(
                            0, 0, tv_width, tv_height
                        )
                        val start = spannableString.length - 1
                        val end = spannableString.length
                        spannableString.setSpan(
                            SafeBitmapSpan(drawable),
                            start, end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableString.append(data.nickname)

                        // 给追加的文字设置颜色
                        val orgLen = data.nickname?.length ?: 0
                        // Example: after the placeholder, length is 1; appending the nickname Ann
                        // makes it 4, so the colour span covers 1 to 4. An empty or null nickname
                        // gets no span.
                        val avatarUrlStart = spannableString.length - orgLen
                        val avatarUrlEnd = spannableString.length
                        if (avatarUrlStart < avatarUrlEnd && orgLen > 0) {
                            spannableString.setSpan(
                                ForegroundColorSpan(
                                    ResourceUtils.getAttrValue(R.color.cv4)
                                ),
                                avatarUrlStart, avatarUrlEnd,
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                        }

                        // 从string.xml获取格式化后的字符串
                        val strTmpFormat = ResourceUtils.getFormattedString(
                            R.string.rpi,
                            data.content ?: StringDecoder.decode("")
                        )
                        spannableString.append(StringDecoder.decode(" "))
                        spannableString.append(strTmpFormat)

                        // Colours only the formatted content. Example: length 5 after the space
                        // plus a 10-character string gives a span from 5 to 15, leaving the space
                        // uncoloured.
                        spannableString.setSpan(
                            ForegroundColorSpan(
                                ResourceUtils.getAttrValue(R.color.co5)
                            ),
                            spannableString.length - strTmpFormat.length,
                            spannableString.length,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )

                        // Text is set asynchronously when the icon arrives; if the holder was
                        // rebound to another message first, the text is not applied.
                        if (message !== boundMessage) return
                        views.titleText?.text = spannableString
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        } else {
            // Non-comment cards show plain content with no icon and no colour spans.
            views.titleText?.text = data.content
        }

        views.timeText?.text = data.text

        // Whether the tip shows depends only on whether the card is a comment.
        views.tipText?.let { tipText ->
            ViewUtils.setGoneIfHidden(tipText, data.type == "moment_comment")
        }
    }

    /**
     * Moment cards always show the head image but never the chat bubble.
     */
    override fun isShowHeadImage():Boolean{
        return true
    }

    override fun isShowBubble():Boolean{
        return false
    }

    // 头像加载回调
    private val avatarTarget = object : CustomTarget<Bitmap>() {

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val bitmap = resource as Bitmap
            // Drops the result when the context is no longer usable or the bitmap has a zero
            // dimension.
            if (DeviceUtils.isInvalid(context) || bitmap.width == 0 || bitmap.height == 0) {
                return
            }
            val imageView = views?.avatarImage ?: return
            // Forces a 46 dp square whatever the aspect ratio, so a 200×100 source is stretched;
            // filter false skips bilinear filtering.
            val scaledBitmap = Bitmap.createScaledBitmap(
                bitmap,
                ViewUtils.dpToPxInt(46),
                ViewUtils.dpToPxInt(46),
                false
            )
            imageView.setImageBitmap(scaledBitmap)
        }

        override fun onLoadCleared(placeholder: Drawable?) {}

        // Shows Glide's error drawable, which may be null and then clears the image, unless the
        // context is no longer usable.
        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            if (DeviceUtils.isInvalid(context)) return
            views?.avatarImage?.setImageDrawable(errorDrawable)
        }
    }

}
