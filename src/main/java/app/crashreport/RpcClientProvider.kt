/*
 * Looks up the RequestEngine registered in ServiceLocator and serves as the lazy initializer for
 * CrashReporter.rpcClient.
 */
package app.crashreport

import com.jalsazo.lib.ralratia.ServiceLocator
import net.renvanix.RequestEngine

object RpcClientProvider : () -> RequestEngine {
    override fun invoke(): RequestEngine {
        return ServiceLocator.get(RequestEngine::class.java)
    }

}
