/*
 * Ties a ResourceHolder's loading and error events to a dialog and to toasts. The main showLoading
 * picks a dialog, sets whether it can be cancelled, and observes stateEvents with the given
 * lifecycle owner. It shows the dialog for LOADING and dismisses it for every other status.
 * resetLoading observes errorEvents and passes each error's code and message to showErrorToast.
 * The other entry points only choose arguments and call these two.
 */
package app.ui4

import android.app.Dialog
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.config13.Logger
import app.config13.ResourceUtils
import app.config13.ToastUtil
import app.flags.StringAppender
import app.kv.DeviceUtils
import app.lifecycle2.ResourceHolder
import app.match.StringMatcher
import app.result.LiveDataWrapper
import jalsazo.camvideo.live.R

object LoadingDialogHelper {
    @JvmStatic
    fun showLoading(
        resourceHolder: ResourceHolder<*>,
        lifecycleOwner: LifecycleOwner,
        context: Context?,
        dialogCancelable: Boolean,
        feedCard: Dialog?
    ) {
        if (context == null) return
        // Uses the given dialog when there is one, otherwise one built by SharedHelpers.g.
        val loadingDialog = feedCard ?: app.internal.SharedHelpers.g(context, false, 62)
        val tag = "thLoadingwi".substring(9, 11) + "thLoadingwi".substring(0, 9)
        val builder = StringBuilder()
        // The log line prefix is assembled by StringAppender from pieces of one literal.
        StringAppender.appendParts("adingDialog=lo", 12, 14, "adingDialog=lo".substring(0, 12), builder)
        Logger.logDebug(tag, builder.append(loadingDialog).toString())
        loadingDialog.setCancelable(dialogCancelable)
        loadingDialog.setOnDismissListener(DismissListener(resourceHolder))

        resourceHolder.stateEvents.observe(lifecycleOwner) { state ->
            when (state) {
                LiveDataWrapper.Status.LOADING -> loadingDialog.show()
                else -> loadingDialog.dismiss()
            }
        }
    }

    @JvmStatic
    fun showLoadingIfNeeded(
        resourceHolder: ResourceHolder<*>,
        context: Context?
    ) {
        // Only a FragmentActivity can act as the lifecycle owner here. Other contexts get no
        // dialog, and neither do devices that DeviceUtils reports as supported; errors are
        // observed in every case.
        if (context is FragmentActivity) {
            if (!DeviceUtils.isSupportedDevice(context)) {
                showLoading(resourceHolder, context, null)
            }
        }
        resetLoading(resourceHolder)
    }


    @JvmStatic
    fun showLoading(
        resourceHolder: ResourceHolder<*>,
        activity: FragmentActivity,
        deviceDialog: Dialog? = null,
        toast: Boolean = true
    ) {
        // The activity serves as both owner and context, and toast is passed on as
        // dialogCancelable, so by default the dialog can be cancelled.
        showLoading(resourceHolder, activity, activity, toast, deviceDialog)
    }

    @JvmStatic
    fun resetLoading(resourceHolder: ResourceHolder<*>) {
        // The observer is registered with a null owner rather than a lifecycle.
        resourceHolder.errorEvents.observe(
            null,
            { errorInfo ->
                showErrorToast(errorInfo.code, errorInfo.message)
            })
    }

    /**
     * 显示加载对话框并监听错误信息
     *
     * @param resourceHolder 资源持有者，用于管理加载状态
     * @param lifecycleOwner 用于观察生命周期
     */
    @JvmStatic
    fun showLoadingAndReset(
        resourceHolder: ResourceHolder<*>,
        lifecycleOwner: FragmentActivity
    ) {
        showLoading(resourceHolder, lifecycleOwner)
        resetLoading(resourceHolder)
    }

    @JvmStatic
    fun showErrorToast(code: String?, message: String?) {
        // Codes are tested in order against patterns that StringMatcher builds from pieces of each
        // literal, and the first match wins. The first and third patterns show the rsf string and
        // the second and fourth show nothing. Only when none matches is the message shown, and a
        // null or blank message shows nothing.
        when {
            StringMatcher.matches("040", 1, 3, "040".substring(0, 1), code) -> {
                ToastUtil.showShort(ResourceUtils.getString(R.string.rsf))
                return
            }

            StringMatcher.matches("00290", 3, 5, "00290".substring(0, 3), code) -> {
                return
            }

            StringMatcher.matches("00190", 3, 5, "00190".substring(0, 3), code) -> {
                ToastUtil.showShort(ResourceUtils.getString(R.string.rsf))
                return
            }

            StringMatcher.matches("00090", 3, 5, "00090".substring(0, 3), code) -> {
                return
            }
        }
        // 显示错误消息
        if (!message.isNullOrBlank()) {
            ToastUtil.showShort(message)
        }
    }

}

/** Extension form of [LoadingDialogHelper.resetLoading]: shows this resource's errors as toasts. */
fun ResourceHolder<*>.resetLoading() {
    LoadingDialogHelper.resetLoading(this)
}
