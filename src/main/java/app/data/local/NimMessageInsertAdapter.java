/*
 * Insertion adapter for nim_message_info rows. It supplies an INSERT OR REPLACE statement over
 * four columns and binds a NimMessageInfo into it, so a clashing row is overwritten.
 */
package app.data.local;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import jalsazo.camvideo.live.lib_commons.model.NimMessageInfo;

public final class NimMessageInsertAdapter extends EntityInsertionAdapter<NimMessageInfo> {
    public NimMessageInsertAdapter(RoomDatabase appDatabase, int autoGenerate) {
        super(appDatabase);
    }

    @Override
    public String createQuery() {
        // the last two characters of the stored text belong at the front
        String str = "SERT OR REPLACE INTO `nim_message_info` (`msg_uuid`,`call_action`,`ts`,`uid`) VALUES (?,?,?,?)IN";
        // The stored text is 96 characters long: substring(94, 96) is "IN", which is placed in
        // front of characters 0 to 93.
        return str.substring(94, 96).concat(str.substring(0, 94));
    }

    /**
     * Slots follow the column order msg_uuid, call_action, ts, uid; the two text fields are bound
     * as NULL when they are absent.
     */
    @Override
    public void bind(final SupportSQLiteStatement stmt, final NimMessageInfo info) {
        if (info.getMsgUUID() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, info.getMsgUUID());
        }
        stmt.bindLong(2, info.getCallAction());
        stmt.bindLong(3, info.getTs());
        if (info.getUid() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, info.getUid());
        }
    }
}
