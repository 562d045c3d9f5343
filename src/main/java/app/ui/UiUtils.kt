/*
 * Collects Android UI helpers in a companion object: showing and hiding the soft keyboard, a
 * drop-down text popup, a Glide image load, caching a content URI to a local file, packing pointer
 * positions and building Compose float animation states. The class itself implements several
 * callback and factory interfaces, mostly with empty bodies. Its real instance work is opening
 * SQLite helpers through the framework factory, unwrapping a value in apply and transcoding GIF
 * drawables to bytes. hideKeyboard depends on isKeyboardVisible, which compares the decor view's
 * height with the bottom of the visible display frame.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.live.config.GemType
import app.live.config.JsBridge
import callback.AnimationCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bytes.BytesResource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.util.ByteBufferUtil
import com.google.android.datatransport.Transformer
import com.google.android.gms.internal.play_billing.zzlk
import com.squareup.wire.Service
import files.CacheKeyUtils
import files.FileCacheUtils
import java.io.Closeable
import java.io.File
import java.io.IOException
import lifecycles.attachCallbacks
import jalsazo.camvideo.live.R
import app.cache2.NetConfig
import ui.popup.PopupDismissObserver
import okio.BufferedSource
import okio.buffer
import okio.source
import popup.DefaultPopup
import popup.PopupLayoutListener
import state.StateCallback

open class UiUtils : JsBridge, StateCallback, SupportSQLiteOpenHelper.Factory, Transformer<Any, Any>, AnimationCallback, Service, ResourceTranscoder<GifDrawable, ByteArray> {

    /**
     * This override and the other empty ones in the class leave their callbacks as no-ops.
     */
    override fun refresh() {}

    override fun dispatchPayload(message: String) {}

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        // The framework helper on the configuration's context, name and callback
        return FrameworkSQLiteOpenHelperFactory().create(configuration)
    }

    override fun reload() {}

    override fun returnResult(key: String, value: String) {}

    override fun sendEvent(code: Int, message: String) {}

    override fun sendUserState(first: String, second: String, third: String, flag: Boolean) {}

    /**
     * The cast is unchecked, so any o that is not a zzlk throws ClassCastException; the result is
     * whatever zzh returns.
     */
    override fun apply(o: Any): Any {
        return (o as zzlk).zzh()
    }

    override fun onCleared() {}

    override fun onAnimationCancel() {}

    override fun handleMessage(event: GemType) {}

    override fun transcode(resource: Resource<GifDrawable>, options: Options): Resource<ByteArray> {
        // The backing array is reused only when it spans the whole buffer; else the bytes from
        // position 0 up to the limit are copied.
        return BytesResource(ByteBufferUtil.toBytes(resource.get().buffer))
    }

    companion object {

        /**
         * Mutable static, seen by Java as a plain field; it starts null.
         */
        @JvmField
        var defaultHandler: NetConfig? = null

        /**
         * Each non-null argument is closed in order. An IOException from one is swallowed so the
         * later ones still close, but any other exception propagates and stops the loop.
         */
        @JvmStatic
        fun closeQuietly(vararg closeables: Closeable?) {
            for (closeable in closeables) {
                if (closeable != null) {
                    try {
                        closeable.close()
                    } catch (e: IOException) {
                        // ignored
                    }
                }
            }
        }

        /**
         * Returns a new state holding value, with the converter, velocity, both frame times and
         * the running flag copied from state; state itself is left unchanged.
         */
        @JvmStatic
        fun withFloatValue(state: AnimationState<Float, AnimationVector1D>, value: Float): AnimationState<Float, AnimationVector1D> {
            val velocity = state.velocityVector.value
            val lastFrameTime = state.lastFrameTimeNanos
            val finishedTime = state.finishedTimeNanos
            val isRunning = state.isRunning
            return AnimationState(state.typeConverter, value, AnimationVector1D(velocity), lastFrameTime, finishedTime, isRunning)
        }

        /**
         * Worked example: mask 6 sets bits 2 and 4, giving velocity 0, lastFrameTime
         * Long.MIN_VALUE and finishedTime 0. The value always starts at 0 and the state is not
         * running.
         */
        @JvmStatic
        fun createFloatState(velocity: Float, mask: Int): AnimationState<Float, AnimationVector1D> {
            // Bits of the mask select the default velocity and frame times
            val initialVelocity = if ((mask and 2) != 0) 0.0f else velocity
            val lastFrameTime = if ((mask and 4) != 0) Long.MIN_VALUE else 0L
            val finishedTime = if ((mask and 8) != 0) Long.MIN_VALUE else 0L
            return AnimationState(Float.VectorConverter, 0.0f, AnimationVector1D(initialVelocity), lastFrameTime, finishedTime, false)
        }

        /**
         * Does nothing without an activity or when the service lookup returns null. With no view,
         * the currently focused view is used. When nothing has focus, toggleSoftInput is used
         * instead, with 2 for showing and 1 for hiding.
         */
        @JvmStatic
        fun toggleKeyboard(show: Boolean, activity: FragmentActivity?, view: EditText?) {
            var target: View? = view
            if (activity == null) {
                return
            }
            // Assembles the input method service name
            val tail = "put_methodin".substring(0, 10)
            val inputMethodManager = activity.getSystemService("put_methodin".substring(10, 12).plus(tail)) as InputMethodManager?
                ?: return
            if (view == null) {
                target = activity.currentFocus
            }
            if (show) {
                if (target != null) {
                    inputMethodManager.showSoftInput(target, 0)
                } else {
                    inputMethodManager.toggleSoftInput(2, 0)
                }
            } else if (target != null) {
                inputMethodManager.hideSoftInputFromWindow(target.windowToken, 2)
            } else {
                inputMethodManager.toggleSoftInput(1, 0)
            }
        }

        /**
         * Returns at once when there is no anchor. Otherwise it builds a DefaultPopup from layout
         * lil and ties its dismissal to the activity lifecycle. It then puts text into the i_d
         * TextView and shows the popup as a drop-down under anchor.
         */
        @JvmStatic
        fun showPopup(activity: FragmentActivity, anchor: View?, text: String) {
            if (anchor == null) {
                return
            }
            val popup = DefaultPopup()
            popup.context = activity
            popup.contentView = null
            popup.layoutId = R.layout.lil
            popup.outsideTouchable = true
            popup.createPopup()
            activity.lifecycle.attachCallbacks(PopupDismissObserver(popup))
            popup.getContentView().findViewById<TextView>(R.id.i_d).text = text
            if (popup.updateOnLayout) {
                popup.updateOnLayout = false
            }
            // A second createPopup runs if no window exists yet, because the showAsDropDown call
            // below dereferences popupWindow with !! and would throw on null.
            if (popup.popupWindow == null) {
                popup.createPopup()
            }
            popup.anchorView = anchor
            // While layout is still pending, a global layout listener is registered on the content
            // view before the popup is shown.
            if (popup.layoutPending) {
                popup.getContentView().viewTreeObserver.addOnGlobalLayoutListener(PopupLayoutListener(popup))
            }
            popup.popupWindow!!.showAsDropDown(anchor)
        }

        @Composable
        @JvmStatic
        fun emitLayoutNode(modifier: Modifier) {
            // A layout node with the spacer's measure policy (the modifier's size, no content):
            // compose's Spacer, whose inline body this was.
            Spacer(modifier)
        }

        /**
         * Hides only when some view has focus and isKeyboardVisible reports a gap below the
         * visible frame.
         */
        @JvmStatic
        fun hideKeyboard(activity: Activity) {
            val currentFocus = activity.currentFocus
            if (currentFocus != null && isKeyboardVisible(activity)) {
                // % binds tighter than -, so split is 12 - 2 = 10, and the service name comes from
                // the same two pieces as in toggleKeyboard.
                val split = 12 - 2 % 12
                val tail = "put_methodin".substring(0, split)
                (activity.getSystemService("put_methodin".substring(split, 12).plus(tail)) as InputMethodManager)
                    .hideSoftInputFromWindow(currentFocus.windowToken, 2)
            }
        }

        /**
         * Copies the content at uriString into a cache file named from width, height and
         * uriString, then returns its path. An existing file is returned without opening the URI,
         * so repeated calls with the same arguments only check for existence. Any exception is
         * printed and yields null, including one from a null stream through the !! on
         * openInputStream. A failed write also yields null.
         */
        @JvmStatic
        fun cacheRemoteFile(context: Context, uriString: String, width: Int, height: Int, suffix: String?, prefix: String): String? {
            var source: BufferedSource? = null
            try {
                val uri = Uri.parse(uriString)
                val path = FileCacheUtils.getCachePath(context, CacheKeyUtils.buildFileName(width, height, uriString), suffix, prefix)
                val file = File(path)
                if (file.exists()) {
                    return path
                }
                val stream = context.contentResolver.openInputStream(uri)!!
                source = stream.source().buffer()
                return if (FileCacheUtils.writeToFile(source, file)) path else null
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            } finally {
                // The source is non-null only once the stream was opened; on the early return for
                // an existing file it stays null and nothing is closed.
                if (source != null && source.isOpen) {
                    FileCacheUtils.close(source)
                }
            }
        }

        /**
         * Reports a keyboard whenever the visible frame's bottom differs from the decor view's
         * height. For example, height 2000 with bottom 1200 gives true, and bottom 2000 gives
         * false.
         */
        @JvmStatic
        fun isKeyboardVisible(activity: Activity): Boolean {
            val height = activity.window.decorView.height
            val rect = Rect()
            activity.window.decorView.getWindowVisibleDisplayFrame(rect)
            return height - rect.bottom != 0
        }

        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        @JvmStatic
        fun packPosition(event: PointerEvent): Long {
            val x = event.motionEvent!!.x
            val y = event.motionEvent!!.y
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * Does nothing for a null view or a null or empty url. res serves as both the placeholder
         * and the error image. Exceptions thrown while starting the request are printed, not
         * rethrown.
         */
        @JvmStatic
        fun loadImage(imageView: ImageView?, url: String?, res: Int) {
            try {
                if (imageView != null && !TextUtils.isEmpty(url)) {
                    val options = RequestOptions().placeholder(res).error(res)
                    Glide.with(imageView.context).load(url).apply(options).listener(null).into(imageView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
