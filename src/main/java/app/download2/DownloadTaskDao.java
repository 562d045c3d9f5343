/*
 * Contract for bulk-inserting TaskThread records and finding or deleting them by task key.
 */
package app.download2;

import java.util.ArrayList;

public interface DownloadTaskDao {
    void insertAll(TaskThread... taskThreadArr);

    ArrayList findByTaskKey(String str);

    void deleteByTaskKey(String str);
}
