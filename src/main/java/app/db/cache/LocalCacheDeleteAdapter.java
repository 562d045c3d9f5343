/*
 * Room deletion adapter for LocalCache rows that matches on the time index: createQuery builds a
 * one-argument statement, and bind fills it from a CacheEntry.
 */
package app.db.cache;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class LocalCacheDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public LocalCacheDeleteAdapter(RoomDatabase db, int priority) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // 将末尾两个字符移到开头得到完整语句
        int split = 47 - 2 % 47;
        String head = "LETE FROM `LocalCache` WHERE `time_index` = ?DE".substring(0, split);
        // The literal is 47 characters long, so split is 47 - 2 = 45; substring(45, 47) followed
        // by substring(0, 45) gives the statement text.
        return "LETE FROM `LocalCache` WHERE `time_index` = ?DE".substring(split, 47).concat(head);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Anything other than a CacheEntry throws ClassCastException here.
        CacheEntry entry = (CacheEntry)entity;
        statement.bindLong(1, entry.timeIndex);
    }
}
