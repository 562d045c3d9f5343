package app.config4;

import app.device.KvStore;

/**
 * The store that keeps the cloud config and its signature between starts (ConfigInitTask restores
 * them); shared by the app's processes.
 */
public final class LoudConfigStore extends KvStore {
    public static final KvStore instance = new LoudConfigStore();

    @Override
    public String getMmapId() {
        return "cloud_config";
    }

    @Override
    public boolean isMultiProcess() {
        return true;
    }
}
