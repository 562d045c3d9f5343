/*
 * Inserts a batch of follow records through the DAO's replacing insert adapter within one database
 * transaction, returning Kotlin's Unit so FollowDao2.insertAll can pass it to
 * AppUtils.executeTransaction.
 */
package app.data.local;

import androidx.room.RoomDatabase;
import kotlin.Unit;

import java.util.concurrent.Callable;

import jalsazo.camvideo.live.lib_commons.model.FollowDBInfo;

public final class FollowInsertTask2 implements Callable {
    public final FollowDao2 dao;
    public final FollowDBInfo[] information;

    public FollowInsertTask2(FollowDao2 followDao2, FollowDBInfo[] followDBInfoArr) {
        this.dao = followDao2;
        this.information = followDBInfoArr;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        FollowDao2 followDao2 = this.dao;
        RoomDatabase appDatabase = followDao2.database;
        // If any record fails, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls back the whole batch, so none of the records in the array are kept.
        appDatabase.beginTransaction();
        try {
            followDao2.insertionAdapter.insert(this.information);
            appDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            appDatabase.endTransaction();
        }
    }
}
