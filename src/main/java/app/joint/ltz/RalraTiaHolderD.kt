package app.joint.ltz

import app.charmap.ApplicationHost
import com.jalsazo.lib.ralratia.RalraTia
import app.platform.PlatformUtils

/**
 * The Retrofit instance is resolved on first use, after the application host exists.
 */
private val retrofitModule by lazy {
    PlatformUtils.findService(RalraTia.service(ApplicationHost::class.java).application(), RetrofitService::class.java).apiRetrofit
}
