package offline.resource;

import com.jalsazo.lib.offline_resource.model.MigrateInfo;
import com.jalsazo.lib.offline_resource.model.ResourceConfig;

import app.device.JsonUtils;
import app.device.KvStore;

/**
 * Key-value store for offline resource data, shared by every process through a single instance.
 */
public final class ResourceStore extends KvStore {
    public static final ResourceStore INSTANCE = new ResourceStore();

    @Override
    public boolean isMultiProcess() {
        // Set so that writes made in one process can be read in another.
        return true;
    }

    @Override
    public String getMmapId() {
        // the id is stored rotated by two characters
        return "fline_kvof".substring(8, 10).concat("fline_kvof".substring(0, 8));
    }

    /**
     * Store the time of the last resource config request.
     *
     * @param time       time of last resource config request
     * @param partnerKey value inserted into the storage key
     */
    public void saveRequestConfigTime(long time, String partnerKey) {
        // One timestamp per partner key, because the key is produced by formatting partnerKey into
        // a template.
        String key = String.format(
                "st_request_config_time_%sla".substring(25, 27).concat("st_request_config_time_%sla".substring(0, 25)), partnerKey
        );
        put(time, key);
    }

    /**
     * Get saved resource config.
     *
     * @return saved resource config, otherwise null if none
     */
    public ResourceConfig getResourceConfig() {
        // A single fixed key, so only one resource config is saved at a time.
        String key = "nding_handle_configpe".substring(19, 21).concat("nding_handle_configpe".substring(0, 19));
        String data = getString(key, null);
        // When nothing is saved this returns null rather than an empty config.
        if (data != null) {
            return JsonUtils.gson.fromJson(data, ResourceConfig.class);
        }
        return null;

    }

    /**
     * Store migration info for the given key.
     *
     * @param partnerKey  value inserted into the storage key
     * @param migrateInfo the migrate info
     */
    public void saveMigrateInfo(String partnerKey, MigrateInfo migrateInfo) {
        // saveMigrateInfo and getMigrateInfo build the same key, so that template must change in
        // both places together.
        String key = String.format(
                "grate_info_%smi".substring(13, 15).concat("grate_info_%smi".substring(0, 13)), partnerKey
        );
        put(migrateInfo, key);
    }

    /**
     * Return the saved migrate info for the given key.
     *
     * @param partnerKey value inserted into the storage key
     * @return saved migrate info, null if none
     */
    public MigrateInfo getMigrateInfo(String partnerKey) {
        String key = String.format(
                "grate_info_%smi".substring(13, 15).concat("grate_info_%smi".substring(0, 13)), partnerKey
        );
        // A null partnerKey is formatted into the text "null" and gets its own key.
        String data = getString(key, null);
        if (data != null) {
            return JsonUtils.gson.fromJson(data, MigrateInfo.class);
        }
        return null;
    }

}
