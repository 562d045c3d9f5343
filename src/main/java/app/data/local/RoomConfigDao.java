/*
 * Reads and writes DeviceRoomConfig rows, one per room id, through Room. observeRoomConfig wraps a
 * one-row query in a Flow that Room re-runs when a table named in its array changes, and
 * getRoomConfig runs a lookup once through RoomConfigQuery. saveRoomConfig hands an upsert to
 * RoomConfigInsertTask, which reads both database and upsertAdapter from this object. The
 * constructor builds that upsert adapter from an insert adapter and an update adapter.
 */
package app.data.local;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import codec.StringCodec;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import jalsazo.camvideo.live.lib_commons.model.DeviceRoomConfig;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityUpsertionAdapter;

public final class RoomConfigDao implements DeviceRoomConfigDao {
    public final RoomDatabase database;
    public final EntityUpsertionAdapter upsertAdapter;

    public RoomConfigDao(RoomDatabase database) {
        this.database = database;
        // Both adapter constructors ignore their int argument, so the 1 and 0 passed here change
        // nothing.
        this.upsertAdapter = new EntityUpsertionAdapter(new RoomConfigInsertAdapter(database, 1), new RoomConfigUpdateAdapter(database, 0));
    }

    @Override
    public final Flow<DeviceRoomConfig> observeRoomConfig(String roomId) {
        StringCodec.decode("LECT * FROM device_room_config WHERE room_id = ?SE");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringCodec.decode("LECT * FROM device_room_config WHERE room_id = ?SE"), 1);
        query.bindString(1, roomId);
        RoomDatabase db = this.database;
        String[] tables = {StringCodec.decode("vice_room_configde")};
        // The query is acquired and bound once and reused by every run of this callable, so it
        // must not be released until the callable itself is gone.
        Callable callable = new Callable() {
            @Override
            public final Object call() throws Exception {
                // Passing false and null runs the query without copying the cursor and without a
                // cancellation signal.
                Cursor cursor = DBUtil.query(RoomConfigDao.this.database, query, false, null);
                Object result;
                try {
                    int roomIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ro".concat("om_id"));
                    int countIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pa".concat("rt_open_chat_count"));
                    boolean moveToFirst = cursor.moveToFirst();
                    String roomIdValue = null;
                    result = null;
                    // Only the first row is read; with no row the callable returns null, so the
                    // flow emits null for a room with no saved config, and a null room_id column
                    // leaves the id null instead of throwing.
                    if (moveToFirst) {
                        if (!cursor.isNull(roomIdIndex)) {
                            roomIdValue = cursor.getString(roomIdIndex);
                            result = roomIdValue;
                        }
                        int count = cursor.getInt(countIndex);
                        result = new DeviceRoomConfig(roomIdValue, count);
                    }
                } finally {
                    // Closing in finally frees the cursor even when a column lookup throws for a
                    // missing column.
                    cursor.close();
                }
                return result;
            }

            @Override
            public final void finalize() {
                // Release happens only when the callable is garbage-collected, because every
                // re-run of the flow still needs the bound query.
                query.release();
            }
        };
        return CoroutinesRoom.createFlow(db, false, tables, callable);
    }

    @Override
    public final Object saveRoomConfig(DeviceRoomConfig config, Continuation<? super Unit> continuation) {
        RoomConfigInsertTask task = new RoomConfigInsertTask(this, config);
        // Passing true has Room run the task in a transaction context.
        return CoroutinesRoom.execute(database, true, task, continuation);
    }

    @Override
    public final Object getRoomConfig(String roomId, Continuation<? super DeviceRoomConfig> continuation) {
        String head = "LECT * FROM device_room_config WHERE room_id = ?SE".substring(0, 48);
        "LECT * FROM device_room_config WHERE room_id = ?SE".substring(48, 50).concat(head);
        String sqlHead = "LECT * FROM device_room_config WHERE room_id = ?SE".substring(0, 48);
        // substring(48, 50) takes the last two characters and concat puts them before the first
        // 48, and the result is acquired with one bind argument.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("LECT * FROM device_room_config WHERE room_id = ?SE".substring(48, 50).concat(sqlHead), 1);
        // A null roomId is bound as SQL NULL; comparing room_id with NULL using = matches no row.
        if (roomId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, roomId);
        }
        // The signal lets Room cancel the running query when the calling coroutine is cancelled.
        CancellationSignal signal = new CancellationSignal();
        RoomConfigQuery task = new RoomConfigQuery(this, query);
        // False means the read runs outside a transaction.
        return CoroutinesRoom.execute(database, false, signal, task, continuation);
    }
}
