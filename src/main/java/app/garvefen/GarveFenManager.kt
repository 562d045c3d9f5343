/*
 * Holds four configs: local and pending resource configs, and local and pending SSR configs. Each
 * is cached in memory after its first read from ResourceStore and guarded by its own
 * ReentrantLock. Saving the local resource or SSR config rebuilds projectsByKey or
 * ssrProjectsByKey, keyed by query-stripped web URL (plus custom id for resource projects). Remove
 * methods delete the first project with a matching id and then save the whole config back.
 * syncProjects and requestConfig choose between pending work and a fresh fetch and hand the work
 * to TaskLauncher.
 */
package app.garvefen

import app.callbacks3.ErrorCallback
import app.callbacks3.ProgressListener
import app.draw.AppUtils
import app.device.JsonUtils
import app.offline.ssr.ResourceConfigSync
import app.offline.ssr.ResourceUpdateTask
import app.offline.ssr.SingleConfigFetcher
import app.offline.ssr.SsrConfigSync
import app.offline.ssr.TaskLauncher
import app.zip.LogFacade
import com.jalsazo.lib.offline_resource.model.Project
import com.jalsazo.lib.offline_resource.model.ResourceConfig
import com.jalsazo.lib.offline_resource.model.SSRConfig
import com.jalsazo.lib.offline_resource.model.SSRProject
import offline.resource.ResourceStore
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class GarveFenManager {

    /**
     * Stays null while the store has no entry, so each load call reads the store again until
     * something is found or saved.
     */
    private var resourceConfig: ResourceConfig? = null

    private var ssrConfig: SSRConfig? = null
    private var pendingResourceConfig: ResourceConfig? = null
    private var pendingSsrConfig: SSRConfig? = null
    /**
     * Reentrant, so removeProject can call loadResourceConfig and saveResourceConfig while already
     * holding it; the same holds for the other three locks and their remove methods.
     */
    val resourceLock = ReentrantLock()
    val ssrLock = ReentrantLock()
    private val pendingConfigLock = ReentrantLock()
    private val pendingSsrLock = ReentrantLock()

    // Filled by indexProjects from loadResourceConfig and saveResourceConfig
    @JvmField val projectsByKey = ConcurrentHashMap<String, Project>()
    /**
     * Holds only SSR projects that have a web URL. The map is cleared and refilled in place, never
     * replaced, so references held by callers stay current.
     */
    val ssrProjectsByKey = ConcurrentHashMap<String, SSRProject>()

    /**
     * Only pending projects whose extend has isAuto 0 count. If any exist, the callback gets
     * onDone at once; without force nothing else happens. With force, each one gets a
     * ResourceUpdateTask whose third argument says whether a local project already matches its
     * stripped web URL or, failing that, its custom id. A full ResourceConfigSync, which receives
     * the callback, runs only when no such pending project exists.
     */
    fun syncProjects(force:Boolean, resultCallback: ErrorCallback?) {
        LogFacade.i("0ce4cd", "c6387fb64f")

        val projects = loadPendingResourceConfig()?.projects?.filter { it.extend != null&&
                it.extend?.isAuto==0 }

        if (!projects.isNullOrEmpty()){
            resultCallback?.onDone()
            if(!force){
                LogFacade.w("0ce4cd", "64604b0")
                return
            }

            for ((_, project) in projects.withIndex()) {
                val old = project.extend?.web?.let { getProjectsByKey()[AppUtils.stripQuery(it)] }
                    ?: project.extend?.customId?.let { getProjectsByKey()[it] }
                TaskLauncher.launch(ResourceUpdateTask(project,false,old != null))
            }
            LogFacade.w("0ce4cd", "6f182")

            return
        }

        TaskLauncher.launch(ResourceConfigSync(force,resultCallback))

    }


    /**
     * Loads the local resource config and indexes its projects on first load.
     */
    fun loadResourceConfig(): ResourceConfig? {
        // When the store has no entry, the index is left as it was and the next call reads the
        // store again.
        return resourceLock.withLock {
            if (resourceConfig == null) {
                resourceConfig = ResourceStore.INSTANCE.getString(
                    "local_resource_config",
                    null
                )?.let { JsonUtils.gson.fromJson(it, ResourceConfig::class.java) }
                resourceConfig?.projects?.let { indexProjects(it) }
            }
            resourceConfig
        }
    }


    fun loadSsrConfig(): SSRConfig? {
        return ssrLock.withLock {
            // While nothing is cached, each call clears ssrProjectsByKey, even when the store is
            // empty, and rebuilds it only from a parsed config.
            if (ssrConfig == null) {
                val ssrConfigStr = ResourceStore.INSTANCE.getString(
                    "local_resource_ssr_config",
                    null
                )

                ssrConfig = ssrConfigStr?.let { JsonUtils.gson.fromJson(it, SSRConfig::class.java) }
                ssrProjectsByKey.clear()
                ssrConfig?.projects?.forEach { project ->
                    project.web?.let {
                        ssrProjectsByKey[AppUtils.stripQuery(it)] = project
                    }
                }
            }
            ssrConfig
        }
    }

    /**
     * Cached like the local config, but no index is built; callers scan its project list directly.
     */
    fun loadPendingSsrConfig(): SSRConfig? {
        return pendingSsrLock.withLock {
            if (pendingSsrConfig == null) {
                val pendingConfigJson = ResourceStore.INSTANCE.getString(
                    "pending_handle_ssr_config",
                    null
                )
                pendingSsrConfig =
                    pendingConfigJson?.let { JsonUtils.gson.fromJson(pendingConfigJson, SSRConfig::class.java) }
            }
            pendingSsrConfig
        }
    }

    // If the in-memory map is empty, call loadResourceConfig to make sure it has been initialized.
    fun getProjectsByKey(): ConcurrentHashMap<String, Project> {
        // An empty map after loading, for example when no project has a web URL or custom id,
        // makes every call repeat loadResourceConfig, which then just returns the cached config.
        if (projectsByKey.isEmpty()) {
            loadResourceConfig()
        }
        return projectsByKey
    }

    /**
     * Does nothing when there is no config or no project list. Otherwise the list must be mutable
     * for the cast. Only the first entry with the same id is removed, so duplicates stay.
     */
    fun removeProject(project: Project) {
        resourceLock.withLock {
            val config = loadResourceConfig()
            config?.projects?.let { projects ->
                val iterator = (projects as MutableList).listIterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (item.id == project.id) {
                        iterator.remove()
                        break
                    }
                }
                // After updating the local config, call saveResourceConfig to update both the persisted store and the in-memory map.
                saveResourceConfig(config)
            }
        }
    }

    /**
     * Same removal pattern on the pending SSR config; savePendingSsrConfig takes pendingSsrLock
     * again while it is held.
     */
    fun removePendingSsrProject(project: SSRProject) {
        pendingSsrLock.withLock {
            val config = loadPendingSsrConfig()
            config?.projects?.let { projects ->
                val iterator = (projects as MutableList).listIterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (item.id == project.id) {
                        iterator.remove()
                        break
                    }
                }
                // After updating the pending config, call savePendingSsrConfig to persist it.
                savePendingSsrConfig(config)
            }
        }
    }

    /**
     * With a null project list the old index is kept, because indexProjects is not called.
     */
    fun saveResourceConfig(config: ResourceConfig) = resourceLock.withLock {
        this.resourceConfig = config
        ResourceStore.INSTANCE.put(
            this.resourceConfig,
            "local_resource_config"
        )
        this.resourceConfig?.projects?.let { indexProjects(it) }
    }

    /**
     * Registers the listener under customId, then decides. If autoDownload is set and the stored
     * last request is at least validDuration seconds old, a SingleConfigFetcher is launched,
     * silent when a local project already matches. Otherwise a pending project matching by custom
     * id or stripped web URL gets a ResourceUpdateTask. Failing that, a known local project is
     * tracked and an unknown one is fetched with silent false.
     */
    fun requestConfig(
        customId: String,
        autoDownload: Boolean,
        validDuration: Long,
        progressCallback: ProgressListener?
    ) {
        with(OfflineResources.requestTracker) {
            if (progressCallback != null){
                LogFacade.i("3f96694ec18", "f73b4879$customId")
                val listeners = this.listeners[customId] ?: mutableListOf()
                listeners.add(progressCallback)
                this.listeners[customId] = listeners
            }
        }

        val ssrProject = getProjectsByKey().get(customId)
        val currentTimeMillis = System.currentTimeMillis()
        val lastRequestTime =
            ResourceStore.INSTANCE.getLong(
                String.format("last_request_config_time_%s", customId), 0
            )
        // validDuration is in seconds. With 600 and a last request 400000 ms ago, 400000 < 600000,
        // so there is no fetch. A missing timestamp reads as 0, which makes the gap the full
        // current epoch time.
        val duration = currentTimeMillis - lastRequestTime
        if (autoDownload && duration >= validDuration * 1000) {
            if (ssrProject != null) {
                TaskLauncher.launch(SingleConfigFetcher(customId,silent = true))
            } else {
                TaskLauncher.launch(SingleConfigFetcher(customId,silent = false))
            }
        } else {
            loadPendingResourceConfig()?.projects?.let { pendingProjects ->
                for ((_, pendingProject) in pendingProjects.withIndex()) {
                    if (pendingProject.extend?.customId == customId || pendingProject.extend?.web?.let { AppUtils.stripQuery(it) } == customId) {
                        TaskLauncher.launch(ResourceUpdateTask(pendingProject, true, ssrProject != null))
                        // Only the first matching pending project is updated, and the tracking or
                        // fetch fallback below is skipped.
                        return
                    }
                }
            }
            if (ssrProject!= null) {
                OfflineResources.requestTracker.track(ssrProject)
            } else {
                TaskLauncher.launch(SingleConfigFetcher(customId,silent = false))
            }
        }
    }

    fun removeSsrProject(project: SSRProject) {
        ssrLock.withLock {
            val config = loadSsrConfig()

            config?.projects?.let { projects ->
                val iterator = (projects as MutableList).listIterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (item.id == project.id) {
                        iterator.remove()
                        break
                    }
                }
                // After updating the local config, call saveSsrConfig to update both the persisted store and the in-memory map.
                saveSsrConfig(config!!)
            }
        }
    }

    /**
     * Only replaces the cache and persists it; pending configs get no index.
     */
    fun savePendingResourceConfig(pendingConfigJson: ResourceConfig) {
        pendingConfigLock.withLock {
            pendingResourceConfig = pendingConfigJson
            ResourceStore.INSTANCE.put(
                pendingResourceConfig,
                "pending_handle_config"
            )
        }
    }

    /**
     * The store is read only while nothing is cached; after a save, the cached value is returned
     * as is.
     */
    fun loadPendingResourceConfig() : ResourceConfig? {
        return pendingConfigLock.withLock {
            if (pendingResourceConfig == null) {
                pendingResourceConfig = ResourceStore.INSTANCE.getResourceConfig()
            }
            pendingResourceConfig
        }
    }

    fun removePendingProject(project: Project) {
        pendingConfigLock.withLock {
            val config = loadPendingResourceConfig()
            config?.projects?.let { projects ->
                val iterator = (projects as MutableList).listIterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (item.id == project.id) {
                        iterator.remove()
                        break
                    }
                }
                // After updating the pending config, call savePendingResourceConfig to persist it.
                savePendingResourceConfig(config!!)
            }
        }
    }

    fun savePendingSsrConfig(pendingSsrConfig: SSRConfig) = pendingSsrLock.withLock {
        this.pendingSsrConfig = pendingSsrConfig
        ResourceStore.INSTANCE.put(
            this.pendingSsrConfig,
            "pending_handle_ssr_config"
        )
    }


    /**
     * Indexes projects by their stripped web URL and by their custom id.
     * @param projectList A list of projects to index.
     */
    private fun indexProjects(
        projectList: List<Project>
    ) {
        // Clearing first makes projects dropped from the new list disappear from the index too.
        projectsByKey.clear()
        for (p in projectList) {
            p.extend?.web?.let { web ->
                val key = AppUtils.stripQuery(web)
                // Skipping empty stripped URLs keeps unrelated projects from sharing one empty
                // key.
                if (key.isNotEmpty()) {
                    projectsByKey[key] = p
                }
            }

            if (p.extend?.customId == null || (p.extend?.customId?.isEmpty()==true)) continue

            // Custom ids and URLs share one map, so a custom id equal to another project's
            // stripped URL overwrites it, and later projects in the list win any key clash.
            projectsByKey[p.extend?.customId.orEmpty()] = p
        }

    }

    /**
     * Saves the new SSR configuration to the in-memory cache and persistent storage, and refreshes the mapping.
     */
    fun saveSsrConfig(config: SSRConfig) = ssrLock.withLock {
        this.ssrConfig = config
        ResourceStore.INSTANCE.put(
            this.ssrConfig,
            "local_resource_ssr_config"
        )
        // Refresh the mapping of projects based on the new configuration
        ssrProjectsByKey.clear()
        ssrConfig?.projects?.forEach { project ->
            project.web?.let {
                ssrProjectsByKey[AppUtils.stripQuery(it)] = project
            }
        }
        // As the block's value, the refreshed map is what saveSsrConfig returns.
        ssrProjectsByKey
    }

    companion object {
        /**
         * Launches an SSR config sync unless pending SSR projects are already present.
         */
        fun checkSsrProjects(mgr: GarveFenManager) {
            LogFacade.i("0ce4cd", "101f3b08")
            val ssrConfig = mgr.loadPendingSsrConfig()
            // Pending SSR work blocks the sync. A null config or an empty list launches an
            // unforced SsrConfigSync with no callback.
            if (!ssrConfig?.projects.isNullOrEmpty()) {
                LogFacade.w("0ce4cd", "25972")
                return
            }
            TaskLauncher.launch(SsrConfigSync(false, null))
        }

        fun findSsrProjectById(target: String): SSRProject? {
            val manager = OfflineResources.resourceManager
            // If several projects share the id, the last one in the list is returned; the result
            // is null when no SSR config is stored.
            return manager.loadSsrConfig()?.projects?.lastOrNull { it.id == target }
        }
    }
}
