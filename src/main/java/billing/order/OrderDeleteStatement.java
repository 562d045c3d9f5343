/*
 * Room deletion adapter for billing orders: OrderDaoImpl.delete hands it an order, and bind places
 * the purchase token as the only parameter, so rows are matched by that token alone.
 */
package billing.order;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class OrderDeleteStatement extends EntityDeletionOrUpdateAdapter {
    public OrderDeleteStatement(RoomDatabase appDatabase, int i3) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        int length = "LETE FROM `billing_order` WHERE `purchaseToken` = ?DE".length();
        // The text is 53 characters; 53 - 2 = 51, so the returned query is characters 51 to 53
        // followed by characters 0 to 51.
        String strSubstring = "LETE FROM `billing_order` WHERE `purchaseToken` = ?DE".substring(0, 53 - (2 % 53));
        String strSubstring2 = "LETE FROM `billing_order` WHERE `purchaseToken` = ?DE".substring(53 - (2 % 53), length);
        return strSubstring2.concat(strSubstring);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        BillingOrder billingOrder = (BillingOrder) obj;
        String str = billingOrder.purchaseToken;
        if (str == null) {
            // A null token is bound as SQL NULL.
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
    }
}
