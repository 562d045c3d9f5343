package app.config2

import app.net3.HttpConfig

object JsonConfigFactory:()->Any {
    override fun invoke(): Any {

        val config = HttpConfig()

        // All four interceptors are enabled before buildClient, which must come after these flags
        // are set.
        config.EnableCcInterceptor = true
        config.EnableB2Interceptor = true
        config.EnableConfigInterceptor = true
        config.EnableGpInterceptor = true

        return config.buildClient()
    }
}
