package app.netstats;

import app.stats.network.ExtendedTrafficDetail;
import app.stats.network.Provider;

import java.util.Map;

/**
 * Third-party traffic of one call, recorded into WifiStats' store when it runs on the default handler: entries of the same provider and business type add up
 * their bytes and counts until the traffic monitor's next flush.
 */
public final class StatsEvent implements Runnable {
    public final long rxBytes;
    public final Provider tripartiteType;
    public final int bizType;
    public final long count;

    public StatsEvent(long rxBytes, Provider tripartiteType, int bizType, long count) {
        this.rxBytes = rxBytes;
        this.tripartiteType = tripartiteType;
        this.bizType = bizType;
        this.count = count;
    }

    @Override
    public void run() {
        String key = tripartiteType + "_" + bizType;
        synchronized (WifiStats.cache) {
            Map<String, ExtendedTrafficDetail> entries = WifiStats.cache.entries;
            ExtendedTrafficDetail detail = entries.get(key);
            if (detail == null) {
                entries.put(key, new ExtendedTrafficDetail("", "", "", false, 0L, rxBytes, (int) count, 0, "", bizType, tripartiteType));
            } else {
                detail.setRxBytes(detail.getRxBytes() + rxBytes);
                detail.setCount(detail.getCount() + (int) count);
            }
        }
    }
}
