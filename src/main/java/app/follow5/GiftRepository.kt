/*
 * Loads gift lists for each store tab and keeps them in the database, MMKV, memory and the
 * download caches. loadGifts first posts stored gifts filtered by a saved id set. It then fetches
 * the tab from AssetService and saves the tab labels. After that it either rewrites the gift table
 * and preloads resources, or saves a new id set. Successful results reach giftCache and the
 * callback, and other failures are only logged.
 */
package app.follow5

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.api3.AssetService
import app.chat3.GiftPanelFragment
import app.config13.DownloadHelper
import app.config13.Logger
import app.device.JsonUtils
import app.download5.DownloadSource
import app.download5.DownloadTaskManager
import app.flags.StringAppender
import app.kv.KvStore
import text.LogHelper
import app.net9.ApiServiceFactory
import app.strings.StringDecoder
import com.bumptech.glide.Glide
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import jalsazo.camvideo.live.DatingApplication
import jalsazo.camvideo.live.lib_commons.database.DatingDataBase
import jalsazo.camvideo.live.lib_commons.model.GiftInfo
import jalsazo.camvideo.live.lib_commons.model.GiftModel

object GiftRepository {

    // 静态缓存，存储礼物列表
    val giftCache = mutableMapOf<String, List<GiftInfo>>()

    private var lastSyncTime = System.currentTimeMillis()

    // 获取礼物列表
    suspend fun loadGifts(
        isShowPackageGuide: Boolean = false,
        storeTabId: String = "im".substring(2, 2) + "im".substring(0, 2),
        loadLocal: Boolean = false,
        groupKey: String? = "",
        callback: MutableLiveData<List<GiftInfo>>? = null
    ) {
        // 组装缓存 key
        val builder = StringBuilder()
        // cacheKey is StringAppender's prefix followed by storeTabId, so each tab keeps its own
        // MMKV id set.
        StringAppender.append("ft_gi", 3, 5, "ft_gi".substring(0, 3), builder)
        val cacheKey = builder.append(storeTabId).toString()

        // 先回调本地缓存的礼物
        if (!isShowPackageGuide && !loadLocal) {
            // Reads every stored gift row; this runs outside the try block, so a DAO failure
            // reaches the caller instead of being logged.
            val localCache = DatingDataBase.getInstance().getNimMessageInfoDao()!!.insertGift()

            val request = localCache ?: mutableListOf()

            val giftIds = KvStore.mmkv.decodeStringSet(cacheKey, emptySet()) ?: emptySet()

            // Both sources must be non-empty: table rows for gifts 1, 2 and 3 with a saved set {2,
            // 3} post gifts 2 and 3.
            if (request.isNotEmpty() && giftIds.isNotEmpty()) {
                val giftConfiguration = request.filter { it.giftId in giftIds }
                Logger.logDebug(
                    StringDecoder.decode("ftRepositoryGi"),
                    StringDecoder.decode("eneCacheName=sc") + cacheKey + StringDecoder.decode("ocalData= l") +
                        giftConfiguration
                )
                callback?.postValue(giftConfiguration)
            }
        }

        try {
            val totalTimeConsumed = ApiServiceFactory.create2(AssetService::class.java, true, true)
            // Every tab except intimacy_space asks the server with flag 1; intimacy_space sends 0.
            val actualIsNeedContain = (storeTabId != "intimacy_space")

            val result =
                totalTimeConsumed.listGifts(storeTabId, groupKey, if (actualIsNeedContain) 1 else 0)

            // On an unsuccessful result nothing more is posted, so the locally replayed list stays
            // the caller's latest value.
            if (result.isSuccess()) {
                // A data value that is not a GiftModel throws ClassCastException, which the catch
                // below logs.
                val intoBytes = (result.data as GiftModel).list
                // intimacy_space skips both tab-label storage and persistence, so its result
                // reaches only the memory cache and the callback.
                if (storeTabId != "intimacy_space") {
                    // 存储礼物分页标签
                    saveTabGroups(storeTabId, result.data as GiftModel)

                    if (isShowPackageGuide) {
                        // Deleting before inserting leaves the table holding exactly this fetch,
                        // and the id filter above reads that table on later calls.
                        DatingDataBase.getInstance().getNimMessageInfoDao()!!.deleteAll()
                        DatingDataBase.getInstance().getNimMessageInfoDao()!!.insertAll(intoBytes)

                        // The cancellable pause also delays the callback below by about five
                        // seconds on this path.
                        delay(5000L)
                        preloadGiftResources(intoBytes)
                    } else {
                        // 缓存到 mmkv
                        val giftIdSet = intoBytes.map { it.giftId }.toSet()
                        // Only ids are saved; the next local replay intersects them with whatever
                        // the table last held.
                        KvStore.mmkv.encode(cacheKey, giftIdSet)
                    }
                }

                // The "all" tab never enters giftCache, and any other tab overwrites its previous
                // entry.
                if (storeTabId != "all") {
                    // 非 all 标签的礼物缓存在内存中
                    giftCache[storeTabId] = intoBytes
                }

                callback?.postValue(intoBytes)
            }
        } catch (e: Exception) {
            // Rethrowing keeps coroutine cancellation, including during the delay, from being
            // swallowed as an ordinary failure.
            if (e is CancellationException) throw e
            Logger.logInfo("ftgi".substring(2, 4) + "ftgi".substring(0, 2), e.message)

        }
    }

