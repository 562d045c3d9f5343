/*
 * Builds the IEchoSorter instance that EchoSorterFacade's lazy holder stores, and never lets an
 * error escape. The implementation is found in RalraTia's service cache, or else through its route
 * table, keyed by the interface class and a decoded name. A missing implementation and any thrown
 * error both end as a logged null.
 */
package app.garbenor

import app.debug.DebugUtils
import app.filter.AppLog
import app.util.StringDecoder
import com.jalsazo.lib.ralratia.RalraTia
import com.jalsazo.lib.raynet_echo_sorter_api.IEchoSorter

object EchoSorterLoader : () -> IEchoSorter? {
    override fun invoke(): IEchoSorter? =
        try {
            val facadeClazz = IEchoSorter::class.java
            val impl = loadInstanceSafely(facadeClazz, StringDecoder.decode("app_joint_default__"))
            if (impl == null) {
                val msg = StringDecoder.decode("ed impl Ne") + facadeClazz.simpleName + StringDecoder.decode("nterface i")
                // This exception is thrown only so the catch below handles it. A missing
                // implementation is then logged through the same path as any other error and ends
                // as null.
                throw IllegalStateException(msg)
            } else {
                AppLog.d(EchoSorterFacade.getSorterKey(), StringDecoder.decode("it echoSorter successin"))
                impl
            }
        } catch (throwable: Throwable) {
            AppLog.e(EchoSorterFacade.getSorterKey(), StringDecoder.decode("hoSorter error: ec") + throwable.message)
            if (DebugUtils.isDebug()) {
                throwable.printStackTrace()
            }
            // Returning null instead of rethrowing lets the lazy holder store null, so the
            // facade's calls fall back rather than crash.
            null
        }

    // Takes a cached implementation first; otherwise instantiates the registered class and caches it.
    private fun loadInstanceSafely(clazz: Class<IEchoSorter>, name: String): IEchoSorter? =
        try {
            // If serviceCache is null, this lookup yields null, the route table is consulted, and
            // the put below is skipped.
            var instance = RalraTia.RalraTiaHolder.instance.serviceCache?.get(clazz, name) as? IEchoSorter
            if (instance == null) {
                val implClass = RalraTia.RalraTiaHolder.instance.serviceRoutes.get(clazz, name) as Class<*>?
                instance = implClass?.newInstance() as? IEchoSorter
                if (instance != null) {
                    RalraTia.RalraTiaHolder.instance.serviceCache?.put(clazz, name, instance)
                }
            }
            instance
        } catch (e: Throwable) {
            // Any failure here, including a route value that is not a Class, becomes null, which
            // invoke then reports as a missing implementation.
            e.printStackTrace()
            null
        }
}
