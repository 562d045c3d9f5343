/*
 * Decides whether face beautification may run and prepares the video encoder settings used
 * alongside it. applyBeautyConfig first checks SDK support, then device capability, then remote
 * config flags and an optional Android version cap, and stores the outcome in three shared flags.
 * When either enabled flag is set, it initialises the face SDK once: it sets log levels, rebuilds
 * an auth buffer and calls setup, reporting the result through a CallScene callback. initConfig
 * runs that check before building the encoder configurations, and the object initialiser calls
 * initConfig, so the first access to the object runs the whole sequence once.
 */
package app.rtc

import android.app.Application
import android.os.Build
import android.text.TextUtils
import app.analytics4.EventLogger
import app.beauty.device.DeviceLevelDetector
import app.config13.Logger2
import app.core4.AppContext
import com.jalsazo.lib.cloudconfig.core.ConfigManager
import app.flags.BooleanAppender
import app.flags.StringAppender
import app.analytics4.EventLogger as EventTracker
import app.rtc.config.VideoEncoderConfigFactory
import authpack.AuthPack
import beautysdk.BannerClickListener
import beautysdk.CallScene
import com.faceunity.wrapper.faceunity
import errorlog.ErrorLogger
import facebeauty.FaceBeautyManager
import facelog.FaceUnityLog
import faceres.FaceResources
import facesdk.FaceUnityController
import io.agora.rtc2.video.VideoEncoderConfiguration
import textcodec.StringDecoder
import textjoin.IntAppender

/**
 * Holds its state in JVM static fields, so every caller in the process sees the flags and encoder
 * configs written by the most recent applyBeautyConfig or initConfig call.
 */
object FaceBeautyConfig {
    
    /**
     * Set only by applyBeautyConfig: false when the SDK is unsupported, otherwise one remote
     * config flag ANDed with sdkLimitOk.
     */
    @JvmField
    var remoteEnabled: Boolean = false
    /**
     * Set like remoteEnabled but from the other remote config flag. Both are cleared whenever
     * sdkLimitOk is false.
     */
    @JvmField
    var localEnabled: Boolean = false
    /**
     * Starts as the device detector's capability result. A remote SDK limit of 23 or more replaces
     * it with a comparison against the running Android version.
     */
    @JvmField
    var sdkLimitOk: Boolean = false
    
    /**
     * Null until initConfig has run. The object initialiser fills this and the two fields below
     * before any outside code can read them.
     */
    @JvmField
    var videoConfig: VideoEncoderConfiguration? = null
    @JvmField
    var secondaryConfig: VideoEncoderConfiguration? = null
    @JvmField
    var tertiaryConfig: VideoEncoderConfiguration? = null
    
    /**
     * Runs on first access to the object, so an outside call to applyBeautyConfig first triggers
     * this nested call with forceRefresh false and then runs its own pass.
     */
    init {
        initConfig(false)
        
        // Builds the log tag by moving the last two characters of the literal to the front. The
        // same tag is built the same way at the top of applyBeautyConfig.
        val tag = "-AgoraAndFaceConfigdq".substring(19, 21) + "-AgoraAndFaceConfigdq".substring(0, 19)
        val builder = StringBuilder()
        StringAppender.appendRotated("dth=wi", 4, 6, "dth=wi".substring(0, 4), builder)
        // Safe calls append the text "null" when videoConfig or its dimensions are absent, so this
        // log never throws.
        Logger2.logInfo(tag, builder.append(videoConfig?.dimensions?.width).toString())
    }
    
