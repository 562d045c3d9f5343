/*
 * Deletion adapter that removes the gift_info row whose giftId matches the entity's giftId. A null
 * giftId is bound as NULL, which the equality test never matches, so nothing is deleted.
 */
package app.data.local;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import jalsazo.camvideo.live.lib_commons.model.GiftInfo;

public final class GiftInfoDeleteByIdAdapter extends EntityDeletionOrUpdateAdapter<GiftInfo> {
    public GiftInfoDeleteByIdAdapter(RoomDatabase db, int mode) {
        super(db);
    }

    @Override
    public String createQuery() {
        // the last two characters of the stored text belong at the front
        String sql = "LETE FROM `gift_info` WHERE `giftId` = ?DE";
        // The 42-character text splits at 40: "DE" moves to the front to form the DELETE
        // statement.
        return sql.substring(40, 42).concat(sql.substring(0, 40));
    }

    @Override
    public void bind(final SupportSQLiteStatement stmt, final GiftInfo value) {
        if (value.getGiftId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getGiftId());
        }
    }
}
