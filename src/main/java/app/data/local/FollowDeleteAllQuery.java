/*
 * Holds a reusable statement that deletes every follow_user row; callers acquire it, execute it,
 * and then release it back.
 */
package app.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class FollowDeleteAllQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM follow_user";
    }

    public FollowDeleteAllQuery(RoomDatabase database) {
        super(database);
    }
}
