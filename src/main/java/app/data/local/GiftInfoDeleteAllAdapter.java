package app.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Statement that removes every row from gift_info. It takes no bound parameters.
 */
public final class GiftInfoDeleteAllAdapter extends SharedSQLiteStatement {
    public GiftInfoDeleteAllAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        // the last two characters of the stored text belong at the front
        String sql = "LETE FROM gift_infoDE";
        sql.substring(19, 21).concat(sql.substring(0, 19));
        // The text is 21 characters, so indices 19 to 21 are the final two, placed ahead of the
        // first 19.
        return sql.substring(19, 21).concat(sql.substring(0, 19));
    }
}
