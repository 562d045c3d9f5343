/*
 * Saves one DeviceRoomConfig through RoomConfigDao's upsert adapter inside a transaction, as the
 * Callable that saveRoomConfig hands to Room.
 */
package app.data.local;

import java.util.concurrent.Callable;

import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;

import kotlin.Unit;

import jalsazo.camvideo.live.lib_commons.model.DeviceRoomConfig;

public final class RoomConfigInsertTask implements Callable {
    public final RoomConfigDao dao;
    public final DeviceRoomConfig model;

    public RoomConfigInsertTask(RoomConfigDao roomConfigDao, DeviceRoomConfig deviceRoomConfig) {
        this.dao = roomConfigDao;
        this.model = deviceRoomConfig;
    }

    @Override 
    public final Object call() {
        RoomConfigDao roomConfigDao = this.dao;
        RoomDatabase appDatabase = roomConfigDao.database;
        // The save commits only if setTransactionSuccessful runs; if the upsert throws,
        // endTransaction in finally rolls back whatever it wrote.
        appDatabase.beginTransaction();
        try {
            EntityUpsertionAdapter upsertAdapter = roomConfigDao.upsertAdapter;
            DeviceRoomConfig deviceRoomConfig = this.model;
            // Inserts the row; an insert that breaks the key's uniqueness updates the row instead.
            upsertAdapter.upsert(deviceRoomConfig);
            appDatabase.setTransactionSuccessful();
            // Returning Unit matches the Continuation<? super Unit> that saveRoomConfig passes
            // along.
            return Unit.INSTANCE;
        } finally {
            appDatabase.endTransaction();
        }
    }
}
