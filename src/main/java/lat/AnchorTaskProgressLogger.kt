/*
 * A singleton one-argument function object that turns an ErrorInfo into one log line. It appends
 * the error's code and message to a builder and writes the result under a tag decoded at each
 * call.
 */
package lat

import decoder.StringDecoder
import fieldtext.FieldLog
import fieldtext.FieldText
import app.result.ErrorInfo

import kotlin.jvm.internal.Lambda

class AnchorTaskProgressLogger(arity: Int) : Lambda<Unit>(arity), (ErrorInfo) -> Unit {
    companion object {
        @JvmField
        val INSTANCE = AnchorTaskProgressLogger(1)
    }

    override fun invoke(error: ErrorInfo) {
        val tag = StringDecoder.decode("tAnchorTaskProgressListge")
        val sb = StringBuilder()
        sb.append(StringDecoder.decode("tAnchorTaskProgressList code=ge"))
        FieldText.appendWithLabel(sb, error.code, "essage=,m")
        FieldLog.appendAndWrite(sb, error.message, tag)
    }
}
