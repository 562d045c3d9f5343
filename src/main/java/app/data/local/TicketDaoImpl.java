/*
 * Stores TicketEntity rows in the ticket_entity table of a Room database and reads them back by
 * uid. Each insert method builds a Callable that wraps one TicketInsertionAdapter call in an
 * explicit begin, commit and end transaction. It hands that Callable and the coroutine
 * continuation to AppUtils.executeTransaction. getTickets binds its uid into a one-parameter
 * query, then hands a row-reading Callable to AppUtils.executeWithCancellation. All three methods
 * share the database field and the adapter built against it in the constructor.
 */
package app.data.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.CursorUtil;
import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import app.util.StringDecoder;
import app.util3.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import jalsazo.camvideo.live.lib_commons.model.TicketEntity;

public final class TicketDaoImpl implements TicketDao {
    public final RoomDatabase database;
    public final TicketInsertionAdapter insertionAdapter;

    public TicketDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new TicketInsertionAdapter(database, 1);
    }

    @Override
    public final Object insertTickets(final List<TicketEntity> tickets, Continuation<? super Unit> continuation) {
        return AppUtils.executeTransaction(this.database, new Callable() {
            @Override
            public final Object call() throws Exception {
                RoomDatabase db = TicketDaoImpl.this.database;
                // setTransactionSuccessful must run before endTransaction in the finally block. If
                // insert throws, endTransaction runs without it and the batch is rolled back, so
                // either every ticket in the list is written or none is.
                db.beginTransaction();
                try {
                    TicketDaoImpl.this.insertionAdapter.insert((List) tickets);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertTicket(final TicketEntity ticket, Continuation<? super Unit> continuation) {
        return AppUtils.executeTransaction(this.database, new Callable() {
            @Override
            public final Object call() throws Exception {
                RoomDatabase db = TicketDaoImpl.this.database;
                // Same transaction pattern as insertTickets, for a single entity: a failed insert
                // leaves the table unchanged.
                db.beginTransaction();
                try {
                    TicketDaoImpl.this.insertionAdapter.insert(ticket);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object getTickets(final String uid, Continuation<? super List<TicketEntity>> continuation) {
        // the query text is stored rotated; the last two characters go in front
        final RoomSQLiteQuery statementCreate = RoomSQLiteQuery.acquire("lect * from ticket_entity where uid=?se".substring(37, 39).concat("lect * from ticket_entity where uid=?se".substring(0, 37)), 1);
        // Binding indexes start at 1. A null uid is bound as SQL NULL, and uid=NULL is never true
        // in SQL, so that call yields an empty list.
        if (uid == null) {
            statementCreate.bindNull(1);
        } else {
            statementCreate.bindString(1, uid);
        }
        // A fresh CancellationSignal is created on each call and passed along with the callable.
        // The query inside does not use it, because DBUtil.query is given null.
        return AppUtils.executeWithCancellation(this.database, new CancellationSignal(), new Callable() {
            @Override
            public final Object call() throws Exception {
                Cursor cursorQuery = DBUtil.query(TicketDaoImpl.this.database, statementCreate, false, null);
                try {
                    int columnIndex = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("ve_idli"));
                    int columnIndex2 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("secf_"));
                    int columnIndex3 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("st_start_tsla"));
                    int columnIndex4 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("secw_"));
                    int columnIndex5 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("dui"));
                    int columnIndex6 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("_invalidis"));
                    // Column positions are looked up once by name before the loop. The list is
                    // presized to the row count, so three matching rows give capacity three, and
                    // an empty result gives an empty list.
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        String string = cursorQuery.isNull(columnIndex) ? null : cursorQuery.getString(columnIndex);
                        // Arguments follow the TicketEntity constructor's order. Text columns are
                        // null-checked, int and long columns are read directly (a NULL reads as
                        // 0), and the last int becomes a boolean by comparing with zero: 1 gives
                        // true, 0 gives false.
                        TicketEntity ticketEntity = new TicketEntity(string, cursorQuery.getInt(columnIndex2), cursorQuery.getLong(columnIndex3), cursorQuery.getInt(columnIndex4), cursorQuery.isNull(columnIndex5) ? null : cursorQuery.getString(columnIndex5), cursorQuery.getInt(columnIndex6) != 0);
                        arrayList.add(ticketEntity);
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed and the acquired query released even when reading
                    // throws. After release the query must not be used again.
                    cursorQuery.close();
                    statementCreate.release();
                }
            }
        }, continuation);
    }
}
