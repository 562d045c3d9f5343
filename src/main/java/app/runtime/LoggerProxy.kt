/*
 * Forwards every Logger call to an implementation found through RalraTia on the first log call,
 * and adds long-named aliases for some levels. If the lookup finds nothing, that call throws
 * IllegalStateException; since Kotlin's lazy does not cache a thrown exception, the next log call
 * tries the lookup again.
 */
package app.runtime

import app.charmap.Logger
import com.jalsazo.lib.ralratia.RalraTia
import kotlin.Lazy

object LoggerProxy : Logger {

    /**
     * Looks up by the Logger class and a key made by joining two substrings; a null result becomes
     * the exception below.
     */
    private val loggerLazy = lazy<Logger> {
        val public = RalraTia.RalraTiaHolder.instance.find(
            Logger::class.java,
            "app_joint_default__".substring(17, 19)
                    + "app_joint_default__".substring(0, 17)
        )
        public ?: throw IllegalStateException(
            "ed impl Ne".substring(8, 10) + "ed impl Ne".substring(0, 8) +
                    Logger::class.java.simpleName +
                    "nterface i".substring(8, 10) + "nterface i".substring(0, 8)
        )
    }

    /**
     * Each forwarding method reads this getter, so the lookup waits until the first log call
     * instead of running when the object loads.
     */
    private val logger: Logger
        get() = loggerLazy.value

    // The object itself under the name that callers read.
    @JvmField
    val instance: LoggerProxy = this

    override fun v(tag: String?, msg: String?) {
        logger.v(tag, msg)
    }

    override fun d(tag: String?, msg: String?) {
        logger.d(tag, msg)
    }

    override fun i(tag: String?, msg: String?) {
        logger.i(tag, msg)
    }

    override fun w(tag: String?, msg: String?) {
        logger.w(tag, msg)
    }

    override fun e(tag: String?, msg: String?) {
        logger.e(tag, msg)
    }

    override fun e(tag: String?, msg: String?, e: Throwable?) {
        logger.e(tag, msg, e)
    }

    // The long forms under which callers write the same levels.
    fun debug(tag: String?, msg: String?) = d(tag, msg)

    fun info(tag: String?, msg: String?) = i(tag, msg)

    fun error(tag: String?, msg: String?) = e(tag, msg)
}
