package app.data.local;

import kotlin.Unit;
import androidx.room.RoomDatabase;
import java.util.concurrent.Callable;

import jalsazo.camvideo.live.lib_commons.model.FollowDBInfo;

/**
 * Updates one follow record, matched by its uid, in its own transaction.
 */
public final class FollowUpdateTask implements Callable<Unit> {
    public final FollowDao2 dao;
    public final FollowDBInfo followInfo;

    public FollowUpdateTask(FollowDao2 dao, FollowDBInfo info) {
        this.dao = dao;
        this.followInfo = info;
    }

    @Override
    public Unit call() throws Exception {
        RoomDatabase db = dao.database;
        db.beginTransaction();
        try {
            dao.updateAdapter.handle(followInfo);
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
