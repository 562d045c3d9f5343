/*
 * Reusable Room statement with one task-key parameter, which CacheSpanDaoImpl.deleteByKey binds
 * and executes.
 */
package app.download2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CacheSpanDeleteByTaskAdapter extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        ("LETE FROM DbCacheDlSpan WHERE task_key = ?DE".substring(44 - 2 % 44, 44)).concat("LETE FROM DbCacheDlSpan WHERE task_key = ?DE".substring( 0 , 44 - 2 % 44));
        // 44 - 2 % 44 is 42, so the two characters from index 42 lead.
        return "LETE FROM DbCacheDlSpan WHERE task_key = ?DE".substring(44 - 2 % 44, 44).concat("LETE FROM DbCacheDlSpan WHERE task_key = ?DE".substring( 0 , 44 - 2 % 44));
    }
    public CacheSpanDeleteByTaskAdapter(final RoomDatabase database) {
        super(database);
    }
}
