/*
 * A singleton key-value store bound to one single-process storage id, with one integer read.
 */
package app.config10;

import app.device.KvStore;

public final class AppConfigReader extends KvStore {

    public static final AppConfigReader INSTANCE = new AppConfigReader();

    // The stored file name is kept rotated and reassembled here.
    @Override
    public final String getMmapId() {
        // split is 14, because % binds before -: 2 % 16 = 2, and 16 - 2 = 14.
        int split = 16 - 2 % 16;
        String prefix = "er_config_fileus".substring(0, split);
        return "er_config_fileus".substring(split, 16).concat(prefix);
    }

    @Override
    public final boolean isMultiProcess() {
        return false;
    }

    /**
     * The key is put together the same way: the tail from index 27, followed by the head. 0 is
     * passed as the default value.
     */
    public final int readIntSetting() {
        String prefix = "arge_dialog_number_of_opensch".substring(0, 27);
        return getInt("arge_dialog_number_of_opensch".substring(27, 29).concat(prefix), 0);
    }
}
