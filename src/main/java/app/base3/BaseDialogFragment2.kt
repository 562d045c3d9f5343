/*
 * Base dialog fragment that stops early whenever DeviceUtils reports the host activity invalid. It
 * builds its content from a layout id or a data binding, runs its hooks once the view exists, and
 * sizes and styles the window in onStart. It is registered with the event bus from onCreate until
 * onDestroy and tracks visibility in isShowing. show and dismiss catch every Throwable and log it,
 * and show is skipped while an attached host is in picture-in-picture mode.
 */
package app.base3

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StyleRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.bus.EventBusHelper
import app.mime.AppLogger
import app.config13.ResourceUtils
import app.flags.StringAppender
import app.kv.DeviceUtils
import app.internal.SharedHelpers
import jalsazo.camvideo.live.R

abstract class BaseDialogFragment2 : DialogFragment() {

    /**
     * True from onCreate until onDismiss; never set when onCreate stops early on an invalid
     * activity.
     */
    var isShowing: Boolean = false
    var contentView: View? = null
    /**
     * Invoked after super.onDismiss on every dismissal.
     */
    var onDismissListener: (() -> Unit)? = null

    /**
     * Applied in onStart only when the gravity is BOTTOM.
     */
    @StyleRes
    val animationStyle: Int = R.style.pjd

    @StyleRes
    val themeStyle: Int = R.style.suh

    open fun getLayoutId(): Int = 0
    open fun getDataBinding(): ViewDataBinding? {
        return null
    }
    open fun onViewInflated() {}
    open fun getGravity(): Int = Gravity.CENTER
    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    open fun getDimAmount(): Float = 0.6f
    open fun shouldAdjustSoftInput(): Boolean = false
    open fun onPreCreate() {}
    open fun onBeforeInit() {}
    open fun onViewReady() {}
    open fun onDataLoaded() {}
    // 控制是否点击外部关闭
    open fun isCancelableOnTouchOutside(): Boolean = cancelOnTouchOutside
    /**
     * Computed on first read and cached; null if the fragment has no context at that moment.
     */
    val defaultDialog: Dialog? by lazy {
        context?.let { SharedHelpers.g(it, false, 54) }
    }

    // 控制是否点击外部关闭
    val cancelOnTouchOutside: Boolean = true

    /**
     * The cast throws ClassCastException unless the host is a FragmentActivity.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        context as FragmentActivity
    }

    /**
     * setStyle must run here, before the dialog is created, for themeStyle to take effect. An
     * invalid activity dismisses at once and skips registration and onPreCreate.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (DeviceUtils.isActivityInvalid(activity)) {
            dismiss()
            return
        }
        isShowing = true
        EventBusHelper.register(this@BaseDialogFragment2)
        setStyle(STYLE_NORMAL, themeStyle)
        onPreCreate()
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(isCancelableOnTouchOutside())
        return dialog
    }

    /**
     * Returns null when the activity is invalid. A positive getLayoutId wins; otherwise the
     * binding's root is used, with this fragment as its lifecycle owner. With neither, the content
     * stays null. The content is forced to left-to-right.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (DeviceUtils.isActivityInvalid(activity)) {
            return null
        }
        if (shouldAdjustSoftInput()) {
            dialog?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
        }

        if (getLayoutId() > 0) {
            contentView = inflater.inflate(getLayoutId(), container)
        } else {
            val binding = getDataBinding()
            binding?.setLifecycleOwner(this)
            contentView = binding?.getRoot()
        }

        contentView?.layoutDirection = View.LAYOUT_DIRECTION_LTR

        onViewInflated()

        return contentView
    }

    /**
     * The three hooks are skipped entirely when the activity is invalid.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (DeviceUtils.isActivityInvalid(activity)) {
            return
        }

        onBeforeInit()
        onViewReady()
        onDataLoaded()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this@BaseDialogFragment2)
    }

    /**
     * Reassigning window.attributes at the end is what applies the dim and gravity changes made to
     * params. Each step is a no-op when there is no dialog window.
     */
    final override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        params?.dimAmount = getDimAmount()
        params?.gravity = getGravity()
        val animationStyle = this.animationStyle
        if (animationStyle > 0 && getGravity() == Gravity.BOTTOM) {
            window?.setWindowAnimations(animationStyle)
        }
        window?.setLayout(getDialogWidth(), getDialogHeight())
        window?.setBackgroundDrawableResource(R.color.fpu)
        window?.navigationBarColor = ResourceUtils.getAttrValue(R.color.cra)
        window?.statusBarColor = ResourceUtils.getAttrValue(R.color.fpu)
        window?.attributes = params
    }

    /**
     * isShowing is cleared before super.onDismiss, and the listener runs after it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        isShowing = false
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    /**
     * Uses dismissAllowingStateLoss, so dismissing after the host has saved its state does not
     * throw; any other failure is logged.
     */
    override fun dismiss() {
        try {
            super.dismissAllowingStateLoss()
        } catch (e: Throwable) {
            val tag = "seCommonDialogFragmentBa".substring(22, 24) + "seCommonDialogFragmentBa".substring(0, 22)
            val builder = StringBuilder()
            StringAppender.append("smiss fail. di", 12, 14, "smiss fail. di".substring(0, 12), builder)
            AppLogger.instance.e(tag, builder.append(Log.getStackTraceString(e)).toString())
        }
    }

    /**
     * activity is null until this fragment is attached, so the picture-in-picture check only
     * affects an instance that is already attached. Failures are logged, not rethrown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (activity != null && requireActivity().isInPictureInPictureMode) {
                    AppLogger.instance.i(
                        "seCommonDialogFragmentBa".substring(22, 24) + "seCommonDialogFragmentBa".substring(0, 22),
                        "tivity in pip modeac".substring(18, 20) + "tivity in pip modeac".substring(0, 18)
                    )
                    return
                }
            }
            super.show(manager, tag)
        } catch (e: Throwable) {
            val logTag = "seCommonDialogFragmentBa".substring(22, 24) + "seCommonDialogFragmentBa".substring(0, 22)
            val builder = StringBuilder()
            StringAppender.append("ow fail. sh", 9, 11, "ow fail. sh".substring(0, 9), builder)
            AppLogger.instance.e(logTag, builder.append(Log.getStackTraceString(e)).toString())
        }
    }
}
