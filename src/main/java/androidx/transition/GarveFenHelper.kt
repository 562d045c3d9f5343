/*
 * Static entry points over an offline web-resource store, plus a few device and view helpers. Most
 * lookup methods first call checkInitialized, then normalise a product id with
 * StringUtils.buildKey or strip a URL's query, and delegate to OfflineResources' resource manager,
 * request tracker or tag map, or to ResourceResolver. resolveResource and findSsrResource try
 * several configuration sources in a fixed order and build a ResourceInfo from the first hit,
 * marking it cached when the resolved file or directory exists. migrateSubProjects finds a
 * sub-package in a master project's subList and reports each outcome to ApmTracker and, in most
 * branches, to the callback. The class itself forwards IPushLog calls to Logger2, and
 * setViewVisibility rewrites View flag bits through a reflected field cached in the companion.
 */
package androidx.transition

import app.common.util.Analytics
import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import android.util.Log
import android.view.View
import callbacks.DownloadState
import app.callbacks3.ProgressListener
import app.callbacks3.ValueCallback2
import codec.obfuscate
import com.jalsazo.lib.offline_resource.model.CacheStatus
import com.jalsazo.lib.offline_resource.model.ResourceInfo
import com.jalsazo.lib.offline_resource.model.getFileName
import app.core4.AppContext
import app.device5.RomPropertyUtils
import app.download2.BaseRoomBinding as WebResourceLoader
import app.flags.StringAppender
import jalsazo.camvideo.live.pusher.cmm_interface.IPushLog
import app.zip.LogFacade as ResourceLogger
import app.zip.ResourceMigrator
import app.format.MessageFormatter
import app.garvefen.OfflineResources
import garvefen.ResourceResolver
import app.garvefen.ValueForwarder
import app.report2.ApmTracker
import offline.resource.ResourceStore
import text.StringUtils
import app.config13.Logger2
import app.config13.SwitchToolboxEntryResponse
import unnamed.PathUtils
import app.draw.AppUtils
import java.io.File
import java.lang.reflect.Field
import java.lang.reflect.Method

