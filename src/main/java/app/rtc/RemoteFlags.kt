/*
 * RemoteFlags reads video, audio and logging settings from one config section, picked by the same
 * two decoded keys in every member. getVideoDimensions and getGameVideoDimensions check
 * initialisation and fetch the config holder again on every call, so they reflect the current
 * device level and anchor status. The other values are Kotlin lazy delegates, read once on first
 * access and then cached for the life of the process. scenario, getFps and getProfile read through
 * three of those delegates. sessionInfo works apart from the config: it decrypts a signature from
 * a looked-up service with a key derived from the application.
 */
package app.rtc

import app.config12.AppInfoProvider
import checks.InitCheck
import com.jalsazo.lib.cloudconfig.core.ConfigManager
import unnamed.ConfigHelper
import app.core4.AppContext
import app.config13.XorCrypto
import com.jalsazo.lib.ralratia.ServiceLocator
import strings.StringDecoder
import app.user3.UserManager
import app.beauty.device.DeviceLevelDetector

object RemoteFlags {

    /**
     * The first read triggers the audioScenario lookup; later reads return the cached Int even if
     * the remote value has changed.
     */
    @JvmStatic
    val scenario: Int
        get() = audioScenario.value

    /**
     * No caching here: each call repeats the init check and the lookup, so a change in deviceLevel
     * or anchor status shows on the next call.
     */
    @JvmStatic
    fun getVideoDimensions(): Int {
        val firstKey = StringDecoder.decode("seba")
        val secondKey = StringDecoder.decode("ora_functionag")
        // Checks that ConfigManager was initialised before reading from it
        InitCheck.requireInitialized(
            "ease call init method firstpl",
            27,
            29,
            "ease call init method firstpl".substring(0, 27),
            ConfigManager.appInfo
        )
        // This is the same section key pair used by every lazy property below, so all flags in
        // this object come from one section.
        val configHolder = ConfigManager.getConfig(
            firstKey,
            secondKey
        )

        // Anchors get a different config entry and a higher default (5 instead of 4), and only
        // when DeviceLevelDetector.deviceLevel is above zero. Otherwise, including level 0, the plain entry
        // is read.
        return if (
            DeviceLevelDetector.deviceLevel > 0 && UserManager.isAnchor()
        ) {
            configHolder.getInt(
                StringDecoder.decode("ve_high_dimensionsli"),
                5
            )
        } else {
            configHolder.getInt(
                StringDecoder.decode("ve_video_dimensionsli"),
                4
            )
        }
    }

    /**
     * Works like getVideoDimensions, but reads different entries and passes lower second arguments
     * to getInt (4 and 3 instead of 5 and 4).
     */
    @JvmStatic
    fun getGameVideoDimensions(): Int {
        val firstKey = StringDecoder.decode("seba")
        val secondKey = StringDecoder.decode("ora_functionag")
        // Checks that ConfigManager was initialised before reading from it
        InitCheck.requireInitialized(
            "ease call init method firstpl",
            27,
            29,
            "ease call init method firstpl".substring(0, 27),
            ConfigManager.appInfo
        )
        val configHolder = ConfigManager.getConfig(
            firstKey,
            secondKey
        )

        // Because of the && short-circuit, UserManager.isAnchor() is not called when deviceLevel
        // is 0 or negative. Example: level 2 and not an anchor reads the plain entry with 3.
        return if (
            DeviceLevelDetector.deviceLevel > 0 && UserManager.isAnchor()
        ) {
            configHolder.getInt(
                StringDecoder.decode("ll_high_dimensionsca"),
                4
            )
        } else {
            configHolder.getInt(
                StringDecoder.decode("deoDimensionsvi"),
                3
            )
        }
    }

    /**
     * This returns fps.value, so only the first call reaches the config and later calls return the
     * stored number.
     */
    @JvmStatic
    fun getFps(): Int = fps.value

    @JvmStatic
    fun getProfile(): Int = profile.value

    /**
     * Unlike the two functions above, the lazy properties obtain their config through
     * ConfigHelper.logAndCreateConfig and skip InitCheck. Each one passes the same two section
     * keys.
     */
    @JvmField
    val logEnabled = lazy {
        // This is the only flag read as a Boolean. true is passed as the second argument to
        // getBoolean.
        ConfigHelper.logAndCreateConfig(
            "pl",
            "ease call init method first",
            ConfigManager.appInfo,
            StringDecoder.decode("seba"),
            StringDecoder.decode("ora_functionag")
        ).getBoolean(
            StringDecoder.decode("auty_log_enablebe"),
            true
        )
    }

