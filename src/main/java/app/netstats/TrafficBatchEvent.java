package app.netstats;

import app.stats.network.TrafficDetail;

import java.util.List;
import java.util.Map;

/**
 * A batch of network traffic details, recorded into StatsCache's store when it runs on the default
 * handler: details of the same url and method add up their bytes and counts until the traffic
 * monitor's next flush. Elements that are no traffic detail are skipped.
 */
public final class TrafficBatchEvent implements Runnable {
    public final List<?> trafficList;

    public TrafficBatchEvent(List<?> trafficList) {
        this.trafficList = trafficList;
    }

    @Override
    public void run() {
        Map<String, TrafficDetail> entries = StatsCache.store.entries;
        synchronized (StatsCache.store) {
            for (Object item : trafficList) {
                if (!(item instanceof TrafficDetail)) {
                    continue;
                }
                TrafficDetail detail = (TrafficDetail) item;
                String key = detail.getUrl() + "#" + detail.getMethod();
                TrafficDetail known = entries.get(key);
                if (known == null) {
                    entries.put(key, detail.copy(detail.getUrl(), detail.getService(), detail.getMethod(), detail.isNew(),
                            detail.getTxBytes(), detail.getRxBytes(), detail.getCount(), detail.getType()));
                } else {
                    known.setTxBytes(known.getTxBytes() + detail.getTxBytes());
                    known.setRxBytes(known.getRxBytes() + detail.getRxBytes());
                    known.setCount(known.getCount() + detail.getCount());
                }
            }
        }
    }
}
