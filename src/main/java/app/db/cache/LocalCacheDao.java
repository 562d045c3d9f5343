/*
 * Declares the local cache operations: single and bulk insert, a read capped by a limit, and three
 * deletes that return an int count.
 */
package app.db.cache;

import java.util.ArrayList;

public interface LocalCacheDao {

    public void insert(CacheEntry entry);

    public void insertAll(ArrayList entries);

    public ArrayList getTopEntries(int limit);

    public int deleteByIndex(long timeIndex);

    public int deleteByData(String dataJson);

    public int deleteOlderThan(long timeIndex);
}
