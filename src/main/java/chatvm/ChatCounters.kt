package chatvm

import app.kv.KvStore

/**
 * Counts the paid chat messages this user has sent. ChatFragment reads it to work out how many of the
 * VIP-entry thresholds were already passed and bumps it after each accepted paid send; it is kept in
 * the key-value store so the count goes on across chat screens and launches.
 */
object ChatCounters {
    private const val KEY_SENT_COUNT = "chat_sent_count"

    @JvmStatic
    var sentCount: Int
        get() = KvStore.getIntOrDefault(KEY_SENT_COUNT, 0)
        set(value) {
            KvStore.putInt(value, KEY_SENT_COUNT)
        }
}
