package cache;

import audio.Timestamp;

/**
 * How much PCM a link's cache node (PcmSinkNode) holds: DEFAULT is the 3000 ms upper limit that
 * the delay-estimate links give their caches too.
 */
public final class CachePolicy {
    public static final Timestamp DEFAULT = new Timestamp(3000000000L);

    private CachePolicy() {
    }
}
