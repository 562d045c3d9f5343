/*
 * Update adapter that rewrites both columns of the account_info row whose uid matches the entity,
 * aborting the statement on a constraint conflict.
 */
package app.data.local;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import jalsazo.camvideo.live.lib_commons.model.AccountInfo;

public final class AccountUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public AccountUpdateAdapter(RoomDatabase database, int mode) {
        super(database);
    }

    @Override
    public String createQuery() {
        // split is 78 - 2 = 76, giving "UPDATE OR ABORT `account_info` SET `uid` = ?,`accessToken`
        // = ? WHERE `uid` = ?".
        int split = 78 - 2 % 78;
        String head = "DATE OR ABORT `account_info` SET `uid` = ?,`accessToken` = ? WHERE `uid` = ?UP".substring(0, split);
        return "DATE OR ABORT `account_info` SET `uid` = ?,`accessToken` = ? WHERE `uid` = ?UP".substring(split, 78).concat(head);
    }

    @Override
    public void bind(SupportSQLiteStatement _stmt, Object _value) {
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
        // Parameter 3 is the WHERE key and comes from the same uid as parameter 1, so a row is
        // found by its uid and keeps that uid; a null uid matches no row.
        if (entity.getUid() == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, entity.getUid());
        }
    }
}
