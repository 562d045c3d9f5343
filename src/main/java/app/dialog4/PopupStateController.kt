/*
 * Keeps the overlay-permission dialog's hint, disable button and close button in step with live
 * permission checks. Callers set the public dialog, binding and callback fields, then call
 * restoreAndRefreshState. That method reads the overlay, manufacturer and background-start states
 * along with isFullScreen, which is captured at construction, and routes every cancelability
 * change through applyCancelable. It finishes by asking the callback to refresh its views.
 */
package app.dialog4

import androidx.transition.GarveFenHelper
import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import app.base3.LtrDialog
import app.config13.SwitchToolboxEntryResponse
import app.thumbnail.CommonUtils
import app.config13.OverlayPermissionChecker
import app.device5.RomPropertyUtils
import databinding.DialogOverlayPermissionBinding

/**
 * 弹窗的权限状态控制器
 * 负责处理：提示与取消按钮的显隐、弹窗是否允许取消
 */
class PopupStateController {
    @JvmField var dialog: LtrDialog? = null
    @JvmField var binding: DialogOverlayPermissionBinding? = null
    @JvmField var callback: CameraController? = null
    @JvmField var onDismissListener: DialogInterface.OnDismissListener? = null

    // 实例化控制器时捕获当前的全屏状态
    @JvmField val isFullScreen = PermissionUtils.isSpecialModeActive()

    /**
     * 根据当前权限状态刷新提示、取消按钮和弹窗的可取消状态，然后通知回调
     */
    fun restoreAndRefreshState() {
        // With binding null, the UI is left untouched but the callback is still refreshed.
        binding?.let { b ->
            val hasOverlayPermission = OverlayPermissionChecker.canDrawOverlays()
            if (!hasOverlayPermission) {
                b.hint.visibility = View.GONE
            } else {
                b.hint.visibility = View.VISIBLE
            }

            // isFullScreen is fixed at construction, while the inner check reads
            // isSpecialModeActive again now, so the two can disagree.
            if (isFullScreen) {
                if (RomPropertyUtils.isManufacturerMatch() || RomPropertyUtils.isManufacturerMatch()) {
                    val hasAutoStart = GarveFenHelper.checkBackgroundStartStatus() == SwitchToolboxEntryResponse.Ignored
                    val hasBackground = CommonUtils.getOverlayPermissionState() == SwitchToolboxEntryResponse.Ignored
                    // If either check returns Ignored, the disable button is shown and enabled; if
                    // both fail, it is hidden.
                    val anyIgnored = hasAutoStart || hasBackground
                    b.btnDisable.isEnabled = anyIgnored
                    b.btnDisable.visibility = if (anyIgnored) View.VISIBLE else View.GONE
                    // Both conditions lead to applyCancelable(true), which hides the close icon
                    // and blocks cancelling.
                    if (PermissionUtils.isSpecialModeActive() || hasOverlayPermission) {
                        applyCancelable(true, b.btnClose)
                    } else {
                        applyCancelable(false, b.btnClose)
                    }
                } else {
                    b.btnDisable.visibility = View.GONE
                    applyCancelable(true, b.btnClose)
                }
            } else {
                // The applyCancelable(false) call below sets outside-touch cancel back to true.
                // The net result is a cancelable dialog with the close icon visible.
                dialog?.setCanceledOnTouchOutside(false)
                b.btnDisable.visibility = View.GONE
                applyCancelable(false, b.btnClose)
            }
        }
        callback?.refreshViews()
    }

    /**
     * 统一处理弹窗的可取消状态：blockCancel 为 true 时隐藏关闭按钮并禁止取消
     */
    fun applyCancelable(blockCancel: Boolean, closeIcon: ImageView?) {
        // A true value hides the icon and disables both back-key and outside-touch cancel. A false
        // value restores all three.
        if (blockCancel) {
            closeIcon?.visibility = View.GONE
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.setCancelable(false)
        } else {
            closeIcon?.visibility = View.VISIBLE
            dialog?.setCanceledOnTouchOutside(true)
            dialog?.setCancelable(true)
        }
    }
}
