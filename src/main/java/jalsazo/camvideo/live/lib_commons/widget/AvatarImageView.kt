/*
 * Shows an avatar image in the binding's frame view, optionally decorated by a box drawn either
 * through the animated effect view or as a circle-cropped static image, plus an optional level
 * badge at the bottom. The companion helpers resolve a placeholder drawable, store the box fields
 * and call loadImage, which reports a success flag to a callback such as AvatarRefresher or
 * AvatarBindingUpdater. The box fields (avatarBoxVisible, frameBoxType, avatarUrl, currentAnimKey)
 * are shared by setAvatarInfo, updateAvatarBox, hideAvatarFrame and setImageResource, and
 * updateAvatarBox reads them to pick which child is visible. The badge is created once the frame
 * has a measured width and is reused after that.
 */
package jalsazo.camvideo.live.lib_commons.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleOwner

import animation.AnchorListFragment
import app.animation.AvatarBindingUpdater
import app.animation.AvatarRefresher
import codec.StringCodec
import app.config13.DensityUtils
import app.config13.Logger2
import app.core4.AppContext
import debug.DebugLog
import dimen.dp
import ext.gone
import ext.invisible
import ext.visible
import app.image3.ImageLoader
import app.image3.ValueHolder
import app.binding.AbstractAvatarEffectBinding
import res.ResourceHelper
import slice.SliceAppender
import strings.FieldAppender
import trace.TraceLog
import com.bumptech.glide.load.resource.bitmap.CircleCrop

import com.bumptech.glide.Glide
import com.jalsazo.lib.images.InflaterHelper
import com.jalsazo.lib.images.wrapper.ConstraintLayoutWrapper
import com.jalsazo.lib.images.wrapper.TextViewWrapper

import jalsazo.camvideo.live.R

import kotlin.math.max

/**
 * 支持 头像+头像框 ，svga播放
 */
class AvatarImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayoutWrapper(context, attrs, defStyleAttr) {

    /**
     * Created on first use, then reused for every Glide load of the static box image in
     * updateAvatarBox.
     */
    private val circleCrop by lazy { CircleCrop() }

    /**
     * Inflated into this layout during construction. The lifecycle owner is set only when the
     * context itself is a LifecycleOwner, and is null otherwise.
     */
    var binding: AbstractAvatarEffectBinding =
        AbstractAvatarEffectBinding.inflate(InflaterHelper.inflateWithAssets(context), this, true).apply {
            playEffect()
            lifecycleOwner = context as? LifecycleOwner
        }

   // 修改宽前景框/高背景框 比例
    var frameBoxRatio: Float = 0.74f
        set(value) {
            field = value
            // The same percentage is applied to width and height, so 0.74 sizes the frame at 74%
            // of the parent constraints in both directions.
            binding.frame.updateLayoutParams<ConstraintLayout.LayoutParams> {
                matchConstraintPercentWidth = field
                matchConstraintPercentHeight = field
            }
        }
    /**
     * Shown in the frame when the URL is blank or the load reports false. It is also used as the
     * loading placeholder when usePlaceholder is true.
     */
    var avatarDrawable: Drawable? = null

    //等级文字宽度占前景的比例
    val textWidthRatio: Float  = 0.652f

