package app.download2;

import java.util.ArrayList;

/**
 * Persistence operations for cache spans.
 */
public interface DownloadRecordDao {

    void delete(CacheSpan2 span);

    void insertAll(CacheSpan2... spans);

    ArrayList getAll();

    void deleteByKey(String id);
}
