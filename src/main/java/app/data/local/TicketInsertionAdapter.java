/*
 * Turns a TicketEntity into the bound arguments of an insert-or-replace statement for
 * ticket_entity. Room's EntityInsertionAdapter takes the SQL from createQuery and calls bind for
 * each entity it inserts.
 */
package app.data.local;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import jalsazo.camvideo.live.lib_commons.model.TicketEntity;

public final class TicketInsertionAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // the statement text is stored rotated; the last two characters go in front
        return "SERT OR REPLACE INTO `ticket_entity` (`live_id`,`f_sec`,`last_start_ts`,`w_sec`,`uid`,`is_invalid`) VALUES (?,?,?,?,?,?)IN".substring(120, 122).concat("SERT OR REPLACE INTO `ticket_entity` (`live_id`,`f_sec`,`last_start_ts`,`w_sec`,`uid`,`is_invalid`) VALUES (?,?,?,?,?,?)IN".substring(0, 120));
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        // Parameter positions 1 to 6 follow the column list in createQuery: live_id, f_sec,
        // last_start_ts, w_sec, uid, is_invalid. Changing either side alone misaligns the values.
        TicketEntity entity = (TicketEntity) o;
        if (entity.getLiveId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getLiveId());
        }
        statement.bindLong(2, entity.getFSec());
        statement.bindLong(3, entity.getLastStartTs());
        statement.bindLong(4, entity.getWSec());
        if (entity.getUid() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getUid());
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0, which getTickets turns back
        // into a boolean.
        statement.bindLong(6, entity.isInvalid() ? 1L : 0L);
    }

    public TicketInsertionAdapter(RoomDatabase database, int i) {
        super(database);
    }
}
