/*
 * Extends Glide's RequestBuilder so that the model passed to any of its load overrides, the
 * options passed to apply and the target passed to any of its into overrides are also handed to an
 * optional recycleHelper before Glide receives them. Nearly every other override only calls super
 * and casts the result back to ImageRequestBuilder, which keeps a call chain on this class and its
 * hooks; the cast depends on Glide returning this builder or a clone of it. The into overrides
 * raise isInternalSet around their super call, and clearRecycledTarget returns at once while it is
 * raised. Otherwise clearRecycledTarget drops the helper's target reference and may reset two view
 * tags.
 */
package image.glide

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.widget.ImageView
import app.device3.MemoryManager
import app.image.ImageViewLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RecycleHelper
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.intoWithListener
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Option
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.util.Preconditions
import com.jalsazo.lib.images.ResourceImages
import java.io.File
import java.util.concurrent.Executor
import jalsazo.camvideo.live.R

/**
 * Generic over the transcode type, as RequestBuilder is; it adds two fields, recycleHelper and
 * isInternalSet, and no other state.
 */
class ImageRequestBuilder<TranscodeType> : RequestBuilder<TranscodeType>{
    /**
     * Optional hook; while it is null, the load, into and apply overrides act exactly as Glide's
     * own, and clearRecycledTarget returns at once.
     */
    var recycleHelper: RecycleHelper? = null

  /**
   * Copy form: a builder of another transcode class that takes over the other builder's model and
   * options.
   */
  constructor(transcodeClass: Class<TranscodeType>, other: RequestBuilder<*>) : super(transcodeClass, other)

  /**
   * Constructor for a fresh request: forwards the Glide instance, request manager, transcode class
   * and context unchanged, with recycleHelper left null.
   */
  constructor(
    glide: Glide,
    requestManager: RequestManager,
    transcodeClass: Class<TranscodeType> ,
    context: Context,
  ) : super(
    glide,
    requestManager,
    transcodeClass,
    context
  )

    /**
     * Releases the tracked target view; unless it is the view currently held by [ImageViewLoader],
     * its recycle tags are reset as well.
     */
    fun clearRecycledTarget() {
        // While an into override is inside its super call, clearing is skipped, so a clear reached
        // during that call leaves targetRef and the view tags untouched.
        if (isInternalSet) {
            return
        }
        if (recycleHelper == null) {
            return
        }

        // Nothing happens when the helper holds no reference; a non-null referent must be an
        // ImageView, since the cast rejects any other type.
        recycleHelper!!.targetRef?.let { reference->
            val ivRef = reference.get() as ImageView?
            if (ivRef != null && MemoryManager.trimCallback != null && (ImageViewLoader.target==null || ImageViewLoader.target!=ivRef)) {
                // Reached only for a live view while MemoryManager.trimCallback is set and
                // ImageViewLoader.target is null or a different view; the log line is written only
                // when MemoryManager.isEnabled is true.
                val hook: Boolean = MemoryManager.isEnabled
                if (hook) {
                    Log.i(
                      "ImageRecycleUtils",
                      "clear loadModel,  imageView:$ivRef")
                }
                // Both tags are reset together here; this method makes no call into Glide to
                // cancel or clear the view's request.
                ivRef.setTag(R.id.hwy, null)
                ivRef.setTag(R.id.hwz , false)
            }
            // targetRef is dropped whenever it was non-null, even if the view was gone or the tag
            // conditions failed, so a repeat call does nothing.
            recycleHelper!!.targetRef = null
        }
    }

    /**
     * Raised only for the span of an into override's super call; clearRecycledTarget reads it to
     * stay out of an into that is still running.
     */
    var isInternalSet = false

  /**
   * Order matters: the helper sees the target first, then the flag is raised for just the super
   * call and lowered before Glide's returned target is passed back.
   */
  override fun <Y : Target<TranscodeType>> into(target: Y): Y {
        recycleHelper?.recycle(target)
        isInternalSet = true
        val recycle = super.into(target)
        isInternalSet = false
        return recycle
    }

