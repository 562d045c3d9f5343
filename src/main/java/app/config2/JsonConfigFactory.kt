/*
 * Builds an HttpConfig with four interceptor flags set to true and returns the result of
 * buildClient() as Any, for use as an initializer.
 */
package app.config2

import app.net3.HttpConfig

object JsonConfigFactory:()->Any {
    override fun invoke(): Any {

        val config = HttpConfig()

        config.enableDefaultInterceptor = true
        config.enableAuditInterceptor = true
        config.enableConfigInterceptor = true
        config.enableExtraInterceptor = true

        return config.buildClient()
    }
}
