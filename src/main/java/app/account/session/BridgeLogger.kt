package app.account.session

import app.charmap.Logger
import app.charmap.ApplicationHost
import com.jalsazo.lib.ralratia.RalraTia

/**
 * Logger facade whose calls all go to a single implementation, looked up through RalraTia the
 * first time any method is used.
 */
internal object BridgeLogger : Logger {

    /**
     * Lazy, so the RalraTia lookup runs once, on the first log call, and a failed lookup throws
     * from that call.
     */
    private val logger by lazy { loggerProvider() }

    private object LoggerProvider : () -> Logger {
        override fun invoke(): Logger {
            val key = "__app_joint_default"
            var impl: Logger? = null
            try {
                val ralraTia = RalraTia.RalraTiaHolder.instance
                // A cached instance under the default key wins, so every caller shares one
                // implementation.
                impl = ralraTia.serviceCache?.get(Logger::class.java, key) as? Logger
                if (impl == null) {
                    // Not cached yet: instantiate the registered implementation and cache it
                    val implClass = ralraTia.serviceRoutes.get(Logger::class.java, key) as Class<*>?
                    impl = implClass?.newInstance() as? Logger
                    if (impl != null) {
                        ralraTia.serviceCache?.put(Logger::class.java, key, impl)
                    }
                }
            } catch (e: Throwable) {
                // Errors are only printed here; an absent implementation surfaces as the exception
                // thrown on return.
                e.printStackTrace()
            }
            return impl ?: throw IllegalStateException("Need impl ${Logger::class.java.simpleName} interface")
        }
    }

    /**
     * Alternative lookup that resolves ApplicationHost and takes its logger; nothing shown here
     * reads it.
     */
    private object ServiceLoggerProvider : () -> Logger {
        override fun invoke(): Logger {
            val key = "__app_joint_default"
            var impl: ApplicationHost? = null
            try {
                val ralraTia = RalraTia.RalraTiaHolder.instance
                impl = ralraTia.serviceCache?.get(ApplicationHost::class.java, key) as? ApplicationHost
                if (impl == null) {
                    // Not cached yet: instantiate the registered implementation and cache it
                    val implClass = ralraTia.serviceRoutes.get(ApplicationHost::class.java, key) as Class<*>?
                    impl = implClass?.newInstance() as? ApplicationHost
                    if (impl != null) {
                        ralraTia.serviceCache?.put(ApplicationHost::class.java, key, impl)
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            if (impl == null) {
                throw IllegalStateException("Need impl ${ApplicationHost::class.java.simpleName} interface")
            }
            // The host is cached, not its logger, so each invoke asks the host again.
            return impl.logger()
        }
    }


    private val loggerProvider = LoggerProvider
    private val serviceLoggerProvider = ServiceLoggerProvider


    override fun d(tag: String, msg: String) = logger.d(tag, msg)
    override fun e(tag: String, msg: String) = logger.e(tag, msg)
    override fun e(tag: String, msg: String, tr: Throwable) = logger.e(tag, msg, tr)
    override fun i(tag: String, msg: String) = logger.i(tag, msg)
    override fun v(tag: String, msg: String) = logger.v(tag, msg)
    override fun w(tag: String, msg: String) = logger.w(tag, msg)

    // The object itself under the name that Java callers read.
    @JvmField
    val instance: BridgeLogger = this

    // The long forms under which callers write the same levels.
    fun verbose(tag: String, msg: String) = v(tag, msg)

    fun debug(tag: String, msg: String) = d(tag, msg)

    fun info(tag: String, msg: String) = i(tag, msg)

    fun warn(tag: String, msg: String) = w(tag, msg)

    fun error(tag: String, msg: String) = e(tag, msg)

    /**
     * A bridge command's request line: the text and its parameters, logged at debug level under
     * tag. category names the kind of command the line is filed under.
     */
    @JvmStatic
    fun log(text: String, params: Any?, category: Any?, tag: String) {
        d(tag, text + params)
    }

    /** The same line for a command that answers a request. */
    @JvmStatic
    fun logRequest(text: String, params: Any?, category: Any?, tag: String) {
        d(tag, text + params)
    }
}
