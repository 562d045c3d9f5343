/*
 * Builds one shared HTTP client from an HttpConfig with all three interceptor flags on and every
 * timeout at 60 seconds.
 */
package app.net.api

import app.net3.HttpConfig

object ConfigHolder {

    /**
     * SYNCHRONIZED lazy mode builds the client once, on first access, even when several threads
     * read it at once.
     */
    val config by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ConfigFactory)




    object ConfigFactory : () -> Any {

        override operator fun invoke(): Any {

            val httpConfig = HttpConfig()
            httpConfig.enableDefaultInterceptor = true
            httpConfig.enableConfigInterceptor = true
            httpConfig.enableExtraInterceptor = true
            httpConfig.readTimeoutSeconds = 60L
            httpConfig.writeTimeoutSeconds = 60L
            httpConfig.connectTimeoutSeconds = 60L
            httpConfig.callTimeoutSeconds = 60L
            return httpConfig.buildClient()
        }
    }
}
