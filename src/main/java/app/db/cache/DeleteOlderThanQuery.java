/*
 * Supplies Room with a shared statement that takes one time index, which
 * LocalCacheDaoImpl.deleteOlderThan binds, and compares it against the time_index column with <=.
 */
package app.db.cache;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteOlderThanQuery extends SharedSQLiteStatement {
    public DeleteOlderThanQuery(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // 将末尾两个字符移到开头得到完整语句
        int split = 44 - 2 % 44;
        String head = "LETE FROM LocalCache WHERE time_index <= ?DE".substring(0, split);
        "LETE FROM LocalCache WHERE time_index <= ?DE".substring(split, 44).concat(head);
        // The literal is 44 characters long, so split1 is 44 - 2 = 42; the two characters at 42
        // and 43 go first, followed by the first 42.
        int split1 = 44 - 2 % 44;
        String head1 = "LETE FROM LocalCache WHERE time_index <= ?DE".substring(0, split1);
        return "LETE FROM LocalCache WHERE time_index <= ?DE".substring(split1, 44).concat(head1);
    }
}
