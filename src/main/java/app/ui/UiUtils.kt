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
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReusableComposeNode
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.fragment.app.FragmentActivity
import animation.BaseContainerBinding
import animation.ChatFragment
import animation.VectorConverters
import buffer.BufferUtils
import bytes.BytesHolder
import callback.AnimationCallback
import com.bumptech.glide.Glide
import com.google.android.datatransport.Transformer
import com.google.android.gms.internal.play_billing.zzhe
import com.squareup.wire.Service
import db.OpenHelper
import effect.EffectTypeResolver
import event.EventListener
import files.CacheKeyUtils
import files.FileCacheUtils
import framework.FrameworkOpenHelper
import gif.AnimatedImage
import image.ImageRequestOptions
import input.PointerEvent
import java.io.Closeable
import java.io.File
import java.io.IOException
import lifecycle.LifecycleUtils
import jalsazo.camvideo.live.R
import modifier.ContextProvider
import modifier.GiftBatchType
import app.cache2.NetConfig
import node.UiNode
import ui.popup.PopupDismissObserver
import okio.BufferedSource
import okio.buffer
import okio.source
import options.TranscodeOptions
import policy.DefaultMeasurePolicy
import popup.CustomPopup
import popup.PopupLayoutListener
import session.SessionEvent
import session.SessionListener
import state.StateCallback

open class UiUtils : EventListener, StateCallback, OpenHelper.Factory, Transformer<Any, Any>, AnimationCallback, Service, SessionListener {

    override fun onStarted() {}

    override fun onMessage(message: String) {}

    override fun create(configuration: OpenHelper.Configuration): OpenHelper {
        val name = configuration.name
        val callback = configuration.callback
        val context = configuration.context
        return FrameworkOpenHelper(context, name, callback)
    }

    override fun onStopped() {}

    override fun onKeyValue(key: String, value: String) {}

    override fun onError(code: Int, message: String) {}

    override fun onResult(first: String, second: String, third: String, flag: Boolean) {}

    override fun apply(o: Any): Any {
        // Any other input type fails with a ClassCastException.
        return (o as zzhe).zzc()
    }

    override fun onCleared() {}

    override fun onAnimationCancel() {}

    override fun onUpdate(event: SessionEvent) {}

    override fun transcode(resource: EffectTypeResolver<AnimatedImage>, options: TranscodeOptions): EffectTypeResolver<ByteArray> {
        val buffer = resource.get().state.frameLoader.decoder.getData().asReadOnlyBuffer()
        val safeArray = if (!buffer.isReadOnly && buffer.hasArray()) {
            BufferUtils.SafeArray(buffer.array(), buffer.arrayOffset(), buffer.limit())
        } else {
            null
        }
        val bytes: ByteArray
        // The backing array is reused only when it spans the whole buffer
        if (safeArray != null && safeArray.offset == 0 && safeArray.limit == safeArray.data.size) {
            bytes = buffer.array()
        } else {
            // The copy reads from position 0 up to the limit, whatever the position of the
            // original buffer.
            val copy = buffer.asReadOnlyBuffer()
            bytes = ByteArray(copy.limit())
            copy.position(0)
            copy.get(bytes)
        }
        return BytesHolder(bytes)
    }

