/*
 * Collects optional service handles chosen by the joint configuration: in init, each setting that
 * is switched on or non-blank triggers the lookup of one interface, stored in a nullable field.
 * Reading settings forces JointConfig.JointConfigLoader.load(), and that first read is outside any
 * try, so a failing load escapes the constructor. Every lookup failure, by contrast, is caught and
 * only leaves its field null, so callers must null-check each handle. The companion's validInfo
 * separately filters a RalraTiaHost's storage entry by its tag.
 */
package app.telemetry

import app.joint.JointConfig
import app.joint2.RalraTiaHost
import app.joint2.ConfigListenerAccess
import app.joint2.ConfigProvider2
import app.joint2.ConfigRefreshAccess
import app.joint2.ConfigSource
import app.joint2.ConfigState
import app.joint2.DefaultSettingsAccess
import app.joint2.ProviderAccess
import app.joint2.SettingsAccess
import app.storage2.StorageEntry
import com.jalsazo.lib.ralratia.RalraTia

class TelemetryClient {
    /**
     * Lazy, so JointConfig.JointConfigLoader.load() first runs inside init when the first setting is read.
     */
    val settingsHolder = lazy { JointConfig.JointConfigLoader.load() }
    /**
     * Fields are matched to settings by position in init, not by name: fetcher needs isSandbox,
     * adapter a non-empty server URL, cache a non-blank app key, listener a non-blank version
     * name, reporter crash reporting, logger logging, sink push, and tracker analytics.
     */
    var fetcher: ConfigListenerAccess? = null
    var listener: ConfigSource? = null
    var cache: ConfigState? = null
    var tracker: ConfigProvider2? = null
    var adapter: DefaultSettingsAccess? = null
    var reporter: SettingsAccess? = null
    var logger: ProviderAccess? = null
    var sink: ConfigRefreshAccess? = null

    val settings: JointConfig
        get() = settingsHolder.value

