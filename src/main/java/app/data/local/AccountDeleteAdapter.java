/*
 * Deletion adapter for AccountInfo rows keyed by uid: createQuery supplies the statement and bind
 * fills its one parameter from the entity.
 */
package app.data.local;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import jalsazo.camvideo.live.lib_commons.model.AccountInfo;

public final class AccountDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public AccountDeleteAdapter(RoomDatabase database, int mode) {
        super(database);
    }

    @Override
    public String createQuery() {
        // % binds tighter than -, so split is 42 - 2 = 40 and the last two characters move to the
        // front: "DELETE FROM `account_info` WHERE `uid` = ?".
        int split = 42 - 2 % 42;
        String head = "LETE FROM `account_info` WHERE `uid` = ?DE".substring(0, split);
        return "LETE FROM `account_info` WHERE `uid` = ?DE".substring(split, 42).concat(head);
    }

    @Override
    public void bind(SupportSQLiteStatement _stmt, Object _value) {
        AccountInfo entity = (AccountInfo) _value;
        if (entity.getUid() == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, entity.getUid());
        }
    }
}