    companion object {

        @JvmField
        var defaultHandler: NetConfig? = null

        @JvmStatic
        fun closeQuietly(vararg closeables: Closeable?) {
            // Only IOException is swallowed. Any other exception stops the loop and leaves the
            // remaining closeables open.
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

        @JvmStatic
        fun withFloatValue(state: ChatFragment<Float, BaseContainerBinding>, value: Float): ChatFragment<Float, BaseContainerBinding> {
            val velocity = state.velocity.value
            val lastFrameTime = state.lastFrameTime
            val finishedTime = state.finishedTime
            val isRunning = state.isRunning
            // Keeps the velocity, frame times and running flag, and replaces only the value.
            return ChatFragment(state.converter, value, BaseContainerBinding(velocity), lastFrameTime, finishedTime, isRunning)
        }

        @JvmStatic
        fun createFloatState(velocity: Float, mask: Int): ChatFragment<Float, BaseContainerBinding> {
            // Bits of the mask select the default velocity and frame times
            val initialVelocity = if ((mask and 2) != 0) 0.0f else velocity
            // Bit 2 zeroes the velocity. Bits 4 and 8 set the frame times to Long.MIN_VALUE
            // instead of 0. The value always starts at 0 and not running.
            val lastFrameTime = if ((mask and 4) != 0) Long.MIN_VALUE else 0L
            val finishedTime = if ((mask and 8) != 0) Long.MIN_VALUE else 0L
            return ChatFragment(VectorConverters.floatConverter, 0.0f, BaseContainerBinding(initialVelocity), lastFrameTime, finishedTime, false)
        }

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
            // Without an explicit view, the focused view is used. It may still be null, which
            // falls back to toggling.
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

        @JvmStatic
        fun showTipPopup(activity: FragmentActivity, anchor: View?, text: String) {
            if (anchor == null) {
                return
            }
            val popup = CustomPopup()
            popup.activity = activity
            popup.contentView = null
            popup.layoutRes = R.layout.lil
            popup.outsideTouchable = true
            popup.build()
            // The observer is tied to the activity lifecycle, so the popup is handled when the
            // activity's state changes.
            LifecycleUtils.addObserver(activity.lifecycle, PopupDismissObserver(popup))
            popup.getView().findViewById<TextView>(R.id.i_d).text = text
            if (popup.animated) {
                popup.animated = false
            }
            // The popup is built a second time if the first build produced no window. The
            // showAsDropDown call below throws if there is still none.
            if (popup.window == null) {
                popup.build()
            }
            popup.anchor = anchor
            if (popup.autoAdjust) {
                popup.getView().viewTreeObserver.addOnGlobalLayoutListener(PopupLayoutListener(popup))
            }
            popup.window!!.showAsDropDown(anchor)
        }

        @Composable
        @JvmStatic
        fun emitLayoutNode(modifier: ContextProvider) {
            val compositeKeyHash = currentCompositeKeyHash
            val materialized = GiftBatchType.materialize(currentComposer, modifier)
            val localMap = currentComposer.currentCompositionLocalMap
            // Compose applies each set only when its value changed, so recomposition with equal
            // values does not touch the node.
            ReusableComposeNode<UiNode, Applier<Any>>(
                factory = UiNode.Factory,
                update = {
                    set(DefaultMeasurePolicy, UiNode.SetMeasurePolicy)
                    set(localMap, UiNode.SetLocalMap)
                    set(materialized, UiNode.SetModifier)
                    set(compositeKeyHash, UiNode.SetKeyHash)
                }
            )
        }

        @JvmStatic
        fun hideKeyboard(activity: Activity) {
            val currentFocus = activity.currentFocus
            if (currentFocus != null && isKeyboardVisible(activity)) {
                // Operator precedence makes this 12 - (2 % 12) = 10, the same split used in
                // toggleKeyboard.
                val split = 12 - 2 % 12
                val tail = "put_methodin".substring(0, split)
                (activity.getSystemService("put_methodin".substring(split, 12).plus(tail)) as InputMethodManager)
                    .hideSoftInputFromWindow(currentFocus.windowToken, 2)
            }
        }

        @JvmStatic
        fun cacheRemoteFile(context: Context, uriString: String, width: Int, height: Int, suffix: String?, prefix: String): String? {
            var source: BufferedSource? = null
            try {
                val uri = Uri.parse(uriString)
                val path = FileCacheUtils.getCachePath(context, CacheKeyUtils.buildFileName(width, height, uriString), suffix, prefix)
                val file = File(path)
                // An existing cache file is returned without reading the uri again, so a partial
                // earlier write is also reused.
                if (file.exists()) {
                    return path
                }
                // A null stream throws here and ends in the catch, which returns null.
                val stream = context.contentResolver.openInputStream(uri)!!
                source = stream.source().buffer()
                return if (FileCacheUtils.writeToFile(source, file)) path else null
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            } finally {
                // The source is closed only if it was opened. Failures before that leave nothing
                // to close.
                if (source != null && source.isOpen) {
                    FileCacheUtils.close(source)
                }
            }
        }

        @JvmStatic
        fun isKeyboardVisible(activity: Activity): Boolean {
            val height = activity.window.decorView.height
            val rect = Rect()
            activity.window.decorView.getWindowVisibleDisplayFrame(rect)
            // Any difference between the decor height and the visible bottom is treated as the
            // keyboard being shown.
            return height - rect.bottom != 0
        }

        @JvmStatic
        fun packPosition(event: PointerEvent): Long {
            val x = event.motionEvent.x
            val y = event.motionEvent.y
            // Packs x into the high 32 bits and y into the low 32 bits. The mask stops y's sign
            // extension from overwriting x.
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun loadImage(imageView: ImageView?, url: String?, res: Int) {
            try {
                // A null view or a null or empty url loads nothing. Load failures are only logged.
                if (imageView != null && !TextUtils.isEmpty(url)) {
                    val options = ImageRequestOptions().placeholder(res).error(res)
                    Glide.with(imageView.context).load(url).apply(options).BT(null).into(imageView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