    /**
     * Stays null until the first showCashLevel call that passes the threshold creates the badge;
     * later calls only update it.
     */
    var cashLevelText: TextViewWrapper?=null
    // level 字体大小
    var cashLevelTextSizeDp= 9f
        set(aa) {
            field = aa
            // Resizes an existing badge right away. A badge created later picks up this value in
            // createCashLevelText.
            cashLevelText?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, aa)
        }

    /**
     * The property setter does not run for the initial value, so the default ratio is applied to
     * the layout params here.
     */
    init {
        //修改比例
        binding.frame.updateLayoutParams<ConstraintLayout.LayoutParams> {
            matchConstraintPercentWidth = frameBoxRatio
            matchConstraintPercentHeight = frameBoxRatio
        }
    }

    // 是否打开框特效
    private var avatarBoxVisible: Boolean = false
    // 框特效
    private var frameBoxType: String? = null
    /**
     * URL of the box decoration. In updateAvatarBox it is the Glide source or the animation URL,
     * and setting it to blank turns the box off.
     */
    private var avatarUrl: String? = null //frame box url
    // 当前动画的 url
    private var currentAnimKey: String? = null



    companion object {

        /**
         * Used as a corner radius of 0, meaning no rounding.
         */
        const val DEFAULT_VALUE = 0


        /**
         * 只设置头像，隐藏头像框。
         */
        @JvmStatic
        fun setAvatarOnly(
            view: AvatarImageView,
            avatarUrl: String?,
            placeholder: ValueHolder
        ) {
            val context = view.context
            val value = placeholder.value
            // A placeholder holding an Int is resolved as a drawable resource, and one holding a
            // Drawable is used directly. Any other value leaves avatarDrawable null.
            view.avatarDrawable = (value as? Int)?.let { ResourceHelper.getDrawable(context, it) }
                ?: value as? Drawable
            // usePlaceholder is false, so nothing is shown while loading. avatarDrawable still
            // appears if the URL is blank or the load reports false.
            view.loadImage(
                avatarUrl = avatarUrl,
                corners = DEFAULT_VALUE.toFloat(),
                usePlaceholder = false,
                onResult = AvatarBindingUpdater(view)
            )
            // Hides both box views and clears the effect view's playing flag, so only the avatar
            // stays visible.
            view.binding.avatar.gone()
            view.binding.effectView.gone()
            view.binding.effectView.isPlaying = false
            Logger2.log("atarImageView", "AvatarBoxChange onlySetAvatar")
        }

        /**
         * 设置头像及头像框信息。
         */
        @JvmStatic @JvmOverloads
        fun setAvatarWithOptions(
            view: AvatarImageView,
            imageUrl: String?=null,
            avatarUrl: String? = null,
            frameBoxType: String? = null,
            corners: Float? = 0f,
            placeholder: ValueHolder? = null,
            usePlaceholder: Boolean = true
        ) {
            // Stays null when no placeholder is passed, which clears any earlier avatarDrawable.
            var drawable: Drawable? = null
            if (placeholder != null) {
                val context = view.context
                val value = placeholder.value
                drawable = (value as? Int)?.let { ResourceHelper.getDrawable(context, it) }
                    ?: value as? Drawable
            }
            view.avatarDrawable = drawable
            // A null or blank box URL turns the box off. The fields are only stored here and no
            // box redraw happens in this method.
            view.avatarBoxVisible = !avatarUrl.isNullOrBlank()
            view.frameBoxType = frameBoxType
            view.avatarUrl = avatarUrl
            // A null corners value falls back to 0.
            view.loadImage(imageUrl, corners ?: 0f, usePlaceholder,  AvatarRefresher(view))
        }

        /**
         * Needs the frame to be laid out first, because the badge size is derived from its width.
         * A width of 0 would produce a zero-size badge, which is why showCashLevel posts this
         * call.
         */
        @JvmStatic
        fun createCashLevelText(
            imageView:AvatarImageView,
            n: Int,
            isMine: Boolean
        ) {
            val cashLevelText = TextViewWrapper(imageView.context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, imageView.cashLevelTextSizeDp)
                setTextColor(context.getColor(R.color.cash_level_text))
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.MARQUEE
                gravity = Gravity.CENTER
            }

            // For example, a 200px frame gives a width of 130 (200 × 0.652 = 130.4) and a height
            // of 60 (130 × 0.467 = 60.7).
            val textWidth = (imageView.binding.frame.width * imageView.textWidthRatio).toInt()
            val textHeight = (textWidth * 0.467f).toInt()

            imageView.setCashLevelText(n,cashLevelText,isMine)

            imageView.binding.effectContainer.addView(
                cashLevelText, FrameLayout.LayoutParams(
                    textWidth,
                    textHeight,
                    Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                )
            )
            // Stored so that later showCashLevel calls update this view instead of adding another
            // one.
            imageView.cashLevelText = cashLevelText
        }
    }

    /**
     * The container is hidden when n is below max(0, num). For example, n=3 with num=5 hides it. A
     * negative num becomes 0, so any n of 0 or more shows it.
     */
    fun showCashLevel(n: Int, num: Int, isMine: Boolean) {
        val hideEffect = n < max(0, num)
        binding.effectContainer.visibility = if (hideEffect) View.GONE else View.VISIBLE
        if (hideEffect) return

        // Badge already exists, so only its text and background are refreshed.
        if (cashLevelText != null) {
            setCashLevelText(n,cashLevelText,isMine)
            return
        }
        binding.effectContainer.apply {
            outlineProvider = AnchorListFragment()
            clipToOutline = true
            // The frame has not been measured yet, so creation is deferred until after layout,
            // when its width is non-zero.
            if (binding.frame.width == 0) {
                post {
                    createCashLevelText(this@AvatarImageView,n,isMine)
                }
            } else {
                createCashLevelText(this@AvatarImageView,n,isMine)
            }
        }
    }

    /**
     * The text is n appended after whatever SliceAppender writes into the builder. The background
     * colour depends on isMine. A null view skips both the text and the background.
     */
    fun setCashLevelText(n: Int,cashLevelText: TextViewWrapper?, isMine: Boolean) {
        val corners = 24f.dp
        val bgColor =context. getColor( if (isMine) R.color.cash_level_bg_mine else R.color.cash_level_bg_other)

        if (cashLevelText != null) {
            val builder = StringBuilder()
            SliceAppender.appendSlice("", 2, 2, "", builder)
            cashLevelText.text = builder.append(n).toString()
        }
        cashLevelText?.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // cornerRadii takes x/y pairs in the order top-left, top-right, bottom-right,
            // bottom-left. Only the top two corners get the 24dp radius.
            cornerRadii = floatArrayOf(
                corners,
                corners, //top-left
                corners,
                corners,   //top-right
                0f,
                0f,   //bottom-right
                0f,
                0f //bottom-left
            )
            color = ColorStateList.valueOf(bgColor)
        }
    }

    fun hideAvatarBox() {
        // Shows the static box image view and hides the animated one. updateAvatarBox calls this
        // before loading into the static view.
        binding.avatar.visible()
        binding.effectView.gone()
        binding.effectView.isPlaying = false
    }

    /**
     * 加载图片，支持圆角与占位。
     */
    fun loadImage(
        avatarUrl: String?,
        corners: Float ,
        usePlaceholder: Boolean,
        onResult: (Boolean) -> Unit
    ) {
        // For a non-blank URL, ImageLoader loads into the frame with the corner radius converted
        // from dp to px. The callback that shows avatarDrawable reports false, and the one that
        // receives a drawable reports true.
        when {
            !avatarUrl.isNullOrBlank() -> {
                ImageLoader.loadWithFallback(
                    AppContext.application,
                    binding.frame,
                    avatarUrl,
                    DensityUtils.dp2px(context, corners).toFloat(),
                    if ( usePlaceholder) avatarDrawable else null,
                    0,
                    {
                        binding.frame.setImageDrawable(avatarDrawable)
                        onResult(false)
                    },
                    { drawable ->
                        binding.frame.setImageDrawable(drawable)
                        onResult(true)
                    }
                )
            }

            else -> {
                // 处理 null 或空白字符串
                binding.frame.setImageDrawable(avatarDrawable)
                // A blank or null URL counts as a success, so callers see true even though only
                // avatarDrawable is shown.
                onResult(true)
            }
        }
    }

    /**
     * Unlike setAvatarWithOptions, this redraws the box immediately through updateAvatarBox.
     */
    fun setAvatarInfo(avatarUrl: String?, frameBoxType: String?) {
        this.avatarBoxVisible = !avatarUrl.isNullOrBlank()
        this.avatarUrl = avatarUrl
        this.frameBoxType = frameBoxType
        updateAvatarBox()
    }

    /**
     * 隐藏头像框，svga 框时同时停止动画
     */
    fun hideAvatarFrame() {
        binding.avatar.gone()
        binding.effectView.gone()
        // Playback is stopped only when frameBoxType is the empty string, which is the same value
        // that updateAvatarBox uses to choose the animated view.
        if (frameBoxType == "") {
            binding.effectView.isPlaying = false
            binding.effectView.stopPlayback()
        }
        val head = "atarImageViewAv".substring(0, 13)
        val tag = "atarImageViewAv".substring(13, 15) + head
        TraceLog.logSlice(
            "AvatarBoxChange goneAvatarFrameon",
            31,
            33,
            "AvatarBoxChange goneAvatarFrameon".substring(0, 31),
            tag
        )
    }

    /**
     * 直接获取头像框 ImageView
     */
    fun getAvatarFrameImage(): ImageView = binding.avatar

    /**
     * 获取 SVGA 动画播放区域
     */
    fun getAvatarFrameSvga(): AnimEffectView = binding.effectView

    fun getAvatarImage(): ImageView = binding.frame

    fun updateAvatarBox() {
        val tag = StringCodec.decode("atarImageViewAv")
        val builder = StringBuilder()
        builder.append(StringCodec.decode("AvatarBoxChange avatarBoxType=on"))
        FieldAppender.append(builder, frameBoxType, "eedShowFrameBox= n")
        DebugLog.appendAndLog(builder, avatarBoxVisible, tag)

        // Box turned off: stop the animation and hide both box views.
        if (!avatarBoxVisible) {
            binding.effectView.stopPlayback()
            binding.avatar.gone()
            binding.effectView.gone()
            return
        }

        // An empty frameBoxType selects the animated view. The static view is made invisible, not
        // gone, so it keeps its layout space.
        if (frameBoxType == "")  {
            binding.effectView.visible()
            binding.avatar.invisible()
            // With no URL, the effect view stays visible but nothing is played.
            val url = avatarUrl ?: return
            // The same URL is already playing, so it is not restarted.
            if (currentAnimKey == url && binding.effectView.isPlaying) {
                Logger2.log("atarImageView", "aySvgaAvatarBox isPlaying")
                return
            }

            // A different URL is playing, so it is stopped before the new one starts.
            if (currentAnimKey != url && binding.effectView.isPlaying) {
                binding.effectView.stopPlayback()
                Logger2.log("atarImageView", "aySvgaAvatarBox stopAnimation")
            }
            // Recorded before playing so the next call can compare URLs.
            currentAnimKey = url
            // The URL's hashCode string is passed next to the URL itself.
            binding.effectView.play(
                1,
                url.hashCode().toString(),
                url,  false
            )
            return
        }

        // Any other frameBoxType shows the static view with a circle-cropped box image.
        hideAvatarBox()
        Logger2.log("atarImageView", "AvatarBoxChange showAvatarBox false")
        Glide.with(AppContext.application)
            .load(avatarUrl)
            .transform(circleCrop)
            .into(binding.avatar)
    }


    fun setImageResource(resId: Int) {
        // Only the flag is cleared, not avatarUrl or frameBoxType. A later updateAvatarBox
        // therefore hides the box until setAvatarInfo or setAvatarWithOptions turns it back on.
        avatarBoxVisible = false
        binding.frame.setImageResource(resId)
        binding.frame.visible()
        binding.avatar.gone()
        binding.effectView.gone()
        binding.effectView.isPlaying = false
        val head = "atarImageViewAv".substring(0, 13)
        val tag = "atarImageViewAv".substring(13, 15) + head
        TraceLog.logSlice(
            "AvatarBoxChange setImageResourceon",
            32,
            34,
            "AvatarBoxChange setImageResourceon".substring(0, 32),
            tag
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }



}
