/*
 * Implements app.charmap.Logger as a single object, so call sites log without holding a reference;
 * the @JvmField properties instance and service expose that object to Java as static fields. The
 * six level methods all pass straight through to impl, and the long-named helpers call those same
 * methods.
 */
package app.core

import com.jalsazo.lib.ralratia.RalraTia

/**
 * Forwards every call to a service looked up through RalraTia on first use.
 */
object Logger : app.charmap.Logger {

    /**
     * Resolved on the first log call. If RalraTia finds no implementation, the initializer throws
     * IllegalStateException; Kotlin's lazy does not cache a failure, so every later log call
     * repeats the lookup and throws again.
     */
    private val impl by lazy {
        RalraTia.RalraTiaHolder.instance.find(
            app.charmap.Logger::class.java,
            "app_joint_default__".substring(17, 19) + "app_joint_default__".substring(0, 17)
        )
            ?: throw IllegalStateException(
                "ed impl Ne".substring(8, 10) + "ed impl Ne".substring(0, 8) +
                    app.charmap.Logger::class.java.simpleName +
                    "nterface i".substring(8, 10) + "nterface i".substring(0, 8)
            )
    }

    /**
     * Found the same way through RalraTia, but for an ApplicationHost, and yields that host's
     * application; it throws the same kind of exception when none is registered.
     */
    private val applicationLookup by lazy {
        (RalraTia.RalraTiaHolder.instance.find(app.charmap.ApplicationHost::class.java, "__" + "app_joint_default")
            ?: throw IllegalStateException(
                "Ne" + "ed impl " + app.charmap.ApplicationHost::class.java.simpleName + " i" + "nterface"
            )).application
    }

    // The object itself under the names that callers read.
    @JvmField
    val instance: Logger = this

    @JvmField
    val service: Logger = this

    override fun d(tag: String, msg: String) {
        impl.d(tag, msg)
    }

    override fun e(tag: String, msg: String) {
        impl.e(tag, msg)
    }

    override fun i(tag: String, msg: String) {
        impl.i(tag, msg)
    }

    override fun v(tag: String, msg: String) {
        impl.v(tag, msg)
    }

    override fun w(tag: String, msg: String) {
        impl.w(tag, msg)
    }

    override fun e(tag: String, msg: String, tr: Throwable) {
        impl.e(tag, msg, tr)
    }

    // The long forms under which callers write the same levels.
    fun verbose(tag: String, msg: String) = v(tag, msg)

    fun debug(tag: String, msg: String) = d(tag, msg)

    fun info(tag: String, msg: String) = i(tag, msg)

    fun warn(tag: String, msg: String) = w(tag, msg)

    fun error(tag: String, msg: String) = e(tag, msg)
}
