/*
 * Writes and reads PayInfo rows through one RoomDatabase. insertPayInfo runs a PayInfoInsertTask
 * in a transaction. queryPayInfo binds a tag into a one-row select of pay_json and lets
 * FirstStringQueryTask read the result.
 */
package app.data.local;

import android.os.CancellationSignal;

import kotlin.coroutines.Continuation;

import jalsazo.camvideo.live.lib_commons.model.pay.PayInfo;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class PayDaoImpl implements PayInfoDao {
    public final RoomDatabase db;
    public final PayInfoInsertAdapter insertAdapter;

    public PayDaoImpl(RoomDatabase appDatabase) {
        this.db = appDatabase;
        this.insertAdapter = new PayInfoInsertAdapter(appDatabase, 1);
    }

    @Override
    public final Object insertPayInfo(PayInfo payInfo, Continuation continuation) {
        // true makes CoroutinesRoom wrap the task in a transaction; the task receives this DAO and
        // the entity.
        return CoroutinesRoom.execute(this.db, true, new PayInfoInsertTask(this, payInfo), continuation);
    }

    @Override
    public final Object queryPayInfo(String str, Continuation reviewStateContinuation) {
        // The query text is stored rotated: its last two characters belong in front.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("lect pay_json from pay_info where pay_tag=? limit 1se".substring(51, 53).concat("lect pay_json from pay_info where pay_tag=? limit 1se".substring(0, 51)), 1);
        // A null tag binds SQL NULL, and in SQL pay_tag=NULL matches no row.
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        FirstStringQueryTask firstStringQueryTask = new FirstStringQueryTask(this, query);
        // false skips the transaction for this read, and the CancellationSignal lets Room cancel
        // the query if the coroutine is cancelled.
        return CoroutinesRoom.execute(this.db, false, cancellationSignal, firstStringQueryTask, reviewStateContinuation);
    }
}
