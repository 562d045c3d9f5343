package app.data.local;

import android.database.sqlite.SQLiteConstraintException;

import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;

import kotlin.Unit;

import jalsazo.camvideo.live.lib_commons.model.DeviceRoomConfig;
import kotlin.text.StringsKt;

/**
 * Saves a room config by inserting first and updating the existing row only on a matching key
 * conflict, all in one transaction.
 */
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
        appDatabase.beginTransaction();
        try {
            EntityUpsertionAdapter upsertAdapter = roomConfigDao.upsertAdapter;
            DeviceRoomConfig deviceRoomConfig = this.model;
            try {
                ((EntityInsertionAdapter) upsertAdapter.g).insert(deviceRoomConfig);
            } catch (SQLiteConstraintException e) {
                // A constraint error with no message cannot be classified, so it is rethrown.
                String message = e.getMessage();
                if (message == null) {
                    throw e;
                }
                // only a constraint failure with code 1555 falls back to updating the row
                if (!StringsKt.contains(message, "1555", true)) {
                    throw e;
                }
                ((EntityInsertionAdapter) upsertAdapter.T).Y(deviceRoomConfig);
            }
            // Reached after either the insert or the fallback update succeeds; any other exception
            // skips it and the transaction rolls back.
            appDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            appDatabase.endTransaction();
        }
    }
}
