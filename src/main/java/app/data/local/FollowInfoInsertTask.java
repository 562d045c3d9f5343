/*
 * Writes one follow record through the DAO's insertion adapter inside a transaction on the DAO's
 * own database, and returns Unit once the row is stored.
 */
package app.data.local;

import kotlin.Unit;
import androidx.room.RoomDatabase;
import java.util.concurrent.Callable;

import jalsazo.camvideo.live.lib_commons.model.FollowDBInfo;

public final class FollowInfoInsertTask implements Callable<Unit> {
    public final FollowDao2 dao;
    public final FollowDBInfo followInfo;

    public FollowInfoInsertTask(FollowDao2 dao, FollowDBInfo info) {
        this.dao = dao;
        this.followInfo = info;
    }

    @Override
    public Unit call() throws Exception {
        RoomDatabase db = dao.database;

        db.beginTransaction();
        try {
            dao.insertionAdapter.insert(followInfo);
            // Without this mark, endTransaction in the finally block rolls the insert back.
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }

}
