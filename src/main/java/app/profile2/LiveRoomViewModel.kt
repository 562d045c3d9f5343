package app.profile2

import jalsazo.camvideo.live.lib_commons.model.UserInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.api3.UserApi
import app.config11.TaskStatusHolder
import app.config13.ConfigHolder
import app.config13.DownloadHelper
import app.config13.ToastUtil
import app.device.JsonUtils
import app.download5.DownloadSource
import app.kv.KvStore
import app.strings.StringCodec
import app.strings.StringDecoder
import gift.GiftResourceInfo
import jalsazo.camvideo.live.lib_commons.helper.AppResourceUtils
import app.net9.ApiServiceFactory
import app.network9.FormBodyHolder
import app.user3.UserManager
import jalsazo.camvideo.live.lib_commons.model.AnchorConfigData
import jalsazo.camvideo.live.lib_commons.model.DecorationConfig
import jalsazo.camvideo.live.lib_commons.model.GiftRunwayConfig
import jalsazo.camvideo.live.lib_commons.model.RankUpdateDateConfig
import jalsazo.camvideo.live.lib_commons.model.RechargePopConfig
import jalsazo.camvideo.live.lib_commons.model.SpecialSubConf
import jalsazo.camvideo.live.lib_commons.model.bag.PersonalDecorationsData
import jalsazo.camvideo.live.lib_commons.model.LiveThemeSubTab
import jalsazo.camvideo.live.lib_commons.model.UserConfigData
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The home screen's shared configuration, scoped to the activity (or the host fragment) so every
 * tab page sees one copy: the user config as the config holder keeps it, the live sub-tabs it
 * lists, and the anchor config, fetched once when the model is made and kept on UserManager too.
 */
class LiveRoomViewModel : ViewModel() {
    val userConfig: LiveData<UserConfigData> = ConfigHolder.userConfigFlow.filterNotNull().asLiveData()

    /** The live sub-tabs of the user config; ConfigFetchCoroutine puts the anchor config's in too. */
    val themeSubTabs: MutableLiveData<List<LiveThemeSubTab>> = MediatorLiveData<List<LiveThemeSubTab>>().apply {
        addSource(ConfigHolder.userConfigFlow.filterNotNull().map { it.tabConfig?.liveSubTagList ?: emptyList() }.asLiveData()) { value = it }
    }

    val anchorConfig = MutableLiveData<AnchorConfigData>()

    /** The gift runway's timings from the last config fetched. */
    val giftRunwayConfig = MutableLiveData<GiftRunwayConfig>()

    /** A server message (the response's msg) that ServerMessageFetcher posts. */
    @JvmField
    val message = MutableLiveData<String>()

    /** Set to true by SuccessFlagReporter once the status request succeeds. */
    @JvmField
    val isVisible = MutableLiveData<Boolean>()

    /** The signed-in user's info as UserInfoLoader last fetched it. */
    @JvmField
    val userInfo = MutableLiveData<UserInfo>()

    init {
        UserManager.anchorConfig?.let { anchorConfig.value = it }
        viewModelScope.launch {
            try {
                val response = ApiServiceFactory.create2(UserApi::class.java, true, true)
                    .getAnchorConfigs(FormBodyHolder.getFormBody())
                val data = response.data
                if (response.isSuccess && data != null) {
                    UserManager.anchorConfig = data
                    anchorConfig.value = data
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** Shows a load error to the user. */
    fun showError(message: String) {
        ToastUtil.showShort(message)
    }

    fun applyRunwayConfig(config: GiftRunwayConfig) {
        giftRunwayConfig.postValue(config)
    }

    /** Stores the car entrance animations, where AnimDownloadCoroutine reads them for download. */
    fun cacheCarAnim(list: List<DecorationConfig>) {
        KvStore.putValue(JsonUtils.toJson(list), "ro" + "om_car_anim")
    }

    /** Stores the user's decorations, where the chat screen and the frame updates read them. */
    fun cachePersonalDecorations(decorations: PersonalDecorationsData) {
        KvStore.putValue(JsonUtils.toJson(decorations), "us" + "er_personal_appearance")
    }

    /** Stores the fake video count under the key FakeVideoConsumeLambda keeps it up to date in. */
    fun cacheSpecialSubConf(conf: SpecialSubConf) {
        KvStore.putValue(conf.time, "fa" + "ke_video_config")
    }

    /** Stores the recharge pop-up limits that ChargePopController reads; none leaves them as they were. */
    fun cacheRechargePopConfig(config: RechargePopConfig?) {
        config ?: return
        KvStore.putValue(config.triggerTimes, "re".plus("charge_pop_config_trigger_times"))
        KvStore.putValue(config.totalLimit, "re".plus("charge_pop_config_total_limit"))
    }

    fun setRankUpdateDateConfig(config: RankUpdateDateConfig) {
        TaskStatusHolder.rankUpdateConfig = config
    }

    companion object {
        /**
         * Stores the lucky gift banners and sounds where AppResourceUtils and the gift streamer
         * read them (their in-memory copies are dropped so the new ones are read), and queues the
         * download of the sound and animation files. Nothing is done for a missing section.
         */
        @JvmStatic
        suspend fun preloadGiftResources(viewModel: LiveRoomViewModel, info: GiftResourceInfo?) {
            info ?: return
            if (info.banners.isNotEmpty()) {
                AppResourceUtils.slResourceList = null
                KvStore.putValue(JsonUtils.toJson(info.banners), StringCodec.decode("_banner_resourcesl"))
            }
            val sound = info.sound ?: return
            AppResourceUtils.slSoundResource = null
            KvStore.putValue(JsonUtils.toJson(sound), StringCodec.decode("_sound_resourcesl"))
            val urls = listOf(sound.wonSoundUrl, sound.bigWonSoundUrl, sound.coinsEntrySoundUrl,
                sound.wonAnimationUrl, sound.bigWonAnimationUrl).filter { it.isNotBlank() }
            if (urls.isNotEmpty()) {
                DownloadHelper.enqueueDownloads(ArrayList(urls.map { DownloadSource(it, StringDecoder.decode("ftgi")) }))
            }
        }
    }
}

/** Puts list in place of the sub-tabs held now; callable from any thread. */
fun MutableLiveData<List<LiveThemeSubTab>>.replaceAll(list: List<LiveThemeSubTab>) {
    postValue(list)
}
