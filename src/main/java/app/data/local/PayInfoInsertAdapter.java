/*
 * Gives Room the insert-or-replace statement for pay_info and binds a PayInfo's tag and JSON to
 * its two placeholders, turning null fields into SQL NULL.
 */
package app.data.local;

import jalsazo.camvideo.live.lib_commons.model.pay.PayInfo;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PayInfoInsertAdapter extends EntityInsertionAdapter {
    /**
     * 69 - (2 % 69) is 67, so characters 67 to 69 are moved ahead of characters 0 to 67.
     */
    @Override
    public final String createQuery() {
        // The statement text is stored rotated: its last two characters belong in front.
        return "SERT OR REPLACE INTO `pay_info` (`pay_tag`,`pay_json`) VALUES (?,?)IN"
                .substring(69 - (2 % 69), 69)
                .concat("SERT OR REPLACE INTO `pay_info` (`pay_tag`,`pay_json`) VALUES (?,?)IN".substring(0, 69 - (2 % 69)));
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Room hands the entity in as Object, so anything but a PayInfo fails this cast with
        // ClassCastException. Position 1 is pay_tag and position 2 is pay_json, following the
        // column order of the statement.
        PayInfo payInfo = (PayInfo) obj;
        if (payInfo.getPayTag() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, payInfo.getPayTag());
        }
        if (payInfo.getPayJson() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, payInfo.getPayJson());
        }
    }

    public PayInfoInsertAdapter(RoomDatabase appDatabase, int i) {
        super(appDatabase);
    }
}
