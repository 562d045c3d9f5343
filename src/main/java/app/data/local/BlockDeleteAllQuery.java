/*
 * Shared statement with no parameters that empties block_user; BlockDaoImpl.deleteAll acquires and
 * releases it.
 */
package app.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class BlockDeleteAllQuery extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        // split is 22 - 2 = 20, giving "DELETE FROM block_user".
        int split = 22 - 2 % 22;
        String head = "LETE FROM block_userDE".substring(0, split);
        return "LETE FROM block_userDE".substring(split, 22).concat(head);
    }

    public BlockDeleteAllQuery(RoomDatabase database) {
        super(database);
    }
}
