/*
 * Shared statement deleting account rows by uid, reused by AccountDaoImpl.deleteAccount through
 * acquire and release.
 */
package app.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AccountDeleteByUidQuery extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        // split is 38 - 2 = 36, giving "delete from account_info where uid=(?)".
        int split = 38 - 2 % 38;
        String head = "lete from account_info where uid=(?)de".substring(0, split);
        return "lete from account_info where uid=(?)de".substring(split, 38).concat(head);
    }

    public AccountDeleteByUidQuery(RoomDatabase database) {
        super(database);
    }
}
