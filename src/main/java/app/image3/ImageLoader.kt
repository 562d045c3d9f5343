/*
 * Wraps Glide to put images into ImageViews from URIs, files, URLs and drawable resources. Each
 * loader first checks DeviceUtils.isBlocked and requests nothing when it reports true. Most
 * loaders build RequestOptions with CenterCrop, plus corners converted from dp when a radius is
 * given, and may add a thumbnail request from a placeholder. The result goes to the view or to a
 * custom target. Several overloads only forward to loadPlaceholder, loadWithFallback or
 * loadWithListener with fixed arguments. Results reach callers through LoadCallback, lambdas or a
 * request listener; loadImage alone keeps shared state in lastUrl to skip repeated requests.
 */
package app.image3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.util.Size
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.config13.Logger2
import app.config13.ResourceUtils
import app.dispatch.CommonUtils
import app.dispatch.StringHelper
import app.files.SystemUtils
import app.flags.StringAppender
import app.kv.DeviceUtils
import app.kv.ViewUtils
import app.liveroom.audit.CallNavigator
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import builders.MessageAppender
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.GlideException
import com.jalsazo.lib.images.ResourceImages
import com.jalsazo.lib.ralratia.ServiceLocator
import com.bumptech.glide.load.engine.DiskCacheStrategy
import errors.ErrorLogger
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import logs.BuilderLogger
import jalsazo.camvideo.live.R
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestListener
import strings.StringDecoder
import tags.TagValidator
import com.bumptech.glide.request.target.ImageViewTarget
import target.ResetTarget
import com.bumptech.glide.request.target.Target
import app.image2.RoundedCornersTransformation
import com.bumptech.glide.request.target.DrawableImageViewTarget
import transform.ScaleParams
import com.bumptech.glide.request.transition.Transition
import java.io.File

object ImageLoader {

    /**
     * Resolved through ServiceLocator on the first read of value, then kept; Kotlin's default lazy
     * mode synchronizes that first read.
     */
    @JvmField val serviceLazy = lazy { ServiceLocator.get(CallNavigator::class.java) }

    /**
     * Loads the URI with every disk cache strategy on. With a null radius CenterCrop is only
     * optional; otherwise CenterCrop is followed by rounded corners. No placeholder is set, and
     * CallbackRequestListener is given no callback.
     */
    @JvmStatic
    fun loadUri(context: Context, imageView: ImageView, mContext: Uri, radius: Float?) {
        if(!DeviceUtils.isBlocked(context)) {
            // Example: radius 8f gives RoundedCorners(dpToPx(8f) truncated to Int), so a
            // fractional pixel count is dropped, not rounded.
            val optionalTransform =  if(radius == null) RequestOptions().optionalTransform(
                CenterCrop()).diskCacheStrategy(DiskCacheStrategy.ALL) else  RequestOptions().transform(
                CenterCrop(),
                RoundedCorners(ViewUtils.dpToPx(radius).toInt())
            ).diskCacheStrategy(DiskCacheStrategy.ALL)

            Glide.with(context).load(mContext)
                .apply(optionalTransform)
                .listener(CallbackRequestListener(null))
                .into(imageView)
        }
    }

    /**
     * A positive defaultPlaceHolder replaces the file entirely: the main request is built from
     * that resource and url is ignored. With zero or below, the file at url is loaded.
     */
    @JvmStatic @JvmOverloads
    fun loadFile(context: Context, imageView: ImageView, url: String? = null, placeHolder: Int?=null, radius: Float? = null, defaultPlaceHolder: Int = 0) {
        if(!DeviceUtils.isBlocked(context)) {
            val optionalTransform =  if(radius == null) RequestOptions().optionalTransform(CenterCrop()) else  RequestOptions().transform(
                CenterCrop(), RoundedCorners(ViewUtils.dpToPx(radius).toInt())
            )
            var tempFileReq = Glide.with(context)
                .let {
                    if(defaultPlaceHolder > 0) ResourceImages.buildGlideRequest(it, defaultPlaceHolder)
                    else it.load(File(url?:""))
                }
            // The placeholder runs as a thumbnail with the same transforms, so it shows cropped
            // and rounded like the final image until the main request finishes.
            if(placeHolder != null) {
                tempFileReq = tempFileReq.thumbnail(ResourceImages.buildGlideRequest(Glide.with(context), placeHolder).apply(optionalTransform))
            }
            tempFileReq
                .apply(optionalTransform)
                .into(imageView)
        }
    }