    /**
     * Both parameters are optional. The default empty source sends no analytics event, and the
     * default forceRefresh of true discards the cached device level before it is detected again.
     */
    @JvmStatic
    fun applyBeautyConfig(
        source: String? = "",
        forceRefresh: Boolean? = true
    ) {
        val faceUnityReady = BannerClickListener.isSupported()
        val configTag = "-AgoraAndFaceConfigdq".substring(19, 21) + "-AgoraAndFaceConfigdq".substring(0, 19)
        val readyBuilder = StringBuilder()
        StringAppender.appendRotated(
            "nInitFaceUnitySdk=ca",
            18,
            20,
            "nInitFaceUnitySdk=ca".substring(0, 18),
            readyBuilder
        )
        // Logs whether the SDK reports support before anything depends on that answer.
        BooleanAppender.appendAndLog(readyBuilder, faceUnityReady, configTag)
        // Without SDK support, all three flags are forced false and the device, remote-config and
        // analytics steps are skipped entirely. Only the final state log still runs.
        if (!faceUnityReady) {
            sdkLimitOk = false
            remoteEnabled = sdkLimitOk
            localEnabled = sdkLimitOk
        } else {
            val context: Application = DeviceLevelDetector.appContext
            try {
                // A null or false forceRefresh keeps the cached level. Resetting it to -1 makes
                // detectDeviceLevel measure again.
                if (forceRefresh == true) {
                    DeviceLevelDetector.deviceLevel = -1
                }
                DeviceLevelDetector.detectDeviceLevel()
            } catch (e: Exception) {
                // A detection failure is logged and not rethrown, so the code continues with
                // whatever canSupportFaceBeautify already held.
                ErrorLogger.logError("ch", "eckDeviceLevel error =", StringBuilder(), e, "dq" + "-face-FUConfig")
            }
            sdkLimitOk = DeviceLevelDetector.canSupportFaceBeautify
            // All three reads use the same config group. Missing keys fall back to false, false
            // and 0, which leave both features disabled and no version cap in force.
            val remoteFlag = ConfigManager.getConfig(
                StringDecoder.decode("seba"),
                StringDecoder.decode("ce_beautyfa")
            ).getBoolean(StringDecoder.decode("ce_beauty_enablefa"), false)
            val localFlag = ConfigManager.getConfig(
                StringDecoder.decode("seba"),
                StringDecoder.decode("ce_beautyfa")
            ).getBoolean(StringDecoder.decode("ll_beauty_enableca"), false)
            val remoteSdkLimit = ConfigManager.getConfig(
                StringDecoder.decode("seba"),
                StringDecoder.decode("ce_beautyfa")
            ).getInt(StringDecoder.decode("k_version_limitsd"), 0)
            // A limit below 23, including the default 0, is ignored. For example, a limit of 30
            // disables beautification on Android 33 but allows it on Android 29, even if device
            // detection said no.
            if (remoteSdkLimit >= 23) {
                sdkLimitOk = Build.VERSION.SDK_INT <= remoteSdkLimit
            }
            Logger2.logInfo(
                StringDecoder.decode("-AgoraAndFaceConfigdq"),
                StringDecoder.decode("auty remoteSdkLimit=be") + remoteSdkLimit
            )
            // Each enabled flag needs its remote flag and sdkLimitOk, so a failed capability or
            // version check turns both features off whatever the remote flags say.
            remoteEnabled = localFlag && sdkLimitOk
            localEnabled = remoteFlag && sdkLimitOk
            // SDK initialisation is attempted only when at least one feature is enabled. Otherwise
            // this call just records flags and may log the analytics event.
            if (localEnabled || remoteEnabled) {
                val uiModeManager = FaceBeautyManager.TAG
                val audioModeValue = AudioFaceToggleListener()
                // Once the SDK is initialised, later calls skip setup and only tell the listener
                // that local face beautification is enabled.
                if (!BannerClickListener.initialized) {
                    // Support is checked again here, and setup is skipped silently if it is now
                    // reported as unsupported.
                    val faceUnityReady2 = BannerClickListener.isSupported()
                    Logger2.logInfo(
                        "dq" + "-FaceUnityBeautySDK",
                        "ca" + "nInitFaceUnitySdk=" + faceUnityReady2
                    )
                    if (faceUnityReady2) {
                        // Logging is limited to errors in both the wrapper's log and the
                        // controller before any file log is opened.
                        val aiModeValue = FaceUnityLog.Level.ERROR
                        FaceUnityLog.level = aiModeValue
                        FaceUnityController.setLogLevel(aiModeValue)
                        try {
                            val debugEnabled = DeviceLevelDetector.isDebugBuild
                            val filePath = DeviceLevelDetector.unityLogPath
                            // File logging is opened only in debug builds, and any exception from
                            // it is logged without stopping the setup.
                            if (debugEnabled) {
                                FaceUnityController.openFileLog(
                                    DeviceLevelDetector.maxLogSize,
                                    DeviceLevelDetector.maxLogFiles,
                                    filePath
                                )
                            }
                            Logger2.logDebug(
                                "dq" + "-face-FUConfig",
                                "op" + "enFileLog=" + filePath
                            )
                        } catch (e: Exception) {
                            ErrorLogger.logError("fa", "ce2File error=", StringBuilder(), e, "dq" + "-face-FUConfig")
                        }
                        // Each byte is found by trying its range until the checksum of the buffer matches.
                        val authData = ByteArray(1244)
                        // The buffer starts as 1244 zero bytes and the loops fill only its first
                        // bytes, each in order. If no value in a range matches, the loop ends
                        // without a break and the last value tried stays in that byte.
                        for (value in 5 until 33) { authData[0] = value.toByte(); if (AuthPack.checksum(authData) == 1303112124) break }
                        for (value in 28 until 41) { authData[1] = value.toByte(); if (AuthPack.checksum(authData) == 1835805824) break }
                        for (value in 49 until 64) { authData[2] = value.toByte(); if (AuthPack.checksum(authData) == -935264030) break }
                        for (value in 116 until 128) { authData[3] = value.toByte(); if (AuthPack.checksum(authData) == 1824513247) break }
                        for (value in -52 until -40) { authData[4] = value.toByte(); if (AuthPack.checksum(authData) == -712396048) break }
                        for (value in 35 until 44) { authData[5] = value.toByte(); if (AuthPack.checksum(authData) == 1041682105) break }
                        for (value in 51 until 65) { authData[6] = value.toByte(); if (AuthPack.checksum(authData) == 388616503) break }
                        for (value in 34 until 53) { authData[7] = value.toByte(); if (AuthPack.checksum(authData) == -1595146949) break }
                        for (value in 113 until 128) { authData[8] = value.toByte(); if (AuthPack.checksum(authData) == -2089374367) break }
                        for (value in 20 until 27) { authData[9] = value.toByte(); if (AuthPack.checksum(authData) == -363935828) break }
                        for (value in -128 until -115) { authData[10] = value.toByte(); if (AuthPack.checksum(authData) == 1276569665) break }
                        for (value in -49 until -34) { authData[11] = value.toByte(); if (AuthPack.checksum(authData) == 251530281) break }
                        for (value in 18 until 26) { authData[12] = value.toByte(); if (AuthPack.checksum(authData) == 927717724) break }
                        for (value in -62 until -45) { authData[13] = value.toByte(); if (AuthPack.checksum(authData) == -2135850314) break }
                        for (value in 95 until 116) { authData[14] = value.toByte(); if (AuthPack.checksum(authData) == -1018879037) break }
                        for (value in -2 until 14) { authData[15] = value.toByte(); if (AuthPack.checksum(authData) == -1018879037) break }
                        for (value in 35 until 62) { authData[16] = value.toByte(); if (AuthPack.checksum(authData) == -1694805842) break }
                        for (value in 4 until 19) { authData[17] = value.toByte(); if (AuthPack.checksum(authData) == -2101358351) break }
                        for (value in -49 until -40) { authData[18] = value.toByte(); if (AuthPack.checksum(authData) == -885947878) break }
                        for (value in -109 until -94) { authData[19] = value.toByte(); if (AuthPack.checksum(authData) == -615746824) break }
                        for (value in -6 until 23) { authData[20] = value.toByte(); if (AuthPack.checksum(authData) == 1766416801) break }
                        for (value in 47 until 55) { authData[21] = value.toByte(); if (AuthPack.checksum(authData) == -1445373007) break }
                        for (value in 62 until 69) { authData[22] = value.toByte(); if (AuthPack.checksum(authData) == -1605991551) break }
                        for (value in 88 until 104) { authData[23] = value.toByte(); if (AuthPack.checksum(authData) == -34657089) break }
                        for (value in 28 until 37) { authData[24] = value.toByte(); if (AuthPack.checksum(authData) == 1762437620) break }
                        for (value in 71 until 87) { authData[25] = value.toByte(); if (AuthPack.checksum(authData) == -2052515669) break }
                        for (value in 91 until 113) { authData[26] = value.toByte(); if (AuthPack.checksum(authData) == -1215408705) break }
                        for (value in 4 until 18) { authData[27] = value.toByte(); if (AuthPack.checksum(authData) == 1946174319) break }
                        for (value in -39 until -19) { authData[28] = value.toByte(); if (AuthPack.checksum(authData) == 1686860898) break }
                        for (value in 8 until 33) { authData[29] = value.toByte(); if (AuthPack.checksum(authData) == 1222378700) break }
                        for (value in -83 until -76) { authData[30] = value.toByte(); if (AuthPack.checksum(authData) == -1959890511) break }
                        for (value in 103 until 112) { authData[31] = value.toByte(); if (AuthPack.checksum(authData) == -2011414584) break }
                        for (value in -128 until -113) { authData[32] = value.toByte(); if (AuthPack.checksum(authData) == -125440664) break }
                        for (value in -23 until -11) { authData[33] = value.toByte(); if (AuthPack.checksum(authData) == 848598995) break }
                        for (value in -38 until -17) { authData[34] = value.toByte(); if (AuthPack.checksum(authData) == -894687671) break }
                        for (value in -128 until -120) { authData[35] = value.toByte(); if (AuthPack.checksum(authData) == 86429439) break }
                        for (value in 125 until 128) { authData[36] = value.toByte(); if (AuthPack.checksum(authData) == 541877167) break }
                        for (value in -122 until -97) { authData[37] = value.toByte(); if (AuthPack.checksum(authData) == -1126436742) break }
                        for (value in 34 until 52) { authData[38] = value.toByte(); if (AuthPack.checksum(authData) == -1656435639) break }
                        for (value in -40 until -31) { authData[39] = value.toByte(); if (AuthPack.checksum(authData) == -2075761476) break }
                        for (value in 91 until 113) { authData[40] = value.toByte(); if (AuthPack.checksum(authData) == 1252681284) break }
                        for (value in 115 until 126) { authData[41] = value.toByte(); if (AuthPack.checksum(authData) == -228541022) break }
                        for (value in 75 until 96) { authData[42] = value.toByte(); if (AuthPack.checksum(authData) == -269802704) break }
                        for (value in 54 until 74) { authData[43] = value.toByte(); if (AuthPack.checksum(authData) == 1704270555) break }
                        for (value in -90 until -62) { authData[44] = value.toByte(); if (AuthPack.checksum(authData) == -1879897734) break }
                        for (value in 91 until 103) { authData[45] = value.toByte(); if (AuthPack.checksum(authData) == -1097556987) break }
                        for (value in -99 until -76) { authData[46] = value.toByte(); if (AuthPack.checksum(authData) == -2119230540) break }
                        for (value in -126 until -106) { authData[47] = value.toByte(); if (AuthPack.checksum(authData) == -1195656982) break }
                        for (value in -43 until -35) { authData[48] = value.toByte(); if (AuthPack.checksum(authData) == 1454454393) break }
                        for (value in 77 until 98) { authData[49] = value.toByte(); if (AuthPack.checksum(authData) == -287043218) break }
                        for (value in -61 until -38) { authData[50] = value.toByte(); if (AuthPack.checksum(authData) == -2084781320) break }
                        for (value in 67 until 76) { authData[51] = value.toByte(); if (AuthPack.checksum(authData) == 1678327931) break }
                        for (value in 113 until 125) { authData[52] = value.toByte(); if (AuthPack.checksum(authData) == 2037476938) break }
                        for (value in 25 until 31) { authData[53] = value.toByte(); if (AuthPack.checksum(authData) == 1230459792) break }
                        for (value in 20 until 38) { authData[54] = value.toByte(); if (AuthPack.checksum(authData) == 1422793317) break }
                        for (value in -96 until -77) { authData[55] = value.toByte(); if (AuthPack.checksum(authData) == 2035285784) break }
                        for (value in -82 until -70) { authData[56] = value.toByte(); if (AuthPack.checksum(authData) == -1062500344) break }
                        for (value in 36 until 60) { authData[57] = value.toByte(); if (AuthPack.checksum(authData) == 1755463504) break }
                        for (value in 116 until 128) { authData[58] = value.toByte(); if (AuthPack.checksum(authData) == -810546286) break }
                        for (value in 8 until 29) { authData[59] = value.toByte(); if (AuthPack.checksum(authData) == -1009974189) break }
                        for (value in -18 until 12) { authData[60] = value.toByte(); if (AuthPack.checksum(authData) == 1039037080) break }
                        for (value in -89 until -75) { authData[61] = value.toByte(); if (AuthPack.checksum(authData) == -1966606665) break }
                        for (value in -78 until -68) { authData[62] = value.toByte(); if (AuthPack.checksum(authData) == 1977600143) break }
                        for (value in 95 until 116) { authData[63] = value.toByte(); if (AuthPack.checksum(authData) == 1429909393) break }
                        for (value in 6 until 27) { authData[64] = value.toByte(); if (AuthPack.checksum(authData) == 96705578) break }
                        for (value in 101 until 121) { authData[65] = value.toByte(); if (AuthPack.checksum(authData) == -1143485417) break }
                        for (value in -1 until 17) { authData[66] = value.toByte(); if (AuthPack.checksum(authData) == 1504376188) break }
                        // The results of these calls are ignored, so fuSetup receives whatever
                        // state the calls leave in authData. They run in this fixed order after
                        // the byte loops.
                        AuthPack.unpack(authData)
                        AuthPack.reorder(authData)
                        AuthPack.mask(authData)
                        AuthPack.rotate(authData)
                        AuthPack.mix(authData)
                        AuthPack.expand(authData)
                        AuthPack.seal(authData)
                        val application: Application = AppContext.application
                        // The CallScene wraps this call's listener and is installed as the
                        // controller's callback before setup, so both outcomes below are reported
                        // through it.
                        val callScene = CallScene(audioModeValue)
                        FaceUnityController.callback = callScene
                        val libraryInit = faceunity.fuIsLibraryInit()
                        val tag = StringDecoder.decode("T_SDKControllerKI")
                        val initBuilder = StringBuilder()
                        IntAppender.appendInt("IsLibraryInit  res:fu", initBuilder, libraryInit, "return:  ")
                        FaceUnityLog.info(tag, initBuilder.append(libraryInit == 1).toString())
                        // A result of 1 means the native library is already initialised: success
                        // is reported at once and no setup call is made.
                        if (libraryInit == 1) {
                            callScene.onSuccess(StringDecoder.decode("tupse"))
                        } else {
                            // Resources are replaced before setup, and the debug log records the
                            // auth buffer length, which is 1244 here.
                            FaceResources.replaceFDResource()
                            FaceUnityLog.debug(
                                StringDecoder.decode("T_SDKControllerKI"),
                                StringDecoder.decode("Setup    auth:fu") + authData.size
                            )
                            // Setup gets an empty first array together with the rebuilt auth
                            // buffer. A result of 0 counts as failure and any other value as
                            // success.
                            val initResult = faceunity.fuSetup(ByteArray(0), authData)
                            if (initResult == 0) {
                                FaceUnityController.callback?.onFail(10000, StringDecoder.decode("tup failedse"))
                                // After a failed setup, the failure is reported with code 10000
                                // and the face resources are reset, so a later call starts from a
                                // clean state.
                                FaceResources.reset()
                            } else {
                                FaceUnityController.callback?.onSuccess(StringDecoder.decode("tup successse"))
                            }
                        }
                    }
                } else {
                    audioModeValue.onLocalFaceEnableChanged(true)
                }
            }
            // TextUtils.isEmpty treats null and the empty string alike, so the default source
            // sends nothing. This block is reached only when the SDK is supported.
            if (!TextUtils.isEmpty(source)) {
                // The sources "call" and "beauty_settings" report remoteEnabled, and any other
                // non-empty source reports localEnabled. For example, source "call" with
                // remoteEnabled true gives "1".
                val beautyUsed = if (if (source != "call" && source != "beauty_settings") localEnabled else remoteEnabled) {
                    "1"
                } else {
                    "0"
                }
                // These two values report the raw remote flags, not the gated enabled flags, so
                // they can be "1" while the feature is off because sdkLimitOk is false.
                val beautyEnabled = if (localFlag) "1" else "0"
                val liveEnable = if (remoteFlag) "1" else "0"
                // source cannot be null here because the empty check above has already passed.
                val deviceLevel = source.toString()
                // Reads the detector's cached information, so the values reflect the most recent
                // detection or whatever was cached before it.
                val deviceInfo = DeviceLevelDetector.cachedDeviceInfo
                val deviceModel = deviceInfo.availMemory
                val deviceBrand = deviceInfo.deviceLevel.toString()
                val iosVersion = deviceInfo.cpuLevel.toString()
                val androidVersion = deviceInfo.gpuLevel.toString()
                // Parameters are added two at a time through addParams, and the event is sent
                // once, after all eight values are attached.
                val event = EventLogger(StringDecoder.decode("auty_usebe"))
                EventTracker.addParams("auty_usebe", event, beautyUsed, "nfigco", liveEnable)
                EventTracker.addParams("nfig_callco", event, beautyEnabled, "omfr", deviceLevel)
                EventTracker.addParams("adegr", event, deviceBrand, "moryme", deviceModel)
                EventTracker.addParams("ucp", event, iosVersion, "ugp", androidVersion)
                event.sendDefault()
            }
        }
        // Runs on both branches after every flag is final, logging both enabled flags and
        // sdkLimitOk in one line.
        val stateTag = StringDecoder.decode("-AgoraAndFaceConfigdq")
        val stateBuilder = StringBuilder()
        stateBuilder.append(StringDecoder.decode("auty live=be"))
        StringAppender.appendFlag(stateBuilder, localEnabled, "all=,c")
        StringAppender.appendFlag(stateBuilder, remoteEnabled, "ocal=,l")
        BooleanAppender.appendAndLog(stateBuilder, sdkLimitOk, stateTag)
    }
    
