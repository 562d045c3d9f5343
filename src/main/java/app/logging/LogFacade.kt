/*
 * Implements Logger by forwarding every call to a delegate Logger that is resolved once, lazily,
 * on the first log call. Resolution looks in RalraTia's service cache under the Logger class and a
 * key. On a miss it instantiates the class found in RalraTia's service routes and puts it in the
 * cache. If no delegate results, the lazy block throws IllegalStateException; Kotlin's lazy keeps
 * no value after a throw, so the next log call tries again. One shared instance is handed out
 * through getInstance.
 */
package app.logging

import app.callbacks.ImageDiscardingListener
import app.charmap.Logger
import app.flags.StringAppender
import app.text.StringUtils
import com.jalsazo.lib.ralratia.RalraTia

class LogFacade : Logger {
    companion object {
        /**
         * The default lazy is synchronized, so concurrent first calls share one resolution rather
         * than racing.
         */
        private val lazyDelegate: Lazy<Logger>
        private val instance: LogFacade = LogFacade()

        init {
            lazyDelegate = lazy {
                // The key is built by swapping two substrings of one literal; the cache lookup,
                // the route lookup and the cache put all use this same key.
                val keyTail = "app_joint_default__".substring(0, 17)
                val key = "app_joint_default__".substring(17, 19) + keyTail
                var cached: Logger? = null
                try {
                    // Look up the Logger registered with RalraTia, creating and caching one if needed
                    val ralraTia = RalraTia.RalraTiaHolder.instance
                    val cacheTagger = ralraTia.serviceCache
                    // The safe cast makes a cached entry of the wrong type count as a miss, so it
                    // is replaced below.
                    var found = cacheTagger?.get(Logger::class.java, key) as? Logger
                    if (found == null) {
                        // This cast is unchecked-safe only for Class or null; any other type
                        // throws ClassCastException, which the catch below absorbs.
                        val clazz = ralraTia.serviceRoutes.get(Logger::class.java, key) as Class<*>?
                        found = clazz?.newInstance() as? Logger
                        if (found != null) {
                            val cacheTagger2 = ralraTia.serviceCache
                            cacheTagger2?.put(Logger::class.java, key, found)
                        }
                    }
                    cached = found
                } catch (taggedTagger: Throwable) {
                    // Errors are only printed here; the null check below turns them into the
                    // thrown IllegalStateException.
                    taggedTagger.printStackTrace()
                }
                if (cached == null) {
                    // One builder collects string fragments and Logger's simple name to form the
                    // exception message.
                    val builder = StringBuilder()
                    StringAppender.appendRange("ed impl Ne", 8, 10, "ed impl Ne".substring(0, 8), builder)
                    val strFinal = StringUtils.appendRangeAndBuild(
                        "nterface i", 8, 10,
                        ImageDiscardingListener.appendSimpleNameAndSubstring(Logger::class.java, builder, "nterface i", 0, 8),
                        builder
                    )
                    throw IllegalStateException(strFinal.toString())
                }
                cached
            }
        }

        @JvmStatic
        fun getInstance(): LogFacade {
            return instance
        }
    }

    /**
     * All six forwarding methods come through here, so any of them can throw on first use if no
     * delegate resolves.
     */
    private fun getDelegate(): Logger {
        return lazyDelegate.value
    }

    override fun d(tag: String?, message: String?) {
        getDelegate().d(tag, message)
    }

    override fun e(tag: String?, message: String?) {
        getDelegate().e(tag, message)
    }

    override fun i(tag: String?, message: String?) {
        getDelegate().i(tag, message)
    }

    override fun v(tag: String?, message: String?) {
        getDelegate().v(tag, message)
    }

    override fun w(tag: String?, message: String?) {
        getDelegate().w(tag, message)
    }

    override fun e(tag: String?, message: String?, throwable: Throwable?) {
        getDelegate().e(tag, message, throwable)
    }
}
