/*
 * Room insertion adapter for CacheEntry rows. createQuery yields an insert-or-replace statement
 * with three placeholders for time_index, data_json and priority, in that order. bind fills those
 * placeholders from one entry, and Room calls bind once for each inserted entity, in both the
 * single and the list insert paths.
 */
package app.db.cache;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class LocalCacheInsertAdapter extends EntityInsertionAdapter {
    public LocalCacheInsertAdapter(RoomDatabase db, int priority) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // 将末尾两个字符移到开头得到完整语句
        int split = 88 - 2 % 88;
        String head = "SERT OR REPLACE INTO `LocalCache` (`time_index`,`data_json`,`priority`) VALUES (?,?,?)IN"
                .substring(0, split);
        // The literal is 88 characters long, so split is 88 - 2 = 86; the two characters after
        // index 86 are moved in front of the first 86.
        return "SERT OR REPLACE INTO `LocalCache` (`time_index`,`data_json`,`priority`) VALUES (?,?,?)IN"
                .substring(split, 88).concat(head);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        CacheEntry entry = (CacheEntry)entity;
        // The slot numbers follow the column order in the statement: 1 is time_index, 2 is
        // data_json and 3 is priority.
        statement.bindLong(1, entry.timeIndex);
        String dataJson = entry.dataJson;
        // bindString does not accept null, so an entry without JSON is stored as SQL NULL.
        if (dataJson == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, dataJson);
        }

        statement.bindLong(3, (long)entry.priority);
    }
}
