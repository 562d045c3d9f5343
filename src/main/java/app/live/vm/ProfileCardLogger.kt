/*
 * Logs a profile-card error by building a prefix of its code and '-', then passing it with the
 * message and a tag to ImageUtils.appendAndLog.
 */
package app.live.vm

import app.callbacks.ImageUtils
import app.result.ErrorInfo

/**
 * 资料卡错误日志记录
 */
object ProfileCardLogger : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        val error1 = StringBuilder().append("veProfileCard ").append(error.code).append('-')
        ImageUtils.appendAndLog(error1, error.message, "nsClubIntroViewModel")
    }
}
