/*
 * Routes every logging call through one Logger implementation that is looked up at runtime from
 * the RalraTia service registry. The lookup runs on the first call to any method. An instance
 * already in the cache is used first. Otherwise the class registered under the service name is
 * instantiated and put in the cache. Each override then passes its arguments unchanged to that
 * instance.
 */
package app.zip

import app.charmap.Logger
import app.flags.StringAppender
import builders.ClassNameAppender
import com.jalsazo.lib.ralratia.RalraTia
import strings.StringUtils

object LogFacade : Logger {
    /**
     * Kotlin's default lazy is synchronized, so the lookup runs once. If the initializer throws,
     * nothing is stored and the next call retries, so every call fails until a Logger can be
     * resolved.
     */
    private val delegate: Logger by lazy {
        val prefix = "app_joint_default__".substring(0, 17)
        // Both values come from one literal: prefix is its first 17 characters,
        // "app_joint_default", and serviceName is the trailing "__" followed by the prefix, giving
        // "__app_joint_default".
        val serviceName = "app_joint_default__".substring(17, 19) + prefix
        var logger: Logger? = null
        try {
            val ralraTia = RalraTia.RalraTiaHolder.instance
            // 先取已缓存的实现，没有再按注册的实现类创建并放入缓存
            var service = ralraTia.serviceCache?.get(Logger::class.java, serviceName) as? Logger
            if (service == null) {
                val serviceClass = ralraTia.serviceRoutes.get(Logger::class.java, serviceName) as Class<*>?
                service = serviceClass?.newInstance() as? Logger
                if (service != null) {
                    ralraTia.serviceCache?.put(Logger::class.java, serviceName, service)
                }
            }
            logger = service
        } catch (e: Throwable) {
            // Any failure during lookup or construction is only printed. logger stays null, and
            // the check below turns that into an IllegalStateException.
            e.printStackTrace()
        }
        if (logger == null) {
            val builder = StringBuilder()
            StringAppender.appendSlices("ed impl Ne", 8, 10, "ed impl Ne".substring(0, 8), builder)
            // The exception message is built by the appender helpers from literal slices and
            // Logger's class name.
            val message = StringUtils.appendSlicesAndBuild("nterface i", 8, 10, ClassNameAppender.appendClassName(Logger::class.java, builder, "nterface i", 0, 8).toString(), builder)
            throw IllegalStateException(message.toString())
        }
        logger
    }

    override fun d(tag: String, message: String) {
        delegate.d(tag, message)
    }

    override fun e(tag: String, message: String) {
        delegate.e(tag, message)
    }

    override fun i(tag: String, message: String) {
        delegate.i(tag, message)
    }

    override fun v(tag: String, message: String) {
        delegate.v(tag, message)
    }

    override fun w(tag: String, message: String) {
        delegate.w(tag, message)
    }

    override fun e(tag: String, message: String, throwable: Throwable) {
        delegate.e(tag, message, throwable)
    }
}