    @JvmField
    val logSize = lazy {
        ConfigHelper.logAndCreateConfig(
            "pl",
            "ease call init method first",
            ConfigManager.appInfo,
            StringDecoder.decode("seba"),
            StringDecoder.decode("ora_functionag")
        ).getInt(
            StringDecoder.decode("ora_log_sizeag"),
            5
        )
    }

    @JvmField
    val frameCount = lazy {
        ConfigHelper.logAndCreateConfig(
            "pl",
            "ease call init method first",
            ConfigManager.appInfo,
            StringDecoder.decode("seba"),
            StringDecoder.decode("ora_functionag")
        ).getInt(
            StringDecoder.decode("op_frame_countdr"),
            2
        )
    }

    @JvmField
    val videoDimensions = lazy {
        ConfigHelper.logAndCreateConfig(
            "pl",
            "ease call init method first",
            ConfigManager.appInfo,
            StringDecoder.decode("seba"),
            StringDecoder.decode("ora_functionag")
        ).getInt(
            StringDecoder.decode("rty_video_dimensionspa"),
            2
        )
    }

    @JvmField
    val pkVideoDimensions = lazy {
        ConfigHelper.logAndCreateConfig(
            "pl",
            "ease call init method first",
            ConfigManager.appInfo,
            StringDecoder.decode("seba"),
            StringDecoder.decode("ora_functionag")
        ).getInt(
            StringDecoder.decode("nk_pk_video_dimensionsli"),
            3
        )
    }

    @JvmField
    val fps = lazy {
        ConfigHelper.logAndCreateConfig(
            "pl",
            "ease call init method first",
            ConfigManager.appInfo,
            StringDecoder.decode("seba"),
            StringDecoder.decode("ora_functionag")
        ).getInt(
            StringDecoder.decode("ameFPSfr"),
            3
        )
    }

    @JvmField
    val profile = lazy {
        ConfigHelper.logAndCreateConfig(
            "pl",
            "ease call init method first",
            ConfigManager.appInfo,
            StringDecoder.decode("seba"),
            StringDecoder.decode("ora_functionag")
        ).getInt(
            StringDecoder.decode("dio_profileau"),
            1
        )
    }

    /**
     * The scenario getter reads this value. Its second argument, 3, matches fps.
     */
    @JvmField
    val audioScenario = lazy {
        ConfigHelper.logAndCreateConfig(
            "pl",
            "ease call init method first",
            ConfigManager.appInfo,
            StringDecoder.decode("seba"),
            StringDecoder.decode("ora_functionag")
        ).getInt(
            StringDecoder.decode("dio_scenarioau"),
            3
        )
    }

    /**
     * No member of this object reads gameProfile or gameScenario. Callers reach them only through
     * the Lazy field itself.
     */
    @JvmField
    val gameProfile = lazy {
        ConfigHelper.logAndCreateConfig(
            "pl",
            "ease call init method first",
            ConfigManager.appInfo,
            StringDecoder.decode("seba"),
            StringDecoder.decode("ora_functionag")
        ).getInt(
            StringDecoder.decode("dio_game_profileau"),
            1
        )
    }

    @JvmField
    val gameScenario = lazy {
        ConfigHelper.logAndCreateConfig(
            "pl",
            "ease call init method first",
            ConfigManager.appInfo,
            StringDecoder.decode("seba"),
            StringDecoder.decode("ora_functionag")
        ).getInt(
            StringDecoder.decode("dio_game_scenario_newau"),
            5
        )
    }

    /**
     * Two different AppInfoProvider classes take part. The imported app.config12 one is resolved
     * through ServiceLocator for the signature, and app.config13 supplies the signing key. If the
     * lookup or decryption throws, the default lazy does not store a value, so the next access
     * tries again.
     */
    @JvmField
    val sessionInfo = lazy {
        val section = ServiceLocator.get(AppInfoProvider::class.java).signature
        val application = AppContext.application

        XorCrypto.decrypt(
            section,
            app.config13.AppInfoProvider.getSigningKey(application)
        )
    }
}
