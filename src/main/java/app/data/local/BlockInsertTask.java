/*
 * Writes an array of BlockDBInfo rows through the DAO's insertOrReplaceAdapter inside one database
 * transaction, packaged as a Callable that returns Unit when done.
 */
package app.data.local;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import jalsazo.camvideo.live.lib_commons.model.BlockDBInfo;

public final class BlockInsertTask implements Callable {
    public final BlockDaoImpl dao;
    public final BlockDBInfo[] models;

    public BlockInsertTask(BlockDaoImpl blockDaoImpl, BlockDBInfo[] blockDBInfoArr) {
        this.dao = blockDaoImpl;
        this.models = blockDBInfoArr;
    }

    @Override 
    public final Object call() {
        BlockDaoImpl blockDaoImpl = this.dao;
        RoomDatabase appDatabase = blockDaoImpl.database;
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the whole batch back, so no part of the array is kept.
        appDatabase.beginTransaction();
        try {
            blockDaoImpl.insertOrReplaceAdapter.insert(this.models);
            appDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            appDatabase.endTransaction();
        }
    }
}