open class GarveFenHelper : IPushLog {
companion object {
        /**
         * Becomes true once setViewVisibility has tried the mViewFlags lookup, whether or not it
         * succeeded, so the reflection runs at most once; it is separate from
         * OfflineResources.initialized, which checkInitialized tests.
         */
        @JvmField
        var initialized = false
        /**
         * Accessible mViewFlags field cached by setViewVisibility; stays null when the lookup
         * failed, which turns every later setViewVisibility call into a no-op.
         */
        @JvmField
        var viewFlagsField: Field? = null

        /**
         * 按产品 ID 与 URL 查询资源信息。
         */
        @JvmStatic
        fun queryResource(productId: String, url: String): ResourceInfo? {
            // Throws IllegalStateException before any work when OfflineResources is not
            // initialised.
            checkInitialized()
            // The product id goes through the same buildKey normalisation as lookupResourceInfo,
            // requestResource and cancelResource, so keys registered by one method match lookups
            // by the others.
            val stripped = StringUtils.buildKey("", "", StringBuilder(), productId)
            return ResourceResolver.resolveInfo(stripped, url)
        }

        /**
         * 按资源 URL 与页面 URL 匹配离线项目，返回资源信息；未匹配返回 null。
         *
         * 匹配顺序：页面对应的整包项目 → 资源对应的项目 → 待生效配置中 web 相同的项目
         * → 资源与页面相同时，按前缀规则匹配当前配置中的项目。
         */
        @JvmStatic
        fun resolveResource(resourceUrl: String, pageUrl: String): ResourceInfo? {
            checkInitialized()
            val resourceKey = AppUtils.stripQuery(resourceUrl)
            val pageKey = AppUtils.stripQuery(pageUrl)
            val config = OfflineResources.resourceManager
            // Step 1: a project keyed by the page URL with type 2 wins outright; its path is built
            // from fullMD5 and fullUrl, and the result carries the resource key, not the page key.
            val pageProject = config.getProjectsByKey()[pageKey]
            if (pageProject != null && pageProject.type == 2) {
                val fullPath = WebResourceLoader.resolveResourcePath(
                    2,
                    Analytics.appendPathSegment(pageProject.fullMD5 ?: "", pageProject.fullUrl ?: "", false, false)
                )
                // Cached status here depends only on whether that single resolved path exists.
                val isCached = Analytics.fileExists(fullPath)
                return ResourceInfo(
                    pageProject.id ?: "",
                    pageProject.uTime,
                    pageProject.fullMD5 ?: "",
                    pageProject.fullUrl ?: "",
                    if (isCached) CacheStatus.CACHED else CacheStatus.NO_CACHE,
                    pageProject.type,
                    fullPath,
                    resourceKey
                )
            }

            // Step 2: a project keyed by the resource URL; the relative path comes from its type
            // plus the resource and page keys, and is joined onto the cache directory named by
            // fullMD5.
            val project = config.getProjectsByKey()[resourceKey]
            if (project != null) {
                val relativePath = ResourceResolver.buildRelativePath(project.type, resourceKey, pageKey)
                val cacheDir = WebResourceLoader.resolveResourcePath(project.type, project.fullMD5 ?: "")
                // Cached means the cache directory exists, not the joined file; any exception from
                // File counts as not cached instead of propagating.
                val isCached = try { File(cacheDir).exists() } catch (e: Exception) { false }
                val path = PathUtils.join(cacheDir, relativePath)
                return ResourceInfo(
                    project.id ?: "",
                    project.uTime,
                    project.fullMD5 ?: "",
                    project.fullUrl ?: "",
                    if (isCached) CacheStatus.CACHED else CacheStatus.NO_CACHE,
                    project.type,
                    path,
                    resourceKey,
                    isRedirect = project.extend?.isRedirect ?: 0,
                    subtype = project.subType
                )
            }

            // 待生效配置中 web 与资源 URL 相同的项目
            val pendingProjects = config.loadPendingResourceConfig()?.projects?.toList()
            // Step 3: the first pending project whose extend.web, query stripped, equals the
            // resource key; it is returned as PENDING_CACHE with an empty path because nothing is
            // stored locally yet. A null web never matches.
            if (pendingProjects != null) {
                for (candidate in pendingProjects) {
                    if (candidate.extend?.web?.let { AppUtils.stripQuery(it) } == resourceKey) {
                        return ResourceInfo(
                            candidate.id ?: "",
                            candidate.uTime,
                            candidate.fullMD5 ?: "",
                            candidate.fullUrl ?: "",
                            CacheStatus.PENDING_CACHE,
                            candidate.type,
                            "",
                            resourceKey,
                            isRedirect = candidate.extend?.isRedirect ?: 0,
                            subtype = candidate.subType
                        )
                    }
                }
            }

            // 前缀规则（webMatchRule == 1）：资源 URL 以项目 web 加 "/" 开头
            if (resourceKey == pageKey) {
                // Step 4 runs only when resource and page keys are equal, that is, when the
                // request is for the page itself, and scans the active configuration rather than
                // the pending one.
                val activeProjects = config.loadResourceConfig()?.projects?.toList()
                if (activeProjects != null) {
                    for (candidate in activeProjects) {
                        val prefixRule = candidate.extend?.webMatchRule == 1
                        val webKey = candidate.extend?.web?.let { AppUtils.stripQuery(it) } ?: ""
                        if (prefixRule && resourceKey.startsWith(webKey) &&
                            resourceKey.substring(webKey.length).startsWith("/")
                        ) {
                            val relativePath = ResourceResolver.buildRelativePath(candidate.type, resourceKey, resourceKey)
                            // Here the relative path is appended to the cache directory by plain
                            // concatenation, and the cached flag tests that full path rather than
                            // the directory.
                            val path = WebResourceLoader.resolveResourcePath(candidate.type, candidate.fullMD5 ?: "") + relativePath
                            val isCached = try { File(path).exists() } catch (e: Exception) { false }
                            ResourceLogger.i("", MessageFormatter.formatPair("", StringBuilder(), resourceKey, "", webKey))
                            // This result carries webKey, the matched prefix, where the other
                            // branches carry the resource key.
                            return ResourceInfo(
                                candidate.id ?: "",
                                candidate.uTime,
                                candidate.fullMD5 ?: "",
                                candidate.fullUrl ?: "",
                                if (isCached) CacheStatus.CACHED else CacheStatus.NO_CACHE,
                                candidate.type,
                                path,
                                webKey,
                                1,
                                candidate.extend?.isRedirect ?: 0,
                                candidate.subType
                            )
                        }
                    }
                }
            }
            // Null when none of the four steps matched.
            return null
        }

/**
 * 通过 AppOpsManager 查询是否允许后台启动。
 *
 * 取值含义：
 * - [SwitchToolboxEntryResponse.Allowed]  检查结果为 0
 * - [SwitchToolboxEntryResponse.Ignored]  检查结果非 0
 * - [SwitchToolboxEntryResponse.UnKnown]  反射失败/非匹配厂商，无法判定
 */
@JvmStatic
fun checkBackgroundStartStatus(): SwitchToolboxEntryResponse {
    // Starts as UnKnown and stays so when the application context cannot be read, the manufacturer
    // check fails, or the reflective call throws.
    var response = SwitchToolboxEntryResponse.UnKnown
    val context: Context? = try {
        AppContext.application
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    // The AppOpsManager check is attempted only when RomPropertyUtils reports a matching
    // manufacturer.
    if (context != null && RomPropertyUtils.isManufacturerMatch()) {
        try {
            // 通过反射调用 AppOpsManager 的检查方法
            val mAppOps: AppOpsManager? = AppContext.application.getSystemService("pops") as? AppOpsManager
            // The method is looked up by name with the signature (int, int, String) and invoked
            // with op 10021, the caller's uid and package name; a null or non-Int result makes the
            // cast throw, which the catch turns into UnKnown.
            val checkOp: Method? = mAppOps?.javaClass?.getMethod("", *arrayOf(Integer.TYPE, Integer.TYPE, String::class.java))
            val result: Int =
                checkOp?.invoke(mAppOps, *arrayOf(Integer.valueOf(10021), Integer.valueOf(Process.myUid()), context.getPackageName())) as Int
            // A result of 0 maps to Allowed and any other value to Ignored.
            response= if(result == 0){
                SwitchToolboxEntryResponse.Allowed
            }else{
                SwitchToolboxEntryResponse.Ignored
            }
        } catch (e: Exception) {
            response= SwitchToolboxEntryResponse.UnKnown
            e.printStackTrace()
        }
    }
    // Log tag and message prefix are assembled from slices of string literals and StringAppender
    // before the response is logged.
    val tagSuffix = "ckgroundPerBa".substring(0, 11)
    val tag = "ckgroundPerBa".substring(11, 13) + tagSuffix
    val builder = StringBuilder()
    StringAppender.appendSlice("BackgroundStartStatus :is", 23, 25, "BackgroundStartStatus :is".substring(0, 23), builder)
    Logger2.logInfo(tag, builder.append(response).toString())
    return response
}

        /**
         * 按产品 ID 与 URL 查询资源信息，返回 [ResourceInfo]。
         */
        @JvmStatic
        fun lookupResourceInfo(productId: String, url: String): ResourceInfo? {
            // Same normalisation and resolver call as queryResource, so both return the same
            // result for the same arguments.
            checkInitialized()
            val stripped = StringUtils.buildKey("", "", StringBuilder(), productId)
            return ResourceResolver.resolveInfo(stripped, url)
        }

        /**
         * 请求指定资源，进度通过 [callback] 回调。
         */
        @JvmStatic
        fun requestResource(productId: String, callback: ProgressListener) {
            checkInitialized()
            val stripped = StringUtils.buildKey("", "", StringBuilder(), productId)
            // Registers the listener with the request tracker under the normalised key;
            // cancelResource must be given the same product id to reach this registration.
            OfflineResources.requestTracker.request(stripped, callback)
        }
        /**
         * Stops the progress callbacks of a resource request: only [callback] when given, else every
         * callback of the product.
         */
        @JvmStatic
        fun cancelResource(productId: String, callback: ProgressListener?) {
            checkInitialized()
            val stripped = StringUtils.buildKey("", "", StringBuilder(), productId)
            OfflineResources.requestTracker.unregister(stripped, callback)
        }
        /**
         * 迁移子包缓存。
         *
         * 在主包的 subList 中查找以 "slaveId#" 开头的子项目：子项目存在时按需执行迁移并回调 DONE，
         * 不存在时回调 WAIT_DOWNLOAD；主包或匹配的子项目缺失时回调 INVALID。
         *
         * @param masterId         主包 ID
         * @param slaveId          子包 ID
         * @param waitNewModuleVersion 子项目缺失时是否请求新配置
         * @param callback         状态回调（INVALID/DONE/WAIT_DOWNLOAD）
         */
        @JvmStatic
        fun migrateSubProjects(
            isMainPackage: Boolean,
            masterId: String,
            slaveId: String,
            waitNewModuleVersion: Boolean,
            callback: ValueCallback2
        ) {
            checkInitialized()
            val config = OfflineResources.resourceManager
            val mId = if (isMainPackage) StringUtils.buildKey("", "", StringBuilder(), masterId) else StringUtils.buildKey("", "", StringBuilder(), masterId)
            val sId = if (isMainPackage) StringUtils.buildKey("", "", StringBuilder(), slaveId) else StringUtils.buildKey("", "", StringBuilder(), slaveId)

            // Any exception in the lookup or migration is reported to ApmTracker with its message
            // and delivered to the callback as INVALID.
            try {
                ResourceLogger.i("", "" + mId + "" + sId + "" + waitNewModuleVersion)
                val mainProject = config.getProjectsByKey()[mId]
                // A missing master project ends the call with INVALID before the subList is
                // examined.
                if (mainProject == null) {
                    val errMsg = obfuscate(" is no this project:it") + mId
                    ResourceLogger.w("", errMsg)

                    // Each outcome sends an ApmTracker event with its own error-code literal
                    // alongside the callback, so reports and callback states can be correlated.
                    ApmTracker.report(obfuscate("_resource_mergefl"), obfuscate("g_idta") to sId, obfuscate("pety") to obfuscate("2"), obfuscate("sultre") to obfuscate("0"), obfuscate("ror_codeer") to obfuscate("0210"))
                    callback.onResult(DownloadState.INVALID.code(), errMsg, sId)
                    return
                }

                // 从主包的 subList 中找到匹配子包
                var migrated = false
                // Sub entries are matched on "sId#" rather than sId, so a slave id "ab" does not
                // match an entry "abc#x".
                val mergedSlaveId = "$sId#"
                mainProject.extend?.subList?.forEach { subId ->
                    if (migrated) return@forEach // 已处理过，跳过
                    val matches = subId.startsWith(mergedSlaveId)
                    if (!matches) return@forEach
                    // The flag is set before the sub project is looked up, so an entry leading to
                    // WAIT_DOWNLOAD or to the early return below still suppresses the final
                    // INVALID.
                    migrated = true

                    val subProject = config.getProjectsByKey()[subId]
                    if (subProject != null) {
                        // The master's migrate map records per sub id whether migration already
                        // happened; a missing map or entry counts as not yet migrated.
                        val migrateInfo = ResourceStore.INSTANCE.getMigrateInfo(mId)
                        val alreadyMerroy = migrateInfo?.migrateMap?.get(subId) ?: false
                        if (!alreadyMerroy) {
                            // The second part of subId after splitting is taken as the master path
                            // id used for migration.
                            val masterPathId = subId.split(obfuscate("#")).getOrNull(1)
                            if (masterPathId == null) {

                                ApmTracker.report(obfuscate("_resource_mergefl"), obfuscate("g_idta") to subId, obfuscate("pety") to obfuscate("2"), obfuscate("sultre") to obfuscate("0"), obfuscate("ror_codeer") to obfuscate("0010"))
                                // Because forEach is inline, this return leaves migrateSubProjects
                                // entirely: no callback fires and the final INVALID check is
                                // skipped, only the APM event is sent.
                                return
                            }
                            // Migration runs only when the map did not already mark this sub id.
                            ResourceMigrator.migrateIfNeeded(mainProject, masterPathId, subId, obfuscate("2"))
                        }
                        val cacheMsg = obfuscate(" is cache for sub project:it") + subId
                        ResourceLogger.w("", cacheMsg)

                        ApmTracker.report(obfuscate("_resource_mergefl"), obfuscate("g_idta") to subId, obfuscate("pety") to obfuscate("2"), obfuscate("sultre") to obfuscate("2"))
                        // DONE is reported both when migration just ran and when it had happened
                        // earlier.
                        callback.onResult(DownloadState.DONE.code(), cacheMsg, sId)
                    } else {
                        if (waitNewModuleVersion) {
                            // With waitNewModuleVersion set, a configuration request for the sub
                            // id is issued with the callback wrapped in ValueForwarder;
                            // WAIT_DOWNLOAD is still sent right away either way.
                            config.requestConfig(subId, false, 7200L, ValueForwarder(callback))
                        }
                        val pendingMsg = obfuscate(" is no this sub project:it") + subId
                        ResourceLogger.w("", pendingMsg)

                        ApmTracker.report(obfuscate("_resource_mergefl"), obfuscate("g_idta") to subId, obfuscate("pety") to obfuscate("2"), obfuscate("sultre") to obfuscate("0"), obfuscate("ror_codeer") to obfuscate("0410"))
                        callback.onResult(DownloadState.WAIT_DOWNLOAD.code(), pendingMsg, sId)
                    }
                }

                // Reached with no match when subList is null, empty, or has no entry starting with
                // "sId#", and reported as INVALID.
                if (!migrated) {
                    val invalidMsg = obfuscate(" is not contains this subPackage, mainId:it") + mId + obfuscate("subId:, ") + sId
                    ResourceLogger.w("", invalidMsg)

                    ApmTracker.report(obfuscate("_resource_mergefl"), obfuscate("g_idta") to sId, obfuscate("pety") to obfuscate("2"), obfuscate("sultre") to obfuscate("0"), obfuscate("ror_codeer") to obfuscate("0510"))
                    callback.onResult(DownloadState.INVALID.code(), invalidMsg, sId)
                }

            } catch (e: Exception) {
                val errMsg = obfuscate("adSubPackage, error:lo") + e.message
                ResourceLogger.e("", errMsg, e)

                ApmTracker.report(obfuscate("_resource_mergefl"), obfuscate("g_idta") to sId, obfuscate("pety") to obfuscate("2"), obfuscate("sultre") to obfuscate("0"), obfuscate("ror_codeer") to obfuscate("0610"), obfuscate("ror_messageer") to errMsg)
                callback.onResult(DownloadState.INVALID.code(), errMsg, sId)
            }
        }

/**
         * 更新订阅（添加/移除）。
         *
         * @param productId  产品ID
         * @param tag        订阅的 Tag
         * @param isAdd      true=添加订阅, false=移除订阅
         */
        @JvmStatic
        fun updateSubscription(productId: String, tag: String, autoMerroy: Boolean, isAdd: Boolean) {
            checkInitialized()
            val stripped = if (autoMerroy) StringUtils.buildKey("", "", StringBuilder(), productId) else StringUtils.buildKey("", "", StringBuilder(), productId)
            // Tags are kept per normalised product id; adding creates the set on first use and
            // repeats add nothing, while removing from an unknown product does nothing and an
            // emptied set stays in the map.
            val tagsMap = OfflineResources.tagsByKey
            if (isAdd) {
                tagsMap.getOrPut(stripped) { mutableSetOf() }.add(tag)
            } else {
                tagsMap[stripped]?.remove(tag)
            }
        }
/**
         * 查找指定 URL 对应的 SSR 资源。
         *
         * 查找优先级：
         * 1. 已加载的 SSR 项目
         * 2. 尚未生效的 Pending SSR 配置
         *
         * @param url 资源或页面的原始 URL
         * @return [ResourceInfo]，未命中返回 null
         */
        @JvmStatic
        fun findSsrResource(url: String): ResourceInfo? {
            checkInitialized()
            // The query is stripped so lookups ignore URL parameters, as in resolveResource.
            val stripped = AppUtils.stripQuery(url)
            val resourceConfig = OfflineResources.resourceManager

            // Phase 1：优先查已加载的 SSR 项目
            val ssrMap = resourceConfig.ssrProjectsByKey
            // An empty SSR map triggers loadSsrConfig before the lookup, so the first call after
            // start-up can still find loaded projects.
            if (ssrMap.isEmpty()) {
                resourceConfig.loadSsrConfig()
            }
            var project = ssrMap[stripped]
            if (project != null) {
                // SSR results point at the index file derived from the project's file name, with
                // type 0 and empty MD5 and URL.
                val indexPath = WebResourceLoader.getSsrIndexPath(project.getFileName())
                val isCached = try { File(indexPath).exists() } catch (e: Exception) { false }
                return ResourceInfo(
                    project.id ?: "",
                    project.uTime,
                    "",
                    "",
                    if (isCached) CacheStatus.CACHED else CacheStatus.NO_CACHE,
                    0,
                    indexPath
                )
            }

            // Phase 2：查尚未生效的 Pending SSR 配置
            val pendingSsr = resourceConfig.loadPendingSsrConfig()
            // First pending SSR project whose stripped web equals the URL wins, returned as
            // PENDING_CACHE; the return inside the inline forEach exits findSsrResource directly.
            pendingSsr?.projects?.forEach { pendingProject ->
                if (pendingProject.web?.let { AppUtils.stripQuery(it) } == stripped) {
                    return ResourceInfo(
                        pendingProject.id ?: "",
                        pendingProject.uTime,
                        obfuscate(""),
                        obfuscate(""),
                        CacheStatus.PENDING_CACHE,
                        0,
                        obfuscate("")
                    )
                }
            }

            // Null when neither the loaded nor the pending SSR configuration matched.
            return null
        }
@JvmStatic
fun checkInitialized() {
    // Every lookup entry point calls this first; the exception message is assembled from slices of
    // a string literal.
    if (!OfflineResources.initialized) {
        val message = "st call GarveFenClient.init() firstmu".substring(0, 42)
        throw IllegalStateException("st call GarveFenClient.init() firstmu".substring(42, 44) + message
        )
    }
}
}

        /**
         * Replaces the two bits masked by 12 (0b1100) in the view's flags with those from i; for
         * flags 0b1101 and i = 4, (13 and not 12) = 1, then 1 or 4 = 5. Bits of i outside that
         * mask are set as well.
         */
        fun setViewVisibility(i: Int, view: View) {
            if (!initialized) {
                try {
                    val cls: Class<View> = View::class.java
                    viewFlagsField = cls.getDeclaredField("mViewFlags").apply {
                  this.isAccessible = true
              }
              } catch (unused: NoSuchFieldException) {
              Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
              // Set even when the field was not found, so a failed lookup is never retried and
              // later calls skip straight to the null check.
              initialized = true
            }
            val field = viewFlagsField
            if (field != null) {
              try {
                val i2: Int = field.getInt(view)
                // An IllegalAccessException is swallowed, leaving the view's flags unchanged.
                field.setInt(view, (i2 and 12.inv()) or i)
              } catch (unused2: IllegalAccessException) {
              }
            }
          }

    /**
     * The IPushLog logging methods pass tag and message unchanged to Logger2 at the matching
     * level.
     */
    override fun d(tag: String, msg: String) {
        Logger2.logDebug(tag, msg)
    }

    override fun e(tag: String, msg: String) {
        Logger2.logError(tag, msg)
    }

    override fun i(tag: String, msg: String) {
        Logger2.logInfo(tag, msg)
    }

    override fun saveLogToLocal(msg: String) {
    }
}
