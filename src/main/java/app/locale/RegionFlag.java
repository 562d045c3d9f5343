/*
 * Names a multi-process key-value store whose id comes from a rearranged literal; MMAP_KEYS is the
 * shared instance.
 */
package app.locale;

import app.device.KvStore;

public final class RegionFlag extends KvStore {
    public static final RegionFlag MMAP_KEYS = new RegionFlag();

    @Override
    public final boolean isMultiProcess() {
        return true;
    }

    @Override
    public final String getMmapId() {
        // % binds first, so highIndex is 22 and the literal's last two characters move to the
        // front.
        int highIndex = 24 - 2 % 24;
        String high = "tertain_sns_activationen".substring(0, highIndex);
        String low = "tertain_sns_activationen".substring(highIndex, 24);
        return low.concat(high);
    }
}
