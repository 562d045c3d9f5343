/*
 * Lazily builds one HTTP client from an HttpConfig with default, config and extra interceptor
 * flags on plus a LogInterceptor; callers read supervisorConfig.value.
 */
package app.net4

import app.net3.HttpConfig

object SupervisorConfigHolder {

    @JvmField
    val supervisorConfig = lazy {

        val httpConfig = HttpConfig()
        httpConfig.enableDefaultInterceptor = true
        httpConfig.enableConfigInterceptor = true
        httpConfig.enableExtraInterceptor = true
        httpConfig.addInterceptor(LogInterceptor())

        val client = httpConfig.buildClient()
        client
    }

}
