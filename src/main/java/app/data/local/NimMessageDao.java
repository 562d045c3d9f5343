/*
 * Room access for nim_message_info: it reads message uuids for one uid and inserts lists of
 * message rows, both on the same RoomDatabase. Reads build a pooled RoomSQLiteQuery and run a
 * Callable through AppUtils.executeWithCancellation. Writes hand a NimMessageInsertTask to
 * AppUtils.executeTransaction.
 */
package app.data.local;


import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.util3.AppUtils;
import app.im.sync.MessageBatchContinuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class NimMessageDao implements KeyQueryDao {
    public final RoomDatabase __db;

    public final NimMessageInsertAdapter insertAdapter;

    public NimMessageDao(RoomDatabase appDatabase) {
        this.__db = appDatabase;
        // The adapter's statement is INSERT OR REPLACE, and NimMessageInsertTask reads the adapter
        // from this field.
        this.insertAdapter = new NimMessageInsertAdapter(this.__db, 1);
    }

    @Override
    public Object queryStringsByKey(String str, Continuation<? super List<String>> continuation2) {
        // the last two characters of the stored text belong at the front
        String str2 = "lect msg_uuid from nim_message_info where uid=? limit 600se";
        str2.substring(57, 59).concat(str2.substring(0, 57));
        // The text splits at 57: "se" moves in front of the first 57 characters to form the
        // select, and the 1 is the number of placeholders. At most 600 uuids come back, and a null
        // uid is bound as NULL, which uid=? never matches.
        final RoomSQLiteQuery create = RoomSQLiteQuery.acquire(str2.substring(57, 59).concat(str2.substring(0, 57)), 1);
        if (str == null) {
            create.bindNull(1);
        } else {
            create.bindString(1, str);
        }
        return AppUtils.executeWithCancellation(__db, new CancellationSignal(), new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                Cursor queryWritable = DBUtil.query(__db, create, false, null);
                try {
                    ArrayList arrayList = new ArrayList(queryWritable.getCount());
                    while (queryWritable.moveToNext()) {
                        arrayList.add(queryWritable.isNull(0) ? null : queryWritable.getString(0));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed before the query is released back to Room's pool, so
                    // this pre-bound query serves a single call.
                    queryWritable.close();
                    create.release();
                }
            }
        }, continuation2);
    }

    @Override
    public Object deleteByIds(ArrayList arrayList, MessageBatchContinuation continuation) {
        return AppUtils.executeTransaction(__db, new NimMessageInsertTask(this, arrayList), continuation);
    }
}
