/*
 * Drives the FaceUnity beauty pipeline for one live session type. Construction and onResume read
 * the enable flag. When beauty is on, initRenderEngine builds or reuses a shared static renderer,
 * attaches it to the RTC engine and enables it, and checkFaceConfidence then sets the face level
 * from the SDK confidence score. The renderer reports face tracking status to trackListener, which
 * posts bus events and calls refreshFaceEffects. refreshFaceEffects loads the face processor model
 * on an IO coroutine and reapplies the saved beauty settings. onDestroy saves the selected effect
 * and tears the renderer down, except when it is called with b true while the remote flag is on.
 */
package facebeauty

import beautykit.AiController
import factories.AudioProfileHolder
import factories.AuditScene
import app.beauty.model.BeautyTabModel
import app.beauty.prefs.BeautySettings
import app.bus.EventBus
import app.callback3.ActionCallback
import codec.TextCodec
import com.faceunity.wrapper.faceunity
import app.core4.AppContext
import device.FaceBeautyDevice
import util.pair.IntStringPair
import util.pair.IntObjectPair
import fuai.AiProcessorType
import fuai.ViewModelBase
import fukit.FaceUnityLogger
import fukit.ModelFileReader
import fusdk.FaceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.kv.KvStore
import app.config13.Logger2 as Logger
import jalsazo.camvideo.live.face_unity.data.disksource.facebeauty.FUDiskFaceBeautyData
import jalsazo.camvideo.live.pusher.cmm_interface.IFaceBeauty
import render.MirrorConfig
import render.MirrorMode
import render.RenderBackend
import render.RenderEngine
import render.RenderEngineHolder
import render.RenderParams
import app.rtc.FaceBeautyConfig
import app.rtc.RtcHelper

/**
 * Owns the FaceUnity render engine and the effect helper instance.
 *
 * Used to toggle beauty rendering (enable/disable) and manage
 * AI model loading.
 */
class FaceBeautyManager(private val liveType: String) : IFaceBeauty {

    // Callback for face processor track status changes

    private val trackListener = object : ActionCallback {
        // Only FACE_PROCESSOR reports are handled, and a status of 1 or more counts as a face. For
        // example, with reports 0, 1, 1 on a non-call session, the first two differ from the
        // previous status and post false and then true, and the third posts nothing.
        override fun onAction(type: ViewModelBase, status: Int) {
            if (type == ViewModelBase.FACE_PROCESSOR) {
                val hasFace = status >= 1
                val isCall = liveType == "call"
                // For a call, the event is posted on every report through postNow, whether or not
                // the status changed.
                if (isCall) { EventBus.postNow(IntObjectPair(20481, hasFace)) }
                TAG.let { fbTag ->
                    Logger.logDebug(fbTag, TextCodec.decode("TrackStatusChanged1 face,type=on") + type + TextCodec.decode("tatus=,s") + status)
                    // The shared static flag is updated on every report, before the change check.
                    sFaceTracked=hasFace
                    // lastTrackStatus starts at -1 and onPause resets it to -1, so the first
                    // report after creation or a pause always counts as a change.
                    if (status != lastTrackStatus) {
                        Logger.logInfo(fbTag, TextCodec.decode("TrackStatusChanged2 face,type=on") + type + TextCodec.decode("tatus=,s") + status)
                        if (hasFace) {
                            // Mode 2 only reloads the model while bundleLoaded is still false;
                            // otherwise it only reapplies the saved effect settings.
                            refreshFaceEffects(2)
                        }
                        if (liveType != "call") {
                            EventBus.post(IntObjectPair(20481, hasFace))
                        }
                    }
                }
                // Updated after the comparison, so the next report is compared against this one.
                lastTrackStatus = status
            }
        }
    }

    // Global switches and instances
    private var beautyEnabled = false  // Current beauty enable state
    /**
     * Rebuilt on every initRenderEngine call and passed into RenderParams.
     */
    private var mirrorConfig: MirrorConfig? = null

