package jalsazo.camvideo.live

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import app.activation.ActivationInfo
import app.activation.ActivationInfoProvider
import app.channel.ChannelInfoProvider
import app.joint.JointConfig
import app.joint2.ConfigProvider2
import app.joint2.ConfigSource
import app.joint2.ProviderAccess
import app.joint2.SettingsAccess
import app.referrer.ReferrerTracker
import app.referrer.ReferrerTracker2
import app.tracking2.AdjustTracker
import app.antifraud.AppUriProvider
import app.call.start.CallStartHandler
import app.call12.CallService
import app.call12.ChatScreenHost
import app.charmap.CharMapper
import app.config12.SessionProvider
import app.core3.ServiceConfigSource
import app.live.feed.NavigationRouter
import app.liveroom.audit.CallNavigator
import app.liveroom.audit.GiftPanelListener
import app.liveroom.audit.LiveRoomHost
import app.liveroom.openstate.MicSeatChecker
import app.social.MomentPublishCallback
import app.moment.publish.MomentPublishLauncher
import app.notification2.ChatScreenFactory
import app.session4.SessionComponents
import app.social.CharacterMapProvider
import jalsazo.camvideo.live.live.repository.ILiveServiceImpl
import app.antifraud.NetworkInitializer
import app.bridge4.AppInstanceProvider
import app.call.AppBootstrap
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
import app.remote.ConfigInitTask
import config.AppConfig
import app.image3.PickerImageEngine
import app.kv.MmkvLogger
import app.prefs2.LazyPreferences
import app.session2.SessionFactoryImpl
import app.logging3.LogForwarder
import app.notification2.NimBootstrap
import app.setup.AppInitializer
import app.social.ContentInfoProvider
import com.jalsazo.lib.cloudconfig.core.ConfigManager
import com.jalsazo.lib.images.ActivityCallbacks
import com.jalsazo.lib.ralratia.RalraTia
import com.jalsazo.lib.strings.obfuscator.skin.manager.SkinManager
import com.jalsazo.lib.ralratia.ServiceLocator
import com.luck.picture.lib.config.PictureSelectionConfig
import com.tencent.mmkv.MMKV
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * The application: publishes itself, registers the services' implementations, the activity
 * tracker and the media picker's image engine, builds the component (BaseApplication), then starts
 * dependency injection, the network, the cloud config and the IM.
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
        MMKV.initialize(this)
        MMKV.registerHandler(MmkvLogger())
        LazyPreferences.factory = SessionFactoryImpl().also { it.init(this) }
        // The skin is looked for at the root of the assets and kept in the files directory.
        SkinManager.init(this, "", filesDir)
        registerServices()
        registerActivityLifecycleCallbacks(ActivityStack.INSTANCE)
        // The media picker (PictureSelector) opens only with an image engine, and its screens clear
        // it as they close (PictureSelectionConfig.destroy): it is given each time a screen comes to
        // the front, before any pick.
        registerActivityLifecycleCallbacks(object : ActivityCallbacks() {
            override fun onActivityResumed(activity: Activity) {
                PictureSelectionConfig.imageEngine = PickerImageEngine
            }
        })
        super.onCreate()
        // One container per Application: an Application made after another in the same process (each
        // Robolectric test makes its own) replaces the container that held the one before.
        stopKoin()
        startKoin(AppInitializer(this))
        NetworkInitializer.initNetwork(this, false)
        ConfigManager.getSuccessListeners().add(ConfigLoadCallback(this))
        startCloudConfig()
        // The network SDK (the HTTP clients' config): it refuses to start without its request-signing
        // key, a hidden string of the code, so the refusal is logged and the app goes on without it.
        try {
            AppBootstrap.initSdk()
        } catch (e: RuntimeException) {
            android.util.Log.e(logTag, "network SDK not started", e)
        }
        NimBootstrap.init(this, MainProcessCheck())
    }

    /**
     * The cloud config: its server is the API host (UrlConfig, on the app.server setting) with the
     * path of the app's config endpoint; the stored config is restored and a fetch started off the
     * main thread (ConfigInitTask), and ConfigLoadCallback hears the result.
     */
    private fun startCloudConfig() {
        val builder = AppConfig.Builder(this)
        builder.host = ServiceLocator.get(AppInfoProvider::class.java).getUserId()
        builder.path = "api/appconfig/config/get"
        val config = AppConfig(builder)
        ConfigManager.appInfo = config
        Thread(ConfigInitTask(config), "cloud-config").start()
    }

    /** The implementations that the tree holds for the interfaces looked up in the registry. */
    private fun registerServices() {
        val registry = RalraTia.RalraTiaHolder.instance
        val key = RalraTia.DEFAULT_KEY
        // The instances made for an Application before this one in the same process (each Robolectric
        // test makes its own) belong to it: this one makes its own.
        registry.serviceCache.table.clear()
        registry.register(ApplicationHost::class.java, key, AppInstanceProvider::class.java)
        registry.register(AppInfoProvider::class.java, key, UrlConfig::class.java)
        registry.register(ContentInfoProvider::class.java, key, ApiEndpointConfig::class.java)
        registry.register(RecordInfo::class.java, key, ActivationInfo::class.java)
        registry.register(Logger::class.java, key, LogForwarder::class.java)
        registry.register(MediaController::class.java, key, LoginController::class.java)
        registry.register(SessionController::class.java, key, ConfirmDialogHelper::class.java)
        registry.register(SingleResourceFactory::class.java, key, RequestFactory::class.java)
        registry.register(CallNavigator::class.java, key, NavigationRouter::class.java)
        registry.register(LiveRoomHost::class.java, key, ILiveServiceImpl::class.java)
        registry.register(SessionProvider::class.java, key, ServiceConfigSource::class.java)
        registry.register(CharMapper::class.java, key, CharacterMapProvider::class.java)
        registry.register(SessionComponents::class.java, key, AppUriProvider::class.java)
        registry.register(MomentPublishCallback::class.java, key, MomentPublishLauncher::class.java)
        registry.register(ChatScreenHost::class.java, key, ChatScreenFactory::class.java)
        registry.register(GiftPanelListener::class.java, key, MicSeatChecker::class.java)
        registry.register(CallService::class.java, key, CallStartHandler::class.java)
        registry.register(JointConfig::class.java, key, ActivationInfoProvider::class.java)
        registry.register(ConfigSource::class.java, key, AdjustTracker::class.java)
        registry.register(SettingsAccess::class.java, key, ReferrerTracker2::class.java)
        registry.register(ProviderAccess::class.java, key, ReferrerTracker::class.java)
        registry.register(ConfigProvider2::class.java, key, ChannelInfoProvider::class.java)
        registry.register(app.pay.PaymentManager::class.java, key, app.live.feed.PaymentManager::class.java)
        registry.register(live.room.api.RechargeDialogHandler::class.java, key, app.live.feed.RewardDialogPresenter::class.java)
        registry.register(pay.callback.OrderCallback::class.java, key, app.pay.handler.OrderDeliveryHandler::class.java)
        registry.register(app.callbacks2.ContextInitializer::class.java, key, app.billing2.BillingInitializer::class.java)
        registry.register(giftapi.GiftDisplay::class.java, key, app.live.feed.GiftDisplayHandler::class.java)
        registry.register(routing.Router::class.java, key, app.live.feed.RouteHandler::class.java)
        registry.register(app.liveroom.audit.WebDialogHandler::class.java, key, app.live.feed.WebDialogController::class.java)
        registry.register(app.social.UserListApi::class.java, key, app.live.feed.LiveRoomViewModel::class.java)
        registry.register(app.feature.FeatureSwitch::class.java, key, app.live.feed.AvailabilityChecker::class.java)
        registry.register(app.social.ActivityHook::class.java, key, app.bridge4.NotificationServiceBridge::class.java)
        registry.register(app.social.UserStatusCallback::class.java, key, app.bridge4.UserStatusSync::class.java)
        registry.register(usercard.UserCardHandler::class.java, key, app.bridge4.UserCardNavigator::class.java)
        registry.register(app.lifecycle4.Lifecycle::class.java, key, app.callimpl.CallLifecycleImpl::class.java)
        registry.register(app.api.ApiService::class.java, key, app.push.task.PushTaskQueue::class.java)
        registry.register(net.renvanix.RequestEngine::class.java, key, app.net7.NetClient::class.java)
        registry.register(app.api.SyncStore::class.java, key, app.transport.NetworkTransport::class.java)
        registry.register(app.url.UrlService::class.java, key, app.live.feed.RouteHandler::class.java)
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
