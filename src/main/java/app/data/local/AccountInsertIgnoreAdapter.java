/*
 * Insertion adapter writing an AccountInfo as one account_info row, and skipping it when SQLite
 * reports a constraint conflict.
 */
package app.data.local;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import jalsazo.camvideo.live.lib_commons.model.AccountInfo;

public final class AccountInsertIgnoreAdapter extends EntityInsertionAdapter {
    /**
     * The mode argument is neither stored nor passed to the superclass.
     */
    public AccountInsertIgnoreAdapter(RoomDatabase database, int mode) {
        super(database);
    }

    @Override
    public String createQuery() {
        // split is 71 - 2 = 69; moving the last two characters to the front gives "INSERT OR
        // IGNORE INTO `account_info` (`uid`,`accessToken`) VALUES (?,?)".
        int split = 71 - 2 % 71;
        String head = "SERT OR IGNORE INTO `account_info` (`uid`,`accessToken`) VALUES (?,?)IN".substring(0, split);
        return "SERT OR IGNORE INTO `account_info` (`uid`,`accessToken`) VALUES (?,?)IN".substring(split, 71).concat(head);
    }

    @Override
    public void bind(SupportSQLiteStatement _stmt, Object _value) {
        // Parameter 1 is uid and parameter 2 is accessToken, matching the column list; a null
        // field is stored as NULL.
        AccountInfo entity = (AccountInfo) _value;
        if (entity.getUid() == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, entity.getUid());
        }
        if (entity.getAccessToken() == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, entity.getAccessToken());
        }
    }
}
