/*
 * Resolves the application Context through an ApplicationHost registered under a fixed tag. It
 * takes the cached instance first, and otherwise creates one from the routed class and caches it.
 */
package app.logging2

import android.content.Context
import app.charmap.ApplicationHost
import com.jalsazo.lib.ralratia.RalraTia

internal object RalraTiaDefaultProvider : () -> Context {
    override fun invoke(): Context {
        val tag = "__".plus("app_joint_default")
        // 先取缓存的实例，没有再通过注册的实现类创建并缓存
        val appInst = try {
            RalraTia.RalraTiaHolder.instance.serviceCache?.get(ApplicationHost::class.java, tag)
                ?.let {
                    it as? ApplicationHost
                } ?: RalraTia.RalraTiaHolder.instance.serviceRoutes
                .get(ApplicationHost::class.java, tag)
                ?.let {
                    (it as Class<*>).newInstance() as? ApplicationHost
                }?.also {
                    RalraTia.RalraTiaHolder.instance.serviceCache?.put(ApplicationHost::class.java, tag, it)
                }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }

        check(appInst != null) { "Ne".plus("ed impl ").plus(ApplicationHost::class.java.simpleName).plus(" i").plus("nterface") }
        return appInst.getApplication()
    }
}
