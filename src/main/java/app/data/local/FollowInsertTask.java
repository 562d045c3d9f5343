/*
 * Stores an array of FollowDBInfo rows through FollowDao2's insertionAdapter within a single
 * transaction, packaged as a Callable that returns Unit when done.
 */
package app.data.local;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import jalsazo.camvideo.live.lib_commons.model.FollowDBInfo;

public final class FollowInsertTask implements Callable {
    public final FollowDao2 dao;
    public final FollowDBInfo[] follows;

    public FollowInsertTask(FollowDao2 followDao2, FollowDBInfo[] followDBInfoArr) {
        this.dao = followDao2;
        this.follows = followDBInfoArr;
    }

    @Override 
    public final Object call() {
        FollowDao2 followDao2 = this.dao;
        RoomDatabase appDatabase = followDao2.database;
        // The writes commit together only if setTransactionSuccessful is reached; an insert that
        // throws leaves the transaction unmarked, so endTransaction rolls the batch back.
        appDatabase.beginTransaction();
        try {
            followDao2.insertionAdapter.insert(this.follows);
            appDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            appDatabase.endTransaction();
        }
    }
}