    /**
     * -1 is a sentinel that no real status matches, so the next report is forced to count as a
     * change.
     */
    private var lastTrackStatus = -1
    /**
     * Set only in init, and only if beauty was enabled at construction. onResume never creates it,
     * so if the flag turns on later it stays null, and refreshFaceEffects then skips reapplying
     * settings.
     */
    @JvmField
    var effectHelper: BeautySettings? = null
    /**
     * Written from the IO coroutine in refreshFaceEffects and read on the caller's thread to
     * decide whether mode 2 reloads the model.
     */
    private var bundleLoaded = false
    @JvmField
    val diskData: FUDiskFaceBeautyData = FUDiskFaceBeautyData()

    /**
     * The enable flag is read once here, and it decides whether this instance ever gets an
     * effectHelper.
     */
    init {
        refreshBeautyEnabled()
        if (beautyEnabled) {
            effectHelper = BeautySettings()
        }
    }

    /**
     * Reads latest enable flags from config.
     * For "in_lives" and "before_live" uses FaceBeautyConfig.remoteEnabled; otherwise localEnabled.
     */
    fun refreshBeautyEnabled() {
        // Only in_lives and before_live follow the remote flag; every other liveType, including
        // call, follows the local one.
        beautyEnabled = if (liveType == "in_lives" || liveType == "before_live") {
            FaceBeautyConfig.remoteEnabled
        } else {
            FaceBeautyConfig.localEnabled
        }
        TAG.let { fbTag ->
            Logger.logInfo(fbTag, "eckFaceBeautyEnable=ch".substring(20, 22) + "eckFaceBeautyEnable=ch".substring(0, 20) + beautyEnabled)
        }
    }