    /**
     * enableFaceBeauty only chooses whether the device level is measured again. The enabled flags
     * still come from the SDK check, device result and remote config.
     */
    fun initConfig(enableFaceBeauty: Boolean) {
        // Runs before the encoder configs are built, so the flags are settled by the time any
        // config is assigned.
        applyBeautyConfig(forceRefresh = enableFaceBeauty)
        // Every config uses the same remote frame rate. Only the dimensions differ: game
        // dimensions here, ordinary video dimensions next.
        videoConfig = VideoEncoderConfigFactory.createEncoderConfig(
            RemoteFlags.getGameVideoDimensions(),
            RemoteFlags.getFps()
        )
        secondaryConfig = VideoEncoderConfigFactory.createEncoderConfig(
            RemoteFlags.getVideoDimensions(),
            RemoteFlags.getFps()
        )
        VideoEncoderConfigFactory.createEncoderConfig(RemoteFlags.pkVideoDimensions.value, RemoteFlags.getFps())
        // Reads the dimensions flag's value property directly, unlike the getter used for
        // secondaryConfig.
        tertiaryConfig = VideoEncoderConfigFactory.createEncoderConfig(
            RemoteFlags.videoDimensions.value,
            RemoteFlags.getFps()
        )
        // Logs both enabled flags once the configs are in place, using the same tag as the state
        // log in applyBeautyConfig.
        val tag = StringDecoder.decode("-AgoraAndFaceConfigdq")
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("dateConfig live=up"))
        StringAppender.appendFlag(builder, localEnabled, "all=,c")
        BooleanAppender.appendAndLog(builder, remoteEnabled, tag)
    }
}
