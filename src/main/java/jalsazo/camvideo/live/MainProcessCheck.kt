/*
 * Callable Boolean check: asks NIMUtil whether DatingApplication.instance runs in the main
 * process.
 */
package jalsazo.camvideo.live

import com.netease.nimlib.sdk.util.NIMUtil

internal object MainProcessCheck : () -> Boolean {
    override fun invoke(): Boolean {
        return NIMUtil.isMainProcess(DatingApplication.instance)
    }
}
