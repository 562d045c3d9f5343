package app.data.local;

import android.database.sqlite.SQLiteConstraintException;

import java.util.concurrent.Callable;

import bfl.cn_2;
import bfl.eA;
import bfl.nz_2;

import hM9.jm;

import jalsazo.camvideo.live.lib_commons.model.DeviceRoomConfig;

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
        nz_2 appDatabase = roomConfigDao.database;
        appDatabase.b2();
        try {
            eA upsertAdapter = roomConfigDao.upsertAdapter;
            DeviceRoomConfig deviceRoomConfig = this.model;
            try {
                ((cn_2) upsertAdapter.g).eq(deviceRoomConfig);
            } catch (SQLiteConstraintException e) {
                // A constraint error with no message cannot be classified, so it is rethrown.
                String message = e.getMessage();
                if (message == null) {
                    throw e;
                }
                // only a constraint failure with code 1555 falls back to updating the row
                if (!h1t.nz_2.BT(message, "1555", true)) {
                    throw e;
                }
                ((cn_2) upsertAdapter.T).Y(deviceRoomConfig);
            }
            // Reached after either the insert or the fallback update succeeds; any other exception
            // skips it and the transaction rolls back.
            appDatabase.dR();
            return jm.g;
        } finally {
            appDatabase.dG();
        }
    }
}
