package billing.order;

import Eh.Eh_2;

import Tl.aCp_2;

import android.database.Cursor;

import bfl.lK;
import bfl.nz_2;

import decoder.StringDecoder;

import java.util.ArrayList;

/**
 * Each write runs inside its own transaction so a failed statement leaves the table unchanged.
 */
public final class OrderDaoImpl implements OrderDao {
    public final nz_2 __db;
    public final OrderUpsertStatement __upsertionAdapterOfBillingOrder;
    public final OrderDeleteStatement __deletionAdapterOfBillingOrder;

    public OrderDaoImpl(nz_2 appDatabase) {
        this.__db = appDatabase;
        // The upsert statement replaces any row with the same key, so repeated upserts of one
        // order never duplicate it.
        this.__upsertionAdapterOfBillingOrder = new OrderUpsertStatement(appDatabase, 1);
        this.__deletionAdapterOfBillingOrder = new OrderDeleteStatement(appDatabase, 0);
    }

    @Override
    public final void upsert(BillingOrder billingOrder) {
        this.__db.T();
        this.__db.b2();
        try {
            // The transaction is marked successful only if the statement returns; an exception
            // skips that mark and the finally block ends the transaction, rolling it back.
            this.__upsertionAdapterOfBillingOrder.eq(billingOrder);
            this.__db.dR();
        } finally {
            this.__db.dG();
        }
    }

    @Override
    public final void delete(BillingOrder billingOrder) {
        this.__db.T();
        this.__db.b2();
        try {
            this.__deletionAdapterOfBillingOrder.Y(billingOrder);
            this.__db.dR();
        } finally {
            this.__db.dG();
        }
    }

    @Override
    public final ArrayList getAll() {
        String decode = StringDecoder.decode("LECT * FROM billing_orderSE");
        lK sqlStatementAcquire = lK.d1(0, StringDecoder.decode("LECT * FROM billing_orderSE"));
        this.__db.T();
        // Column indexes are looked up by name, so column order in the table does not matter.
        Cursor cursorQueryWritable = Eh_2.qm(this.__db, sqlStatementAcquire);
        try {
            int columnIndex = aCp_2.bo(cursorQueryWritable, StringDecoder.decode("rchaseTokenpu"));
            int columnIndex2 = aCp_2.bo(cursorQueryWritable, StringDecoder.decode("oductIdpr"));
            int columnIndex3 = aCp_2.bo(cursorQueryWritable, StringDecoder.decode("dui"));
            int columnIndex4 = aCp_2.bo(cursorQueryWritable, StringDecoder.decode("derIdor"));
            // Null column values are kept as null fields rather than empty strings.
            ArrayList arrayList = new ArrayList(cursorQueryWritable.getCount());
            while (cursorQueryWritable.moveToNext()) {
                arrayList.add(new BillingOrder(cursorQueryWritable.isNull(columnIndex) ? null : cursorQueryWritable.getString(columnIndex), cursorQueryWritable.isNull(columnIndex2) ? null : cursorQueryWritable.getString(columnIndex2), cursorQueryWritable.isNull(columnIndex3) ? null : cursorQueryWritable.getString(columnIndex3), cursorQueryWritable.isNull(columnIndex4) ? null : cursorQueryWritable.getString(columnIndex4)));
            }
            return arrayList;
        } finally {
            // Cursor and statement are released even when row mapping throws.
            cursorQueryWritable.close();
            sqlStatementAcquire.release();
        }
    }
}
