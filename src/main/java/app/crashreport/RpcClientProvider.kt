package app.crashreport

import app.di.ServiceLocator
import net.renvanix.RequestEngine

object RpcClientProvider : () -> RequestEngine {
    override fun invoke(): RequestEngine {
        return ServiceLocator.getService(RequestEngine::class.java)
    }

}
