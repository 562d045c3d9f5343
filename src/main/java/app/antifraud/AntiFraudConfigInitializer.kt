/*
 * Decides from a cloud config flag whether anti-fraud checks run at all. If they do, it sets the
 * shared GlobalFlags.enabled switch once and registers six check lambdas with CheckRegistry, each
 * paired with its own config-driven boolean. Every registered lambda reads GlobalFlags.enabled
 * when it is invoked and returns false while the flag is unset, so the synchronized block must run
 * before the checks can report anything else. Each config lookup goes through
 * ConfigHelper.logAndCreateConfig with the same module and config names, and the whole setup is
 * timed and logged.
 */
package app.antifraud

import app.config.GlobalFlags
import app.config13.Logger2
import app.strings.StringDecoder
import c.a.l.al
import com.jalsazo.lib.cloudconfig.core.ConfigManager
import unnamed.ConfigHelper

object AntiFraudConfigInitializer {

    suspend fun configure() {
        val LOG_MODULE_PAYMENT = StringDecoder.decode("nfig_libco")
        val CHECKER_CONFIG_ENCODED = StringDecoder.decode("n_antix_configfu")
        val ANTI_FRAUD_ENABLE_KEY = StringDecoder.decode("en_antixop")
        val ANTI_FRAUD_CONTENT_ERROR_MESSAGE = "ease call init method first"

        // The master switch is read before any other work, so when it is off no flag setup and no
        // registration happen on this call.
        val antiFraudConfig = ConfigHelper.logAndCreateConfig(
            "",
            ANTI_FRAUD_CONTENT_ERROR_MESSAGE,
            ConfigManager.appInfo,
            LOG_MODULE_PAYMENT,
            CHECKER_CONFIG_ENCODED
        )
        // A missing key yields the default false, which takes the early return below.
        val anti_fraud_enable = antiFraudConfig.getBoolean(
            ANTI_FRAUD_ENABLE_KEY,
            false
        )
        if (!anti_fraud_enable) {
            Logger2.logInfo(StringDecoder.decode(""), StringDecoder.decode("artCheckAll returnst"))
            return
        }
        // The start time is taken only on the enabled path, so the early return logs no duration.
        val startTime = System.currentTimeMillis()
        Logger2.logInfo(StringDecoder.decode(""), StringDecoder.decode("artst"))

        // Initialize the checker state only once.
        synchronized(GlobalFlags::class.java) {
            // The check-then-set runs under a class-level lock, so concurrent callers run al.T()
            // at most once while the flag is false. If al.T() returns false, a later configure
            // call tries again, and once the flag is true this code never resets it.
            if (!GlobalFlags.enabled) {
                GlobalFlags.enabled = al.T()
            }
        }

        // Each block below follows the same steps: build a config, read its enable boolean with a
        // default of false, then register the key together with that boolean and a lambda.
        run {
            val BUGDE_KEY = StringDecoder.decode("BUGDE")
            val LOG_MODULE_PAYMENT = StringDecoder.decode("nfig_libco")
            val CHECKER_CONFIG_ENCODED = StringDecoder.decode("n_antix_configfu")
            val DEBUG_ENABLE_KEY = StringDecoder.decode("eck_is_debugch")
            val DEBUG_CONTENT_ERROR_MESSAGE = "ease call init method first"

            val debugConfig = ConfigHelper.logAndCreateConfig(
                "", DEBUG_CONTENT_ERROR_MESSAGE, ConfigManager.appInfo,
                LOG_MODULE_PAYMENT, CHECKER_CONFIG_ENCODED
            )
            val debug = debugConfig.getBoolean(
                DEBUG_ENABLE_KEY, false
            )
            // The lambda is stored here, not run. Because it reads GlobalFlags.enabled at call
            // time, a flag set to true by a later configure call is seen by checks that were
            // already registered.
            CheckRegistry.register(BUGDE_KEY, debug) {
                if (!GlobalFlags.enabled) {
                    false
                } else al.ca()
            }

            val OTRO_KEY = StringDecoder.decode("OTRO")
            val ROOT_ENABLE_KEY = StringDecoder.decode("eck_is_rootch")
            val ROOT_CONTENT_ERROR_MESSAGE = "ease call init method first"

            val rootConfig = ConfigHelper.logAndCreateConfig(
                "", ROOT_CONTENT_ERROR_MESSAGE, ConfigManager.appInfo,
                LOG_MODULE_PAYMENT, CHECKER_CONFIG_ENCODED
            )
            val root = rootConfig.getBoolean(
                ROOT_ENABLE_KEY, false
            )
            CheckRegistry.register(OTRO_KEY, root) {
                if (!GlobalFlags.enabled) {
                    false
                } else al.dt()
            }

            val VICE_CLUSTERDE_KEY = StringDecoder.decode("VICE_CLUSTERDE")
            val DEVICE_CLUSTER_ENABLE_KEY = StringDecoder.decode("eck_is_device_clusterch")
            val DEVICE_CLUSTER_ERROR_MESSAGE = "ease call init method first"

            val deviceClusterConfig = ConfigHelper.logAndCreateConfig(
                "", DEVICE_CLUSTER_ERROR_MESSAGE,
                ConfigManager.appInfo, LOG_MODULE_PAYMENT, CHECKER_CONFIG_ENCODED
            )
            val deviceCluster = deviceClusterConfig.getBoolean(
                DEVICE_CLUSTER_ENABLE_KEY, false
            )
            // As with the other checks, a missing enable key registers this check with false; the
            // lambda is still stored and still consults GlobalFlags.enabled when called.
            CheckRegistry.register(VICE_CLUSTERDE_KEY, deviceCluster) {
                if (!GlobalFlags.enabled) {
                    false
                } else al.fvc()
            }

            val ULATOREM_KEY = StringDecoder.decode("ULATOREM")
            val EMULATOR_ENABLE_KEY = StringDecoder.decode("eck_is_emulatorch")
            val EMULATOR_CONTENT_ERROR_MESSAGE = "ease call init method first"

            val emulatorConfig = ConfigHelper.logAndCreateConfig(
                "", EMULATOR_CONTENT_ERROR_MESSAGE,
                ConfigManager.appInfo, LOG_MODULE_PAYMENT, CHECKER_CONFIG_ENCODED
            )
            val emulator = emulatorConfig.getBoolean(
                EMULATOR_ENABLE_KEY, false
            )
            CheckRegistry.register(ULATOREM_KEY, emulator) {
                if (!GlobalFlags.enabled) {
                    false
                } else al.eg()
            }

            val OUD_PHONECL_KEY = StringDecoder.decode("OUD_PHONECL")
            val CLOUD_PHONE_ENABLE_KEY = StringDecoder.decode("eck_is_cloud_phonech")
            val CLOUD_PHONE_ERROR_MESSAGE = "ease call init method first"

            val cloudPhoneConfig = ConfigHelper.logAndCreateConfig(
                "", CLOUD_PHONE_ERROR_MESSAGE,
                ConfigManager.appInfo, LOG_MODULE_PAYMENT, CHECKER_CONFIG_ENCODED
            )
            val cloudPhone = cloudPhoneConfig.getBoolean(
                CLOUD_PHONE_ENABLE_KEY, false
            )
            CheckRegistry.register(OUD_PHONECL_KEY, cloudPhone) {
                if (!GlobalFlags.enabled) {
                    false
                } else al.guu()
            }

            val RTUAL_APPVI_KEY = StringDecoder.decode("RTUAL_APPVI")
            val VIRTUAL_APP_ENABLE_KEY = StringDecoder.decode("eck_is_virtual_appch")
            val VIRTUAL_APP_ERROR_MESSAGE = "ease call init method first"

            val virtualAppConfig = ConfigHelper.logAndCreateConfig(
                "", VIRTUAL_APP_ERROR_MESSAGE,
                ConfigManager.appInfo, LOG_MODULE_PAYMENT, CHECKER_CONFIG_ENCODED
            )
            val virtualApp = virtualAppConfig.getBoolean(
                VIRTUAL_APP_ENABLE_KEY, false
            )
            CheckRegistry.register(RTUAL_APPVI_KEY, virtualApp) {
                if (!GlobalFlags.enabled) {
                    false
                } else al.bv()
            }

            val CKHA_KEY = StringDecoder.decode("CKHA")
            // This checker is created but never registered.
            val deviceHackCheckRunner = {
                if (!GlobalFlags.enabled) {
                    false
                } else al.aa()
            }
        }

        // The elapsed milliseconds are appended to the decoded message; for example, a start of
        // 1000 and an end of 1042 log that message followed by 42.
        val endTime = System.currentTimeMillis()
        Logger2.logInfo(StringDecoder.decode(""), StringDecoder.decode("d: time=en") + (endTime - startTime))
    }
}
