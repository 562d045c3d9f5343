package jalsazo.camvideo.live

import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import app.activation.ActivationInfo
import app.antifraud.NetworkInitializer
import app.bridge4.AppInstanceProvider
import app.bridge4.ConfirmDialogHelper
import app.callreport.MemoryOptHelper
import app.charmap.ApplicationHost
import app.charmap.Logger
import app.charmap.RecordInfo
import app.charmap.SingleResourceFactory
import app.config12.AppInfoProvider
import app.config13.ActivityStack
import app.control.LoginController
import app.control.MediaController
import app.control.SessionController
import app.core3.ApiEndpointConfig
import app.core3.BaseApplication
import app.core3.ConfigLoadCallback
import app.core2.RequestFactory
import app.core3.UrlConfig
import app.core4.AppContext
import app.logging3.LogForwarder
import app.notification2.NimBootstrap
import app.setup.AppInitializer
import app.social.ContentInfoProvider
import com.jalsazo.lib.cloudconfig.core.ConfigManager
import com.jalsazo.lib.ralratia.RalraTia
import org.koin.core.context.startKoin

/**
 * The application: publishes itself, registers the services' implementations and the activity
 * tracker, builds the component (BaseApplication), then starts dependency injection, the network,
 * the cloud config and the IM.
 */
class DatingApplication : BaseApplication() {
    val mainHandler = Handler(Looper.getMainLooper())

    /** The resources in the language the user chose (set when it changes); returned once set. */
    var customResources: Resources? = null

    override fun getResources(): Resources = customResources ?: super.getResources()

    override fun onCreate() {
        // Published first: the component, the registry's implementations and the set-up below read
        // the application through these.
        instance = this
        appContext = this
        AppContext.application = this
        registerServices()
        registerActivityLifecycleCallbacks(ActivityStack.INSTANCE)
        super.onCreate()
        startKoin(AppInitializer(this))
        NetworkInitializer.initNetwork(this, false)
        ConfigManager.getSuccessListeners().add(ConfigLoadCallback(this))
        NimBootstrap.init(this, MainProcessCheck())
    }

    /** The implementations that the tree holds for the interfaces looked up in the registry. */
    private fun registerServices() {
        val registry = RalraTia.RalraTiaHolder.instance
        val key = RalraTia.DEFAULT_KEY
        registry.register(ApplicationHost::class.java, key, AppInstanceProvider::class.java)
        registry.register(AppInfoProvider::class.java, key, UrlConfig::class.java)
        registry.register(ContentInfoProvider::class.java, key, ApiEndpointConfig::class.java)
        registry.register(RecordInfo::class.java, key, ActivationInfo::class.java)
        registry.register(Logger::class.java, key, LogForwarder::class.java)
        registry.register(MediaController::class.java, key, LoginController::class.java)
        registry.register(SessionController::class.java, key, ConfirmDialogHelper::class.java)
        registry.register(SingleResourceFactory::class.java, key, RequestFactory::class.java)
    }

    companion object {
        @JvmField
        val logTag = "DatingApplication"

        lateinit var instance: DatingApplication

        lateinit var appContext: Context

        /** The cloud config has loaded (or failed to, leaving the stored one): the settings that read it. */
        @JvmStatic
        fun initConfig(app: DatingApplication, loaded: Boolean) {
            android.util.Log.i(logTag, "cloud config loaded=$loaded")
            MemoryOptHelper.init(app)
        }
    }
}
