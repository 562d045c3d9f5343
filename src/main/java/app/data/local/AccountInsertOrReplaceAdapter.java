/*
 * Insertion adapter writing an AccountInfo as one account_info row, replacing any row it conflicts
 * with.
 */
package app.data.local;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import jalsazo.camvideo.live.lib_commons.model.AccountInfo;

public final class AccountInsertOrReplaceAdapter extends EntityInsertionAdapter {
    @Override
    public void bind(SupportSQLiteStatement _stmt, Object _value) {
        // Binds uid then accessToken to match the column order in createQuery; null fields become
        // NULL.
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

    @Override
    public String createQuery() {
        // split is 72 - 2 = 70, giving "INSERT OR REPLACE INTO `account_info`
        // (`uid`,`accessToken`) VALUES (?,?)".
        int split = 72 - 2 % 72;
        String head = "SERT OR REPLACE INTO `account_info` (`uid`,`accessToken`) VALUES (?,?)IN".substring(0, split);
        return "SERT OR REPLACE INTO `account_info` (`uid`,`accessToken`) VALUES (?,?)IN".substring(split, 72).concat(head);
    }

    /**
     * Only database reaches the superclass; mode is dropped.
     */
    public AccountInsertOrReplaceAdapter(RoomDatabase database, int mode) {
        super(database);
    }
}