    init {
        // As the first read of settings, this check is where load() runs.
        if (this.settings.isAnalyticsEnabled()) {
            // Unlike the rest, this uses a locator instead of the RalraTia cache.
            tracker = ConfigProvider2.ConfigProviderLocator.locate()
        }
        // Each block below repeats the same steps: try the RalraTia instance cache under the
        // default key, else instantiate the registered class and cache it, so every
        // TelemetryClient shares one instance per interface.
        if (this.settings.isSandbox()) {
            val location = "__" + "app_joint_default"
            // Catching Throwable covers a route that is not a Class, a class without an accessible
            // no-argument constructor, and errors thrown by that constructor; each is printed and
            // the field stays null. A registered class of the wrong type is not an error, because
            // the as? casts turn it into null.
            try {
                val joint = RalraTia.RalraTiaHolder.instance
                var safeInterface = joint.getServiceCache()
                    ?.get(
                        ConfigListenerAccess::class.java,
                        location
                    ) as? ConfigListenerAccess
                // A cached object that is not a ConfigListenerAccess becomes null through as? and
                // is treated like a cache miss.
                if (safeInterface == null) {
                    safeInterface = (joint.getServiceRoutes()
                        .get(ConfigListenerAccess::class.java, location) as Class<*>?)
                        ?.newInstance() as? ConfigListenerAccess
                    // Only a successfully created instance is cached, so when creation yields null
                    // the next lookup, from this or another client, tries the routes again.
                    if (safeInterface != null) {
                        joint.getServiceCache()
                            ?.put(ConfigListenerAccess::class.java, location, safeInterface)
                    }
                }
                // Set last, inside the try, so an exception anywhere above leaves fetcher null.
                this.fetcher = safeInterface
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        // Only this gate uses isNotEmpty: a server URL of "  " passes here, while the same value
        // as app key or version name would fail the isBlank checks below.
        if (this.settings.getServerUrl().isNotEmpty()) {
            val location = "__" + "app_joint_default"
            try {
                val joint = RalraTia.RalraTiaHolder.instance
                var safeInterface = joint.getServiceCache()
                    ?.get(
                        DefaultSettingsAccess::class.java,
                        location
                    ) as? DefaultSettingsAccess
                if (safeInterface == null) {
                    safeInterface = (joint.getServiceRoutes()
                        .get(DefaultSettingsAccess::class.java, location) as Class<*>?)
                        ?.newInstance() as? DefaultSettingsAccess
                    if (safeInterface != null) {
                        joint.getServiceCache()
                            ?.put(DefaultSettingsAccess::class.java, location, safeInterface)
                    }
                }
                this.adapter = safeInterface
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        // An empty or whitespace-only app key skips the ConfigState lookup and leaves cache null.
        if (!this.settings.getAppKey().isBlank()) {
            val location = "__" + "app_joint_default"
            try {
                val joint = RalraTia.RalraTiaHolder.instance
                var safeInterface = joint.getServiceCache()
                    ?.get(
                        ConfigState::class.java,
                        location
                    ) as? ConfigState
                if (safeInterface == null) {
                    safeInterface = (joint.getServiceRoutes()
                        .get(ConfigState::class.java, location) as Class<*>?)
                        ?.newInstance() as? ConfigState
                    if (safeInterface != null) {
                        joint.getServiceCache()
                            ?.put(ConfigState::class.java, location, safeInterface)
                    }
                }
                this.cache = safeInterface
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        // The same rule applies to the version name, which gates the ConfigSource lookup stored in
        // listener.
        if (!this.settings.getVersionName().isBlank()) {
            val location = "__" + "app_joint_default"
            try {
                val joint = RalraTia.RalraTiaHolder.instance
                var safeInterface = joint.getServiceCache()
                    ?.get(
                        ConfigSource::class.java,
                        location
                    ) as? ConfigSource
                if (safeInterface == null) {
                    safeInterface = (joint.getServiceRoutes()
                        .get(ConfigSource::class.java, location) as Class<*>?)
                        ?.newInstance() as? ConfigSource
                    if (safeInterface != null) {
                        joint.getServiceCache()
                            ?.put(ConfigSource::class.java, location, safeInterface)
                    }
                }
                this.listener = safeInterface
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        // The remaining three gates are plain booleans; each block behaves like the ones above and
        // differs only in interface and target field.
        if (this.settings.isCrashReportEnabled()) {
            val location = "__" + "app_joint_default"
            try {
                val joint = RalraTia.RalraTiaHolder.instance
                var safeInterface = joint.getServiceCache()
                    ?.get(SettingsAccess::class.java, location) as? SettingsAccess
                if (safeInterface == null) {
                    safeInterface = (joint.getServiceRoutes()
                        .get(SettingsAccess::class.java, location) as Class<*>?)
                        ?.newInstance() as? SettingsAccess
                    if (safeInterface != null) {
                        joint.getServiceCache()?.put(SettingsAccess::class.java, location, safeInterface)
                    }
                }
                this.reporter = safeInterface
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        if (this.settings.isLogEnabled()) {
            val location = "__" + "app_joint_default"
            try {
                val joint = RalraTia.RalraTiaHolder.instance
                var safeInterface = joint.getServiceCache()
                    ?.get(ProviderAccess::class.java, location) as? ProviderAccess
                if (safeInterface == null) {
                    safeInterface = (joint.getServiceRoutes()
                        .get(ProviderAccess::class.java, location) as Class<*>?)
                        ?.newInstance() as? ProviderAccess
                    if (safeInterface != null) {
                        joint.getServiceCache()?.put(ProviderAccess::class.java, location, safeInterface)
                    }
                }
                this.logger = safeInterface
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        if (this.settings.isPushEnabled()) {
            val location = "__" + "app_joint_default"
            try {
                val joint = RalraTia.RalraTiaHolder.instance
                var safeInterface = joint.getServiceCache()
                    ?.get(
                        ConfigRefreshAccess::class.java,
                        location
                    ) as? ConfigRefreshAccess
                if (safeInterface == null) {
                    safeInterface = (joint.getServiceRoutes()
                        .get(ConfigRefreshAccess::class.java, location) as Class<*>?)
                        ?.newInstance() as? ConfigRefreshAccess
                    if (safeInterface != null) {
                        joint.getServiceCache()
                            ?.put(ConfigRefreshAccess::class.java, location, safeInterface)
                    }
                }
                this.sink = safeInterface
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Static helper, independent of any instance and its settings.
     */
    companion object {

        // Returns the entry only when its tag is set and not "UNKNOWN"
        @JvmStatic
        fun validInfo(companyContext: RalraTiaHost?): StorageEntry? {
            if (companyContext != null) {
                // A null host and a host with null storage both end in null.
                val info = companyContext.storage
                if (info != null) {
                    val enc = info.getTag()
                    // The comparison is exact and case-sensitive: a tag of "UNKNOWN" gives null,
                    // but "unknown" or " UNKNOWN" is returned. getTag() is called twice, and the
                    // second call is the one compared.
                    if (enc != null && !enc.isBlank() && info.getTag() != "UNKNOWN") {
                        return info
                    }
                }
            }
            return null
        }
    }
}