    /**
     * Does nothing to the providers unless beauty is on and the render engine holder is available.
     * It releases both providers and starts a model load through mode 1. The score is read right
     * after that, while the launched coroutine may still be loading the model.
     */
    fun checkFaceConfidence() {
        if (beautyEnabled && RenderEngineHolder.isAvailable()) {
            AudioProfileHolder.PROVIDER.let {
                val face = it.get().faceProvider
                if (face != null) {
                    face.release()
                }
                val secondary = it.get().secondaryProvider
                if (secondary != null) {
                    secondary.release()
                }
            }
            refreshFaceEffects(1)
            TAG.let{
                Logger.logInfo(it, TextCodec.decode("eekFaceNum=ch") + beautyEnabled)
            }
            AiController.instance()
            // The score comes from face index 0. A score of at least 0.95 gives level 3 with the
            // face enabled; for example, 0.9 gives level 2 with the face disabled.
            val score = faceunity.fuFaceProcessorGetConfidenceScore(0)
            FaceUnityLogger.logInfo(TextCodec.decode("T_SDKControllerKI"), TextCodec.decode("FaceProcessorGetConfidenceScore  index:fu") + "0" + TextCodec.decode(" res:  ") + score)
            if (score >= 0.95) { // 检测到人脸
                AudioProfileHolder.PROVIDER.let{
                    val provider = it.get().faceProvider
                    if (provider != null) { provider.setFaceLevel(3) }
                } //初始3级效果
                AudioProfileHolder.PROVIDER.let{
                    val provider = it.get().faceProvider
                    if (provider != null) {
                        provider.setFaceEnabled(true)
                    }
                }
            } else {
                AudioProfileHolder.PROVIDER.let{
                    val provider = it.get().faceProvider
                    if (provider != null) { provider.setFaceLevel(2) }
                } //初始2级效果
                AudioProfileHolder.PROVIDER.let{
                    val provider = it.get().faceProvider
                    if (provider != null) {
                        provider.setFaceEnabled(false)
                    }
                }
            }
        }
        // Logged whether or not the branch above ran.
        TAG.let{
            Logger.logInfo(it, "ableFaceRender faceBeautyEnable=en".substring(32, 34) + "ableFaceRender faceBeautyEnable=en".substring(0, 32) + beautyEnabled)
        }
    }
    /**
     * Initializes FaceUnity Agora renderer and attaches to current RTC.
     */
    fun initRenderEngine() {
        // The renderer is static, so it is shared by all manager instances until onDestroy clears
        // it.
        if (sRenderer == null) {
            sRenderer = RenderEngine()
        }
        val renderMirrorConfig = MirrorConfig(MirrorMode.MIRROR_LOCAL_ONLY, MirrorMode.MIRROR_NONE)
        mirrorConfig = renderMirrorConfig
        val currLiveType = liveType
        // renderFlag is set before init: false for calls, true for every other type.
        if (currLiveType == "call") {
            TAG.let {
                Logger.logInfo(it, "om fr".substring(3, 5) + "om fr".substring(0, 3) + currLiveType + "enderMirror =false,R".substring(18, 20) + "enderMirror =false,R".substring(0, 18))
                sRenderer?.renderFlag=false
            }
        }else{
            TAG.let { fbTag ->
                Logger.logInfo(fbTag, "om fr".substring(3, 5) + "om fr".substring(0, 3) + currLiveType + "enderMirror =true,R".substring(17, 19) + "enderMirror =true,R".substring(0, 17))
            }
            sRenderer?.renderFlag=true
        }

        // Try to reuse engine or initialize from provider
        val rtcEngine = RtcHelper.rtcEngine ?: run {
            TAG.let { fbTag ->
                Logger.logInfo(fbTag, "cEngine should initrt".substring(19, 21) + "cEngine should initrt".substring(0, 19))
            }
            // Falls back to initializing RTC. If that still gives null, the method returns: the
            // renderer exists but is not initialized, published to the holder or enabled.
            RtcHelper.rtcInit(null)
        } ?: run {
            TAG.let { fbTag ->
                Logger.logInfo(fbTag, "cEngine == null,ignoredrt".substring(23, 25) + "cEngine == null,ignoredrt".substring(0, 23))
            }
            return
        }

        // Initialize renderer with context, engine, mode, mirror config and listener
        sRenderer?.let {
            // The listener is attached before init and start, so tracking reports from the start
            // reach trackListener.
            it.callbacks = trackListener
            it.init(
                RenderParams(
                    appContext = AppContext.application,
                    engine = rtcEngine,
                    beautyMode = AudioProfileHolder.PROVIDER.get(),
                    renderMode = RenderBackend.Agora,
                    mirrorConfig = mirrorConfig,
                    listener = EngineCallback()
                )
            )
            // Publishing here is what lets checkFaceConfidence pass its isAvailable check.
            RenderEngineHolder.renderEngine = it
            it.start("auty_modebe".substring(9, 11) + "auty_modebe".substring(0, 9))
            // Rendering is enabled only after the engine has started.
            setRenderEnable(true)
        }
    }
    /**
     * Returns at once when beauty is off. Mode 2 loads the model only until bundleLoaded is true;
     * any other value, such as 1 from checkFaceConfidence, always launches the load. The settings
     * below are reapplied right away on the calling thread, possibly before the coroutine
     * finishes.
     */
    fun refreshFaceEffects(i: Int) {
        if (!beautyEnabled) return
        if (i != 2 || !bundleLoaded) {
            // Load the face processor model off the main thread
            GlobalScope.launch(Dispatchers.IO) {
                val controller = AiController.instance()
                // Delayed face leave is turned off before any model work.
                faceunity.fuSetFaceDelayLeaveEnable(false)
                FaceUnityLogger.logDebug("KI" + "T_SDKController", "fu" + "SetFaceDelayLeaveEnable   fuSetFaceDelayLeaveEnable:" + "false")
                // type is fixed here, so each when below takes the FACEPROCESSOR arm.
                val type = AiProcessorType.FUAITYPE_FACEPROCESSOR
                val isLoaded = AiController.isSupported(type)
                val len = controller.faceCount
                val loadPath = FaceBeautyDevice.faceProcessorPath
                // An already supported processor is only re-enabled with the current activeCount,
                // with no reload.
                if (isLoaded) {
                    when (type) {
                        AiProcessorType.FUAITYPE_FACEPROCESSOR -> AiController.enable(controller.activeCount)
                        AiProcessorType.FUAITYPE_FACECAPTURE -> AiController.disable(len)
                        else -> {}
                    }
                } else {
                    // A blank path is only logged; no failure callback is fired.
                    if (loadPath.isBlank()) {
                        FaceUnityLogger.logError(TextCodec.decode("T_FUAIControllerKI"), TextCodec.decode("adAIProcessor failed   type=lo") + type.type + TextCodec.decode("bundle path isBlank  "))
                    }else {
                        // A missing file is logged and reported to AuditScene's callback, if one
                        // is set, with code 10001.
                        val bundle = ModelFileReader.readBytes(AuditScene.context, loadPath)
                        if (bundle == null) {
                            val filePath = loadPath
                            FaceUnityLogger.logError(TextCodec.decode("T_FUAIControllerKI"), TextCodec.decode("adAIProcessor failed  file not found: lo") + filePath)
                            AuditScene.callback?.onFail(10001, TextCodec.decode("le not found: fi") + filePath)
                        } else {
                            val buffer = bundle
                            if (type == AiProcessorType.FUAITYPE_TONGUETRACKING) {
                                val res = faceunity.fuLoadTongueModel(buffer)
                                FaceUnityLogger.logDebug(TextCodec.decode("T_SDKControllerKI"), TextCodec.decode("LoadTongueModel   path:fu") + loadPath + TextCodec.decode("  buffer.size:  ") + bundle.size + TextCodec.decode("  res:  ") + res)
                                if (res == 1) {
                                    controller.loadedModels.put(type.type, type.type)
                                }
                            } else {
                                val t = type.type
                                val res = faceunity.fuLoadAIModelFromPackage(buffer, t)
                                FaceUnityLogger.logDebug(TextCodec.decode("T_SDKControllerKI"), TextCodec.decode("LoadAIModelFromPackage  type:fu") + t + TextCodec.decode(" path:  ") + loadPath + TextCodec.decode("  buffer.size:  ") + bundle.size + TextCodec.decode("  res:  ") + res)
                                // Only a result of 1 enables the processor and records the type in
                                // loadedModels; any other result is logged and leaves the map
                                // unchanged.
                                if (res == 1) {
                                    when (type) {
                                        AiProcessorType.FUAITYPE_FACEPROCESSOR -> AiController.enable(controller.activeCount)
                                        AiProcessorType.FUAITYPE_FACECAPTURE -> AiController.disable(len)
                                        else -> {}
                                    }
                                    controller.loadedModels.put(type.type, type.type)
                                }
                            }
                        }
                    }

                }
                // The level is always passed on, but the human processor is enabled only above 1.
                // For example, level 1 is set without enabling it.
                val level = FaceBeautyDevice.deviceLevel
                AiController.setHumanLevel(level)
                val loadHuman =level > 1
                if (loadHuman) {
                    AiController.enableHumanProcessor()
                }
                AiController.instance()
                // If the load failed this stays false, so the next mode-2 call from the track
                // listener tries again.
                var hasLoadBundle = AiController.isSupported(type)
                Logger.logInfo("dq" + "-FaceUnityBeautySDK", "mH" + "asLoadBundle=" + hasLoadBundle)
                bundleLoaded=hasLoadBundle
            }
        }

        if (null != effectHelper) {
            // Re-apply the filter controller
            if (effectHelper!!.enabled) {
                effectHelper!!.filterController?.let { beauty ->
                    try {
                        val controller = AiController.instance()
                        // activeCount is forced to 4 before enabling with 4; the face beauty block
                        // below does the same.
                        if (4 != controller.activeCount) { controller.activeCount = 4 }
                        AiController.enable(4)
                        val style = effectHelper!!.stateHolder
                        style.stateHolder.bo(style.mainProp)
                    } catch (e: Exception) {
                        // Exceptions are printed and swallowed, so the later reapply blocks still
                        // run.
                        e.printStackTrace()
                    }
                }
            }

            // Re-apply the selected effect entry
            if (effectHelper!!.isFilterOff) {
                // The saved style is reloaded only when the filter is off and the selection is
                // something other than NO_EFFECT.
                if (effectHelper!!.selectedEffect != BeautyTabModel.NO_EFFECT) {
                    effectHelper!!.stateHolder.loadSavedStyle()
                }
            }

            // Re-apply the face beauty controller and its selected item
            if (effectHelper!!.isEnhanced) {
                effectHelper!!.faceBeautyController?.let { enhance ->
                    try {
                        val controller = AiController.instance()
                        if (4 != controller.activeCount) { controller.activeCount = 4 }
                        AiController.enable(4)
                        val style = effectHelper!!.stateHolder
                        enhance.stateHolder.bo(style.mainProp)
                        // Reselects the currently selected item to reapply it. A bad index throws
                        // and is caught below.
                        enhance.selectItem(enhance.items.get(enhance.selectedIndex), enhance.selectedIndex)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
    /**
     * Releases renderer and related resources.
     */
    override fun onDestroy(b: Boolean) {
        // Cleanup that needs the helper runs only when it is set. The selected effect, or
        // filterType when that is null, is saved under the current data type key.
        if (effectHelper != null) {
            effectHelper?.faceBeautyController?.let { beauty ->
                if (beauty.itemCount == 17) {
                    // Unload hand gesture model
                    AiController.instance()
                    // The hand gesture model is released and also removed from loadedModels, so
                    // the controller's record matches the SDK.
                    FaceFactory.release(AiProcessorType.FUAITYPE_HANDGESTURE.type)
                    AiController.instance().loadedModels.remove(AiProcessorType.FUAITYPE_HANDGESTURE.type)
                }
                // Runs whenever a face beauty controller exists, whatever its item count.
                AudioProfileHolder.PROVIDER.get().renderKit().reset()
            }

            // Persist last selected effect
            KvStore.putValue(effectHelper!!.selectedEffect ?: BeautyTabModel.filterType, "cu" + "rrentDataType")

            Logger.logInfo(BeautySettings.LOG_TAG, "sa" + "ve to sp,currentEffectType=" + effectHelper!!.selectedEffect)
        }

        // The renderer is kept only when b is true and the remote flag is on. Otherwise it is
        // disabled, the holder is released, the track listener is detached and the static
        // reference is cleared. An exception is logged and can leave sRenderer set.
        TAG.let { fbTag ->
            if (b && FaceBeautyConfig.remoteEnabled) {
            } else {
                sRenderer?.let {
                    try {
                        it.enable(false)
                        RenderEngineHolder.release()
                        it.callbacks = null
                        sRenderer = null
                        Logger.logInfo(fbTag, "re" + "leaseFaceBeauty")
                    } catch (e: Exception) {
                        Logger.logError(fbTag,"re" + "leaseFaceBeauty error " + e)
                    }
                }
            }
            Logger.logInfo(fbTag, "lease FaceBeauty isCallToLive=re".substring(30, 32) + "lease FaceBeauty isCallToLive=re".substring(0, 30) + b + "liveBeautyEnable=, ".substring(17, 19) + "liveBeautyEnable=, ".substring(0, 17) + FaceBeautyConfig.remoteEnabled)
            // Cleared in every case, and nothing in this class sets it again, so later
            // refreshFaceEffects calls on this instance skip the settings.
            effectHelper = null
        }
    }

    /**
     * Effect selection callback; only compares the selected type.
     */
    override fun onEffectSelected(eventArgs: IntStringPair) {
        val currFaceType = BeautyTabModel.faceType
        val currPropType = BeautyTabModel.propType

        if (eventArgs.text == currPropType) {
        }
    }

    /**
     * Resetting the status makes the first tracking report after resume count as a change.
     */
    override fun onPause() {
        IFaceBeauty.DefaultImpls.onPause(this)
        lastTrackStatus=-1
    }

    /**
     * The flag is re-read on each resume; the engine is set up and the confidence checked only
     * when it is on. Failures are logged and not rethrown.
     */
    override fun onResume() {
        IFaceBeauty.DefaultImpls.onResume(this)
        refreshBeautyEnabled()
        try {
            if (beautyEnabled) {
                initRenderEngine()
                checkFaceConfidence()
            }
        } catch (e: Exception) {
            TAG.let{
                Logger.logError(it, "en" + "ableFaceRender error " + e)
            }
        }
    }

    /**
     * Does nothing when no renderer exists.
     */
    override fun setRenderEnable(enable: Boolean) {
        sRenderer?.enable(enable)
        TAG.let{
            Logger.logDebug(it, "tRenderEnable=se".substring(14, 16) + "tRenderEnable=se".substring(0, 14) + enable)
        }
    }
    companion object {
        @JvmField
        val TAG = "-FaceBeautyManagerdq".substring(18, 20) + "-FaceBeautyManagerdq".substring(0, 18)
        /**
         * Defaults to true until the first face processor report; it is shared across instances.
         */
        @JvmField
        var sFaceTracked: Boolean = true  // Cached face tracking state

        /**
         * Created in initRenderEngine and cleared in onDestroy; every instance reads and writes
         * this one field.
         */
        @JvmField
        var sRenderer: RenderEngine? = null
    }
}