    // 预下载礼物动画 + 声音 + 静态图片
    fun preloadGiftResources(giftList: List<GiftInfo>) {
        // Animations need a non-blank URL and isNeedPreload(); sounds below need only a non-blank
        // URL.
        val animationsGiftList = giftList.filter { !it.animationFileUrl.isNullOrBlank() && it.isNeedPreload() }
        val animationsUrl = animationsGiftList.map {
            Logger.logDebug(
                StringDecoder.decode("ftRepositoryGi"),
                StringDecoder.decode("eloadGiftRes giftId=pr") + it.giftId + StringDecoder.decode("giftName= ,") +
                    it.giftName + StringDecoder.decode("iftGroup=,g") + it.giftGroup
            )
            DownloadSource(it.animationFileUrl, StringDecoder.decode("ftgi"))
        }
        val soundGiftList = giftList.filter { !it.soundUrl.isNullOrBlank() }
        val soundUrl =
            soundGiftList.map { gift ->
                DownloadSource(gift.soundUrl, "per_giftsu".substring(8, 10) + "per_giftsu".substring(0, 8))
            }

        Logger.logDebug(
            StringDecoder.decode("ftRepositoryGi"),
            StringDecoder.decode("eloadGiftRes size=pr") + animationsUrl.size +
                StringDecoder.decode("nimationFileUrl= a") + animationsUrl
        )
        if (animationsUrl.isNotEmpty()) {
            DownloadHelper.enqueueDownloads(ArrayList(animationsUrl))
        }

        Logger.logDebug(
            StringDecoder.decode("ftRepositoryGi"),
            StringDecoder.decode("eloadGiftRes size=pr") + soundUrl.size + StringDecoder.decode("oundUrls= s") + soundUrl
        )
        if (soundUrl.isNotEmpty()) {
            DownloadHelper.enqueueDownloads(ArrayList(soundUrl))
        }

        val toast = "startDownload"
        Logger.logDebug(DownloadTaskManager.TAG, toast)

        // 启动全局的下载任务
        if (!DownloadTaskManager.downloading) {
            // The global task is started only when it is not already downloading, with paused
            // cleared first.
            DownloadTaskManager.paused = false
            DownloadTaskManager.startDownload()
        }

        // 把图片也下载缓存
        val imageList = giftList.map { it.iconUrl }.filter { it.isNotEmpty() }
        // Icons with empty URLs are skipped; preloading through the application context ties
        // requests to the app's lifetime rather than a screen's.
        val application = DatingApplication.instance
        for (it in imageList) {
            Glide.with(application).load(it).preload()
        }
    }

    /**
     * Writes groupList and groupNames as JSON under per-tab keys; a null or empty value leaves the
     * previously stored entry untouched.
     */
    fun saveTabGroups(storeTabId: String, giftData: GiftModel) {
        val giftTabLabelKey = tabKey(storeTabId)
        val giftTabLabel = giftData.groupList
        Logger.logDebug(
            StringDecoder.decode("ftRepositoryGi"),
            StringDecoder.decode("veGiftTab giftTabLabelKey=sa") + giftTabLabelKey +
                StringDecoder.decode("iftTabLabel= g") + giftTabLabel
        )
        if (!giftTabLabel.isNullOrEmpty()) {
            KvStore.putValue(JsonUtils.toJson(giftTabLabel), key = giftTabLabelKey)
        }

        val giftTabMapKey = tabNamesKey(storeTabId)
        val giftTabMap = giftData.groupNames
        Logger.logDebug(
            StringDecoder.decode("ftRepositoryGi"),
            StringDecoder.decode("veGiftTab giftTabMapKey=sa") + giftTabMapKey +
                StringDecoder.decode("roupNames= g") + giftTabMap
        )
        if (!giftTabMap.isNullOrEmpty()) {
            KvStore.putValue(JsonUtils.toJson(giftTabMap), key = giftTabMapKey)
        }
    }

    /**
     * The key is a fixed StringAppender prefix plus storeTabId, and tabNamesKey follows the same
     * scheme with its own prefix.
     */
    fun tabKey(storeTabId: String): String {
        val builder = StringBuilder()
        StringAppender.append("ft_tab_gi", 7, 9, "ft_tab_gi".substring(0, 7), builder)
        return builder.append(storeTabId).toString()
    }

    fun tabNamesKey(storeTabId: String): String {
        val builder = StringBuilder()
        StringAppender.append("ft_tab_namesgi", 12, 14, "ft_tab_namesgi".substring(0, 12), builder)
        return builder.append(storeTabId).toString()
    }

    /**
     * Closes the GiftPanelFragment registered under tag and logs it; a missing fragment or one of
     * another type is ignored.
     */
    fun notifyGiftFragment(activity: FragmentActivity, tag: String) {
        val fragment = activity.supportFragmentManager.findFragmentByTag(tag)
        if (fragment is GiftPanelFragment) {
            fragment.close()

            val logTag = "ftRepositoryGi".substring(12, 14) + "ftRepositoryGi".substring(0, 12)
            val builder = StringBuilder()
            StringAppender.append("deGiftView with tag: hi", 21, 23, "deGiftView with tag: hi".substring(0, 21), builder)
            LogHelper.appendAndLog(builder, tag, logTag)
        }
    }

}
