/*
 * Logs a failed package-config update. It appends a StringCodec prefix, the message, the separator
 * and the code, and logs the line through ImageUtils.appendAndLog under the main view model's
 * StringCodec tag.
 */
package app.bag2

import text.BuilderAppend
import app.callbacks.ImageUtils
import app.config13.Logger
import app.result.ErrorInfo
import app.strings.StringCodec
import kotlin.jvm.internal.Lambda

object PackageConfigUpdateLogger : Lambda<Unit>(1), Function1<ErrorInfo, Unit> {
    override fun invoke(errorInfo: ErrorInfo) {
        val tag: String = Logger.logTag
        val tag2 = StringCodec.decode("BagMainViewModelMy")
        val sb2 = StringBuilder()
        sb2.append(StringCodec.decode("datePackageConfig message=up"))
        BuilderAppend.appendPair(sb2, errorInfo.message, "ode:,c")
        ImageUtils.appendAndLog(sb2, errorInfo.code, tag2)
    }
}
