package image.glide

import analytics.Analytics
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.widget.ImageView
import app.device3.MemoryManager
import app.image.ImageViewLoader
import cache.CommentStats
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RecycleHelper
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.jalsazo.lib.images.ResourceImages
import java.io.File
import java.util.concurrent.Executor
import keys.SignatureKey
import load.OptionKey
import load.RequestInterceptor
import load.RequestPriority
import jalsazo.camvideo.live.R
import request.ContextProvider
import request.CouponDetail
import request.GiftBatchType
import resource.BaseContainerBinding
import target.BuildState
import target.ChatFragment

/**
 * RequestBuilder subclass that reports the model and target to an optional RecycleHelper, and
 * re-casts every chained call so the chain keeps this type.
 */
class ImageRequestBuilder<TranscodeType> : RequestBuilder<TranscodeType>{
    var recycleHelper: RecycleHelper? = null

  /**
   * No-arg form passes nulls to the parent, so the real constructor must be used for actual loads.
   */
  constructor() : super(null, null, null, null)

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
        // Skipped while By, EG or GF is binding a target, so the view that is being set up is not
        // cleared.
        if (isInternalSet) {
            return
        }
        if (recycleHelper == null) {
            return
        }

        // Targets are held by reference, so a collected view is simply dropped.
        recycleHelper!!.targetRef?.let { reference->
            val ivRef = reference.get() as ImageView?
            if (ivRef != null && MemoryManager.trimCallback != null && (ImageViewLoader.target==null || ImageViewLoader.target!=ivRef)) {
                val hook: Boolean = MemoryManager.isEnabled
                if (hook) {
                    Log.i(
                      "ImageRecycleUtils",
                      "clear loadModel,  imageView:$ivRef")
                }
                ivRef.setTag(R.id.hwy, null)
                ivRef.setTag(R.id.hwz , false)
            }
            // The reference is cleared whether or not the tags were reset.
            recycleHelper!!.targetRef = null
        }
    }

    /**
     * True only inside the target-binding overrides; it is reset right after the parent call
     * returns.
     */
    var isInternalSet = false

  override fun <Y : BuildState> By(target: Y): Y {
        // Recycle runs before the flag is set, so any clearRecycledTarget it triggers still takes
        // effect.
        recycleHelper?.recycle(target)
        isInternalSet = true
        // If the parent throws, isInternalSet stays true and later clears are skipped.
        val recycle = super.By(target)
        isInternalSet = false
        return recycle
    }

    override fun Lr(model: Any?): RequestBuilder<TranscodeType> {
        // The model is recorded before the load so the helper knows what this target shows.
        recycleHelper?.model = model
        return II(model) as ImageRequestBuilder<TranscodeType>
    }

    override fun <Y : BuildState?> EG(
        target: Y,
        targetListener: GiftBatchType?,
        callbackExecutor: Executor?
    ): Y {
        recycleHelper?.recycle(target)
        isInternalSet = true
        // Passes this builder as the options, unlike By, which goes through super.
        BJ(target, targetListener, this, callbackExecutor)
        isInternalSet = false
        return target
    }

    override fun zl(requestBuilder: RequestBuilder<TranscodeType>?): RequestBuilder<TranscodeType> {
        return super.zl(requestBuilder) as ImageRequestBuilder<TranscodeType>
    }

    override fun Eh_4(): RequestBuilder<TranscodeType> {
        return super.Eh_4() as ImageRequestBuilder<TranscodeType>
    }

    override fun Gv(string: String?): RequestBuilder<TranscodeType> {
        recycleHelper?.model = string
        return II(string) as ImageRequestBuilder<TranscodeType>
    }

    override fun I3(drawable: Drawable?): RequestBuilder<TranscodeType> {
        recycleHelper?.model = drawable
        return II(drawable) as ImageRequestBuilder<TranscodeType>
    }

    override fun Gk(file: File?): RequestBuilder<TranscodeType> {
        recycleHelper?.model = file
        return II(file) as ImageRequestBuilder<TranscodeType>
    }

    override fun D7(file: Uri?): RequestBuilder<TranscodeType> {
        recycleHelper?.model = file
        return II(file) as ImageRequestBuilder<TranscodeType>
    }

    override fun GF(view: ImageView): ChatFragment<ImageView, TranscodeType> {
        recycleHelper?.recycleView(view)
        isInternalSet = true
        val t = super.GF(view)
        isInternalSet = false
        return t
    }

    override fun k1(i: Int): CouponDetail<TranscodeType> {
        // One size for both sides: k1(100) is the same as ne(100, 100).
        return super.ne(i, i) as ImageRequestBuilder<TranscodeType>
    }

    override fun Js(integer: Int?): RequestBuilder<TranscodeType> {
        recycleHelper?.model = integer
        return II(integer) as ImageRequestBuilder<TranscodeType>
    }

    override fun G4(bitmap: Bitmap?): RequestBuilder<TranscodeType> {
        recycleHelper?.model = bitmap
        return II(bitmap) as ImageRequestBuilder<TranscodeType>
    }

    override fun b2(): CouponDetail<TranscodeType> {
        return super.b2() as ImageRequestBuilder<TranscodeType>
    }

    override fun uo(
        shakeRequest: RequestInterceptor
    ): CouponDetail<TranscodeType> {
        // The true flag is the only difference from kQ, which passes false.
        return xw(shakeRequest, true) as ImageRequestBuilder<TranscodeType>
    }

    override fun d1(): CouponDetail<TranscodeType> {
        return super.d1() as ImageRequestBuilder<TranscodeType>
    }

    override fun nz(): CouponDetail<TranscodeType> {
        return super.nz() as ImageRequestBuilder<TranscodeType>
    }

    override fun bw(): CouponDetail<TranscodeType> {
        return super.bw() as ImageRequestBuilder<TranscodeType>
    }

  override fun kQ(shakeRequest: RequestInterceptor): CouponDetail<TranscodeType> {
    return xw(shakeRequest, false) as ImageRequestBuilder<TranscodeType>
  }

  override fun gp(): CouponDetail<TranscodeType> {
    return super.gp() as ImageRequestBuilder<TranscodeType>
  }

  override fun lA(): CouponDetail<TranscodeType> {
    return super.lA() as ImageRequestBuilder<TranscodeType>
  }

  override fun `is`(): CouponDetail<TranscodeType> {
    return super.`is`() as ImageRequestBuilder<TranscodeType>
  }

  override fun w7(deepCopy: Boolean): CouponDetail<TranscodeType> {
    // Always passes true, so the deepCopy argument has no effect.
    return super.w7(true) as ImageRequestBuilder<TranscodeType>
  }

  override fun gO(options: BaseContainerBinding): CouponDetail<TranscodeType> {
    return super.gO(options) as ImageRequestBuilder<TranscodeType>
  }

  override fun r0(priority: RequestPriority): CouponDetail<TranscodeType> {
    return super.r0(priority) as ImageRequestBuilder<TranscodeType>
  }

  override fun dR(errorDrawable: Drawable): CouponDetail<TranscodeType> {
    return super.dR(errorDrawable) as ImageRequestBuilder<TranscodeType>
  }

  override fun sl(placeholderDrawable: Drawable) : CouponDetail<TranscodeType> {
    return super.sl(placeholderDrawable) as ImageRequestBuilder<TranscodeType>
  }

  override fun qm(resourceId: Int): CouponDetail<TranscodeType> {
    // Only valid when TranscodeType is Drawable, because of the unchecked cast.
    return ResourceImages.loadPlaceholderIntoTarget(this as RequestBuilder<Drawable>, resourceId) as ImageRequestBuilder<TranscodeType>
  }

  override fun iN(resourceId: Int): CouponDetail<TranscodeType> {
    return ResourceImages.loadDrawableIntoTarget(this as RequestBuilder<Drawable>, resourceId) as ImageRequestBuilder<TranscodeType>
  }

  override fun wM(
    shakeRequests: Array<out RequestInterceptor>
  ): CouponDetail<TranscodeType> {
    return super.wM(shakeRequests) as ImageRequestBuilder<TranscodeType>
  }

  override fun u8(sizeMultiplier: Float): CouponDetail<TranscodeType> {
    return super.u8(sizeMultiplier) as ImageRequestBuilder<TranscodeType>
  }

  override fun np(priority: Priority?): CouponDetail<TranscodeType> {
    return super.np(priority) as ImageRequestBuilder<TranscodeType>
  }

  override fun <Y : Any?> pN(
    option: OptionKey<Y>,
    value: Y & Any
  ): CouponDetail<TranscodeType> {
    return super.pN(option, value) as ImageRequestBuilder<TranscodeType>
  }

  override fun K6(signature: SignatureKey): RequestBuilder<TranscodeType> {
    return super.K6(signature) as ImageRequestBuilder<TranscodeType>
  }

  override fun pX(
    resourceClass: Class<*>,
    shakeRequest: RequestInterceptor
  ): CouponDetail<TranscodeType> {
    return uz(resourceClass, shakeRequest, false) as ImageRequestBuilder<TranscodeType>
  }

  override fun g(builder: CouponDetail<TranscodeType>): CouponDetail<TranscodeType> {
    recycleHelper?.let {
      // Record and attach only when a helper exists; otherwise the builder passes straight
      // through.
      Analytics.record(builder)
      it.target = builder
    }
    // Delegates to the same parent method as wX_2, so both paths behave the same.
    return super.wX_2(builder) as ImageRequestBuilder<TranscodeType>
  }

  override fun wX_2(builder: CouponDetail<TranscodeType>): RequestBuilder<TranscodeType> {
    recycleHelper?.let {
      Analytics.record(builder)
      it.target = builder
    }
    return super.wX_2(builder) as ImageRequestBuilder<TranscodeType>
  }

  override fun IT(requestBuilder: RequestBuilder<TranscodeType>): RequestBuilder<TranscodeType> {
    return super.IT(requestBuilder) as ImageRequestBuilder<TranscodeType>
  }

  override fun sb(theme: Resources.Theme?): CouponDetail<TranscodeType> {
    return super.sb(theme) as ImageRequestBuilder<TranscodeType>
  }

  override fun BT(
    options: ContextProvider
  ): RequestBuilder<TranscodeType> {
    return super.BT(options) as ImageRequestBuilder<TranscodeType>
  }

  override fun DW(
    options: ContextProvider
  ): RequestBuilder<TranscodeType> {
    return super.DW(options) as ImageRequestBuilder<TranscodeType>
  }

  override fun Y_2(): CouponDetail<TranscodeType> {
    // Same as Eh_4 and clone; all three return the parent's Eh_4 result.
    return super.Eh_4() as ImageRequestBuilder<TranscodeType>
  }

  override fun iD(): CouponDetail<TranscodeType> {
    return super.iD() as ImageRequestBuilder<TranscodeType>
  }

  override fun bo(resourceClass: Class<*>): CouponDetail<TranscodeType> {
    return super.bo(resourceClass) as ImageRequestBuilder<TranscodeType>
  }

  override fun ne(overrideWidth: Int, overrideHeight: Int): CouponDetail<TranscodeType> {
    return super.ne(overrideWidth, overrideHeight) as ImageRequestBuilder<TranscodeType>
  }

  override fun gf(): CouponDetail<TranscodeType> {
    // Sets a flag and returns this without calling the parent.
    handler = true
    return this
  }

  override fun eq(commentStats: CommentStats): CouponDetail<TranscodeType> {
    return super.eq(commentStats) as ImageRequestBuilder<TranscodeType>
  }

  override fun zU(): CouponDetail<TranscodeType> {
    return super.zU() as ImageRequestBuilder<TranscodeType>
  }

  override fun clone(): Any {
    // Implemented through Eh_4 so the copy keeps this subclass type, recycleHelper handling
    // included.
    return super.Eh_4() as ImageRequestBuilder<TranscodeType>
  }
}
