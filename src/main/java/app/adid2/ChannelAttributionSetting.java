/*
 * Defines a multi-process key-value store, exposed as one shared instance, whose storage
 * identifier is built at runtime by rotating a fixed literal.
 */
package app.adid2;

import app.device.KvStore;

public final class ChannelAttributionSetting extends KvStore {
    public static final ChannelAttributionSetting instance = new ChannelAttributionSetting();

    @Override
    public final boolean isMultiProcess() {
        return true;
    }

    @Override
    public final String getMmapId() {
        // 19 - 2 % 19 = 17, so the literal's last two characters are placed ahead of its first
        // seventeen.
        int charCount = 19 - 2 % 19;
        String s = "annel_attributionch".substring(0, charCount);
        return "annel_attributionch".substring(charCount, 19).concat(s);
    }

}
