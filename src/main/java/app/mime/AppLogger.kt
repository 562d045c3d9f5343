/*
 * Forwards every Logger call to an implementation found through RalraTia under a fixed key. The
 * lookup is lazy, so it runs on the first log call rather than when instance is created, and each
 * method passes its arguments unchanged to the resolved logger.
 */
package app.mime

import app.charmap.Logger
import com.jalsazo.lib.ralratia.RalraTia

class AppLogger : Logger {
    override fun v(
        moduleName: String,
        message: String
    ) {
        getLogger().v(moduleName, message)
    }

    override fun e(
        moduleName: String,
        message: String,
        throwable: Throwable
    ) {
        getLogger().e(moduleName, message, throwable)
    }

    override fun e(
        moduleName: String,
        message: String
    ) {
        getLogger().e(moduleName, message)
    }

    override fun w(
        moduleName: String,
        message: String
    ) {
        getLogger().w(moduleName, message)
    }

    override fun i(
        moduleName: String,
        message: String
    ) {
        getLogger().i(moduleName, message)
    }

    override fun d(
        moduleName: String,
        message: String
    ) {
        getLogger().d(moduleName, message)
    }

    companion object {
        // the real logger implementation is registered through RalraTia
        private val logger =
            lazy {
                var result: Logger? = null
                val key = "__app_joint_default"
                // Errors from the lookup are printed and swallowed here. A missing implementation
                // then fails in checkNotNull below with IllegalStateException, and because
                // Kotlin's lazy does not cache an exception from its initializer, the next log
                // call tries the lookup again.
                try {
                    result =
                        RalraTia.RalraTiaHolder.instance.find(Logger::class.java, key)
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
                checkNotNull(result) {
                    "Need impl ${Logger::class.java.simpleName} interface"
                }
            }

        /**
         * Only a forwarder; creating it never touches RalraTia.
         */
        val instance: Logger = AppLogger()

        private fun getLogger(): Logger = logger.value
    }
}