    /**
     * Every load overload records its model on the helper, then calls super.load with the value
     * cast to Any?, which reaches Glide's generic load and not this override, so each call records
     * the model once.
     */
    override fun load(model: Any?): RequestBuilder<TranscodeType> {
        recycleHelper?.model = model
        return super.load(model as Any?) as ImageRequestBuilder<TranscodeType>
    }

    /**
     * Uses the same bracketing as the one-argument into, passing the listener and executor through
     * intoWithListener; it returns the given target itself, not a value from Glide.
     */
    fun <Y : Target<TranscodeType>> into(
        target: Y,
        targetListener: RequestListener<TranscodeType>?,
        callbackExecutor: Executor
    ): Y {
        recycleHelper?.recycle(target)
        isInternalSet = true
        // This builder is the options (Glide's own three-argument into, reached through
        // RequestBuilderAccess).
        intoWithListener(target, targetListener, callbackExecutor)
        isInternalSet = false
        return target
    }

    override fun thumbnail(requestBuilder: RequestBuilder<TranscodeType>?): RequestBuilder<TranscodeType> {
        return super.thumbnail(requestBuilder) as ImageRequestBuilder<TranscodeType>
    }

    /**
     * A null string still overwrites the helper's model with null before Glide handles the null
     * model.
     */
    override fun load(string: String?): RequestBuilder<TranscodeType> {
        recycleHelper?.model = string
        return super.load(string as Any?) as ImageRequestBuilder<TranscodeType>
    }

    override fun load(drawable: Drawable?): RequestBuilder<TranscodeType> {
        recycleHelper?.model = drawable
        return super.load(drawable as Any?) as ImageRequestBuilder<TranscodeType>
    }

    override fun load(file: File?): RequestBuilder<TranscodeType> {
        recycleHelper?.model = file
        return super.load(file as Any?) as ImageRequestBuilder<TranscodeType>
    }

    override fun load(file: Uri?): RequestBuilder<TranscodeType> {
        recycleHelper?.model = file
        return super.load(file as Any?) as ImageRequestBuilder<TranscodeType>
    }

    /**
     * Here the helper gets the bare view through recycleView, before Glide wraps it in the
     * ViewTarget that super.into returns.
     */
    override fun into(view: ImageView): ViewTarget<ImageView, TranscodeType> {
        recycleHelper?.recycleView(view)
        isInternalSet = true
        val t = super.into(view)
        isInternalSet = false
        return t
    }

    override fun override(i: Int): RequestBuilder<TranscodeType> {
        // One size for both sides: override(100) is the same as override(100, 100).
        return super.override(i, i) as ImageRequestBuilder<TranscodeType>
    }

    override fun load(integer: Int?): RequestBuilder<TranscodeType> {
        recycleHelper?.model = integer
        return super.load(integer as Any?) as ImageRequestBuilder<TranscodeType>
    }

    override fun load(bitmap: Bitmap?): RequestBuilder<TranscodeType> {
        recycleHelper?.model = bitmap
        return super.load(bitmap as Any?) as ImageRequestBuilder<TranscodeType>
    }

    /**
     * centerCrop, centerInside, circleCrop and fitCenter below are the required forms;
     * optionalCenterCrop and optionalFitCenter further down are their optional counterparts.
     */
    override fun centerCrop(): RequestBuilder<TranscodeType> {
        return super.centerCrop() as ImageRequestBuilder<TranscodeType>
    }

    override fun transform(
        shakeRequest: Transformation<Bitmap>
    ): RequestBuilder<TranscodeType> {
        // A required transformation; optionalTransform is the same with the flag false.
        return super.transform(shakeRequest) as ImageRequestBuilder<TranscodeType>
    }

    override fun centerInside(): RequestBuilder<TranscodeType> {
        return super.centerInside() as ImageRequestBuilder<TranscodeType>
    }

