/*
 * Plain mutable record of one LocalCache row, holding a time index, JSON text and priority, filled
 * and read by the DAO and its adapters.
 */
package app.db.cache;

// 本地缓存记录
public final class CacheEntry {
    public long timeIndex;
    public String dataJson;
    public int priority;
}
