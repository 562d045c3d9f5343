/*
 * Room data-access implementation for billing orders. Writes go through the two statement adapters
 * built in the constructor, each inside its own transaction, while getAll runs a query over the
 * table and maps every row to a BillingOrder by column name. Query text and column names are
 * produced by StringDecoder at call time.
 */
package billing.order;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import decoder.StringDecoder;

import java.util.ArrayList;

public final class OrderDaoImpl implements OrderDao {
    /**
     * The adapters are bound to this same database, so their statements run inside the
     * transactions opened here.
     */
    public final RoomDatabase __db;
    public final OrderUpsertStatement __upsertionAdapterOfBillingOrder;
    public final OrderDeleteStatement __deletionAdapterOfBillingOrder;

    public OrderDaoImpl(RoomDatabase appDatabase) {
        this.__db = appDatabase;
        this.__upsertionAdapterOfBillingOrder = new OrderUpsertStatement(appDatabase, 1);
        this.__deletionAdapterOfBillingOrder = new OrderDeleteStatement(appDatabase, 0);
    }

    @Override
    public final void upsert(BillingOrder billingOrder) {
        // Room check that rejects calls made from within a suspending transaction context.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__upsertionAdapterOfBillingOrder.insert(billingOrder);
            this.__db.setTransactionSuccessful();
        } finally {
            // If setTransactionSuccessful has not run, ending the transaction rolls back the
            // insert.
            this.__db.endTransaction();
        }
    }

    @Override
    public final void delete(BillingOrder billingOrder) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfBillingOrder.handle(billingOrder);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final ArrayList getAll() {
        String decode = StringDecoder.decode("LECT * FROM billing_orderSE");
        // Zero bind arguments; the acquired query object is pooled and must be released, which the
        // finally block does.
        RoomSQLiteQuery sqlStatementAcquire = RoomSQLiteQuery.acquire(StringDecoder.decode("LECT * FROM billing_orderSE"), 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursorQueryWritable = DBUtil.query(this.__db, sqlStatementAcquire, false, null);
        try {
            // Column positions are looked up once before iterating; a missing column throws
            // IllegalArgumentException before any row is read.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursorQueryWritable, StringDecoder.decode("rchaseTokenpu"));
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursorQueryWritable, StringDecoder.decode("oductIdpr"));
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursorQueryWritable, StringDecoder.decode("dui"));
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursorQueryWritable, StringDecoder.decode("derIdor"));
            // Sized from the row count; an empty table yields an empty list, never null.
            ArrayList arrayList = new ArrayList(cursorQueryWritable.getCount());
            while (cursorQueryWritable.moveToNext()) {
                // Argument order must match BillingOrder's constructor: purchase token, product
                // id, uid, order id; SQL NULL values stay null.
                arrayList.add(new BillingOrder(cursorQueryWritable.isNull(columnIndex) ? null : cursorQueryWritable.getString(columnIndex), cursorQueryWritable.isNull(columnIndex2) ? null : cursorQueryWritable.getString(columnIndex2), cursorQueryWritable.isNull(columnIndex3) ? null : cursorQueryWritable.getString(columnIndex3), cursorQueryWritable.isNull(columnIndex4) ? null : cursorQueryWritable.getString(columnIndex4)));
            }
            return arrayList;
        } finally {
            cursorQueryWritable.close();
            sqlStatementAcquire.release();
        }
    }
}