    override fun circleCrop(): RequestBuilder<TranscodeType> {
        return super.circleCrop() as ImageRequestBuilder<TranscodeType>
    }

    override fun fitCenter(): RequestBuilder<TranscodeType> {
        return super.fitCenter() as ImageRequestBuilder<TranscodeType>
    }

  override fun optionalTransform(shakeRequest: Transformation<Bitmap>): RequestBuilder<TranscodeType> {
    return super.optionalTransform(shakeRequest) as ImageRequestBuilder<TranscodeType>
  }

  override fun dontAnimate(): RequestBuilder<TranscodeType> {
    return super.dontAnimate() as ImageRequestBuilder<TranscodeType>
  }

  override fun dontTransform(): RequestBuilder<TranscodeType> {
    return super.dontTransform() as ImageRequestBuilder<TranscodeType>
  }

  override fun disallowHardwareConfig(): RequestBuilder<TranscodeType> {
    return super.disallowHardwareConfig() as ImageRequestBuilder<TranscodeType>
  }

  override fun skipMemoryCache(deepCopy: Boolean): RequestBuilder<TranscodeType> {
    // Passes the deepCopy argument through as the skip flag.
    return super.skipMemoryCache(deepCopy) as ImageRequestBuilder<TranscodeType>
  }

  override fun downsample(options: DownsampleStrategy): RequestBuilder<TranscodeType> {
    return super.downsample(options) as ImageRequestBuilder<TranscodeType>
  }

  override fun format(priority: DecodeFormat): RequestBuilder<TranscodeType> {
    return super.format(priority) as ImageRequestBuilder<TranscodeType>
  }

  override fun error(errorDrawable: Drawable?): RequestBuilder<TranscodeType> {
    return super.error(errorDrawable) as ImageRequestBuilder<TranscodeType>
  }

  override fun placeholder(placeholderDrawable: Drawable?) : RequestBuilder<TranscodeType> {
    return super.placeholder(placeholderDrawable) as ImageRequestBuilder<TranscodeType>
  }

  /**
   * Routes to ResourceImages.loadPlaceholderIntoTarget instead of Glide's placeholder(int); the
   * cast to RequestBuilder<Drawable> is unchecked and erased, so it does not check the transcode
   * type, but the returned builder must be an ImageRequestBuilder.
   */
  override fun placeholder(resourceId: Int): RequestBuilder<TranscodeType> {
    return ResourceImages.loadPlaceholderIntoTarget(this as RequestBuilder<Drawable>, resourceId) as ImageRequestBuilder<TranscodeType>
  }

  /**
   * Takes the same route as placeholder(Int), through ResourceImages.loadDrawableIntoTarget, for
   * the error image.
   */
  override fun error(resourceId: Int): RequestBuilder<TranscodeType> {
    return ResourceImages.loadDrawableIntoTarget(this as RequestBuilder<Drawable>, resourceId) as ImageRequestBuilder<TranscodeType>
  }

  override fun transform(
    vararg shakeRequests: Transformation<Bitmap>
  ): RequestBuilder<TranscodeType> {
    return super.transform(*shakeRequests) as ImageRequestBuilder<TranscodeType>
  }

  /**
   * Glide accepts a multiplier from 0 to 1; for example, 0.5 on a 200 by 100 target loads the
   * image at 100 by 50.
   */
  override fun sizeMultiplier(sizeMultiplier: Float): RequestBuilder<TranscodeType> {
    return super.sizeMultiplier(sizeMultiplier) as ImageRequestBuilder<TranscodeType>
  }

  override fun priority(priority: Priority): RequestBuilder<TranscodeType> {
    return super.priority(priority) as ImageRequestBuilder<TranscodeType>
  }

  /**
   * The type Y & Any makes the value parameter non-null at compile time, even when the option's
   * own type is nullable.
   */
  override fun <Y : Any?> set(
    option: Option<Y>,
    value: Y & Any
  ): RequestBuilder<TranscodeType> {
    return super.set(option, value) as ImageRequestBuilder<TranscodeType>
  }

