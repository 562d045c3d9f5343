/*
 * Holds one process-wide RemoteConfig, which starts as the shared defaults, and merges in a remote
 * config only when that config's version falls inside a fixed, inclusive range. getInstance
 * returns the single instance that the nested Holder class builds once. setRemoteConfig first
 * rejects null, then calls isSupportConfigVersion, and then passes the incoming config to apply on
 * the held object; rejected input is logged and ignored. The held object is the same one that
 * RemoteConfig.getDefault returns, so any later getDefault call resets its fields.
 */
package com.sydatro.Infrastructure.media.core.engine.config;

import app.config13.Logger2;

import codec.StringDecoder;

import com.sydatro.Infrastructure.media.core.engine.config.entity.RemoteConfig;

import pay.marker.Marker;

public class RemoteConfigHolder implements Marker {
    private final RemoteConfig mRemoteConfig;

    public static class Holder implements Marker {
        public static RemoteConfigHolder mInstance = new RemoteConfigHolder();

        private Holder() {
        }
    }

    public static RemoteConfigHolder getInstance() {
        return Holder.mInstance;
    }

    private RemoteConfigHolder() {
        mRemoteConfig = RemoteConfig.getDefault();
    }

    /**
     * Builds throwaway configs that carry only the bound versions and compares each one against
     * the candidate, so both ends of the range are inclusive. A candidate with a null or empty
     * version makes min.compareVersion return 1, so it is rejected.
     */
    private boolean isSupportConfigVersion(RemoteConfig config) {
        RemoteConfig min = RemoteConfig.createWithVersion(getMinSupportVersion());
        RemoteConfig max = RemoteConfig.createWithVersion(getMaxSupportVersion());
        return min.compareVersion(config) <= 0 && max.compareVersion(config) >= 0;
    }

    public String getMaxSupportVersion() {
        // Because % binds tighter than -, split is 15 - 2 = 13. The result is the last two
        // characters of the 15-character literal followed by its first 13; the same applies in
        // getMinSupportVersion.
        int split = 15 - 2 % 15;
        String head = "1.000.000.99900".substring(0, split);
        return "1.000.000.99900".substring(split, 15).concat(head);
    }

    public String getMinSupportVersion() {
        int split = 15 - 2 % 15;
        String head = "1.000.000.00000".substring(0, split);
        return "1.000.000.00000".substring(split, 15).concat(head);
    }

    public void setRemoteConfig(RemoteConfig config) {
        if (config == null) {
            String tagHead = "moteConfigre".substring(0, 10);
            String tag = "moteConfigre".substring(10, 12).concat(tagHead);
            String messageHead = "mote config is null!re".substring(0, 20);
            Logger2.error(tag, "mote config is null!re".substring(20, 22).concat(messageHead));
            return;
        }
        // A config outside the range is not applied at all; only an error is logged, giving its
        // version and both bounds.
        if (isSupportConfigVersion(config)) {
            mRemoteConfig.apply(config);
        } else {
            Logger2.error(StringDecoder.decode("moteConfigre"), StringDecoder.decode("rsion not match! current version:ve")
                    + config.getVersion() + StringDecoder.decode("in support version:,m")
                    + getMinSupportVersion() + StringDecoder.decode("ax support version:,m")
                    + getMaxSupportVersion());
        }
    }

    public RemoteConfig getRemoteConfig() {
        return mRemoteConfig;
    }

    public void initFromDisk() {
    }

}
