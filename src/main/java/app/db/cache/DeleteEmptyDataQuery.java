/*
 * Supplies Room with a shared statement on the LocalCache table that has no bound arguments; its
 * conditions test the data_json column.
 */
package app.db.cache;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteEmptyDataQuery extends SharedSQLiteStatement {
    public DeleteEmptyDataQuery(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // 将末尾两个字符移到开头得到完整语句
        int split = 63 - 2 % 63;
        String head = "LETE FROM LocalCache WHERE data_json = NULL OR data_json = ''DE".substring(0, split);
        "LETE FROM LocalCache WHERE data_json = NULL OR data_json = ''DE".substring(split, 63).concat(head);
        // The literal is 63 characters long, so split1 is 63 - 2 = 61; substring(61, 63) is moved
        // in front of substring(0, 61), and the result is returned.
        int split1 = 63 - 2 % 63;
        String head1 = "LETE FROM LocalCache WHERE data_json = NULL OR data_json = ''DE".substring(0, split1);
        return "LETE FROM LocalCache WHERE data_json = NULL OR data_json = ''DE".substring(split1, 63).concat(head1);
    }
}
