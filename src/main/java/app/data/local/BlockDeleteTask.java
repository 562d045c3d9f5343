/*
 * Deletes one block record through the DAO's delete adapter inside a database transaction, as a
 * Callable that returns Kotlin's Unit so it can be handed to code expecting a Callable.
 */
package app.data.local;

import androidx.room.RoomDatabase;
import kotlin.Unit;

import java.util.concurrent.Callable;

import jalsazo.camvideo.live.lib_commons.model.BlockDBInfo;

public final class BlockDeleteTask implements Callable {
    public final BlockDaoImpl dao;
    public final BlockDBInfo blockInfo;

    public BlockDeleteTask(BlockDaoImpl blockDaoImpl, BlockDBInfo blockDBInfo) {
        this.dao = blockDaoImpl;
        this.blockInfo = blockDBInfo;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        BlockDaoImpl blockDaoImpl = this.dao;
        RoomDatabase appDatabase = blockDaoImpl.database;
        // endTransaction in the finally block commits only if setTransactionSuccessful was
        // reached; if handle throws, the deletion is rolled back and the exception propagates to
        // the caller.
        appDatabase.beginTransaction();
        try {
            blockDaoImpl.deleteAdapter.handle(this.blockInfo);
            appDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            appDatabase.endTransaction();
        }
    }
}
