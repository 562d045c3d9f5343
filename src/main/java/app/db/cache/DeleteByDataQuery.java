/*
 * Supplies Room with a shared, reusable statement on the LocalCache table that takes one argument,
 * the data_json value that LocalCacheDaoImpl.deleteByData binds.
 */
package app.db.cache;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByDataQuery extends SharedSQLiteStatement {
    public DeleteByDataQuery(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // 将末尾两个字符移到开头得到完整语句
        int split = 42 - 2 % 42;
        String head = "LETE FROM LocalCache WHERE data_json = ?DE".substring(0, split);
        "LETE FROM LocalCache WHERE data_json = ?DE".substring(split, 42).concat(head);
        // The literal is 42 characters long and 2 % 42 is 2, so split1 is 40; substring(40, 42) is
        // put before substring(0, 40) to form the statement text.
        int split1 = 42 - 2 % 42;
        String head1 = "LETE FROM LocalCache WHERE data_json = ?DE".substring(0, split1);
        return "LETE FROM LocalCache WHERE data_json = ?DE".substring(split1, 42).concat(head1);
    }
}
