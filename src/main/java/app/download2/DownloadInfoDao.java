/*
 * Saves and removes download records, and looks them up by one or more task keys.
 */
package app.download2;

import java.util.ArrayList;

public interface DownloadInfoDao {
    void save(DownloadInfo info);

    void remove(DownloadInfo info);

    void deleteByKey(String str);

    DownloadInfo getByKey(String str);

    ArrayList getByKeys(String... strArr);
}
