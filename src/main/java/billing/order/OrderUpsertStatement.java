/*
 * Room insertion adapter that OrderDaoImpl.upsert uses to write one billing order. createQuery
 * assembles the statement text, and bind fills its four parameters from the order's fields.
 */
package billing.order;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class OrderUpsertStatement extends EntityInsertionAdapter {
    public OrderUpsertStatement(RoomDatabase appDatabase, int i3) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        int length = "SERT OR REPLACE INTO `billing_order` (`purchaseToken`,`productId`,`uid`,`orderId`) VALUES (?,?,?,?)IN".length();
        // Length 101 minus 2 gives 99, so the last two characters are moved ahead of the first 99.
        String strSubstring = "SERT OR REPLACE INTO `billing_order` (`purchaseToken`,`productId`,`uid`,`orderId`) VALUES (?,?,?,?)IN".substring(0, 101 - (2 % 101));
        String strSubstring2 = "SERT OR REPLACE INTO `billing_order` (`purchaseToken`,`productId`,`uid`,`orderId`) VALUES (?,?,?,?)IN".substring(101 - (2 % 101), length);
        return strSubstring2.concat(strSubstring);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Parameter positions are 1-based and follow the column list: token, product id, uid,
        // order id; reordering the binds here without changing the query text would swap stored
        // values.
        BillingOrder billingOrder = (BillingOrder) obj;
        String str = billingOrder.purchaseToken;
        // Each null field is bound as SQL NULL instead of a string.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        String str2 = billingOrder.productId;
        if (str2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str2);
        }
        String str3 = billingOrder.uid;
        if (str3 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str3);
        }
        String str4 = billingOrder.orderId;
        if (str4 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, str4);
        }
    }
}
