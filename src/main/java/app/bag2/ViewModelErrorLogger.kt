/*
 * Logs a package-list error. It appends a StringCodec prefix, then the code before the message,
 * which is the reverse of the config loggers, and logs the line via ImageUtils.appendAndLog under
 * a StringCodec tag.
 */
package app.bag2

import text.BuilderAppend
import app.callbacks.ImageUtils
import app.config13.Logger
import app.result.ErrorInfo
import app.strings.StringCodec
import kotlin.jvm.internal.Lambda

object ViewModelErrorLogger : Lambda<Unit>(1), Function1<ErrorInfo, Unit> {
    override fun invoke(errorInfo: ErrorInfo) {
        val tag: String = Logger.logTag
        val tag2 = StringCodec.decode("BagViewModelMy")
        val sb2 = StringBuilder()
        sb2.append(StringCodec.decode("tMyPackage onError code=ge"))
        BuilderAppend.appendPair(sb2, errorInfo.code, "essage=,m")
        ImageUtils.appendAndLog(sb2, errorInfo.message, tag2)
    }
}
