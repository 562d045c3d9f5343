/*
 * Click handler for the golden-egg dialog's goods image. When invoked with any view, it logs a
 * close event tagged with the source. It then shows a short toast read from a string resource
 * through the activity and dismisses the dialog.
 */
package app.dialog4

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.analytics4.EventLogger
import app.base3.LtrDialog
import app.codec.StringDecoder
import app.config13.ToastUtil
import jalsazo.camvideo.live.R

class CouponCloseClickHandler(
    val source: String,                // 来源标识
    val activity: FragmentActivity,                // 页面上下文（取字符串）
    val dialog: LtrDialog              // 待关闭的弹窗
) : Function1<View, Unit> {

    override fun invoke(view: View) {

        // 1. 关闭埋点
        val closureAction = "cl" + "ose"

        val logger = EventLogger(StringDecoder.decode("upon_popupco"))
        EventLogger.putAction("ent_actionev", logger, closureAction, "omfr", source)
        logger.safeLogEvent()

        // 2. 提示并关闭弹窗
        ToastUtil.showShort(activity.getString(R.string.s6c))
        // Dismissal comes last, after the event is logged and the toast is queued.
        dialog.dismiss()
    }
}