  override fun signature(signature: Key): RequestBuilder<TranscodeType> {
    return super.signature(signature) as ImageRequestBuilder<TranscodeType>
  }

  override fun <Y : Any?> optionalTransform(
    resourceClass: Class<Y>,
    shakeRequest: Transformation<Y>
  ): RequestBuilder<TranscodeType> {
    return super.optionalTransform(resourceClass, shakeRequest) as ImageRequestBuilder<TranscodeType>
  }

  // One override serves both the BaseRequestOptions and the RequestBuilder form of apply.
  override fun apply(builder: BaseRequestOptions<*>): RequestBuilder<TranscodeType> {
    // With a helper, the options object is null-checked and stored as the helper's target before
    // Glide merges it; without a helper no check runs here and super.apply receives it as is.
    recycleHelper?.let {
      Preconditions.checkNotNull(builder)
      it.target = builder
    }
    return super.apply(builder) as ImageRequestBuilder<TranscodeType>
  }

  override fun error(requestBuilder: RequestBuilder<TranscodeType>?): RequestBuilder<TranscodeType> {
    return super.error(requestBuilder) as ImageRequestBuilder<TranscodeType>
  }

  override fun theme(theme: Resources.Theme?): RequestBuilder<TranscodeType> {
    return super.theme(theme) as ImageRequestBuilder<TranscodeType>
  }

  /**
   * listener replaces any listeners added so far, so listener(null) removes them; addListener
   * below appends instead.
   */
  override fun listener(
    options: RequestListener<TranscodeType>?
  ): RequestBuilder<TranscodeType> {
    return super.listener(options) as ImageRequestBuilder<TranscodeType>
  }

  override fun addListener(
    options: RequestListener<TranscodeType>?
  ): RequestBuilder<TranscodeType> {
    return super.addListener(options) as ImageRequestBuilder<TranscodeType>
  }

  /**
   * Glide's autoClone locks these options so that later option calls return clones; those clones
   * go through clone below and stay ImageRequestBuilder.
   */
  override fun autoClone(): RequestBuilder<TranscodeType> {
    return super.autoClone() as ImageRequestBuilder<TranscodeType>
  }

  override fun optionalCenterCrop(): RequestBuilder<TranscodeType> {
    return super.optionalCenterCrop() as ImageRequestBuilder<TranscodeType>
  }

  override fun decode(resourceClass: Class<*>): RequestBuilder<TranscodeType> {
    return super.decode(resourceClass) as ImageRequestBuilder<TranscodeType>
  }

  /**
   * Width and height are in pixels, as in Glide; override(i) above calls Glide's two-argument form
   * directly, not this override.
   */
  override fun override(overrideWidth: Int, overrideHeight: Int): RequestBuilder<TranscodeType> {
    return super.override(overrideWidth, overrideHeight) as ImageRequestBuilder<TranscodeType>
  }

  override fun lock(): RequestBuilder<TranscodeType> {
    // Glide's lock: marks the options locked and returns this builder.
    return super.lock() as ImageRequestBuilder<TranscodeType>
  }

  override fun diskCacheStrategy(commentStats: DiskCacheStrategy): RequestBuilder<TranscodeType> {
    return super.diskCacheStrategy(commentStats) as ImageRequestBuilder<TranscodeType>
  }

  override fun optionalFitCenter(): RequestBuilder<TranscodeType> {
    return super.optionalFitCenter() as ImageRequestBuilder<TranscodeType>
  }

  /**
   * The copy is shallow for this class's fields: the copy and the original hold the same
   * recycleHelper object, so a load on either writes one shared model.
   */
  override fun clone(): RequestBuilder<TranscodeType> {
    // The copy keeps this subclass type (Object.clone), recycleHelper included.
    return super.clone() as ImageRequestBuilder<TranscodeType>
  }
}
