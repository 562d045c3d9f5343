/*
 * Supplies Room with a shared, reusable statement on the LocalCache table that takes one argument,
 * the time index that LocalCacheDaoImpl.deleteByIndex binds.
 */
package app.db.cache;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByIndexQuery extends SharedSQLiteStatement {
    public DeleteByIndexQuery(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // 将末尾两个字符移到开头得到完整语句
        int split = 43 - 2 % 43;
        String head = "LETE FROM LocalCache WHERE time_index = ?DE".substring(0, split);
        "LETE FROM LocalCache WHERE time_index = ?DE".substring(split, 43).concat(head);
        // The literal is 43 characters long, so split1 is 43 - 2 = 41; the last two characters,
        // substring(41, 43), are placed before the first 41.
        int split1 = 43 - 2 % 43;
        String head1 = "LETE FROM LocalCache WHERE time_index = ?DE".substring(0, split1);
        return "LETE FROM LocalCache WHERE time_index = ?DE".substring(split1, 43).concat(head1);
    }
}