    /**
     * A blank or null url, or a blocked context, does not return silently here: the view gets the
     * placeholder drawable, which may itself be null.
     */
    fun loadWithListener(
        context: Context,
        imageView: ImageView,
        url: String?,
        placeHolder: Any?,
        transform: ((RequestBuilder<Drawable>) -> RequestBuilder<Drawable>)?,
        listener: LoadCallback?,
        loadTemp: Boolean?
    ) {
        // Accepts a non-zero resource id, resolved through SystemUtils, or a Drawable as it is;
        // zero, null or any other type give null, so placeHolder 0 clears the view on failure.
        val placeHolderDrawable = if(placeHolder is Int && placeHolder != 0) SystemUtils.loadDrawable(context, placeHolder) else if(placeHolder is Drawable) placeHolder else null
        if(!DeviceUtils.isBlocked(context) && !url.isNullOrBlank()) {

            var glideReq = Glide.with(context)
                    .load(url)
                    .let { if (transform != null) transform(it) else it }
                    .listener(object : RequestListener<Drawable> {
                        // Returning true keeps the placeholder set here: Glide then leaves the view
                        // alone instead of putting the (absent) error drawable into it.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            val tag = StringDecoder.decode("ideUtilGl")
                            val builder = StringBuilder()
                            builder.append(StringDecoder.decode("l: ur"))
                            MessageAppender.appendPair(builder, url, "error:  ,")
                            BuilderLogger.appendAndLog(builder, e?.message, tag)
                            listener?.onError(e)
                            imageView.setImageDrawable(placeHolderDrawable)
                            return true
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide put the resource into the view as usual
                            // after the callback.
                            listener?.onResource(dataSource)
                            return false
                        }
                    })

            // Only an explicit true adds the thumbnail; null and false skip it. An Int placeholder
            // goes through buildGlideRequest, and anything else is given to Glide's load as the
            // model.
            if(loadTemp == true) {
                glideReq = glideReq.thumbnail(if(placeHolder is Int) ResourceImages.buildGlideRequest(Glide.with(context), placeHolder) else Glide.with(context).load(placeHolder))
            }

            glideReq.into(imageView)
        }else {
            imageView.setImageDrawable(placeHolderDrawable)
        }
    }

    /**
     * Both the given context and the view's own context must pass isBlocked. An empty url shows
     * base64 as a resource and stops. Stroke color: radius above zero with defaultPlaceHolder 5
     * uses attribute 5, radius above zero with 0 uses R.color.fmr, and radius 0 or less uses
     * R.color.fpu.
     */
    @JvmStatic
    fun loadPlaceholder(context: Context, imageView: ImageView, url: String?, radius: Float, base64: Int, defaultPlaceHolder: Int) {
        if(!DeviceUtils.isBlocked(context) && !DeviceUtils.isBlocked(imageView.context)) {
            if(TextUtils.isEmpty(url)) {
                imageView.setImageResource(base64)
                return
            }
            val strokeColor = if(radius > 0f) if(defaultPlaceHolder > 0) ResourceUtils.getAttrValue(defaultPlaceHolder) else ResourceUtils.getAttrValue(R.color.fmr) else ResourceUtils.getAttrValue(
                R.color.fpu
            )
            // The corner radius is truncated to whole pixels before becoming a Float again.
            // RoundedCornersTransformation comes before CenterCrop in this list, with a 1 dp
            // stroke in the chosen color.
            val transformation = RequestOptions().transform(
                RoundedCornersTransformation(CommonUtils.dpToPx(radius).toInt().toFloat(), ViewUtils.dpToPx(1f), strokeColor),
                CenterCrop()
            )
            Glide.with(imageView)
                .load(url)
                .let { if(base64 > 0) it.thumbnail(ResourceImages.buildGlideRequest(Glide.with(imageView), base64).apply(transformation)) else it }
                .apply(transformation).into(imageView)
        }
    }

    /**
     * Success is reported through onSuccess instead of changing the view, so the caller decides
     * what to show. An empty url sets the placeholder by type (Drawable or resource id) or clears
     * the view, then calls onError and returns. Stroke color is chosen as in loadPlaceholder.
     */
    fun loadWithFallback(
        context: Context,
        imageView: ImageView,
        url: String?,
        radius: Float,
        placeHolder: Any?,
        defaultPlaceHolder: Int,
        onError: () -> Unit,
        onSuccess: (Drawable) -> Unit
    ) {
        if(!DeviceUtils.isBlocked(context)) {
            if(TextUtils.isEmpty(url)) {
                when(placeHolder) {
                    is Drawable -> imageView.setImageDrawable(placeHolder)
                    is Int -> imageView.setImageResource(placeHolder)
                    else -> imageView.setImageDrawable(null)
                }
                onError()
                return
            }
            val strokeColor = if(radius > 0f) if(defaultPlaceHolder > 0) ResourceUtils.getAttrValue(defaultPlaceHolder) else ResourceUtils.getAttrValue(R.color.fmr) else ResourceUtils.getAttrValue(
                R.color.fpu
            )
            val transformation = RequestOptions().transform(
                RoundedCornersTransformation(CommonUtils.dpToPx(radius).toInt().toFloat(), ViewUtils.dpToPx(1f), strokeColor),
                CenterCrop()
            )
            Glide.with(context)
                .load(url)
                .apply(transformation)
                .dontAnimate()
                .let {
                    if(placeHolder != null) it.thumbnail(Glide.with(context).load(placeHolder).apply(transformation)) else it
                }.apply(transformation)
                .into(object : ImageViewTarget<Drawable>(imageView) {
                    // Left empty, and onResourceReady below skips super, so the loaded drawable
                    // never reaches the view through this target.
                    override fun setResource(resource: Drawable?) {
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // super puts errorDrawable into the view before onError runs; no error
                        // drawable is set on this request, so the view is cleared.
                        super.onLoadFailed(errorDrawable)
                        onError()
                    }

                    // A thumbnail result also arrives here, so with a placeHolder onSuccess can
                    // run twice, first for the thumbnail.
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        onSuccess(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        super.onLoadCleared(placeholder)
                    }
                })
        }
    }

    /**
     * Transforms apply in list order: CenterCrop first, then rounded corners when radius is set,
     * then the caller's list. An empty or null list adds nothing; for example, radius 4f with one
     * extra transform gives three steps. The thumbnail gets the same set and is built through
     * buildGlideRequest for an Int placeHolder, or through Glide's load otherwise.
     */
    @JvmStatic @JvmOverloads
    fun loadWithTransforms(
        context: Context,
        imageView: ImageView,
        url: String?,
        radius: Float?=null,
        placeHolder: Any?=null,
        transform: List<Transformation<Bitmap>>? = null,
        listener: LoadCallback?=null
    ) {
        if(!DeviceUtils.isBlocked(context)) {
            val transforms = mutableListOf<Transformation<Bitmap>>(CenterCrop())
            radius?.let {
                transforms.add(RoundedCorners(ViewUtils.dpToPx(radius).toInt()))
            }
            transform?.let {
                if(it.isNotEmpty()) transforms.addAll(it)
            }
            val optionalTransform =  RequestOptions().transform(*transforms.toTypedArray())
            var glideReq = Glide.with(context)
                .load(url)
                .let {
                    if(placeHolder != null) it.thumbnail(if(placeHolder is Int) ResourceImages.buildGlideRequest(Glide.with(context), placeHolder).apply(optionalTransform) else Glide.with(context).load(placeHolder).apply(optionalTransform)) else it
                }
                .apply(optionalTransform)
                .listener(CallbackRequestListener(listener))
            glideReq.into(imageView)
        }
    }

    /**
     * Loads a picture (a URL or a drawable resource id) into the view, center-cropped, with the
     * corners rounded by corner dp when it is given. A positive placeHolder shows while loading and
     * when the load fails; a null or blank URL shows only the placeholder. transform adjusts the
     * request before it starts; listener hears the outcome.
     */
    @JvmStatic @JvmOverloads
    fun load(
        ctx: Context,
        view: ImageView,
        url: Any?,
        placeHolder: Int = 0,
        corner: Float? = null,
        transform: ((RequestBuilder<Drawable>) -> RequestBuilder<Drawable>)? = null,
        listener: LoadCallback? = null
    ) {
        // Checked first, so a blocked context skips even the placeholder.
        if (DeviceUtils.isBlocked(ctx)) return
        // Blank strings count as no URL: " " shows placeHolder when it is above zero and otherwise
        // leaves the view unchanged.
        if (url == null || (url is String && url.isBlank())) {
            if (placeHolder > 0) view.setImageResource(placeHolder)
            return
        }
        val options = if (corner == null) RequestOptions().optionalTransform(CenterCrop()) else RequestOptions().transform(
            CenterCrop(), RoundedCorners(ViewUtils.dpToPx(corner).toInt())
        )
        var request = Glide.with(ctx).load(url).apply(options)
        // placeholder and error are set before transform, so transform can replace them;
        // placeHolder 0 sets neither.
        if (placeHolder > 0) request = request.placeholder(placeHolder).error(placeHolder)
        if (transform != null) request = transform(request)
        request.listener(CallbackRequestListener(listener)).into(view)
    }

    /**
     * Fetches url into Glide's caches without any view; an empty or null url does nothing.
     */
    @JvmStatic
    fun preload(context: Context, url: String?) {
        if(!DeviceUtils.isBlocked(context)) {
            if(TextUtils.isEmpty(url)) return
            Glide.with(context).load(url).preload()
        }
    }

    /**
     * Passes placeHolder as the radius, defaultPlaceHolder into loadPlaceholder's base64 slot and
     * 0 as its defaultPlaceHolder. A blank url therefore shows R.mipmap.lip by default, and the
     * stroke uses R.color.fmr when placeHolder is above zero, R.color.fpu otherwise.
     */
    @JvmStatic @JvmOverloads
    fun loadWithDefaultPlaceholder(
        context: Context,
        imageView: ImageView,
        url: String?,
        placeHolder: Float = 0f,
        defaultPlaceHolder: Int = R.mipmap.lip
    ) {
        loadPlaceholder(context, imageView, url, placeHolder, defaultPlaceHolder, 0)
    }

    /**
     * Same as loadWithFallback with radius 0, no placeholder and defaultPlaceHolder 0, so the
     * stroke uses R.color.fpu and an empty url clears the view before onError.
     */
    fun loadWithCallbacks(
        context: Context,
        imageView: ImageView,
        baseImageUrl: String?,
        onError: () -> Unit,
        onSuccess: (Drawable) -> Unit
    ) {
        loadWithFallback(context, imageView, baseImageUrl, 0f, null, 0, onError, onSuccess)
    }

    /**
     * loadTemp defaults to true here, so placeHolder is also requested as a thumbnail unless the
     * caller passes false or null.
     */
    @JvmStatic @JvmOverloads
    fun loadWithOptions(
        context: Context,
        imageView: ImageView,
        url: String?,
        placeHolder: Any? = null,
        transform: ((RequestBuilder<Drawable>) -> RequestBuilder<Drawable>)? = null,
        listener: LoadCallback? = null,
        loadTemp: Boolean? = true
    ) {
        loadWithListener(context, imageView, url, placeHolder, transform, listener, loadTemp)
    }
    /**
     * An empty url switches the main request to defaultPlaceHolder through buildGlideRequest.
     * targetSize overrides the decoded size only when both sides are positive: 200x0 is ignored,
     * 200x100 forces that size. thumbnailRes, when given, is shown first, and
     * DrawableImageViewTarget puts the drawable straight into the view.
     */
    @JvmStatic @JvmOverloads
    fun loadResized(context: Context, imageView: ImageView, url: String = "", defaultPlaceHolder: Int = 0, targetSize: Size? = null, thumbnailRes: Int? = null) {
        if(!DeviceUtils.isBlocked(context)) {
            val glideReq = Glide.with(context)
                .let {
                    if(url.isNotEmpty()) it.load(url)
                    else ResourceImages.buildGlideRequest(it, defaultPlaceHolder)
                }
                .let {
                    if(targetSize != null && targetSize.width > 0 && targetSize.height > 0) {
                        it.override(targetSize.width, targetSize.height)
                    } else {
                        it
                    }
                }
                .let {
                    if(thumbnailRes != null) {
                        it.thumbnail(ResourceImages.buildGlideRequest(Glide.with(context), thumbnailRes))
                    } else {
                        it
                    }
                }
            glideReq.into(DrawableImageViewTarget(imageView))
        }
    }

    // 上一次的url
    private var lastUrl: String = ""

    /**
     * Skips a call whose url matches lastUrl, which is set just before the request; an empty url
     * or a blocked context calls StringHelper.logSplit and returns. The ResetTarget callbacks
     * overwrite lastUrl as the request starts, fails or finishes, and a failure shows defaultRes.
     * lastUrl is one field for every view, so the check compares against the latest call from any
     * ImageView.
     */
    @JvmStatic
    fun loadImage(img: ImageView, url: String, @DrawableRes defaultRes: Int) {
        val context = img.context
        // 日志tag由两段拼接而成
        if (TextUtils.isEmpty(url) || DeviceUtils.isBlocked(context)) {
            StringHelper.logSplit(
                "ading img1,returnlo", 17, 19,
                "ading img1,returnlo".substring(0, 17),
                "-imgdq".substring(4, 6) + "-imgdq".substring(0, 4)
            )
            return
        }
        if (lastUrl == url) {
            StringHelper.logSplit(
                "ading img2,returnlo", 17, 19,
                "ading img2,returnlo".substring(0, 17),
                "-imgdq".substring(4, 6) + "-imgdq".substring(0, 4)
            )
            return
        }
        lastUrl = url
        RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        val startBuilder = StringBuilder()
        StringAppender.appendSplit("art load st", 9, 11, "art load st".substring(0, 9), startBuilder)
        Logger2.logDebug(
            "-imgdq".substring(4, 6) + "-imgdq".substring(0, 4),
            startBuilder.append(url).toString()
        )
        Glide.with(context).load(url)
            .apply(
                RequestOptions().optionalTransform(
                    ScaleParams(
                        10,
                        15
                    )
                )
            )
            .into(object : ResetTarget<Drawable>(img) {
                override fun onLoadStarted() {
                   lastUrl = ""
                }
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    lastUrl = StringDecoder.decode("")

                    Logger2.logDebug(StringDecoder.decode("-imgdq"), StringDecoder.decode("LoadFailed=on") + errorDrawable)
                    // Exceptions from setting the view are caught and passed to TagValidator with
                    // the builder instead of being thrown.
                    try {
                        img.setImageResource(defaultRes)
                    } catch (e: Exception) {
                        val builder = StringBuilder()
                        StringAppender.appendSplit(
                            "tImageDrawable error=se", 21, 23,
                            "tImageDrawable error=se".substring(0, 21), builder
                        )
                        TagValidator.appendErrorAndLog(
                            builder, e,
                            "-imgdq".substring(4, 6) + "-imgdq".substring(0, 4)
                        )
                    }
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    Logger2.logDebug(StringDecoder.decode("-imgdq"), StringDecoder.decode("ResourceReady=on") + resource)
                    lastUrl = StringDecoder.decode("")
                    try {
                        // An exception while setting the drawable is caught and passed to
                        // ErrorLogger.
                        img.setImageDrawable(resource)
                    } catch (e: Exception) {
                        ErrorLogger.logSplit("se", "tImageDrawable error=", StringBuilder(), e, "dq" + "-img")
                    }
                }
            })
    }

    /**
     * onResource gets the DataSource the image came from; onError gets the GlideException, which
     * can be null.
     */
    interface LoadCallback {
        fun onResource(dataSource: DataSource?)
        fun onError(e: GlideException?)
    }
}
